/*
 * Topic menu for the second group: it shows seven row titles, and each row opens its own phrase
 * screen, Korea2_1 through Korea2_7. onCreate loads a banner ad and an interstitial ad. The
 * interstitial field is then used by both exit paths, the Back key and the on-screen back button,
 * which show it before closing. The list uses a plain ArrayAdapter over fixed strings, so the
 * order of the add calls decides which screen each row opens.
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

public class Korea2 extends Activity {
    private com.google.android.gms.ads.AdView mAdView;
    /**
     * Created and loaded in onCreate; Pre and onKeyDown call show on it, so they depend on
     * onCreate having run first.
     */
    private InterstitialAd interstitial;

    private View.OnClickListener Pre = new View.OnClickListener() {
        public void onClick(View v){
            // Shown before finish, so the ad appears as this menu closes.
            interstitial.show();
            finish();
        }

    };

    /**
     * Back shows the interstitial and closes the screen. The method returns false for every key,
     * Back included, so no key is marked as handled here.
     */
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

        interstitial = new InterstitialAd(this);
        // The unit id is set before loadAd, since the ad library needs it first.
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder().build();

        interstitial.loadAd(adRequest);

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequestBanner = new AdRequest.Builder().build();
        mAdView.loadAd(adRequestBanner);

        final TextView title = (TextView)findViewById(R.id.text1);
        title.setText("Pesawat udara / Bandara");

        ImageButton pre_btn = (ImageButton) findViewById(R.id.btn_pre);
        pre_btn.setOnClickListener(Pre);

        // Row order matters: position 0 is the first title added and opens Korea2_1, and position
        // 6 is the last and opens Korea2_7.
        ArrayList arrayList = new ArrayList();

        arrayList.add("Reservasi");
        arrayList.add("Tiket / Bagasi");
        arrayList.add("Penelusuran keamanan / Pemeriksaan Imigrasi");
        arrayList.add("Di pesawat");
        arrayList.add("Makanan dalam penerbangan / Layanan");
        arrayList.add("Temukan Bagasi / Pemeriksaan cukai");
        arrayList.add("Penukaran uang / Roaming / Transportasi");

        // An ArrayAdapter given only a layout id expects item_list to be a TextView, which it
        // fills with each title's toString.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.item_list, arrayList);

        ListView listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(arrayAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Each branch starts the screen that matches its row; with seven titles, positions
                // 0 to 6 each have a branch.
                if(position == 0) {
                    Intent intent = new Intent(Korea2.this, Korea2_1.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }
                else if(position == 1){
                    Intent intent = new Intent(Korea2.this, Korea2_2.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }
                else if(position == 2){
                    Intent intent = new Intent(Korea2.this, Korea2_3.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }
                else if(position == 3){
                    Intent intent = new Intent(Korea2.this, Korea2_4.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }
                else if(position == 4){
                    Intent intent = new Intent(Korea2.this, Korea2_5.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }
                else if(position == 5){
                    Intent intent = new Intent(Korea2.this, Korea2_6.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }
                else if(position == 6){
                    Intent intent = new Intent(Korea2.this, Korea2_7.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }

                // Logged for every click, after any screen has been started.
                Log.d("Item Click Event", "Click" + position);
            }
        });
    }
}
