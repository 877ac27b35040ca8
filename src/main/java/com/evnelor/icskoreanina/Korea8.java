/*
 * Opens a menu of four topics, and tapping a row starts one of four phrase screens chosen by its
 * position. Leaving, by the on-screen button or by Back, shows an interstitial ad and then
 * finishes the screen. The interstitial is created and its load is requested in onCreate, before
 * either exit path can call show on it.
 */
package com.evnelor.icskoreanina;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Korea8 extends Activity {

    private AdView mAdView;
    private InterstitialAd interstitial;


    private View.OnClickListener Pre = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The ad is shown and the screen finishes in the same step, so leaving by the button
            // and leaving by Back behave alike.
            interstitial.show();
            finish();
        }

    };

    /**
     * Returns false for every key, so no key is marked handled and the superclass is never called;
     * only Back acts, showing the ad and finishing.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ( keyCode == KeyEvent.KEYCODE_BACK ){
            interstitial.show();
            finish();
        }
        return false;
    }


    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.category1);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adrequest = new AdRequest.Builder().build();
        interstitial.loadAd(adrequest);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        TextView txt = (TextView)findViewById(R.id.text1);
        txt.setText("Kehidupan sehari-hari");

        ImageButton Prev_btn = (ImageButton)findViewById(R.id.btn_pre);
        Prev_btn.setOnClickListener(Pre);

        // The row order here fixes the position each topic gets in onItemClick: Telepon is 0 and
        // opens Korea8_1, Pompa bensin is 3 and opens Korea8_4.
        ArrayList<String> list = new ArrayList<String>();
        list.add("Telepon");
        list.add("Kantor pos");
        list.add("Internet / Komputer");
        list.add("Pompa bensin");

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list, list);

        ListView listView = (ListView)findViewById(R.id.list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> a, View v, int i, long l){
                // Positions 0 to 3 each start their own screen; any other position only reaches
                // the log line below.
                if(i == 0){
                    Intent intent = new Intent(Korea8.this, Korea8_1.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List"+i);
                }
                else if(i == 1){
                    Intent intent = new Intent(Korea8.this, Korea8_2.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List"+i);
                }
                else if(i == 2){
                    Intent intent = new Intent(Korea8.this, Korea8_3.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List"+i);
                }
                else if(i == 3){
                    Intent intent = new Intent(Korea8.this, Korea8_4.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List"+i);
                }
                Log.d("Item Click Event","Click"+i);
            }
        });
    }
}
