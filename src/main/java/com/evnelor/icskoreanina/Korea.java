/*
 * Shows the top-level menu of ten phrase categories with a banner ad above it, and opens the
 * matching category screen when a row is tapped. onCreate builds the category models in display
 * order, hands them to CategoryCustomAdapter, and installs a click listener that maps the tapped
 * position to one of Korea1 through Korea10. The order of the add calls therefore matters: it must
 * agree both with the icon the adapter picks by position and with the activity the listener picks
 * by position.
 */
package com.evnelor.icskoreanina;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class Korea extends Activity {

    ListView listView;
    /**
     * Held in a static field, so the reference stays after this activity is gone until the next
     * onCreate replaces it.
     */
    private static CategoryCustomAdapter adapter;
    ArrayList<CategoryDataModel> categoryDataModels;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category);
        AdView mAdView = (AdView) findViewById(R.id.adView);
        // Requests a banner for the adView in the category layout using a default request built
        // with no extra options.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        listView = (ListView) findViewById(R.id.list);

        // Filled in display order; the list index of each entry is the position the click listener
        // below switches on.
        categoryDataModels = new ArrayList<>();



        // The leading spaces are part of each label and are shown as written in the row's name
        // text.
        categoryDataModels.add(new CategoryDataModel(getResources().getDrawable(R.drawable.category1), "  Ekspresi dasar"));
        categoryDataModels.add(new CategoryDataModel(getResources().getDrawable(R.drawable.category2), "  Pesawat udara / Bandara"));
        categoryDataModels.add(new CategoryDataModel(getResources().getDrawable(R.drawable.category3), "  Hotel"));
        categoryDataModels.add(new CategoryDataModel(getResources().getDrawable(R.drawable.category4), "  Restoran"));
        categoryDataModels.add(new CategoryDataModel(getResources().getDrawable(R.drawable.category5), "  Belanja"));
        categoryDataModels.add(new CategoryDataModel(getResources().getDrawable(R.drawable.category6), "  Transportasi"));
        categoryDataModels.add(new CategoryDataModel(getResources().getDrawable(R.drawable.category7), "  Tamasya"));
        categoryDataModels.add(new CategoryDataModel(getResources().getDrawable(R.drawable.category8), "  Kehidupan sehari-hari"));
        categoryDataModels.add(new CategoryDataModel(getResources().getDrawable(R.drawable.category9), "  Situasi darurat"));
        categoryDataModels.add(new CategoryDataModel(getResources().getDrawable(R.drawable.category10), "  Lainnya"));
        // The adapter inflates its rows with this application context, since getView uses
        // getContext() from the base class.
        adapter= new CategoryCustomAdapter(categoryDataModels,getApplicationContext());

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Click event handler
            public void onItemClick(AdapterView<?> listView, View view, int position, long id) {

                // Position p opens Korea(p+1), e.g. tapping the fourth row, position 3, starts
                // Korea4; any other position starts nothing and only logs.
                if(position==0){
                    Intent intent = new Intent(Korea.this, Korea1.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }else if(position==1){
                    Intent intent = new Intent(Korea.this, Korea2.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }else if(position==2){
                    Intent intent = new Intent(Korea.this, Korea3.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }else if(position==3){
                    Intent intent = new Intent(Korea.this, Korea4.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }else if(position==4){
                    Intent intent = new Intent(Korea.this, Korea5.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }else if(position==5){
                    Intent intent = new Intent(Korea.this, Korea6.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }else if(position==6){
                    Intent intent = new Intent(Korea.this, Korea7.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }else if(position==7){
                    Intent intent = new Intent(Korea.this, Korea8.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }else if(position==8){
                    Intent intent = new Intent(Korea.this, Korea9.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }else if(position==9){
                    Intent intent = new Intent(Korea.this, Korea10.class);
                    startActivity(intent);
                    Log.d("Intent Call", "Call List" + position);
                }


                // Logged for every tap, including any that matched none of the branches above.
                Log.d("Item Click Event", "Click" + position);
            }
        });

    }
}
