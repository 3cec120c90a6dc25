/*
 * Shows facility vouchers as list rows, each filled with a voucher's number, date, issued value,
 * quantity and serial number. Rows always come from custom_mpassbook_report, whatever resource is
 * given to the constructor, because getView is overridden and inflates that layout itself.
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
import com.evdazo.FacilityVoucher;

import java.util.ArrayList;

public class Cutom_mPassBook_voucher_Adapter extends ArrayAdapter<FacilityVoucher> {

    Context ctx;
    ArrayList<FacilityVoucher> vocuherList;
    TextView tvVoucherNo, tvVoucherDate, tvValueIssued, tvValueQty, tvSno;


    /**
     * The same list goes to the superclass, whose size sets the row count, and to vocuherList,
     * which getView indexes by position.
     */
    public Cutom_mPassBook_voucher_Adapter(Context ctx, int resource, ArrayList<FacilityVoucher> vocuherList) {
        super(ctx, resource, vocuherList);
        this.ctx = ctx;
        this.vocuherList = vocuherList;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View row = null;

        LayoutInflater inflater = ((Activity) ctx).getLayoutInflater();
        // A null root means the row is inflated detached from any parent, and the true flag is
        // ignored.
        row = inflater.inflate(R.layout.custom_mpassbook_report, null, true);

        tvVoucherNo = (TextView) row.findViewById(R.id.tvVoucherNo);
        tvVoucherDate = (TextView) row.findViewById(R.id.tvVoucherDate);
        tvValueIssued = (TextView) row.findViewById(R.id.tvValueIssued);
        tvValueQty = (TextView) row.findViewById(R.id.tvValueQty);
        tvSno = (TextView) row.findViewById(R.id.tvSno);

        FacilityVoucher fv = vocuherList.get(position);
        tvVoucherNo.setText(fv.getVocuherno());
        tvVoucherDate.setText(fv.getVoucherdate());
        tvValueIssued.setText(fv.getValueIssued());
        tvValueQty.setText(fv.getVoucherQty());
        tvSno.setText(fv.getSno());

        return row;
    }
}
