/*
 * Shows a list of warehouse names, one text view per row, each taken by position from the list
 * given to the constructor.
 */
package com.lornero;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galvodor.edl_cgms.R;
import com.evdazo.WarehouseName;

import java.util.ArrayList;

public class CustomWarehouseName extends ArrayAdapter<WarehouseName> {
    Context ctx;
    ArrayList<WarehouseName> listWarehouse;

    public CustomWarehouseName(Context context, int resource, ArrayList<WarehouseName> objects) {
        // The resource parameter is not used; the adapter always uses the warehouse name row
        // layout.
        super(context, R.layout.custom_warehouse_name_list, objects);
        ctx=context;
        listWarehouse=objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The context must be an Activity, because it is cast to one to get the inflater; a new
        // row is inflated on each call.
        LayoutInflater layoutInflater=((Activity)ctx).getLayoutInflater();
        View v=layoutInflater.inflate(R.layout.custom_warehouse_name_list, null,true);

        TextView textView=v.findViewById(R.id.tvWarehouseName);
        WarehouseName warehouseName=listWarehouse.get(position);
        textView.setText(warehouseName.getWhName());

        return v;
    }
}
