/*
 * Lists warehouse stock entries as cards and lets them be narrowed by drug name. The constructor
 * keeps the caller's list as the adapter's backing list and copies it into a separate full list.
 * filter empties the backing list, refills it from that copy and then notifies the adapter, so
 * getView reads the narrowed list. Card colours alternate between rows, and the batch label blinks
 * unless the item marks it as gone.
 */
package com.lornero;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.galvodor.edl_cgms.R;
import com.evdazo.WarehouseStockDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CustomWarehouseStockDetails extends ArrayAdapter<WarehouseStockDetails> implements Animation.AnimationListener {

List<WarehouseStockDetails> listWHStockSearch;
/**
 * A snapshot of all items, taken at construction; items added to the adapter later are not in it,
 * so filtering drops them.
 */
ArrayList<WarehouseStockDetails> listWHStock;

Context ctx;
Animation animationBlink;
private CardView card_view;
    public CustomWarehouseStockDetails(Context context, int resource, List<WarehouseStockDetails> objects) {
        super(context, R.layout.custom_warehouse_stock_details, objects);
        ctx=context;
        listWHStockSearch=objects;
        listWHStock=new ArrayList<WarehouseStockDetails>();
        listWHStock.addAll(listWHStockSearch);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater layoutInflater=((Activity)ctx).getLayoutInflater();
        View v=layoutInflater.inflate(R.layout.custom_warehouse_stock_details, null,true);

        // A new blink animation is loaded for each row, with this adapter as its listener; the
        // three listener callbacks below do nothing.
        animationBlink= AnimationUtils.loadAnimation(ctx,R.anim.blink);
        animationBlink.setAnimationListener(this);

        TextView tvWHDSno=v.findViewById(R.id.tvWHDSno);
        TextView tvWHDcode=v.findViewById(R.id.tvWHDcode);
        TextView tvWHDname=v.findViewById(R.id.tvWHDname);
        TextView tvWHDunit=v.findViewById(R.id.tvWHDunit);
        TextView tvWHDavailable=v.findViewById(R.id.tvWHDavailable);
        TextView tvWHSBatch=v.findViewById(R.id.tvDrugWHBatches);
        TextView tvWHSunderQC=v.findViewById(R.id.tvWHDUnderQc);
        card_view=v.findViewById(R.id.card_view);
        LinearLayout mLayout=v.findViewById(R.id.linearLayoutTotalStock);

        WarehouseStockDetails item=listWHStockSearch.get(position);

        tvWHSBatch.startAnimation(animationBlink);

        int pos=position%2;

        if(pos==0)
        {
            card_view.setCardBackgroundColor(ctx.getResources().getColor(R.color.white_color));
        }
        else
        {
            card_view.setCardBackgroundColor(ctx.getResources().getColor(R.color.color_mint_trans));
        }

        // The match ignores case, so "Gone" or "GONE" also hide the batch label; any other value
        // leaves the label as inflated.
        if(item.getGone().equalsIgnoreCase("gone"))
        {
            tvWHSBatch.setVisibility(View.GONE);
        }

        tvWHDSno.setText(item.getSno());
        tvWHDcode.setText(item.getDrug_code());
        // Name and strength are joined with no separator, e.g. "Drug" and "500mg" give
        // "Drug500mg".
        tvWHDname.setText(item.getDrug_name()+item.getDrug_strength());
        tvWHDunit.setText(item.getDrug_unit());
        tvWHDavailable.setText(item.getDrug_available());
          tvWHSunderQC.setText(item.getUnderQc());


        return v;
    }

    // Keeps only the items whose drug name contains the text; empty text restores the full list
    public void filter(String charText)
    {
        String lowerCaseText= charText.toLowerCase(Locale.getDefault());
        // Clearing this list also clears the adapter's own data, because it is the same list
        // object that was passed to super.
        listWHStockSearch.clear();

        if (lowerCaseText.length() == 0) {
            listWHStockSearch.addAll(listWHStock);
        } else {
            // Example: with the names Paracetamol and Amoxicillin, the text "CILL" becomes "cill"
            // and only Amoxicillin is kept.
            for (WarehouseStockDetails wt : listWHStock) {
                if (wt.getDrug_name().toLowerCase(Locale.getDefault()).contains(lowerCaseText)) {
                    listWHStockSearch.add(wt);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
