/*
 * Shows a PO and QC item status report. onCreate binds the two part buttons and sets a custom
 * action bar header, then starts a background fetch of GetPOStatus. The fetched text is kept in
 * strPoStatus. Both the fetch result and the Part A and Part B buttons pass that text to report
 * fragments swapped into linearLayoutStatusRpt, and Part A also gets the financial year label. A
 * "WSFAIL" reply shows a toast instead of a report. The header offers a back button that finishes
 * the activity and an update button that opens the app's store page.
 */
package com.welnorix;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.galvodor.edl_cgms.HomeActivity;
import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;

import java.util.ArrayList;
import java.util.Calendar;

public class PS_DashboradActivity extends Activity implements
		View.OnClickListener {

	static String menus;
	static boolean flagMenu;
	String loginType;
	ArrayList<String> dataArray_left = new ArrayList<String>();
	ArrayList<Object> objectArray_left = new ArrayList<Object>();

	int leftmenu_left = 5;
	int leftmemu_top = 10;
	int leftmenu_right = 5;
	int leftmenu_bottom = 10;

	int k = 0;
	int j = 0;

	Button btnStatusPartA, btnStatusPartB;

	ImageButton imgLeftMenu, imgHomeMenu, imgBackBtn, imgRightMenu;

	ProgressDialog pd;
	/**
	 * Raw reply from WebService.getPOStatus. It is written on the background thread and read by
	 * onPostExecute and the part buttons, and stays null until the fetch has assigned it.
	 */
	String strPoStatus;
	// The request asks for the current financial year (April to March), so the report is titled with it.
	String strFinYear = finYearOf(Calendar.getInstance());
	ImageButton imgUpdate;
	Intent in;

	LinearLayout linearLayoutStatusRpt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ps__dashborad);
		widgets_ps_dashborad();
		headerNavigation();
		// Started after the widgets and header exist, because onPostExecute places a fragment
		// inside linearLayoutStatusRpt.
		new AsyncTaskPOStatus().execute();
	}

	/**
	 * Returns the financial year label for a date. January to March belong to the year that began
	 * the previous April.
	 */
	static String finYearOf(Calendar day) {
		// With YEAR 2024 and MONTH FEBRUARY (1), which is below APRIL (3), from is 2023 and the
		// label is "2023-2024". With MONTH MAY the label is "2024-2025".
		int from = day.get(Calendar.YEAR) - (day.get(Calendar.MONTH) < Calendar.APRIL ? 1 : 0);
		return from + "-" + (from + 1);
	}

	private void widgets_ps_dashborad() {
		btnStatusPartA = (Button) findViewById(R.id.btnStatusPartA);
		btnStatusPartB = (Button) findViewById(R.id.btnStatusPartB);
		btnStatusPartB.setOnClickListener(this);
		btnStatusPartA.setOnClickListener(this);
		linearLayoutStatusRpt = (LinearLayout) findViewById(R.id.linearLayoutStatusRpt);
	}

	@Override
	public void onClick(View v) {
		// Both buttons rebuild their fragment from the cached strPoStatus without fetching again.
		// Part B receives no FIN_YEAR.
		if (v.getId() == R.id.btnStatusPartA) {
			PS_Rpt_Status_PartA obj_PS_Status_A = new PS_Rpt_Status_PartA();
			Bundle bundle = new Bundle();
			bundle.putString("RESPONSE", strPoStatus);
			bundle.putString("FIN_YEAR", strFinYear);
			FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
			fragmentTransaction.replace(R.id.linearLayoutStatusRpt, obj_PS_Status_A);
			// Arguments are set after replace but before commit. This is allowed because the
			// fragment is not attached until the transaction runs.
			obj_PS_Status_A.setArguments(bundle);
			fragmentTransaction.commit();
		} else if (v.getId() == R.id.btnStatusPartB) {
			PS_Rpt_Status_PartB obj_PS_Status_B = new PS_Rpt_Status_PartB();
			Bundle bundle = new Bundle();
			bundle.putString("RESPONSE", strPoStatus);
			FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
			fragmentTransaction.replace(R.id.linearLayoutStatusRpt, obj_PS_Status_B);
			obj_PS_Status_B.setArguments(bundle);
			fragmentTransaction.commit();
		}
	}

	public void headerNavigation() {
		LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Set title
		View titleView = mInflater.inflate(R.layout.header, null);

		imgLeftMenu = (ImageButton) titleView.findViewById(R.id.imgLeftMenu);
		imgUpdate = (ImageButton) titleView.findViewById(R.id.imgUpdate);

		// This screen hides the header's left menu and home buttons and shows back and update. The
		// HomeActivity listener therefore only fires if imgHomeMenu is made visible.
		imgLeftMenu.setVisibility(View.GONE);

		// The custom header takes the place of the title and logo, and the icon is set to a plain
		// white drawable.
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
		getActionBar().setIcon(
				new ColorDrawable(getResources().getColor(
						android.R.color.white)));
		getActionBar().setCustomView(titleView);
		imgHomeMenu = (ImageButton) titleView.findViewById(R.id.imgHomeMenu);
		// Looked up in the activity layout, not in the header view. activity_ps__dashborad must
		// contain imgBackBtn, or the visibility call below throws.
		imgBackBtn = (ImageButton) findViewById(R.id.imgBackBtn);

		imgBackBtn.setVisibility(View.VISIBLE);
		imgHomeMenu.setVisibility(View.GONE);
		imgUpdate.setVisibility(View.VISIBLE);

		imgHomeMenu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(PS_DashboradActivity.this,
						HomeActivity.class);
				startActivity(in);
			}
		});

		imgBackBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		imgUpdate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog alertDialog = new AlertDialog.Builder(
						PS_DashboradActivity.this).create();
				alertDialog.setTitle("Check Update For App");
				alertDialog.setMessage("CGMSC DRUG INFO");
				alertDialog.setIcon(R.drawable.ic_software_update);
				alertDialog.setButton("Go To App Store",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
												int which) {

								final String appPackageName = getPackageName(); // package name of the app
								// The market scheme needs an app that can handle it. Without one,
								// a message is shown instead.
								try {
									startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
								} catch (ActivityNotFoundException e) {
									Toast.makeText(PS_DashboradActivity.this,
											"No app store found", Toast.LENGTH_LONG).show();
								}
							}
						});
				alertDialog.show();
			}
		});
	}

	/**
	 * Fetches the status report off the main thread. onPreExecute and onPostExecute run on the
	 * main thread around the fetch and bracket it with a non-cancelable progress dialog.
	 */
	private class AsyncTaskPOStatus extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pd = new ProgressDialog(PS_DashboradActivity.this);
			pd.setTitle("PO,QC Item Status");
			pd.setMessage("Please wait...");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();
		}

		@Override
		protected String doInBackground(String... params) {

			// The result is stored in the field, and the method returns null. onPostExecute reads
			// the field.
			strPoStatus = WebService.getPOStatus("GetPOStatus", "");
			Log.d("PO STATUS:", strPoStatus);
			return null;
		}

		@Override
		protected void onPostExecute(String s) {
			if (pd != null)
				pd.dismiss();
			try {
				// A reply equal to "WSFAIL", ignoring case, shows "No Record Found". Any other
				// reply is passed unparsed to Part A as the first report shown.
				if (strPoStatus.equalsIgnoreCase("WSFAIL")) {
					Toast toastMsgFail = Toast.makeText(
							PS_DashboradActivity.this,
							"No Record Found", Toast.LENGTH_LONG);
					toastMsgFail.show();
					toastMsgFail.setGravity(Gravity.CENTER, 0, 0);
				} else {
					PS_Rpt_Status_PartA obj_PS_Status_A = new PS_Rpt_Status_PartA();
					Bundle bundle = new Bundle();
					bundle.putString("RESPONSE", strPoStatus);
					bundle.putString("FIN_YEAR", strFinYear);
					FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
					fragmentTransaction.replace(R.id.linearLayoutStatusRpt, obj_PS_Status_A);
					obj_PS_Status_A.setArguments(bundle);
					fragmentTransaction.commit();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
