/*
 * Displays batch search results: each BatchSearchHelper becomes a custom_search_batch row with
 * serial number, drug code, name, unit, two dates and two stock values. The list passed to the
 * constructor is the base adapter's data. getView reads entries through getItem, so the row count
 * and the values shown come from the same list.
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

public class Custom_Search_Batch_Adapter extends ArrayAdapter<BatchSearchHelper> {

    Context context;
    /**
     * The row view fields are replaced on every getView call, so they only refer to the last row
     * built.
     */
    TextView tvSNo;
    TextView tvItemCode;
    TextView tvItemName;
    TextView tvItemUnit;
    TextView tvExpDate;
    TextView tvMfgDate;
    TextView tvAvlStock;
    TextView tvCgmscStock;

    ArrayList<BatchSearchHelper> listBatch;

    public Custom_Search_Batch_Adapter(Context context, int resource, ArrayList<BatchSearchHelper> listBatch1) {
        super(context, R.layout.custom_search_batch, listBatch1);
        listBatch=listBatch1;

        this.context=context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The context must be an Activity for this cast to succeed.
        LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
        // A new row is inflated for each position, taking layout params from the parent without
        // attaching to it, because the list view attaches the returned row itself.
        View convertView1 = layoutInflater.inflate(R.layout.custom_search_batch, parent, false);

        tvSNo=(TextView)convertView1.findViewById(R.id.tvSNO);
        tvItemCode=(TextView)convertView1.findViewById(R.id.tvItemCode);
        tvItemName=(TextView)convertView1.findViewById(R.id.tvItemName);
        tvItemUnit=(TextView)convertView1.findViewById(R.id.tvItemUnit);
        tvMfgDate=(TextView)convertView1.findViewById(R.id.tvMfgDate);
        tvExpDate=(TextView)convertView1.findViewById(R.id.tvExpDate);
        tvAvlStock=(TextView)convertView1.findViewById(R.id.tvAvlStock);
        tvCgmscStock=(TextView)convertView1.findViewById(R.id.tvCgmscStock);


        BatchSearchHelper batchSearchHelper=getItem(position);

        tvSNo.setText(batchSearchHelper.getStrSNo());
        tvItemCode.setText(batchSearchHelper.getStrDrugCode());
        tvItemName.setText(batchSearchHelper.getStrDrugName());
        tvItemUnit.setText(batchSearchHelper.getStrDrugUnit());
        tvExpDate.setText(batchSearchHelper.getStrExpDate());
        tvMfgDate.setText(batchSearchHelper.getStrIssueDate());
        tvAvlStock.setText(batchSearchHelper.getValue1());
        tvCgmscStock.setText(batchSearchHelper.getValue2());


        return convertView1;

    }
}
