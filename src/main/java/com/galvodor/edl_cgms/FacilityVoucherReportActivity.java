/*
 * Shows one facility's vouchers for a year and month passed in the starting intent. onCreate reads
 * the extras, wires the drawer and the action-bar header, then starts AsyncTaskFacilites. Its
 * background step stores the raw web-service reply in strVoucherDetails; onPostExecute splits that
 * reply into FacilityVoucher rows in myFacVacList and binds them to listVoucher. Tapping a voucher
 * number opens the detail screen with that voucher's number and date plus the facility id and
 * name. Drawer items navigate by matching their label text.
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

import com.evdazo.FacilityVoucher;
import com.evdazo.MenuIcon;
import com.evdazo.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FacilityVoucherReportActivity extends Activity {
	ListItemsAdapter_Left Left_Adapter;
	ProgressDialog pd;
	ListView mDrawerList_Left, listVoucher;
	ArrayList<String> dataArray_left = new ArrayList<String>();
	ArrayList<Object> objectArray_left = new ArrayList<Object>();
	ImageButton imgLeftMenu, imgHomeMenu, imgBackBtn, imgRightMenu;
	/**
	 * Static, so it is shared by every instance of this activity; menus holds the label of the
	 * last drawer item tapped.
	 */
	static boolean flagMenu;
	static String menus;
	int leftmenu_left = 5;
	int leftmemu_top = 10;
	int leftmenu_right = 5;
	int leftmenu_bottom = 10;
	Intent in;
	int k = 0;
	int j = 0;

	MenuIcon menu = new MenuIcon();
	UserSessionManager session;
	TextView tvFacilityName;
	/**
	 * The facility name, id, year and month come from the intent in onCreate. strVoucherDetails is
	 * written by doInBackground and read in onPostExecute.
	 */
	String strIntentFacilityName, strIntentFacilitesID, strYear, strMonth,
			strVoucherDetails;
	/**
	 * Appended to in onPostExecute and never cleared here; it is the list the voucher adapter
	 * reads.
	 */
	ArrayList<FacilityVoucher> myFacVacList = new ArrayList<FacilityVoucher>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_facility_voucher_report);
		// Must run before the setText on tvFacilityName further down, or that view is still null.
		voucherWidgets();

		mDrawerList_Left = (ListView) findViewById(R.id.drawer_list_left);
		mDrawerList_Left
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						int selected_index = parent.getPositionForView(view);
						// getItemAtPosition goes through ListItemsAdapter_Left.getItem, which
						// returns the string from dataArray_left, so the text matches the labels
						// added in Fill_LeftListAfterUsreLogin.
						menus = mDrawerList_Left.getItemAtPosition(position)
								.toString();
						// Labels are matched by exact string, so renaming a label in
						// Fill_LeftListAfterUsreLogin needs the same change here.
						if (menus.equals("Home")) {
							Intent in = new Intent(getApplicationContext(),
									FacilityWiseMenuActivity.class);
							startActivity(in);
						}
						if (menus.equals("About CGMSC")) {
							Intent in = new Intent(getApplicationContext(),
									AboutCGMSCActivity.class);
							startActivity(in);
						}
						if (menus.equals("About App")) {
							Intent in = new Intent(getApplicationContext(),
									AboutAppActivity.class);
							startActivity(in);
						}
						if (menus.equals("Contact Us")) {
							Intent in = new Intent(getApplicationContext(),
									ContactUsActivity.class);
							startActivity(in);
						}
						if (menus.equals("Feedback")) {
							Intent in = new Intent(getApplicationContext(),
									FeedbackCGMSActivity.class);
							startActivity(in);
						}
						if (menus.equals("Share")) {
							// Share sends a plain-text ACTION_SEND intent with a subject and body,
							// wrapped in a chooser so the user picks the target app.
							Intent sharingIntent = new Intent(
									Intent.ACTION_SEND);
							sharingIntent.setType("text/plain");
							String shareBody = "https://play.google.com/store/apps/details?id=com.galvodor.edl_cgms";
							sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
									"CGMSC DRUG INFO");
							sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
							startActivity(Intent.createChooser(sharingIntent,
									"Share Via:"));
					}
					}
				});
		headerNavigation();
		// Order matters: the labels must be filled before RefreshListView, which sizes its
		// placeholder list from dataArray_left. It also needs mDrawerList_Left, found above.
		Fill_LeftListAfterUsreLogin();
		RefreshListView();
		session = new UserSessionManager(FacilityVoucherReportActivity.this);
		strIntentFacilityName = getIntent().getStringExtra("FACILITES_NAME");
		strIntentFacilitesID = getIntent().getStringExtra("FACILITES_ID");
		strYear = getIntent().getStringExtra("YEAR");
		strMonth = getIntent().getStringExtra("MONTH");
		tvFacilityName.setText("Facilites:" + strIntentFacilityName + " ("
				+ strIntentFacilitesID + ")");
		// Started last because doInBackground reads the facility id, year and month fields
		// assigned just above.
		new AsyncTaskFacilites().execute();
	}

	public void voucherWidgets() {

		listVoucher = (ListView) findViewById(R.id.listVoucher);
		tvFacilityName = (TextView) findViewById(R.id.tvFacilityName);

	}

	/**
	 * Inflates the header layout and installs it as the action bar's custom view, so it needs a
	 * theme that provides an action bar. The home button starts HomeActivity and the back button
	 * finishes this activity.
	 */
	public void headerNavigation() {
		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View customNavigationView = inflater.inflate(R.layout.header, null);
		imgLeftMenu = (ImageButton) customNavigationView
				.findViewById(R.id.imgLeftMenu);
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(getResources().getColor(
						R.color.list_divider_color)));
		getActionBar().setIcon(
				new ColorDrawable(getResources().getColor(android.R.color.white)));
		getActionBar().setCustomView(customNavigationView);
		imgHomeMenu = (ImageButton) customNavigationView
				.findViewById(R.id.imgHomeMenu);
		imgBackBtn = (ImageButton) customNavigationView
				.findViewById(R.id.imgBackBtn);
		imgHomeMenu.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(FacilityVoucherReportActivity.this,HomeActivity.class);
                startActivity(myIntent);
			}
		});
		imgBackBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}

			});
	}

	/**
	 * Builds one placeholder Object per label, so six labels give six objects. Row count and text
	 * come from dataArray_left through the adapter's overrides.
	 */
	public void RefreshListView() {
		objectArray_left.clear();
		for (int i = 0; i < dataArray_left.size(); i++) {
			Object object = new Object();
			objectArray_left.add(object);
		}
		Log.d("object array", "" + objectArray_left.size());
		Left_Adapter = new ListItemsAdapter_Left(objectArray_left, 1);
		mDrawerList_Left.setAdapter(Left_Adapter);
	}

	public void Fill_LeftListAfterUsreLogin() {

		dataArray_left.clear();
		dataArray_left.add("About CGMSC");
		dataArray_left.add("Home");
		dataArray_left.add("Share");
		dataArray_left.add("Feedback");
		dataArray_left.add("About App");
		dataArray_left.add("Contact Us");
		k = 0;
	}

	/**
	 * getItem and getCount read dataArray_left directly, so the object list given to the
	 * constructor only satisfies ArrayAdapter.
	 */
	private class ListItemsAdapter_Left extends ArrayAdapter<Object> {
		ViewHolder holder1;

		public ListItemsAdapter_Left(List<Object> mNumbers, int adapterNumber) {
			super(FacilityVoucherReportActivity.this,
					android.R.layout.simple_list_item_single_choice, mNumbers);
		}

		public String getItem(int position) {
			return dataArray_left.get(position);
		}

		public int getItemInteger(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public int getCount() {
			return dataArray_left.size();
		}

		public View getView(final int position, View convertView,
				final ViewGroup parent) {
			// Inflates a fresh navigation row on every call instead of reusing convertView, then
			// tags it with a new ViewHolder.
			View view = getLayoutInflater().inflate(R.layout.navigation, null);
			holder1 = new ViewHolder();
			holder1.text = (TextView) view.findViewById(R.id.txtData);
			holder1.iv = (ImageView) view.findViewById(R.id.imgView);
			view.setTag(holder1);
			String s = dataArray_left.get(position);
			holder1.text.setText(dataArray_left.get(position));
			String str = holder1.text.getText().toString();

			return view;
		}
	}

	/**
	 * Binds each FacilityVoucher to a custom_mpassbook_report row and makes the voucher number
	 * open the detail screen.
	 */
	public class Cutom_mPassBook_voucher_Adapter extends
			ArrayAdapter<FacilityVoucher> {
		Context ctx;
		TextView tvVoucherNo, tvVoucherDate, tvValueIssued, tvValueQty, tvSno;
		ArrayList<FacilityVoucher> vocuherList;

		public Cutom_mPassBook_voucher_Adapter(Context context,
				int layoutResourceId, ArrayList<FacilityVoucher> vocuherList) {
			super(context, layoutResourceId, vocuherList);
			this.ctx = context;
			this.vocuherList = vocuherList;
		}

		@Override
		public View getView(int position, View convertView,
				ViewGroup parent) {

			// The cast needs ctx to be an Activity; onPostExecute passes this activity.
			LayoutInflater inflater = ((Activity) ctx).getLayoutInflater();
			convertView = inflater.inflate(R.layout.custom_mpassbook_report,
					null, true);

			tvVoucherNo = (TextView) convertView.findViewById(R.id.tvVoucherNo);
			tvVoucherDate = (TextView) convertView
					.findViewById(R.id.tvVoucherDate);
			tvValueIssued = (TextView) convertView
					.findViewById(R.id.tvValueIssued);
			tvValueQty = (TextView) convertView.findViewById(R.id.tvValueQty);
			tvSno = (TextView) convertView.findViewById(R.id.tvSno);

			FacilityVoucher voucher = vocuherList.get(position);

			// A non-numeric quantity makes parseDouble throw NumberFormatException while the list
			// is drawn, outside onPostExecute's try block.
			double doubleValue = Double
					.parseDouble(voucher.getVoucherQty());
			tvVoucherNo.setText(voucher.getVocuherno());
			tvVoucherDate.setText(voucher.getVoucherdate());
			// The quantity is rounded up and shown as a double, so "12.3" is displayed as "13.0".
			tvValueIssued.setText(String.valueOf(Math.ceil(doubleValue)));
			tvValueQty.setText(voucher.getVoucherQty());
			tvSno.setText(voucher.getSno());

			tvVoucherNo.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// The position is found again from the row view through listVoucher, which
					// assumes the voucher-number view is a direct child of the row root.
					View parentRow = (View) v.getParent();
					listVoucher.getParent();
					final int position = listVoucher
							.getPositionForView(parentRow);
					FacilityVoucher voucher = vocuherList.get(position);
					String strIntentVocuherno = voucher.getVocuherno()
							.toString();
					String strIntentVoucherDate = voucher.getVoucherdate()
							.toString();
					Intent in = new Intent(
							FacilityVoucherReportActivity.this,
							FacilitymPassBookDetailsReportActivity.class);
					// These extra keys are the ones FacilitymPassBookDetailsReportActivity
					// receives; their spelling must match on both sides.
					in.putExtra("VOCUHERNO", strIntentVocuherno);
					in.putExtra("FACILITIES_ID", strIntentFacilitesID);
					in.putExtra("FACILITIES_NAMES", strIntentFacilityName);
					in.putExtra("VOC_DATE", strIntentVoucherDate);
					startActivity(in);
				}
			});

			return convertView;
		}
	}

	private class AsyncTaskFacilites extends
			AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// onPreExecute show a progress bar
			pd = new ProgressDialog(FacilityVoucherReportActivity.this);
			// Set progressdialog title
			pd.setTitle("Retrieving Information...");
			// Set progressdialog message
			pd.setMessage("Please wait.");
			// Because it is not cancelable, the user cannot dismiss it until onPostExecute runs.
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			// Show progressdialog
			pd.show();
		}

		@Override
		protected String doInBackground(String... arg0) {
			Log.d("Asynct@@@@@@@@@@@@@@@@@@@@@@@>>>>>>>>>>>>>>>>>>>>>>>>>>>>",
					"" + strIntentFacilitesID);
			Log.d("Voucher Name:>>>>>>>>>>>>>>>>", strYear + strMonth);
			strVoucherDetails = WebService.invokeFacilityVoucher(
					strIntentFacilitesID, strYear, strMonth, "VoucherFacility");
			Log.d("@@@@@@@@@@@@@@@@@@@@@>>>>>>>>>>>>>>>>>>>>Issue Details", ""
					+ strVoucherDetails);
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			if (pd != null) {
				pd.dismiss();
			}
			try {
				// If the reply is null, this call throws a NullPointerException. The catch block
				// then sees that null is not "WSFAIL" and shows the load-error toast.
				if (strVoucherDetails.equalsIgnoreCase("WSFAIL")) {
					Toast toast = Toast.makeText(
							FacilityVoucherReportActivity.this,
							"No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}
				// Records are separated by '$', fields by '#'
				String[] facilitieslist = strVoucherDetails.split("\\$");

				for (int i = 0; i < facilitieslist.length; i++) {
					// Fields 0, 2, 3 and 4 are used and field 1 is skipped. For example
					// "V1#x#01-04#12.5#30" gives voucher V1, date 01-04, issue value 12.5 and
					// quantity 30. A record with fewer than five fields throws
					// ArrayIndexOutOfBoundsException, which the catch below handles.
					String[] temp = facilitieslist[i].split("#");
					String VoucherNo = temp[0];
					String Date = temp[2];
					String QtyIssueValue = temp[3];
					String TotalQty = temp[4];

					myFacVacList.add(new FacilityVoucher(VoucherNo, Date,
							QtyIssueValue, "", TotalQty));
					Log.d("Name@@@@@@@@@@@@@@@@@", ""
							+ Date);
					Log.d("Name@@@@@@@@@@@@@@@@@", "" + QtyIssueValue);
					Log.d("Unit@@@@@@@@@@@@@@@@@", ""
							+ "");
					Log.d("Unit@@@@@@@@@@@@@@@@@", "" + TotalQty);
				}
				// The adapter is bound only after the whole loop succeeds. If a record fails
				// midway, rows parsed before it stay in myFacVacList but the list is not shown.
				Cutom_mPassBook_voucher_Adapter cutom_mPassBook_voucher_Adapter = new Cutom_mPassBook_voucher_Adapter(
						FacilityVoucherReportActivity.this,
						R.layout.custom_mpassbook_report, myFacVacList);
				listVoucher.setAdapter(cutom_mPassBook_voucher_Adapter);

			} catch (Exception e) {
				e.printStackTrace();
				// When the reply is "WSFAIL", the split yields the single record "WSFAIL", and
				// reading field 2 throws. This check stops a second toast from appearing after "No
				// Record Found".
				if (!"WSFAIL".equalsIgnoreCase(strVoucherDetails)) {
					Toast.makeText(FacilityVoucherReportActivity.this,
							"Could not load the voucher list.",
							Toast.LENGTH_LONG).show();
				}
			}
		
		}
		
	}
	
}
