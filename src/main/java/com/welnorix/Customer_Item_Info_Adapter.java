/*
 * Binds item-info records to list rows that show a title and a quantity, except for the record
 * titled "No of EDL", whose values go to an outside TextView instead.
 */
package com.welnorix;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galvodor.edl_cgms.R;

import java.util.ArrayList;

public class Customer_Item_Info_Adapter extends ArrayAdapter<HELPER_ITEM_INFO> {
    Context context;
    ArrayList<HELPER_ITEM_INFO> arrayListitem;
    TextView tvEDL,tvItemInfoSno, tvItemInfoTitle;

    /**
     * tvno_of_edl is kept as tvEDL and written from getView, so it has to stay on screen for as
     * long as this adapter is in use.
     */
    public Customer_Item_Info_Adapter(Context context, int resourceId, ArrayList<HELPER_ITEM_INFO> arrayListDrugCategory, TextView tvno_of_edl) {
        super(context, resourceId, arrayListDrugCategory);
        this.arrayListitem = arrayListDrugCategory;
        this.context = context;
        this.tvEDL = tvno_of_edl;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = ((Activity) context).getLayoutInflater().inflate(R.layout.custom_item_info_adatper, null, false);
        tvItemInfoSno = (TextView) rowView.findViewById(R.id.tvItemInfoSno);
        tvItemInfoTitle = (TextView) rowView.findViewById(R.id.tvItemInfoTitle);

        HELPER_ITEM_INFO records = arrayListitem.get(position);
        // Matching ignores case. For a record titled "no of edl" with quantity "12", the row's
        // views are hidden and tvEDL shows "no of edl : 12", while the emptied row is still
        // returned to the list.
        if(records.getTitle().equalsIgnoreCase("No of EDL")){
            tvItemInfoSno.setVisibility(View.GONE);
            tvItemInfoTitle.setVisibility(View.GONE);
            tvEDL.setText(records.getTitle()+" : "+records.getItem_qty());
        }else{
            tvItemInfoSno.setText(records.getTitle());
            tvItemInfoTitle.setText(records.getItem_qty());
        }
        return rowView;
    }
}
