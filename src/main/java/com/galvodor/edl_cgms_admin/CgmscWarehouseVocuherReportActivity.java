/*
 * Shows how many vouchers each facility issued for one warehouse over a date range. onCreate reads
 * the WHID, FROMDATE, TODATE and WHNAME extras, fills the header labels and starts
 * AsynctTaskVoucher. That task calls the web service off the UI thread and parses the reply into
 * listVouc, summing one field into total. It then binds the list to
 * Custom_Selecteed_Voucher_Report, whose rows alternate in colour. Tapping a row's name opens
 * CgmscWarehouseIssueNoActivity for that facility, with the same warehouse and dates.
 */
package com.galvodor.edl_cgms_admin;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;
import com.evdazo.MenuIcon;
import com.evdazo.UserSessionManagerCgmsc;
import com.evdazo.VocuherHelper;

import java.util.ArrayList;

public class CgmscWarehouseVocuherReportActivity extends Activity {

	// Left
	ListView mDrawerList_Left;
	static String menus;
	static boolean flagMenu;
	ArrayList<String> dataArray_left = new ArrayList<String>();
	ArrayList<Object> objectArray_left = new ArrayList<Object>();
	MenuIcon menu = new MenuIcon();
	int leftmenu_left = 5, leftmemu_top = 10, leftmenu_right = 5,
			leftmenu_bottom = 10, k = 0, j = 0;
	ImageButton imgHomeMenu, imgLeftMenu, imgRightMenu, imgBackBtn;

	Intent in;

	ListView listWarehouseVouherReport;

	String strIntentWhId, strIntentFromDate, strIntentToDate, strIntentWhName;
	/**
	 * The running sum of the count field over all parsed records, shown in
	 * tvWhIssuedVouTotalCount; only onPostExecute adds to it.
	 */
	int total = 0;
	ArrayList<VocuherHelper> listVouc = new ArrayList<VocuherHelper>();
	UserSessionManagerCgmsc session;
	TextView tvWhIssuedVouTotalCount, tvWhName, tvWhActivityDate;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cgmsc_warehouse_vocuher_report);

		listWarehouseVouherReport = (ListView) findViewById(R.id.listWarehouseVouherReport);
		tvWhIssuedVouTotalCount = (TextView) findViewById(R.id.tvWhIssuedVouTotalCount);
		tvWhName = (TextView) findViewById(R.id.tvWhName);
		tvWhActivityDate = (TextView) findViewById(R.id.tvWhActivityDate);

		strIntentWhId = getIntent().getStringExtra("WHID");
		strIntentFromDate = getIntent().getStringExtra("FROMDATE");
		strIntentToDate = getIntent().getStringExtra("TODATE");
		strIntentWhName = getIntent().getStringExtra("WHNAME");

		// WHNAME must be present, since toUpperCase is called on it directly.
		String strWH = strIntentWhName.toUpperCase();
		tvWhName.setText("Warehouse :" + strWH);
		tvWhActivityDate.setText(strIntentFromDate + " To " + strIntentToDate);

		session = new UserSessionManagerCgmsc(getApplicationContext());

		// The task reads the intent fields set just above, so it has to start after they are
		// assigned.
		AsynctTaskVoucher async = new AsynctTaskVoucher();
		async.execute();

		headerNavigation();
	}

	/**
	 * onPreExecute shows a progress dialog that cannot be dismissed, doInBackground keeps the raw
	 * reply in strWarehouseIssue, and onPostExecute, back on the UI thread, closes the dialog and
	 * parses that field; the String result is always null.
	 */
	public class AsynctTaskVoucher extends AsyncTask<String, String, String> {
		String strWarehouseIssue;
		ProgressDialog pDialog;
		String TAG = "CGMSC Warehouse Issued";

		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(CgmscWarehouseVocuherReportActivity.this);
			pDialog.setTitle("Retrieving Information");
			pDialog.setMessage("Please Wait...");
			pDialog.setCancelable(false);
			pDialog.setIndeterminate(true);
			pDialog.show();
		}

		protected String doInBackground(String... params) {
			// The fixed "IssuedByFacility" argument is sent together with the warehouse id and the
			// two dates taken from the intent.
			strWarehouseIssue = WebService.invokeWarehouseVoucherList(strIntentWhId,
					strIntentFromDate, strIntentToDate, "IssuedByFacility");
			Log.d(TAG, strWarehouseIssue);

			return null;
		}

		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (pDialog != null) {
				pDialog.dismiss();
			}
			try {
				// The "WSFAIL" reply only raises a toast; parsing below still runs on it, and
				// because it has no '#' fields, reading res1[1] throws into the catch, so no
				// adapter or total is set.
				if (strWarehouseIssue.equalsIgnoreCase("WSFAIL")) {
					Toast toast = Toast.makeText(
							CgmscWarehouseVocuherReportActivity.this,
							"No Record Found", Toast.LENGTH_LONG);
					toast.show();
					// Center Gravity Toast
					toast.setGravity(Gravity.CENTER, 0, 0);
				}

				// Records are separated by '$', fields by '#'
				String[] res = strWarehouseIssue.split("\\$");
				// Each record needs at least four fields, and the third must be an integer:
				// "A#B#3#F1$C#D#2#F2" gives two rows and a total of 5. A shorter record or a count
				// that is not a number ends the loop through the catch, before the adapter is set.
				for (int i = 0; i < res.length; i++) {

					String[] res1 = res[i].split("\\#");

					String strVoucher = res1[0];
					String strWhName = res1[1];
					String strCount = res1[2];
					String strFacilityID = res1[3];

					listVouc.add(new VocuherHelper(strVoucher, strWhName,
							strCount, strFacilityID));

					Log.d("Name@@@@@@@@@@@@@@@@@", strVoucher + "");
					Log.d("Name@@@@@@@@@@@@@@@@@", strCount + "");
					Log.d("Unit@@@@@@@@@@@@@@@@@", strWhName + "");
					int Count = Integer.parseInt(strCount);
					total += Count;

				}
				Custom_Selecteed_Voucher_Report adapter = new Custom_Selecteed_Voucher_Report(
						CgmscWarehouseVocuherReportActivity.this,
						R.layout.custom_vouher_report, listVouc);
				listWarehouseVouherReport.setAdapter(adapter);

				tvWhIssuedVouTotalCount.setText("" + total);


			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Binds each VocuherHelper to a custom_vouher_report card; the layout id passed to the
	 * constructor is ignored and that layout is always used.
	 */
	public class Custom_Selecteed_Voucher_Report extends
			ArrayAdapter<VocuherHelper> {

		private CardView card_viewWHissuRptTwo;
		Context context;
		ArrayList<VocuherHelper> listWhVoucher;
		TextView tvWhVouSno, tvWhVouTotalCount, tvWhVouWhName;

		public Custom_Selecteed_Voucher_Report(Context context,
				int textViewResourcerew, ArrayList<VocuherHelper> listWhVoucher) {
			super(context, R.layout.custom_vouher_report, listWhVoucher);

			this.context = context;

			this.listWhVoucher = listWhVoucher;

		}

		public View getView(int position, View convertView, ViewGroup parent) {

			LayoutInflater inflater = (LayoutInflater) ((Activity) context)
					.getLayoutInflater();

			View mView = inflater.inflate(R.layout.custom_vouher_report, null,
					false);
			tvWhVouSno = (TextView) mView.findViewById(R.id.tvWhVouSno);
			tvWhVouTotalCount = (TextView) mView
					.findViewById(R.id.tvWhVouTotalCount);
			tvWhVouWhName = (TextView) mView.findViewById(R.id.tvWhVouWhName);
			card_viewWHissuRptTwo = (CardView) mView
					.findViewById(R.id.card_viewWHissuRptTwo);
			VocuherHelper wh = listWhVoucher.get(position);
			tvWhVouSno.setText(wh.getSno());
			tvWhVouTotalCount.setText(wh.getVcno());
			tvWhVouWhName.setText(wh.getWarehousename());

			// Even positions get a white card and odd positions a translucent mint card, so
			// neighbouring rows alternate.
			if (position % 2 == 0) {
				card_viewWHissuRptTwo.setCardBackgroundColor(context
						.getResources().getColor(R.color.white_color));
			} else {
				card_viewWHissuRptTwo.setCardBackgroundColor(context
						.getResources().getColor(R.color.color_mint_trans));
			}

			tvWhVouWhName.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// The list position is recovered from the tapped view's parent row through the
					// ListView, not from the position given to getView.
					View ll = (View) v.getParent();
					ListView lv_ques = listWarehouseVouherReport;
					int indexPosition = lv_ques.getPositionForView(ll);
					VocuherHelper wh = listWhVoucher.get(indexPosition);

					String strFacility = wh.getFacilityID().toString();
					String strWhName = wh.getWarehousename().toString();

					Intent in = new Intent(
							CgmscWarehouseVocuherReportActivity.this,
							CgmscWarehouseIssueNoActivity.class);
					// WHID and WHNAME are passed on from this screen's intent, and the row's
					// warehouse name is sent as FACILITYNAME; the dates go under FROM_DATE and
					// TO_DATE, spelled with underscores.
					in.putExtra("WHID", strIntentWhId);
					in.putExtra("WHNAME", strIntentWhName);
					in.putExtra("FACILITYID", strFacility);
					in.putExtra("FACILITYNAME", strWhName);
					in.putExtra("FROM_DATE", strIntentFromDate);
					in.putExtra("TO_DATE", strIntentToDate);
					startActivity(in);
				}
			});
			return mView;

		}
	}

	/**
	 * Same header set-up as the report form: the header_back_only layout on a green action bar,
	 * whose back button finishes this screen; the button lookup must follow setCustomView.
	 */
	public void headerNavigation() {
		LayoutInflater mInflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View mCustomView = mInflater
				.inflate(R.layout.header_back_only, null);

		ActionBar actionBar;

		actionBar = getActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayUseLogoEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setBackgroundDrawable(new ColorDrawable(
				getResources().getColor(R.color.color_green)));

		actionBar
				.setIcon(new ColorDrawable(getResources().getColor(
						R.color.color_green)));
		actionBar.setCustomView(mCustomView);

		ImageButton imgBackBtn = (ImageButton) findViewById(R.id.imgBackBtn);
		imgBackBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}
}
