/*
 * Shows drug group names in a searchable list and narrows it to groups whose name contains a typed
 * text. The list handed to ArrayAdapter is the one filter edits in place. listDrugs is a copy
 * taken in the constructor that keeps every group, so each search starts from the full set.
 */
package com.lornero;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galvodor.edl_cgms.GroupList;
import com.galvodor.edl_cgms.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Custom_Drug_Category_Adapter extends ArrayAdapter<GroupList> {
Context context;
List<GroupList> listDrugsSearch;
ArrayList<GroupList> listDrugs;
    public Custom_Drug_Category_Adapter(Context context, int resource,  List<GroupList> listDrugsSearch) {
        super(context, R.layout.custom_searh_drug_category, listDrugsSearch);
        this.listDrugsSearch = listDrugsSearch;
        this.context = context;
        this.listDrugs = new ArrayList<>();
        this.listDrugs.addAll(listDrugsSearch);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = ((Activity)context).getLayoutInflater();
        View listViewItem = inflater.inflate(R.layout.custom_searh_drug_category, parent, false);

        TextView tvDrugCategory = (TextView)listViewItem.findViewById(R.id.tvDrugCategory);
        tvDrugCategory.setText(listDrugsSearch.get(position).getGroupName());


        return listViewItem;
    }

    public void filter(String charText){

        charText = charText.toLowerCase(Locale.getDefault());
        // The shown list is cleared first and refilled from the full copy, and an empty query
        // restores all groups. Matching ignores case in the default locale, so "ana" keeps
        // "Analgesics" and drops "Antibiotics".
        listDrugsSearch.clear();
        if(charText.length()==0)
        {
            listDrugsSearch.addAll(listDrugs);

        }else {
            for (GroupList drug : listDrugs){
                if(drug.getGroupName().toLowerCase(Locale.getDefault()).contains(charText))
                {listDrugsSearch.add(drug);

                }
            }
        }
        notifyDataSetChanged();
    }
}
