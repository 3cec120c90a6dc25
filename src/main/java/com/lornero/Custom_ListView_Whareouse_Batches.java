/*
 * Renders warehouse batch rows: each DrugBatches entry becomes a custom_whareouse_batch_ row
 * showing serial number, batch number, issued quantity and expiry date. The list passed in is
 * shared with the ArrayAdapter base for the row count and is read directly by position in getView.
 * Rows are striped by position parity, so neighbouring rows have different backgrounds.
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

public class Custom_ListView_Whareouse_Batches extends ArrayAdapter<DrugBatches> {

    TextView tvBatchesWSNO;
    TextView tvBatchesWBacthNO;

    Context ctx;
    ArrayList<DrugBatches> arrayListBatch;
    private LinearLayout layoutWhBatches;

    TextView tvWExpDate;
    TextView tvWBatchIssueQty;

    public Custom_ListView_Whareouse_Batches(Context context, int resource, ArrayList<DrugBatches> arrayListBatch1) {
        super(context, R.layout.custom_whareouse_batch_, arrayListBatch1);
        ctx=context;
        arrayListBatch=arrayListBatch1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast to Activity requires the adapter to be built with an Activity context;
        // otherwise it throws ClassCastException.
        LayoutInflater layoutInflater=((Activity)ctx).getLayoutInflater();
        View convertview=layoutInflater.inflate(R.layout.custom_whareouse_batch_,null,false);

        tvBatchesWSNO=(TextView)convertview.findViewById(R.id.tvBatchesWSNO);
        tvBatchesWBacthNO=(TextView)convertview.findViewById(R.id.tvBatchesWBacthNO);

        layoutWhBatches=(LinearLayout)convertview.findViewById(R.id.layoutWhBatches);

        //Applying color to alternate rows
        if(position % 2==0){
            layoutWhBatches.setBackgroundColor(ctx.getResources().getColor(R.color.color_mint_light));
        }
        else {
            layoutWhBatches.setBackgroundColor(ctx.getResources().getColor(R.color.white_color));
        }

        tvWBatchIssueQty=(TextView)convertview.findViewById(R.id.tvBatchWIssueQty);
        tvWExpDate=(TextView)convertview.findViewById(R.id.tvWExpDate);


        DrugBatches dfc=arrayListBatch.get(position);

        tvBatchesWSNO.setText(dfc.getSno());
        tvBatchesWBacthNO.setText(dfc.getBatch_no());
        tvWBatchIssueQty.setText(dfc.getIssued_qty());
        tvWExpDate.setText(dfc.getExp_date());



        return convertview;
    }
}
