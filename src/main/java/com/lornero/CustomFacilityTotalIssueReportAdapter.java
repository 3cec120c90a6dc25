/*
 * Builds one report row per FacilitesDetails item for a list view, filling code, name, unit,
 * issue, serial number, unit price, requested quantity and a rounded-up total price into text
 * views. getView takes the item at the requested position from the list given to the constructor,
 * and it colours rows alternately by the parity of that position.
 */
package com.lornero;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvodor.edl_cgms.R;
import com.evdazo.FacilitesDetails;

import java.util.ArrayList;

public class CustomFacilityTotalIssueReportAdapter extends ArrayAdapter<FacilitesDetails> {
    Context ctx;
    ArrayList<FacilitesDetails> facilityList;

    public CustomFacilityTotalIssueReportAdapter(Context context, int resource, ArrayList<FacilitesDetails> objects) {
        super(context, resource, objects);
        this.ctx=context;
        facilityList=objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The context must be an Activity, because it is cast to one to get the inflater; any
        // other Context makes this cast throw ClassCastException.
        LayoutInflater layoutInflater=((Activity)ctx).getLayoutInflater();
        // A new row is inflated on every call and convertView is not reused; since the root is
        // null, the attach flag has no effect.
        View view=layoutInflater.inflate(R.layout.custom_facility_total_issue_report, null,true);


        LinearLayout mLayout=view.findViewById(R.id.linearLayoutFacTotalIssue);

        TextView tvFacCode=view.findViewById(R.id.tvDrugRFacCode);
        TextView tvFacName=view.findViewById(R.id.tvDrugRFacName);
        TextView tvFacUnit=view.findViewById(R.id.tvDrugRFacUnit);
        TextView tvFacIssue=view.findViewById(R.id.tvDrugRFacIssue);
        TextView tvFacTotalPrice=view.findViewById(R.id.tvTotalPrice);
        TextView tvFacUnitPrice=view.findViewById(R.id.tvDrugSingleUnitPrice);
        TextView tvFacSrno=view.findViewById(R.id.tvDrugSRno);
        TextView tvFacRequestedQty=view.findViewById(R.id.tvDrugRFacReqQty);



        FacilitesDetails item=facilityList.get(position);

        // The total price text must parse as a double, or parseDouble throws
        // NumberFormatException; a null value throws NullPointerException.
        double getTotalPrice=Double.parseDouble(item.getTotalPrice());


        // Even positions get white and odd ones blue, e.g. position 0 is white, 1 is blue and 2 is
        // white.
        int pos=position%2;

        if(pos==0)
        {
            mLayout.setBackgroundResource(R.color.white_color);
        }
        else
        {
            mLayout.setBackgroundResource(R.color.color_blue);
        }

        tvFacCode.setText(item.getDrugCode());
        tvFacName.setText(item.getDrugName());
        tvFacIssue.setText(item.getDrugIssue());
        tvFacUnit.setText(item.getDrugUnit());
        tvFacSrno.setText(item.getDrugsno());
        // Math.ceil rounds up and String.valueOf keeps the decimal part, so a total of "12.3"
        // shows as "13.0".
        tvFacTotalPrice.setText(String.valueOf(Math.ceil(getTotalPrice)));
        tvFacUnitPrice.setText(item.getDrugSingleUnitprice());
        tvFacRequestedQty.setText(item.getRequestedQty());


        return  view;


    }
}
