// Stand-in for the ad service's full-screen ad, which is not rebuilt here: it shows no ad and
// only logs what it is asked to do. Only the members that the app calls are here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        Log.d("Ads", "interstitial loadAd");
    }

    public void show() {
        Log.d("Ads", "interstitial show");
    }
}
