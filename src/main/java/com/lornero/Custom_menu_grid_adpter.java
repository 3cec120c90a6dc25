/*
 * Fills a menu grid in which each cell shows a name and an image taken from two parallel arrays at
 * the same position. The item count comes from menuName, which is handed to the superclass. So
 * images needs at least as many entries, or a cell past its end throws
 * ArrayIndexOutOfBoundsException.
 */
package com.lornero;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvodor.edl_cgms.R;

public class Custom_menu_grid_adpter extends ArrayAdapter<String> {

    Context ctx;
    String menuName[];
    int images[];

    public Custom_menu_grid_adpter(Context context, int resource, String[] menuName, int[] images) {
        super(context, resource, menuName);
        ctx = context;
        this.images = images;
        this.menuName = menuName;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View row = null;

        LayoutInflater inflater = ((Activity) ctx).getLayoutInflater();
        row = inflater.inflate(R.layout.custom_menu_grid_view, null, true);

        TextView TextViewNo = (TextView) row.findViewById(R.id.tvMenuName);
        ImageView imageView = (ImageView) row.findViewById(R.id.imgMenu);
        // CENTER_CROP makes the image fill the cell, trimming the edges that overflow instead of
        // leaving empty bands.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        TextViewNo.setText(menuName[position]);
        imageView.setImageResource(images[position]);

        return row;
    }
}
