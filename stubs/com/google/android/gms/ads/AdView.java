// Stand-in for the ad service's banner view, which is not rebuilt here: it shows no ad and only
// logs each request it is given. Only the members that the app calls are here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        Log.d("Ads", "banner loadAd");
    }
}
