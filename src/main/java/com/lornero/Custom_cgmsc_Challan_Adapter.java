/*
 * Lists challans as report rows and turns each challan number into a link to an item report
 * screen. The constructor stores the list, the ListView that shows it, and the warehouse name,
 * date range and PO number used for the report. getView binds one challan per row and attaches a
 * click listener. The listener finds the clicked row's challan through the ListView and starts
 * CgmscChallanItemReportActivity with the challan's ids plus those stored values. The context must
 * be an Activity, both to inflate rows and to start the activity.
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
import com.galvodor.edl_cgms_admin.CgmscChallanItemReportActivity;
import com.evdazo.CgmscChallanHelper;

import java.util.ArrayList;

public class Custom_cgmsc_Challan_Adapter extends ArrayAdapter<CgmscChallanHelper> {
    Context context;
    ArrayList<CgmscChallanHelper> aryListChallan = null;
    ListView listWhChallan;
    TextView tvCSno, tvCDCNo, tvCRecDate, tvCDate, tvCSppValue;
    /**
     * These values are carried unchanged into every item-report intent.
     */
    String strIntentWhName, strIntentFromDate, strIntentToDate,strIntentPoNo;

    public Custom_cgmsc_Challan_Adapter(Context cntx, int textViewResourceId, ArrayList<CgmscChallanHelper> aryListChallan, ListView listWhChallan, String strIntentFromDate, String strIntentToDate, String strIntentWhName,String strIntentPoNo) {
        super(cntx, R.layout.custom_cgmsc_challan_report, aryListChallan);
        this.context = cntx;
        this.aryListChallan = aryListChallan;
        this.listWhChallan = listWhChallan;
        this.strIntentFromDate = strIntentFromDate;
        this.strIntentToDate = strIntentToDate;
        this.strIntentWhName = strIntentWhName;
        this.strIntentPoNo = strIntentPoNo;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = null;
        LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
        row = layoutInflater.inflate(R.layout.custom_cgmsc_challan_report, null, false);

        tvCSno = (TextView) row.findViewById(R.id.tvCSno);
        tvCDCNo = (TextView) row.findViewById(R.id.tvCDCNo);
        tvCRecDate = (TextView) row.findViewById(R.id.tvCRecDate);
        tvCDate = (TextView) row.findViewById(R.id.tvCDate);
        tvCSppValue = (TextView) row.findViewById(R.id.tvCSppValue);

        final CgmscChallanHelper cgmscChallanHelper = aryListChallan.get(position);
        // The supplier value must parse as a number. A non-numeric string throws
        // NumberFormatException and null throws NullPointerException, so the row fails.
        Double dValue=Double.parseDouble(cgmscChallanHelper.getSuppValue());

        tvCSno.setText(cgmscChallanHelper.getSno());
        tvCDCNo.setText(cgmscChallanHelper.getDcno());
        tvCRecDate.setText(cgmscChallanHelper.getReceivedDate());
        tvCDate.setText(cgmscChallanHelper.getChallanDate());
        // The value is rounded up and keeps its decimal, so "1234.2" becomes 1235.0 and displays
        // as "1235.0".
        tvCSppValue.setText(String.valueOf( Math.ceil(dValue)));

        // Opens the item report for the challan in the clicked row
        tvCDCNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The clicked TextView's parent is passed to getPositionForView, which returns the
                // position in listWhChallan of the row holding it. If that view is not in the
                // list, it returns INVALID_POSITION (-1) and the get below throws.
                View view1 = (View) view.getParent();
                listWhChallan.getParent();
                int iPosition =  listWhChallan.getPositionForView(view1);
                CgmscChallanHelper bsh = (CgmscChallanHelper) aryListChallan.get(iPosition);

                Intent AdminReceipt = new Intent(context, CgmscChallanItemReportActivity.class);
                // getTranID and getDcno must return non-null values, because toString is called on
                // them.
                AdminReceipt.putExtra("TRANID", bsh.getTranID().toString());
                AdminReceipt.putExtra("CHALLANNO", bsh.getDcno().toString());
                AdminReceipt.putExtra("WHNAME", strIntentWhName);
                AdminReceipt.putExtra("FROMDATE", strIntentFromDate);
                AdminReceipt.putExtra("TODATE", strIntentToDate);
                AdminReceipt.putExtra("PONUMBER", strIntentPoNo);
                context.startActivity(AdminReceipt);

            }
        });

        return row;
    }
}
