/*
 * Renders a facility's issued-item details as list rows, one FacilityMpassBookDetails per row,
 * setting six text views from its getters and then a computed amount. The context must be an
 * Activity for its layout inflater. Each call inflates a new
 * custom_facility_mpassbook_details_report row without reusing convertView.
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
import com.evdazo.FacilityMpassBookDetails;

import java.util.ArrayList;

public class Custom_mPassBook_DetailsReport_Adapter extends ArrayAdapter<FacilityMpassBookDetails> {

    Context context;
    ArrayList<FacilityMpassBookDetails> mPassBookList=null;

    TextView tvItemSNO,tvItemNo,tvItemName,tvIssuedQty,tvSUnit,tvDate;


    public Custom_mPassBook_DetailsReport_Adapter(Context context, int resource, ArrayList<FacilityMpassBookDetails> mPassBookList) {
        super(context, resource, mPassBookList);
        this.context=context;
        this.mPassBookList=mPassBookList;
    }


    public View getView(int position, View convertView, ViewGroup parent) {
        View row = null;

        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        // With a null root the attachToRoot flag has no effect, so the row's top-level layout
        // params from XML are not resolved against a parent.
        row = inflater.inflate(R.layout.custom_facility_mpassbook_details_report, null, true);

        tvItemSNO = (TextView) row.findViewById(R.id.tvItemSNO);
        tvItemNo = (TextView) row.findViewById(R.id.tvItemNo);
        tvItemName = (TextView) row.findViewById(R.id.tvItemName);
        tvIssuedQty = (TextView) row.findViewById(R.id.tvIssuedQty);
        tvSUnit = (TextView) row.findViewById(R.id.tvSUnit);
        tvDate = (TextView) row.findViewById(R.id.tvDate);


        FacilityMpassBookDetails fmpbd = mPassBookList.get(position);

        tvItemSNO.setText(fmpbd.getSno());
        tvItemNo.setText(fmpbd.getItemNO());
        tvItemName.setText(fmpbd.getItemName());
        tvIssuedQty.setText(fmpbd.getIssuedQty());
        tvSUnit.setText(fmpbd.getIssuedSunit());
        tvDate.setText(fmpbd.getIssuedDate());

        // Issued quantity and issued unit must both parse as doubles; any non-numeric text throws
        // NumberFormatException.
        Double dAmountQty = Double.parseDouble(fmpbd.getIssuedQty());
        Double dAmountSUnit = Double.parseDouble(fmpbd.getIssuedSunit());

        // The amount is quantity times unit, rounded up: for example, 3 and 2.5 give 7.5, which
        // shows as "8.0".
        Double dAmountDue = dAmountQty * dAmountSUnit;
        tvDate.setText(String.valueOf(Math.ceil(dAmountDue)));
        
        return row;
    }
}
