/*
 * Turns each BatchDetailsHelper in the list into one row view for a list widget. The constructor
 * hands the list to ArrayAdapter and keeps its own reference to it. getView then inflates a fresh
 * batch-details row, stores its text views in the shared fields and copies the item's getter
 * values into them. The adapter's context must be an Activity, because the inflater is taken from
 * it.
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
import com.evdazo.BatchDetailsHelper;

import java.util.ArrayList;

public class CustomBatchDetailsAdapter extends ArrayAdapter<BatchDetailsHelper> {
    /**
     * Shared view references, reassigned on every getView call, so after a call they point only
     * into the most recently built row.
     */
    TextView tvBHSno,tvBHDrugCode,tvBHDrugName,tvBHSku,tvBHTenderNO,tvBHPoDate,tvBHSUPrice,tvBHSUPriceTotal;
    TextView tvBHSupplierName,tvBHQcStatus,tvBHQcPackedDate,tvBHExpiryDate,tvBHMfgDate,tvBHStrength,tvBHBatchNo_;
    ArrayList<BatchDetailsHelper> listBatches;
    Context context;
    /**
     * The resource id goes to ArrayAdapter, while getView always inflates
     * custom_batch_details_layout regardless of it.
     */
    public CustomBatchDetailsAdapter(Context context, int resource, ArrayList<BatchDetailsHelper> listBatches)
    {
        super(context, resource, listBatches);
        this.listBatches = listBatches;
        this.context = context;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        LayoutInflater inflater = ((Activity)context).getLayoutInflater();
        // A new row is inflated on every call and convertView is not reused; with a null parent
        // the root's layout_ attributes are not applied.
        View rowView= inflater.inflate(R.layout.custom_batch_details_layout,null,false);
        tvBHSno = rowView.findViewById(R.id.tvBHSno);
        tvBHDrugCode = rowView.findViewById(R.id.tvBHDrugCode);
        tvBHDrugName = rowView.findViewById(R.id.tvBHDrugName);
        tvBHSku = rowView.findViewById(R.id.tvBHSku);
        tvBHTenderNO = rowView.findViewById(R.id.tvBHTenderNO);
        tvBHPoDate = rowView.findViewById(R.id.tvBHPoDate);
        tvBHSupplierName = rowView.findViewById(R.id.tvBHSupplierName);
        tvBHQcStatus = rowView.findViewById(R.id.tvBHQcStatus);
        tvBHQcPackedDate = rowView.findViewById(R.id.tvBHQcPackedDate);
        tvBHExpiryDate = rowView.findViewById(R.id.tvBHExpiryDate);
        tvBHMfgDate = rowView.findViewById(R.id.tvBHMfgDate);
        tvBHSUPrice = rowView.findViewById(R.id.tvBHSUPrice);
        tvBHStrength = rowView.findViewById(R.id.tvBHStrength);
        tvBHBatchNo_ = rowView.findViewById(R.id.tvBHBatchNo_);
        tvBHSUPriceTotal = rowView.findViewById(R.id.tvBHSUPriceTotal);
        // position indexes listBatches directly, the same list ArrayAdapter counts, so the lookup
        // matches the adapter's row count.
        BatchDetailsHelper objBatchDetails = listBatches.get(position);
        tvBHDrugCode.setText(objBatchDetails.getDrugCode());
        tvBHDrugName.setText(objBatchDetails.getDrugName());
        tvBHStrength.setText(objBatchDetails.getStrength());
        tvBHSupplierName.setText(objBatchDetails.getSupplierName());
        tvBHBatchNo_.setText(objBatchDetails.getBatchno());
        tvBHExpiryDate.setText(objBatchDetails.getExpirDate());
        tvBHQcStatus.setText(objBatchDetails.getQcSatus());
        tvBHSku.setText(objBatchDetails.getSku());
        tvBHSUPrice.setText(objBatchDetails.getSuPrice());
        tvBHSUPriceTotal.setText(objBatchDetails.getSingleUnitPrice());

        return rowView;
    }
}
