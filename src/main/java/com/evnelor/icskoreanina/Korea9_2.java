/*
 * Shows the lost-items phrase topic. Rows are built from numbered string resources looked up by
 * reflection, and a tap shows two more numbered strings and plays a raw clip found by the same
 * scheme. One mMediaPlayer field is shared by the tap handler, the back button, the Back key and
 * onDestroy. Every tap releases the old player before creating the next, so clips never overlap.
 */
package com.evnelor.icskoreanina;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Phrase list for the second topic. It builds up to 17 rows from string resources, and a tap
 * shows two texts and plays the matching raw audio.
 */
public class Korea9_2 extends Activity {

    AudioManager am = null;
    MediaPlayer mAudio = null;
    private AdView mAdView;
    /**
     * Static field shared by all instances of this screen; each onCreate overwrites it with an
     * adapter built on the application context.
     */
    @SuppressLint("StaticFieldLeak")
    private static CustomAdapter adapter;
    ArrayList<DataModel> dataModels;
    ListView listView;
    boolean isPlay = false;
    int StreamType = AudioManager.STREAM_MUSIC;

    /**
     * The single player of this screen: swapped on every tap and released when the screen is left.
     */
    private MediaPlayer mMediaPlayer;
    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub);
        TextView title = (TextView)findViewById(R.id.text1);
        title.setText("Kehilangan barang");
        //AdView
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest2 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest2);

        /** 이전 버튼 클릭시  */
        ImageButton btnPre = (ImageButton)findViewById(R.id.btn_pre);
        btnPre.setOnClickListener(Pre);



        // Gives release() an object before any row has been tapped.
        mMediaPlayer = new MediaPlayer();
        TextView tv1 = (TextView) findViewById(R.id.text);
        TextView tv2 = (TextView) findViewById(R.id.text2);
        listView=(ListView)findViewById(R.id.list);
        dataModels= new ArrayList<>();


        // Tries koreak9_2_1 through koreak9_2_17. A missing name raises NoSuchFieldException,
        // which is printed and skipped, so fewer than 17 rows may appear.
        for(int i=1;i<=17;i++){
            String resName = "koreak9_2_" + Integer.toString(i);
            try {
                // Resource ids are static ints on R.string, so getInt takes null as the receiver.
                Field field = R.string.class.getField(resName);
                String label = getResources().getString(field.getInt(null));
                dataModels.add(new DataModel(label, resName));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        //리스트뷰 에다가 내가 만들어뒀던 xml 설{정해놓은 클래스 파일/{ 연동시켜주는 역할 및 item 설정}}
        adapter= new CustomAdapter(dataModels,getApplicationContext());

        listView.setAdapter(adapter);
        //항목 클릭 시 문장 표시 및 음성 재생
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick (AdapterView<?> parent, View view, int position, long id){
                // Names are numbered from 1, so row position 3 reads korea9_2_4 and koreas9_2_4.
                // This matches the list only while no koreak name was skipped; otherwise later
                // rows show one entry and play another.
                int number = position+1;


                String korea = new StringBuilder("korea9_2_").append(Integer.toString(number)).toString();
                String koreas = new StringBuilder("koreas9_2_").append(Integer.toString(number)).toString();

                try {
                    tv1.setText(R.string.class.getField(korea).getInt(null));
                    tv2.setText(R.string.class.getField(koreas).getInt(null));

                    // Releasing first ends the previous clip and frees its player. The sound comes
                    // from R.raw under the same name used for the first text.
                    mMediaPlayer.release();
                    mMediaPlayer = MediaPlayer.create(
                            getBaseContext(),
                            R.raw.class.getField(korea).getInt(null));
                    // create() returns a prepared player, so start() needs no prepare() call.
                    mMediaPlayer.start();
                } catch (NoSuchFieldException e) {
                    // Any missing name stops the rest of the tap. A missing raw clip leaves the
                    // new texts shown and the old player released, with no sound.
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });


    }
    /**
     * Volume up and down adjust StreamType with the system volume UI and are consumed. Back frees
     * the player and finishes. Other keys go to the default handler.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AudioManager manager = (AudioManager) getSystemService(AUDIO_SERVICE);

        switch (keyCode) {

            case KeyEvent.KEYCODE_VOLUME_UP:
                manager.adjustStreamVolume(StreamType, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;

            case KeyEvent.KEYCODE_VOLUME_DOWN:
                manager.adjustStreamVolume(StreamType, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;

            case KeyEvent.KEYCODE_BACK:
                mMediaPlayer.release();
                finish();
                return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Back button: releases the player, then finishes, matching the Back key.
     */
    private Button.OnClickListener Pre = new Button.OnClickListener(){
        @Override
        public void onClick(View v) {
            mMediaPlayer.release();
            finish();
        }
    };

    // Releases the player also when the screen goes without Back, as on rotation.
    @Override
    protected void onDestroy() {
        mMediaPlayer.release();
        super.onDestroy();
    }
}
