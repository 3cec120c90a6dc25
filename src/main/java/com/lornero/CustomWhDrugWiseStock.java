/*
 * Shows drug stock per city, each row giving the city name, its stock and its getQcStock value,
 * read by position from the list given to the constructor.
 */
package com.lornero;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galvodor.edl_cgms.R;
import com.evdazo.Drug_Stock;

import java.util.ArrayList;

public class CustomWhDrugWiseStock extends ArrayAdapter<Drug_Stock> {
    Context ctx;
    ArrayList<Drug_Stock> myList;

    public CustomWhDrugWiseStock(Context context, int resource, ArrayList<Drug_Stock> objects) {
        // The resource argument is ignored in favour of the drug stock row layout, which getView
        // also inflates.
        super(context, R.layout.custom_drug_stock_list, objects);
        ctx=context;
        myList=objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The context must be an Activity for this cast to succeed; a new row is inflated on each
        // call.
        LayoutInflater layoutInflater=((Activity)ctx).getLayoutInflater();
        View v=layoutInflater.inflate(R.layout.custom_drug_stock_list, null,true);

        TextView tvCityName=v.findViewById(R.id.tvCityName);
        TextView tvStockDrug=v.findViewById(R.id.tvDrugStock);
        TextView tvQCPartial=v.findViewById(R.id.tvSUnderQC_);

        Drug_Stock item=myList.get(position);

        tvCityName.setText(item.getCityName());
        tvStockDrug.setText(item.getDrugStock());
        tvQCPartial.setText(item.getQcStock());
        return v;
    }
}
