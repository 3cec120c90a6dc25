/*
 * Lists sampled items from Cgmsc_Sample_Helper records with serial number, name, issued quantity
 * and issue count. It opens CgmscSampleSentIteamReportActivity when an item name is tapped. The
 * warehouse id, name and from/to dates come from the constructor and are sent unchanged with every
 * tap. The item id and name come from the tapped row's element.
 */
package com.lornero;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms_admin.CgmscSampleSentIteamReportActivity;
import com.evdazo.Cgmsc_Sample_Helper;

import java.util.ArrayList;

public class Custom_Cgmsc_Sample_Iteam_Adapter extends ArrayAdapter<Cgmsc_Sample_Helper> {
    Context context;
    ArrayList<Cgmsc_Sample_Helper> aryListSample;
    TextView tvSno,tvSItemName,tvSIssuQty,tvSIssueCount;
    ListView listSample;
    String  strIntentWhId,strIntentFromDate,strIntentToDate,strIntentWhName;

    public Custom_Cgmsc_Sample_Iteam_Adapter(Context context, int resource, ArrayList<Cgmsc_Sample_Helper> aryListSample, ListView listSample, String strIntentWhId, String strIntentFromDate, String strIntentToDate,String strIntentWhName) {
        super(context, R.layout.custom_cgmsc_sample_item_report, aryListSample);
        this.context = context;
        this.aryListSample = aryListSample;
        this.listSample = listSample;
        this.strIntentWhId = strIntentWhId;
        this.strIntentFromDate = strIntentFromDate;
        this.strIntentToDate = strIntentToDate;
        this.strIntentWhName = strIntentWhName;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = ((Activity)context).getLayoutInflater();
        // Each call builds a fresh row. The TextView fields are overwritten every time, so after a
        // pass they hold the last row's views, and only the local listviewItem returned here
        // belongs to this position.
        View listviewItem = inflater.inflate(R.layout.custom_cgmsc_sample_item_report,null,false);


        tvSno = (TextView)listviewItem.findViewById(R.id.tvSno);
        tvSItemName = (TextView)listviewItem.findViewById(R.id.tvSItemName);
        tvSIssuQty = (TextView)listviewItem.findViewById(R.id.tvSIssuQty);
        tvSIssueCount = (TextView)listviewItem.findViewById(R.id.tvSIssueCount);


        Cgmsc_Sample_Helper helper = aryListSample.get(position);
        tvSno.setText(helper.getSno());
        tvSItemName.setText(helper.getItemName());
        tvSIssuQty.setText(helper.getIssuedQty());
        tvSIssueCount.setText(helper.getIssuedcount());

        tvSItemName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View listviewItem = (View)v.getParent();
                listSample.getParent();
                // The index is recovered from the view tree at tap time. getPositionForView climbs
                // from the label's parent to the row the ListView holds and returns its index in
                // aryListSample.
                int position = listSample.getPositionForView(listviewItem);
                Cgmsc_Sample_Helper helper = aryListSample.get(position);
                Intent intent = new Intent(context, CgmscSampleSentIteamReportActivity.class);
                intent.putExtra("WHID", strIntentWhId);
                // ITEMID and ITEMNAME come from the tapped element, while WHID, FROMDATE, TODATE
                // and WHNAME repeat the constructor values for every row.
                intent.putExtra("ITEMID", helper.getItemId().toString());
                intent.putExtra("FROMDATE",  strIntentFromDate);
                intent.putExtra("TODATE", strIntentToDate);
                intent.putExtra("WHNAME", strIntentWhName);
                intent.putExtra("ITEMNAME", helper.getItemName().toString());
                context.startActivity(intent);

            }
        });
        return listviewItem;
    }
}
