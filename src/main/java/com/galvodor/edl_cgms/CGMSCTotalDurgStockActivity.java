/*
 * Shows warehouse stock totals for one item category and lets the user open one item's details.
 * onCreate sets the starting category code, builds the header and wires the list and search box.
 * It then starts AsyncTotalDrugStock. That task fetches a '$'- and '#'-delimited string from
 * WebService in the background and, back on the UI thread, turns it into WarehouseStockDetails
 * rows behind a CustomWarehouseStockDetails adapter. Choosing another category radio button reruns
 * the task with a new code, typing filters the adapter once it exists, and tapping a row starts
 * wareClass. AsyncTotalDrugStockSearch fills listPopUp, so getPopUPWindow must run first to create
 * that list view and clear its backing list.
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
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lornero.CustomWarehouseStockDetails;
import com.lornero.Custom_Total_Drug_Search_Adapter;
import com.evdazo.DrugName;
import com.evdazo.WarehouseStockDetails;

import java.util.ArrayList;
import java.util.Locale;

public class CGMSCTotalDurgStockActivity extends Activity {
	AutoCompleteTextView autoSearchTotalDrugName;
	ListView listTotalDrugStock, listPopUp;
	ImageButton imgLeftMenu, imgRightMenu, imgHomeMenu;
	TextView tvDialogExit;
	static String str_Drug_name;
	String strGetDrugCode;
	Intent in;
	/**
	 * Both tasks share this field: each onPreExecute replaces it with a new dialog, and each
	 * onPostExecute dismisses whatever dialog the field holds at that moment.
	 */
	ProgressDialog pd;
	ArrayList<String> dataArray_left = new ArrayList<String>();
	ArrayList<Object> objectArray_left = new ArrayList<Object>();
	String strWhTotalDrugStock, strWhTotalSearchDrug;
	int leftmenu_left = 5;
	static String menus;
	static boolean flagMenu;
	int leftmemu_top = 10;
	int leftmenu_right = 5;
	int leftmenu_bottom = 10;
	ListView mDrawerList_Left;
	int k = 0;
	int j = 0;

	String cattype;
	RadioGroup radGrpCategory;
	RadioButton radbDrug, radbConsumable, radbAYUSH;
	Context ctx;

	ArrayList<DrugName> arrayListTotalDrug = new ArrayList<DrugName>();

	CustomWarehouseStockDetails myWHStockAdpt;
	Custom_Total_Drug_Search_Adapter adptTotalDrugSearchAva; 
	/**
	 * Backing list for myWHStockAdpt; AsyncTotalDrugStock clears it before parsing, so each load
	 * replaces the rows instead of appending to them.
	 */
	ArrayList<WarehouseStockDetails> listDrugStock = new ArrayList<WarehouseStockDetails>();
	/**
	 * Backing list for the pop-up adapter; getPopUPWindow clears it each time the dialog is built,
	 * so every search starts from an empty list.
	 */
	ArrayList<WarehouseStockDetails> listDrugStcckSearch = new ArrayList<WarehouseStockDetails>();

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cgmsctotal_durg_stock);
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		// Category code sent to the stock service; "52" is also what the radbDrug branch sets, so
		// the first load matches that button.
		cattype = "52";
		headerNavigation();

		listTotalDrugStock = (ListView) findViewById(R.id.listTotalDrugStock);
		autoSearchTotalDrugName = (AutoCompleteTextView) findViewById(R.id.autoSearchTotalDrugName);

		radGrpCategory = (RadioGroup) findViewById(R.id.radGrpCategory);
		radbDrug = (RadioButton) findViewById(R.id.radbDrug);
		radbConsumable = (RadioButton) findViewById(R.id.radbConsumable);
		radbAYUSH = (RadioButton) findViewById(R.id.radbAYUSH);

		new AsyncTotalDrugStock().execute();

		// Reload the stock list for the chosen category
		radGrpCategory
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// Each branch assigns cattype before execute() because doInBackground
						// reads the field rather than a task parameter.
						switch (checkedId) {
						case R.id.radbDrug:
							cattype = "52";
							new AsyncTotalDrugStock().execute();
							break;
						case R.id.radbConsumable:
							cattype = "53";
							new AsyncTotalDrugStock().execute();
							break;
						case R.id.radbAYUSH:
							cattype = "58";
							new AsyncTotalDrugStock().execute();
							break;
						default:
							break;
						}
					}
				});

		autoSearchTotalDrugName.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String text = autoSearchTotalDrugName.getText().toString()
						.toLowerCase(Locale.getDefault());
				// myWHStockAdpt is assigned only in AsyncTotalDrugStock.onPostExecute once a
				// record has been parsed, so there is nothing to filter before then.
				if (myWHStockAdpt != null) {
					myWHStockAdpt.filter(text);
				}
			}
		});

		listTotalDrugStock.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Every row that AsyncTotalDrugStock adds is a WarehouseStockDetails, so the cast
				// holds; four of its fields travel to wareClass as string extras.
				String strGetCode = ((WarehouseStockDetails) parent
						.getItemAtPosition(position)).getDrug_code();
				String strGetName = ((WarehouseStockDetails) parent
						.getItemAtPosition(position)).getDrug_name();
				String strGetUnit = ((WarehouseStockDetails) parent
						.getItemAtPosition(position)).getDrug_unit();
				String strDrugStrength = ((WarehouseStockDetails) parent
						.getItemAtPosition(position)).getDrug_strength();

				Intent intent = new Intent(CGMSCTotalDurgStockActivity.this,
						wareClass.class);
				intent.putExtra("DRUGNAME", strGetName);
				intent.putExtra("DRUGCODE", strGetCode);
				intent.putExtra("DRUGUNIT", strGetUnit);
				intent.putExtra("DRUGSTRENGTH", strDrugStrength);
				startActivity(intent);
			}
		});

	}

	/**
	 * Fetches the per-drug breakdown for strGetDrugCode under the "CGMSCStockDrugWise" method and
	 * shows it in listPopUp.
	 */
	public class AsyncTotalDrugStockSearch extends
			AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			pd = new ProgressDialog(CGMSCTotalDurgStockActivity.this);
			pd.setTitle("Retrieving Information...");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();
		}

		@Override
		protected String doInBackground(String... params) {
			// The reply is kept in a field and the task returns null; onPostExecute reads the
			// field, and AsyncTask makes the background write visible on the UI thread.
			strWhTotalSearchDrug = WebService.invokeWarehouseTotalDrugSearch(strGetDrugCode,"CGMSCStockDrugWise");
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			if (pd != null) {
				pd.dismiss();
			}

			try {
				// "WSFAIL" is the service's no-data reply: a toast is shown, but the split below
				// still runs, and a record with fewer than five '#' fields throws an index
				// exception that the catch logs.
				if (strWhTotalSearchDrug.equalsIgnoreCase("WSFAIL")) {
					Toast toast = Toast
							.makeText(CGMSCTotalDurgStockActivity.this,
									"No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}

				// Records are separated by '$', fields by '#'
				String[] status = strWhTotalSearchDrug.split("\\$");
				for (int j = 0; j < status.length; j++) {

					// Field order per record: S.No., facility, drug name, code, unit, e.g.
					// "1#Store A#Paracetamol#D01#Tab" gives one row with facility "Store A".
					String[] data = status[j].split("#");

					// holds record S.No.
					String strSrNo = data[0];

					String strFacilityName = data[1];

					String strDrugName = data[2];
					String strCode = data[3];
					String strUnit = data[4];
					listDrugStcckSearch.add(new WarehouseStockDetails(strSrNo,
							strFacilityName, strDrugName, strCode, strUnit));
					Log.d("Name@@@@@@@@@@@@@@@@@", "" + strDrugName);
					// A new adapter over the same list is set after every record, so once the loop
					// ends the pop-up shows all parsed rows.
					adptTotalDrugSearchAva = new Custom_Total_Drug_Search_Adapter(
							CGMSCTotalDurgStockActivity.this,
							R.layout.custom_total_drug_search_dialog,
							listDrugStcckSearch);
					listPopUp.setAdapter(adptTotalDrugSearchAva);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			super.onPostExecute(result);
		}
	}

	/**
	 * Builds an untitled dialog with a transparent background, assigns listPopUp from its layout
	 * and clears the search list; the exit text cancels the dialog.
	 */
	public void getPopUPWindow() {
		// custom dialog
		final Dialog dialog = new Dialog(this);

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_popup_search_layout);
		dialog.setTitle("Drug Details");
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		listPopUp = (ListView) dialog.findViewById(R.id.popUpSearchList);

		tvDialogExit = (TextView) dialog.findViewById(R.id.tvDialogExit);

		listDrugStcckSearch.clear();

		tvDialogExit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});

		dialog.show();

		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

		Display display = wm.getDefaultDisplay();

		int width = display.getWidth(); // deprecated

		int height = display.getHeight(); // deprecated

		// The size is applied after show(), fixing the window at 500 by 400 pixels.
		dialog.getWindow().setLayout(500, 400);
	}

	/**
	 * Replaces the action bar content with the header_back_only layout on a green background,
	 * hiding the title and logo; onCreate calls it right after setContentView.
	 */
	public void headerNavigation() {
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View v = inflater.inflate(R.layout.header_back_only, null);

		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);

		getActionBar().setBackgroundDrawable(
				new ColorDrawable(getResources().getColor(R.color.color_green)));

		getActionBar().setIcon(
				new ColorDrawable(
						getResources().getColor(R.color.color_green)));

		getActionBar().setCustomView(v);

		// Looked up after setCustomView has attached the header; pressing it finishes this
		// activity.
		ImageButton imgBackBtn = (ImageButton) findViewById(R.id.imgBackBtn);
		

		imgBackBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	// Async Task to get Drug Data
	public class AsyncTotalDrugStock extends AsyncTask<String, String, String> {
		/**
		 * The dialog cannot be cancelled, so the screen stays blocked until onPostExecute
		 * dismisses it.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			pd = new ProgressDialog(CGMSCTotalDurgStockActivity.this);
			pd.setTitle("Retrieving Information...");
			pd.setMessage("Please wait..");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();
		}

		@Override
		protected String doInBackground(String... params) {
			// Sends the current cattype with the "CGMSCStock" method name; the reply goes into
			// strWhTotalDrugStock for onPostExecute.
			strWhTotalDrugStock = WebService.invokeWarehouseTotalDrugStock(cattype,"CGMSCStock");

			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			if (pd != null) {
				pd.dismiss();
			}

			try {
				// On "WSFAIL" the toast appears, and the parse still runs; a record with fewer
				// than seven fields throws, the catch logs it, and rows added before it stay in
				// the list.
				if (strWhTotalDrugStock.equalsIgnoreCase("WSFAIL")) {
					Toast toast = Toast
							.makeText(CGMSCTotalDurgStockActivity.this,
									"No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}
				listDrugStock.clear();
				// Records are separated by '$', fields by '#'
				String[] status = strWhTotalDrugStock.split("\\$");
				for (int j = 0; j < status.length; j++) {

					// Seven fields per record: S.No., code, name, unit, strength, total quantity,
					// consumed, e.g. "1#D01#Paracetamol#Tab#500mg#1200#300".
					String[] data = status[j].split("#");

					// holds record S.No.
					String strSNo = data[0];

					// holds record Drug Code.
					String strDrugCode = data[1];

					String strDrugName = data[2];

					String strDrugUnit = data[3];

					String strDrugStrength = data[4];

					String strTotalQty = data[5];

					String strConsumed = data[6];

					// Only the first five fields plus total and consumed come from the record;
					// "gone" and "Empty" are fixed arguments for the sixth and ninth positions.
					listDrugStock.add(new WarehouseStockDetails(strSNo,
							strDrugCode, strDrugName, strDrugUnit,
							strDrugStrength, "gone", strTotalQty, strConsumed,
							"Empty"));
					arrayListTotalDrug.add(new DrugName(strDrugName,
							strDrugCode));
					Log.d("Name@@@@@@@@@@@@@@@@@", "" + strDrugName);

					// The adapter is rebuilt over listDrugStock for each record, and the search
					// box filters whichever adapter was assigned last.
					myWHStockAdpt = new CustomWarehouseStockDetails(
							CGMSCTotalDurgStockActivity.this,
							R.layout.custom_warehouse_stock_details,
							listDrugStock);
					listTotalDrugStock.setAdapter(myWHStockAdpt);

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			super.onPostExecute(result);
		}
	}
}
