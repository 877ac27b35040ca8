/*
 * Lists the phrases of one topic and, on a tap, shows that phrase's two texts and plays its clip.
 * Every name is built from a one-based number and resolved at run time by reflection on the
 * generated R classes. onCreate fills the rows and wires the handlers. The one MediaPlayer field
 * is released by each tap before a new clip is created, and again by the back button, the Back key
 * and onDestroy.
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

public class Korea10_3 extends Activity {

    ListView listView;
    /**
     * Static field, so it is shared across instances and reassigned on every onCreate.
     */
    private static CustomAdapter adapter;
    ArrayList<DataModel> dataModels;

    private MediaPlayer mMediaPlayer;

    AudioManager am = null;
    MediaPlayer mAudio = null;
    boolean isPlay = false;
    /**
     * onKeyDown applies the volume keys to this stream.
     */
    int StreamType = AudioManager.STREAM_MUSIC;
    private AdView mAdView;

    /**
     * The on-screen back button releases the player and then finishes the screen, just as the Back
     * key does.
     */
    private View.OnClickListener Pre = new View.OnClickListener() {
        public void onClick(View v) {
            mMediaPlayer.release();
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub);
        TextView title= (TextView) findViewById(R.id.text1);
        title.setText("Cuaca");

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ImageButton pre = (ImageButton) findViewById(R.id.btn_pre);
        pre.setOnClickListener(Pre);

        // An idle player is created up front so every later release call has an object to act on,
        // even before any tap.
        mMediaPlayer = new MediaPlayer();

        final TextView tv1 = (TextView) findViewById(R.id.text);
        final TextView tv2 = (TextView) findViewById(R.id.text2);

        listView = (ListView) findViewById(R.id.list);

        dataModels = new ArrayList<>();
        String key;
        int i;
        // Row labels come from string resources named koreak10_3_1 .. koreak10_3_20
        for( i=1;i<=20;i++){
            key = "koreak10_3_" + Integer.toString(i);
            try {
                // The string id is read from the static R.string field by reflection. If the name
                // does not exist, the exception is printed and the loop moves on to the next
                // number without adding a row.
                dataModels.add(new DataModel(getResources().getString(R.string.class.getField(key).getInt(null)),key));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }

        adapter= new CustomAdapter(dataModels,getApplicationContext());

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {


                // Row position 0 maps to suffix 1, e.g. position 4 reads korea10_3_5 and
                // koreas10_3_5. The text name is also the raw audio resource name.
                String korea = "korea10_3_" + Integer.toString(position+1);
                String koreas = "koreas10_3_" + Integer.toString(position+1);

                try {
                    // A NoSuchFieldException from either text lookup jumps to the catch before the
                    // release below, so the clip already playing keeps going.
                    tv1.setText(R.string.class.getField(korea).getInt(null));
                    tv2.setText(R.string.class.getField(koreas).getInt(null));
                    // The old player is released before the new one is created, so two clips never
                    // overlap.
                    mMediaPlayer.release();
                    // The raw lookup comes after the texts and the release, so a missing clip name
                    // leaves the new texts shown and nothing playing.
                    mMediaPlayer = MediaPlayer.create(getBaseContext(),R.raw.class.getField(korea).getInt(null));
                    mMediaPlayer.start();

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }


            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        AudioManager mAudioManager = (AudioManager)getSystemService(AUDIO_SERVICE);

        switch (keyCode)
        {

            case KeyEvent.KEYCODE_VOLUME_UP:
                // Returning true consumes the key, and FLAG_SHOW_UI shows the volume panel while
                // the level changes.
                mAudioManager.adjustStreamVolume(StreamType,AudioManager.ADJUST_RAISE,
                        AudioManager.FLAG_SHOW_UI);
                return true;

            case KeyEvent.KEYCODE_VOLUME_DOWN:
                mAudioManager.adjustStreamVolume(StreamType,AudioManager.ADJUST_LOWER,
                        AudioManager.FLAG_SHOW_UI);
                return true;
            // Back is handled here by releasing the player and finishing, and the key is consumed.
            case KeyEvent.KEYCODE_BACK:
                mMediaPlayer.release();
                finish();
                return true;
        }

        // Keys not matched above get the default handling.
        return super.onKeyDown(keyCode, event);

    }

    // Releases the player also when the screen goes without Back, as on rotation.
    @Override
    protected void onDestroy() {
        mMediaPlayer.release();
        super.onDestroy();
    }
}
