/*
 * Shows the stock list of one warehouse, whose ID and name arrive as Intent extras, and lets the
 * user drill into the batches of a drug. On start AsyncWarehouseStock fetches the stock through
 * WebService, and typing in the search box filters its adapter. Tapping a row first builds the
 * batches dialog and then starts AsyncWarehouseBatches, which fills that dialog's list and a
 * running quantity total. Every response is a '$'-separated list of records with '#'-separated
 * fields. The tasks share strWhStock, pd, listPopUp and tvAvaDrug, so a dialog's views must be
 * assigned before the task that writes to them finishes.
 */
package com.galvodor.edl_cgms;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lornero.CustomWarehouseStockDetails;
import com.lornero.Custom_ListView_Whareouse_Batches;
import com.lornero.Custom_Total_Drug_Search_Adapter;
import com.evdazo.DrugBatches;
import com.evdazo.DrugName;
import com.evdazo.MenuIcon;
import com.evdazo.WarehouseStockDetails;

import java.util.ArrayList;
import java.util.Locale;

public class WarehouseStockDetailsActivity extends Activity {
	TextView tvWHStockCityName, tvDialogExit, tvDrugCode, tvDrugName, tvDrugUnit,tvAvaDrug;

	AutoCompleteTextView autoSearchDrugName;
	ListView listWHStockRecord,listPopUp;
	static boolean flagMenu;
	static String menus;
	ArrayList<String> dataArray_left = new ArrayList<String>();
	ArrayList<Object> objectArray_left = new ArrayList<Object>();
	/**
	 * Running sum of batch quantities for the drug in the batches dialog; a row tap sets it to 0
	 * before each batch request so totals never carry over between drugs.
	 */
	int intGrandTotal = 0;
	Intent in;
	String strWhID, strWHName,strGetDrugCode,strGetDrugName,strGetDrugUnit,strDurgNameWiseSearch;
	ListView mDrawerList_Left;
	ImageButton imgLeftMenu, imgRightMenu, imgHomeMenu;
	int leftmenu_left = 5, leftmemu_top = 10, leftmenu_right = 5,
			leftmenu_bottom = 10;
	int k = 0, j = 0;
	MenuIcon menu = new MenuIcon();
	/**
	 * Raw response shared by all tasks: each doInBackground stores it here and its onPostExecute
	 * reads it back instead of going through the AsyncTask result.
	 */
	String strWhStock;
	/**
	 * Progress dialog shared by all tasks; each onPreExecute replaces it and onPostExecute
	 * dismisses whichever one is stored at that moment.
	 */
	ProgressDialog pd;
	CustomWarehouseStockDetails myWHStockAdpt;
	Custom_ListView_Whareouse_Batches adptListViewBatchesAdapter;
	/**
	 * Backing list of the main stock ListView, appended to record by record in
	 * AsyncWarehouseStock.onPostExecute.
	 */
	ArrayList<WarehouseStockDetails> listWarehouseStock = new ArrayList<WarehouseStockDetails>();
	/**
	 * Cleared when the search dialog opens and filled by AsyncWarehouseSearchStock.
	 */
	ArrayList<WarehouseStockDetails> listSearchStockName = new ArrayList<WarehouseStockDetails>();
	ArrayList<DrugName> listDurgName = new ArrayList<DrugName>();
	/**
	 * Cleared each time the batches dialog opens, so batches of a newly tapped drug replace those
	 * of the previous one instead of appending.
	 */
	ArrayList<DrugBatches> arryListBatches = new ArrayList<DrugBatches>();
	Custom_Total_Drug_Search_Adapter adptTotalDrugSearchAva;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_warehouse_stock_details);
		// Keeps the keyboard closed on entry even though the search box is on screen.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		// Runs after setContentView so the window and its action bar exist when the custom header
		// is installed.
		headerNavigation();
		tvWHStockCityName = (TextView) findViewById(R.id.tvWHStockCityName);
		listWHStockRecord = (ListView) findViewById(R.id.listWHStockRecord);
		autoSearchDrugName = (AutoCompleteTextView) findViewById(R.id.autoSearchDrugName);
		// The warehouse ID read here is sent with every stock, batch and search request.
		strWhID = getIntent().getStringExtra("WHID");
		strWHName = getIntent().getStringExtra("WHNAME");
		tvWHStockCityName.setText(strWHName);
		// Loading is asynchronous, so the list stays empty and myWHStockAdpt stays null until the
		// task's onPostExecute parses the first record.
		new AsyncWarehouseStock().execute();
		autoSearchDrugName.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Lower-cased with the default locale before being handed to the adapter's filter.
				String text =autoSearchDrugName.getText().toString().toLowerCase(Locale.getDefault());
				// The adapter only exists once stock data has been loaded
				if (myWHStockAdpt != null) {
					myWHStockAdpt.filter(text);
				}
			}
		});
	
		listWHStockRecord.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> listAdpt, View view,
					int position, long id) {
				 // The position is resolved through the adapter, so after filtering it refers to
				 // the rows currently shown, not to listWarehouseStock.
				 strGetDrugCode = ((WarehouseStockDetails) listAdpt.getItemAtPosition(position)).getDrug_code();
				 strGetDrugName = ((WarehouseStockDetails) listAdpt.getItemAtPosition(position)).getDrug_name();
				 strGetDrugUnit = ((WarehouseStockDetails) listAdpt.getItemAtPosition(position)).getDrug_unit();
				 // The dialog is built first so that listPopUp and tvAvaDrug point at its views
				 // before the batch task's onPostExecute writes to them on the UI thread.
				 getPopUPWindowBatches(strGetDrugCode,strGetDrugName,strGetDrugUnit);
				 intGrandTotal = 0 ;	
				 // The drug values go to the constructor, so the task keeps its own references
				 // even if a later tap reassigns the activity fields.
				 new AsyncWarehouseBatches(strGetDrugCode,strGetDrugName,strGetDrugUnit).execute();
			}

		});

	
		
	}

	/**
	 * Opens a full-screen search dialog, points listPopUp at its list and clears
	 * listSearchStockName so AsyncWarehouseSearchStock fills an empty list.
	 */
	public void getPopUPWindow() {
		final Dialog dialog = new Dialog(this);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);
		window.setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		dialog.setContentView(R.layout.custom_popup_search_layout);
		dialog.setTitle("Drug Details");
		dialog.getWindow().setTitleColor(
				getResources().getColor(R.color.white_color));
		// A ColorDrawable with color 0 is fully transparent, so only the layout's own background
		// shows.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		listPopUp = (ListView) dialog.findViewById(R.id.popUpSearchList);
		tvDialogExit = (TextView) dialog.findViewById(R.id.tvDialogExit);
		
		listSearchStockName.clear();
		tvDialogExit.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
			
		dialog.show();
	
	}
	/**
	 * Builds the full-screen batches dialog, points the shared listPopUp, tvDialogExit and label
	 * fields at its views and shows the tapped drug's code, name and unit.
	 */
	public void getPopUPWindowBatches(String strDrugCode,String strDrugName,String strDrugUnit) {
		final Dialog dialog = new Dialog(this);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);
		window.setLayout(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		// requestWindowFeature has to come before setContentView, otherwise Android throws when
		// the feature is requested.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_wharehouse_batches_dialog);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		// Back key and outside taps don't close the dialog, so the exit text is the only way out.
		dialog.setCancelable(false);
		listPopUp = (ListView) dialog.findViewById(R.id.popUpBatchWSearchList);
		tvDialogExit = (TextView) dialog.findViewById(R.id.tvBWDialogExit);
		tvDrugCode = (TextView) dialog.findViewById(R.id.tvBWDrugCode);
		tvDrugName = (TextView) dialog.findViewById(R.id.tvBWDrugName);
		tvDrugUnit = (TextView) dialog.findViewById(R.id.tvBWDrugUnit);
		tvAvaDrug = (TextView) dialog.findViewById(R.id.tvTotalBatchWIssued);
		tvDrugCode.setText("Drug Code: " + strDrugCode);
		tvDrugName.setText("Drug Name: " + strDrugName);
		tvDrugUnit.setText("Drug Unit: " + strDrugUnit);
		arryListBatches.clear();
		tvDialogExit.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
			
		dialog.show();

	}
	/**
	 * Replaces the action bar's title and logo with a green custom header whose back button
	 * finishes the activity.
	 */
	public void headerNavigation() {
		LayoutInflater inflator = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// CREATE a VIEW
		final View myView = inflator.inflate(R.layout.header_back_only, null);
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(getResources().getColor(R.color.color_green)));
		getActionBar().setIcon(
				new ColorDrawable(getResources().getColor(R.color.color_green)));
		getActionBar().setCustomView(myView);

		ImageButton btnBack = (ImageButton) findViewById(R.id.imgBackBtn);
		btnBack.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
	}

	/**
	 * Requests "DrugDetail" and only logs the first three '#' fields of each record; it fills no
	 * list.
	 */
	public class AsyncWarehouseTest extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			pd = new ProgressDialog(WarehouseStockDetailsActivity.this);
			pd.setTitle("Retrieving Information");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... params) {
			strWhStock = WebService.invokeTest("DrugDetail");
			Log.d("Drug Details Response", "" + strWhStock);
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			if (pd != null) {
				pd.dismiss();
			}
			try {
				// Parsing still runs after this toast; for "WSFAIL" the single record has no '#'
				// so reading arry1[1] throws, and the catch below absorbs it, as it does a null
				// response.
				if (strWhStock.equalsIgnoreCase("WSFAIL")) {
					Toast toast = Toast.makeText(
							WarehouseStockDetailsActivity.this, "No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}

				// For example "A#B#C$D#E#F" splits into the records "A#B#C" and "D#E#F".
				String arryInfo[] = strWhStock.split("\\$");
				for (int i = 0; i < arryInfo.length; i++) {
					String arry1[] = arryInfo[i].split("#");

					String drugName = arry1[0];
					String batchCode = arry1[1];
					String batchQTY = arry1[2];

					Log.d("Name@@@@@@@@@@@@@@@@@", "" + drugName);
					Log.d("batchcode@@@@@@@@@@@@@@@@@", "" + batchCode);
					Log.d("Name@@@@@@@@@@@@@@@@@", "" + batchQTY);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			super.onPostExecute(result);
		}
	}
	
	/**
	 * Fetches the batches of one drug in this warehouse and lists them in the batches dialog with
	 * a grand total of their quantities.
	 */
	public class AsyncWarehouseBatches extends AsyncTask<String, String, String> {
		private String strGetDrugCode,strGetDrugName,strGetDrugUnit;
		public  AsyncWarehouseBatches(String strDCode,String strDName,String strDUnit) {
			strGetDrugCode = strDCode;
			strGetDrugName = strDName;
			strGetDrugUnit = strDUnit;
			
		}
		@Override
		protected void onPreExecute() {
			pd = new ProgressDialog(WarehouseStockDetailsActivity.this);
			pd.setTitle("Retrieving information...");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... params) {
			// Combines the activity's warehouse ID with this task's own drug code.
			strWhStock = WebService.invokeDrugBatchesSateWise(strWhID,strGetDrugCode, "whstockbatchwise");
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			if (pd != null) {
				pd.dismiss();
			}
			try {
				if (strWhStock.equalsIgnoreCase("WSFAIL")) {
					Toast toast = Toast.makeText(
							WarehouseStockDetailsActivity.this, "No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}

				// Each record is drugName#batchCode#manufacturer#quantity.
				String arryInfo[] = strWhStock.split("\\$");
				for (int i = 0; i < arryInfo.length; i++) {
					String arry1[] = arryInfo[i].split("#");
					
					String drugName = arry1[0];
					String batchCode = arry1[1];
					String manufName = arry1[2];
					String batchQTY = arry1[3];

					// Note the argument order: quantity goes before manufacturer, unlike the field
					// order in the record.
					arryListBatches.add(new DrugBatches(drugName, batchCode,batchQTY, manufName));
					
					Log.d("Name@@@@@@@@@@@@@@@@@", "" + drugName);
					Log.d("batchcode@@@@@@@@@@@@@@@@@", "" + batchCode);
					Log.d("Name@@@@@@@@@@@@@@@@@", "" + manufName);
					Log.d("Name@@@@@@@@@@@@@@@@@", "" + batchQTY);
					// The adapter is rebuilt and reattached after every record, so rows parsed
					// before a failing record stay on screen.
					adptListViewBatchesAdapter = new Custom_ListView_Whareouse_Batches(WarehouseStockDetailsActivity.this, 
							R.layout.custom_batches_listview,
							arryListBatches);
						listPopUp.setAdapter(adptListViewBatchesAdapter);
					    // A non-numeric quantity throws NumberFormatException into the catch: that
					    // record's row is already listed but its quantity is left out of the
					    // total. Quantities "40" then "15" show 40, then 55.
					    int toatl = Integer.parseInt(batchQTY);
					   	intGrandTotal = intGrandTotal + toatl;
					    tvAvaDrug.setText(String.valueOf(intGrandTotal));
	
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			super.onPostExecute(result);
		}
	}
	/**
	 * Runs a name search within this warehouse and lists the matches in listPopUp, which
	 * getPopUPWindow must have assigned.
	 */
	public class AsyncWarehouseSearchStock extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			pd = new ProgressDialog(WarehouseStockDetailsActivity.this);
			pd.setTitle("Retrieving Information...");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... params) {
		    // Sends strDurgNameWiseSearch as the search term.
		    strWhStock = WebService.invokeWarehouseStockName(strWhID,strDurgNameWiseSearch,"whstockSearching");
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			if (pd != null) {
				pd.dismiss();
			}
			try {
				if (strWhStock.equalsIgnoreCase("WSFAIL")) {
					Toast toast = Toast.makeText(
							WarehouseStockDetailsActivity.this, "No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}

				String arryInfo[] = strWhStock.split("\\$");
				for (int i = 0; i < arryInfo.length; i++) {
					String arry1[] = arryInfo[i].split("#");
					// Each record is drugCode#drugName#batchCode#quantity#drugUnit, passed to the
					// five-argument constructor.
					String strDrugCode = arry1[0];
					String strDrugName = arry1[1];
					String strBatchCode = arry1[2];
					String strQTY = arry1[3];
					String strDrugUnit = arry1[4];
					
					listSearchStockName.add(new WarehouseStockDetails(strDrugCode,strDrugName, strBatchCode, strQTY, strDrugUnit));
					Log.d("Name@@@@@@@@@@@@@@@@@", "" + strBatchCode);
					adptTotalDrugSearchAva = new Custom_Total_Drug_Search_Adapter(WarehouseStockDetailsActivity.this, 
								R.layout.custom_total_drug_search_dialog,
								listSearchStockName);
						listPopUp.setAdapter(adptTotalDrugSearchAva);
								
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			super.onPostExecute(result);
		}
	}
	
	
	/**
	 * Loads the warehouse's full stock into the main list; started once from onCreate.
	 */
	public class AsyncWarehouseStock extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			pd = new ProgressDialog(WarehouseStockDetailsActivity.this);
			pd.setTitle("Retrieving Information...");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... params) {
			strWhStock = WebService.invokeWarehouseStock(strWhID, "whstock");
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			if (pd != null) {
				pd.dismiss();
			}
			try {
				if (strWhStock.equalsIgnoreCase("WSFAIL")) {
					Toast toast = Toast.makeText(WarehouseStockDetailsActivity.this, "No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}

				String arryInfo[] = strWhStock.split("\\$");
				 Log.d("Array Length:" , "" + arryInfo.length);
				 Log.d("Drug Test:-)))))))" , "" + arryInfo);
				for (int i = 0; i < arryInfo.length; i++) {
					// Each record needs at least six '#' fields; a shorter one throws into the
					// catch, so records after it are not added.
					String arry1[] = arryInfo[i].split("#");
					String strDrugCode = arry1[0];
					String strDrugName = arry1[1];
					String strDrugUnit = arry1[2];
					String strCMR = arry1[3];
					String strCMRQ = arry1[4];
					String strTQ = arry1[5];
					// "visible" and the two empty strings are fixed values for the constructor's
					// remaining arguments.
					listWarehouseStock.add(new WarehouseStockDetails(strDrugCode, strDrugName,strDrugUnit, strCMR, strCMRQ, "visible" ,strTQ, "", ""));
					// Recreated after every record; from the first parsed record on, myWHStockAdpt
					// is non-null, which enables the search box filter.
					myWHStockAdpt = new CustomWarehouseStockDetails(WarehouseStockDetailsActivity.this,
								R.layout.custom_warehouse_stock_details,
								listWarehouseStock);
						listWHStockRecord.setAdapter(myWHStockAdpt);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			super.onPostExecute(result);
		}
	}
	

}
