/*
 * Renders each sample-sent record as a row showing its serial number, batch, expiry and issue
 * dates, issued quantity, item name and supplier name. The constructor keeps the same list it
 * hands to ArrayAdapter, and getView reads the item at the requested position from that list.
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
import com.evdazo.Cgmsc_Sample_Sent_Iteam_Helper;

import java.util.ArrayList;

public class CustomSampleSentItemReport extends ArrayAdapter<Cgmsc_Sample_Sent_Iteam_Helper> {
    Context context;
    ArrayList<Cgmsc_Sample_Sent_Iteam_Helper> aryList;
    /**
     * These views are rebound on every getView call, so after a call they refer to the views of
     * the last row built.
     */
    TextView tvSIno,tvSIBatchNo,tvSIExpDate,tvSIIssueDate,tvSIIssueQty,tvSIName,tvSISuppName;

    public CustomSampleSentItemReport(Context context, int resource, ArrayList<Cgmsc_Sample_Sent_Iteam_Helper> objects) {
        // The resource argument is ignored; the row layout is fixed here and again in getView.
        super(context, R.layout.custom_sample_sent_item_report, objects);
            this.context=context;
            this.aryList=objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater=((Activity)context).getLayoutInflater();
        // A fresh row is inflated on each call without a parent, so convertView is never reused.
        View mView=layoutInflater.inflate(R.layout.custom_sample_sent_item_report,null,false);

            tvSIno=mView.findViewById(R.id.tvSIno);
            tvSIBatchNo=mView.findViewById(R.id.tvSIBatchNo);
            tvSIExpDate=mView.findViewById(R.id.tvSIExpDate);
            tvSIIssueDate=mView.findViewById(R.id.tvSIIssueDate);
            tvSIIssueQty=mView.findViewById(R.id.tvSIIssueQty);
            tvSIName=mView.findViewById(R.id.tvSIName);
            tvSISuppName=mView.findViewById(R.id.tvSISuppName);

            // The position must lie within the list, or get throws IndexOutOfBoundsException.
            Cgmsc_Sample_Sent_Iteam_Helper helper=aryList.get(position);

        tvSIno.setText(helper.getSno());
        tvSIBatchNo.setText(helper.getBatchNo());
        tvSIExpDate.setText(helper.getExpDate());
        tvSIIssueDate.setText(helper.getIssueDate());
        tvSIIssueQty.setText(helper.getIssueQty());
        tvSIName.setText(helper.getIteamName());
        tvSISuppName.setText(helper.getSuppName());

            return  mView;
    }
}
