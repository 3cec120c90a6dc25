/*
 * Displays one list row per HelperDataMovingDrugs batch and narrows the rows by batch number. The
 * list handed to the constructor is shared with the ArrayAdapter superclass and also copied into a
 * private snapshot. getView reads the shared list by position, fills eleven text views and colors
 * the moving status. filter clears the shared list, refills it from the snapshot with the matching
 * batches and triggers a redraw, so the row count follows the filter result.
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
import com.norletec.datamovingstatus.helper.HelperDataMovingDrugs;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterDataMovingDrugs extends ArrayAdapter<HelperDataMovingDrugs>{
    /**
     * Cast to Activity in getView to reach its LayoutInflater, so it must be one or getView throws
     * ClassCastException.
     */
    Context ctx;
    List<HelperDataMovingDrugs> listMovingData;
    /**
     * Reassigned on every getView call; they refer only to the most recently built row.
     */
    TextView
            tvDMBsNo,
            tvDMBBatchNo,
            tvDMBMfgDate,
            tvDMBExpDate,
            tvDMBreceiptNo,
            tvDMBreceiptDate,
            tvDMBselfLife,
            tvDMBissuedStatus,
            tvDMBStock,
            tvDMBMAvgIssue,
            tvDMBMovingStatus;
    /**
     * Snapshot taken once at construction; filter rebuilds from it, so items added to the shared
     * list afterwards vanish on the next filter.
     */
    ArrayList<HelperDataMovingDrugs> aryListMovingData;

    public AdapterDataMovingDrugs(Context context, int resource, List<HelperDataMovingDrugs> listMovingData) {
        super(context, R.layout.report_data_moving_drugs, listMovingData);
        this.ctx = context;
        this.listMovingData = listMovingData;
        aryListMovingData = new ArrayList<HelperDataMovingDrugs>();
        aryListMovingData.addAll(listMovingData);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = ((Activity) ctx).getLayoutInflater();
        // A fresh row is inflated on each call with no parent attached; the list view that asked
        // for it adds it.
        View vi = layoutInflater.inflate(R.layout.report_data_moving_drugs, null, false);
        tvDMBsNo = (TextView) vi.findViewById(R.id.tvDMBsNo);
        tvDMBBatchNo = (TextView) vi.findViewById(R.id.tvDMBBatchNo);
        tvDMBMfgDate = (TextView) vi.findViewById(R.id.tvDMBMfgDate);
        tvDMBExpDate = (TextView) vi.findViewById(R.id.tvDMBExpDate);
        tvDMBreceiptNo = (TextView) vi.findViewById(R.id.tvDMBreceiptNo);
        tvDMBreceiptDate = (TextView) vi.findViewById(R.id.tvDMBreceiptDate);
        tvDMBselfLife = (TextView) vi.findViewById(R.id.tvDMBselfLife);
        tvDMBissuedStatus = (TextView) vi.findViewById(R.id.tvDMBissuedStatus);
        tvDMBStock = (TextView) vi.findViewById(R.id.tvDMBStock);
        tvDMBMovingStatus = (TextView) vi.findViewById(R.id.tvDMBMovingStatus);
        tvDMBMovingStatus = (TextView) vi.findViewById(R.id.tvDMBMovingStatus);
        tvDMBMAvgIssue = (TextView) vi.findViewById(R.id.tvDMBMAvgIssue);

        // position refers to the shared list after any filtering.
        HelperDataMovingDrugs helperDataMovingDrugs = listMovingData.get(position);
        tvDMBsNo.setText(helperDataMovingDrugs.getsNo());
        tvDMBBatchNo.setText(helperDataMovingDrugs.getBatchNo());
        tvDMBMfgDate.setText(helperDataMovingDrugs.getMfgDate());
        tvDMBExpDate.setText(helperDataMovingDrugs.getExpDate());
        tvDMBreceiptNo.setText(helperDataMovingDrugs.getReceiptNo());
        tvDMBreceiptDate.setText(helperDataMovingDrugs.getReceiptDate());
        tvDMBselfLife.setText(helperDataMovingDrugs.getSelfLife());
        tvDMBissuedStatus.setText(helperDataMovingDrugs.getIssuedStatus());
        tvDMBStock.setText(helperDataMovingDrugs.getStock());
        tvDMBMAvgIssue.setText(helperDataMovingDrugs.getAvgIssue());
        tvDMBMovingStatus.setText(helperDataMovingDrugs.getMovingStatus());
        // Whole-string, case-insensitive match: "avg moving" turns green, any unlisted status
        // keeps the default color, and a null status throws NullPointerException.
        if(helperDataMovingDrugs.getMovingStatus().equalsIgnoreCase("Avg Moving")){
            tvDMBMovingStatus.setTextColor(ctx.getResources().getColor(R.color.color_green));
        }else if(helperDataMovingDrugs.getMovingStatus().equalsIgnoreCase("Fast Moving")){
            tvDMBMovingStatus.setTextColor(ctx.getResources().getColor(R.color.color_red));
        } else if(helperDataMovingDrugs.getMovingStatus().equalsIgnoreCase("Slow Moving")){
            tvDMBMovingStatus.setTextColor(ctx.getResources().getColor(R.color.color_brown));
        }

        return vi;
    }

   /* Filtering*/
    public void filter(String str) {
        // Query and batch numbers are lowercased with the same locale, so "b12" matches batch
        // "AB12-X"; a null query throws.
        str = str.toLowerCase(Locale.getDefault());
        // Clears the caller's list as well, which must therefore be modifiable.
        listMovingData.clear();
        // An empty query restores every batch from the snapshot.
        if (str.length() == 0) {
            listMovingData.addAll(aryListMovingData);
        } else {
            for (HelperDataMovingDrugs helperDataMovingDrugs : aryListMovingData) {
                // getBatchNo must not return null, or the loop throws.
                if (helperDataMovingDrugs.getBatchNo().toLowerCase(Locale.getDefault()).contains(str)) {
                    listMovingData.add(helperDataMovingDrugs);
                }
            }
        }
        // Redraws the attached list view; call filter from the UI thread.
        notifyDataSetChanged();
    }

}
