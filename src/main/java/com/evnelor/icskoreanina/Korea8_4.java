/*
 * Opened from the fourth row of the Korea8 menu, this screen lists 13 phrases labelled by the
 * string resources koreak8_4_1 to koreak8_4_13. Tapping a row fills two text views from the
 * korea8_4_ and koreas8_4_ strings with that number, and plays the raw sound with the korea8_4_
 * name. One MediaPlayer field is shared by the tap handler, both exit paths and onDestroy, and
 * each tap releases it before making a new one. The volume keys here change the music stream.
 */
package com.evnelor.icskoreanina;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class Korea8_4 extends Activity {

    private AdView mAdView;
    /**
     * Static, so all instances of this class share one adapter, and each onCreate replaces it with
     * one built from its own list.
     */
    private static CustomAdapter adapter;
    AudioManager am = null;

    MediaPlayer mAudio = null;
    private MediaPlayer mMediaPlayer;
    boolean isPlay = false;
    int StreamType = AudioManager.STREAM_MUSIC;

    ListView listView;
    ArrayList<DataModel> dataModels;

    private View.OnClickListener Pre = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Release happens before finish, and the
            // back key below takes the same exit path.
            mMediaPlayer.release();
            finish();
        }

    };

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.sub);

        TextView txt = (TextView)findViewById(R.id.text1);
        txt.setText("Pompa bensin");

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ImageButton Prev_btn = (ImageButton)findViewById(R.id.btn_pre);
        Prev_btn.setOnClickListener(Pre);

        // Starting player, so the first tap and the exit handlers have an
        // object to act on. Each tap then swaps in a new player from MediaPlayer.create.
        mMediaPlayer = new MediaPlayer();

        final TextView tv1= (TextView)findViewById(R.id.text);
        final TextView tv2= (TextView)findViewById(R.id.text2);

        listView = (ListView)findViewById(R.id.list);

        dataModels = new ArrayList<>();

        // String and raw resources are looked up by name through reflection
        for(int i = 1; i<=13; i++) {
            String key = "koreak8_4_" + Integer.toString(i);
            try {
                // getField reads the int id that the generated R.string class holds under that
                // name. A name with no resource throws NoSuchFieldException, which is only
                // printed, so that row is left out and later rows sit one place earlier than their
                // number.
                dataModels.add(new DataModel(getResources().getString(R.string.class.getField(key).getInt(null)), key));

            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }

        adapter=new CustomAdapter(dataModels,getApplicationContext());

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // ListView positions start at 0 and resource names start at 1: tapping the third
                // row gives position 2, so the keys become korea8_4_3 and koreas8_4_3.
                position++;
                String korea = "korea8_4_" + Integer.toString(position);
                String koreas = "koreas8_4_" + Integer.toString(position);
                try{
                    tv1.setText(R.string.class.getField(korea).getInt(null));
                    tv2.setText(R.string.class.getField(koreas).getInt(null));
                    // Releasing before create keeps one live player at a time. If a string lookup
                    // above throws, this step is skipped and the earlier sound keeps playing.
                    mMediaPlayer.release();
                    // MediaPlayer.create returns a prepared player for the raw resource, so start
                    // can follow with no prepare call.
                    mMediaPlayer = MediaPlayer.create(getBaseContext(), R.raw.class.getField(korea).getInt(null));
                    mMediaPlayer.start();
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Volume up, volume down and Back return true so the default key handling does not also run;
     * other keys go to the superclass.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                audioManager.adjustStreamVolume(StreamType, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audioManager.adjustStreamVolume(StreamType, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_BACK:
                mMediaPlayer.release();
                finish();
                return true;
            default:
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    // Releases the player also when the screen goes without Back, as on rotation.
    @Override
    protected void onDestroy() {
        mMediaPlayer.release();
        super.onDestroy();
    }
}
