/*
 * Shows a shopping menu titled "Belanja" whose four rows each open one topic screen, Korea5_1 to
 * Korea5_4. A banner ad loads when the screen is created. An interstitial ad is also made and
 * starts loading then, so that it can be shown when the back button or Back key closes the menu.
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

public class Korea5 extends Activity {

    private AdView mAdView;
    /**
     * Full-screen ad made and loaded in onCreate; the back button and the Back key both show it
     * and then finish.
     */
    private InterstitialAd interstitial;

    private View.OnClickListener Pre = new View.OnClickListener() {
        public void onClick(View v) {
            interstitial.show();
            finish();
        }
    };


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                interstitial.show();
                finish();
                break;
            }

        }
        // Every key, Back included, gets false here, so no key is reported as handled.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category1);

        // Made in onCreate before the back button is wired, so the back paths find an object to
        // show.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("YOUR_AD_UNIT_ID");

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);


        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest mAdRequest = new AdRequest.Builder().build();
        mAdView.loadAd(mAdRequest);


        TextView textName = (TextView) findViewById(R.id.text1);
        textName.setText("Belanja");

        ImageButton btnPre = (ImageButton) findViewById(R.id.btn_pre);
        btnPre.setOnClickListener(Pre);


        ArrayList<String> list = new ArrayList<String>();

        // The order of the items sets the routing: position 0 (this item) opens Korea5_1, and
        // position 3 opens Korea5_4.
        list.add("Ketika mencari toko");
        list.add("Ketika mencari barang");
        list.add("Pembayaran / Pengepakan");
        list.add("Pertukaran / Pengembalian Dana");

        // Each title is drawn with the item_list layout, which ArrayAdapter fills as a text view.
        ArrayAdapter adapter = new ArrayAdapter(this, R.layout.item_list, list);
        ListView listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(adapter);

        // 목록 클릭시 이벤트 발생
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 3 match the four items one to one; any other position starts
                // nothing and is only logged below.
                if (position == 0) {
                    Intent intent0 = new Intent(Korea5.this, Korea5_1.class);
                    startActivity(intent0);
                    Log.d("Intent Call", "Call List" + position);
                } else if (position == 1) {
                    Intent intent1 = new Intent(Korea5.this, Korea5_2.class);
                    startActivity(intent1);

                    Log.d("Intent Call", "Call List" + position);
                } else if (position == 2) {
                    Intent intent2 = new Intent(Korea5.this, Korea5_3.class);
                    startActivity(intent2);

                    Log.d("Intent Call", "Call List" + position);
                } else if (position == 3) {
                    Intent intent3 = new Intent(Korea5.this, Korea5_4.class);
                    startActivity(intent3);

                    Log.d("Intent Call", "Call List" + position);
                }

                // Logged for every tap, after any screen has been started.
                Log.d("Item Click Event", "Click" + position);

            }
        });

    }
}
