/*
 * Shows one card per warehouse summary from Helper_Facility_Issue_Abstract records and filters the
 * cards by warehouse name. Each card holds a serial number, the name plus facility count, and the
 * linked, issued and times-issued values. The list given to the constructor is the one
 * ArrayAdapter displays and facllityFilter rewrites. aryFilterFacIssue is a copy of its starting
 * contents that every search filters from.
 */
package com.lornero;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.galvodor.edl_cgms.R;
import com.evdazo.Helper_Facility_Issue_Abstract;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Custom_Facility_Issue_Abstract_ListView extends ArrayAdapter<Helper_Facility_Issue_Abstract> {
    List<Helper_Facility_Issue_Abstract> listFacIssue;
    Context context;
    LinearLayout linearFacIssueAbs;
    TextView tvfacAbsSno, tvfacAbsWhName, tvfacAbsLinkedNo, tvfacAbsIssueNo, tvfacAbsTimesIssue, tvfacAbsNoOfFac;
    ArrayList<Helper_Facility_Issue_Abstract> aryFilterFacIssue;
    private CardView card_viewFacIssueAbs;

    public Custom_Facility_Issue_Abstract_ListView(Context context, int resource, List<Helper_Facility_Issue_Abstract> listFacIssue) {
        super(context, resource, listFacIssue);
        this.listFacIssue = listFacIssue;
        this.context = context;
        this.aryFilterFacIssue = new ArrayList<>();
        this.aryFilterFacIssue.addAll(listFacIssue);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        // With a null root the attach flag true has no effect, so the row is returned unattached
        // and the list adds it itself.
        View listItemView = inflater.inflate(R.layout.custom_facility_issue_abstract, null, true);
        tvfacAbsSno = (TextView) listItemView.findViewById(R.id.tvfacAbsSno);
        tvfacAbsWhName = (TextView) listItemView.findViewById(R.id.tvfacAbsWhName);
        tvfacAbsLinkedNo = (TextView) listItemView.findViewById(R.id.tvfacAbsLinkedNo);
        tvfacAbsIssueNo = (TextView) listItemView.findViewById(R.id.tvfacAbsIssueNo);
        tvfacAbsTimesIssue = listItemView.findViewById(R.id.tvfacAbsTimesIssue);
        linearFacIssueAbs = (LinearLayout) listItemView.findViewById(R.id.linearFacIssueAbs);
        card_viewFacIssueAbs = (CardView) listItemView.findViewById(R.id.card_viewFacIssueAbs);

        // Rows alternate by position: even positions (0, 2, ...) get white cards and odd ones the
        // translucent mint colour.
        if (position % 2 == 0) {
            card_viewFacIssueAbs.setCardBackgroundColor(context.getResources().getColor(R.color.white_color));
        } else {
            card_viewFacIssueAbs.setCardBackgroundColor(context.getResources().getColor(R.color.color_mint_trans));
        }


        tvfacAbsSno.setText(listFacIssue.get(position).getSno());
        // The name label joins two values, so a name "Central" with 12 facilities shows as
        // "Central (12)".
        tvfacAbsWhName.setText(listFacIssue.get(position).getWhname() + " (" + listFacIssue.get(position).getNoOfFacility() + ")");
        tvfacAbsLinkedNo.setText(listFacIssue.get(position).getLinkedNo());
        tvfacAbsIssueNo.setText(listFacIssue.get(position).getIssuedNo());
        tvfacAbsTimesIssue.setText(listFacIssue.get(position).getTimesIssues());

        return listItemView;
    }

    public void facllityFilter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        Log.d("Search Text", charText);
        // Clearing and refilling the displayed list changes what ArrayAdapter counts and shows. An
        // empty query puts back the full copy; otherwise only entries whose name contains the
        // lower-cased text are kept, in their saved order.
        listFacIssue.clear();
        if (charText.length() == 0) {
            listFacIssue.addAll(aryFilterFacIssue);

        } else {
            for (Helper_Facility_Issue_Abstract hfia : aryFilterFacIssue) {
                if (hfia.getWhname().toLowerCase(Locale.getDefault()).contains(charText)) {
                    listFacIssue.add(hfia);

                }
            }
        }
    notifyDataSetChanged();
}

}
