/*
 * Shows the same warehouse item status rows as the unfiltered adapter, with a filter on warehouse
 * name. The constructor keeps the caller's list as the adapter's backing list and copies it into
 * listFilterItem. filter clears the backing list, refills it from that copy and calls
 * notifyDataSetChanged, so getView reads the narrowed list. Rows alternate white and light mint by
 * position.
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
import java.util.List;
import java.util.Locale;

public class CustomWhItemStatusFilter extends ArrayAdapter<HelperWhItemStatus> {
    Context context;
    List<HelperWhItemStatus> listItem;
    /**
     * A full copy made once at construction and never updated; it is the source for every filter
     * call.
     */
    ArrayList<HelperWhItemStatus> listFilterItem;
    TextView tvWhItem_WhName,tvItem_Po_Placed,tvWhItemSupplyCompleted,tvWhItem_Supplied,tvWhItem_NonSupplied,tvWhItem_In_Warehouse,tvWhItem_QC_Passed,tvWhItems_Par_QC_P,tvWhItem_QC_Pending,tvWhItems_Ready_To_Issue;
    LinearLayout linearLayoutItemStatus;

    public CustomWhItemStatusFilter(Context context, int resource, List<HelperWhItemStatus> objects) {
        super(context, resource, objects);
        this.context=context;
        // This is the same list handed to super, so the changes filter makes here change both what
        // the adapter shows and what the caller's list holds.
        this.listItem=objects;
        this.listFilterItem=new ArrayList<HelperWhItemStatus>();
        this.listFilterItem.addAll(listItem);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater layoutInflater=((Activity)context).getLayoutInflater();
        // The context must be an Activity for this cast; a new row is inflated for each position
        // without a parent.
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

        HelperWhItemStatus helper=listItem.get(position);

        // Parity picks the colour: position 4 gives white and position 5 gives light mint.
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
        tvWhItem_Supplied.setText(helper.getPartial_be_supplied());
        tvWhItem_NonSupplied.setText(helper.getNon_supplied());
        tvWhItem_In_Warehouse.setText(helper.getItem_in_warehouse());
        tvWhItem_QC_Passed.setText(helper.getQc_passed_items());
        tvWhItems_Par_QC_P.setText(helper.getPartial_qc_passed_items());
        tvWhItem_QC_Pending.setText(helper.getQc_pending_items());
        tvWhItems_Ready_To_Issue.setText(helper.getReady_to_issue_items());

        return  v;
    }

    // Keeps only the items whose warehouse name contains the text; empty text restores the full list
    public void filter(String charText)
    {
        // A null argument throws NullPointerException here; both sides of the match are
        // lower-cased with the default locale.
        String lowerCaseText= charText.toLowerCase(Locale.getDefault());
        listItem.clear();

        // Empty text copies every item back, in its original order.
        if (lowerCaseText.length() == 0) {
            listItem.addAll(listFilterItem);
        } else {
            for (HelperWhItemStatus wt : listFilterItem) {
                // Example: with the names "North Store" and "South Store", the text "NORTH"
                // becomes "north" and only North Store is kept.
                if (wt.getWhName().toLowerCase(Locale.getDefault()).contains(lowerCaseText)) {
                    listItem.add(wt);
                }
            }
        }
        // This call makes the list view redraw from the new item count and contents.
        notifyDataSetChanged();
    }
}
