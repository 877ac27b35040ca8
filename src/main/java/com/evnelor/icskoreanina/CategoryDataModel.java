/*
 * Holds one category row's icon drawable and display name, both set by the constructor and read
 * back through the two getters.
 */
package com.evnelor.icskoreanina;

import android.graphics.drawable.Drawable;

public class CategoryDataModel {

    Drawable mIcon;
    String name;




    public CategoryDataModel(Drawable icon, String n) {

        this.mIcon = icon;
        this.name = n;
    }

    public Drawable getDrawable() {
        return mIcon;
    }


    public String getName() {
        return name;
    }
}
