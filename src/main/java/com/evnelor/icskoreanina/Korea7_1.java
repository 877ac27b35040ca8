/*
 * Lists 15 entries of one topic from string resources found by generated name. Tapping a row shows
 * that row's two paired strings and plays its recording. onCreate builds the list by reflection on
 * R.string. The click listener derives the resource names from the row position, so list order and
 * resource numbering must line up. The click handler, both ways out and onDestroy share a single
 * MediaPlayer field, and each tap releases the previous player before making the next.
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

import java.lang.reflect.Field;
import java.util.ArrayList;

public class Korea7_1 extends Activity {

    private static CustomAdapter adapter;
    ArrayList<DataModel> dataModels;
    ListView listView;

    // 오디오
    AudioManager am=null;
    MediaPlayer mAudio=null;
    boolean isPlay=false;
    /**
     * Holds an empty player until the first tap, so release works on the first click or an early
     * exit; after that it is the latest recording.
     */
    private MediaPlayer mMediaPlayer;

    // 볼륨조절
    int StreamType = AudioManager.STREAM_MUSIC;

    private AdView mAdView;

    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub);


        TextView title = (TextView) findViewById(R.id.text1);
        title.setText("Informasi Perjalanan");

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // 이전으로 버튼
        ImageButton btnPre = (ImageButton) findViewById(R.id.btn_pre);
        btnPre.setOnClickListener(Pre);

        // 오디오
        mMediaPlayer = new MediaPlayer();

        // 텍스트뷰
        final TextView tv1 = (TextView) findViewById(R.id.text);
        final TextView tv2 = (TextView) findViewById(R.id.text2);

        listView=(ListView)findViewById(R.id.list);

        dataModels= new ArrayList<>();

        // col 문구추가
        for(int i=1;i<=15;i++)
        {
            // The keys run from koreak7_1_1 to koreak7_1_15; the R.string field with that name
            // stores the resource id read by getInt(null).
            String cur = "koreak7_1_";
            cur += Integer.toString(i);

            try{
                //리스트만들기
                Field id_field = R.string.class.getField(cur);
                // A missing key is only printed, and that entry is left out. Position p
                // corresponds to number p+1 only while keys 1 to 15 are all present.
                dataModels.add(new DataModel(getResources().getString(id_field.getInt(null)),cur));

            }catch(IllegalAccessException e){
                e.printStackTrace();
            }catch(NoSuchFieldException e)
            {
                e.printStackTrace();
            }


        }

        adapter= new CustomAdapter(dataModels,getApplicationContext());

        listView.setAdapter(adapter);

        // 아이템 클릭 이벤트!! 오디오 넣기
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // param1설정

                String korea = "korea7_1_";
                // Position 4 becomes number 5, so a tap on the fifth row loads korea7_1_5 and
                // koreas7_1_5, a different pair from the koreak7_1_5 text in the list.
                int number =position+1;
                korea += Integer.toString(number);

                String koreas = "koreas7_1_";
                koreas += Integer.toString(number);

                // Any missing field aborts the remaining steps. If korea7_1_5 existed as a string
                // but not as a raw file, both texts would change after the old player had already
                // been released.
                try{
                    // param1
                    tv1.setText(R.string.class.getField(korea).getInt(null));
                    // param2
                    tv2.setText(R.string.class.getField(koreas).getInt(null));
                    // audio
                    mMediaPlayer.release();
                    // The raw recording must have the same name as the first text resource,
                    // because one key finds both. create returns a new player that replaces the
                    // one just released.
                    mMediaPlayer=MediaPlayer.create(getBaseContext(), R.raw.class.getField(korea).getInt(null));
                    mMediaPlayer.start();
                }catch(NoSuchFieldException e)
                {
                    e.printStackTrace();
                }catch(IllegalAccessException e){
                    e.printStackTrace();
                }



            }
        });
    }
    private View.OnClickListener Pre = new View.OnClickListener() {
        public void onClick ( View v ) {
            mMediaPlayer.release();
            finish();
        }
    };

    // 볼륨조절
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        AudioManager aMgr = (AudioManager) getSystemService(AUDIO_SERVICE);

        switch (keyCode) {
            // Returning true consumes Back so the framework does not finish the screen a second
            // time; the player is released first.
            case KeyEvent.KEYCODE_BACK:
                mMediaPlayer.release();
                finish();
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP :
                // Volume keys are consumed and always act on the music stream with the system
                // panel shown, whether or not a recording is playing.
                aMgr.adjustStreamVolume(StreamType, AudioManager.ADJUST_RAISE,AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN :
                aMgr.adjustStreamVolume(StreamType, AudioManager.ADJUST_LOWER,AudioManager.FLAG_SHOW_UI);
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
