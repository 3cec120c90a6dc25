/*
 * Renders each purchase-order sanction record from a list into one row of the report layout. The
 * constructor keeps the same list that getView indexes by position, so a row shows whatever that
 * list holds when the list view asks for it. The context must be an Activity, because getView
 * casts it to get a layout inflater.
 */
package com.cydenex.purchaseorder.sanctindetails;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galvodor.edl_cgms.R;

import java.util.ArrayList;

public class AdapterPoSanctionDetails extends ArrayAdapter<HelperPoSanction> {

    private ArrayList<HelperPoSanction> list;
    private Context context;


    public AdapterPoSanctionDetails(Context context, int resource, ArrayList<HelperPoSanction> list) {
        super(context, resource, list);
        this.list = list;
        this.context = context;
    }

    /**
     * These views are fields, not locals, so each getView call overwrites them with the views of
     * the row it is building; only the returned row keeps them.
     */
    TextView tvPoSanSno, tvPoSanwhareurse, tvPoSaninvoiceNo, tvPoSaninvoiceDate, tvPoSaninvoiceQty, tvPoSaninvoiceValue,
            tvPoSanorderQty, tvPoSansupplyOrderValue, tvPoSanstatus, tvPoSansup;

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every call inflates a new row, whatever convertView holds; no parent is passed, so the
        // attachToRoot flag has no effect.
        View v = ((Activity) context).getLayoutInflater().inflate(R.layout.report_po_sanction, null, true);
        tvPoSanSno = v.findViewById(R.id.tvPoSanSno);
        tvPoSanwhareurse = v.findViewById(R.id.tvPoSanwhareurse);
        tvPoSaninvoiceNo = v.findViewById(R.id.tvPoSaninvoiceNo);
        tvPoSaninvoiceDate = v.findViewById(R.id.tvPoSaninvoiceDate);
        tvPoSaninvoiceQty = v.findViewById(R.id.tvPoSaninvoiceQty);
        tvPoSaninvoiceValue = v.findViewById(R.id.tvPoSaninvoiceValue);
        tvPoSanorderQty = v.findViewById(R.id.tvPoSanorderQty);
        tvPoSansupplyOrderValue = v.findViewById(R.id.tvPoSansupplyOrderValue);
        tvPoSanstatus = v.findViewById(R.id.tvPoSanstatus);
        tvPoSansup = v.findViewById(R.id.tvPoSansup);

        final HelperPoSanction nt = list.get(position);

        // Each getter fills one column in the same order the fragment parsed the record's fields.
        tvPoSanSno.setText(nt.getsNo());
        tvPoSanwhareurse.setText(nt.getWhareurse());
        tvPoSaninvoiceNo.setText(nt.getInvoiceNo());
        tvPoSaninvoiceDate.setText(nt.getInvoiceDate());
        tvPoSaninvoiceQty.setText(nt.getInvoiceQty());
        tvPoSaninvoiceValue.setText(nt.getInvoiceValue());
        tvPoSanorderQty.setText(nt.getOrderQty());
        tvPoSansupplyOrderValue.setText(nt.getSupplyOrderValue());
        tvPoSanstatus.setText(nt.getStatus());
        tvPoSansup.setText(nt.getSup());


        return v;

    }

}
