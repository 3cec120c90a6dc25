/*
 * Shows, per Drug_Stock item, its city name, drug stock and under-QC stock in a
 * custom_drug_stock_list row that getView inflates anew on each call.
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

public class CustomDrugStock extends ArrayAdapter<Drug_Stock> {
    Context ctx;
    ArrayList<Drug_Stock> myList;
    public CustomDrugStock(Context ctx, int resource, ArrayList<Drug_Stock> myList)
    {
        super(ctx, R.layout.custom_drug_stock_list,myList);
        this.ctx = ctx;
        this.myList = myList;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Requires an Activity context; the cast fails for any other Context.
        LayoutInflater inflater = ((Activity) ctx).getLayoutInflater();
        View view2= inflater.inflate(R.layout.custom_drug_stock_list, null, true);
        TextView cName = (TextView) view2.findViewById(R.id.tvCityName);
        TextView dStock = (TextView) view2.findViewById(R.id.tvDrugStock);
        // Unlike the drug-details adapter, this row also carries the QC stock value.
        TextView qcStock = (TextView) view2.findViewById(R.id.tvSUnderQC_);
        // position reads myList, the same list passed to ArrayAdapter, so rows follow the
        // adapter's count.
        Drug_Stock ds= myList.get(position);
        cName.setText(ds.getCityName());
        dStock.setText(ds.getDrugStock());
        qcStock.setText(ds.getQcStock());
        return view2;
    }
}
