/*
 * Renders warehouse po status entries as cards, one for each position of the list given to the
 * constructor. Each card is filled with the warehouse name and the supply and qc counts from
 * WarehoustPoStatusHP getters. A new card layout is inflated for every row.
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

import androidx.cardview.widget.CardView;

import com.galvodor.edl_cgms.R;
import com.evdazo.WarehoustPoStatusHP;

import java.util.ArrayList;

public class Custom_Adapter_Wh_Po_Status extends ArrayAdapter<WarehoustPoStatusHP> {
    Context context;
    ArrayList<WarehoustPoStatusHP> listWhPo;
    private CardView card_viewFinYear;
    /**
     * These are reassigned on each getView call, so they hold the views of the last row built.
     */
    TextView tvWhPo_WhName,tvWhPo_ComSupply,tvWhPo_ParSupply,tvWhPo_NotSupply,tvWhPo_TotalSupply,tvWhPo_ItemInPo,tvWhPO_QC_Partial,tvWhPo_QC_Pending;
    LinearLayout layoutWhPOItemStatusNew;

    public Custom_Adapter_Wh_Po_Status(Context context, int resource, ArrayList<WarehoustPoStatusHP> objects) {
        // ArrayAdapter receives the caller's resource, while getView always inflates the new po
        // status layout.
        super(context, resource, objects);
        this.context=context;
        this.listWhPo=objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        LayoutInflater layoutInflater=((Activity)context).getLayoutInflater();
        View v=layoutInflater.inflate(R.layout.custom_wh_po_status_new,null,false);

        layoutWhPOItemStatusNew=v.findViewById(R.id.layoutWhPOItemStatusNew);

        tvWhPo_WhName=v.findViewById(R.id.tvWhPo_WhName);
        tvWhPo_ComSupply=v.findViewById(R.id.tvWhPo_ComSupply);
        tvWhPo_ParSupply=v.findViewById(R.id.tvWhPo_ParSupply);
        tvWhPo_NotSupply=v.findViewById(R.id.tvWhPo_NotSupply);
        tvWhPo_TotalSupply=v.findViewById(R.id.tvWhPo_TotalSupply);
        tvWhPo_ItemInPo=v.findViewById(R.id.tvWhPo_ItemInPo);
        tvWhPO_QC_Partial=v.findViewById(R.id.tvWhPO_QC_Partial);
        tvWhPo_QC_Pending=v.findViewById(R.id.tvWhPo_QC_Pending);
        // The card is stored in a field, so it also ends up pointing at the most recently built
        // card.
        card_viewFinYear=v.findViewById(R.id.card_viewFinYear);

        // The position must lie within the list, or get throws IndexOutOfBoundsException.
        WarehoustPoStatusHP helper=listWhPo.get(position);

        // Both branches set the same mint colour, so every card has the same background whatever
        // the parity of its position.
        int pos=position%2;

        if(pos==0)
        {
            card_viewFinYear.setCardBackgroundColor(context.getResources().getColor(R.color.color_mint_trans));
        }
        else
        {
            card_viewFinYear.setCardBackgroundColor(context.getResources().getColor(R.color.color_mint_trans));
        }

        tvWhPo_WhName.setText(helper.getWarehouseName());
        tvWhPo_ComSupply.setText(helper.getCompleteSupply());
        tvWhPo_ParSupply.setText(helper.getPartitalSuppply());
        tvWhPo_NotSupply.setText(helper.getNotSupply());
        tvWhPo_TotalSupply.setText(helper.getTotalItemInPo());
        tvWhPo_ItemInPo.setText(helper.getQcPassed());
        tvWhPO_QC_Partial.setText(helper.getQcPartial());
        tvWhPo_QC_Pending.setText(helper.getQcPending());

        return  v;
    }
}
