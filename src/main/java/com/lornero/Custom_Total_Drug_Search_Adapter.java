/*
 * Shows total warehouse stock per drug: each WarehouseStockDetails entry becomes a
 * custom_total_drug_search_dialog row with serial number, drug code, unit, name and available
 * quantity. The constructor's list is shared with the ArrayAdapter base, which supplies the row
 * count, and getView reads the same list by position.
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
import com.evdazo.WarehouseStockDetails;

import java.util.ArrayList;

public class Custom_Total_Drug_Search_Adapter extends ArrayAdapter<WarehouseStockDetails> {

    Context ctx;
    ArrayList<WarehouseStockDetails> aryListWSStock;
    public Custom_Total_Drug_Search_Adapter(Context context, int resource, ArrayList<WarehouseStockDetails> aryListWSStock1) {
        super(context, R.layout.custom_total_drug_search_dialog, aryListWSStock1);

        ctx=context;
        aryListWSStock=aryListWSStock1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater layoutInflater=((Activity)ctx).getLayoutInflater();
        // The context must be an Activity for the inflater cast above. Each row is inflated with
        // no parent, so the inflater applies none of the row root's XML layout params.
        View convertview=layoutInflater.inflate(R.layout.custom_total_drug_search_dialog,null,false);

        TextView tvTSS_No;
        TextView tvTSDrugCode;
        TextView tvTSDrugUnit;
        TextView tvTSTotalQty;
        TextView tvTSDrunName;


        tvTSS_No=(TextView)convertview.findViewById(R.id.tvTSS_No);
        tvTSDrugCode=(TextView)convertview.findViewById(R.id.tvTSDrugCode);
        tvTSDrugUnit=(TextView)convertview.findViewById(R.id.tvTSDrugUnit);
        tvTSTotalQty=(TextView)convertview.findViewById(R.id.tvTSTotalQty);
        tvTSDrunName=(TextView)convertview.findViewById(R.id.tvTSDrunName);

        // The list view passes a position within the base adapter's count, which is the size of
        // this same list.
        WarehouseStockDetails objWsd=aryListWSStock.get(position);

        tvTSS_No.setText(objWsd.getSno());
        tvTSDrugCode.setText(objWsd.getDrug_code());
        tvTSDrugUnit.setText(objWsd.getDrug_unit());
        tvTSDrunName.setText(objWsd.getDrug_name());
        tvTSTotalQty.setText(objWsd.getDrug_available());

        return convertview;
    }
}
