/*
 * Spinner adapter over a plain String array that shows each string in a custom_made_spinner row.
 * The same getDropDown method builds both the closed spinner view and each drop-down entry, so
 * they look identical.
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

public class Custom_Made_Spinner_Adapter extends ArrayAdapter<String> {

    Context context;
    String[] listWh;

    public Custom_Made_Spinner_Adapter(Context context, int resource, String[] listWh1) {
        super(context, R.layout.custom_made_spinner, listWh1);
        this.context=context;
        listWh=listWh1;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getDropDown(position,convertView,parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getDropDown(position,convertView,parent);
    }

    /**
     * Inflates a new row against the parent without attaching it, then sets its text to the array
     * element at pos. A pos outside the array throws ArrayIndexOutOfBoundsException.
     */
    public View getDropDown(int pos,View convertView,ViewGroup parent){
        TextView tvCustomMadeSpnName;
        LayoutInflater layoutInflater=((Activity)context).getLayoutInflater();
             View customView=layoutInflater.inflate(R.layout.custom_made_spinner,parent,false);
        tvCustomMadeSpnName=(TextView) customView.findViewById(R.id.tvCustomMadeSpnName);

        tvCustomMadeSpnName.setText(listWh[pos]);
        return customView;

    }
}
