/*
 * Shows the phrase screen for the topic in the bus. It fills a list with twenty-seven rows from
 * string resources koreak6_2_1 to koreak6_2_27. Tapping a row shows the matching korea6_2_N and
 * koreas6_2_N strings and plays the raw sound named korea6_2_N. Each id is looked up by reflection
 * on the generated R class from a built field name. The tap handler, the back button, the Back key
 * and onDestroy share the single mMediaPlayer: each tap replaces it after releasing the old one,
 * and each exit path releases it.
 */
package com.evnelor.icskoreanina;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class Korea6_2 extends Activity{
    AudioManager am = null;
    MediaPlayer mAudio = null;
    boolean isPlay = false;
    int StreamType = AudioManager.STREAM_MUSIC;
    /**
     * Made empty in onCreate so the first tap and the exit paths can release it without a null
     * check; after a tap it holds the player for that row.
     */
    private MediaPlayer mMediaPlayer;
    private AdView mAdView;

    private static CustomAdapter adapter;
    ArrayList<DataModel> dataModels;
    ListView listView;

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate(savedInstanceState);
        this.setContentView( R.layout.sub );

        // Screen title
        TextView title = (TextView)findViewById(R.id.text1);
        title.setText("Di dalam bus");
        
        // Ads
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
        final ImageButton exit = (ImageButton) this.findViewById(R.id.btn_pre);
		exit.setOnClickListener(Pre);

        mMediaPlayer = new MediaPlayer();
      	
		final TextView mainText = (TextView) this.findViewById(R.id.text);
		final TextView subText = (TextView) this.findViewById(R.id.text2); 
		 
       	listView = (ListView) this.findViewById(R.id.list);
        dataModels = new ArrayList<>();
        
        // Row N comes from string koreak6_2_N, with N from 1 to 27. getField looks up the field by
        // name, and getInt(null) reads its id because R fields are static. The DataModel stores
        // the text and the name.
        for (int i = 1; i <= 27; i++) {
            String listItem = "koreak6_2_" + Integer.toString(i);
            try {
                dataModels.add(new DataModel(this.getResources().getString(R.string.class.getField(listItem).getInt(null)), listItem));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }


        adapter= new CustomAdapter(dataModels,getApplicationContext()); 
        listView.setAdapter(adapter);
        
        // when List Item is clicked
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Positions count from 0, resource numbers from 1: tapping the tenth row (position
                // 9) gives idx 10, so korea6_2_10 supplies the main text and the sound, and
                // koreas6_2_10 the sub text.
                int idx = position + 1;
                String korea = "korea6_2_" + Integer.toString(idx);
                String koreas = "koreas6_2_" + Integer.toString(idx);
                
                try {
                	// Both text lookups run before the release, so if either is missing the catch
                	// is reached and the previous clip goes on playing.
                	mainText.setText(R.string.class.getField(korea).getInt(null));
                	subText.setText(R.string.class.getField(koreas).getInt(null));
                	// Releasing the old player first stops its clip, so the new clip does not
                	// overlap it.
                	mMediaPlayer.release();
                	
                    // The sound file shares the korea6_2_N name with the main text, so each row
                    // needs a string and a raw file under that name. create hands back a prepared
                    // player, so start can be called right away.
                    mMediaPlayer = MediaPlayer.create(getBaseContext(),
                    		R.raw.class.getField(korea).getInt(null));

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
	 * On-screen back button: releases the player before finishing, so the clip stops with the
	 * screen.
	 */
	private OnClickListener Pre = new OnClickListener() { 
		public void onClick( View v )
		{
			mMediaPlayer.release();
			finish();
		}
	};

	/**
	 * Volume keys change the music stream even when no clip plays, and FLAG_SHOW_UI shows the
	 * system volume panel. Returning true prevents the default handling for these keys.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
    	AudioManager audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE); 
		switch (keyCode) {
		case KeyEvent.KEYCODE_VOLUME_UP:
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			return true;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			return true;
		// Back releases the player and finishes here, and returns true so the default Back
		// handling does not run as well.
		case KeyEvent.KEYCODE_BACK:
			mMediaPlayer.release();
			finish();
			return true;
		}
		// Every other key is left to the default Activity handling.
		return super.onKeyDown(keyCode, event);
	}

	// Releases the player also when the screen goes without Back, as on rotation.
	@Override
	protected void onDestroy() {
		mMediaPlayer.release();
		super.onDestroy();
	}
}
