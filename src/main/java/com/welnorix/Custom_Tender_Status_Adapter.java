/*
 * Renders tender status rows in one of four ways, chosen by two record fields: whether the status
 * date line is shown and whether the bidder count is zero. Each row is inflated fresh, so the red
 * styling set for zero-bidder rows never carries over to another row.
 */
package com.welnorix;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvodor.edl_cgms.R;

import java.util.ArrayList;

public class Custom_Tender_Status_Adapter extends ArrayAdapter<HELPER_TENDER_STATUS> {

    /**
     * Must be an Activity, because getView casts it to get the layout inflater.
     */
    Context context;
    ArrayList<HELPER_TENDER_STATUS> arrayListTender;
    TextView tvTenderSno;
    TextView tvPoCategory;
    TextView tvTenderNO;
    TextView tvPoStatus;
    TextView tvPoDate;
    TextView tvNoOfItems;
    TextView tvNoOfDays;
    TextView tvTenderStatusDate;
    TextView tvUnknown3;


    public Custom_Tender_Status_Adapter(Context context, int resource, ArrayList<HELPER_TENDER_STATUS> arrayListTender) {
        super(context, resource, arrayListTender);
        this.context=context;
        this.arrayListTender=arrayListTender;

    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        LayoutInflater inflater = ((Activity)context).getLayoutInflater();
        View rowview = inflater.inflate(R.layout.custom_tender_status_adapter, null, false);

        tvTenderSno=(TextView)rowview.findViewById(R.id.tvTenderSno);
        tvPoCategory=(TextView)rowview.findViewById(R.id.tvPoCategory);
        tvTenderNO=(TextView)rowview.findViewById(R.id.tvTenderNO);
        tvPoStatus=(TextView)rowview.findViewById(R.id.tvPoStatus);
        tvPoDate=(TextView)rowview.findViewById(R.id.tvPoDate);
        tvNoOfItems=(TextView)rowview.findViewById(R.id.tvNoOfItems);
        tvNoOfDays=(TextView)rowview.findViewById(R.id.tvNoOfDays);
        tvTenderStatusDate=(TextView)rowview.findViewById(R.id.tvTenderStatusDate);

        HELPER_TENDER_STATUS helper_tender_status=arrayListTender.get(position);

        // The "visible" check ignores case. In these two branches the date line reads "Tender
        // Status Date: " followed by getNoOfDays, and the days cell shows getNoOfDaysCount.
        // getVisible and getNoOfBidders must not return null, or the equalsIgnoreCase calls on
        // them throw.
        if(helper_tender_status.getVisible().equalsIgnoreCase("visible")){
            // The bidder count is compared as the exact string "0", so values like "00" or " 0"
            // take the else branch. A zero count turns the status cell red with white text and
            // shows the status alone.
            if(helper_tender_status.getNoOfBidders().equalsIgnoreCase("0")){
                tvTenderStatusDate.setVisibility(View.VISIBLE);
                tvPoStatus.setBackgroundResource(R.color.red_color);
                tvPoStatus.setTextColor(Color.WHITE);
                tvTenderSno.setText(helper_tender_status.getSno());
                tvTenderNO.setText(helper_tender_status.getTenderRef());
                tvPoCategory.setText(helper_tender_status.getCategory());
                tvPoStatus.setText(helper_tender_status.getTenderStatus());
                tvPoDate.setText(helper_tender_status.getNitDate());
                tvNoOfItems.setText(helper_tender_status.getNoOfItems());
                tvNoOfDays.setText(helper_tender_status.getNoOfDaysCount());
                String str="Tender Status Date"+": "+helper_tender_status.getNoOfDays();
                tvTenderStatusDate.setText(str);
            }else{
                tvTenderStatusDate.setVisibility(View.VISIBLE);
                tvTenderSno.setText(helper_tender_status.getSno());
                tvTenderNO.setText(helper_tender_status.getTenderRef());
                tvPoCategory.setText(helper_tender_status.getCategory());
                // With bidders, the status and the count share the cell on two lines, for example
                // status "Open" with bidders "3" reads "Open", then "No Of Bidders:3".
                tvPoStatus.setText(helper_tender_status.getTenderStatus()+"\n"+"No Of Bidders:"+helper_tender_status.getNoOfBidders());
                tvPoDate.setText(helper_tender_status.getNitDate());
                tvNoOfItems.setText(helper_tender_status.getNoOfItems());
                tvNoOfDays.setText(helper_tender_status.getNoOfDaysCount());
                String str="Tender Status Date"+": "+helper_tender_status.getNoOfDays();
                tvTenderStatusDate.setText(str);
            }

        }else{

            // When the record is not "visible", tvTenderStatusDate keeps the visibility from the
            // layout and gets no text, and the days cell shows getNoOfDays instead of
            // getNoOfDaysCount.
            if(helper_tender_status.getNoOfBidders().equalsIgnoreCase("0")){
                tvPoStatus.setBackgroundResource(R.color.red_color);
                tvPoStatus.setTextColor(Color.WHITE);
                tvTenderSno.setText(helper_tender_status.getSno());
                tvTenderNO.setText(helper_tender_status.getTenderRef());
                tvPoCategory.setText(helper_tender_status.getCategory());
                tvPoStatus.setText(helper_tender_status.getTenderStatus());
                tvPoDate.setText(helper_tender_status.getNitDate());
                tvNoOfItems.setText(helper_tender_status.getNoOfItems());
                tvNoOfDays.setText(helper_tender_status.getNoOfDays());
            }else{

                tvTenderSno.setText(helper_tender_status.getSno());
                tvTenderNO.setText(helper_tender_status.getTenderRef());
                tvPoCategory.setText(helper_tender_status.getCategory());
                tvPoStatus.setText(helper_tender_status.getTenderStatus()+"\n"+"No Of Bidders:"+helper_tender_status.getNoOfBidders());
                tvPoDate.setText(helper_tender_status.getNitDate());
                tvNoOfItems.setText(helper_tender_status.getNoOfItems());
                tvNoOfDays.setText(helper_tender_status.getNoOfDays());
            }


        }

        return rowview;
    }
}
