/*
 * Turns each live tender record in the caller's list into one table row. It inflates the row
 * layout, fills seven text cells from the record's getters, and underlines the live-days and eProc
 * cells. Tapping the eProc cell opens the record's attachment list page through an ACTION_VIEW
 * intent; the live-days cell has a click listener with an empty body. The context must be an
 * Activity, because getView casts it to get the inflater and later starts activities from it.
 */
package com.cydenex.livetender;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvodor.edl_cgms.R;

import java.util.ArrayList;

/********************************************************************************
 * @Module : Live tender details
 * @Description : here live tender items   details  in tabular form
 *
 ********************************************************************/
public class AdapterLiveTender extends ArrayAdapter<HelperLiveTender> {
    private ArrayList<HelperLiveTender> list;
    private Context context;
    /**
     * These view fields are reassigned on every getView call, so between calls they refer to the
     * cells of the row built most recently.
     */
    TextView tvPoDisSno,tvPoDisWarehouse,tvPoDisOrderQty,tvPODisReceiptWHQty,tvPODisReceiptBalQty, tvNoOfDays, tvEprocNo;
    private LinearLayout layoutPoDistribution;

    public AdapterLiveTender(Context context, int resource, ArrayList<HelperLiveTender> objects) {
        super(context, resource, objects);
        this.list = objects;
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
        // Each call inflates a fresh row and ignores the passed convertView, so no cell content
        // carries over from a recycled row.
        View singleItem=layoutInflater.inflate(R.layout.report_live_tender, null, true);

        tvPoDisSno=(TextView)singleItem.findViewById(R.id.tvPoDisSno);
        tvPoDisWarehouse=(TextView)singleItem.findViewById(R.id.tvPoDisWarehouse);
        tvPoDisOrderQty=(TextView)singleItem.findViewById(R.id.tvPoDisOrderQty);
        tvPODisReceiptWHQty=(TextView)singleItem.findViewById(R.id.tvPODisReceiptWHQty);
        tvPODisReceiptBalQty=(TextView)singleItem.findViewById(R.id.tvPODisReceiptBalQty);
        layoutPoDistribution=(LinearLayout)singleItem.findViewById(R.id.layoutPoDistribution);
        tvNoOfDays=(TextView)singleItem.findViewById(R.id.tvNoOfDays);
        tvEprocNo=(TextView)singleItem.findViewById(R.id.tvEprocNo);
        // Final so the click listener below can still read this row's record when tapped, after
        // getView has returned.
        final HelperLiveTender poDistributionlist = list.get(position);
        String UnderLineTendornol=poDistributionlist.getDaysLive();
        tvPoDisSno.setText(poDistributionlist.getSno());
        tvPoDisWarehouse.setText(poDistributionlist.getCategory());
        tvPoDisOrderQty.setText(poDistributionlist.getTender());
        tvPODisReceiptWHQty.setText(poDistributionlist.getStartEndDate());
        tvPODisReceiptBalQty.setText(poDistributionlist.getTenderItems());
        // The plain text set here is replaced a few lines below by an underlined copy of the same
        // string.
        tvNoOfDays.setText(poDistributionlist.getDaysLive());
        SpannableString spannableString=new SpannableString(UnderLineTendornol);
        spannableString.setSpan(new UnderlineSpan(),0,spannableString.length(),0);
        tvNoOfDays.setText(spannableString);
        String eProc = poDistributionlist.getEprocLive();

        // The label is the eProc value, a line break, then the word Attachment; for example, the
        // value E12 gives the two lines E12 and Attachment, and the underline span covers both
        // lines.
        SpannableString eProcess = new SpannableString(eProc+"\n Attachment");
        eProcess.setSpan(new UnderlineSpan(),0,eProcess.length(),0);
        tvEprocNo.setText(eProcess);

        tvEprocNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record's eProc value becomes the a query parameter of the page URL, so each
                // row opens the page for its own record.
                Intent i=new Intent(Intent.ACTION_VIEW, Uri.parse("http://portal.example/Home/AttachmentList.aspx?a="+poDistributionlist.getEprocLive()));
                 context.startActivity(i);
            }
        });
        tvNoOfDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });



        return  singleItem;
    }

    }
