/*
 * Shows the "Reservasi" phrase list with audio. Seventeen rows come from string resources looked
 * up by name through reflection. Tapping a row puts that phrase's two texts on screen and plays
 * the raw clip with the matching name. A single MediaPlayer field is shared by the tap handler,
 * the Back key, the previous button and onDestroy, and each tap releases the old player before
 * creating a new one, so only one clip sounds at a time.
 */
package com.evnelor.icskoreanina;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class Korea4_2 extends Activity {

    private AdView mAdView;


    /**
     * Starts as an empty player so that the first tap's release() has something to free, and is
     * replaced by a new player on each tap.
     */
    private MediaPlayer mMediaPlayer;

    /* Define instance */
    AudioManager am = null;
    MediaPlayer mAudio = null;
    boolean isPlay = false;

    int StreamType = AudioManager.STREAM_MUSIC;


    /**
     * Static, so it is shared by every instance of this class and overwritten whenever onCreate
     * runs.
     */
    private static CustomAdapter adapter;

    ArrayList<DataModel> dataModels;
    ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState); setContentView(R.layout.sub);

        TextView title = (TextView)findViewById(R.id.text1);
        title.setText("Reservasi");

        //상단 배너광고
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        //이전 눌렀을시 작동할 이벤트를 설정.
        findViewById(R.id.btn_pre).setOnClickListener(Pre);

        //기본소스(이 부분이 오디오 소스를 재생시키는 부분.
        mMediaPlayer = new MediaPlayer();

        final TextView tv1 = (TextView) findViewById(R.id.text);
        final TextView tv2 = (TextView) findViewById(R.id.text2);

        listView = (ListView) findViewById(R.id.list);

        dataModels = new ArrayList<>();

        // i goes from 1 to 17, building names such as "koreak4_2_5"; reflection on R.string turns
        // each name into its resource id, and getString gives the row text.
        for(int i=1;i<=17;i++) {
            String key = "koreak4_2_" + Integer.toString(i);

            try {
                dataModels.add(new DataModel(getResources().getString(R.string.class.getField(key).getInt(null)), key));
            } catch (IllegalAccessException e) {
                // A name that does not exist is only printed and its row is dropped, which moves
                // all later rows up one position relative to their korea4_2_ resources.
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }

        adapter = new CustomAdapter(dataModels, getApplicationContext());

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Converts the zero-based position into the one-based resource number; for
                // example, the last row at position 16 reads korea4_2_17 and koreas4_2_17.
                int k = position+1;
                String korea = "korea4_2_" + Integer.toString(k);
                String koreas = "koreas4_2_" + Integer.toString(k);

                try {
                    // The korea name selects both tv1's text and the raw audio clip, so the two
                    // resources must share that name.
                    tv1.setText(R.string.class.getField(korea).getInt(null));
                    tv2.setText(R.string.class.getField(koreas).getInt(null));
                    // The old player is released before its replacement is created; a failed text
                    // lookup above jumps to the catch block before this line, leaving the old
                    // player untouched.
                    mMediaPlayer.release();
                    mMediaPlayer= MediaPlayer.create(getBaseContext(), R.raw.class.getField(korea).getInt(null));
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
     * The volume keys change the music stream and show the system volume UI, returning true so
     * that nothing else handles them; unlisted keys fall through to the superclass.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event){
        AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        switch (keyCode){
            case KeyEvent.KEYCODE_VOLUME_UP:
                mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;

            case KeyEvent.KEYCODE_VOLUME_DOWN:
                mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;

            case KeyEvent.KEYCODE_BACK:
                // Stops and frees the clip before finishing, so audio does not keep playing while
                // the screen closes.
                mMediaPlayer.release();
                finish();
                return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Gives the on-screen previous button the same release-then-finish behaviour as the Back key.
     */
    private View.OnClickListener Pre = new View.OnClickListener() {
        public void onClick(View v) {
            //이전 눌렀을 경우 이 액티비티를 종료시켜버림.
            mMediaPlayer.release();
            finish();        }
    };


    // Releases the player also when the screen goes without Back, as on rotation.
    @Override
    protected void onDestroy() {
        mMediaPlayer.release();
        super.onDestroy();
    }
}
