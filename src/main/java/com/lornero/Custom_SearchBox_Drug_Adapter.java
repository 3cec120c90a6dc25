/*
 * Lists SearchDrugHelper entries (drug, stock, stock under QC) and narrows them with a
 * case-insensitive substring search on the drug name. The caller's list is the live data shared
 * with the ArrayAdapter base, and listDrugs is a separate copy that holds the full set to filter
 * from. filter rewrites the live list in place and notifies the view, which then calls getView for
 * the remaining positions.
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
import com.evdazo.SearchDrugHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Custom_SearchBox_Drug_Adapter extends ArrayAdapter<SearchDrugHelper> {

    Context ctx;
    List<SearchDrugHelper> listDrugsSearch;
    /**
     * Snapshot taken once in the constructor; entries added to the live list later are dropped the
     * next time filter runs.
     */
    ArrayList<SearchDrugHelper> listDrugs;

    TextView tvDrug;
    TextView tvStock;
    TextView tvSUnderQC;

    public Custom_SearchBox_Drug_Adapter(Context context, int resource, List<SearchDrugHelper> list) {
        super(context, R.layout.custom_search_drug_liistview, list);

        this.listDrugsSearch = list;
        this.listDrugs=new ArrayList<>();
        this.listDrugs.addAll(list);
        ctx=context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater=((Activity)ctx).getLayoutInflater();
        View convertview=layoutInflater.inflate(R.layout.custom_search_drug_liistview,parent,false);

        tvDrug=(TextView)convertview.findViewById(R.id.tvSDrug);
        tvStock=(TextView)convertview.findViewById(R.id.tvSStock);
        tvSUnderQC=(TextView)convertview.findViewById(R.id.tvSUnderQC);

        SearchDrugHelper searchDrugHelper=listDrugsSearch.get(position);

        tvDrug.setText(searchDrugHelper.getDrug());
        tvStock.setText(searchDrugHelper.getStock());
        tvSUnderQC.setText(searchDrugHelper.getStockUnderQc());


        return convertview;
    }

    public void filter(String text) {
        text = text.toLowerCase(Locale.getDefault());
        // Clearing the shared list empties the adapter itself, so the caller's list must be
        // mutable. An empty query refills it with every saved entry. Otherwise, for a query such
        // as "AMO", only names containing "amo" in any case are kept.
        listDrugsSearch.clear();
        if (text.length() == 0) {
            listDrugsSearch.addAll(listDrugs);
        } else {
            for (SearchDrugHelper searchDrugHelper:listDrugs) {

                if (searchDrugHelper.getDrug().toLowerCase(Locale.getDefault()).contains(text)) {
                    listDrugsSearch.add(searchDrugHelper);
                }
            }
        }
        notifyDataSetChanged();
    }
}
