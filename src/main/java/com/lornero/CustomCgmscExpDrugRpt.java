/*
 * Renders one DrugExpHelper per row of a drug-expiry report: getView inflates custom_drug_exp_rpt,
 * finds seven text views and copies stock, batch, code, name, expiry date, serial and warehouse
 * strings straight from the item.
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
import com.evdazo.DrugExpHelper;

import java.util.ArrayList;

public class CustomCgmscExpDrugRpt extends ArrayAdapter<DrugExpHelper> {
    TextView tvExpSNo,tvExpDrugCode,tvExpDrugName,tvExpBatchNo,tvExpAvlStk,tvExpExpDate,tvExpWarehouse;
    Context context;
    ArrayList<DrugExpHelper> listDrugExp;

    public CustomCgmscExpDrugRpt(Context context, int resource, ArrayList<DrugExpHelper> listDrugExp)
    {
        // The layout id is fixed here; the resource argument is ignored.
        super(context, R.layout.custom_drug_exp_rpt, listDrugExp);
        this.context = context;
        this.listDrugExp = listDrugExp;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // The cast requires the adapter to be built with an Activity context; any other Context
        // fails with ClassCastException.
        LayoutInflater inflater = ((Activity)context).getLayoutInflater();
        // Unlike the other adapters, the row is inflated against parent with attachToRoot false,
        // so its root layout parameters come from the list while the list itself still attaches
        // the returned view.
        View rowView= inflater.inflate(R.layout.custom_drug_exp_rpt,parent,false);
        tvExpAvlStk = rowView.findViewById(R.id.tvExpAvlStk);
        tvExpBatchNo = rowView.findViewById(R.id.tvExpBatchNo);
        tvExpDrugCode = rowView.findViewById(R.id.tvExpDrugCode);
        tvExpDrugName = rowView.findViewById(R.id.tvExpDrugName);
        tvExpExpDate = rowView.findViewById(R.id.tvExpExpDate);
        tvExpSNo = rowView.findViewById(R.id.tvExpSNo);
        tvExpWarehouse = rowView.findViewById(R.id.tvExpWarehouse);

        DrugExpHelper objEHelper = listDrugExp.get(position);
        tvExpAvlStk.setText(objEHelper.getAvlStock());
        tvExpBatchNo.setText(objEHelper.getBatchNo());
        tvExpDrugCode.setText(objEHelper.getDrugCode());
        tvExpDrugName.setText(objEHelper.getDrugName());
        tvExpExpDate.setText(objEHelper.getExpDate());
        tvExpSNo.setText(objEHelper.getsNo());
        tvExpWarehouse.setText(objEHelper.getWh());
        return rowView;
    }
}
