/*
 * Adapts a list of HELPHER_PO_STATUS_WH rows for display. getView builds one row view per
 * position, showing a serial number, the name and four counts, while filter narrows the shown rows
 * to those whose name contains a search text. The adapter and filter share one list object, the
 * one passed to the constructor. A separate copy taken at construction keeps every original row,
 * so filtering can always be undone.
 */
package com.evdazo;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galvodor.edl_cgms.R;
import com.welnorix.HELPHER_PO_STATUS_WH;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Custom_WHL_Po_Status extends ArrayAdapter<HELPHER_PO_STATUS_WH> {
    Context context;
    TextView tvPoWhSno,tvPoWhName,tvPoWhRecDurg,tvPoWhParDurg,tvPoWhNotRec,tvPoWhTotalDurg;
    /**
     * This is the same list object handed to the superclass, so edits made by filter change what
     * the adapter shows. It is also the caller's own list, which filter clears and refills.
     */
    List<HELPHER_PO_STATUS_WH> listWhPoStatus;
    // Full copy of the rows, used to rebuild the shown list when filtering
    ArrayList<HELPHER_PO_STATUS_WH> filterAryList;

    public Custom_WHL_Po_Status(Context context, int resource, List<HELPHER_PO_STATUS_WH> listWhPoStatus) {
        super(context, resource, listWhPoStatus);
        this.context = context;
        this.listWhPoStatus=listWhPoStatus;
        // The copy is taken once, before any filtering. Rows the caller adds to its list afterward
        // are not in it and vanish at the next filter call.
        this.filterAryList=new ArrayList<>();
        this.filterAryList.addAll(listWhPoStatus);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast requires the context to be an Activity; any other Context type throws
        // ClassCastException here.
        LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
        View listViewItem = layoutInflater.inflate(R.layout.custom_po_status_wh, null, false);
        tvPoWhSno=listViewItem.findViewById(R.id.tvPoWhSno);
        tvPoWhName=listViewItem.findViewById(R.id.tvPoWhName);
        tvPoWhRecDurg=listViewItem.findViewById(R.id.tvPoWhRecDurg);
        tvPoWhParDurg=listViewItem.findViewById(R.id.tvPoWhParDurg);
        tvPoWhNotRec=listViewItem.findViewById(R.id.tvPoWhNotRec);
        tvPoWhTotalDurg=listViewItem.findViewById(R.id.tvPoWhTotalDurg);

        HELPHER_PO_STATUS_WH whItemDatas=listWhPoStatus.get(position);
        // Numbers follow display position, not the data: if a filter leaves three rows, they show
        // 1, 2 and 3 whatever their original places.
        tvPoWhSno.setText(String.valueOf(position + 1));
        tvPoWhName.setText(whItemDatas.getWhname());
        tvPoWhRecDurg.setText(whItemDatas.getReceivedDurg());
        tvPoWhParDurg.setText(whItemDatas.getPartialRecDurg());
        tvPoWhNotRec.setText(whItemDatas.getNotreceivedDurg());
        tvPoWhTotalDurg.setText(whItemDatas.getTotlDurg());

        return listViewItem;
    }
    public void filter(String charText) {
        // Lowering both the query and each name in the default locale makes the match
        // case-insensitive, so "RAI" and "rai" select the same rows.
        charText = charText.toLowerCase(Locale.getDefault());
        Log.d("Text",charText);
        // Clearing first makes every call rebuild from the full copy rather than narrow the
        // previous result, so deleting characters widens the list again.
        listWhPoStatus.clear();
        if (charText.length() == 0) {
            listWhPoStatus.addAll(filterAryList);
        }
        else
        {
            for (HELPHER_PO_STATUS_WH helpher_po_status_wh : filterAryList) {
                // A name matches if the text appears anywhere in it, for example "th s" inside
                // "north store".
                if (helpher_po_status_wh.getWhname().toLowerCase(Locale.getDefault()).contains(charText)) {
                    listWhPoStatus.add(helpher_po_status_wh);
                }
            }
        }
        // Tells the attached views that the data changed, so they redraw from the refilled list.
        notifyDataSetChanged();
    }
}
