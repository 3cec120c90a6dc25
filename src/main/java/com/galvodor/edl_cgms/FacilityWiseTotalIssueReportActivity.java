/*
 * Shows one facility's drug issue report. onCreate reads the facility name, ID, date range and a
 * FLAG extra from the launching intent, fills the header and side menu, then starts one of two
 * background tasks that differ only in the web service operation name they pass. The running task
 * stores the raw response in strFacilityIssueDrugs. Its onPostExecute parses that response into
 * myFacList and sums issued quantity, requested quantity and total price into fields that are then
 * shown in three total views. The progress dialog field pd is shared by both tasks and by
 * onDestroy, which dismisses it if it is still showing.
 */
package com.galvodor.edl_cgms;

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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lornero.CustomFacilityTotalIssueReportAdapter;
import com.evdazo.FacilitesDetails;
import com.evdazo.MenuIcon;
import com.evdazo.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FacilityWiseTotalIssueReportActivity extends Activity{
	ImageButton imgLeftMenu, imgRightMenu, imgBackBtn;
	ProgressDialog pd;

	/**
	 * dataArray_left holds the drawer labels, and the adapter reads labels and count from it.
	 * objectArray_left only holds one placeholder per label as the ArrayAdapter's backing list.
	 */
	ArrayList<String> dataArray_left = new ArrayList<String>();
	ArrayList<Object> objectArray_left = new ArrayList<Object>();
	ListItemsAdapter_Left Left_Adapter;
	ListView mDrawerList_Left;
	int leftmenu_left = 5, leftmemu_top = 10, leftmenu_right = 5,
			leftmenu_bottom = 10;
	int k = 0, j = 0;

	/**
	 * Holds the label of the last tapped drawer item; being static, it is shared by every instance
	 * of this activity.
	 */
	static String menus;

	MenuIcon menu = new MenuIcon();

	UserSessionManager session;

	
	Intent in ;
	TextView tvFacilitesRIssue, tvFacilitesRTypeName, tvTotalQty,
			tvTotalIssuedQty, tvTotalReqestedQty;
	ListView listFacilitesReport;
	String strIntentFacilitesID, strIssueFromDate,
			strIssueToDate, strIntentFacilityName,
			strFacilityIssueDrugs,
			strFacilityNHMID, strIntentFlag, strIntentActivity;
	/**
	 * Running totals added to by whichever task runs. They start at zero and are never reset,
	 * which works because each onCreate starts exactly one task on fresh instance fields.
	 */
	int totalReqQty = 0, totalIssueQty = 0;

	static boolean flagMenu = false;
	Double intTotalDrugPrice = 0.0;

	/**
	 * One entry per parsed record, handed to the report list adapter once parsing ends.
	 */
	ArrayList<FacilitesDetails> myFacList = new ArrayList<FacilitesDetails>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_facility_wise_total_issue_report);
		
		// Must follow setContentView, since the lookups need the inflated layout, and must precede
		// the setText calls below that use these views.
		facilityReportWegets();
		
		strIntentActivity = getIntent().getStringExtra("MPASS");
		strIntentFlag = getIntent().getStringExtra("FLAG");

		session = new UserSessionManager(this);

		mDrawerList_Left = (ListView) findViewById(R.id.drawer_list_left);
		mDrawerList_Left.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int arg2, long arg3) {

				parent.getPositionForView(view);
				// getItemAtPosition goes through the adapter's getItem, so menus is a label from
				// dataArray_left; for example, position 2 gives "Share".
				menus = mDrawerList_Left.getItemAtPosition(arg2).toString();

				if (menus.equals("Home")) {
					Toast.makeText(getApplicationContext(),
							"Exist", Toast.LENGTH_LONG)
							.show();
				}

				if (menus.equals("About CGMSC")) {
					Intent intent = new Intent(
							getApplicationContext(), AboutCGMSCActivity.class);
					startActivity(intent);
				}
				if (menus.equals("Contact Us")) {
					Intent intent = new Intent(
							getApplicationContext(), ContactUsActivity.class);
					startActivity(intent);
				}
				if (menus.equals("Feedback")) {
					Intent intent = new Intent(
							getApplicationContext(), FeedbackCGMSActivity.class);
					startActivity(intent);
				}
				if (menus.equals("Share")) {
					
					// Opens the system chooser with a plain-text message carrying a subject line
					// and the store link.
					final Intent shareIntent = new Intent(
							android.content.Intent.ACTION_SEND);
					shareIntent.setType("text/plain");
					shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
							"CGMSC DRUG INFO");
					shareIntent
							.putExtra(android.content.Intent.EXTRA_TEXT,
									"https://play.google.com/store/apps/details?id=com.galvodor.edl_cgms");
					startActivity(Intent.createChooser(shareIntent, "Share Via:"));
				}
				if (menus.equals("Logout")) {
					// Clears the session through UserSessionManager, then closes this screen.
					session.logoutUser();
					finish();
				}
			}
		});
		headerNavigation();
		// Labels must be filled before RefreshListView so the placeholder list gets one entry per
		// label, seven in all.
		Fill_LeftListAfterUsreLogin();
		RefreshListView();

		strIntentFacilityName = getIntent().getStringExtra("FACILITES_NAME");
		strIntentFacilitesID = getIntent().getStringExtra("FACILITES_ID");
		strIssueFromDate = getIntent().getStringExtra("FROM_DATE");
		strIssueToDate = getIntent().getStringExtra("TO_DATE");

		tvFacilitesRTypeName.setText(strIntentFacilityName);
		tvFacilitesRIssue.setText("From " + strIssueFromDate + " To "
				+ strIssueToDate);

		// "YEAR" in any letter case selects the financial-year query; any other value selects the
		// date-range query.
		if (strIntentFlag.equalsIgnoreCase("YEAR")) {
			AsyncTaskFacilityReport asyncTaskFacilityReport = (AsyncTaskFacilityReport) new AsyncTaskFacilityReport();
			asyncTaskFacilityReport.execute();
		} else {
			AsyncTaskFacilites asyncTaskFacilites = (AsyncTaskFacilites) new AsyncTaskFacilites();
			asyncTaskFacilites.execute();
		}
		
		

	}

	@Override
	protected void onDestroy() {
		// Dismissing here keeps a still-showing dialog from outliving its window when the activity
		// is destroyed before a task finishes.
		if (pd != null && pd.isShowing()) {
			pd.dismiss();
		}
		super.onDestroy();
	}

	public void facilityReportWegets() {
		tvFacilitesRIssue = (TextView) findViewById(R.id.tvFacilitesRIssue);
		tvFacilitesRTypeName = (TextView) findViewById(R.id.tvFacilitesRTypeName);
		tvTotalQty = (TextView) findViewById(R.id.tvTotalQty);
		tvTotalIssuedQty = (TextView) findViewById(R.id.tvTotalIssuedQty);
		tvTotalReqestedQty = (TextView) findViewById(R.id.tvTotalReqestedQty);

		listFacilitesReport = (ListView) findViewById(R.id.listFacilitesReport);

	}

	/**
	 * Replaces the action bar content with the back-only header view, hiding title and logo and
	 * giving both background and icon the divider color.
	 */
	public void headerNavigation() {
		LayoutInflater mInflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View customNav = mInflater.inflate(R.layout.header_back_only, null);
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(getResources().getColor(
						R.color.list_divider_color)));
		getActionBar().setIcon(
				new ColorDrawable(getResources().getColor(
						R.color.list_divider_color)));

		getActionBar().setCustomView(customNav);

		imgBackBtn = (ImageButton) customNav.findViewById(R.id.imgBackBtn);

		imgBackBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The header's back button closes this screen just as the system back action
				// would.
				finish();

			}
		});

	}

	/**
	 * Rebuilds objectArray_left with one plain Object per label and attaches a new adapter; the
	 * objects carry no data and only size the backing list.
	 */
	public void RefreshListView() {

		objectArray_left.clear();
		for (int i = 0; i < dataArray_left.size(); i++) {
			Object u = new Object();
			objectArray_left.add(u);

		}
		Log.d("object array", "" + objectArray_left.size());
		Left_Adapter = new ListItemsAdapter_Left(objectArray_left, 1);
		mDrawerList_Left.setAdapter(Left_Adapter);

	}

	public void Fill_LeftListAfterUsreLogin() {
		dataArray_left.clear();
		dataArray_left.add("Home");
		dataArray_left.add("About CGMSC");
		dataArray_left.add("Share");
		dataArray_left.add("Feedback");
		dataArray_left.add("About App");
		dataArray_left.add("Contact Us");
		dataArray_left.add("Logout");

		k = 0;

	}

	/**
	 * Drawer adapter whose getItem and getCount read dataArray_left directly instead of the list
	 * passed to the superclass.
	 */
	private class ListItemsAdapter_Left extends ArrayAdapter<Object> {

		public ListItemsAdapter_Left(List<Object> object, int size) {

			super(FacilityWiseTotalIssueReportActivity.this,
					android.R.layout.simple_list_item_single_choice, object);

		}

		@Override
		public String getItem(int position) {
			return dataArray_left.get(position);
		}

		@Override
		public int getCount() {

			return dataArray_left.size();
		}

		ViewHolder holder1;

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			holder1 = null;
			LayoutInflater l = getLayoutInflater();
			// A new row is inflated on every call, and the passed convertView is not reused.
			convertView = l.inflate(R.layout.navigation, null);
			holder1 = new ViewHolder();
			holder1.text = (TextView) convertView.findViewById(R.id.txtData);
			holder1.iv = (ImageView) convertView.findViewById(R.id.imgView);

			convertView.setTag(holder1);

			String t = dataArray_left.get(position);
			holder1.text.setText(dataArray_left.get(position));
			holder1.text.getText().toString();

			return convertView;

		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		public int getItemInteger(int imgId) {

			return imgId;
		}

	}

	// +++++++++++++++++++++ASYNC FOR FACILITER REPORT FINANCIAL YEAR
	private class AsyncTaskFacilityReport extends
			AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Both tasks share the pd field. Non-cancelable means the dialog stays up until
			// onPostExecute or onDestroy dismisses it.
			pd = new ProgressDialog(FacilityWiseTotalIssueReportActivity.this);
			pd.setTitle("Retrieving Information...");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();

		}

		@Override
		protected String doInBackground(String... params) {

			Log.d("Async", strIntentFacilitesID + strIssueFromDate
					+ strIssueToDate);

			// Runs on a background thread. The response is stored in the shared field rather than
			// returned, so onPostExecute reads strFacilityIssueDrugs and ignores its result
			// argument.
			strFacilityIssueDrugs = WebService.invokeFacilityDrugIssue(
					strIntentFacilitesID, strIssueFromDate, strIssueToDate,
					"DrugIssuefacility_finyr");

			Log.d("Issue Details", "" + strFacilityIssueDrugs);

			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			if (pd != null) {

				// The dialog is dismissed first; the method then stops if the activity is already
				// destroyed, so no view is touched after teardown.
				pd.dismiss();
			}
			if (isDestroyed()) {
				return;
			}
			try {

				// On "WSFAIL" the toast shows and parsing still runs: the split gives one record
				// "WSFAIL" with a single field, so strDealer[1] throws. The catch then skips its
				// own toast because the response is "WSFAIL".
				if (strFacilityIssueDrugs.equalsIgnoreCase("WSFAIL")) {
					Toast toast = Toast.makeText(
							FacilityWiseTotalIssueReportActivity.this, "No Record Found",
							Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}

				// Records are split on '$' and fields on '#'. Each record needs at least eight
				// fields in the order read below; for example, "C1#Name#F#Tab#10#2.5#25.0#12"
				// gives issue quantity 10, total price 25.0 and requested quantity 12.
				String[] strAnse = strFacilityIssueDrugs.split("\\$");
				for (int i = 0; i < strAnse.length; i++) {
					String[] strDealer = strAnse[i].split("#");
					String issueDrugCode = strDealer[0];
					String issueDrugName = strDealer[1];
					String issueDrugFName = strDealer[2];
					String issueDrugUnit = strDealer[3];
					String issueQty = strDealer[4];
					String DrugSingleUnitPrice = strDealer[5];
					String DrugTotalPrice = strDealer[6];
					String ReqQty = strDealer[7];

					// The empty string fills the fifth constructor slot, which this report has no
					// field for.
					myFacList.add(new FacilitesDetails(issueDrugName,
							issueDrugFName, issueDrugUnit, issueQty, "",
							issueDrugCode, DrugSingleUnitPrice, DrugTotalPrice,
							ReqQty));
					Log.d("Name@@@@@@@@@@@@@@@@@", "" + issueDrugName);
					Log.d("Name@@@@@@@@@@@@@@@@@", "" + issueDrugFName);
					Log.d("Unit@@@@@@@@@@@@@@@@@", "" + issueDrugUnit);
					Log.d("issue@@@@@@@@@@@@@@@@@", "" + issueQty);
					Log.d("durg single unit price", "" + DrugSingleUnitPrice);
					Log.d("drug total price", "" + DrugTotalPrice);
					
					// A non-numeric price or quantity throws NumberFormatException, which the
					// catch turns into the "Unable to load report" toast. Rows added before it
					// stay in myFacList, but no adapter is set.
					double tolPrice = Double.parseDouble(DrugTotalPrice);
					int RequeQty = Integer.parseInt(ReqQty);
					int issuQty = Integer.parseInt(issueQty);
					
					// Quantities are summed as int and price as double; for example, the sample
					// record above adds 10 issued, 12 requested and 25.0 to the totals.
					totalIssueQty = totalIssueQty + issuQty;
					totalReqQty = totalReqQty + RequeQty;

					intTotalDrugPrice = intTotalDrugPrice + tolPrice;
				}
				CustomFacilityTotalIssueReportAdapter fDetailRollWise = new CustomFacilityTotalIssueReportAdapter(
						FacilityWiseTotalIssueReportActivity.this,
						R.layout.custom_facility_total_issue_report, myFacList);

				listFacilitesReport.setAdapter(fDetailRollWise);
				// The summed price is rounded up and shown as a double string; for example, 16.8 +
				// 4.5 = 21.3 shows "22.0".
				tvTotalQty.setText("" + Math.ceil(intTotalDrugPrice));
				tvTotalIssuedQty.setText(String.valueOf(totalIssueQty));
				tvTotalReqestedQty.setText(String.valueOf(totalReqQty));

			} catch (Exception e) {
				e.printStackTrace();
				if (!"WSFAIL".equalsIgnoreCase(strFacilityIssueDrugs)) {
					Toast.makeText(FacilityWiseTotalIssueReportActivity.this,
							"Unable to load report", Toast.LENGTH_LONG).show();
				}
			}
		}

	}

	// +++++++++++++++++++++ASYNC FOR FACILITES REPORT BY DATE RANGE
	private class AsyncTaskFacilites extends AsyncTask<String, String, String> {

		/**
		 * Same dialog setup as the financial-year task, writing the shared pd field that onDestroy
		 * also checks.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pd = new ProgressDialog(FacilityWiseTotalIssueReportActivity.this);
			pd.setTitle("Retrieving Information...");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();

		}

		@Override
		protected String doInBackground(String... params) {

			Log.d("Asynct>>>>>>>>>>>>>", strIntentFacilitesID + strIssueFromDate
					+ strIssueToDate);

			// Only the operation name "DrugIssuefacility" differs from the financial-year task;
			// the response goes into the same shared field.
			strFacilityIssueDrugs = WebService.invokeFacilityDrugIssue(
					strIntentFacilitesID, strIssueFromDate, strIssueToDate,
					"DrugIssuefacility");

			Log.d("Issue Details", "" + strFacilityIssueDrugs);

			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			if (pd != null) {

				pd.dismiss();
			}
			// As in the other task, the dialog is dismissed before this check, so a destroyed
			// activity never has its views updated.
			if (isDestroyed()) {
				return;
			}
			try {

				if (strFacilityIssueDrugs.equalsIgnoreCase("WSFAIL")) {
					Toast toast = Toast.makeText(
							FacilityWiseTotalIssueReportActivity.this, "No Record Found",
							Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}

				// Same record layout and totals as the financial-year task, so any change to the
				// response format must be made in both tasks.
				String[] strAnse = strFacilityIssueDrugs.split("\\$");
				for (int i = 0; i < strAnse.length; i++) {
					String[] strDealer = strAnse[i].split("#");
					String issueDrugCode = strDealer[0];
					String issueDrugName = strDealer[1];
					String issueDrugFName = strDealer[2];
					String issueDrugUnit = strDealer[3];
					String issueQty = strDealer[4];
					String DrugSingleUnitPrice = strDealer[5];
					String DrugTotalPrice = strDealer[6];
					String ReqQty = strDealer[7];

					myFacList.add(new FacilitesDetails(issueDrugName,
							issueDrugFName, issueDrugUnit, issueQty, "",
							issueDrugCode, DrugSingleUnitPrice, DrugTotalPrice,
							ReqQty));
					Log.d("Name@@@@@@@@@@@@@@@@@", "" + issueDrugName);
					Log.d("Name@@@@@@@@@@@@@@@@@", "" + issueDrugFName);
					Log.d("Unit@@@@@@@@@@@@@@@@@", "" + issueDrugUnit);
					Log.d("issue@@@@@@@@@@@@@@@@@", "" + issueQty);
					Log.d("durg single unit price", "" + DrugSingleUnitPrice);
					Log.d("drug total price", "" + DrugTotalPrice);
					
					double tolPrice = Double.parseDouble(DrugTotalPrice);
					int RequeQty = Integer.parseInt(ReqQty);
					int issuQty = Integer.parseInt(issueQty);
					
					totalIssueQty = totalIssueQty + issuQty;
					totalReqQty = totalReqQty + RequeQty;

					intTotalDrugPrice = intTotalDrugPrice + tolPrice;
				}
				CustomFacilityTotalIssueReportAdapter fDetailRollWise = new CustomFacilityTotalIssueReportAdapter(
						FacilityWiseTotalIssueReportActivity.this,
						R.layout.custom_facility_total_issue_report, myFacList);

				listFacilitesReport.setAdapter(fDetailRollWise);

				// Same rounding as the other task: the price total is rounded up to a whole number
				// but still printed with ".0".
				tvTotalQty.setText("" + Math.ceil(intTotalDrugPrice));
				tvTotalIssuedQty.setText(String.valueOf(totalIssueQty));
				tvTotalReqestedQty.setText(String.valueOf(totalReqQty));

			} catch (Exception e) {
				e.printStackTrace();
				// Avoids a second toast when the "No Record Found" message has already been shown
				// for a "WSFAIL" response.
				if (!"WSFAIL".equalsIgnoreCase(strFacilityIssueDrugs)) {
					Toast.makeText(FacilityWiseTotalIssueReportActivity.this,
							"Unable to load report", Toast.LENGTH_LONG).show();
				}
			}

		}

	}

}
