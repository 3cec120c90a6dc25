/*
 * Lists drug issue records, one row per DrugWiseIssueDetails: getView inflates
 * custom_drug_wise_issue_details and fills serial number, warehouse, facility, issued quantity and
 * issued date from the item's getters.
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
import com.evdazo.DrugWiseIssueDetails;

import java.util.ArrayList;

public class CustomDrugWiseIssueDetails extends ArrayAdapter<DrugWiseIssueDetails> {
    Context ctx;
    ArrayList<DrugWiseIssueDetails> drugIssueDetails;
    public CustomDrugWiseIssueDetails(Context ctx, int resource, ArrayList<DrugWiseIssueDetails> drugIssueDetails)
    {
        // The layout is fixed to custom_drug_wise_issue_details; the resource argument is ignored.
        super(ctx, R.layout.custom_drug_wise_issue_details,drugIssueDetails);
        this.ctx = ctx;
        this.drugIssueDetails = drugIssueDetails;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = ((Activity)ctx).getLayoutInflater();
        // Each call inflates a new row and leaves convertView unused; the null root makes
        // attachToRoot irrelevant.
        View rowView1= inflater.inflate(R.layout.custom_drug_wise_issue_details, null, true);
        TextView s_no = (TextView) rowView1.findViewById(R.id.tvDWSNO);
        TextView warehouse_name = (TextView) rowView1.findViewById(R.id.tvDWWarehousName);
        TextView facilities_name = (TextView) rowView1.findViewById(R.id.tvDWFacilities);
        TextView issued_qty = (TextView) rowView1.findViewById(R.id.tvDWIssuedQty);
        TextView issued_date = (TextView) rowView1.findViewById(R.id.tvDWIssuedDate);
        // The record at position comes from the list given to ArrayAdapter, so getCount and this
        // lookup read the same data; values are shown as strings without conversion.
        DrugWiseIssueDetails d= drugIssueDetails.get(position);
        s_no.setText(d.getS_no());
        warehouse_name.setText(d.getWarehousename());
        facilities_name.setText(d.getFacilities());
        issued_qty.setText(d.getIssued_qty());
        issued_date.setText(d.getIssued_date());
        return rowView1;
    }
}
