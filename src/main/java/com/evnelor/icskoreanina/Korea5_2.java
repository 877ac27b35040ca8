/*
 * Shows a phrase list titled "Ketika mencari barang" with twenty-eight rows read from the
 * koreak5_2 string resources. Tapping a row shows its korea5_2 and koreas5_2 texts and plays the
 * raw clip that bears the korea5_2 name. One MediaPlayer field is used by the row clicks, the back
 * button, the Back key and onDestroy, and each click releases the current player before it creates
 * the next one. Volume keys control the music stream, and a banner ad is requested when the screen
 * is made.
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

public class Korea5_2 extends Activity {


    /**
     * Loaded rows, in resource order: index n stands for resource number n + 1.
     */
    ArrayList<DataModel> dataModels;
    ListView listView;
    /**
     * Static and replaced on each onCreate of this screen.
     */
    private static CustomAdapter adapter;
    private AdView mAdView;
    /**
     * The current clip's player; it is released before a new clip starts and whenever the screen
     * closes.
     */
    private MediaPlayer mMediaPlayer;


    AudioManager am = null;
    MediaPlayer mAudio = null;

    boolean isPlay = false;
    int StreamType = AudioManager.STREAM_MUSIC;


    /**
     * The back button releases the clip and then closes, as the Back key does.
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

        TextView textName = (TextView) findViewById(R.id.text1);
        textName.setText("Ketika mencari barang");

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ImageButton btnPre = (ImageButton) findViewById(R.id.btn_pre);
        btnPre.setOnClickListener(Pre);

        // Made empty up front so the first release call in any listener has a player to act on.
        mMediaPlayer = new MediaPlayer();

        final TextView tv1 = (TextView) findViewById(R.id.text);
        final TextView tv2 = (TextView) findViewById(R.id.text2);
        listView = (ListView) findViewById(R.id.list);
        dataModels = new ArrayList<>();

        //데이터 불러오기
        for (int i = 1; i <= 28; i++) {
            // Entries run from koreak5_2_1 to koreak5_2_28, so the bound 28 must match how many
            // exist. A missing one is only logged and skipped, which shifts every later row
            // against the keys built on click.
            String key = "koreak5_2_" + Integer.toString(i);
            try {
                // The key is turned into an R.string id by reading the static field of that name
                // with getInt(null); for i = 28 this is koreak5_2_28, the last row.
                dataModels.add(new DataModel(getResources().getString(R.string.class.getField(key).getInt(null)), key));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }

        //어댑터(본래): 리스트와 레이아웃을 연결시켜주는 역할, 처음 수행!
        adapter = new CustomAdapter(dataModels, getApplicationContext());
        listView.setAdapter(adapter);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The position gains one to match resource numbers: the last row, position 27,
                // builds korea5_2_28 and koreas5_2_28.
                int i = position + 1;
                String korea = "korea5_2_" + Integer.toString(i);
                String koreas = "koreas5_2_" + Integer.toString(i);


                try {
                    // The texts are set before release, so a missing key stops the handler with
                    // the old clip still playing.
                    tv1.setText(R.string.class.getField(korea).getInt(null));
                    tv2.setText(R.string.class.getField(koreas).getInt(null));

                    // Releasing first means two clips never play at once.
                    mMediaPlayer.release();

                    // The clip is looked up by the korea name in R.raw, so the text and the sound
                    // share one number; the player from create is ready, so start can follow.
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
        AudioManager audiomanager = (AudioManager) getSystemService(AUDIO_SERVICE);

        switch (keyCode) {

            // Volume keys return true after changing the music stream, the one the clips play on,
            // and show the volume bar.
            case KeyEvent.KEYCODE_VOLUME_UP: {
                audiomanager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            }
            case KeyEvent.KEYCODE_VOLUME_DOWN: {
                audiomanager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
            }

            // Back releases the player before finishing.
            case KeyEvent.KEYCODE_BACK: {
                mMediaPlayer.release();
                finish();
                return true;
            }

            default:
                // Other keys go to the default handling.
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
