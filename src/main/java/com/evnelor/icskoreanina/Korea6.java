/*
 * Shows the transport menu, a plain list of seven topic labels. Tapping a row opens the phrase
 * screen for that topic. The interstitial ad is created and asked to load in onCreate. The back
 * button and the Back key then show it just before finish, so it appears only on the way out.
 */
package com.evnelor.icskoreanina;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class Korea6 extends Activity {
	/**
	 * Created and loaded in onCreate, so it is already set when either exit path calls show.
	 */
	private InterstitialAd interstitial;
	private AdView mAdView;

	/**
	 * Back shows the interstitial and then finishes. The method returns false for every key, Back
	 * included, and passes no key on to the superclass.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    switch (keyCode) {
	    case KeyEvent.KEYCODE_BACK:
	    	interstitial.show();
            finish();    
	        break;
	    }
	    return false;
	}
 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.category1);
		
		// Loading starts as the screen opens, which gives the ad the whole visit to arrive before
		// an exit path shows it.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest); 
		
		// Ads
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest2 = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest2);
		   
		// Screen title
		TextView title = (TextView)findViewById(R.id.text1);
		title.setText("Transportasi");

		// Back
		final ImageButton exit = (ImageButton) this.findViewById(R.id.btn_pre);
		exit.setOnClickListener(Pre);
		
		// The order of these labels is the order of the rows, and the tap handler maps each row to
		// a screen by its position. Adding or moving a label means changing that mapping too.
		List<String> list = new ArrayList<String>();
		list.add("Di jalan");
		list.add("Di dalam bus");
		list.add("Di kereta bawah tanah");
		list.add("Di kereta api");
		list.add("Di taksi");
		list.add("Menyewa mobil");
		list.add("Ketika mengemudi");

		// item_list is the row layout; this ArrayAdapter constructor expects that layout to be a
		// single TextView, which it fills with each string.
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,
				R.layout.item_list, list);

		ListView listView = (ListView) findViewById(R.id.list);

		listView.setAdapter(arrayAdapter);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long all) {
            	// Position p opens Korea6_(p+1): row 0, Di jalan, opens Korea6_1, and row 6,
            	// Ketika mengemudi, opens Korea6_7. Each branch logs the position after starting
            	// the screen.
            	if(position==0){
            		Intent intent = new Intent(Korea6.this, Korea6_1.class);
		            startActivity(intent);
		            Log.d("Intent Call", "Call List"+position); 	
		        }else if(position==1){
		            Intent intent = new Intent(Korea6.this, Korea6_2.class);
		            startActivity(intent);
		            Log.d("Intent Call", "Call List"+position);
		 	    }else if(position==2){
		            Intent intent = new Intent(Korea6.this, Korea6_3.class);
		            startActivity(intent);
		            Log.d("Intent Call", "Call List"+position);
		 	    }else if(position==3){
		            Intent intent = new Intent(Korea6.this, Korea6_4.class);
		            startActivity(intent);
		            Log.d("Intent Call", "Call List"+position);
		 	    }else if(position==4){
		            Intent intent = new Intent(Korea6.this, Korea6_5.class);
		            startActivity(intent);
		            Log.d("Intent Call", "Call List"+position);
		 	    }else if(position==5){
		            Intent intent = new Intent(Korea6.this, Korea6_6.class);
		            startActivity(intent);
		            Log.d("Intent Call", "Call List"+position);
		 	    }else if(position==6){
		            Intent intent = new Intent(Korea6.this, Korea6_7.class);
		            startActivity(intent);
		            Log.d("Intent Call", "Call List"+position);
		 	    }
            	// Logged for every tap, whichever branch ran.
            	Log.d("Item Click Event", "Click"+position);
            }
        });	  
	}

	/**
	 * Same exit as the Back key: show the interstitial, then close this screen.
	 */
	private OnClickListener Pre = new OnClickListener() { 
		public void onClick( View v )
		{
			interstitial.show();
			finish();
		}
	};
}
