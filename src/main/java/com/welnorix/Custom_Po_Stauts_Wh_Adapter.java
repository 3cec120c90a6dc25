/*
 * Shows one row per warehouse with its serial number, name, and counts of received, partly
 * received, not received and total drugs, read by position from HELPHER_PO_STATUS_WH records.
 */
package com.welnorix;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvodor.edl_cgms.R;

import java.util.ArrayList;

public class Custom_Po_Stauts_Wh_Adapter extends ArrayAdapter<HELPHER_PO_STATUS_WH> {
/**
 * Must be an Activity, since getView casts it to reach the layout inflater; any other Context type
 * throws a ClassCastException.
 */
Context context;
ArrayList<HELPHER_PO_STATUS_WH> arrayListWh;
    TextView tvPoWhSno;
    TextView tvPoWhName;
    TextView tvPoWhRecDurg;
    TextView tvPoWhParDurg;
    TextView tvPoWhNotRec;
    TextView tvPoWhTotalDurg;

    public Custom_Po_Stauts_Wh_Adapter(Context context, int resource, ArrayList<HELPHER_PO_STATUS_WH> arrayListWh) {
        super(context, resource, arrayListWh);
        this.context=context;
        this.arrayListWh=arrayListWh;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // Each call inflates a new row and ignores convertView, so the view fields always point at
        // the row being returned.
        LayoutInflater inflater = ((Activity)context).getLayoutInflater();
        View rowview = inflater.inflate(R.layout.custom_po_status_wh, null, false);

        tvPoWhSno=(TextView)rowview.findViewById(R.id.tvPoWhSno);
        tvPoWhName=(TextView)rowview.findViewById(R.id.tvPoWhName);
        tvPoWhRecDurg=(TextView)rowview.findViewById(R.id.tvPoWhRecDurg);
        tvPoWhParDurg=(TextView)rowview.findViewById(R.id.tvPoWhParDurg);
        tvPoWhNotRec=(TextView)rowview.findViewById(R.id.tvPoWhNotRec);
        tvPoWhTotalDurg=(TextView)rowview.findViewById(R.id.tvPoWhTotalDurg);


        // The record comes from the list passed to the superclass, so the positions the list view
        // asks for fall within this list while it is unchanged.
        HELPHER_PO_STATUS_WH helper=arrayListWh.get(position);
        tvPoWhSno.setText(helper.getSno());
        tvPoWhName.setText(helper.getWhname());
        tvPoWhRecDurg.setText(helper.getReceivedDurg());
        tvPoWhParDurg.setText(helper.getPartialRecDurg());
        tvPoWhNotRec.setText(helper.getNotreceivedDurg());
        tvPoWhTotalDurg.setText(helper.getTotlDurg());


        return rowview;
    }
}
