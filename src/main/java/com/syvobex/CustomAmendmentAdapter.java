/*
 * Renders HelperDistirctOnline rows with the custom_distict_online layout: serial number, name,
 * and the available, online and offline counts, on cards whose colours alternate. Two counts are
 * tappable. The online count opens FwdAmendmentActivity and the offline count opens
 * UnFwdAmendmentActivity, each with the row's district id, name and a status label as extras. The
 * context must be an Activity, because getView casts it to get a layout inflater.
 */
package com.syvobex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.galvodor.edl_cgms.R;

import java.util.ArrayList;

public class CustomAmendmentAdapter extends ArrayAdapter<HelperDistirctOnline> {

    /**
     * These view fields are overwritten on every getView call, so they hold only the last row
     * built. The click listeners work from position, not from these fields.
     */
    TextView tvSnoDO;
    TextView tvDistrictNameDo;
    TextView tvDistrictAvlFac;
    TextView tvDistrictOnlineNo;
    TextView tvOfflineStatus;
    ArrayList<HelperDistirctOnline> listDistict;
    Context context;
    LinearLayout linearLayoutFacOnlineStatus;
    private CardView cardViewAmedment;

    public CustomAmendmentAdapter(Context context1, int custom_items, ArrayList<HelperDistirctOnline> listDistictName) {
        super(context1, custom_items, listDistictName);
        // Keeps the same list handed to the superclass, so getView reads the rows the adapter
        // counts.
        listDistict = listDistictName;
        context = context1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The cast throws ClassCastException if the adapter was built with a non-Activity context.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        // convertView is not reused; every call inflates a new row view.
        View custom_view_details = inflater.inflate(R.layout.custom_distict_online, null, false);

        tvSnoDO = (TextView) custom_view_details.findViewById(R.id.tvSnoDO);
        tvDistrictNameDo = (TextView) custom_view_details.findViewById(R.id.tvDistrictNameDo);
        tvDistrictOnlineNo = (TextView) custom_view_details.findViewById(R.id.tvDistrictOnlineNo);
        tvDistrictAvlFac = (TextView) custom_view_details.findViewById(R.id.tvDistrictAvlFac);
        // The offline count is shown in the view with id tvClickNext.
        tvOfflineStatus = (TextView) custom_view_details.findViewById(R.id.tvClickNext);
        linearLayoutFacOnlineStatus = (LinearLayout) custom_view_details.findViewById(R.id.linearLayoutFacOnlineStatus);
        cardViewAmedment = (CardView)custom_view_details.findViewById(R.id.cardViewAmedment);

        tvSnoDO.setText(listDistict.get(position).getSno());
        tvDistrictNameDo.setText(listDistict.get(position).getName());
        tvDistrictAvlFac.setText(listDistict.get(position).getAvlFac());
        tvDistrictOnlineNo.setText(listDistict.get(position).getOnlineFac());
        tvOfflineStatus.setText(listDistict.get(position).getOfflineFac());

        // parseInt throws NumberFormatException if the online count is not an integer, which makes
        // getView fail for that row.
        int online = Integer.parseInt(listDistict.get(position).getOnlineFac());

        tvDistrictOnlineNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // position is final, so the listener reads the id and name of the row it was built
                // for at tap time.
                String ditrictId = listDistict.get(position).getId();
                String distictName = listDistict.get(position).getName();

                Intent intentDetailsD = new Intent(context, FwdAmendmentActivity.class);
                intentDetailsD.putExtra("DISTRICTID", ditrictId);
                intentDetailsD.putExtra("DISTRICTNAME", distictName);
                // The STATUS extra tells the opened screen which label to use.
                intentDetailsD.putExtra("STATUS", "FORWARD AMENDMENT");
                context.startActivity(intentDetailsD);
            }
        });



        tvOfflineStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String ditrictId = listDistict.get(position).getId();
                String distictName = listDistict.get(position).getName();

                Intent intentDetailsD = new Intent(context, UnFwdAmendmentActivity.class);
                intentDetailsD.putExtra("DISTRICTID", ditrictId);
                intentDetailsD.putExtra("DISTRICTNAME", distictName);
                intentDetailsD.putExtra("STATUS", "UNFORWARD AMENDMENT");
                context.startActivity(intentDetailsD);
            }
        });


        // Even positions get white cards and odd positions mint, so row 0 is white and row 1 is
        // mint.
        if (position % 2 == 0) {
            cardViewAmedment.setCardBackgroundColor(context.getResources().getColor(R.color.white_color));
        } else {
            cardViewAmedment.setCardBackgroundColor(context.getResources().getColor(R.color.color_mint_trans));
        }


        return custom_view_details;
    }
}
