/*
 * Shows the menu of the emergency section: a title, a banner ad, a back button and a five-row
 * list, where a tapped row opens one of five phrase screens. onCreate has to run before either
 * exit path, because it creates the interstitial that the back button listener and the Back key
 * handler both show just before finish(). Both ads are requested once, in onCreate, and not again.
 */
package com.evnelor.icskoreanina;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Korea9 extends Activity {
    private AdView mAdView;

    /*interstitial*/
    private InterstitialAd interstitial;

    /**
     * Back button: shows the interstitial created in onCreate, then closes this screen, with the
     * same steps as the Back key in onKeyDown.
     */
    private Button.OnClickListener Pre = new Button.OnClickListener(){
        @Override
        public void onClick(View v) {
            interstitial.show();
            finish();
        }
    };

    /**
     * Only Back is acted on. The method returns false for every key, Back included, so it reports
     * each key as not handled.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if(keyCode== KeyEvent.KEYCODE_BACK) {
            interstitial.show();
            finish();
        }
        return false;

    }

    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category1);

        //Initialize InterstitialAd
        interstitial = new InterstitialAd(this);
        // The unit id has to be set before loadAd is called on this ad.
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading starts as the screen opens, so the ad can be ready by the time Pre or Back calls
        // show().
        interstitial.loadAd(adRequest);

        //AdView
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest2);

        TextView title = findViewById(R.id.text1);
        title.setText("Situasi darurat");
        /** 이전 버튼 클릭시  */
        ImageButton btnPre = (ImageButton)findViewById(R.id.btn_pre);
        btnPre.setOnClickListener(Pre);


        // The order here fixes the positions used in onItemClick. Adding or moving a row shifts
        // which screen each title opens.
        ArrayList<String> items = new ArrayList<>();
        items.add("Situasi darurat");
        items.add("Kehilangan barang");
        items.add("kecelakaan lalu lintas  / Pelanggaran");
        items.add("Rumah Sakit");
        items.add("Apotik");

        ArrayAdapter adapter = new ArrayAdapter(
                this, R.layout.item_list, items) ;

        ListView listView = (ListView)findViewById(R.id.list) ;
        listView.setAdapter(adapter) ;

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // Maps positions 0 to 4 onto Korea9_1 to Korea9_5. For example, position 2, the third
            // row, starts Korea9_3. Any other position starts nothing and only reaches the final
            // log.
            @Override
            public void onItemClick (AdapterView<?> parent, View v, int position, long id){

                //클릭 이벤트
                if(position == 0){

                    Intent intent = new Intent(Korea9.this, Korea9_1.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }else if(position == 1){

                    Intent intent = new Intent(Korea9.this, Korea9_2.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }else if(position == 2){

                    Intent intent = new Intent(Korea9.this, Korea9_3.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }
                else if(position == 3){

                    Intent intent = new Intent(Korea9.this, Korea9_4.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }
                else if(position == 4){

                    Intent intent = new Intent(Korea9.this, Korea9_5.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }


                // Logged for every tap, after any screen has been started.
                Log.d("Item Click Event", "Click" + position);

            }
        });

    }
}
