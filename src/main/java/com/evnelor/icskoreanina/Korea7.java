/*
 * Shows a menu of three topics, opens the screen that matches the tapped row, and carries a banner
 * ad and an interstitial ad. onCreate creates and starts loading the interstitial. The Back key
 * and the on-screen back button both show it on the way out, just before the menu closes.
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

public class Korea7 extends Activity {

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back shows the interstitial requested in onCreate and then closes this menu.
            interstitial.show();
            finish();
        }
        return false;
    }

    private InterstitialAd interstitial;
    private AdView mAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category1);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        AdRequest adRequest0 = new AdRequest.Builder().build();
        // Loading starts when the screen is created, well ahead of the show call made on exit.
        interstitial.loadAd(adRequest0);


        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        TextView text1 = (TextView) findViewById(R.id.text1);
        text1.setText("Tamasya");


        ImageButton btnPre = (ImageButton) findViewById(R.id.btn_pre);
        btnPre.setOnClickListener(Pre);


        // 어댑터 객체 생성 및 xml 레이아웃을 설정한다 .
        // 배열을 사용한다.
        final ArrayList<String> list = new ArrayList<String>();

        // The order of these labels sets the click mapping below: positions 0, 1 and 2 open
        // Korea7_1, Korea7_2 and Korea7_3.
        list.add("Informasi Perjalanan");
        list.add("Tour program");
        list.add("Tamasya");

        // 위에서 만든 list를 listview에 연결하는 어댑터
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_list, list);

        // 리스트뷰 생성 및 어댑터 연결
        final ListView listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(adapter);

        // 아이템 클릭 이벤트 처리
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each branch starts its screen on top of this menu, which stays open beneath it;
                // any other position only reaches the final log line.
                if (position == 0) {
                    Intent intent = new Intent( Korea7.this, Korea7_1.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                } else if (position == 1) {
                    Intent intent = new Intent( Korea7.this, Korea7_2.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                } else if (position == 2) {
                    Intent intent = new Intent( Korea7.this, Korea7_3.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }

                Log.d("Item Click Event", "Click" + position);
            }
        });


    }

    private View.OnClickListener Pre = new View.OnClickListener() {
        public void onClick ( View v ) {
            // Same exit as the Back key: the interstitial is shown first, then the menu finishes.
            interstitial.show();
            finish();
        }
    };


}
