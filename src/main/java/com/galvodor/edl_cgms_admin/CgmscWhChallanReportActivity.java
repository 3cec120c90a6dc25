/*
 * Shows the challans received against one purchase order at one warehouse over a date range, with
 * a custom header bar and a left navigation drawer. onCreate wires the drawer and header, fills
 * the drawer labels, reads the PO id, warehouse id, date range, PO number and warehouse name from
 * the launching Intent, writes three header lines, then starts AsynctTaskChallanNo. The task calls
 * WebService.getCgmscChallanNum off the main thread and keeps the raw text in a field. Back on the
 * main thread it splits that text into CgmscChallanHelper rows that feed
 * Custom_cgmsc_Challan_Adapter. The drawer labels live in dataArray_left, which both the drawer
 * adapter and the click listener read.
 */
package com.galvodor.edl_cgms_admin;

import android.app.Activity;
import android.app.ProgressDialog;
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

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galvodor.edl_cgms.AboutAppActivity;
import com.galvodor.edl_cgms.AboutCGMSCActivity;
import com.galvodor.edl_cgms.ContactUsActivity;
import com.galvodor.edl_cgms.FeedbackCGMSActivity;
import com.galvodor.edl_cgms.HomeActivity;
import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;
import com.lornero.Custom_cgmsc_Challan_Adapter;
import com.evdazo.CgmscChallanHelper;
import com.evdazo.MenuIcon;
import com.evdazo.UserSessionManagerCgmsc;
import com.evdazo.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CgmscWhChallanReportActivity extends Activity{
	ListView listWhChallan;	
	TextView tvChallanPoNo,tvChallanActivityDate,tvChallanWhName;
	
	String strIntentPoId,strIntentWhId,strIntentFromDate,strIntentToDate,strIntentPoNo,strIntentWhName;
	/**
	 * Rows parsed from the web response; onPostExecute appends to it and hands it to the adapter.
	 */
	ArrayList<CgmscChallanHelper> arrayListChallan = new ArrayList<CgmscChallanHelper>();
	DrawerLayout mDrawerlayout;
	ListView mDrawerList_Left;
	/**
	 * Static, so it is shared by every instance of this activity; it records whether the header
	 * menu button last opened or closed the drawer.
	 */
	static boolean flagMenu = false;
	ActionBarDrawerToggle mDrawerToggle;
	ImageButton imgLeftMenu,imgHomeMenu,imgBackBtn,imgRightMenu;
	ListItemsAdapter_Left Left_Adapter;
	/**
	 * Drawer labels in display order; ListItemsAdapter_Left and DrawerItemClickListener both read
	 * from this list.
	 */
	ArrayList<String> dataArray_left = new ArrayList<String>();
	/**
	 * Holds one placeholder Object per label, so the ArrayAdapter superclass gets a list of
	 * matching size.
	 */
	ArrayList<Object> objectArray_left = new ArrayList<Object>();
	int leftmenu_left = 5, leftmemu_top = 10, leftmenu_right = 5, leftmenu_bottom = 10;
	/**
	 * Static holder of the label last tapped in the drawer.
	 */
	static String menus;
	int k = 0;
	int j = 0;
	Intent in;
    UserSessionManagerCgmsc session;
    MenuIcon menu = new MenuIcon();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cgmsc_wh_challan_report);
		// Must run before the listener is attached on the next lines, since it looks up
		// mDrawerList_Left and mDrawerlayout.
		intialize();
		session = new UserSessionManagerCgmsc(getApplicationContext());
		mDrawerList_Left.setOnItemClickListener(new DrawerItemClickListener());
		headerNavigation();
		// Fills dataArray_left, which RefreshListView then uses to size its placeholder list.
		Fill_LeftListAfterUsreLogin();
		RefreshListView();
		listWhChallan = (ListView)findViewById(R.id.listWhChallan);
		tvChallanPoNo = (TextView)findViewById(R.id.tvChallanPoNo);
		tvChallanActivityDate = (TextView)findViewById(R.id.tvChallanActivityDate);
		tvChallanWhName = (TextView)findViewById(R.id.tvChallanWhName);
		// The extras are read before the task starts because doInBackground passes these fields to
		// the web call; a missing extra leaves its field null, and string concatenation then shows
		// "null" in the header text.
		strIntentPoId= getIntent().getStringExtra("POID");
		strIntentWhId = getIntent().getStringExtra("WHID");
		strIntentFromDate = getIntent().getStringExtra("FROMDATE");
		strIntentPoNo = getIntent().getStringExtra("PONUMBER");
		strIntentWhName = getIntent().getStringExtra("WHNAME");
		strIntentToDate = getIntent().getStringExtra("TODATE");
		tvChallanPoNo.setText("PO Number:"+strIntentPoNo);
		tvChallanActivityDate.setText(strIntentFromDate+" To "+strIntentToDate);
		tvChallanWhName.setText("Warehouse: "+strIntentWhName);
		// Each onCreate starts one fetch, and the results arrive in onPostExecute on the main
		// thread.
		new AsynctTaskChallanNo().execute();
	}
	
	public void headerNavigation(){
		// Inflates the shared header layout and installs it as the action bar's custom view, with
		// the title and logo hidden so only this view shows.
		LayoutInflater mInflater = (LayoutInflater) getSystemService(this.LAYOUT_INFLATER_SERVICE);
		View v = mInflater.inflate(R.layout.header, null);

		imgLeftMenu = (ImageButton) v.findViewById(R.id.imgLeftMenu);
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
		getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.white)));
		getActionBar().setCustomView(v);

		// Toggles the left drawer, opening it if it is closed and closing it otherwise, and
		// mirrors the new state in flagMenu.
		imgLeftMenu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (!mDrawerlayout.isDrawerOpen(mDrawerList_Left)) {
					mDrawerlayout.openDrawer(mDrawerList_Left);
					flagMenu = true;
				} else {
					mDrawerlayout.closeDrawer(mDrawerList_Left);
					flagMenu = false;
				}

			}

		});
		imgHomeMenu = (ImageButton) v.findViewById(R.id.imgHomeMenu);
		imgBackBtn = (ImageButton) v.findViewById(R.id.imgBackBtn);
		imgHomeMenu.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Opens HomeActivity on top of this screen rather than finishing it.
				Intent in = new Intent(CgmscWhChallanReportActivity.this,HomeActivity.class);
				startActivity(in);
			}
		});
		imgBackBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Back finishes this activity and returns to whichever screen launched it.
				finish();
			}
		});

	}
	public void intialize() {
		mDrawerlayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList_Left = (ListView) findViewById(R.id.drawer_list_left);
		imgLeftMenu = (ImageButton) findViewById(R.id.imgLeftMenu);
		mDrawerlayout.setDrawerListener(mDrawerToggle);
	}
 
	/**
	 * Rebuilds objectArray_left with one empty Object per label and installs a new
	 * ListItemsAdapter_Left on the drawer; for example, seven labels give seven placeholders.
	 */
	public void RefreshListView() {
		objectArray_left.clear();
		for (int i = 0; i < dataArray_left.size(); i++) {
			Object pa = new Object();
			objectArray_left.add(pa);
		}
		Log.d("object array", "" + objectArray_left.size());
		Left_Adapter = new ListItemsAdapter_Left(objectArray_left, 1);
		mDrawerList_Left.setAdapter(Left_Adapter);

	}

	/**
	 * Maps a tapped drawer row to an action by comparing its label text; the labels are distinct,
	 * so at most one branch runs.
	 */
	private class DrawerItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			parent.getPositionForView(view);
			// getItemAtPosition goes through ListItemsAdapter_Left.getItem, so this yields the
			// label string, not the placeholder Object.
			menus = mDrawerList_Left.getItemAtPosition(position).toString();
			if (menus.equals("Home")) {
				// Home only shows a toast here and does not navigate.
				Toast.makeText(getApplicationContext(), "You are in Home Page", Toast.LENGTH_LONG).show();
			}
			if (menus.equals("About CGMSC")) {
				Intent in = new Intent(getApplicationContext(), AboutCGMSCActivity.class);
				startActivity(in);
			}
			if (menus.equals("About App")) {
				Intent in = new Intent(getApplicationContext(), AboutAppActivity.class);
				startActivity(in);
			}
			if (menus.equals("Contact Us")) {
				Intent in = new Intent(getApplicationContext(), ContactUsActivity.class);
				startActivity(in);
			}
			if (menus.equals("Feedback")) {
				Intent in = new Intent(getApplicationContext(), FeedbackCGMSActivity.class);
				startActivity(in);
			}
			if (menus.equals("Share")){
				// Share sends a plain-text subject and store link through the system chooser, so
				// the user picks the target app.
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				String shareSub ="CGMSC DRUG INFO";
				intent.putExtra(Intent.EXTRA_SUBJECT,shareSub);
				intent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.galvodor.edl_cgms");
				startActivity(Intent.createChooser(intent, "Share Via:"));
			}
			if (menus.equals("Exit")) {
				// Exit finishes only this activity; other activities in the back stack remain.
				CgmscWhChallanReportActivity.this.finish();
			}
		}
	}

	/**
	 * Drawer adapter that takes its items and count from dataArray_left instead of from the list
	 * passed to the superclass.
	 */
	private class ListItemsAdapter_Left extends ArrayAdapter<Object> {

		ViewHolder holder;

		public ListItemsAdapter_Left(List<Object> objects, int f_l_r) {
			super(CgmscWhChallanReportActivity.this, android.R.layout.simple_list_item_single_choice, objects);
		}

		@Override
		public String getItem(int position) {
			// Returns the label, which is what DrawerItemClickListener compares against.
			return dataArray_left.get(position);
		}

		@Override
		public int getCount() {
			return dataArray_left.size();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Each call inflates a fresh navigation row, stores a ViewHolder as its tag and puts
			// the label into txtData.
			View row = getLayoutInflater().inflate(R.layout.navigation, null);
			holder = new ViewHolder();
			holder.text = (TextView) row.findViewById(R.id.txtData);
			holder.iv = (ImageView) row.findViewById(R.id.imgView);
			row.setTag(holder);
			String pageIndex = dataArray_left.get(position);

			holder.text.setText(dataArray_left.get(position));
			String subString = holder.text.getText().toString();
			
			return row;
		}

		public int getItemInteger(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

	}
	public void Fill_LeftListAfterUsreLogin(){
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
	 * Fetches the challan list for the warehouse, date range and PO while a non-cancelable
	 * progress dialog is shown.
	 */
	public class AsynctTaskChallanNo extends AsyncTask<String, String, String> {
		String strWarehouseChallanNum;
		ProgressDialog pDialog;
		String TAG="CGMSC Warehouse Issued";
		
		@Override
		protected void onPreExecute() {

			super.onPreExecute();
			pDialog = new ProgressDialog(CgmscWhChallanReportActivity.this);
			pDialog.setTitle("Retrieving Information");
			pDialog.setMessage("Please Wait...");
			pDialog.setCancelable(false);
			pDialog.setIndeterminate(true);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... params) {

			// Runs on the background thread; the result is kept in a field rather than returned,
			// and onPostExecute reads it from there.
			strWarehouseChallanNum = WebService.getCgmscChallanNum(strIntentWhId, strIntentFromDate, strIntentToDate, strIntentPoId, "ReceiptByPoNo");
			Log.d(TAG,strWarehouseChallanNum);
			return null;
		}

		@Override
		protected void onPostExecute(String response) {
			super.onPostExecute(response);

			// The dialog is dismissed before parsing, so it closes even if parsing throws.
			if (null != pDialog) {
				pDialog.dismiss();
			}
			
			
			try {	
				
				// A "WSFAIL" response is treated as no data: a toast is shown and the list is left
				// without an adapter.
				if (strWarehouseChallanNum.equalsIgnoreCase("WSFAIL")) {
					Toast m_toast = Toast.makeText(CgmscWhChallanReportActivity.this, "No Record Found", Toast.LENGTH_LONG);
					m_toast.show();
					m_toast.setGravity(Gravity.CENTER, 0, 0);

				} else {
					// Records are separated by '$', fields within a record by '#'
					String strcgmscChallanNoResponse[];
					String strSplitcgmscChallanNoResponse[] = strWarehouseChallanNum.split("\\$");

					for (int i = 0; i < strSplitcgmscChallanNoResponse.length; i++) {

					// Each record needs at least seven '#'-separated fields, since index 6 is
					// read; a shorter record throws, the catch below ends parsing, and no adapter
					// is set.
					strcgmscChallanNoResponse = strSplitcgmscChallanNoResponse[i].split("#");

					// Example: the record "r#s#d#c#w#x#g" gives ReceiptId r, SupplerName s,
					// ChallanDate d, ChallaNo c, WhName w and DrugCat g; index 5 is not read.
					String ReceiptId = strcgmscChallanNoResponse[0];
					String SupplerName = strcgmscChallanNoResponse[1];
					String ChallanDate = strcgmscChallanNoResponse[2];
					String ChallaNo = strcgmscChallanNoResponse[3];
					String WhName = strcgmscChallanNoResponse[4];
					String DrugCat = strcgmscChallanNoResponse[6];
					// The constructor takes WhName before ChallaNo, the reverse of their order in
					// the record.
					arrayListChallan.add(new CgmscChallanHelper(ReceiptId, SupplerName, ChallanDate, WhName, ChallaNo, DrugCat));
					
					
					}
					// Besides the rows, the adapter receives the list view and the date range,
					// warehouse name and PO number from the Intent.
					Custom_cgmsc_Challan_Adapter adapter = new Custom_cgmsc_Challan_Adapter(
							CgmscWhChallanReportActivity.this,
							R.layout.custom_cgmsc_challan_report,
							arrayListChallan,
							listWhChallan,
							strIntentFromDate,
							strIntentToDate,
							strIntentWhName,
							strIntentPoNo);
					
					listWhChallan.setAdapter(adapter);
				}
						
			} catch (Exception e) {
				// Any exception while parsing or binding is only logged, and the screen stays as
				// it was.
				e.printStackTrace();
			}
					
			
					
			}
		}
}
