/*
 * Shows drug stock for a facility and lets the user switch to another facility picked from a
 * spinner. onCreate reads the logged-in user's session and loads stock for the session's facility
 * through AsyncWarehouseStockSession. It also wires up the filter label, the spinner and the
 * search box; picking a spinner entry other than the placeholder reloads the list through
 * AsyncWarehouseStock. Every background task writes the web-service reply into the shared field
 * strWhStock and shows a progress dialog held in pd, then parses the reply on the UI thread as
 * '$'-separated records of '#'-separated fields. The search and batch tasks draw into listPopUp,
 * so the matching popup method must run before them.
 */
package com.norletec.mainstockstock;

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
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;
import com.lornero.CustomFacilityStockDetails;
import com.lornero.Custom_ListView_Whareouse_Batches;
import com.lornero.Custom_Total_Drug_Search_Adapter;
import com.evdazo.DrugBatches;
import com.evdazo.DrugName;
import com.evdazo.HelperFacName;
import com.evdazo.MenuIcon;
import com.evdazo.WarehouseStockDetails;
import com.norletec.util.session.DoctorSessionSessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Implements AnimationListener only to receive callbacks for the blinking filter label; all three
 * callbacks are empty.
 */
public class DoctorFacilityStockActivity extends Activity implements Animation.AnimationListener {

	Animation animationBlink;
	DoctorSessionSessionManager session;
	/**
	 * Shared by every task: each onPreExecute replaces it with a new non-cancelable dialog, and
	 * each onPostExecute dismisses whichever dialog the field holds at that moment.
	 */
	ProgressDialog pd;
	/**
	 * strWhStock holds the raw reply of the task that wrote it last; each task's doInBackground
	 * writes it and its onPostExecute parses it. strfacTypeId comes from the session key facID and
	 * serves both as the facility for the first stock load and as an argument to the facility-name
	 * lookup.
	 */
	String strDocName, strFacName, strfacTypeId, strWhStock, strDistrictID;
	String strFacNHMId, strFacStockId;
	ListView mDrawerList_Left;
	ActionBarDrawerToggle mDrawerToggle;
	ArrayList<String> dataArray_left = new ArrayList<String>();
	ArrayList<Object> objectArray_left = new ArrayList<Object>();
	DrawerLayout mDrawerlayout;
	/**
	 * Running sum of available quantities built by the batch task; it is reset to zero before each
	 * parse.
	 */
	int intGrandTotal = 0;
	Intent in;
	Spinner spnFacName;
	ImageButton imgLeftMenu, imgRightMenu, imgHomeMenu;
	static String menus;
	static boolean flagMenu;
	int leftmenu_left = 5;
	int leftmemu_top = 10;
	int leftmenu_right = 5;
	int leftmenu_bottom = 10;
	int k = 0, j = 0;
	TextView tvWHStockCityName, tvFacilityFilter, tvDialogExit, tvDrugCode, tvDrugName, tvDrugUnit, tvAvaDrug;
	ListView listWHStockRecord, listPopUp;
	Button btnWHStockBack;
	AutoCompleteTextView autoSearchDrugName;
	MenuIcon menu = new MenuIcon();
	/**
	 * Belongs to this instance of the activity. The text watcher filters only after a stock load
	 * has assigned it.
	 */
	CustomFacilityStockDetails myFacStockAdpt;
	/**
	 * strWhID comes from the intent extra FACILITES_ID and is sent as the facility by the search
	 * and batch calls; strDurgNameWiseSearch is the search text the search task sends.
	 */
	String strWHName, strWhID, strDurgNameWiseSearch;

	/**
	 * strGetDrugCode names the drug whose batches AsyncWarehouseBatches requests, so it must be
	 * set before that task runs.
	 */
	String strGetDrugCode, strGetDrugName, strGetDrugUnit;

	/**
	 * Backs the main stock list; both stock tasks clear it before parsing, so a reload replaces
	 * the rows instead of appending to them.
	 */
	ArrayList<WarehouseStockDetails> listWarehouseStock = new ArrayList<WarehouseStockDetails>();
	/**
	 * Filled by the search task and cleared only when getPopUPWindow opens, so repeated searches
	 * within one popup append to it.
	 */
	ArrayList<WarehouseStockDetails> listSearchStockName = new ArrayList<WarehouseStockDetails>();
	/**
	 * Spinner entries: each reset puts the "Choose Facility" placeholder first, and fetched
	 * facilities are appended after it.
	 */
	ArrayList<HelperFacName> listFacName = new ArrayList<HelperFacName>();
	ArrayList<DrugName> listDurgName = new ArrayList<DrugName>();
	/**
	 * Cleared by getPopUPWindowBatches and filled by the batch task.
	 */
	ArrayList<DrugBatches> arryListBatches = new ArrayList<DrugBatches>();

	Custom_Total_Drug_Search_Adapter adptTotalDrugSearchAva;
	Custom_ListView_Whareouse_Batches adptListViewBatchesAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_facility_stock_details);
		// Keeps the soft keyboard hidden when the screen opens, even though the layout has a text
		// field.
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		animationBlink = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.blink);
		animationBlink.setAnimationListener(this);

		session = new DoctorSessionSessionManager(this);
		// The session map supplies the doctor name, facility name, facility id and district id
		// used by the service calls below.
		HashMap<String, String> user = session.getUserDetails();
		strDocName = user.get("key_doc_name");
		strFacName = user.get("fac_name");
		strfacTypeId = user.get("facID");
		strDistrictID = user.get("districtID");
		headerNavigation();

		tvWHStockCityName = (TextView) findViewById(R.id.tvWHStockCityName);
		listWHStockRecord = (ListView) findViewById(R.id.listWHStockRecord);
		btnWHStockBack = (Button) findViewById(R.id.btnWHStockBack);
		autoSearchDrugName = (AutoCompleteTextView) findViewById(R.id.autoSearchDrugName);
		tvFacilityFilter = (TextView) findViewById(R.id.tvFacilityFilter);
		spnFacName = (Spinner) findViewById(R.id.spnFacName);

		// The id and name of the facility passed in by the caller; only the name is shown here,
		// while the id feeds the search and batch calls.
		strWhID = getIntent().getStringExtra("FACILITES_ID");
		strWHName = getIntent().getStringExtra("FACILITES_NAME");

		tvWHStockCityName.setText(strWHName);

		tvFacilityFilter.startAnimation(animationBlink);

		// Placeholder with id "01"; the selection listener skips it by comparing its name text,
		// not its id.
		listFacName.add(new HelperFacName("01", "Choose Facility"));

		ArrayAdapter<HelperFacName> adapter = new ArrayAdapter<HelperFacName>(
				DoctorFacilityStockActivity.this,
				android.R.layout.simple_spinner_dropdown_item, listFacName);
		spnFacName.setAdapter(adapter);

		// Stops the blink, reveals the spinner and refetches facility names each time the label is
		// tapped.
		tvFacilityFilter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tvFacilityFilter.clearAnimation();
				spnFacName.setVisibility(View.VISIBLE);
				// Resetting to the placeholder before fetching stops repeated taps from listing
				// the same facilities twice.
				listFacName.clear();
				listFacName.add(new HelperFacName("01", "Choose Facility"));
				ArrayAdapter<HelperFacName> adapter = new ArrayAdapter<HelperFacName>(
						DoctorFacilityStockActivity.this,
						android.R.layout.simple_spinner_dropdown_item,
						listFacName);
				spnFacName.setAdapter(adapter);
				new AsyncFacTypeStock().execute();
			}
		});

		// The first load uses the session's facility id, before the user has chosen anything.
		new AsyncWarehouseStockSession().execute();

		autoSearchDrugName.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				// The text is lowercased with the default locale before it is handed to the
				// adapter's filter.
				String text = autoSearchDrugName.getText().toString()
						.toLowerCase(Locale.getDefault());
				// The adapter exists only after stock data has been loaded
				if (myFacStockAdpt != null) {
					myFacStockAdpt.filter(text);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
		});

		spnFacName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// strFacStockId is stored even for the placeholder, but only a named facility
				// starts a reload, so choosing the placeholder leaves the current list on screen.
				strFacStockId = ((HelperFacName) parent
						.getItemAtPosition(position)).getFacId();
				if (!((HelperFacName) parent.getItemAtPosition(position)).getFacName().equalsIgnoreCase("Choose Facility")) {
					new AsyncWarehouseStock().execute();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		listWHStockRecord
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
					}
				});

	}

	/**
	 * Opens a full-screen dialog with a transparent background and clears earlier search results.
	 * It assigns listPopUp and tvDialogExit, which AsyncWarehouseSearchStock later fills.
	 */
	public void getPopUPWindow() {
		final Dialog dialog = new Dialog(this);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

		dialog.setContentView(R.layout.custom_popup_search_layout);

		dialog.setTitle("Drug Details");
		dialog.getWindow().setTitleColor(
				getResources().getColor(R.color.white_color));
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

		listPopUp = (ListView) dialog.findViewById(R.id.popUpSearchList);
		tvDialogExit = (TextView) dialog.findViewById(R.id.tvDialogExit);
		listSearchStockName.clear();

		tvDialogExit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.cancel();
			}
		});

		dialog.show();

	}

	/**
	 * Same dialog pattern for batches: the header lines are built from the arguments, e.g. code
	 * "D12" gives "Drug Code: D12". The method also assigns tvAvaDrug, which the batch task
	 * updates with its running total, and clears batches left from the previous dialog.
	 */
	public void getPopUPWindowBatches(String strDrugCodeBatch,
			String strDrugNameBatch, String strDrugUnitBatch) {
		final Dialog dialog = new Dialog(this);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);
		window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

		dialog.setContentView(R.layout.custom_wharehouse_batches_dialog);

		dialog.setTitle("Drug Details");
		dialog.getWindow().setTitleColor(
				getResources().getColor(R.color.white_color));
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

		listPopUp = (ListView) dialog.findViewById(R.id.popUpBatchWSearchList);
		tvDialogExit = (TextView) dialog.findViewById(R.id.tvBWDialogExit);
		tvDrugCode = (TextView) dialog.findViewById(R.id.tvBWDrugCode);
		tvDrugName = (TextView) dialog.findViewById(R.id.tvBWDrugName);
		tvDrugUnit = (TextView) dialog.findViewById(R.id.tvBWDrugUnit);
		tvAvaDrug = (TextView) dialog.findViewById(R.id.tvTotalBatchWIssued);

		tvDrugCode.setText("Drug Code: " + strDrugCodeBatch);
		tvDrugName.setText("Drug Name: " + strDrugNameBatch);
		tvDrugUnit.setText("Drug Unit: " + strDrugUnitBatch);

		arryListBatches.clear();

		tvDialogExit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		dialog.show();
	}

	/**
	 * Replaces the action bar's title and icon with a custom green header whose back button closes
	 * this activity.
	 */
	public void headerNavigation(){

        LayoutInflater inflator = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflator.inflate(R.layout.header_back_only, null);

        getActionBar().setHomeButtonEnabled(true);
        // Hide Actionbar Title
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        // Enabling Custom View
        getActionBar().setDisplayShowCustomEnabled(true);
        // Change actionbar background color
        getActionBar().setBackgroundDrawable(
                new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setIcon(
                new ColorDrawable(getResources().getColor(R.color.color_green)));

        // Set Customview
        getActionBar().setCustomView(v);

        ImageButton imgBackBtn = (ImageButton) findViewById(R.id.imgBackBtn);
        imgBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	/**
	 * Loads stock for the facility id from the session; the response layout and parsing match
	 * AsyncWarehouseStock.
	 */
	public class AsyncWarehouseStockSession extends
			AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			pd = new ProgressDialog(DoctorFacilityStockActivity.this);
			pd.setTitle("Retrieving Information...");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... params) {
			strWhStock = WebService.invokeFacilityStock(strfacTypeId, "FACstockAvailable");
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			// The list is emptied before the reply is checked, so a failed or unreadable reply
			// leaves no old rows in it.
			listWarehouseStock.clear();
			if (pd != null) {
				pd.dismiss();
			}

			try {

				// On "WSFAIL" a toast is shown and parsing continues: the single record "WSFAIL"
				// has one field, so st[1] throws and the catch ends parsing with the list still
				// empty.
				if (strWhStock.equalsIgnoreCase("WSFAIL")) {
					Toast toast = Toast.makeText(
							DoctorFacilityStockActivity.this,
							"No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}

				// Records are separated by '$', fields within a record by '#'
				String arr[] = strWhStock.split("\\$");
				Log.d("Array Length:", "" + arr.length);
				Log.d("Drug Test:-)))))))", "" + arr);

				// Each record needs at least seven fields, in the order code, facility id, drawn
				// facility id, drawn facility name, draw-from code, drug name, unit. A shorter
				// record throws into the catch, and rows parsed before it remain.
				for (int i = 0; i < arr.length; i++) {
					String st[] = arr[i].split("#");
					String strWhCode = st[0];
					String strWhFacID = st[1];
					String strWhDwFacID = st[2];
					String strWhDWFacName = st[3];
					String strWhDrawFromCode = st[4];
					String strWhDrugName = st[5];
					String strWhDrugUnit = st[6];
					// The constructor takes the drug name first, unlike the reply's order, and
					// "gone" as its last argument.
					listWarehouseStock.add(new WarehouseStockDetails(
							strWhDrugName, strWhCode, strWhFacID, strWhDwFacID,
							strWhDWFacName, strWhDrawFromCode, strWhDrugUnit,"gone"));
					// The adapter is rebuilt over the same list for each record, so after the loop
					// it shows every row and the text watcher filters through that last instance.
					myFacStockAdpt = new CustomFacilityStockDetails(
							DoctorFacilityStockActivity.this,
							R.layout.custom_facility_stock_details,
							listWarehouseStock);
					listWHStockRecord.setAdapter(myFacStockAdpt);
					myFacStockAdpt.notifyDataSetChanged();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			super.onPostExecute(result);
		}
	}

	/**
	 * Loads stock for strFacStockId, the facility chosen in the spinner, and parses the reply
	 * exactly as the session task does.
	 */
	public class AsyncWarehouseStock extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			pd = new ProgressDialog(DoctorFacilityStockActivity.this);
			pd.setTitle("Retrieving Information...");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... params) {
			strWhStock = WebService.invokeFacilityStock(strFacStockId, "FACstockAvailable");
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			listWarehouseStock.clear();
			if (pd != null) {
				pd.dismiss();
			}

			try {

				if (strWhStock.equalsIgnoreCase("WSFAIL")) {
					Toast toast = Toast.makeText(
							DoctorFacilityStockActivity.this,
							"No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}

				String arr[] = strWhStock.split("\\$");
				Log.d("Array Length:", "" + arr.length);
				Log.d("Drug Test:-)))))))", "" + arr);

				for (int i = 0; i < arr.length; i++) {
					String st[] = arr[i].split("#");
					String strWhCode = st[0];
					String strWhFacID = st[1];
					String strWhDwFacID = st[2];
					String strWhDWFacName = st[3];
					String strWhDrawFromCode = st[4];
					String strWhDrugName = st[5];
					String strWhDrugUnit = st[6];
					listWarehouseStock.add(new WarehouseStockDetails(
							strWhDrugName, strWhCode, strWhFacID, strWhDwFacID,
							strWhDWFacName, strWhDrawFromCode, strWhDrugUnit,"gone"));
					myFacStockAdpt = new CustomFacilityStockDetails(
							DoctorFacilityStockActivity.this,
							R.layout.custom_facility_stock_details,
							listWarehouseStock);
					listWHStockRecord.setAdapter(myFacStockAdpt);
					myFacStockAdpt.notifyDataSetChanged();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			super.onPostExecute(result);
		}
	}

	/**
	 * Searches stock by drug name at the facility from the intent; results go into listPopUp, so
	 * getPopUPWindow must have run first.
	 */
	public class AsyncWarehouseSearchStock extends
			AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			pd = new ProgressDialog(DoctorFacilityStockActivity.this);
			pd.setTitle("Retrieving Information...");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... params) {
			strWhStock = WebService.invokeWarehouseStockName(strWhID,
					strDurgNameWiseSearch, "whstockSearching");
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
							DoctorFacilityStockActivity.this,
							"No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}

				// Reads only the first five fields of each record; the results are appended to
				// listSearchStockName without clearing it first.
				String arr[] = strWhStock.split("\\$");
				for (int i = 0; i < arr.length; i++) {
					String st[] = arr[i].split("#");
					String strWhCode = st[0];
					String strWhFacID = st[1];
					String strWhDwFacID = st[2];
					String strWhDWFacName = st[3];
					String strWhDrawFromCode = st[4];
					listSearchStockName.add(new WarehouseStockDetails(
							strWhCode, strWhFacID, strWhDwFacID,
							strWhDWFacName, strWhDrawFromCode));

					Log.d("Name@@@@@@@@@@@@@@@@@", "" + strWhDwFacID);
					adptTotalDrugSearchAva = new Custom_Total_Drug_Search_Adapter(
							DoctorFacilityStockActivity.this,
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
	 * Fetches batches of strGetDrugCode at the facility from the intent. It fills listPopUp and
	 * tvAvaDrug, so getPopUPWindowBatches must have opened first.
	 */
	public class AsyncWarehouseBatches extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			pd = new ProgressDialog(DoctorFacilityStockActivity.this);
			pd.setTitle("Retrieving information...");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... params) {
			strWhStock = WebService.invokeDrugBatchesFacilityWise(strWhID,
					strGetDrugCode, "whstockbatchwise");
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
							DoctorFacilityStockActivity.this,
							"No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}

				// Reset so that the total shown covers only this reply.
				intGrandTotal = 0;
				String arr[] = strWhStock.split("\\$");
				for (int i = 0; i < arr.length; i++) {
					String st[] = arr[i].split("#");
					// Fields arrive as drug name, batch code, batch number, available quantity;
					// the DrugBatches constructor takes the quantity before the batch number.
					String strDrugName = st[0];
					String strBatchCode = st[1];
					String strBatchNo = st[2];
					String strAvailable = st[3];
					arryListBatches.add(new DrugBatches(strDrugName,
							strBatchCode, strAvailable, strBatchNo));

					Log.d("Name@@@@@@@@@@@@@@@@@", "" + strDrugName);
					Log.d("batchcode@@@@@@@@@@@@@@@@@", "" + strBatchCode);
					Log.d("Name@@@@@@@@@@@@@@@@@", "" + strBatchNo);
					Log.d("Name@@@@@@@@@@@@@@@@@", "" + strAvailable);
					adptListViewBatchesAdapter = new Custom_ListView_Whareouse_Batches(
							DoctorFacilityStockActivity.this,
							R.layout.custom_batches_listview, arryListBatches);
					listPopUp.setAdapter(adptListViewBatchesAdapter);

					// Worked example: "Amox#B1#N1#5$Amox#B2#N2#3" shows 5 after the first record
					// and 8 after the second. A non-numeric quantity throws NumberFormatException,
					// leaving the rows and total parsed so far on screen.
					int intAvailableTotal = Integer.parseInt(strAvailable);
					intGrandTotal = intGrandTotal + intAvailableTotal;
					tvAvaDrug.setText(String.valueOf(intGrandTotal));
				}
			} catch (Exception e) {
				e.printStackTrace();
				// A "WSFAIL" reply also throws at st[1], but it has already produced the "No
				// Record Found" toast, so the second message is shown only for other replies.
				if (!"WSFAIL".equalsIgnoreCase(strWhStock)) {
					Toast.makeText(DoctorFacilityStockActivity.this,
							"Batch details could not be read completely",
							Toast.LENGTH_LONG).show();
				}
			}
			super.onPostExecute(result);
		}
	}

	/**
	 * Fetches the facilities for the session's facility id and district, and appends them to the
	 * spinner after the placeholder.
	 */
	public class AsyncFacTypeStock extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			pd = new ProgressDialog(DoctorFacilityStockActivity.this);
			pd.setTitle("Retrieving Information...");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... params) {
			strWhStock = WebService.invokeFacilityName(strfacTypeId,
					strDistrictID, "getFaclevel");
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
							DoctorFacilityStockActivity.this,
							"No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}

				String arr[] = strWhStock.split("\\$");
				Log.d("Array Length:", "" + arr.length);
				Log.d("Drug Test:-)))))))", "" + arr);

				for (int i = 0; i < arr.length; i++) {
					// Each record is "id#name"; for example "12#District Hospital" becomes
					// HelperFacName("12", "District Hospital"). A record without '#' throws into
					// the catch, and facilities added before it stay in the spinner.
					String st[] = arr[i].split("#");
					String strWhFacID = st[0];
					String strWhFacName = st[1];
					listFacName
							.add(new HelperFacName(strWhFacID, strWhFacName));
					ArrayAdapter<HelperFacName> adapter = new ArrayAdapter<HelperFacName>(
							DoctorFacilityStockActivity.this,
							android.R.layout.simple_spinner_dropdown_item,
							listFacName);
					spnFacName.setAdapter(adapter);
					adapter.notifyDataSetChanged();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			super.onPostExecute(result);
		}
	}

	/**
	 * Requests drug details and only logs the first three fields of each record; the reply updates
	 * no view.
	 */
	public class AsyncWarehouseTest extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			pd = new ProgressDialog(DoctorFacilityStockActivity.this);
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

				if (strWhStock.equalsIgnoreCase("WSFAIL")) {
					Toast toast = Toast.makeText(
							DoctorFacilityStockActivity.this,
							"No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}

				String arr[] = strWhStock.split("\\$");
				for (int i = 0; i < arr.length; i++) {
					String st[] = arr[i].split("#");
					String strDrugName = st[1];
					String strWhFacID = st[0];
					String strDrugUnit = st[2];

					Log.d("Name@@@@@@@@@@@@@@@@@", "" + strWhFacID);
					Log.d("batc", "" + strDrugName);
					Log.d("Name@@@@@@@@@@@@@@@@@", "" + strDrugUnit);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			super.onPostExecute(result);
		}
	}

}
