/*
 * Adapts a list of HELPER_WH_ITEM_PO_STATUS rows for display, showing each row's name, category
 * and three receipt counts. It can narrow those rows by a name substring. filter edits the same
 * list object that the superclass displays, rebuilding it from a copy of every row taken in the
 * constructor. Because of this, a search can be cleared or changed without losing data.
 */
package com.evdazo;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galvodor.edl_cgms.R;
import com.welnorix.HELPER_WH_ITEM_PO_STATUS;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Custome_WHL_Item_Po_Status extends ArrayAdapter<HELPER_WH_ITEM_PO_STATUS> {
    Context context;
    TextView tvWhItemPOSno,tvWhItemWhName,tvWhItemPOStatus,tvWhItemComplteRec,tvWhItemPartialRec,tvWhItemNotRec;
    /**
     * This is the same list the superclass displays and the caller passed in; filter clears and
     * refills it in place.
     */
    List<HELPER_WH_ITEM_PO_STATUS> listWhItemPoStatus;
    // Full copy of the rows, used to rebuild the shown list when filtering
    ArrayList<HELPER_WH_ITEM_PO_STATUS> filterWhItemPoStatus;

    public Custome_WHL_Item_Po_Status(Context context, int resource, List<HELPER_WH_ITEM_PO_STATUS> listWhItemPoStatus) {
        super(context, resource, listWhItemPoStatus);
        this.context = context;
        // The copy list is created before the shown list is stored, but both refer to the same
        // rows. The copy is filled once here, so it reflects only the rows present at
        // construction.
        this.filterWhItemPoStatus=new ArrayList<>();
        this.listWhItemPoStatus=listWhItemPoStatus;
        this.filterWhItemPoStatus.addAll(listWhItemPoStatus);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast requires the context to be an Activity; any other Context type throws
        // ClassCastException.
        LayoutInflater layoutInflater = ((Activity) context).getLayoutInflater();
        // A fresh row layout is inflated on each call and the TextView fields point at the newest
        // row, so they describe only the last row built.
        View listViewItem = layoutInflater.inflate(R.layout.custom_wh_item_po_status, null, false);
        tvWhItemPOSno=listViewItem.findViewById(R.id.tvWhItemPOSno);
        tvWhItemWhName=listViewItem.findViewById(R.id.tvWhItemWhName);
        tvWhItemPOStatus=listViewItem.findViewById(R.id.tvWhItemPOStatus);
        tvWhItemComplteRec=listViewItem.findViewById(R.id.tvWhItemComplteRec);
        tvWhItemPartialRec=listViewItem.findViewById(R.id.tvWhItemPartialRec);
        tvWhItemNotRec=listViewItem.findViewById(R.id.tvWhItemNotRec);

        HELPER_WH_ITEM_PO_STATUS whItemDatas=listWhItemPoStatus.get(position);
        // The serial column is always set to empty text; unlike the status adapter in
        // Custom_WHL_Po_Status, rows here are not numbered.
        tvWhItemPOSno.setText("");
        tvWhItemWhName.setText(whItemDatas.getWhName());
        tvWhItemPOStatus.setText(whItemDatas.getPo_category());
        tvWhItemComplteRec.setText(whItemDatas.getComplete_rec());
        tvWhItemPartialRec.setText(whItemDatas.getPartial_rec());
        tvWhItemNotRec.setText(whItemDatas.getNot_rec());


        return listViewItem;
    }
    public void filter(String charText) {
        // The query and each name are lowered in the default locale, so matching ignores case.
        charText = charText.toLowerCase(Locale.getDefault());
        Log.d("Text",charText);
        // Clearing before refilling makes each search start from all rows, so typing "ab" after
        // "a" narrows the list, and deleting back to "a" widens it again.
        listWhItemPoStatus.clear();
        // Empty text restores every row from the copy in its original order.
        if (charText.length() == 0) {
            listWhItemPoStatus.addAll(filterWhItemPoStatus);
        }
        else
        {
            for (HELPER_WH_ITEM_PO_STATUS helpher_wh_item_po_status : filterWhItemPoStatus) {
                // A row stays if its name contains the query anywhere, for example "pur" inside
                // "raipur".
                if (helpher_wh_item_po_status.getWhName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    listWhItemPoStatus.add(helpher_wh_item_po_status);
                }
            }
        }
        // Tells the attached views to redraw from the refilled list.
        notifyDataSetChanged();
    }
}
