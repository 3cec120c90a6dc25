/*
 * Shows one row per warehouse with item status counts from HelperWhItemStatus: items with po
 * placed, supply completed, partially supplied or not supplied, in warehouse, qc passed, partially
 * passed, pending and ready to issue. Rows alternate white and light mint by position, and every
 * value is read from the list the constructor received.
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
import com.evdazo.HelperWhItemStatus;

import java.util.ArrayList;

public class CustomWhItemStatus extends ArrayAdapter<HelperWhItemStatus> {
    Context context;
    ArrayList<HelperWhItemStatus> listWhItem;
    /**
     * These fields are rebound on every getView call, so they point at the views of the most
     * recently built row.
     */
    TextView tvWhItem_WhName,tvItem_Po_Placed,tvWhItemSupplyCompleted,tvWhItem_Supplied,tvWhItem_NonSupplied,tvWhItem_In_Warehouse,tvWhItem_QC_Passed,tvWhItems_Par_QC_P,tvWhItem_QC_Pending,tvWhItems_Ready_To_Issue;
    LinearLayout linearLayoutItemStatus;

    public CustomWhItemStatus(Context context, int resource, ArrayList<HelperWhItemStatus> objects) {
        // ArrayAdapter stores the resource given here, but getView always inflates the item status
        // layout itself.
        super(context, resource, objects);
        this.context=context;
        this.listWhItem=objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater layoutInflater=((Activity)context).getLayoutInflater();
        // A row is inflated without a parent for each position, and convertView is not reused.
        View v=layoutInflater.inflate(R.layout.custom_wh_item_status,null,false);

        linearLayoutItemStatus=v.findViewById(R.id.linearLayoutItemStatus);

        tvWhItem_WhName=v.findViewById(R.id.tvWhItem_WhName);
        tvItem_Po_Placed=v.findViewById(R.id.tvItem_Po_Placed);
        tvWhItemSupplyCompleted=v.findViewById(R.id.tvWhItemSupplyCompleted);
        tvWhItem_Supplied=v.findViewById(R.id.tvWhItem_Supplied);
        tvWhItem_NonSupplied=v.findViewById(R.id.tvWhItem_NonSupplied);
        tvWhItem_In_Warehouse=v.findViewById(R.id.tvWhItem_In_Warehouse);
        tvWhItem_QC_Passed=v.findViewById(R.id.tvWhItem_QC_Passed);
        tvWhItems_Par_QC_P=v.findViewById(R.id.tvWhItems_Par_QC_P);
        tvWhItem_QC_Pending=v.findViewById(R.id.tvWhItem_QC_Pending);
        tvWhItems_Ready_To_Issue=v.findViewById(R.id.tvWhItems_Ready_To_Issue);

        HelperWhItemStatus helper=listWhItem.get(position);

        // Even positions are white and odd ones light mint, e.g. rows 0, 1 and 2 show white, mint
        // and white.
        int pos=position%2;

        if(pos==0)
        {
            linearLayoutItemStatus.setBackgroundResource(R.color.white_color);
        }
        else
        {
            linearLayoutItemStatus.setBackgroundResource(R.color.color_mint_light);
        }

        tvWhItem_WhName.setText(helper.getWhName());
        tvItem_Po_Placed.setText(helper.getNo_of_items_po_placed());
        tvWhItemSupplyCompleted.setText(helper.getSupply_complted());
        // The supplied column shows the partial-supply value from the helper.
        tvWhItem_Supplied.setText(helper.getPartial_be_supplied());
        tvWhItem_NonSupplied.setText(helper.getNon_supplied());
        tvWhItem_In_Warehouse.setText(helper.getItem_in_warehouse());
        tvWhItem_QC_Passed.setText(helper.getQc_passed_items());
        tvWhItems_Par_QC_P.setText(helper.getPartial_qc_passed_items());
        tvWhItem_QC_Pending.setText(helper.getQc_pending_items());
        tvWhItems_Ready_To_Issue.setText(helper.getReady_to_issue_items());

        return  v;
    }
}
