/*
 * Renders one row per ward-issue record for a list. getView inflates the row layout and fills its
 * five text views from the record at the given position. It also shades alternate rows and colours
 * the status text by whether it reads Completed. The list given to the constructor is kept and
 * read by index in getView.
 */
package com.torrenor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvodor.edl_cgms.R;

import java.util.ArrayList;

public class CustomWardIssueAdapter extends ArrayAdapter<HelperWardIssue> {

    /**
     * Cast to Activity in getView to reach its layout inflater, so the constructor must receive an
     * Activity.
     */
    private Context mContext;
    private ArrayList<HelperWardIssue> listWardIssue ;
    /**
     * These row views are held as fields and reassigned on each getView call, so they only point
     * at the row built most recently.
     */
    TextView tvSno;
    TextView tvStatus;
    TextView tvWardIssueDate;
    TextView tvWardIssueNo;
    TextView tvWardName;
    LinearLayout layoutWardIssue;

    public CustomWardIssueAdapter(Context mContext, int resource,  ArrayList<HelperWardIssue> objects ) {
        super(mContext,resource,objects);
        this.mContext=mContext;
        this.listWardIssue=objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on each call, and convertView is not read, so every returned row
        // is built from scratch.
        View convertView_new=((Activity)mContext).getLayoutInflater().inflate(R.layout.custom_torrenor_listview,null,false);
        tvSno=(TextView)convertView_new.findViewById(R.id.tvWardIssueSno);
        tvWardName=(TextView)convertView_new.findViewById(R.id.tvWardIssueName);
        tvWardIssueNo=(TextView)convertView_new.findViewById(R.id.tvWardIssueNo);
        tvWardIssueDate=(TextView)convertView_new.findViewById(R.id.tvWardIssueDate);
        tvStatus=(TextView)convertView_new.findViewById(R.id.tvWardIssueVocuher);
        layoutWardIssue=(LinearLayout)convertView_new.findViewById(R.id.layoutWardIssue);
        HelperWardIssue helperWardIssue = listWardIssue.get(position);
        // Even positions get the white background and odd ones blue; for example, rows 0 and 2 are
        // white and row 1 is blue.
        if (position % 2 == 0)
        {
            layoutWardIssue.setBackgroundResource(R.color.white_color);
        }
        else
        {
            layoutWardIssue.setBackgroundResource(R.color.color_blue);
        }
        tvSno.setText(helperWardIssue.getSno());
        tvWardName.setText(helperWardIssue.getWardName());
        tvWardIssueDate.setText(helperWardIssue.getIssueDate());
        tvWardIssueNo.setText(helperWardIssue.getIssueNo());
        tvStatus.setText(helperWardIssue.getStatus());
        // The match ignores case, so COMPLETED also gets the first colour, and any other status
        // gets the second.
        if ((helperWardIssue.getStatus()).equalsIgnoreCase("Completed"))
        {
            tvStatus.setTextColor(Color.parseColor("#008000"));
        }
        else
        {
            tvStatus.setTextColor(Color.parseColor("#FF0000"));
        }
        return convertView_new;
    }
}
