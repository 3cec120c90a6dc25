/*
 * Adapter showing a city name and drug stock for each Drug_Stock, using the custom_drug_details
 * row layout.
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

public class CustomDrugDetails extends ArrayAdapter<Drug_Stock> {
    Context ctx;
    ArrayList<Drug_Stock> myList;
    public CustomDrugDetails(Context ctx, int resource, ArrayList<Drug_Stock> myList)
    {
        // ArrayAdapter receives custom_drug_stock_list, but the overridden getView inflates
        // custom_drug_details, so the layout passed here is not used for the rows getView builds.
        super(ctx, R.layout.custom_drug_stock_list,myList);
        this.ctx = ctx;
        this.myList = myList;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = ((Activity) ctx).getLayoutInflater();
        // With a null root the attachToRoot flag has no effect and the inflated view itself is
        // returned.
        View view2= inflater.inflate(R.layout.custom_drug_details, null, true);
        TextView cName = (TextView) view2.findViewById(R.id.tvCityName);
        TextView dStock = (TextView) view2.findViewById(R.id.tvDrugStock);
        Drug_Stock ds= myList.get(position);
        cName.setText(ds.getCityName());
        dStock.setText(ds.getDrugStock());
        return view2;
    }
}
