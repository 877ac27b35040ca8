package com.evnelor.icskoreanina;

import android.app.Activity;
import android.content.Context;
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

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Phrase screen for the topic in its title. Tapping a row shows that phrase's two texts and plays
 * its clip.
 */
public class Korea2_4 extends Activity {
    ListView listView;
    private static CustomAdapter adapter;
    ArrayList<DataModel> dataModels;
    AudioManager am = null;
    MediaPlayer mAudio = null;
    boolean isPlay = false;
    int StreamType = AudioManager.STREAM_MUSIC;
    private MediaPlayer mMediaPlayer;
    private com.google.android.gms.ads.AdView mAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub);

        final TextView title = (TextView)findViewById(R.id.text1);
        title.setText("Di pesawat");

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ImageButton pre_btn = (ImageButton) findViewById(R.id.btn_pre);
        pre_btn.setOnClickListener(Pre);

        mMediaPlayer = new MediaPlayer();

        final TextView tv1 = (TextView)findViewById(R.id.text);
        final TextView tv2 = (TextView)findViewById(R.id.text2);

        listView=(ListView) findViewById(R.id.list);


        dataModels= new ArrayList<>();

        // The count is fixed at 22 (keys koreak2_4_1 to koreak2_4_22), so a new phrase needs this
        // bound raised.
        for(int i = 1; i <= 22; i++){

            final String key = "koreak2_4_" + Integer.toString(i);
            try {
                Field field = R.string.class.getField(key);

                // A key with no R.string field is only logged and skipped, which shortens the list
                // and shifts later rows against the click numbering.
                dataModels.add(new DataModel(getResources().getString(field.getInt(null)), key));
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Rows are zero-based and suffixes start at 1: position 0 reads korea2_4_1 and
                // koreas2_4_1.
                final int i = position+1;

                String korea = "korea2_4_" + Integer.toString(i);
                String koreas = "koreas2_4_" + Integer.toString(i);

                try {
                    tv1.setText(R.string.class.getField(korea).getInt(null));
                    tv2.setText(R.string.class.getField(koreas).getInt(null));

                    mMediaPlayer.release();
                    // The clip uses the same name as the first text, so each korea2_4_N needs an
                    // R.raw entry of that exact name. The field then holds the newly created
                    // player.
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
     * Volume keys change the music stream with the volume bar shown and are consumed. Back
     * releases the player before closing.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_BACK:
                mMediaPlayer.release();
                finish();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }


    }


    /**
     * Same exit as Back: release, then finish.
     */
    private View.OnClickListener Pre = new View.OnClickListener() {
        public void onClick(View v){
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
