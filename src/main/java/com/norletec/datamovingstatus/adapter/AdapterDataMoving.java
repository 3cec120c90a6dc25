/*
 * Shows one list row per HelperDataMoving item and narrows the rows by item name. The list passed
 * to the constructor is shared with the ArrayAdapter superclass, so getCount and getItem follow
 * whatever that list holds, and a private copy of its starting items is also kept. getView
 * inflates a new row, copies the item's text fields into it and colors the status text. filter
 * rebuilds the shared list from the copy and then asks the list view to redraw.
 */
package com.norletec.datamovingstatus.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galvodor.edl_cgms.R;
import com.norletec.datamovingstatus.helper.HelperDataMoving;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterDataMoving extends ArrayAdapter<HelperDataMoving> {
    /**
     * Must be an Activity, because getView casts it to one to get a LayoutInflater; any other
     * Context throws ClassCastException.
     */
    Context ctx;
    List<HelperDataMoving> listDataMoving;
    /**
     * Row widgets are reassigned on every getView call, so they only point at the row built most
     * recently.
     */
    TextView tvDtaMovingSno, tvDtaMovingItemCode, tvDataMovingItemName, tvDataMovingStrength, tvDataMovingNoOfBatches, tvDataMovingReceiptQty,
            tvDataMovingIssueQty,tvDataMovingAvgIssue, tvDtaMovingStock, tvDataMovingStaus;
    /**
     * Copy of the items as they were at construction; filter always starts from it, so items added
     * to the shared list later are dropped by the next filter call.
     */
    ArrayList<HelperDataMoving> aryListDataMovingFilter;


    public AdapterDataMoving(Context context, int resource, List<HelperDataMoving> listDataMoving) {
        super(context, R.layout.report_data_moving_drugs, listDataMoving);
        this.ctx = context;
        this.listDataMoving = listDataMoving;
        aryListDataMovingFilter = new ArrayList<HelperDataMoving>();
        aryListDataMovingFilter.addAll(listDataMoving);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = ((Activity) ctx).getLayoutInflater();
        View vi = layoutInflater.inflate(R.layout.report_data_moving_drugs, null, false);
        tvDtaMovingSno = (TextView) vi.findViewById(R.id.tvDtaMovingSno);
        tvDtaMovingItemCode = (TextView) vi.findViewById(R.id.tvDtaMovingItemCode);
        tvDataMovingItemName = (TextView) vi.findViewById(R.id.tvDataMovingItemName);
        tvDataMovingStrength = (TextView) vi.findViewById(R.id.tvDataMovingStrength);
        tvDataMovingNoOfBatches = (TextView) vi.findViewById(R.id.tvDataMovingNoOfBatches);
        tvDataMovingReceiptQty = (TextView) vi.findViewById(R.id.tvDataMovingReceiptQty);
        tvDataMovingIssueQty = (TextView) vi.findViewById(R.id.tvDataMovingIssueQty);
        tvDataMovingAvgIssue = (TextView) vi.findViewById(R.id.tvDataMovingAvgIssue);
        tvDtaMovingStock = (TextView) vi.findViewById(R.id.tvDtaMovingStock);
        tvDataMovingStaus = (TextView) vi.findViewById(R.id.tvDataMovingStaus);

        // position indexes the current, possibly filtered, list, which is the same list the
        // superclass counts.
        HelperDataMoving helperDataMoving = listDataMoving.get(position);
        tvDtaMovingSno.setText(helperDataMoving.getsNO());
        tvDtaMovingItemCode.setText(helperDataMoving.getItemCode());
        tvDataMovingItemName.setText(helperDataMoving.getItemName());
        tvDataMovingStrength.setText(helperDataMoving.getStrngth());
        tvDataMovingNoOfBatches.setText(helperDataMoving.getNo_of_batches());
        tvDataMovingReceiptQty.setText(helperDataMoving.getReceiptQty());
        tvDataMovingIssueQty.setText(helperDataMoving.getIssueQty());
        tvDataMovingAvgIssue.setText(helperDataMoving.getAvgIssue());
        tvDtaMovingStock.setText(helperDataMoving.getStock());
        // The coloring below matches the whole status string ignoring case, so "fast moving" turns
        // red but "Fast" keeps the layout's default color; a null status throws
        // NullPointerException.
        tvDataMovingStaus.setText(helperDataMoving.getMovingStatus());
        // Same colours as the batch rows: green for average, red for fast and brown for slow moving.
        if (helperDataMoving.getMovingStatus().equalsIgnoreCase("Avg Moving")) {
            tvDataMovingStaus.setTextColor(ctx.getResources().getColor(R.color.color_green));
        } else if (helperDataMoving.getMovingStatus().equalsIgnoreCase("Fast Moving")) {
            tvDataMovingStaus.setTextColor(ctx.getResources().getColor(R.color.color_red));
        } else if (helperDataMoving.getMovingStatus().equalsIgnoreCase("Slow Moving")) {
            tvDataMovingStaus.setTextColor(ctx.getResources().getColor(R.color.color_brown));
        }

        return vi;
    }

   /* Filtering*/
public void filter(String str) {
    // Lowercasing the query and each name with the same locale makes the match case-insensitive; a
    // null query throws here.
    str = str.toLowerCase(Locale.getDefault());
    // Clearing also changes the caller's list, so that list must be modifiable; an empty query
    // then restores every saved item.
    listDataMoving.clear();
    if (str.length() == 0) {
        listDataMoving.addAll(aryListDataMovingFilter);
    } else {
        for (HelperDataMoving helperDataMoving : aryListDataMovingFilter) {
            // Substring match: the query "para" keeps "PARACETAMOL 500" because its lowercase form
            // contains "para".
            if (helperDataMoving.getItemName().toLowerCase(Locale.getDefault()).contains(str)) {
                listDataMoving.add(helperDataMoving);
            }
        }
    }
    // Tells the attached list view to re-read the changed list; call filter on the UI thread.
    notifyDataSetChanged();
}



}
