/*
 * Shows warehouse stock rows with drug code, name, unit, availability, strength and current stock,
 * and narrows them by drug name. The list passed in is the one ArrayAdapter displays. filter
 * clears it, refills it from listWHStock (the copy taken in the constructor), then notifies the
 * adapter so the list widget reloads. Rows alternate white and translucent mint by position.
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
import com.evdazo.WarehouseStockDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CustomFacilityStockDetails extends ArrayAdapter<WarehouseStockDetails>{
    Context ctx;
    /**
     * The displayed list, shared with ArrayAdapter and the caller, which filter rewrites in place.
     */
    List<WarehouseStockDetails> listWHStockSearch;
    ArrayList<WarehouseStockDetails> listWHStock;
    private CardView card_view_fac_stock_admin;
    public CustomFacilityStockDetails(Context ctx, int resource, List<WarehouseStockDetails> listWHStockSearch)
    {
        // The layout id is fixed; the resource argument is not used.
        super(ctx, R.layout.custom_facility_stock_details ,listWHStockSearch);
        this.ctx = ctx;
        this.listWHStockSearch = listWHStockSearch;
        // full copy of the list, used by filter()
        listWHStock = new ArrayList<WarehouseStockDetails>();
        listWHStock.addAll(listWHStockSearch);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        LayoutInflater inflater = ((Activity)ctx).getLayoutInflater();
        View rowView1= inflater.inflate(R.layout.custom_facility_stock_details, null, true);

        TextView s_no = (TextView) rowView1.findViewById(R.id.tvWHDSno);
        TextView drug_code = (TextView) rowView1.findViewById(R.id.tvWHDcode);
        TextView drug_name = (TextView) rowView1.findViewById(R.id.tvWHDname);
        TextView drug_unit = (TextView) rowView1.findViewById(R.id.tvWHDunit);
        TextView drug_available = (TextView) rowView1.findViewById(R.id.tvWHDavailable);
        TextView drug_current_stock = (TextView) rowView1.findViewById(R.id.tvWHCurrentStock);
        TextView drug_strength = (TextView) rowView1.findViewById(R.id.tvWHStrength);
        card_view_fac_stock_admin = (CardView) rowView1.findViewById(R.id.card_view_fac_stock_admin);
        LinearLayout linearcurrentStock = rowView1.findViewById(R.id.linearLayoutTotalStock);
        // position indexes the current filtered list, so row n shows the nth match, not the nth
        // original entry.
        WarehouseStockDetails wd= listWHStockSearch.get(position);
        if(position%2 ==0)
        {
            card_view_fac_stock_admin.setCardBackgroundColor(ctx.getResources().getColor(R.color.white_color));
        }
        else
            card_view_fac_stock_admin.setCardBackgroundColor(ctx.getResources().getColor(R.color.color_mint_trans));

        s_no.setText(wd.getSno());
        drug_code.setText(wd.getDrug_code());
        drug_name.setText(wd.getDrug_name());
        drug_unit.setText(wd.getDrug_unit());
        drug_available.setText(wd.getDrug_available());
        drug_strength.setText(wd.getDrug_strength());
        drug_current_stock.setText(wd.getCurrentStock());
        return rowView1;
    }
    // Filters the list by drug name
    public void filter(String charText) {
        // The query and the drug names are both lowercased with the default locale, making the
        // match case-insensitive.
        charText = charText.toLowerCase(Locale.getDefault());
        listWHStockSearch.clear();
        // An empty query restores the full copy; each call starts from that copy, so successive
        // queries do not narrow one another.
        if (charText.length() == 0) {
            listWHStockSearch.addAll(listWHStock);
        }
        else
        {
            for (WarehouseStockDetails wnp : listWHStock)
            {
                // For example, "amox" keeps an entry named "Amoxicillin 250mg"; a null drug name
                // would throw NullPointerException here.
                String strDrugName = wnp.getDrug_name().toLowerCase(Locale.getDefault());
                if (strDrugName.contains(charText))
                {
                    listWHStockSearch.add(wnp);
                }
            }
        }
        // Tells the list widget to re-read the count and rebuild rows from the changed list.
        notifyDataSetChanged();
    }

}
