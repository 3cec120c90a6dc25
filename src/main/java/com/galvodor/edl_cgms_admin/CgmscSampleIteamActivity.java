/*
 * Shows a warehouse's sample-issue report for a date range, and gives the screen a custom
 * action-bar header and a left drawer menu. onCreate reads the warehouse id, dates and name from
 * the launching intent and fills the header text. It then starts AsyncTaskSampleIteam, which
 * fetches a delimited string from WebService off the main thread. onPostExecute splits that string
 * into Cgmsc_Sample_Helper rows for the list and sums two totals. The drawer labels live in
 * dataArray_left, which must be filled before RefreshListView builds the adapter.
 */
package com.galvodor.edl_cgms_admin;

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

import com.galvodor.edl_cgms.AboutAppActivity;
import com.galvodor.edl_cgms.AboutCGMSCActivity;
import com.galvodor.edl_cgms.ContactUsActivity;
import com.galvodor.edl_cgms.FeedbackCGMSActivity;
import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;
import com.lornero.Custom_Cgmsc_Sample_Iteam_Adapter;
import com.evdazo.Cgmsc_Sample_Helper;
import com.evdazo.MenuIcon;
import com.evdazo.UserSessionManagerCgmsc;
import com.evdazo.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CgmscSampleIteamActivity extends Activity {

	/*
	 * Header Navigation Declaration
	 */
	ImageButton imgLeftMenu, imgHomeMenu, imgBackBtn, imgRightMenu;
	/*
	 * Progress Dialog
	 */
	ProgressDialog pDialog;

	/*
	 * List Items
	 */
	ListView mDrawerList_Left;
	// for Left list item array
	ArrayList<String> dataArray_left = new ArrayList<String>();
	/**
	 * Holds one placeholder Object per drawer label only to give the ArrayAdapter a backing list;
	 * the labels themselves are read from dataArray_left.
	 */
	ArrayList<Object> objectArray_left = new ArrayList<Object>();
	ListItemsAdapter_Left Left_Adapter;

	int leftmenu_left = 5;
	int leftmemu_top = 10;
	int leftmenu_right = 5;
	int leftmenu_bottom = 10;
	static boolean flagMenu;
	/**
	 * Holds the label of the last clicked drawer item, shared by every instance of this activity
	 * because it is static.
	 */
	static String menus;
	int k = 0;
	int j = 0;

	MenuIcon menu = new MenuIcon();

	/*
	 * Session Manager
	 */
	UserSessionManagerCgmsc session;

	ListView listSample;

	String strIntentWhId, strIntentFromDate, strIntentToDate, strIntentWhName;

	String strSampleResponse;

	/**
	 * Rows parsed from the web response; the list adapter reads them from here.
	 */
	ArrayList<Cgmsc_Sample_Helper> aryListSample = new ArrayList<Cgmsc_Sample_Helper>();

	TextView tvSampleSentActivityDate, tvSampleSentWhName,
			tvCgmscSentCountIssCount, tvCgmscSentCoutnIssQty;

	/**
	 * Running totals added up record by record in onPostExecute and then shown in the two count
	 * TextViews.
	 */
	int iss_qty = 0;
	int iss_count = 0;

	/* intent */
	Intent in;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cgmsc_sample_iteam);

		session = new UserSessionManagerCgmsc(getApplicationContext());

		mDrawerList_Left = (ListView) findViewById(R.id.drawer_list_left);
		// getItemAtPosition returns the adapter's getItem, which is the label string, so each
		// branch below matches on the visible text.
		mDrawerList_Left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View item,
					int position, long id) {
				int dd = parent.getPositionForView(item);
				menus = mDrawerList_Left.getItemAtPosition(position)
						.toString();
				if (menus.equals("Home")) {
					Toast.makeText(getApplicationContext(),
							"You are in Home Page", Toast.LENGTH_LONG).show();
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

				// Sends a plain-text share intent through a chooser, with a fixed subject and
				// body.
				if (menus.equals("Share")) {
					Intent in = new Intent(android.content.Intent.ACTION_SEND);
					in.setType("text/plain");
					String shareBody = "https://play.google.com/store/apps/details?id=com.example.edl_cgms";
					in.putExtra(android.content.Intent.EXTRA_SUBJECT,
							"CGMSC DRUG INFO");
					in.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
					startActivity(Intent.createChooser(in, "Share Via:"));
				}
				if (menus.equals("Exit")) {

					finish();

				}

			}
		});
		/*
		 * Header Navigation Bar
		 */
		headerNavigation();

		// Fill must run before Refresh, because Refresh sizes the placeholder list from
		// dataArray_left, and both need mDrawerList_Left assigned above.
		Fill_LeftListAfterUsreLogin();
		RefreshListView();

		/*
		 * Assignning the value to the components
		 */
		listSample = (ListView) findViewById(R.id.listSample);
		tvCgmscSentCountIssCount = (TextView) findViewById(R.id.tvCgmscSentCountIssCount);
		tvCgmscSentCoutnIssQty = (TextView) findViewById(R.id.tvCgmscSentCoutnIssQty);
		tvSampleSentWhName = (TextView) findViewById(R.id.tvSampleSentWhName);
		tvSampleSentActivityDate = (TextView) findViewById(R.id.tvSampleSentActivityDate);

		/*
		 * Getting the information from the intent
		 */

		strIntentWhId = getIntent().getStringExtra("WHID");
		// A missing extra gives null here, and string concatenation below then shows it as the
		// text "null".
		strIntentFromDate = getIntent().getStringExtra("FROMDATE");
		strIntentToDate = getIntent().getStringExtra("TODATE");
		strIntentWhName = getIntent().getStringExtra("WHNAME");

		/*
		 * Assignning the value to the text view
		 */

		tvSampleSentWhName.setText("Warehouse: " + strIntentWhName);

		tvSampleSentActivityDate.setText(strIntentFromDate + " To "
				+ strIntentToDate);

		// Started last, because doInBackground reads the intent fields and onPostExecute writes to
		// the views assigned above.
		new AsyncTaskSampleIteam().execute();

	}

	/*
	 * Header Navigation Bar
	 */
	public void headerNavigation() {

		// Attaching the layout to the action bar
		LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent, since the view is handed to the action bar as its custom view
		// below.
		View v = li.inflate(R.layout.header, null);

		/* Action Bar Left Menu */

		imgLeftMenu = (ImageButton) v.findViewById(R.id.imgLeftMenu);

		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
		getActionBar().setIcon(
				new ColorDrawable(getResources().getColor(
						android.R.color.white)));
		getActionBar().setCustomView(v);

		imgHomeMenu = (ImageButton) v.findViewById(R.id.imgHomeMenu);
		imgBackBtn = (ImageButton) v.findViewById(R.id.imgBackBtn);

		imgHomeMenu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Toast.makeText(getApplicationContext(), "Already Exists",
						Toast.LENGTH_LONG).show();
			}
		});

		imgBackBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				finish();
			}
		});

	}

	/**
	 * Rebuilds the placeholder list to match dataArray_left's size, then attaches a new adapter;
	 * the constructor's choice-mode argument is not passed on.
	 */
	public void RefreshListView() {
		objectArray_left.clear();
		for (int i = 0; i < dataArray_left.size(); i++) {
			Object obj1 = new Object();
			objectArray_left.add(obj1);
		}
		Log.d("object array", "" + objectArray_left.size());
		Left_Adapter = new ListItemsAdapter_Left(objectArray_left,
				ListView.CHOICE_MODE_SINGLE);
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
		dataArray_left.add("Exit");
		k = 0;
	}

	/**
	 * getItem and getCount read dataArray_left directly, so the count and labels follow that list
	 * rather than the Objects passed to super.
	 */
	private class ListItemsAdapter_Left extends ArrayAdapter<Object> {
		ViewHolder holder1;

		public ListItemsAdapter_Left(List<Object> objects, int i) {
			super(CgmscSampleIteamActivity.this,
					android.R.layout.simple_list_item_single_choice, objects);
		}

		@Override
		public String getItem(int position) {
			return dataArray_left.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public int getCount() {

			return dataArray_left.size();
		}

		public int getItemInteger(int position) {
			return position;
		}

		/**
		 * Inflates a new navigation row on every call rather than reusing convertView, sets the
		 * label text, and tags the row with its ViewHolder.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// inflate the layout
			View v = getLayoutInflater().inflate(R.layout.navigation, null);
			holder1 = new ViewHolder();
			holder1.text = (TextView) v.findViewById(R.id.txtData);
			holder1.iv = (ImageView) v.findViewById(R.id.imgView);

			v.setTag(holder1);
			String _item = dataArray_left.get(position);

			holder1.text.setText(dataArray_left.get(position));

			_item = holder1.text.getText().toString();

			return v;
		}
	}

	/*
	 * Asynctask Sample Item
	 */
	public class AsyncTaskSampleIteam extends AsyncTask<String, String, String> {
		/**
		 * The dialog cannot be cancelled, so the user waits until onPostExecute dismisses it.
		 */
		protected void onPreExecute() {
			super.onPreExecute();

			pDialog = new ProgressDialog(CgmscSampleIteamActivity.this);
			pDialog.setTitle("Retrieving Information");
			pDialog.setMessage("Please Wait");
			pDialog.setCancelable(false);
			pDialog.setIndeterminate(true);
			pDialog.show();
		}

		/**
		 * The response is stored in strSampleResponse instead of being returned; onPostExecute
		 * reads that field and ignores its own argument.
		 */
		@Override
		protected String doInBackground(String... params) {

			// Response

			strSampleResponse = WebService.getSampleItem(strIntentWhId,
					strIntentFromDate, strIntentToDate, "sampleSentbyWH");

			Log.d("Response", strSampleResponse);
			return null;
		}

		protected void onPostExecute(String xml) {

			super.onPostExecute(xml);

			if (pDialog != null) {

				pDialog.dismiss();

			}

			try {

				// After the toast, parsing still runs: "WSFAIL" splits into one record with one
				// field, so sample_item[1] throws, the catch absorbs it, and no adapter or totals
				// are set.
				if (strSampleResponse.equalsIgnoreCase("WSFAIL")) {
					Toast toast = Toast.makeText(CgmscSampleIteamActivity.this,
							"No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}

				// Records are separated by "$" and fields by "#"; only fields 0, 1, 4, 5 and 6 are
				// used. For example, "A#B#x#y#M#3#2$C#D#x#y#N#4#1" gives two rows with iss_qty
				// 3+4=7 and iss_count 2+1=3.
				String sample[] = strSampleResponse.split("\\$");

				for (int i = 0; i < sample.length; i++) {
					String sample_item[] = sample[i].split("#");

					String str_drugCode = sample_item[0];
					String str_driggInfo = sample_item[1];
					String str_mfgName = sample_item[4];
					String str_iss_qty = sample_item[5];
					String str_iss_count = sample_item[6];

					// A non-numeric quantity or count throws NumberFormatException, which ends
					// parsing at that record; rows added before it stay in aryListSample but are
					// never displayed.
					int int_iss_qty = Integer.parseInt(str_iss_qty);
					int int_iss_count = Integer.parseInt(str_iss_count);

					iss_qty = iss_qty + int_iss_qty;

					iss_count = iss_count + int_iss_count;

					/*
					 * Putting the Data into array List
					 */

					aryListSample.add(new Cgmsc_Sample_Helper(str_drugCode,
							str_driggInfo, str_mfgName, str_iss_qty,
							str_iss_count));

				}

				// The adapter gets the list view and all four intent values along with the rows.
				Custom_Cgmsc_Sample_Iteam_Adapter ca = new Custom_Cgmsc_Sample_Iteam_Adapter(
						CgmscSampleIteamActivity.this,
						R.layout.custom_cgmsc_sample_item_report,
						aryListSample, listSample, strIntentWhId,
						strIntentFromDate, strIntentToDate, strIntentWhName);

				listSample.setAdapter(ca);

				tvCgmscSentCountIssCount.setText(String.valueOf(iss_count));

				tvCgmscSentCoutnIssQty.setText(String.valueOf(iss_qty));

			} catch (Exception e) {
				// Any failure in parsing or display is only logged, which leaves the list empty
				// and the totals unset.
				e.printStackTrace();
			}

		}
	}

}
