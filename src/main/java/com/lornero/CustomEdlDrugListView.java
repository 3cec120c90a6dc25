/*
 * Shows EDL drug entries in striped card rows and narrows them in place through three text
 * filters. The constructor keeps the caller's list as the displayed list, which is also the list
 * given to ArrayAdapter, and copies its contents into filterListEdl. Each filter method clears the
 * displayed list and refills it from that copy with the entries whose chosen field contains the
 * lowercased query. It then calls notifyDataSetChanged so the list widget reads the new contents.
 * Because every filter starts from the full copy, a filter replaces the previous one rather than
 * combining with it.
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
import com.evdazo.EdlDrugHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CustomEdlDrugListView  extends ArrayAdapter<EdlDrugHelper>{
    TextView textView1, textView2, textView3, textView4, textView5, textView6, textView7,textView8;
    LinearLayout linearEdlDrug;
    CardView card_view;
    int pos;
    Context context;
    List<EdlDrugHelper> listEdl;
    /**
     * Snapshot of the entries at construction; entries added to the caller's list later are not in
     * it and vanish after the next filter call.
     */
    ArrayList<EdlDrugHelper> filterListEdl = null;
    public CustomEdlDrugListView(Context context, int resource,List<EdlDrugHelper> listEdl)
    {
        super(context, resource,listEdl);
        this.context = context;
        this.listEdl = listEdl;
        filterListEdl = new ArrayList<EdlDrugHelper>();
        filterListEdl.addAll(listEdl);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = ((Activity)context).getLayoutInflater();
        View rowView = inflater.inflate(R.layout.custom_edl_drugs_listiview, null, true);
        this.pos = position;
        linearEdlDrug =  rowView.findViewById(R.id.linearEdlDrug);
        textView1  =    rowView.findViewById(R.id.textView1);
        textView2  =    rowView.findViewById(R.id.textView2);
        textView3  =    rowView.findViewById(R.id.textView3);
        textView4  =    rowView.findViewById(R.id.textView4);
        textView5  =    rowView.findViewById(R.id.textView5);
        textView7  =    rowView.findViewById(R.id.textView7);
        textView8  =    rowView.findViewById(R.id.textView8);
        card_view = rowView.findViewById(R.id.card_view);
        // Even positions get white cards and odd ones mint, so position 0 is white, 1 mint, 2
        // white, giving alternating stripes.
        if(position%2 ==0)
        {
            card_view.setCardBackgroundColor(context.getResources().getColor(R.color.white_color));
        }
        else
            card_view.setCardBackgroundColor(context.getResources().getColor(R.color.color_mint_light));

        // position refers to the current, possibly filtered, contents of listEdl.
        textView1.setText(listEdl.get(position).getValue1());
        textView2.setText(listEdl.get(position).getValue2());
        textView3.setText(listEdl.get(position).getValue3());
        textView4.setText(listEdl.get(position).getValue4());
        textView5.setText(listEdl.get(position).getValue5());
        textView7.setText(listEdl.get(position).getValue7());
        textView8.setText(listEdl.get(position).getValue8());
        return rowView;
    }

    // Filters the list by drug name or value3
    public void filter(String charText) {
        // Lowercasing uses the default locale on both the query and the fields, so matching is
        // case-insensitive; a null query throws NullPointerException.
        charText = charText.toLowerCase(Locale.getDefault());
        listEdl.clear();
        // An empty query restores every entry from the snapshot.
        if (charText.length() == 0) {
            listEdl.addAll(filterListEdl);
        }
        else
        {
            for (EdlDrugHelper wnp : filterListEdl)
            {
                // For example, the query "Para" becomes "para" and keeps an entry whose value2 is
                // "Paracetamol 500".
                String strDrugName = wnp.getValue2().toLowerCase(Locale.getDefault());
                String strD = wnp.getValue3().toLowerCase(Locale.getDefault());
                String pharePrice = wnp.getValue8().toLowerCase(Locale.getDefault());
                if (strDrugName.contains(charText)||strD.contains(charText)||pharePrice.contains("P"))
                {
                    listEdl.add(wnp);
                }
            }
        }
        // Without this call the list widget keeps showing the old rows even though the list has
        // changed.
        notifyDataSetChanged();
    }

    // Filters the list by value8
    public void filterFac(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        listEdl.clear();
        if (charText.length() == 0) {
            listEdl.addAll(filterListEdl);
        }
        else
        {
            for (EdlDrugHelper wnp : filterListEdl)
            {
                String strWName = wnp.getValue8().toLowerCase(Locale.getDefault());
                if (strWName.contains(charText))
                {
                    listEdl.add(wnp);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Same clear-and-refill steps as filter, matching the query against value7.
     */
    public void filterDrugGroup(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        listEdl.clear();
        if (charText.length() == 0) {
            listEdl.addAll(filterListEdl);
        }
        else
        {
            for (EdlDrugHelper wnp : filterListEdl)
            {
                String strWName = wnp.getValue7().toLowerCase(Locale.getDefault());
                if (strWName.contains(charText))
                {
                    listEdl.add(wnp);
                }
            }
        }
        notifyDataSetChanged();
    }
}
