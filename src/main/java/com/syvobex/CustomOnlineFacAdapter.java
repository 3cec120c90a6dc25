/*
 * Renders the district rows that CheckOnlineFacilityActivity parses, using the
 * custom_distict_online layout: serial number, name, and the available, online and offline counts
 * on cards whose colours alternate. Tapping the online count opens OnlineFacilityDetailsActivity,
 * and tapping the offline count opens OfflineFacilityDetailsActivity. Each gets the row's district
 * id, name and a status label as extras. The context must be an Activity because getView casts it
 * to get a layout inflater.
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

public class CustomOnlineFacAdapter extends ArrayAdapter<HelperDistirctOnline> {

    /**
     * Overwritten on each getView call, so they hold only the most recently built row. The
     * listeners use position instead.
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

    public CustomOnlineFacAdapter(Context context1, int custom_items, ArrayList<HelperDistirctOnline> listDistictName) {
        super(context1, custom_items, listDistictName);
        // Shares the list passed to the superclass, so getView reads the same rows the adapter
        // counts.
        listDistict = listDistictName;
        context = context1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        // A new row view is inflated every time; convertView is not reused.
        View custom_view_details = inflater.inflate(R.layout.custom_distict_online, null, false);

        tvSnoDO = (TextView) custom_view_details.findViewById(R.id.tvSnoDO);
        tvDistrictNameDo = (TextView) custom_view_details.findViewById(R.id.tvDistrictNameDo);
        tvDistrictOnlineNo = (TextView) custom_view_details.findViewById(R.id.tvDistrictOnlineNo);
        tvDistrictAvlFac = (TextView) custom_view_details.findViewById(R.id.tvDistrictAvlFac);
        // The offline count is shown in the view with id tvClickNext, which is also the tap target
        // for offline details.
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

        // Even positions get white cards and odd positions mint.
        if (position % 2 == 0) {
            cardViewAmedment.setCardBackgroundColor(context.getResources().getColor(R.color.white_color));
        }else{
            cardViewAmedment.setCardBackgroundColor(context.getResources().getColor(R.color.color_mint_trans));
        }
        tvDistrictOnlineNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The final position lets the listener read the id and name of the row it was
                // created for when tapped.
                String ditrictId = listDistict.get(position).getId();
                String distictName = listDistict.get(position).getName();

                Intent intentDetailsD = new Intent(context, OnlineFacilityDetailsActivity.class);
                intentDetailsD.putExtra("DISTRICTID", ditrictId);
                intentDetailsD.putExtra("DISTRICTNAME", distictName);
                intentDetailsD.putExtra("STATUS","ONLINE FACILITY");
                context.startActivity(intentDetailsD);
            }
        });

        tvOfflineStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String ditrictId = listDistict.get(position).getId();
                String distictName = listDistict.get(position).getName();

                // Offline details use the same district extras as online details; only the target
                // activity and the STATUS label differ.
                Intent intentDetailsD = new Intent(context, OfflineFacilityDetailsActivity.class);
                intentDetailsD.putExtra("DISTRICTID", ditrictId);
                intentDetailsD.putExtra("DISTRICTNAME", distictName);
                intentDetailsD.putExtra("STATUS", "OFFLINE FACILITY");
                context.startActivity(intentDetailsD);
            }
        });

        return custom_view_details;
    }
}
