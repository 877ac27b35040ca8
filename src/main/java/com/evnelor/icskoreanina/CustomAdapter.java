/*
 * Binds DataModel rows to the row_item layout, showing each name and an info image whose clicks
 * are counted per row. getView reuses recycled views through a ViewHolder kept in the view tag,
 * and stores the row position in the image's tag so onClick can tell which counter to raise. The
 * counters live in a static array, so they are shared by every instance and reset whenever a new
 * adapter is constructed.
 */
package com.evnelor.icskoreanina;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomAdapter extends ArrayAdapter<DataModel> implements
        View.OnClickListener {

    private ArrayList<DataModel> dataSet;
    Context mContext;
    /**
     * One click counter per row index, indexed directly by position, so rows must stay below 100;
     * being static, every CustomAdapter shares it.
     */
    static int[] temp = new int[100];
    static int Cat1,Cat2,Cat3;
    // View lookup cache
    private static class ViewHolder {
        TextView txtName;
        ImageView info;
    }

    public CustomAdapter(ArrayList<DataModel> data, Context context) {
        super(context, R.layout.row_item, data);
        this.dataSet = data;
        this.mContext = context;
        int i;
        // Zeroes all 100 counters, which also clears counts gathered through any earlier adapter.
        for(i=0;i<100;i++) temp[i]=0;
    }

    @Override
    public void onClick(View v) {

        // The position comes from the tag getView set on the image, e.g. a click on row 4's icon
        // adds one to temp[4].
        int position=(Integer) v.getTag();
        temp[position]=1+temp[position];
    }

    private int lastPosition = -1;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        DataModel dataModel = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        ViewHolder viewHolder; // view lookup cache stored in tag

        if (convertView == null) {

            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.row_item, parent, false);
            viewHolder.txtName = (TextView) convertView.findViewById(R.id.name);
            viewHolder.info = (ImageView) convertView.findViewById(R.id.item_info);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        lastPosition = position;

        viewHolder.txtName.setText(dataModel.getName());
        viewHolder.info.setOnClickListener(this);
        viewHolder.info.setTag(position);
        // Return the completed view to render on screen

        return convertView;
    }
}
