/*
 * Binds BatchSearchHelper records to rows of the custom_batch_wise_facility layout, one row per
 * list element. The same list is handed to ArrayAdapter, which uses it for the row count. getView
 * reads the element at the requested position and copies five of its strings into the row's
 * labels.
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
import com.evdazo.BatchSearchHelper;

import java.util.ArrayList;

public class Custom_Batch_Wise_Facility_Adapter extends ArrayAdapter<BatchSearchHelper> {
    ArrayList<BatchSearchHelper> listBatchFac;
    Context context;
    TextView tvBfacFacility, tvBFacIssuDate, tvBFacIssuQty, tvBFacSNo, tvBFacWhName;
    public Custom_Batch_Wise_Facility_Adapter(Context context, int resource,ArrayList<BatchSearchHelper> listBatchFac) {
        super(context, R.layout.custom_batch_wise_facility, listBatchFac);
        this.listBatchFac = listBatchFac;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The context is cast to Activity to reach its inflater, so the adapter must be built with
        // an Activity context; any other Context throws ClassCastException here.
        LayoutInflater inflater = ((Activity)context).getLayoutInflater();
        // A fresh row is inflated on every call, so the TextView fields always point at the row
        // built most recently.
        View listViewItem = inflater.inflate(R.layout.custom_batch_wise_facility, parent,false);

        tvBfacFacility = (TextView)listViewItem.findViewById(R.id.tvBfacFacility);
        tvBFacIssuDate = (TextView)listViewItem.findViewById(R.id.tvBFacIssuDate);
        tvBFacIssuQty = (TextView)listViewItem.findViewById(R.id.tvBFacIssuQty);
        tvBFacSNo = (TextView)listViewItem.findViewById(R.id.tvBFacSNo);
        tvBFacWhName = (TextView)listViewItem.findViewById(R.id.tvBFacWhName);



        BatchSearchHelper helper = listBatchFac.get(position);
        tvBFacSNo.setText(helper.getStrSNo());
        // value2 fills the issue-date label and value1 the quantity label.
        tvBFacIssuDate.setText(helper.getValue2());
        tvBFacIssuQty.setText(helper.getValue1());
        tvBFacWhName.setText(helper.getStrDrugName());
        tvBfacFacility.setText(helper.getStrDrugUnit());
        return listViewItem;
    }
}
