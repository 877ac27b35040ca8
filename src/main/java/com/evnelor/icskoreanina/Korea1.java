/*
 * Shows the five subtopics of the first category under a banner ad and a title, and opens Korea1_1
 * to Korea1_5 when a row is tapped. An interstitial ad is created and starts loading in onCreate;
 * both the Back key and the on-screen back button call show on it and then finish this screen.
 * onCreate must therefore run before either handler, since both dereference the interstitial
 * field.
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

public class Korea1 extends Activity{
    private AdView mAdView;
    private InterstitialAd interstitial;

    /**
     * Returns false for every key, so no key is reported as handled here; for Back the
     * interstitial is shown and the screen closed first.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            interstitial.show();
            finish();
        }
        return false;

    }

    /**
     * Same exit path as the Back key, attached to the btn_pre image button in onCreate.
     */
    private View.OnClickListener Pre = new View.OnClickListener() {
        public void onClick(View v) {
            interstitial.show();
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The category1 layout must supply adView, text1, btn_pre and list, as each is looked up
        // by id below.
        setContentView(R.layout.category1);


        interstitial = new InterstitialAd(Korea1.this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest2 = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest2);

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        TextView title= (TextView) findViewById(R.id.text1);
        title.setText("Ekspresi dasar");

        ImageButton pre = (ImageButton) findViewById(R.id.btn_pre);
        pre.setOnClickListener(Pre);

        // Construct the data source
        final ArrayList<String> korea = new ArrayList<String>();

        korea.add("Salam");
        korea.add("Terima kasih / Selamat / Pujian");
        korea.add("Permintaan maaf / Permintaan");
        korea.add("Informasi pribadi");
        korea.add("Lainnya");

        // No text view id is passed, so item_list must be a layout whose root is a TextView for
        // the plain ArrayAdapter to fill.
        ArrayAdapter adapter = new ArrayAdapter<String>(this, R.layout.item_list, korea);
        final ListView listView = (ListView) findViewById(R.id.list);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Click event handler
            public void onItemClick(AdapterView<?> listView, View view, int position, long id) {


                // Position p opens Korea1_(p+1), e.g. the third row, position 2, starts Korea1_3.
                if(position==0){
                    Intent intent = new Intent(Korea1.this, Korea1_1.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }else if(position==1){
                    Intent intent = new Intent(Korea1.this, Korea1_2.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }else if(position==2){
                    Intent intent = new Intent(Korea1.this, Korea1_3.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }else if(position==3){
                    Intent intent = new Intent(Korea1.this, Korea1_4.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }else if(position==4){
                    Intent intent = new Intent(Korea1.this, Korea1_5.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }


                Log.d("Item Click Event", "Click" + position);
            }
        });
    }
}
