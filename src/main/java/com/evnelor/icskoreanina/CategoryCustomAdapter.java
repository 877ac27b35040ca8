/*
 * Turns a list of CategoryDataModel items into rows of the category_item layout, each showing the
 * category name and an icon. getView inflates a row only when the ListView has no recycled view to
 * hand over, and caches the two child views in a ViewHolder stored as the row's tag so reused rows
 * skip the findViewById lookups. The icon is chosen by row position rather than taken from the
 * model, and the position is also written into the icon's tag.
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

public class CategoryCustomAdapter extends ArrayAdapter<CategoryDataModel> implements View.OnClickListener{

    /**
     * Kept alongside the same list handed to the base ArrayAdapter, which is what getItem reads
     * from.
     */
    private ArrayList<CategoryDataModel> dataSet;
    Context mContext;

    // View lookup cache
    private static class ViewHolder {
        TextView txtName;
        ImageView info;
    }

    public CategoryCustomAdapter(ArrayList<CategoryDataModel> data, Context context) {
        super(context, R.layout.category_item, data);
        this.dataSet = data;
        this.mContext=context;

    }

    @Override
    public void onClick(View v) {


    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        CategoryDataModel categoryDataModel = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        ViewHolder viewHolder; // view lookup cache stored in tag

        if (convertView == null) {

            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.category_item, parent, false);
            viewHolder.txtName = (TextView) convertView.findViewById(R.id.name);

            viewHolder.info = (ImageView) convertView.findViewById(R.id.item_info);

            // Storing the holder in the tag lets the else branch recover both child views from a
            // recycled row without searching the layout again.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }



        viewHolder.txtName.setText(categoryDataModel.getName());
        viewHolder.info.setOnClickListener(this);
        // The icon's tag is rewritten on every bind, since a recycled view may still carry the
        // position of the row it showed before.
        viewHolder.info.setTag(position);
        // Pick the category icon for this row
        if (position==0) viewHolder.info.setImageResource(R.drawable.category1);
        // Index n picks drawable category(n+1), so row 3 gets category4; this order matches the
        // ten categories Korea adds, with category1 for the first one.
        if (position==1) viewHolder.info.setImageResource(R.drawable.category2);
        if (position==2) viewHolder.info.setImageResource(R.drawable.category3);
        if (position==3) viewHolder.info.setImageResource(R.drawable.category4);
        if (position==4) viewHolder.info.setImageResource(R.drawable.category5);
        if (position==5) viewHolder.info.setImageResource(R.drawable.category6);
        if (position==6) viewHolder.info.setImageResource(R.drawable.category7);
        if (position==7) viewHolder.info.setImageResource(R.drawable.category8);
        if (position==8) viewHolder.info.setImageResource(R.drawable.category9);
        if (position==9) viewHolder.info.setImageResource(R.drawable.category10);

        // Return the completed view to render on screen
        return convertView;
    }
}
