/*
 * Lists purchase-order status per warehouse: each WarehoustPoStatusHP entry becomes a
 * custom_wh_po_status_new row. The row shows the warehouse name, counts of complete, partial and
 * missing supply, total items, and QC passed, partial and pending. The constructor shares the
 * caller's list with the ArrayAdapter base as the live data and copies it into filterListPo as the
 * full set. filter rebuilds the live list from that copy by a case-insensitive match on warehouse
 * name, then notifies the list view, which redraws through getView.
 */
package com.lornero;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvodor.edl_cgms.R;
import com.evdazo.WarehoustPoStatusHP;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Custom_Warehouse_Po_Status_Adapter_  extends ArrayAdapter<WarehoustPoStatusHP> {

    Context context;
    List<WarehoustPoStatusHP> listPo;
    /**
     * Filled once at construction. Later changes to the live list are not reflected here and are
     * lost when filter runs.
     */
    ArrayList<WarehoustPoStatusHP> filterListPo;

    TextView tvWhPo_WhName;
    TextView tvWhPo_ComSupply;
    TextView tvWhPo_ParSupply;
    TextView tvWhPo_NotSupply;
    TextView tvWhPo_TotalSupply;
    TextView tvWhPo_QC_Pending;
    TextView tvWhPo_ItemInPo;
    TextView tvWhPO_QC_Partial;
    LinearLayout layoutWhPOItemStatusNew;

    public Custom_Warehouse_Po_Status_Adapter_(Context context, int resource, List<WarehoustPoStatusHP> listPo1) {
        super(context, resource, listPo1);
        this.context=context;
        listPo=listPo1;
        this.filterListPo=new ArrayList<>();
        this.filterListPo.addAll(listPo1);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The adapter must be created with an Activity context, or this cast throws
        // ClassCastException.
        LayoutInflater layoutInflater=((Activity)context).getLayoutInflater();
        View convertView1=layoutInflater.inflate(R.layout.custom_wh_po_status_new,null,false);

        layoutWhPOItemStatusNew=(LinearLayout)convertView1.findViewById(R.id.layoutWhPOItemStatusNew);

        tvWhPo_WhName     =  (TextView)convertView1.findViewById(R.id.tvWhPo_WhName);
        tvWhPo_ComSupply  =  (TextView)convertView1.findViewById(R.id.tvWhPo_ComSupply);
        tvWhPo_ParSupply  =  (TextView)convertView1.findViewById(R.id.tvWhPo_ParSupply);
        tvWhPo_NotSupply  =  (TextView)convertView1.findViewById(R.id.tvWhPo_NotSupply);
        tvWhPo_TotalSupply=  (TextView)convertView1.findViewById(R.id.tvWhPo_TotalSupply);
        tvWhPo_ItemInPo   =  (TextView)convertView1.findViewById(R.id.tvWhPo_ItemInPo);
        tvWhPO_QC_Partial =  (TextView)convertView1.findViewById(R.id.tvWhPO_QC_Partial);
        tvWhPo_QC_Pending =  (TextView)convertView1.findViewById(R.id.tvWhPo_QC_Pending);

        WarehoustPoStatusHP whPoStatusHP=listPo.get(position);

        if(position % 2 ==0){
            layoutWhPOItemStatusNew.setBackgroundResource(R.color.color_mint_light);
        }
        else {
            layoutWhPOItemStatusNew.setBackgroundResource(R.color.color_mint_light);
        }

        tvWhPo_WhName.setText(whPoStatusHP.getWarehouseName());
        tvWhPo_ComSupply.setText(whPoStatusHP.getCompleteSupply());
        tvWhPo_ParSupply.setText(whPoStatusHP.getPartitalSuppply());
        tvWhPo_NotSupply.setText(whPoStatusHP.getNotSupply());
        tvWhPo_TotalSupply.setText(whPoStatusHP.getTotalItemInPo());
        tvWhPo_ItemInPo.setText(whPoStatusHP.getQcPassed());
        tvWhPO_QC_Partial.setText(whPoStatusHP.getQcPartial());
        tvWhPo_QC_Pending.setText(whPoStatusHP.getQcPending());

        return convertView1;
    }

    public void filter(String text) {
        text = text.toLowerCase(Locale.getDefault());
        Log.d("Text",text);
        // The live list is the adapter's own data, so clearing it empties the view until it is
        // refilled. For the same reason, the list given to the constructor must be mutable.
        listPo.clear();
        // An empty query restores every saved entry. Otherwise the query is lowercased, so "North"
        // becomes "north" and only names containing it, such as "North Depot", are kept. A null
        // query or warehouse name throws NullPointerException.
        if (text.length() == 0) {
            listPo.addAll(filterListPo);
        } else {
            for (WarehoustPoStatusHP wps:filterListPo) {

                if (wps.getWarehouseName().toLowerCase(Locale.getDefault()).contains(text)) {
                    listPo.add(wps);
                }
            }
        }
        notifyDataSetChanged();

    }
}
