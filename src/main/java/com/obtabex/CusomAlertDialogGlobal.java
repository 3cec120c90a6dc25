/*
 * Shows a list of HelperAlerDialog items as rows, each a freshly inflated custom_alert_dialog
 * layout whose tvAlerDialogGlobal text is set to the item's getMsg() value.
 */
package com.obtabex;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galvodor.edl_cgms.R;

import java.util.ArrayList;

public class CusomAlertDialogGlobal extends ArrayAdapter<HelperAlerDialog> {
	
	private Context context;
	private ArrayList<HelperAlerDialog> listAlertDialog;
	
	public CusomAlertDialogGlobal(Context context, int resource,
			ArrayList<HelperAlerDialog> listAlertDialog) {
		super(context, resource, listAlertDialog);
		this.context=context;
		this.listAlertDialog=listAlertDialog;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The context is cast to Activity to reach its inflater, so the adapter must be built with
		// an Activity; a new row is inflated on every call and convertView is not reused.
		View view = ((Activity)this.context).getLayoutInflater().inflate(R.layout.custom_alert_dialog, null,true);
		TextView tvAletDialogGlobal=(TextView)view.findViewById(R.id.tvAlerDialogGlobal);
		tvAletDialogGlobal.setText(listAlertDialog.get(position).getMsg());
		return view;
	}

}
