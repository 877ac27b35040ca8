/*
 * Shows the Hotel menu screen, a list of five fixed labels where tapping row 0 to 4 opens Korea3_1
 * to Korea3_5. On creation it starts loading a full-screen interstitial ad and a banner ad. The
 * interstitial is shown on both exit paths, the header back button and the hardware Back key, and
 * each path then calls finish(). Both exit paths read the interstitial field, which onCreate sets,
 * so they depend on onCreate having run first.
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

public class Korea3 extends Activity {

    /**
     * Built and loaded in onCreate, then shown when the user leaves by either exit path.
     */
    private InterstitialAd interstitial;
    private AdView mAdView;

    /**
     * Handler for the header back button; it shows the interstitial and closes the screen, the
     * same steps as the Back key.
     */
    private View.OnClickListener Pre = new View.OnClickListener() {
        public void onClick(View v) {
            interstitial.show();
            finish();
        }
    };

    /**
     * Only Back is acted on. Every key returns false, Back included, so no key is marked as
     * handled here and none is passed to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            interstitial.show();
            finish();
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category1);

        // Loading starts at creation, ahead of the show() calls made on exit.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);

        mAdView = (AdView)findViewById(R.id.adView);
        AdRequest mAdRequest = new AdRequest.Builder().build();
        mAdView.loadAd(mAdRequest);

        TextView title = (TextView)findViewById(R.id.text1);
        title.setText("Hotel");

        ImageButton btnPre = (ImageButton)findViewById(R.id.btn_pre);
        btnPre.setOnClickListener(Pre);

        // Row order matters: positions 0 to 4 in the click handler map to these labels in this
        // order. For example, tapping "Cek in" at position 1 opens Korea3_2.
        final ArrayList<String> list = new ArrayList<String>();
        list.add("Reservasi");
        list.add("Cek in");
        list.add("Permintaan layanan");
        list.add("Persoalannya");
        list.add("Cek out");

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.item_list, list);

        ListView listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(arrayAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The branches differ only in the target class. A row added to the list needs a
                // matching branch here; without one, a tap on it only logs.
                if (position == 0)
                {
                    Intent intent = new Intent(Korea3.this, com.evnelor.icskoreanina.Korea3_1.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }
                else if (position == 1)
                {
                    Intent intent = new Intent(Korea3.this, com.evnelor.icskoreanina.Korea3_2.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }
                else if (position == 2)
                {
                    Intent intent = new Intent(Korea3.this, com.evnelor.icskoreanina.Korea3_3.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }
                else if (position == 3)
                {
                    Intent intent = new Intent(Korea3.this, com.evnelor.icskoreanina.Korea3_4.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }
                else if (position == 4)
                {
                    Intent intent = new Intent(Korea3.this, com.evnelor.icskoreanina.Korea3_5.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }
                // Logged for every tap, after any screen has been started.
                Log.d("Item Click Event", "Click" + position);
            }
        });
    }
}
