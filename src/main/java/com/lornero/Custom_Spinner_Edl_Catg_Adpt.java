/*
 * Spinner adapter that shows HELPER_PO_STATUS entries by name, reusing the
 * custom_warehouse_spinner layout and its tvWarehouseName text view. Both the collapsed spinner
 * and its drop-down rows come from getCustomView. It inflates a fresh row and reads the entry at
 * the given position from the same list the base adapter holds.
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
import com.welnorix.HELPER_PO_STATUS;

import java.util.ArrayList;

public class Custom_Spinner_Edl_Catg_Adpt extends ArrayAdapter<HELPER_PO_STATUS>  {
    Context context;
    TextView tvWarehouseName;
    ArrayList<HELPER_PO_STATUS> listWh;

    public Custom_Spinner_Edl_Catg_Adpt(Context context, int resource, ArrayList<HELPER_PO_STATUS> objects) {
        super(context, R.layout.custom_warehouse_spinner, objects);
        this.context=context;
        this.listWh=objects;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position,convertView,parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position,convertView,parent);
    }
    public View getCustomView(int position,View convertView,ViewGroup parent){
        LayoutInflater layoutInflater=((Activity)context).getLayoutInflater();
        View customView=layoutInflater.inflate(R.layout.custom_warehouse_spinner,parent,false);
        tvWarehouseName=(TextView)customView.findViewById(R.id.tvWarehouseName);

        HELPER_PO_STATUS helper_array_adpt=listWh.get(position);

        // getName must not return null, because toString is called on it. Each call also requires
        // an Activity context for the inflater cast.
        tvWarehouseName.setText(helper_array_adpt.getName().toString());
        return customView;
    }
}
