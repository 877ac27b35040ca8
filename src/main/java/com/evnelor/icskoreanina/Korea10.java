/*
 * Shows the three subtopics of the last category and opens Korea10_1 to Korea10_3 when a row is
 * tapped, with the same ad and exit handling as the other category screens. The interstitial built
 * in onCreate is shown by the Back key and by the btn_pre button just before finish, so both
 * handlers depend on onCreate having run first.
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

public class Korea10 extends Activity{
    private AdView mAdView;
    private InterstitialAd interstitial;

    /**
     * Reports every key as unhandled by returning false; for Back the interstitial is shown and
     * the activity finished first.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            interstitial.show();
            finish();
        }
        return false;

    }

    private View.OnClickListener Pre = new View.OnClickListener() {
        public void onClick(View v) {
            interstitial.show();
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the category1 layout with Korea1, so only the title text and list contents differ
        // between the two screens.
        setContentView(R.layout.category1);


        interstitial = new InterstitialAd(Korea10.this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest5 = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest5);

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        TextView title= (TextView) findViewById(R.id.text1);
        title.setText("Ungkapan lainnya");

        ImageButton pre = (ImageButton) findViewById(R.id.btn_pre);
        pre.setOnClickListener(Pre);

        // Construct the data source
        final ArrayList<String> korea = new ArrayList<String>();

        korea.add("Ekspresi emosi");
        korea.add("Pesta / Undangan");
        korea.add("Cuaca");

        // No text view id is passed, so item_list must be a layout whose root is a TextView.
        ArrayAdapter adapter = new ArrayAdapter<String>(this, R.layout.item_list, korea);
        final ListView listView = (ListView) findViewById(R.id.list);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Click event handler
            public void onItemClick(AdapterView<?> listView, View view, int position, long id) {


                // Row p leads to Korea10_(p+1); row 0 opens the Korea10_1 phrase list with its 42
                // entries.
                if(position==0){
                    Intent intent = new Intent(Korea10.this, Korea10_1.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }else if(position==1){
                    Intent intent = new Intent(Korea10.this, Korea10_2.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }else if(position==2){
                    Intent intent = new Intent(Korea10.this, Korea10_3.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }


                Log.d("Item Click Event", "Click" + position);
            }
        });
    }
}
