/*
 * Spinner adapter that lists FacilitesRecord entries by facility name. getView and getDropDownView
 * both delegate to getDropDown, so the selected item and the drop-down rows share the
 * custom_made_spinner layout. The list passed in is the base adapter's data and is also read by
 * position here, so the row count and the labels come from the same list object.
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
import com.evdazo.FacilitesRecord;

import java.util.ArrayList;

public class Custom_Made_Spinner_Adapter_For_Facility extends ArrayAdapter<FacilitesRecord> {

    Context context;
    ArrayList<FacilitesRecord> listFacility;
    public Custom_Made_Spinner_Adapter_For_Facility(Context context, int resource, ArrayList<FacilitesRecord> listFacilityHelper) {
        super(context, R.layout.custom_made_spinner, listFacilityHelper);
        this.context=context;
        listFacility=listFacilityHelper;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getDropDown(position,convertView,parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getDropDown(position,convertView,parent);
    }

    public View getDropDown(int pos,View convertView,ViewGroup parent){
        TextView tvCustomMadeSpnName;
        // Requires an Activity context for the cast. The row is inflated fresh on every call, and
        // its text is the name of the record at pos.
        LayoutInflater layoutInflater=((Activity)context).getLayoutInflater();
        View customView=layoutInflater.inflate(R.layout.custom_made_spinner,parent,false);
        tvCustomMadeSpnName=(TextView) customView.findViewById(R.id.tvCustomMadeSpnName);

        tvCustomMadeSpnName.setText(listFacility.get(pos).getAllFacName());
        return customView;

    }
}
