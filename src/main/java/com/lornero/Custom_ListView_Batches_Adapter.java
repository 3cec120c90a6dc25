/*
 * Renders each DrugBatches entry of a list as a row showing its serial number, batch number,
 * expiry date, issued quantity and issue date. The same list reference goes to the ArrayAdapter
 * base, which reports the row count, and to this class, which getView reads by position. The
 * hosting list view calls getView for each visible position, and every call inflates a new row
 * from custom_batches_listview and fills it from that entry.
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

import com.galvodor.edl_cgms.R;
import com.evdazo.DrugBatches;

import java.util.ArrayList;

public class Custom_ListView_Batches_Adapter extends ArrayAdapter<DrugBatches> {

    Context ctx;
    ArrayList<DrugBatches> arrayListBatch;
    /**
     * These fields are reassigned on every getView call, so they only ever refer to the views of
     * the most recently built row.
     */
    TextView tvBatchesSNO;
    TextView tvBatchesBacthNO;
    TextView tvExpDate;
    TextView tvBatchIssueQty;
    TextView tvBatchIssueDate;

    private LinearLayout layoutBatchesFac;

    public Custom_ListView_Batches_Adapter(Context context, int resource, ArrayList<DrugBatches> arrayListBatch1) {
        super(context, R.layout.custom_batches_listview, arrayListBatch1);
        ctx=context;
        arrayListBatch=arrayListBatch1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        LayoutInflater layoutInflater=((Activity)ctx).getLayoutInflater();
        View convertview=layoutInflater.inflate(R.layout.custom_batches_listview,null,false);

        //getting id's
        tvBatchesSNO         =   (TextView)convertview.findViewById(R.id.tvBatchesSNO);
        tvBatchesBacthNO     =   (TextView)convertview.findViewById(R.id.tvBatchesBacthNO);
        tvExpDate            =   (TextView)convertview.findViewById(R.id.tvExpDate);
        tvBatchIssueQty      =   (TextView)convertview.findViewById(R.id.tvBatchIssueQty);
        tvBatchIssueDate     =   (TextView)convertview.findViewById(R.id.tvBatchIssueDate);

        layoutBatchesFac=(LinearLayout)convertview.findViewById(R.id.linearLayoutBatchFac);

        //Setting Data to container value
        DrugBatches dfc=arrayListBatch.get(position);

        tvBatchesSNO.setText(dfc.getSno());
        tvBatchesBacthNO.setText(dfc.getBatch_no());
        tvExpDate.setText(dfc.getExp_date());
        tvBatchIssueQty.setText(dfc.getIssued_qty());
        tvBatchIssueDate.setText(dfc.getIssuted_date());

        return convertview;
    }
}
