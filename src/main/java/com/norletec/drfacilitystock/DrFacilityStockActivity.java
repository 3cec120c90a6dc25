/*
 * Shows one facility's stock for a chosen item category. The facility id and name come from the
 * launching intent, and for a "DOC_LOGIN" access value they are replaced by the doctor session's
 * values. Each category change starts an AsyncTotalDrugStock. That task calls DoctorWebServices in
 * the background, splits the reply into HelperDrFacStock rows and attaches an
 * AdapterDrFacilityStock to the list. Typing in the search box filters that adapter. Tapping a row
 * opens wareClass with the row's code, name and type.
 */
package com.norletec.drfacilitystock;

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

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.wareClass;
import com.lornero.Custom_Total_Drug_Search_Adapter;
import com.evdazo.DrugName;
import com.norletec.util.session.DoctorSessionSessionManager;
import com.norletec.util.webservices.DoctorWebServices;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class DrFacilityStockActivity extends Activity
{
	/**
	 * Stays null until the first response row is parsed, so the search watcher must check it
	 * before filtering.
	 */
	AdapterDrFacilityStock myWHStockAdpt;
	TextView tvDialogExit, tvDrFacility;
	ProgressDialog pd;
	AutoCompleteTextView autoSearchTotalDrugName;
	ListView listPopUp,listTotalDrugStock;
	RadioGroup radGrpCategory;
	RadioButton radbDrug,radbConsumable,radbAYUSH;
	Custom_Total_Drug_Search_Adapter adptTotalDrugSearchAva;
	
	private DoctorSessionSessionManager sessionDocotr; 
	private String TAG = DrFacilityStockActivity.class.getSimpleName();
	/**
	 * cattype is the category code sent to the service; webResponse carries the raw reply from
	 * doInBackground to onPostExecute.
	 */
	String webResponse,cattype,strIntent,strFacId,strFacName,strGetDrugCode,strWhTotalSearchDrug;
	Context ctx;
	
	ArrayList<DrugName> arrayListTotalDrug = new ArrayList<DrugName>();
	ArrayList<HelperDrFacStock> listDrugStock = new ArrayList<HelperDrFacStock>();
	/**
	 * Only touched by getPopUPWindow, which clears it each time the popup is built.
	 */
	ArrayList<HelperDrFacStock> listDrugStcckSearch = new ArrayList<HelperDrFacStock>();
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		/** Set the layout */
		setContentView(R.layout.activity_cgmsctotal_durg_stock);
		
		/** Remove forcefully key board on activity load */
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		
		// Must run before the ACCESS check because it fills strIntent, which is dereferenced
		// directly and so must be present in the intent.
		getDataFromIntent();
		
		// FAC_LOGIN and any other value keep the intent's facility id and name; only DOC_LOGIN
		// overwrites them from the session.
		if(strIntent.equalsIgnoreCase("FAC_LOGIN"))
		{
		}
		else if(strIntent.equalsIgnoreCase("DOC_LOGIN"))
		{
			session_doctor();
		}
		
		headerNavigation();
		
		/** Get all controls id's */
		getWidgets();
		// The default category is set and loaded before the change listener is attached, so
		// setChecked here does not start a second fetch.
		cattype = "52";
		radbDrug.setChecked(true);
		new AsyncTotalDrugStock().execute();
		radGrpCategory.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId)
			{
				// Each button sets its category code and starts a fresh fetch; any other id is
				// ignored and no request is made.
				switch (checkedId)
				{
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
				}
			}
		});


		/** Filter the stock list as the search text changes */
		autoSearchTotalDrugName.addTextChangedListener( new TextWatcher()
		{

			@Override
			public void afterTextChanged(Editable s)
			{
				// Lower-cased with the device locale before being handed to the adapter, so the
				// match does not depend on the letter case the user types.
				String text = autoSearchTotalDrugName.getText().toString().toLowerCase(Locale.getDefault());
				if (myWHStockAdpt != null)
				{
					myWHStockAdpt.filter(text);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) 
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
			}
		});
		
		
		/** On item click listener for opening the selected drug's
		 *  details screen */
		listTotalDrugStock.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) 
			{
				// Rows are HelperDrFacStock objects taken from the adapter; no strength field
				// exists in them, so an empty strength is passed on.
				String strDrugCode = ((HelperDrFacStock)parent.getItemAtPosition(position)).getCode();
				String strDrugName = ((HelperDrFacStock)parent.getItemAtPosition(position)).getName();
				String strDrugUnit = ((HelperDrFacStock)parent.getItemAtPosition(position)).getType();
				String strDrugStrength = "";
				
				Intent in = new Intent(DrFacilityStockActivity.this,wareClass.class);
				in.putExtra("DRUGNAME", strDrugName);
				in.putExtra("DRUGCODE", strDrugCode);
				in.putExtra("DRUGUNIT", strDrugUnit);
				in.putExtra("DRUGSTRENGTH", strDrugStrength);
				startActivity(in);
			}
			
		});
		
	}

	private void getWidgets()
	{
		listTotalDrugStock = (ListView) findViewById(R.id.listTotalDrugStock);
		autoSearchTotalDrugName = (AutoCompleteTextView) findViewById(R.id.autoSearchTotalDrugName);
		radGrpCategory = (RadioGroup) findViewById(R.id.radGrpCategory);
		radbDrug = (RadioButton) findViewById(R.id.radbDrug);
		radbConsumable = (RadioButton) findViewById(R.id.radbConsumable);
		radbAYUSH = (RadioButton) findViewById(R.id.radbAYUSH);
		
		tvDrFacility = (TextView) findViewById(R.id.tvDrFacility);
		// For a facility name "City Hospital" the title reads "City Hospital Stock"; a missing
		// name gives "null Stock".
		tvDrFacility.setText(strFacName+" Stock");
	}
	
	
	private void session_doctor()
	{
		sessionDocotr = new DoctorSessionSessionManager(DrFacilityStockActivity.this);
		HashMap<String, String> userDrFacility = sessionDocotr.getUserDetails();
		// Session map keys "facID" and "fac_name" supply the doctor's facility.
		strFacId = userDrFacility.get("facID");
		strFacName = userDrFacility.get("fac_name");
	}

	private void getDataFromIntent()
	{
		strFacId = getIntent().getStringExtra("FACILITES_ID");
		strFacName = getIntent().getStringExtra("FACILITES_NAME");
		strIntent = getIntent().getStringExtra("ACCESS");
	}
	
	
	/** 
	 * Creating pop up to show complete drug master specific 
	 * information 
	 * */
	public void getPopUPWindow()
	{
		final Dialog dialog=new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_popup_search_layout);
		dialog.setTitle("Drug Details");
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		listPopUp = (ListView) dialog.findViewById(R.id.popUpSearchList);
		tvDialogExit = (TextView) dialog.findViewById(R.id.tvDialogExit);
		// Clears the search result list each time the popup is built, before it is shown.
		listDrugStcckSearch.clear();

		tvDialogExit.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v)
			{
				dialog.cancel();
			}
		});
		
		dialog.show();
		/** Setting the screen size for custom pop up dialog */
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display  = wm.getDefaultDisplay();
		int width   = display.getWidth();
		int height  = display.getHeight();
		// The size is applied after show() and is a fixed 500 by 400 pixels rather than derived
		// from the display.
		dialog.getWindow().setLayout(500, 400);
	}
	
	
	/**
	 * Shows a non-cancelable progress dialog, fetches the facility's stock for the current cattype
	 * off the UI thread, then rebuilds the list on the UI thread.
	 */
	public class AsyncTotalDrugStock extends AsyncTask<String, String, String>
	{

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			pd = new ProgressDialog(DrFacilityStockActivity.this);
			pd.setTitle("Retrieving Information...");
			pd.setMessage("Please wait..");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();
		}

		@Override
		protected String doInBackground(String... params)
		{
			// The reply is stored in the field rather than returned, so result is always null in
			// onPostExecute.
			webResponse = DoctorWebServices.FACstockUnderDr(strFacId, cattype, "FACstockUnderDr");
			return null;
		}

		@Override
		protected void onPostExecute(String result)
		{
			if (pd!=null) 
			{
				pd.dismiss();
			}
			
			try
			{
				// Only shows a toast; parsing still continues on the same text below.
				if(webResponse.equalsIgnoreCase("WSFAIL"))
				{
					Toast t=Toast.makeText(DrFacilityStockActivity.this,"No Record Found",Toast.LENGTH_LONG);
					t.show();
					t.setGravity(Gravity.CENTER,0,0);
				}
				
				listDrugStock.clear();
				// Records are split on '$' and fields on '#'. For example,
				// "1#D01#Paracetamol#Tab#10#20#5#0#3$2#..." yields one row per record, with fields
				// in the order serial, code, name, type, store, warehouse, ready, QC and pipeline.
				String str[] = webResponse.split("\\$");

				for(int i=0;i<str.length;i++)
				{
					String strArray[] = str[i].split("#");
					
					String strSNo = strArray[0];
					String strCode = strArray[1];
					String strName = strArray[2];
					String strType = strArray[3];
					String strStore = strArray[4];
					String strWarehouse = strArray[5];
					String strWhReady = strArray[6];
					String strWHQC = strArray[7];
					String strWHPipeline = strArray[8];
					
					listDrugStock.add(new HelperDrFacStock(strSNo,strCode,strName,strType, 
																strStore,strWarehouse,strWhReady, 
																strWHQC, strWHPipeline));
					arrayListTotalDrug.add(new DrugName(strName,strCode));
					Log.d(TAG+"WEB RESPONSE", strName);

					// The adapter is rebuilt after every row, so rows parsed before a failing
					// record are already on screen.
					myWHStockAdpt = new AdapterDrFacilityStock(DrFacilityStockActivity.this, R.layout.report_dr_facility_stock, listDrugStock);
					listTotalDrugStock.setAdapter(myWHStockAdpt);
					
				}
				
			} catch (Exception e)
			{
				e.printStackTrace();
				myWHStockAdpt = new AdapterDrFacilityStock(DrFacilityStockActivity.this, R.layout.report_dr_facility_stock, listDrugStock);
				listTotalDrugStock.setAdapter(myWHStockAdpt);
			}
			super.onPostExecute(result);
		}
		
	}
	
	
	
	

	public void headerNavigation()
	{
		LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent because it becomes the action bar's custom view below.
		View v=li.inflate(R.layout.header_back_only, null);

		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));	
		getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));
		getActionBar().setCustomView(v);

		ImageButton imgBackButton = (ImageButton) findViewById(R.id.imgBackBtn);	

		
		imgBackButton.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// Closes this screen and returns to the one that launched it.
				finish(); 
			}
		});
		
	}
	
}
