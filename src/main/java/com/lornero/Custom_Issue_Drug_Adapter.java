/*
 * Shows drug names from Issue_drug_helper records, one per row, and narrows them to names
 * containing a typed text. The constructor's list is the one ArrayAdapter displays and filter
 * rewrites. listDrugs is a copy of its starting contents that each search reads from.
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
import com.evdazo.Issue_drug_helper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Custom_Issue_Drug_Adapter extends ArrayAdapter<Issue_drug_helper> {
    Context context;
    List<Issue_drug_helper> listDrugsSearch;
    ArrayList<Issue_drug_helper>  listDrugs;
    public Custom_Issue_Drug_Adapter(Context context, int resource, List<Issue_drug_helper> listDrugs1) {
        super(context, R.layout.custom_searh_drug_category, listDrugs1);
        this.context = context;
        this.listDrugsSearch = listDrugs1;
        this.listDrugs = new ArrayList<>();
        this.listDrugs.addAll(listDrugs1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
     // The context cast requires an Activity; other Context types throw ClassCastException.
     LayoutInflater inflater = ((Activity)context).getLayoutInflater();
     View listViewItem = inflater.inflate(R.layout.custom_issue_listview, parent, false);

     TextView tvDrugCategory = (TextView) listViewItem.findViewById(R.id.tvDrugCategory);
     TextView tvDrugCategoryClick = (TextView)  listViewItem.findViewById(R.id.tvDrugCategoryClick);
     tvDrugCategory.setText(listDrugsSearch.get(position).getDrug_name());



        return listViewItem;
    }

    public void filter(String charText){
        charText = charText.toLowerCase(Locale.getDefault());
        // The displayed list is emptied before refilling, so an empty query shows every drug
        // again. A query such as "PARA", lower-cased to "para", keeps only names containing it.
        listDrugsSearch.clear();

        if(charText.length()==0)
        {
            listDrugsSearch.addAll(listDrugs);

        }else {
            for (Issue_drug_helper issue_drug_helper : listDrugs){
                if(issue_drug_helper.getDrug_name().toLowerCase(Locale.getDefault()).contains(charText))
                {listDrugsSearch.add(issue_drug_helper);

                }
            }
        }
        notifyDataSetChanged();
    }

}
