/*
 * Shows batch search results as list rows, one BatchSearchHelper per row, filling four text
 * columns from the helper's getters. Each getView call inflates a new custom_batch_wise_warehouse
 * row. The item is read through getItem, which takes it from the list handed to the ArrayAdapter
 * superclass.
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

public class Custom_cgmsc_Batch_Warehouse_Adapter extends ArrayAdapter<BatchSearchHelper> {
    Context context;
    ArrayList<BatchSearchHelper> listWhBatch = null;
    TextView tvBWSNo, tvBWAvlBatchCStock,tvBWAvLBatchStock,tvBWWhName;

    public Custom_cgmsc_Batch_Warehouse_Adapter(Context cntx, int textViewResourceId, ArrayList<BatchSearchHelper> listWhBatch) {
        super(cntx, R.layout.custom_batch_wise_warehouse, listWhBatch);
        this.listWhBatch=listWhBatch;
        this.context=cntx;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = null;
        LayoutInflater inflater=((Activity)context).getLayoutInflater();
        row=inflater.inflate(R.layout.custom_batch_wise_warehouse, parent, false);

        tvBWSNo=(TextView)row.findViewById(R.id.tvBWSNo);
        tvBWAvlBatchCStock=(TextView)row.findViewById(R.id.tvBWAvlBatchCStock);
        tvBWAvLBatchStock=(TextView)row.findViewById(R.id.tvBWAvLBatchStock);
        tvBWWhName=(TextView)row.findViewById(R.id.tvBWWhName);

        BatchSearchHelper bshelper=getItem(position);

        // Columns are filled as follows: the serial number, then the name column from
        // getStrDrugName, then value2 into the batch C stock view and value1 into the batch stock
        // view.
        tvBWSNo.setText(bshelper.getStrSNo());
        tvBWWhName.setText(bshelper.getStrDrugName());
        tvBWAvlBatchCStock.setText(bshelper.getValue2());
        tvBWAvLBatchStock.setText(bshelper.getValue1());

        return row;
    }
}
