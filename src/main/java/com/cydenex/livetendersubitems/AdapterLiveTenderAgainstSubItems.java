/*
 * Builds one table row per live tender sub-item, filling ten cells from a HelperLiveTenderSubsItms
 * record in the list passed by the caller. The item name and strength cells are underlined and
 * clickable. A tap opens an alert dialog, titled with the app name, that shows the full text of
 * that cell and closes with its OK button. The context must be an Activity, because getView casts
 * it for the inflater; the same context also builds the dialogs.
 */
package com.cydenex.livetendersubitems;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
 * @Description : here live tender items  codes are populating in tabular form
 *
 ********************************************************************/
public class AdapterLiveTenderAgainstSubItems  extends ArrayAdapter<HelperLiveTenderSubsItms> {
    private ArrayList<HelperLiveTenderSubsItms> list;
    private Context context;
    /**
     * Reassigned on each getView call; the click handlers capture the row's record, not these
     * fields, so each row's taps show that row's own values.
     */
    TextView tvLTASISno,tvLTASIItemCode,tvLTASIIItemName,tvLTASIIUnit,tvLTASIIStrength;
    TextView tvLTASIISchemeId, tvLTASIINITDate;
    TextView tvLTASIIActClosingDate, tvLTASIISystemTenderNo,tvLTASIIItemId;
    private LinearLayout layoutPoDistribution;
    public AdapterLiveTenderAgainstSubItems(Context context, int resource, ArrayList<HelperLiveTenderSubsItms> objects) {
        super(context, resource, objects);
        this.list = objects;
        this.context = context;
    }




    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
        // A fresh row is inflated for every position and convertView is ignored, so no views carry
        // over between rows.
        View singleItem=layoutInflater.inflate(R.layout.report_live_tender_against_subs_itms, null, true);

        tvLTASISno=(TextView)singleItem.findViewById(R.id.tvLTASISno);
        tvLTASIItemCode=(TextView)singleItem.findViewById(R.id.tvLTASIItemCode);
        tvLTASIIItemName=(TextView)singleItem.findViewById(R.id.tvLTASIIItemName);
        tvLTASIIUnit=(TextView)singleItem.findViewById(R.id.tvLTASIIUnit);
        tvLTASIIStrength=(TextView)singleItem.findViewById(R.id.tvLTASIIStrength);
        layoutPoDistribution=(LinearLayout)singleItem.findViewById(R.id.layoutPoDistribution);
        tvLTASIISchemeId=(TextView)singleItem.findViewById(R.id.tvLTASIISchemeId);
        tvLTASIINITDate=(TextView)singleItem.findViewById(R.id.tvLTASIINITDate);
        tvLTASIIActClosingDate=(TextView)singleItem.findViewById(R.id.tvLTASIIActClosingDate);
        tvLTASIISystemTenderNo=(TextView)singleItem.findViewById(R.id.tvLTASIISystemTenderNo);
        tvLTASIIItemId=(TextView)singleItem.findViewById(R.id.tvLTASIIItemId);
        // Final so the click listeners below can read this row's record when tapped, after getView
        // has returned.
        final HelperLiveTenderSubsItms poDistributionlist = list.get(position);
        tvLTASISno.setText(poDistributionlist.getsNo());
        tvLTASIItemCode.setText(poDistributionlist.getItemCode());

        tvLTASIIUnit.setText(poDistributionlist.getUnit());
        tvLTASIISchemeId.setText(poDistributionlist.getSchemeCode());

        tvLTASIINITDate.setText(poDistributionlist.getNitDate());
        tvLTASIIActClosingDate.setText(poDistributionlist.getActClosingDate());
        // The value from getSystemTenderDate fills the view named tvLTASIISystemTenderNo.
        tvLTASIISystemTenderNo.setText(poDistributionlist.getSystemTenderDate());
        tvLTASIIItemId.setText(poDistributionlist.getItemId());

        String UnderLineItemName=poDistributionlist.getItemName();
        // The span runs from 0 to the full length, so the whole item name is underlined as a
        // tappable cell.
        SpannableString spannableString=new SpannableString(UnderLineItemName);
        spannableString.setSpan(new UnderlineSpan(),0,spannableString.length(),0);
        tvLTASIIItemName.setText(spannableString);

        String UnderLineItemStrength=poDistributionlist.getStrength();
        SpannableString spanStrength=new SpannableString(UnderLineItemStrength);
        spanStrength.setSpan(new UnderlineSpan(),0,spanStrength.length(),0);
        tvLTASIIStrength.setText(spanStrength);

        tvLTASIIItemName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title comes from the app name string resource; the message is the item name
                // exactly as stored in the record.
                Dialog(context.getResources().getString(R.string.app_name),poDistributionlist.getItemName());
            }
        });

        tvLTASIIStrength.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same dialog as for the item name, but the message is the record's strength
                // value.
                Dialog(context.getResources().getString(R.string.app_name),poDistributionlist.getStrength());
            }
        });
        return  singleItem;
    }
    //Alert Dialog
    private void Dialog(String title, String message){
        // Builds and shows a new dialog on each call; the title and message come from the
        // arguments, and the icon is fixed.
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setIcon(R.drawable.ic_drug_icon);
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The listener reaches the dialog through the captured local, which Java allows
                // because that local is never reassigned.
                alertDialog.cancel();
            }
        });
        alertDialog.show();
    }
}
