/*
 * Adapts a list of warehouse helpers for a spinner, showing each warehouse's name in a
 * custom_warehouse_spinner row. The collapsed selection and the dropdown entries are both built by
 * one shared method, so they look alike. The context must be an Activity, because its layout
 * inflater is used.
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
import com.evdazo.WarehouseHelper;

import java.util.ArrayList;

public class Custom_Warehouse_Spinner extends ArrayAdapter<WarehouseHelper> {
    Context context;
    ArrayList<WarehouseHelper>listWh =null;
    TextView tvWarehouseName;
    public Custom_Warehouse_Spinner(Context cntx, int textViewResourceId,ArrayList<WarehouseHelper> listWh) {
        super(cntx, R.layout.custom_warehouse_spinner, listWh);
        this.context=cntx;
        this.listWh=listWh;

    }

    @Override
    public View getDropDownView(int position,  View convertView, ViewGroup parent) {
        View row = getCustomView(position, convertView, parent);
        return row;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = getCustomView(position, convertView, parent);
        return row;
    }

    public View getCustomView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row, using parent for layout params without attaching to it.
        // The tvWarehouseName field is reassigned every time, so it only refers to the last row
        // bound.
        LayoutInflater inflater=((Activity)context).getLayoutInflater();
        View row=inflater.inflate(R.layout.custom_warehouse_spinner , parent, false);

        tvWarehouseName = (TextView)row.findViewById(R.id.tvWarehouseName);

        WarehouseHelper wh=listWh.get(position);

        tvWarehouseName.setText(wh.getWhName().toString());
        return row;
    }
}
