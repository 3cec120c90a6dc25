/*
 * Fills each row of a supplier's PO list from a HelperSupplerPoDetails, putting its PO number and
 * tender number into the row layout given to the constructor.
 */
package com.cydenex.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galvodor.edl_cgms.R;

import java.util.ArrayList;

/**
 * List of a supplier's POs: each row shows the PO number and the tender number (or the message row).
 */
public class AdapterSimleListView extends ArrayAdapter<HelperSupplerPoDetails> {
    private int resource;

    public AdapterSimleListView(Context context, int resource, ArrayList<HelperSupplerPoDetails> objects) {
        super(context, resource, objects);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when the list offers one and inflates the stored layout only
        // otherwise. It inflates without attaching, since the list adds the row itself.
        View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        HelperSupplerPoDetails helper = getItem(position);
        ((TextView) row.findViewById(R.id.tvSimplePoNo)).setText(helper.getPoNumber());
        ((TextView) row.findViewById(R.id.tvSimpleTenderNo)).setText(helper.getTenderNo());
        return row;
    }
}
