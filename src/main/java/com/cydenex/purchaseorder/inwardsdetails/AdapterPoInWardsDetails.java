/*
 * Turns a list of purchase-order inward records into ListView rows. POInwardInfoFragment builds
 * the list from a web response and passes it to this adapter. For each position, getView inflates
 * a new report_po_inward row, looks up the record at that index and copies its string columns into
 * the row's nine TextViews. The TextView fields are reassigned on every getView call, so between
 * calls they point at the row built most recently.
 */
package com.cydenex.purchaseorder.inwardsdetails;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvodor.edl_cgms.R;

import java.util.ArrayList;

public class AdapterPoInWardsDetails  extends ArrayAdapter<HelperPOInWardsDetails> {

    /**
     * Set from the row being built in getView; no value in these fields carries over from one row
     * to the next.
     */
    TextView tvPoInwardsNo,tvPoInwardwareHouse,tvPoInwardreceiptDate,tvPoInwardigrMrcDate,tvPoInwardinvoiceNoDate,
            tvPoInwardbatchNo,tvPoInwardbatchRecQty,tvPoInwardshorTage,tvPoInwardqcStatus;

    /**
     * This is the same list handed to the ArrayAdapter super constructor, so getCount and getView
     * index the same records in the order the fragment appended them.
     */
    private ArrayList<HelperPOInWardsDetails> list;
    /**
     * Kept only so getView can cast it to Activity and obtain its LayoutInflater.
     */
    private Context context;

    public AdapterPoInWardsDetails(Context context, int resource, ArrayList<HelperPOInWardsDetails> list) {
        super(context, resource,list);
        this.list=list;
        this.context=context;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // The cast throws ClassCastException unless the adapter was built with an Activity
        // context; the fragment passes getActivity().
        LayoutInflater inflater=((Activity)context).getLayoutInflater();
        // With a null root, the attachToRoot flag has no effect, and each call returns a freshly
        // inflated view.
        View row=inflater.inflate(R.layout.report_po_inward,null,true);

        tvPoInwardsNo=row.findViewById(R.id.tvPoInwardsNo);
        tvPoInwardwareHouse=row.findViewById(R.id.tvPoInwardwareHouse);
        tvPoInwardreceiptDate=row.findViewById(R.id.tvPoInwardreceiptDate);
        tvPoInwardigrMrcDate=row.findViewById(R.id.tvPoInwardigrMrcDate);
        tvPoInwardinvoiceNoDate=row.findViewById(R.id.tvPoInwardinvoiceNoDate);
        tvPoInwardbatchNo=row.findViewById(R.id.tvPoInwardbatchNo);
        tvPoInwardbatchRecQty=row.findViewById(R.id.tvPoInwardbatchRecQty);
        tvPoInwardshorTage=row.findViewById(R.id.tvPoInwardshorTage);
        tvPoInwardqcStatus=row.findViewById(R.id.tvPoInwardqcStatus);

        // position runs from 0 to getCount()-1, which is the same index range as list.
        HelperPOInWardsDetails data=list.get(position);
        if (data.getsNo() == null){
            tvPoInwardsNo.setText("NA");
        }else if (data.getWareHouse() == null){
            tvPoInwardwareHouse.setText("NA");
        }else if (data.getReceiptDate() == null){
            tvPoInwardreceiptDate.setText("NA");
        }else if (data.getIgrMrcDate() == null){
            tvPoInwardigrMrcDate.setText("NA");
        }else if (data.getBatchNo() == null){
            tvPoInwardbatchNo.setText("NA");
        }else if (data.getBatchRecQty() == null){
            tvPoInwardbatchRecQty.setText("NA");
        }else if (data.getShorTage() == null){
            tvPoInwardshorTage.setText("NA");
        }else if (data.getQcStatus() == null){
            tvPoInwardqcStatus.setText("NA");
        }else {
            // This branch runs only when none of the eight checked getters returned null;
            // invoiceNoDate is not among them and is copied as it is.
            tvPoInwardsNo.setText(data.getsNo());
            tvPoInwardwareHouse.setText(data.getWareHouse());
            tvPoInwardreceiptDate.setText(data.getReceiptDate());
            tvPoInwardigrMrcDate.setText(data.getIgrMrcDate());
            tvPoInwardinvoiceNoDate.setText(data.getInvoiceNoDate());
            tvPoInwardbatchNo.setText(data.getBatchNo());
            tvPoInwardbatchRecQty.setText(data.getBatchRecQty());
            tvPoInwardshorTage.setText(data.getShorTage());
            tvPoInwardqcStatus.setText(data.getQcStatus());
        }



        return row;
    }
}
