/*
 * Renders HelperDistirctOnline rows with the custom_dme_indent_online layout and no click
 * handling. Each row shows the serial number and name, the getOnlineFac value in tvFacNameI, and
 * the getOfflineFac value in tvIndentStatusI. Row backgrounds alternate. The context must be an
 * Activity because getView casts it to get a layout inflater.
 */
package com.syvobex;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvodor.edl_cgms.R;

import java.util.ArrayList;

public class CustomDMEAmendmentAdapter extends ArrayAdapter<HelperDistirctOnline> {

    TextView tvSnoI;
    TextView tvDistrictNameI;
    TextView tvFacNameI;
    TextView tvIndentStatusI;
    TextView tvOfflineStatus;
    ArrayList<HelperDistirctOnline> listDistict;
    Context context;
    LinearLayout linearLayoutFacOnlineStatus;
    public CustomDMEAmendmentAdapter(Context context1, int custom_items, ArrayList<HelperDistirctOnline> listDistictName) {
        super(context1, custom_items, listDistictName);
        // The same list given to the superclass, read by position in getView.
        listDistict = listDistictName;
        context = context1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        // A new row view is inflated on every call; convertView is not reused.
        View custom_view_details = inflater.inflate(R.layout.custom_dme_indent_online, null, false);

        tvSnoI = (TextView) custom_view_details.findViewById(R.id.tvSnoI);
        tvDistrictNameI = (TextView) custom_view_details.findViewById(R.id.tvDistrictNameI);
        tvFacNameI = (TextView) custom_view_details.findViewById(R.id.tvFacNameI);
        tvIndentStatusI = (TextView) custom_view_details.findViewById(R.id.tvIndentStatusI);

        linearLayoutFacOnlineStatus = (LinearLayout) custom_view_details.findViewById(R.id.linearLayoutFacOnlineStatus);

        tvSnoI.setText(listDistict.get(position).getSno());
        tvDistrictNameI.setText(listDistict.get(position).getName());
        // This layout reuses the helper's offline and online fields for its indent-status and
        // facility-name cells.
        tvIndentStatusI.setText(listDistict.get(position).getOfflineFac());
        tvFacNameI.setText(listDistict.get(position).getOnlineFac());

        // Even positions get the light mint background and odd positions white, the reverse of the
        // card adapters' order.
        if (position % 2 == 0) {
            linearLayoutFacOnlineStatus.setBackgroundResource(R.color.color_mint_light);
        }else{
            linearLayoutFacOnlineStatus.setBackgroundResource(R.color.white_color);

        }
        return custom_view_details;
    }
}
