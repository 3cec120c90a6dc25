/*
 * Lists purchase-order execution report rows, each with twelve text cells and alternating row
 * shading, and supports filtering by item code or name. The constructor copies the full list into
 * filterListPOE; filterListPOE(String) then rebuilds the shown list from that copy and refreshes
 * the view. The shown list is the same object passed by the caller and to the superclass, so
 * filtering changes the caller's list in place.
 */
package com.welnorix;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galvodor.edl_cgms.R;

import java.util.ArrayList;
import java.util.Locale;

public class Custom_POExe_Report extends ArrayAdapter<HELPER_PO_EXE_RPT> {

    Context context;
    ArrayList<HELPER_PO_EXE_RPT> arrayListPOE;
    TextView tvPOERSno,tvPOERSuppName,tvPOERPONo,tvPOERPODate,tvPOERItemCode,tvPOERItemName;
    TextView tvPOERTenderNO,tvPOERBalQty,tvPOEROrdQty,tvPOERFinalRate,tvPOERNoOfDays,tvPOERIsAllow;
    LinearLayout lLayoutPoExeRpt;
    /**
     * Snapshot of every row passed to the constructor. It is never changed afterwards, so rows
     * added to the caller's list later are dropped by the next filter call.
     */
    ArrayList<HELPER_PO_EXE_RPT> filterListPOE;

    public Custom_POExe_Report(final Context context, int resource, final ArrayList<HELPER_PO_EXE_RPT> arrayListPOE) {
        super(context, resource, arrayListPOE);
        this.context=context;
        this.arrayListPOE=arrayListPOE;
        // The copy has to be taken here, before any filtering, because filtering clears
        // arrayListPOE.
        filterListPOE=new ArrayList<>();
        filterListPOE.addAll(arrayListPOE);

    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {


        // Requires an Activity context for the cast; a new row is inflated on every call and
        // convertView is not reused.
        LayoutInflater inflater = ((Activity)context).getLayoutInflater();
        View rowview = inflater.inflate(R.layout.custom_poe_exe_report, null, false);

        lLayoutPoExeRpt=(LinearLayout)rowview.findViewById(R.id.lLayoutPoExeRpt);
        tvPOERSno=(TextView)rowview.findViewById(R.id.tvPOERSno);
        tvPOERSuppName=(TextView)rowview.findViewById(R.id.tvPOERSuppName);
        tvPOERPONo=(TextView)rowview.findViewById(R.id.tvPOERPONo);
        tvPOERPODate=(TextView)rowview.findViewById(R.id.tvPOERPODate);
        tvPOERItemCode=(TextView)rowview.findViewById(R.id.tvPOERItemCode);
        tvPOERItemName=(TextView)rowview.findViewById(R.id.tvPOERItemName);
        tvPOERTenderNO=(TextView)rowview.findViewById(R.id.tvPOERTenderNO);
        tvPOERBalQty=(TextView)rowview.findViewById(R.id.tvPOERBalQty);
        tvPOEROrdQty=(TextView)rowview.findViewById(R.id.tvPOEROrdQty);
        tvPOERFinalRate=(TextView)rowview.findViewById(R.id.tvPOERFinalRate);
        tvPOERNoOfDays=(TextView)rowview.findViewById(R.id.tvPOERNoOfDays);
        tvPOERIsAllow=(TextView)rowview.findViewById(R.id.tvPOERIsAllow);

        HELPER_PO_EXE_RPT helper_po_exe_rpt=arrayListPOE.get(position);

        // Backgrounds alternate by position: rows 0, 2, 4 are white and rows 1, 3, 5 light mint.
        // The position is the index in the current filtered list, so the stripes still alternate
        // after filtering.
        if(position%2==0){
            lLayoutPoExeRpt.setBackgroundResource(R.color.white_color);
        }else{
            lLayoutPoExeRpt.setBackgroundResource(R.color.color_mint_light);
        }

        tvPOERSno.setText(helper_po_exe_rpt.getSno());
        tvPOERSuppName.setText(helper_po_exe_rpt.getSupplierName());
        tvPOERPONo.setText(helper_po_exe_rpt.getPoNo());
        tvPOERPODate.setText(helper_po_exe_rpt.getPoDate());
        tvPOERItemCode.setText(helper_po_exe_rpt.getItemCode());
        tvPOERItemName.setText(helper_po_exe_rpt.getItemName());
        tvPOERTenderNO.setText(helper_po_exe_rpt.getTenderNo());
        tvPOERBalQty.setText(helper_po_exe_rpt.getBalanceQty());
        tvPOEROrdQty.setText(helper_po_exe_rpt.getOrderQty());
        tvPOERFinalRate.setText(helper_po_exe_rpt.getFinalRate());
        tvPOERNoOfDays.setText(helper_po_exe_rpt.getNoOfDays());
        tvPOERIsAllow.setText(helper_po_exe_rpt.getIsAllow());



        return rowview;
    }

    // Filters the list by item code or item name
    public void filterListPOE(String charText) {
        // Matching ignores case because the query and both fields are lower-cased with the default
        // locale. For example, with rows coded D101 and D202 the query "d1" keeps only D101.
        // charText and every row's code and name must be non-null, or a NullPointerException is
        // thrown.
        charText = charText.toLowerCase(Locale.getDefault());
        arrayListPOE.clear();
        // An empty query restores all rows in their original order.
        if (charText.length() == 0) {
            arrayListPOE.addAll(filterListPOE);
        }
        else
        {
            for (HELPER_PO_EXE_RPT helper_po_exe_rpt : filterListPOE)
            {

                // A row that matches on both code and name is still added only once, because the
                // two tests are joined in one condition.
                if (helper_po_exe_rpt.getItemCode().toLowerCase(Locale.getDefault()).contains(charText)||
                        helper_po_exe_rpt.getItemName().toLowerCase(Locale.getDefault()).contains(charText))
                {
                    arrayListPOE.add(helper_po_exe_rpt);
                }
            }
        }
        // Makes the list view redraw from the rebuilt list; without it the view keeps showing the
        // old rows.
        notifyDataSetChanged();
    }
}
