/*
 * Turns a list of HelperDistCurrentStock records into table rows. getView inflates
 * custom_dhs_district_current_stock for one position, copies that record's serial number, district
 * name, received, issued and current stock into the row's text views, and shades rows by position
 * parity. The view fields are shared across calls and are rebound each time, so they only refer to
 * the most recently built row.
 */
package com.obtabex;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvodor.edl_cgms.R;
import com.evdazo.HelperDistCurrentStock;

import java.util.ArrayList;

public class CustomDHSCurrentStockAdapter extends ArrayAdapter<HelperDistCurrentStock> {

	ArrayList<HelperDistCurrentStock> listDistict;
	/**
	 * Overwritten on every getView call, so after a list scroll they point at whichever row was
	 * inflated last.
	 */
	TextView tvSNo,tvDistrictName,tvStockReceived,tvStockIssued,tvCurrentstock;
	LinearLayout layoutDhsCurrentStock;
	Context context;

	public CustomDHSCurrentStockAdapter(Context context, int resource,
			ArrayList<HelperDistCurrentStock> listDistict) {
		super(context, resource, listDistict);
		this.listDistict=listDistict;
		this.context=context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The Activity cast means the adapter needs an Activity context; each call inflates a new
		// row without attaching it to parent.
		View v = ((Activity)this.context).getLayoutInflater().inflate(R.layout.custom_dhs_district_current_stock, null,false);
		tvSNo=(TextView)v.findViewById(R.id.tvSNo);
		tvDistrictName=(TextView)v.findViewById(R.id.tvDistrictName);
		tvStockReceived=(TextView)v.findViewById(R.id.tvStockReceived);
		tvStockIssued=(TextView)v.findViewById(R.id.tvStockIssued);
		tvCurrentstock=(TextView)v.findViewById(R.id.tvCurrentstock);
		layoutDhsCurrentStock=(LinearLayout)v.findViewById(R.id.layoutDhsCurrentStock);
		tvSNo.setText(listDistict.get(position).getSno());
		tvDistrictName.setText(listDistict.get(position).getDistrictName());
		tvStockReceived.setText(listDistict.get(position).getRecevived());
		tvStockIssued.setText(listDistict.get(position).getIssued());
		tvCurrentstock.setText(listDistict.get(position).getCurrentStock());
		// Even positions get the mint colour and odd ones white, striping the table; e.g. position
		// 3 gives 3 % 2 = 1, so white.
		if (position % 2 == 0) {
			layoutDhsCurrentStock.setBackgroundResource(R.color.color_mint_light);
		} 
		else {
			layoutDhsCurrentStock.setBackgroundResource(R.color.white_color);
		}
		
		return v;
	}

}
