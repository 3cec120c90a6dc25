/*
 * Renders each entry as a card showing its serial number, remark and drug count, inflating
 * cutom_poe_adapter fresh for every row and reading the values by position from the list shared
 * with the superclass.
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
import androidx.cardview.widget.CardView;

import com.galvodor.edl_cgms.R;

import java.util.ArrayList;

public class Custom_POEList_Adapter extends ArrayAdapter<HelperPOEList> {

    ArrayList<HelperPOEList> arrayListitem;
    /**
     * Must be an Activity, since getView casts it to get the layout inflater.
     */
    Context context;
    TextView tvPOESno,tvPOERemark,tvPOENoDrugs;
    private CardView card_viewPOOrder;

    public Custom_POEList_Adapter(Context context, int resource, ArrayList<HelperPOEList> arrayListitem) {
        super(context, resource, arrayListitem);
        this.arrayListitem=arrayListitem;
        this.context=context;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // convertView is ignored, so each call builds a new row and rebinds the view fields to it.
        LayoutInflater inflater = ((Activity)context).getLayoutInflater();
        View rowview = inflater.inflate(R.layout.cutom_poe_adapter, null, false);


        tvPOENoDrugs=(TextView)rowview.findViewById(R.id.tvPOENoDrugs);
        tvPOERemark=(TextView)rowview.findViewById(R.id.tvPOERemark);
        tvPOESno=(TextView)rowview.findViewById(R.id.tvPOESno);
        card_viewPOOrder=(CardView)rowview.findViewById(R.id.card_viewPOOrder);

        // Each text comes straight from the getter of the entry at this position.
        tvPOESno.setText(arrayListitem.get(position).getSno());
        tvPOERemark.setText(arrayListitem.get(position).getRemark());
        tvPOENoDrugs.setText(arrayListitem.get(position).getNoOfDrugs());

        if(position%2==0){
            card_viewPOOrder.setCardBackgroundColor(context.getResources().getColor(R.color.color_mint_trans));
        }else{
            card_viewPOOrder.setCardBackgroundColor(context.getResources().getColor(R.color.color_mint_trans));
        }

        return rowview;
    }
}
