/*
 * Fills rows of the custom_cgmsc_challan_item_report layout from CgmscChallanItemHelper records,
 * one row per element, showing serial number, batch, expiry, name, quantity, rate and a rounded-up
 * value.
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
import com.evdazo.CgmscChallanItemHelper;

import java.util.ArrayList;

public class Custom_Cgmsc_Challan_Item_Adapter extends ArrayAdapter<CgmscChallanItemHelper> {
  Context contex;

  ArrayList<CgmscChallanItemHelper> aryListItemCh;

  TextView tvCISno,tvCIBatchNo,tvCIName,tvCIQty,tvCIRate,tvCIValue,tvCIExpDate;
    public Custom_Cgmsc_Challan_Item_Adapter(Context contex, int resource, ArrayList<CgmscChallanItemHelper> aryListItemCh) {
        super(contex, R.layout.custom_cgmsc_challan_item_report, aryListItemCh);
        this.contex = contex;
        this.aryListItemCh = aryListItemCh;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = ((Activity)contex).getLayoutInflater();
        // The row is inflated with no parent, so the attach flag has no effect and the view is
        // returned unattached for the list to add.
        View listViewItem = inflater.inflate(R.layout.custom_cgmsc_challan_item_report, null,false);


        tvCISno = (TextView)listViewItem.findViewById(R.id.tvCISno);
        tvCIBatchNo = (TextView)listViewItem.findViewById(R.id.tvCIBatchNo);
        tvCIExpDate = (TextView)listViewItem.findViewById(R.id.tvCIExpDate);
        tvCIName = (TextView)listViewItem.findViewById(R.id.tvCIName);
        tvCIQty =(TextView) listViewItem.findViewById(R.id.tvCIQty);
        tvCIRate = (TextView)listViewItem.findViewById(R.id.tvCIRate);
        tvCIValue = (TextView)listViewItem.findViewById(R.id.tvCIValue);

        CgmscChallanItemHelper helper = aryListItemCh.get(position);
         // The value string is parsed before any label is set; text that is not a number throws
         // NumberFormatException and no row is returned for this position.
         double value  = Double.parseDouble(helper.getValue());


        tvCIBatchNo.setText(helper.getBatchNo());
        tvCIExpDate.setText(helper.getExpDate());
        tvCIName.setText(helper.getItemName());
        tvCIQty.setText(helper.getItemQty());
        tvCIRate.setText(helper.getItemRate());
        tvCISno.setText(helper.getSno());
        // Math.ceil rounds up to the next whole number and String.valueOf keeps the decimal point,
        // so "1234.2" is shown as "1235.0" and "-3.7" as "-3.0".
        tvCIValue.setText(String.valueOf(Math.ceil(value)));
        return listViewItem;
    }



}
