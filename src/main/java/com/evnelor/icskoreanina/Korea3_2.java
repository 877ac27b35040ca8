/*
 * Shows the Cek in phrase list. Rows come from string resources looked up by name through
 * reflection on R.string. Tapping a row fills two text views and plays the sound of the same name
 * from R.raw. The MediaPlayer field is shared by the tap handler and the exit paths. A tap
 * releases the old player and creates a new one, and Back, the header button and onDestroy each
 * release it. The volume keys are handled here and drive the music stream.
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

public class Korea3_2 extends Activity {

    ListView listView;
    /**
     * Static, so every instance of this class shares one adapter, and each onCreate overwrites it.
     */
    private static CustomAdapter adapter;
    ArrayList<DataModel> dataModels;

    /**
     * Holds the player of the last tapped row, or the blank one from onCreate until the first tap.
     */
    private MediaPlayer mMediaPlayer;
    private AdView mAdView;
    AudioManager am = null;
    MediaPlayer mAudio = null;
    boolean isPlay = false;
    /**
     * The stream changed by the volume keys in onKeyDown.
     */
    int StreamType = AudioManager.STREAM_MUSIC;

    /**
     * Header back button: releases the player, then closes, the same as the Back key.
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

        TextView title = (TextView)findViewById(R.id.text1);
        title.setText("Cek in");

        mAdView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ImageButton btnPre = (ImageButton)findViewById(R.id.btn_pre);
        btnPre.setOnClickListener(Pre);

        // Created up front so the back paths and the first tap can release it
        // before any sound has been chosen.
        mMediaPlayer = new MediaPlayer();

        final TextView tv1 = (TextView)findViewById(R.id.text);
        final TextView tv2 = (TextView)findViewById(R.id.text2);

        listView=(ListView)findViewById(R.id.list);
        dataModels= new ArrayList<>();

        // Runs for i = 1 to 8, looking up koreak3_2_1 to koreak3_2_8. A name missing from R.string
        // throws NoSuchFieldException, which is printed and the row dropped, so the list can hold
        // fewer than 8 rows.
        for (int i = 1; i < 9; i++)
        {
            String target = "koreak3_2_" + Integer.toString(i);
            try {
                // getField(target).getInt(null) reads the static resource id and getString gives
                // the row text. The resource name is stored alongside it in the DataModel.
                dataModels.add(new DataModel(getResources().getString(R.string.class.getField(target).getInt(null)), target));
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
                String korea;
                String koreas;

                // Resource names count from 1, so position 2 gives korea3_2_3 and koreas3_2_3.
                // This matches only if no earlier koreak name was skipped in onCreate, since each
                // skip shifts the later rows up by one.
                int number = position + 1;
                korea = "korea3_2_" + Integer.toString(number);
                koreas = "koreas3_2_" + Integer.toString(number);

                // A missing text name stops the block before release(), so the earlier sound is left
                // as it was. A missing raw name stops the block after release().
                try {
                    tv1.setText(R.string.class.getField(korea).getInt(null));
                    tv2.setText(R.string.class.getField(koreas).getInt(null));
                    mMediaPlayer.release();
                    // The one name korea3_2_N picks both the tv1 text and the raw sound, so both
                    // resources must exist under that name.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        final AudioManager audioManager = (AudioManager)getSystemService(AUDIO_SERVICE);

        // Volume keys change the music stream with the system volume UI and return true to mark
        // the key handled. Keys other than these three fall through to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                audioManager.adjustStreamVolume(StreamType,
                        AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audioManager.adjustStreamVolume(StreamType,
                        AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;

            case KeyEvent.KEYCODE_BACK:
                // Frees the player before finish(), so the sound stops with the screen.
                mMediaPlayer.release();
                finish();
                return true;

            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    // Releases the player also when the screen goes without Back, as on rotation.
    @Override
    protected void onDestroy() {
        mMediaPlayer.release();
        super.onDestroy();
    }
}
