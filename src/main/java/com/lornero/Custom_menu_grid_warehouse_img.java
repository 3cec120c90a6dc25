/*
 * Builds grid cells for warehouse image entries, reusing the menu grid layout and putting each
 * entry's warehouse name in the text view. The constructor replaces the initial empty list with
 * the caller's list. That same list is also given to the superclass, so the cell count and the
 * lookups by position use the same data.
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
import com.evdazo.WarehouseImages;

import java.util.ArrayList;

public class Custom_menu_grid_warehouse_img extends ArrayAdapter<WarehouseImages> {

    Context ctx;
    ArrayList<WarehouseImages> list = new ArrayList<WarehouseImages>();

    public Custom_menu_grid_warehouse_img(Context ctx2, int resource, ArrayList<WarehouseImages> imgWarehouse_list) {
        super(ctx2, R.layout.custom_menu_grid_view, imgWarehouse_list);
        ctx = ctx2;
        list = imgWarehouse_list;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View row = null;

        // Casting ctx to Activity requires the adapter to be built with an Activity context; any
        // other Context type throws ClassCastException.
        LayoutInflater inflater = ((Activity) ctx).getLayoutInflater();
        row = inflater.inflate(R.layout.custom_menu_grid_view, null, true);
        TextView TextViewNo = (TextView) row.findViewById(R.id.tvMenuName);
        ImageView imageView = (ImageView) row.findViewById(R.id.imgMenu);

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        TextViewNo.setText(list.get(position).getWhname());

        return row;
    }
}
