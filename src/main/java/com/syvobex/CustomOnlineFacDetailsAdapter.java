/*
 * Renders HelperDistirctOnline rows with the custom_distict__details_online layout, showing only
 * each row's serial number and name. There is no colour alternation and no click handling. The
 * context must be an Activity because getView casts it to get a layout inflater.
 */
package com.syvobex;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galvodor.edl_cgms.R;

import java.util.ArrayList;

public class CustomOnlineFacDetailsAdapter extends ArrayAdapter<HelperDistirctOnline> {

    TextView tvSnoDO;
    TextView tvDistrictNameDo;
    TextView tvDistrictAvlFac;
    TextView tvDistrictOnlineNo;
    ArrayList<HelperDistirctOnline> listDistict;
    Context context;

    public CustomOnlineFacDetailsAdapter(Context context1, int custom_items, ArrayList<HelperDistirctOnline> listDistictName) {
        super(context1, custom_items, listDistictName);
        // The same list given to the superclass, indexed by position in getView.
        listDistict = listDistictName;
        context = context1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        // Every call inflates a new row view, so convertView is not reused.
        View custom_view_details = inflater.inflate(R.layout.custom_distict__details_online, null, false);

        tvSnoDO = (TextView) custom_view_details.findViewById(R.id.tvSnoDO);
        tvDistrictNameDo = (TextView) custom_view_details.findViewById(R.id.tvDistrictNameDo);

        tvSnoDO.setText(listDistict.get(position).getSno());
        tvDistrictNameDo.setText(listDistict.get(position).getName());

        return custom_view_details;
    }
}
