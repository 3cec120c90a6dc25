/*
 * Shows the drug stock of the facility passed in the launching intent and lets an admin switch to
 * another facility's stock. Each AsyncTask shows a progress dialog and calls WebService on a
 * worker thread, storing the raw reply in strWhStock. Back on the UI thread it splits the reply
 * into '$'-separated rows of '#'-separated fields and fills a list and its adapter. onCreate
 * starts the startup stock load; tapping the blinking filter label fetches facility names into the
 * spinner, and picking one reloads the stock list. The search box filters the current stock
 * adapter, and two dialog builders bind listPopUp, each needed before its task runs.
 */
package com.galvodor.edl_cgms;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import com.lornero.CustomFacilityStockDetails;
import com.lornero.Custom_ListView_Whareouse_Batches;
import com.lornero.Custom_Total_Drug_Search_Adapter;
import com.evdazo.DrugBatches;
import com.evdazo.DrugName;
import com.evdazo.HelperFacName;
import com.evdazo.MenuIcon;
import com.evdazo.WarehouseStockDetails;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Every background task writes its raw reply into strWhStock in doInBackground and reads it back
 * in onPostExecute, and all of them share the single pd field for their progress dialog, so these
 * fields are the hand-off between the worker thread and the UI thread.
 */
public class FacilityStockAdminActivity extends Activity implements Animation.AnimationListener{
	
	/**
	 * strWhID, strDistrictID and strFacNHMId come from the intent in onCreate and feed the stock,
	 * search, batch and facility-name requests; strWhStock holds whichever reply arrived last.
	 */
	String strDistrictName,strDistrictID,strWhID,strWHName,strFacNHMId,strWhStock,strGetDrugCode;
	String strDurgNameWiseSearch,strGetDrugName,strGetDrugUnit;
	/**
	 * strFacStockId is copied from the spinner row on every selection and is the id that
	 * AsyncWarehouseStock queries.
	 */
	String strfacTypeId,strFacStockId;
	TextView tvWHStockCityName,tvAvaDrug;
	TextView tvDrugCode,tvDrugName,tvDrugUnit,tvDialogExit,tvFacilityFilter;
	Animation animationBlink;
	ListView listWHStockRecord,listPopUp;
	/**
	 * Held by this instance of the activity and replaced each time stock rows are parsed.
	 */
	CustomFacilityStockDetails myFacStockAdpt;
	AutoCompleteTextView autoSearchDrugName;
	Custom_Total_Drug_Search_Adapter adptTotalDrugSearchAva;
	Custom_ListView_Whareouse_Batches adptListViewBatchesAdapter;
	static String menus;
	ListView mDrawerList_Left;
	Button btnWHStockBack;
	ImageButton imgHomeMenu,imgLeftMenu,imgBakBtn;
	static boolean flagMenu;
	Spinner spnFacName;
	Intent in;
	ProgressDialog pd;
	
	ArrayList<String> dataArray_left = new ArrayList<String>();
	ArrayList<Object> objectArray_left = new ArrayList<Object>();
	/**
	 * Running sum of batch quantities shown in the batch dialog; it starts at 0 and the code here
	 * only adds to it, so it accumulates over every AsyncWarehouseBatches run in this activity
	 * instance.
	 */
	int intGrandTotal = 0;
	
	int leftmenu_left=5,leftmemu_top=10,leftmenu_right=5,leftmenu_bottom=10,k=0,j=0;
	MenuIcon menu = new MenuIcon();
	/**
	 * Backing list of the main stock adapter; both stock tasks clear it before parsing so a reload
	 * replaces rather than appends, while listSearchStockName and arryListBatches are cleared when
	 * their dialogs open.
	 */
	ArrayList<WarehouseStockDetails> listWarehouseStock = new ArrayList<WarehouseStockDetails>();
	ArrayList<WarehouseStockDetails> listSearchStockName = new ArrayList<WarehouseStockDetails>();
	/**
	 * Spinner rows: index 0 is the "Choose Facility" placeholder with id "01", re-added after
	 * every clear, and fetched facilities are appended after it.
	 */
	ArrayList<HelperFacName> listFacName = new ArrayList<HelperFacName>();
	ArrayList<DrugName> listDurgName = new ArrayList<DrugName>();
	ArrayList<DrugBatches> arryListBatches = new ArrayList<DrugBatches>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_facility_stock_admin);
		
		// Keeps the soft keyboard from opening when the screen appears, so the stock list is
		// visible first.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		
		animationBlink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink);
		animationBlink.setAnimationListener(this);
		
		headerNavigation();
		tvWHStockCityName = (TextView)findViewById(R.id.tvWHStockCityName);
		
		listWHStockRecord = (ListView)findViewById(R.id.listWHStockRecord);
		autoSearchDrugName = (AutoCompleteTextView)findViewById(R.id.autoSearchDrugName);
		tvFacilityFilter = (TextView)findViewById(R.id.tvFacilityFilter);
		spnFacName = (Spinner)findViewById(R.id.spnFacName);
		
		// A missing extra comes back as null, and strWhID is then passed unchanged to the stock
		// request started below.
		strDistrictName = getIntent().getStringExtra("DISTRICT");
		strDistrictID = getIntent().getStringExtra("DISTRICT_ID");
		strWhID = getIntent().getStringExtra("FACILITES_ID");
		strWHName = getIntent().getStringExtra("FACILITES_NAME");
		strFacNHMId = getIntent().getStringExtra("FACILITY_NHM_ID");
		tvWHStockCityName.setText(strWHName);
		
		
		// Blinks until the user taps the label, whose click handler clears the animation.
		tvFacilityFilter.startAnimation(animationBlink);
		
		// Seeds the spinner with only the placeholder so it shows a prompt before any facility
		// names are fetched.
		listFacName.add(new HelperFacName("01", "Choose Facility"));
		ArrayAdapter<HelperFacName> adaptFacName = new ArrayAdapter<HelperFacName>(FacilityStockAdminActivity.this, android.R.layout.simple_spinner_dropdown_item, listFacName);
		spnFacName.setAdapter(adaptFacName);
		
		tvFacilityFilter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tvFacilityFilter.clearAnimation();
				spnFacName.setVisibility(View.VISIBLE);
				// Resetting to just the placeholder before each fetch keeps repeated taps from
				// stacking duplicate facility rows, because AsyncFacTypeStock only appends.
				listFacName.clear();
				listFacName.add(new HelperFacName("01", "Choose Facility"));
				ArrayAdapter<HelperFacName> adaptFacName = new ArrayAdapter<HelperFacName>(FacilityStockAdminActivity.this, android.R.layout.simple_spinner_dropdown_item, listFacName);
				spnFacName.setAdapter(adaptFacName);
				AsyncFacTypeStock daFacTypeStock = new AsyncFacTypeStock();
				daFacTypeStock.execute();
			}
		});

		// Loads the stock of the intent's facility as soon as the screen opens, independent of the
		// spinner.
		AsyncWarehouseStockSession dataWarehouseStockSession = new AsyncWarehouseStockSession();
		dataWarehouseStockSession.execute();
		
		autoSearchDrugName.addTextChangedListener(new TextWatcher() {			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// The query is lower-cased with the device locale before it reaches the adapter's
				// filter.
				String text = autoSearchDrugName.getText().toString().toLowerCase(Locale.getDefault());
				// The adapter only exists once stock rows have been loaded
				if (myFacStockAdpt != null) {
					myFacStockAdpt.filter(text);
				}
			}
		});
		
		spnFacName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
				
				// The id is stored even for the placeholder, whose id is "01"; it is only used
				// once a real facility starts a request.
				strFacStockId = ((HelperFacName)arg0.getItemAtPosition(position)).getFacId();
				
				// Skips the placeholder, which also covers the callback Android fires for the
				// initial selection after an adapter is set. Example: after names load, picking
				// row 2 stores its id and runs AsyncWarehouseStock, which reloads the list for
				// that facility.
				if (!((HelperFacName)arg0.getItemAtPosition(position)).getFacName().equalsIgnoreCase("Choose Facility"))
				{
					new AsyncWarehouseStock().execute();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		
		listWHStockRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
			}
		});
	}
		
	/**
	 * Builds a full-screen dialog for search results and points listPopUp at its list; it must be
	 * shown before AsyncWarehouseSearchStock runs, since that task sets its adapter on listPopUp,
	 * and it empties listSearchStockName so new results do not mix with old ones.
	 */
	public void getPopUPWindow()
	{
		final Dialog dialog = new Dialog(this);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);
		window.setLayout(android.view.ViewGroup.LayoutParams.FILL_PARENT, android.view.ViewGroup.LayoutParams.FILL_PARENT);
		dialog.setContentView(R.layout.custom_popup_search_layout);
		dialog.setTitle("Drug Details");
		dialog.getWindow().setTitleColor(getResources().getColor(R.color.white_color));
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		listPopUp = (ListView)dialog.findViewById(R.id.popUpSearchList);
		tvDialogExit = (TextView)dialog.findViewById(R.id.tvDialogExit);
		listSearchStockName.clear();
		tvDialogExit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		dialog.show();
	}
	
	/**
	 * Same dialog pattern for one drug's batches: fills the header texts from the arguments and
	 * rebinds listPopUp and tvAvaDrug to this dialog, which AsyncWarehouseBatches then writes
	 * into, so it must be called before that task; each call overwrites those shared fields.
	 */
	public void getPopUPWindowBatches(String strDrugCode,String strDrugName,String strDrugUnit)
	{
		final Dialog dialog = new Dialog(this);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.CENTER);
		window.setLayout(android.view.ViewGroup.LayoutParams.FILL_PARENT, android.view.ViewGroup.LayoutParams.FILL_PARENT);
		dialog.setContentView(R.layout.custom_wharehouse_batches_dialog);
		dialog.setTitle("Drug Details");
		dialog.getWindow().setTitleColor(getResources().getColor(R.color.white_color));
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		listPopUp = (ListView)dialog.findViewById(R.id.popUpBatchWSearchList);
		tvDialogExit = (TextView)dialog.findViewById(R.id.tvBWDialogExit);
		tvDrugCode = (TextView)dialog.findViewById(R.id.tvBWDrugCode);
		tvDrugName = (TextView)dialog.findViewById(R.id.tvBWDrugName);
		tvDrugUnit = (TextView)dialog.findViewById(R.id.tvBWDrugUnit);
		tvAvaDrug = (TextView)dialog.findViewById(R.id.tvTotalBatchWIssued);
		
		tvDrugCode.setText("Drug Code: "+strDrugCode);
		tvDrugName.setText("Drug Name: "+strDrugName);
		tvDrugUnit.setText("Drug Unit: "+strDrugUnit);

		// Emptied here rather than in the task so each opened dialog starts with no batch rows.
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
	 * Replaces the action bar content with an inflated header that carries a back button.
	 */
	public void headerNavigation()
	{
		LayoutInflater inflation_header = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v_header_star = inflation_header.inflate(R.layout.header_back_only, null);
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(R.color.color_green)));
		getActionBar().setIcon(new ColorDrawable(this.getResources().getColor(R.color.color_green)));
		// Once the custom view is attached here, findViewById on the activity can reach imgBackBtn
		// inside it; that button finishes the activity.
		getActionBar().setCustomView(v_header_star);
		((ImageButton)findViewById(R.id.imgBackBtn)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	/**
	 * Required by Animation.AnimationListener; the blink needs no callbacks, so all three stay
	 * empty.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
	}
	@Override
	public void onAnimationRepeat(Animation animation) {
	}
	@Override
	public void onAnimationStart(Animation animation) {
	}
	
	//Asynchronus Test
	public class AsyncWarehouseTest extends AsyncTask<String, String, String>
	{
		/**
		 * Shows a progress dialog, requests the "DrugDetail" reply and only logs three fields per
		 * row; no list or view besides the dialog and toast is touched.
		 */
		@Override
		protected void onPreExecute() {
			// Replaces the shared pd, so onPostExecute dismisses the dialog created here unless
			// another task replaced pd in between.
			pd = new ProgressDialog(FacilityStockAdminActivity.this);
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
			//Printer Kya Aaya ha
			Log.d("Drug Details Response", ""+strWhStock);
			return null;
		}
		@Override
		protected void onPostExecute(String result) {
			if (pd!=null) {
				pd.dismiss();
			}
			try
			{
				// After a "WSFAIL" toast the same string is still split below; a row with fewer
				// fields than indexed throws ArrayIndexOutOfBoundsException, which the catch
				// prints while keeping any rows already handled.
				if (strWhStock.equalsIgnoreCase("WSFAIL")) {
					Toast toast = Toast.makeText(FacilityStockAdminActivity.this, "No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}
				// Rows split on '$' (escaped because split takes a regex) and fields on '#'.
				// Example: "A#D1#S1$B#D2#S2" gives two rows, the first logging A, D1 and S1.
				String arrayData[] = strWhStock.split("\\$");
				for (int i = 0; i < arrayData.length; i++) {
					String arrayRes[] = arrayData[i].split("#");
					String strWhName = arrayRes[0];
					String strDrugCode = arrayRes[1];
					String strStockID = arrayRes[2];
					Log.d("Name@@@@@@@@@@@@@@@@@", ""+strWhName);
					Log.d("batc", ""+strDrugCode);
					Log.d("Name@@@@@@@@@@@@@@@@@", ""+strStockID);
				}
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			super.onPostExecute(result);
		}
	}
	
	//Async Stock Facilties name
	public class AsyncFacTypeStock extends AsyncTask<String, String, String>
	{
		@Override
		protected void onPreExecute() {
			pd = new ProgressDialog(FacilityStockAdminActivity.this);
			pd.setTitle("Retrieving Information...");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();
			super.onPreExecute();
		}
		
		@Override
		protected String doInBackground(String... params) {
			// Sends the NHM id and district id taken from the intent with the "getFaclevel"
			// action.
			strWhStock = WebService.invokeFacilityName(strFacNHMId, strDistrictID, "getFaclevel");
			return null;
		}
		@Override
		protected void onPostExecute(String result) {
			if (pd!=null) {
				pd.dismiss();
			}
			try
			{
				if (strWhStock.equalsIgnoreCase("WSFAIL")) {
					Toast toast = Toast.makeText(FacilityStockAdminActivity.this, "No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}
				// Each row is read as id#name; "7#Alpha$9#Beta" appends two entries after the
				// placeholder, and the spinner adapter is rebuilt after every row so the last one
				// shows them all.
				String arrayData[] = strWhStock.split("\\$");
				Log.d("Array Length:", ""+arrayData.length);
				Log.d("Drug Test:-)))))))", ""+arrayData);
				for (int i = 0; i < arrayData.length; i++) {
					String arrayRes[] = arrayData[i].split("#");
					String strFacStockID = arrayRes[0];
					String strFacStockName = arrayRes[1];
					listFacName.add(new HelperFacName(strFacStockID, strFacStockName));
					ArrayAdapter<HelperFacName> adaptFacName = new ArrayAdapter<HelperFacName>(FacilityStockAdminActivity.this, android.R.layout.simple_spinner_dropdown_item, listFacName);
					spnFacName.setAdapter(adaptFacName);
					adaptFacName.notifyDataSetChanged();
				}

			}
			catch (Exception e) {
				e.printStackTrace();
			}
			super.onPostExecute(result);
		}
	}
	//Async Stock Auto Complete SearchStock Name
	public class AsyncWarehouseSearchStock extends AsyncTask<String, String, String>
	{
		@Override
		protected void onPreExecute() {
			pd = new ProgressDialog(FacilityStockAdminActivity.this);
			pd.setTitle("Retrieving Information...");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();
			super.onPreExecute();
		}
		
		@Override
		protected String doInBackground(String... params) {
			// Searches the intent's facility for the name held in strDurgNameWiseSearch.
			strWhStock = WebService.invokeWarehouseStockName(strWhID,strDurgNameWiseSearch,"whstockSearching");
			return null;
		}
		@Override
		protected void onPostExecute(String result) {
			if (pd!=null) {
				pd.dismiss();
			}
			try
			{
				if (strWhStock.equalsIgnoreCase("WSFAIL")) {
					Toast toast = Toast.makeText(FacilityStockAdminActivity.this, "No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}
				// Each row needs five '#' fields; results go into listSearchStockName and are
				// shown in listPopUp, which getPopUPWindow must have bound, otherwise the
				// setAdapter call throws and the catch ends parsing.
				String arrayData[] = strWhStock.split("\\$");
				for (int i = 0; i < arrayData.length; i++) {
					String arrayRes[] = arrayData[i].split("#");
					String strWhID = arrayRes[0];
					String strWhName = arrayRes[1];
					String strDurgCode = arrayRes[2];
					String strDurgName = arrayRes[3];
					String strBatch = arrayRes[4];
					listSearchStockName.add(new WarehouseStockDetails(strWhID, strWhName, strDurgCode, strDurgName, strBatch) );
					Log.d("Name@@@@@@@@@@@@@@@@@", ""+strDurgName);
					adptTotalDrugSearchAva = new Custom_Total_Drug_Search_Adapter(FacilityStockAdminActivity.this, R.layout.custom_total_drug_search_dialog, listSearchStockName);
					listPopUp.setAdapter(adptTotalDrugSearchAva);
				}
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			super.onPostExecute(result);
		}
	}

	//Async Stock Facilties session
	public class AsyncWarehouseStockSession extends AsyncTask<String, String, String>
	{
		@Override
		protected void onPreExecute() {
			pd = new ProgressDialog(FacilityStockAdminActivity.this);
			pd.setTitle("Retrieving Information...");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();
			super.onPreExecute();
		}
		
		@Override
		protected String doInBackground(String... params) {
			// Queries the intent's facility, whereas AsyncWarehouseStock queries the spinner's
			// choice; both use the "FACstockAvailable" action and identical parsing.
			strWhStock = WebService.invokeFacilityStock(strWhID,"FACstockAvailable");
			return null;
		}
		
		@Override
		protected void onPostExecute(String result) {
			// Cleared before parsing so a reload replaces the rows instead of appending to them.
			listWarehouseStock.clear();
			if (pd!=null) {
				pd.dismiss();
			}
			try
			{
				if (strWhStock.equalsIgnoreCase("WSFAIL")) {
					Toast toast = Toast.makeText(FacilityStockAdminActivity.this, "No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}
				String arrayData[] = strWhStock.split("\\$");
				//Print Length
				Log.d("Array Length:", ""+arrayData.length);
				Log.d("Drug Test:-)))))))", ""+arrayData);
				
				// Each row must carry seven '#' fields in the order read below, and "gone" is
				// passed for every row. A new adapter is built per row over the same list, so the
				// last one shows all rows; if the first row fails, myFacStockAdpt keeps its
				// earlier value, null on first load.
				for (int i = 0; i < arrayData.length; i++) {
					String arrayRes[] = arrayData[i].split("#");
					String strWhID = arrayRes[0];
					String strWhName = arrayRes[1];
					String strDurgCode = arrayRes[2];
					String strDurgName = arrayRes[3];
					String strUnitCode = arrayRes[4];
					String strAvaStockQty = arrayRes[5];
					String strBatchStock = arrayRes[6];
					listWarehouseStock.add(new WarehouseStockDetails(strAvaStockQty, strWhID, strWhName, strDurgCode, strDurgName, strUnitCode, strBatchStock, "gone") );
					myFacStockAdpt = new CustomFacilityStockDetails(FacilityStockAdminActivity.this, R.layout.custom_facility_stock_details, listWarehouseStock);
					listWHStockRecord.setAdapter(myFacStockAdpt);
					myFacStockAdpt.notifyDataSetChanged();
				}

			}
			catch (Exception e) {
				e.printStackTrace();
			}
			super.onPostExecute(result);
		}
	}
	public class AsyncWarehouseBatches extends AsyncTask<String, String, String>
	{
		@Override
		protected void onPreExecute() {
			pd = new ProgressDialog(FacilityStockAdminActivity.this);
			pd.setTitle("Retrieving information...");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();
			super.onPreExecute();
		}
		
		@Override
		protected String doInBackground(String... params) {
			// Asks for the batch rows of strGetDrugCode within the intent's facility.
			strWhStock = WebService.invokeDrugBatchesFacilityWise(strWhID, strGetDrugCode, "whstockbatchwise");
			return null;
		}
		@Override
		protected void onPostExecute(String result) {
			if (pd!=null) {
				pd.dismiss();
			}
			try
			{
				if (strWhStock.equalsIgnoreCase("WSFAIL")) {
					Toast toast = Toast.makeText(FacilityStockAdminActivity.this, "No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}
				String arrayData[] = strWhStock.split("\\$");
				
				// Rows are batch#drug#date#quantity. Each quantity is parsed, added to
				// intGrandTotal and shown; quantities 40 and 25 on a fresh activity show 40, then
				// 65. A non-numeric quantity throws NumberFormatException after its row was
				// already added to the list, and the catch skips the remaining rows.
				for (int i = 0; i < arrayData.length; i++) {
					String arrayRes[] = arrayData[i].split("#");
					String strBatchCode = arrayRes[0];
					String strDrugCode = arrayRes[1];
					String strDate = arrayRes[2];
					String strQuantity = arrayRes[3];
					arryListBatches.add(new DrugBatches( strBatchCode, strDrugCode, strQuantity, strDate) );
					Log.d("Name@@@@@@@@@@@@@@@@@", ""+strBatchCode);
					Log.d("batchcode@@@@@@@@@@@@@@@@@", ""+strDrugCode);
					Log.d("Name@@@@@@@@@@@@@@@@@", ""+strDate);
					Log.d("Name@@@@@@@@@@@@@@@@@", ""+strQuantity);
					adptListViewBatchesAdapter = new Custom_ListView_Whareouse_Batches(FacilityStockAdminActivity.this, R.layout.custom_batches_listview, arryListBatches);
					listPopUp.setAdapter(adptListViewBatchesAdapter);
					int intQty =	Integer.parseInt(strQuantity);
					intGrandTotal += intQty;
					tvAvaDrug.setText(String.valueOf(intGrandTotal));
				}
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			super.onPostExecute(result);
		}
	}
	public class AsyncWarehouseStock extends AsyncTask<String, String, String>
	{
		@Override
		protected void onPreExecute() {
			pd = new ProgressDialog(FacilityStockAdminActivity.this);
			pd.setTitle("Retrieving Information...");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();
			super.onPreExecute();
		}
		
		@Override
		protected String doInBackground(String... params) {
			// Same request and parsing as AsyncWarehouseStockSession, but for strFacStockId, the
			// facility picked in the spinner.
			strWhStock = WebService.invokeFacilityStock(strFacStockId,"FACstockAvailable");
			return null;
		}
		
		@Override
		protected void onPostExecute(String result) {
			// Emptying the shared list first means the startup rows disappear even when the new
			// reply fails to parse.
			listWarehouseStock.clear();
			if (pd!=null) {
				pd.dismiss();
			}
			try
			{
				if (strWhStock.equalsIgnoreCase("WSFAIL")) {
					Toast toast = Toast.makeText(FacilityStockAdminActivity.this, "No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}
				String arrayData[] = strWhStock.split("\\$");
				//Print Length
				Log.d("Array Length:", ""+arrayData.length);
				Log.d("Drug Test:-)))))))", ""+arrayData);
				
				// The search box keeps filtering the new rows because myFacStockAdpt is reassigned
				// to the adapter built in this loop.
				for (int i = 0; i < arrayData.length; i++) {
					String arrayRes[] = arrayData[i].split("#");
					String strWhID = arrayRes[0];
					String strWhName = arrayRes[1];
					String strDurgCode = arrayRes[2];
					String strDurgName = arrayRes[3];
					String strUnitCode = arrayRes[4];
					String strAvaStockQty = arrayRes[5];
					String strBatchStock = arrayRes[6];
					listWarehouseStock.add(new WarehouseStockDetails(strAvaStockQty, strWhID, strWhName, strDurgCode, strDurgName, strUnitCode, strBatchStock, "gone") );
					myFacStockAdpt = new CustomFacilityStockDetails(FacilityStockAdminActivity.this, R.layout.custom_facility_stock_details, listWarehouseStock);
					listWHStockRecord.setAdapter(myFacStockAdpt);
					myFacStockAdpt.notifyDataSetChanged();
				}

			}
			catch (Exception e) {
				e.printStackTrace();
			}
			super.onPostExecute(result);
		}
	}
}
