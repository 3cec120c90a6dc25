/*
 * Shows one row per purchase order summary record, filling eleven text cells of the
 * custom_po_qc_supplu_status layout from that record's getters.
 */
package com.welnorix;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvodor.edl_cgms.R;

import java.util.ArrayList;

public class Custom_Adapter_ListView_Status extends ArrayAdapter<HELPER_PS_PO_SUPPLY_QC_ISSUE> {

    /**
     * context must be an Activity, because getView casts it to get the layout inflater and any
     * other Context type fails with a ClassCastException.
     */
    Context context;
    ArrayList<HELPER_PS_PO_SUPPLY_QC_ISSUE> arrayListStatus;
    /**
     * These view fields hold only the most recently built row's views, because getView rebinds all
     * of them on each call.
     */
    TextView tvStatusItemCategory;
    TextView tvNoOfPo;
    TextView tvNoOfItemInPo;
    TextView tvPOSCompltedPassed;
    TextView tvPOSUnderQc;
    TextView tvPOSPartialPassed;
    TextView tvPOS_POValue;
    TextView tvStatusPoReceivedValue;
    TextView tvPOS_RecValue;
    TextView tvPOS_IssueCount;
    TextView tvPOS_TotalItemRec;

    public Custom_Adapter_ListView_Status(final Context context, int resource, final ArrayList<HELPER_PS_PO_SUPPLY_QC_ISSUE> arrayListStatus) {
        super(context, resource, arrayListStatus);
        this.context=context;
        this.arrayListStatus=arrayListStatus;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView,@NonNull ViewGroup parent) {

        // A new row is inflated on every call and convertView is not reused, so no text from an
        // earlier row can leak into this one, at the cost of one inflation per row shown.
        LayoutInflater inflater = ((Activity)context).getLayoutInflater();
        View rowview = inflater.inflate(R.layout.custom_po_qc_supplu_status, null, false);

        tvStatusItemCategory=(TextView)rowview.findViewById(R.id.tvStatusItemCategory);
        tvNoOfPo=(TextView)rowview.findViewById(R.id.tvNoOfPo);
        tvNoOfItemInPo=(TextView)rowview.findViewById(R.id.tvNoOfItemInPo);
        tvPOSCompltedPassed=(TextView)rowview.findViewById(R.id.tvPOSCompltedPassed);
        tvPOSUnderQc=(TextView)rowview.findViewById(R.id.tvPOSUnderQc);
        tvPOSPartialPassed=(TextView)rowview.findViewById(R.id.tvPOSPartialPassed);
        tvPOS_POValue=(TextView)rowview.findViewById(R.id.tvPOS_POValue);
        tvStatusPoReceivedValue=(TextView)rowview.findViewById(R.id.tvStatusPoReceivedValue);
        tvPOS_RecValue=(TextView)rowview.findViewById(R.id.tvPOS_RecValue);
        tvPOS_IssueCount=(TextView)rowview.findViewById(R.id.tvPOS_IssueCount);
        tvPOS_TotalItemRec=(TextView)rowview.findViewById(R.id.tvPOS_TotalItemRec);

        // The record is read by position from the same list given to the superclass, so this
        // lookup and the adapter's count agree while that list is unchanged.
        HELPER_PS_PO_SUPPLY_QC_ISSUE helper=arrayListStatus.get(position);
        tvStatusItemCategory.setText(helper.getItemCategory());
        tvNoOfPo.setText(helper.getNo_of_po());
        tvNoOfItemInPo.setText(helper.getItem_in_po());
        tvPOSCompltedPassed.setText(helper.getComplete_passed());
        tvPOSUnderQc.setText(helper.getUnder_qc());
        tvPOSPartialPassed.setText(helper.getParitial_passed());
        tvPOS_POValue.setText(helper.getPo_value_());
        tvStatusPoReceivedValue.setText(helper.getPo_received());
        // The RecValue cell is filled from getFac_issue_value, and the total-items cell from
        // getTotal_time_received.
        tvPOS_RecValue.setText(helper.getFac_issue_value());
        tvPOS_IssueCount.setText(helper.getIssue_count());
        tvPOS_TotalItemRec.setText(helper.getTotal_time_received());

        return rowview;
    }
}
