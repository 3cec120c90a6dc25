/*
 * Builds one row per CgmscBatchHelper for a batch-wise issue report, inflating
 * custom_cgmsc_batch_wise_report and filling serial, item, batch, quantity and code text as given.
 * The issued value is the one field transformed: it is parsed as a double and rounded up before
 * display.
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
import com.evdazo.CgmscBatchHelper;

import java.util.ArrayList;

public class CustomCgmscBatchWiseReport extends ArrayAdapter<CgmscBatchHelper> {
    TextView tvBSno,tvBBacthNo,tvBItemName,tvBIssuedValue,tvBIssueQty,tvBItemCode;
    Context context;
    ArrayList<CgmscBatchHelper> aryListBatch;
    public CustomCgmscBatchWiseReport(Context context, int resource,ArrayList<CgmscBatchHelper> aryListBatch)
    {
        // The fixed layout id is passed to ArrayAdapter; the resource argument is not used.
        super(context, R.layout.custom_cgmsc_batch_wise_report ,aryListBatch);
        this.context = context;
        this.aryListBatch = aryListBatch;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View rowView = inflater.inflate(R.layout.custom_cgmsc_batch_wise_report, null, false);
        tvBSno = rowView.findViewById(R.id.tvBSno);
        tvBBacthNo = rowView.findViewById(R.id.tvBBacthNo);
        tvBItemName = rowView.findViewById(R.id.tvBItemName);
        tvBIssuedValue = rowView.findViewById(R.id.tvBIssuedValue);
        tvBIssueQty = rowView.findViewById(R.id.tvBIssueQty);
        tvBItemCode = rowView.findViewById(R.id.tvBItemCode);

        CgmscBatchHelper objBatchHelper = aryListBatch.get(position);
        // Double.parseDouble throws NumberFormatException for non-numeric text and
        // NullPointerException for null, so every item's issued value must be a number string.
        double dIssuedTotal = Double.parseDouble(objBatchHelper.getIssuedValue());
        tvBSno.setText(objBatchHelper.getSno());
        tvBItemName.setText(objBatchHelper.getItemname());
        tvBBacthNo.setText(objBatchHelper.getBatchno());
        // Math.ceil rounds up and String.valueOf keeps the decimal part, so "1234.2" is shown as
        // "1235.0" and "-3.7" as "-3.0".
        tvBIssuedValue.setText(String.valueOf(Math.ceil(dIssuedTotal)));
        tvBIssueQty.setText(objBatchHelper.getItemQty());
        tvBItemCode.setText(objBatchHelper.getItemCode());
        return rowView;
    }
}
