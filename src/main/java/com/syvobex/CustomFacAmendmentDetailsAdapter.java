/*
 * Renders HelperDistirctOnline rows with the custom_distict__details_online layout, showing only
 * the serial number and name on cards whose colours alternate. There are no click handlers, and
 * each call inflates a fresh row view. The context must be an Activity because getView casts it to
 * get a layout inflater.
 */
package com.syvobex;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.galvodor.edl_cgms.R;

import java.util.ArrayList;

public class CustomFacAmendmentDetailsAdapter extends ArrayAdapter<HelperDistirctOnline> {

    TextView tvSnoDO;
    TextView tvDistrictNameDo;
    TextView tvDistrictAvlFac;
    TextView tvDistrictOnlineNo;
    ArrayList<HelperDistirctOnline> listDistict;
    Context context;
    private CardView card_viewDistrictDetailsOnline;

    public CustomFacAmendmentDetailsAdapter(Context context1, int custom_items, ArrayList<HelperDistirctOnline> listDistictName) {
        super(context1, custom_items, listDistictName);
        // The same list given to the superclass, so getView's lookup by position matches the
        // adapter's count.
        listDistict = listDistictName;
        context = context1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View custom_view_details = inflater.inflate(R.layout.custom_distict__details_online, null, false);

        tvSnoDO = (TextView) custom_view_details.findViewById(R.id.tvSnoDO);
        tvDistrictNameDo = (TextView) custom_view_details.findViewById(R.id.tvDistrictNameDo);
        // The card is looked up only so its background colour can follow the row's position.
        card_viewDistrictDetailsOnline = (CardView) custom_view_details.findViewById(R.id.card_viewDistrictDetailsOnline);

        tvSnoDO.setText(listDistict.get(position).getSno());
        tvDistrictNameDo.setText(listDistict.get(position).getName());

        // Even positions are white and odd positions mint, so row 0 is white and row 1 is mint.
        if (position % 2 == 0) {
            card_viewDistrictDetailsOnline.setCardBackgroundColor(context.getResources().getColor(R.color.white_color));
        } else {
            card_viewDistrictDetailsOnline.setCardBackgroundColor(context.getResources().getColor(R.color.color_mint_trans));
        }

        return custom_view_details;
    }
}
