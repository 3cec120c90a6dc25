/*
 * Turns each warehouse PO status record into one list row: getView inflates
 * custom_wh_item_po_status for the position, finds six TextViews and copies the record's serial
 * number, warehouse name, PO category and three receipt counts into them. The context passed in
 * must be an Activity, because its layout inflater is used.
 */
package com.welnorix;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galvodor.edl_cgms.R;

import java.util.ArrayList;

public class Custom_Wh_Item_Po_Adapter extends ArrayAdapter<HELPER_WH_ITEM_PO_STATUS> {
    Context context;
    ArrayList<HELPER_WH_ITEM_PO_STATUS> arrayListWhItemPO;

    /**
     * These hold only the views of the row built most recently; each getView call overwrites them,
     * so they carry no state from one row to the next.
     */
    TextView tvWhItemPOSno, tvWhItemWhName, tvWhItemPOStatus, tvWhItemComplteRec, tvWhItemPartialRec, tvWhItemNotRec;
    public Custom_Wh_Item_Po_Adapter(Context context, int resourceId, ArrayList<HELPER_WH_ITEM_PO_STATUS> arrayListWhItemPO) {
        super(context, resourceId, arrayListWhItemPO);
        this.context = context;
        this.arrayListWhItemPO = arrayListWhItemPO;
    }
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused; with a null parent,
        // the root layout parameters from the XML are not applied.
        View rowView = ((Activity) context).getLayoutInflater().inflate(R.layout.custom_wh_item_po_status, null, false);
        tvWhItemPOSno = (TextView) rowView.findViewById(R.id.tvWhItemPOSno);
        tvWhItemWhName = (TextView) rowView.findViewById(R.id.tvWhItemWhName);
        tvWhItemPOStatus = (TextView) rowView.findViewById(R.id.tvWhItemPOStatus);

        tvWhItemComplteRec = (TextView) rowView.findViewById(R.id.tvWhItemComplteRec);
        tvWhItemPartialRec = (TextView) rowView.findViewById(R.id.tvWhItemPartialRec);
        tvWhItemNotRec = (TextView) rowView.findViewById(R.id.tvWhItemNotRec);

        HELPER_WH_ITEM_PO_STATUS records = arrayListWhItemPO.get(position);
        tvWhItemPOSno.setText(records.getSno());
        tvWhItemWhName.setText(records.getWhName());
        tvWhItemPOStatus.setText(records.getPo_category());

        tvWhItemComplteRec.setText(records.getComplete_rec());
        tvWhItemPartialRec.setText(records.getPartial_rec());
        tvWhItemNotRec.setText(records.getNot_rec());

        return rowView;
    }
}
