/*
 * Shows a report of sample items sent from a warehouse for one item and date range, with a left
 * navigation drawer and a custom action-bar header. onCreate wires the drawer and header, reads
 * the item, warehouse and date extras from the launching Intent, and starts
 * AsyncTaskSampleSentIteam. That task fetches a '$'/'#'-delimited string from WebService on a
 * background thread, then on the UI thread parses it into helper rows for the list and sums the
 * issued quantity. The drawer's labels live in dataArray_left, and both the adapter and the click
 * handler read that list.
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
import com.lornero.CustomSampleSentItemReport;
import com.evdazo.Cgmsc_Sample_Sent_Iteam_Helper;
import com.evdazo.MenuIcon;
import com.evdazo.UserSessionManagerCgmsc;
import com.evdazo.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CgmscSampleSentIteamReportActivity extends Activity{

	 /**
	  * Created and shown in onPreExecute and dismissed in onPostExecute, so it blocks the screen
	  * for the whole fetch.
	  */
	 ProgressDialog pDialog;
	 ListView listSampleSentItem;
	 TextView tvSampleSentIssuedQty, tvSampleSentActivityDate,tvSampleSentItemName,tvSampleSentItemWhName;
	 /**
	  * Running sum of field 5 of every parsed record; it starts at zero once per activity instance
	  * and the task runs once per onCreate.
	  */
	 int issuedQtyTotal =0;
	 CustomSampleSentItemReport customAdapter;
		/**
		 * Written in doInBackground on the worker thread and read in onPostExecute after AsyncTask
		 * hands control back to the UI thread.
		 */
		String strSampleSentItemResponse;
		ImageButton imgRightMenu, imgLeftMenu,imgHomeMenu,imgBackBtn;
		Intent in;
		// Session Management Class
	 UserSessionManagerCgmsc session;

		/**
		 * Filled from the launching Intent in onCreate; an absent extra is null and shows as the
		 * text "null" in the header labels.
		 */
		String strIntentItemId, strIntentWhId, strIntentFromDate, strIntentToDate, strIntentWhName, strIntentItemName;
	 // Rows of the sample sent item report
	 ArrayList<Cgmsc_Sample_Sent_Iteam_Helper> aryListSampleSentItem = new ArrayList<Cgmsc_Sample_Sent_Iteam_Helper>();
	 // Left Pane
		ListItemsAdapter_Left Left_Adapter;
		/**
		 * Drawer labels; the adapter's getItem and getCount read this list directly.
		 */
		ArrayList<String> dataArray_left = new ArrayList<String>();
		/**
		 * One placeholder Object per label, built only so the ArrayAdapter superclass has a
		 * backing list of matching size.
		 */
		ArrayList<Object> objectArray_left = new ArrayList<Object>();
		ListView mDrawerList_Left;
		int leftmenu_left = 5;
		int leftmemu_top = 10;
		int leftmenu_right = 5;
		int leftmenu_bottom = 10;
		static String menus;
		int selectedPosition = 0;
		int counter = 0;
		static boolean flagMenu = false;
		MenuIcon menu = new MenuIcon();
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.activity_cgmsc_sample_sent_item_report);
	  
	  // User Session Class
	 		session = new UserSessionManagerCgmsc(getApplicationContext());
	 		mDrawerList_Left = (ListView) findViewById(R.id.drawer_list_left);
	 		mDrawerList_Left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					parent.getPositionForView(view);
					// getItemAtPosition goes through the adapter's getItem override, so this is
					// the label string; the branches below match on exact text, so any label
					// renamed in Fill_LeftListAfterUsreLogin must be renamed here too.
					menus = mDrawerList_Left.getItemAtPosition(position).toString();
							  if (menus.equals("Home")) {
								  Toast.makeText(getApplicationContext(), "You are in Home Page", Toast.LENGTH_LONG).show();
							  }
							  if (menus.equals("About CGMSC")) {
							   in = new Intent(getApplicationContext(), AboutCGMSCActivity.class);
							   startActivity(in);
							  }
							  if(menus.equals("About App")) {
							   in = new Intent(getApplicationContext(), AboutAppActivity.class);
							   startActivity(in);
							  }
							  if(menus.equals("Contact Us")) {
							   in = new Intent(getApplicationContext(), ContactUsActivity.class);
							   startActivity(in);
							  }
							  if(menus.equals("Feedback")) {
							   in = new Intent(getApplicationContext(), FeedbackCGMSActivity.class);
							   startActivity(in);
							  }
							  if (menus.equals("Share")) {
							   Intent share = new Intent(Intent.ACTION_SEND);
							      share.setType("text/plain");
							      share.putExtra(Intent.EXTRA_SUBJECT, "CGMSC DRUG INFO");
							      share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.galvodor.edl_cgms");
							   startActivity(Intent.createChooser(share, "Share Via:"));
							  }
							  
							  // Closes only this screen and returns to whichever activity launched
							  // it.
							  if(menus.equals("Exit")) {
								  CgmscSampleSentIteamReportActivity.this.finish();
							  }
							  
				}
			});
		// Labels must be filled before RefreshListView, which sizes the placeholders from
		// dataArray_left and attaches the adapter to the drawer.
		headerNavigation();
			Fill_LeftListAfterUsreLogin();
			RefreshListView();
	  listSampleSentItem = (ListView)findViewById(R.id.listSampleSentItem);
	  tvSampleSentIssuedQty = (TextView)findViewById(R.id.tvSampleSentIssuedQty);
	  tvSampleSentActivityDate = (TextView)findViewById(R.id.tvSampleSentActivityDate);
	  tvSampleSentItemName = (TextView)findViewById(R.id.tvSampleSentItemName);
	  tvSampleSentItemWhName = (TextView)findViewById(R.id.tvSampleSentItemWhName);
	  
	  
	  Intent intent= getIntent();
		strIntentItemId = intent.getStringExtra("ITEMID");
		strIntentWhId = intent.getStringExtra("WHID");
		strIntentFromDate = intent.getStringExtra("FROMDATE");
		strIntentToDate = intent.getStringExtra("TODATE");
		strIntentWhName = intent.getStringExtra("WHNAME");
		strIntentItemName = intent.getStringExtra("ITEMNAME");
		
		tvSampleSentItemWhName.setText("Warehouse: "+ strIntentWhName);
		tvSampleSentItemName.setText("Item Name: "+ strIntentItemName);
		tvSampleSentActivityDate.setText(strIntentFromDate +" To "+ strIntentToDate);
	  // The fetch starts only after the intent fields are set, because doInBackground passes them
	  // straight to the web service.
	  new AsyncTaskSampleSentIteam().execute();
	  }
	 
	 /**
	  * Inflates the header layout without a parent and installs it as the action bar's custom
	  * view, hiding the title and logo; the home button only shows a toast and the back button
	  * finishes this activity.
	  */
	 public void headerNavigation() {
			
			LayoutInflater inflator = (LayoutInflater) this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View v = inflator.inflate(R.layout.header,
					null);
			imgLeftMenu = (ImageButton) v.findViewById(R.id.imgLeftMenu);			
			getActionBar().setHomeButtonEnabled(true);
			getActionBar().setDisplayShowTitleEnabled(false);
			getActionBar().setDisplayUseLogoEnabled(false);
			getActionBar().setDisplayShowCustomEnabled(true);
			getActionBar().setBackgroundDrawable(
					new ColorDrawable(getResources().getColor(
							R.color.list_divider_color)));
			getActionBar().setIcon(
					new ColorDrawable(getResources().getColor(
							android.R.color.white)));

			getActionBar().setCustomView(v);
			imgHomeMenu = (ImageButton) v.findViewById(R.id.imgHomeMenu);
			imgBackBtn = (ImageButton) v.findViewById(R.id.imgBackBtn);
			imgHomeMenu.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					Toast.makeText(getApplicationContext(), "Already Exists",
							Toast.LENGTH_LONG).show();

				}
			});
			imgBackBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					CgmscSampleSentIteamReportActivity.this.finish();

				}
			});

		}
	 /**
	  * Rebuilds the placeholder list to match dataArray_left, for example seven labels give seven
	  * Objects, then attaches a new drawer adapter.
	  */
	 public void RefreshListView() {
			objectArray_left.clear();
			for (int k = 0; k < dataArray_left.size(); k++) {
				Object obj_left = new Object();
				objectArray_left.add(obj_left);
			}
			Log.d("object array", objectArray_left.size() + "");
			Left_Adapter = new ListItemsAdapter_Left(objectArray_left, 1);
			mDrawerList_Left.setAdapter(Left_Adapter);

		}
	 /**
	  * Resets the seven drawer labels in display order and resets selectedPosition to the first
	  * row.
	  */
	 public void Fill_LeftListAfterUsreLogin() {
			dataArray_left.clear();
			dataArray_left.add("About CGMSC");
			dataArray_left.add("Home");
			dataArray_left.add("Share");
			dataArray_left.add("Feedback");
			dataArray_left.add("About App");
			dataArray_left.add("Contact Us");
			dataArray_left.add("Exit");
			selectedPosition = 0;
		}
	 
	//Menu adapter for the left navigation
		private class ListItemsAdapter_Left extends ArrayAdapter<Object> {
			ViewHolder holder1;
			/**
			 * The superclass gets the placeholder list; btnCount is not stored.
			 */
			public ListItemsAdapter_Left(List<Object> buttons,int btnCount) {
				super(CgmscSampleSentIteamReportActivity.this,
						android.R.layout.simple_list_item_single_choice,
						buttons);
		}
			@Override
			public String getItem(int position) {
				// Returns the label rather than the placeholder, which is what makes
				// getItemAtPosition yield a String in the click listener.
				return dataArray_left.get(position);
			}
			public int getItemInteger(int position) {
				return position;
			}
			@Override
			public int getCount() {
				return dataArray_left.size();
			}
			@Override
			public long getItemId(int position) {
				return position;
			}
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// Inflates a new navigation row on each call and sets only its text; the
				// ViewHolder is attached as the row's tag.
				View rowView = getLayoutInflater().inflate(R.layout.navigation,
						null);
				holder1 = new ViewHolder();
				holder1.text = (TextView) rowView.findViewById(R.id.txtData);
				holder1.iv = (ImageView) rowView.findViewById(R.id.imgView);
				rowView.setTag(holder1);
				String text_set = dataArray_left.get(position);
				holder1.text.setText(dataArray_left.get(position));
				String strData = holder1.text.getText().toString();
				
				return rowView;
			}
		}
	  /**
	   * Runs the report fetch off the UI thread and fills the list and total when it finishes.
	   */
	  public class AsyncTaskSampleSentIteam extends AsyncTask<String, String, String>{

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				pDialog = new ProgressDialog(CgmscSampleSentIteamReportActivity.this);
				pDialog.setTitle("Retrieving Information");
				pDialog.setMessage("Please Wait");
				pDialog.setCancelable(false);
				pDialog.setIndeterminate(true);
				pDialog.show();
			}
			
			@Override
			protected String doInBackground(String... params) {
				// Passes the warehouse id, date range and item id with a fixed "sampleSentbyBatch"
				// selector; the reply is kept in the shared field rather than returned.
				strSampleSentItemResponse = WebService.getSampleSentItem(strIntentWhId, strIntentFromDate, strIntentToDate, strIntentItemId, "sampleSentbyBatch");
				Log.d("Response", strSampleSentItemResponse);
				return null;
			}
			@Override
			protected void onPostExecute(String result) {
				super.onPostExecute(result);
				if(pDialog != null){
					pDialog.dismiss();
				}
				try{
					// The service signals no data with the literal "WSFAIL"; after the toast,
					// parsing still runs on that text.
					if(strSampleSentItemResponse.equalsIgnoreCase("WSFAIL")){
						Toast toast = Toast.makeText(CgmscSampleSentIteamReportActivity.this, "No Record Found", Toast.LENGTH_LONG);
						toast.show();
						toast.setGravity(Gravity.CENTER, 0, 0);
					}
					
					// Records are separated by '$', fields within a record by '#'
					String[] stockArray = strSampleSentItemResponse.split("\\$");
					// Each '$'-separated record must hold at least seven '#' fields; a shorter one
					// throws inside the loop and control jumps to the catch, leaving the adapter
					// and total unset.
					for(int i =0; i < stockArray.length; i++){
					String[] aryStockSplit = stockArray[i].split("#");
					// Fields are handed over reordered as 0, 1, 2, 6, 4, 3, 5, so for
					// "a#b#c#d#e#3#g" the helper receives a, b, c, g, e, d, 3.
					Cgmsc_Sample_Sent_Iteam_Helper helper = new Cgmsc_Sample_Sent_Iteam_Helper(aryStockSplit[0], aryStockSplit[1], aryStockSplit[2], aryStockSplit[6], aryStockSplit[4], aryStockSplit[3],aryStockSplit[5]);
					aryListSampleSentItem.add(helper);
					// Field 5 must parse as an integer; with records whose field 5 are 3 and 4,
					// the total becomes 7.
					issuedQtyTotal = issuedQtyTotal + Integer.parseInt(aryStockSplit[5]);
					}
					// The adapter is set only after every record is parsed, so the list appears
					// all at once.
					customAdapter = new CustomSampleSentItemReport(CgmscSampleSentIteamReportActivity.this, R.layout.custom_sample_sent_item_report, aryListSampleSentItem);
					listSampleSentItem.setAdapter(customAdapter);
					tvSampleSentIssuedQty.setText(String.valueOf(issuedQtyTotal));
				}catch(Exception e){
					e.printStackTrace();
				}

				
				
			}
			
		}
	  
	 
	}
