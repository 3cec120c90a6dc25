/*
 * Shows the stock rows for one drug at one warehouse. The warehouse id, drug code and warehouse
 * name come from the launching intent, and a background task fetches a '$'-separated record list
 * from WebService. Each record is split on '#' into five fields and listed. A left drawer is
 * filled with fixed labels, and each tap is matched on its label text to open another screen or a
 * share chooser. The action bar shows a custom header whose home button opens HomeActivity.
 * Fill_LeftListAfterUsreLogin must run before RefreshListView, because the drawer adapter is sized
 * from dataArray_left.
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lornero.CustomWarehouseStockDetails;
import com.evdazo.MenuIcon;
import com.evdazo.ViewHolder;
import com.evdazo.WarehouseStockDetails;

import java.util.ArrayList;
import java.util.List;

public class StateWiseDrugNameStockActivity extends Activity {
	ListView listStateWiseDrugNameSearch;

	/**
	 * strWhStock holds the raw service response. doInBackground writes it on a worker thread, and
	 * onPostExecute reads it on the UI thread.
	 */
	String strWhID, strDrugCode, strWhName, strWhStock;
	TextView tvWHSearchStockCityName;

	ProgressDialog pd;

	ListView mDrawerList_Left;
	ArrayList<String> dataArray_left = new ArrayList<String>();
	ArrayList<Object> objectArray_left = new ArrayList<Object>();
	ListItemsAdapter_Left Left_Adapter;
	int leftmenu_left = 5;
	int leftmemu_top = 10;
	int leftmenu_right = 5;
	int leftmenu_bottom = 10;

	int k = 0;
	int j = 0;

	ImageButton imgHomeMenu, imgLeftMenu, imgRightMenu;
	MenuIcon menu = new MenuIcon();

	/**
	 * Static, so the last tapped label is shared by every instance of this activity.
	 */
	static String menus;
	static boolean flagMenu;
	Button btnWhSeachBack;

	ArrayList<WarehouseStockDetails> listWarehouseStock = new ArrayList<>();

	CustomWarehouseStockDetails myWHStockAdpt;
	Intent in;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_state_wise_drug_name_stock);
		mDrawerList_Left = (ListView) findViewById(R.id.drawer_list_left);
		mDrawerList_Left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int pos, long id) {

						parent.getPositionForView(view);
						// The destination is chosen by the label text and not by the position, so
						// renaming an entry in Fill_LeftListAfterUsreLogin also needs the matching
						// comparison below changed, or that entry does nothing.
						menus = mDrawerList_Left.getItemAtPosition(pos).toString();

						if (menus.equals("Home")) {
							Intent i = new Intent(getApplicationContext(),HomeActivity.class);
							startActivity(i);
						}

						if (menus.equals("About Us")) {
							Intent i = new Intent(getApplicationContext(),AboutCGMSCActivity.class);
							startActivity(i);
						}

						if (menus.equals("About App")) {
							Intent i = new Intent(getApplicationContext(),AboutAppActivity.class);
							startActivity(i);
						}
						if (menus.equals("Search Drugs")) {
							Intent i = new Intent(getApplicationContext(),MainActivityClass.class);
							startActivity(i);
						}

						if (menus.equals("Facility Issue")) {
							Intent i = new Intent(getApplicationContext(),FacilityIssueActivity.class);
							startActivity(i);
						}

						if (menus.equals("Drug Wise Issue")) {
							Intent i = new Intent(getApplicationContext(),DrugWiseIssueActivity.class);
							startActivity(i);
						}

						if (menus.equals("Warehouse Stock")) {
							Intent i = new Intent(getApplicationContext(),WarehouseStockActivity.class);
							startActivity(i);
						}

						if (menus.equals("Total Stock")) {
							Intent i = new Intent(getApplicationContext(), CGMSCTotalDurgStockActivity.class);
							startActivity(i);
						}

						if (menus.equals("Contact Us")) {
							Intent i = new Intent(getApplicationContext(),ContactUsActivity.class);
							startActivity(i);
						}
						if (menus.equals("Feedback")) {
							Intent i = new Intent(getApplicationContext(),FeedbackCGMSActivity.class);
							startActivity(i);
						}

						// Share is the one entry that starts no screen of its own: it sends a
						// plain-text intent through the system chooser.
						if (menus.equals("Share")) {

							Intent i1 = new Intent(Intent.ACTION_SEND);
							i1.setType("text/plain");
							i1.putExtra(Intent.EXTRA_SUBJECT, "CGMSC DRUG INFO");
							i1.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.galvodor.edl_cgms");
							startActivity(Intent.createChooser(i1, "Share Via:"));
						}
					}

				});
		// The header must be installed before the drawer is filled and bound. RefreshListView then
		// builds its adapter from the labels just added.
		headerNavigation();
		Fill_LeftListAfterUsreLogin();
		RefreshListView();

		// getStringExtra returns null for a missing key, and these values are passed unchanged to
		// the web service and to the back button's intent.
		strWhID = getIntent().getStringExtra("WHID");
		strDrugCode = getIntent().getStringExtra("DRUGCODE");
		strWhName= getIntent().getStringExtra("WHNAME");

		listStateWiseDrugNameSearch =(ListView)findViewById(R.id.listStateWiseDrugNameSearch);
		tvWHSearchStockCityName =(TextView)findViewById(R.id.tvWHSearchStockCityName);
		btnWhSeachBack=(Button)findViewById(R.id.btnWhSeachBack);
		tvWHSearchStockCityName.setText(strWhName);

		// Started only after listStateWiseDrugNameSearch is bound, because onPostExecute sets its
		// adapter.
		new AsyncWarehouseStock().execute();

		btnWhSeachBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

                // Back reopens the warehouse details screen with the same id and name. finish()
                // then removes this screen, so the system back key does not return to it.
                Intent intent= new Intent(StateWiseDrugNameStockActivity.this, WarehouseStockDetailsActivity.class);
                intent.putExtra("WHID", strWhID);
                intent.putExtra("WHNAME", strWhName);
                startActivity(intent);

				finish();
			}
		});

    } // oncreate

	/**
	 * Inflates the header layout and installs it as the action bar's custom view. getActionBar()
	 * is null if the theme has no action bar, so this call depends on the activity theme.
	 */
	public void headerNavigation() {

		LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View mCustomView = mInflater.inflate(R.layout.header, null);
		imgLeftMenu = (ImageButton) mCustomView.findViewById(R.id.imgLeftMenu);
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
		getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.white)));
		getActionBar().setCustomView(mCustomView);


		imgHomeMenu = (ImageButton) mCustomView.findViewById(R.id.imgHomeMenu);

		imgHomeMenu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {



               Intent intent= new Intent(StateWiseDrugNameStockActivity.this, HomeActivity.class);
			   startActivity(intent);

			}
		});
	}

	/**
	 * Adds one placeholder Object per label only to satisfy the ArrayAdapter constructor. The
	 * adapter reads labels straight from dataArray_left through getItem and getCount.
	 */
	public void RefreshListView() {
		objectArray_left.clear();
		for (int i = 0; i < dataArray_left.size(); i++) {

			Object obj = new Object();
			objectArray_left.add(obj);
		}
		Log.d("object array", objectArray_left.size() + "");
		Left_Adapter = new ListItemsAdapter_Left(objectArray_left, 1);
		mDrawerList_Left.setAdapter(Left_Adapter);
	}

	private class ListItemsAdapter_Left extends ArrayAdapter<Object> {
		ViewHolder holder1;

		public ListItemsAdapter_Left(List<Object> categories, int simple_list_item_single_choice) {
			super(StateWiseDrugNameStockActivity.this,android.R.layout.simple_list_item_single_choice, categories);

		} // ListItemsAdapter constructor

		/**
		 * Returns the label string, which getItemAtPosition hands back to the drawer click
		 * listener for its text comparisons.
		 */
		@Override
		public String getItem(int paramInt) {
			return dataArray_left.get(paramInt);
		} // getItem method

		@Override
		public int getCount() {
			return dataArray_left.size();
		} // getCount method

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			// Inflates a new navigation row on every call, ignoring the recycled view, and shows
			// only the label text.
			View v = getLayoutInflater().inflate(R.layout.navigation, null);
			holder1 = new ViewHolder();
			holder1.text = (TextView) v.findViewById(R.id.txtData);
			holder1.iv = (ImageView) v.findViewById(R.id.imgView);
			v.setTag(holder1);
			String getStr = dataArray_left.get(position);

			holder1.text.setText(dataArray_left.get(position));

			String obj = holder1.text.getText().toString();

			return v;
		} // getView method

		@Override
		public long getItemId(int position) {
			return position;
		} // getItemId method

		public int getItemInteger(int position) {
			return position;
		} // getItemInteger method
	} // ListItemsAdapter

	/**
	 * The order of these additions is the order of the drawer rows.
	 */
	public void Fill_LeftListAfterUsreLogin() {
		dataArray_left.clear();
		dataArray_left.add("About Us");
		dataArray_left.add("Home");
		dataArray_left.add("Search Drugs");
		dataArray_left.add("Facility Issue");
		dataArray_left.add("Drug Wise Issue");
		dataArray_left.add("Warehouse Stock");
		dataArray_left.add("Total Stock");
		dataArray_left.add("Share");
		dataArray_left.add("Feedback");
		dataArray_left.add("About App");
		dataArray_left.add("Contact Us");
		k = 0;

	}

	public class AsyncWarehouseStock extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {

			// The dialog cannot be cancelled, so the screen stays blocked until onPostExecute
			// dismisses it.
			pd = new ProgressDialog(StateWiseDrugNameStockActivity.this);
			pd.setTitle("Retrieving Information...");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();

			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... arg0) {

			// The response goes through the strWhStock field rather than the task's result, so
			// onPostExecute receives null.
			strWhStock = WebService.invokeWarehouseStockName(strWhID, strDrugCode, "whstockSearching");

			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			if (pd != null) {
				pd.dismiss();
			}

			try {
				// Parsing continues after the toast. "WSFAIL" contains no '#', so Ar2[1] throws,
				// the exception is caught below, and the list stays empty. A null response fails
				// the same way.
				if (strWhStock.equalsIgnoreCase("WSFAIL")) {
					Toast toast = Toast.makeText(StateWiseDrugNameStockActivity.this,
							"No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);

				}

				// Example: "X#12#W#D#40" becomes drug X, code 12, warehouse W, district D, stock
				// 40. A second record would follow after a '$'.
				String Ar1[] = strWhStock.split("\\$");
				for (int i = 0; i < Ar1.length; i++) {
					String Ar2[] = Ar1[i].split("#");
					String drug_name = Ar2[0];
					String drug_code_no = Ar2[1];
					String warehouse_name = Ar2[2];
					String district_name = Ar2[3];
					String warehouse_stock = Ar2[4];

					// The last four constructor arguments are fixed values for every row.
					listWarehouseStock.add(new WarehouseStockDetails(drug_name,drug_code_no,warehouse_name,district_name,warehouse_stock,"gone","","",""));
					Log.d("Name@@@@@@@@@@@@@@@@@",""+warehouse_name);

					// A new adapter over the growing list is set after each record. Rows parsed
					// before a malformed record therefore stay visible when a later split throws.
					myWHStockAdpt= new CustomWarehouseStockDetails(StateWiseDrugNameStockActivity.this, R.layout.custom_warehouse_stock_details, listWarehouseStock);
					listStateWiseDrugNameSearch.setAdapter(myWHStockAdpt);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

			super.onPostExecute(result);
		}
	}

}
