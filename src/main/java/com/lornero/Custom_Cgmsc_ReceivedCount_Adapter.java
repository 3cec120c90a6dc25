/*
 * Shows received purchase-order rows from PoNumberHelper records and opens a challan report for
 * the order whose number is tapped. The constructor keeps the list, the ListView that shows it,
 * and the warehouse id, name and date range. getView fills one row per element and attaches a
 * click listener to its order-number label. On a tap the listener resolves the row index through
 * the ListView and starts CgmscWhChallanReportActivity. It passes the stored warehouse and date
 * values plus that element's order id and number as extras.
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

import androidx.annotation.NonNull;

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms_admin.CgmscWhChallanReportActivity;
import com.evdazo.PoNumberHelper;

import java.util.ArrayList;

public class Custom_Cgmsc_ReceivedCount_Adapter extends ArrayAdapter<PoNumberHelper> {
    Context context;
    ArrayList<PoNumberHelper> arrayListPo;
    TextView tvRPDate,tvRSuppName,tvRecivedCount,tvtRPNo,tvRSno,tvRSpValue;
    ListView  listRPo;
    String strWhId, strFromDate,strToDate,strWhName;
    public Custom_Cgmsc_ReceivedCount_Adapter(@NonNull Context context, int resource, @NonNull ArrayList<PoNumberHelper> arrayListPo , ListView  listRPo,String strWhId,String strFromDate,String strToDate,String strWhName) {
        super(context, R.layout.custom_cgmsc_received_count_adapter, arrayListPo);
        this.context = context;
        this.arrayListPo = arrayListPo;
        this.listRPo = listRPo;
        this.strWhId = strWhId;
        this.strFromDate = strFromDate;
        this.strToDate = strToDate;
        this.strWhName = strWhName;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = ((Activity)context).getLayoutInflater();
        View listviewItem = inflater.inflate(R.layout.custom_cgmsc_received_count_adapter,null, false);

        tvRSno = (TextView)listviewItem.findViewById(R.id.tvRSno);
        tvtRPNo = (TextView)listviewItem.findViewById(R.id.tvtRPNo);
        tvRPDate = (TextView)listviewItem.findViewById(R.id.tvRPDate);
        tvRSpValue = (TextView)listviewItem.findViewById(R.id.tvRSpValue);
        tvRSuppName = (TextView)listviewItem.findViewById(R.id.tvRSuppName);
        tvRecivedCount = (TextView)listviewItem.findViewById(R.id.tvRecivedCount);


        PoNumberHelper helper = arrayListPo.get(position);
        // The supplier value is parsed before any label is set; a value that is not numeric throws
        // NumberFormatException. It is shown rounded up, so "250.01" becomes "251.0".
        double value = Double.parseDouble(helper.getSppValue());

        tvRSno.setText(helper.getSpno());
        tvtRPNo.setText(helper.getpNo());
        tvRSuppName.setText(helper.getSppName());
        tvRSpValue.setText(String.valueOf(Math.ceil(value)));
        tvRPDate.setText(helper.getPdate());
        tvRecivedCount.setText(helper.getRecCount());

        tvtRPNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up again at tap time instead of taken from getView.
                // getPositionForView walks up from the label's parent to the list's child view and
                // returns that row's adapter index.
                View listviewItrm = (View)v.getParent();
               listRPo.getParent();
              int  position = listRPo.getPositionForView(listviewItrm);
                PoNumberHelper helper1 = arrayListPo.get(position);
                Intent intent = new Intent(context, CgmscWhChallanReportActivity.class);
                // WHID, WHNAME, FROMDATE and TODATE are the same for every row; only POID and
                // PONUMBER depend on the tapped element.
                intent.putExtra("WHID", strWhId);
                intent.putExtra("WHNAME", strWhName);
                intent.putExtra("FROMDATE",strFromDate);
                intent.putExtra("TODATE", strToDate);
                intent.putExtra("POID", helper1.getPoID().toString());
                intent.putExtra("PONUMBER",helper1.getpNo().toString());
                 context.startActivity(intent);
            }
        });


        return listviewItem;
    }
}
