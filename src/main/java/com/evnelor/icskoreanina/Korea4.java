/*
 * Shows the restaurant category menu: seven topic titles in a list, where tapping a row opens its
 * own sub-screen activity and leaving the screen shows an interstitial ad. onCreate starts loading
 * the interstitial and banner ads, fills the list through an ArrayAdapter and attaches the click
 * listeners. The interstitial field set there is later shown by both onKeyDown and the Pre
 * listener, so those paths depend on onCreate having run first. The order of the titles must match
 * the position-to-activity mapping in the item click handler.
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
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Korea4 extends Activity {

    /**
     * Created and loaded in onCreate, then shown when the user leaves by the Back key or by the
     * on-screen previous button.
     */
    private InterstitialAd interstitial;
    private AdView mAdView;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the Back key is acted on; the method returns false for every key without calling
        // the superclass, so closing on Back comes from the explicit finish() here.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            interstitial.show();
            finish();
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The category1 layout must contain text1, adView, btn_pre and list, because all four are
        // looked up by id below.
        setContentView(R.layout.category1);

        //전면광고
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Loading starts as soon as the screen opens so the ad has time to arrive before show() is
        // called on exit.
        interstitial.loadAd(adRequest1);

        //상단 배너광고
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        TextView title = (TextView)findViewById(R.id.text1);
        title.setText("Restoran");


        //이전 눌렀을시 작동할 이벤트를 설정.
        findViewById(R.id.btn_pre).setOnClickListener(Pre);

        // The insertion order fixes each row's position, and the click handler maps positions 0 to
        // 6 onto Korea4_1 through Korea4_7, so reordering or adding a title also requires changing
        // that mapping.
        final ArrayList<String> list = new ArrayList<>();
        list.add("Ketika menyarankan makan");
        list.add("Reservasi");
        list.add("Ketika memesan makanan");
        list.add("Ketika makan");
        list.add("Pembayaran");
        list.add("Makanan cepat saji");
        list.add("Kafe");

        // item_list is the row layout, and ArrayAdapter puts each string's text into it.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.item_list,list);

        ListView listView = (ListView) findViewById(R.id.list);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {


                // Positions are zero-based while the class suffixes start at 1; for example,
                // tapping "Pembayaran" at position 4 starts Korea4_5.
                if(position ==0) {
                    //Intent 선언(다음 액티비티를 실행하기 위해.)
                    Intent intent = new Intent(Korea4.this, Korea4_1.class);
                    //실행
                    startActivity(intent);
                    //클릭 되었을 경우 포지션 값을 로그에 출력.
                    //int와 String은 +이용해가 결합해서 출력한다. Integer.toString으로 변환하여 출력 가능.
                    Log.d("Intent Call", "Call List" + position);
                }else if(position ==1){
                    Intent intent = new Intent(Korea4.this, Korea4_2.class);
                    startActivity(intent);
                    Log.d("Intent Call","Call List"+position);
                }else if(position == 2){
                    Intent intent = new Intent(Korea4.this, Korea4_3.class);
                    startActivity(intent);
                    Log.d("Intent Call","Call List"+position);
                }else if(position == 3){
                    Intent intent = new Intent(Korea4.this, Korea4_4.class);
                    startActivity(intent);
                    Log.d("Intent Call","Call List"+position);
                }else if(position == 4){
                    Intent intent = new Intent(Korea4.this, Korea4_5.class);
                    startActivity(intent);
                    Log.d("Intent Call","Call List"+position);
                }else if(position == 5){
                    Intent intent = new Intent(Korea4.this, Korea4_6.class);
                    startActivity(intent);
                    Log.d("Intent Call","Call List"+position);
                }else if(position == 6){
                    Intent intent = new Intent(Korea4.this, Korea4_7.class);
                    startActivity(intent);
                    Log.d("Intent Call","Call List"+position);
                }
                // Logged for every tap, after any screen for that position has been started.
                Log.d("Item Click Event","Click"+position);
            }
        });

    }

    /**
     * The same exit path as the Back key: show the interstitial, then close this activity.
     */
    private View.OnClickListener Pre = new View.OnClickListener() {
        public void onClick(View v) {
            //이 클래스를 종료시키라는 명령.
            interstitial.show();
            finish();
        }
    };

}
