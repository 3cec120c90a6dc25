/*
 * Spinner adapter that shows Helper_Array_Adpt entries by caption in a custom_warehouse_spinner
 * row. getView and getDropDownView both return the row built by getCustomView, so the selection
 * and the drop-down list look the same. The list given to the constructor is both the base
 * adapter's data and the list read by position here.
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
import com.evdazo.Helper_Array_Adpt;

import java.util.ArrayList;

public class Custom_Spinner_Array_Adpt extends ArrayAdapter<Helper_Array_Adpt>  {
    Context context;
    TextView tvWarehouseName;
    ArrayList<Helper_Array_Adpt> listWh;

    public Custom_Spinner_Array_Adpt(Context context, int resource, ArrayList<Helper_Array_Adpt> objects) {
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

        Helper_Array_Adpt helper_array_adpt=listWh.get(position);

        // getCaption must be non-null, because toString is called on it. The cast to Activity
        // above likewise requires an Activity context.
        tvWarehouseName.setText(helper_array_adpt.getCaption().toString());
        return customView;
    }
}
