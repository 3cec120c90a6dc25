/*
 * Spinner adapter that shows DistrictHelper entries by district name. Through the shared
 * getDropDown method it uses custom_made_spinner for both the collapsed view and the drop-down
 * rows. The list given to the constructor serves as the base adapter's data and is also indexed
 * directly in getDropDown.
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
import com.evdazo.DistrictHelper;

import java.util.ArrayList;

public class Custom_Made_Spinner_Adapter_second extends ArrayAdapter<DistrictHelper> {


   Context context;
    ArrayList<DistrictHelper> listDist;
    public Custom_Made_Spinner_Adapter_second(Context context, int resource, ArrayList<DistrictHelper> listDiss) {
        super(context, R.layout.custom_made_spinner, listDiss);
        this.context=context;
        listDist=listDiss;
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
     * Each call inflates a new row with the parent's layout params but does not attach it, then
     * labels it with getDistName of the entry at pos. The context must be an Activity for the
     * inflater cast.
     */
    public View getDropDown(int pos,View convertView,ViewGroup parent){
        TextView tvCustomMadeSpnName;
        LayoutInflater layoutInflater=((Activity)context).getLayoutInflater();
        View customView=layoutInflater.inflate(R.layout.custom_made_spinner,parent,false);
        tvCustomMadeSpnName=(TextView) customView.findViewById(R.id.tvCustomMadeSpnName);

        tvCustomMadeSpnName.setText(listDist.get(pos).getDistName());
        return customView;

    }
}
