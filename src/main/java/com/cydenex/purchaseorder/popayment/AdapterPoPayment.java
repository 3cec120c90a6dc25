/*
 * Turns a list of purchase-order payment records into ListView rows. POPaymentInfoFragment builds
 * the list from a web response and passes it to this adapter. For each position, getView inflates
 * a new report_po_payment row and copies the nine string columns of the record at that index into
 * the row's TextViews.
 */
package com.cydenex.purchaseorder.popayment;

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

public class AdapterPoPayment extends ArrayAdapter<HelperPoPayment> {

    /**
     * Reassigned from each new row in getView, so between calls they point at the last row built.
     */
    TextView tvPoPaySno,tvPOPaysanctioNo,tvPoPaysanctionDate,tvPoPaytotalNetAmount,tvPoPaydeduction,tvPoPaysanctionedAmmount,
    tvPoPaycheckNo,tvPoPaycheckDate,tvPoPaycheckAmount;

    private ArrayList<HelperPoPayment> list;
    private Context context;

    /**
     * The list is shared with ArrayAdapter, so getCount and getView index the same records; the
     * context must be an Activity because of the cast in getView.
     */
    public AdapterPoPayment(Context context, int resource, ArrayList<HelperPoPayment> list) {
        super(context, resource,list);
        this.list=list;
        this.context=context;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // Throws ClassCastException unless the context is an Activity; the fragment passes
        // getActivity().
        LayoutInflater inflater=((Activity)context).getLayoutInflater();
        // Each call inflates a fresh row; because the root is null, the attachToRoot flag has no
        // effect.
        View row=inflater.inflate(R.layout.report_po_payment,null,true);

        tvPoPaySno=row.findViewById(R.id.tvPoPaySno);
        tvPOPaysanctioNo=row.findViewById(R.id.tvPOPaysanctioNo);
        tvPoPaysanctionDate=row.findViewById(R.id.tvPoPaysanctionDate);
        tvPoPaytotalNetAmount=row.findViewById(R.id.tvPoPaytotalNetAmount);
        tvPoPaydeduction=row.findViewById(R.id.tvPoPaydeduction);
        tvPoPaysanctionedAmmount=row.findViewById(R.id.tvPoPaysanctionedAmmount);
        tvPoPaycheckNo=row.findViewById(R.id.tvPoPaycheckNo);
        tvPoPaycheckDate=row.findViewById(R.id.tvPoPaycheckDate);
        tvPoPaycheckAmount=row.findViewById(R.id.tvPoPaycheckAmount);


        // position is within 0 to getCount()-1, which matches the indices of list.
        HelperPoPayment data=list.get(position);



            // All nine columns are copied without a null check; TextView.setText treats a null
            // value as empty text.
            tvPoPaySno.setText(data.getsNo());
            tvPOPaysanctioNo.setText(data.getSanctioNo());
            tvPoPaysanctionDate.setText(data.getSanctionDate());
            tvPoPaytotalNetAmount.setText(data.getTotalNetAmount());
            tvPoPaydeduction.setText(data.getDeduction());
            tvPoPaysanctionedAmmount.setText(data.getSanctionedAmmount());
            tvPoPaycheckNo.setText(data.getCheckNo());
            tvPoPaycheckDate.setText(data.getCheckDate());
            tvPoPaycheckAmount.setText(data.getCheckAmount());

        return row;
    }
}
