/*
 * Lets the user pick a facility type, then a district, then a facility through three chained
 * spinners, each filled from a web service response, and then opens FacilityStockAdminActivity
 * with the chosen values as extras. onCreate first reads the login flag kept by
 * UserSessionManager; if it is set, the activity opens the facility menu and finishes. Otherwise
 * it seeds each spinner with a placeholder entry and starts the type download. Choosing a real
 * type loads districts, and choosing a real district loads facilities. The three AsyncTasks write
 * shared response fields on a background thread and parse them in onPostExecute, and the Go button
 * validates by comparing the selected names with the placeholder texts.
 */
package com.galvodor.edl_cgms;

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
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.lornero.Custom_Made_Spinner_Adapter_For_Facility;
import com.lornero.Custom_Made_Spinner_Adapter_second;
import com.evdazo.DistrictHelper;
import com.evdazo.FacilitesRecord;
import com.evdazo.WebService_;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

public class WHFacilityFilterActivity extends Activity {

	LinearLayout linearLayoutHidden ;
	RadioGroup radGroupFacility;
	RadioButton radioButtonCHC;
	RadioButton radioButtonDH;
	RadioButton radioButtonCH;
	RadioButton radioButtonMC;
	RadioButton radioButtonPHC;
	EditText txtFacilityPassword;
	TextView tvLoginMessage;
	TextView tvLoginMsgOne;
	TextView tvLoginMsgTwo;
	TextView tvLoginMsgThree;
	TextView tvLoginMsgFour;
	TextView tvLoginMsgFive;
	Button btnFacilityGo;


	/**
	 * strCategory, strDistrict and strFacility hold the raw web service responses. Each is written
	 * in its task's doInBackground and parsed in that task's onPostExecute.
	 */
	String strLoginDetials;
	String strDistrict;
	String strFacility;
	String strFacilityCode;
	String strCategory;
	String strFacCategoryCode;
	String strFacCategoryName;
	String strDistrictCode;
	String spnSelectDistrict;
	String strFacilityId;
	String strDistrictName;
	
	String facilites_id;
	String facility_nhm_id;

	/**
	 * One adapter field is reused for all three spinners, so it always points to the adapter
	 * created most recently. The notifyDataSetChanged call after each parsing loop acts on that
	 * adapter.
	 */
	Custom_Made_Spinner_Adapter_second distAdapter;

	/**
	 * listDist backs the type spinner, listDistLoad the district spinner and listfacLoad the
	 * facility spinner. Each keeps a placeholder with id "0" at index 0, and the loaders append
	 * records after it.
	 */
	ArrayList<DistrictHelper> listDist = new ArrayList<DistrictHelper>();
	ArrayList<DistrictHelper> listDistLoad = new ArrayList<DistrictHelper>();
	ArrayList<DistrictHelper> listfacLoad = new ArrayList<DistrictHelper>();
	ArrayList<FacilitesRecord> listAllFac = new ArrayList<FacilitesRecord>();

	Custom_Made_Spinner_Adapter_For_Facility facAllAdapter;

	ProgressDialog pDialog;
	ProgressDialog prgCategory;
	ProgressDialog prgDistrict;
	ProgressDialog prgFacility;

	Spinner spnDistrictName;
	Spinner spnSelectFacility;
	Spinner spnFacilityName_;
	ImageButton imgLeftMenu;
	ImageButton imgHomeMenu;
	ImageButton imgRightMenu;
	ImageButton imgBackBtn;

	UserSessionManager sessionFacility;
	
	String strFacilityValue;
	String strFacilityUniquId;
	String strFacilityName;
	String distStoreID;
	String spnSelectFacilityName;

	Intent in;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wh_facility_filter);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		headerNavigation();
		cgmscLoginWidgets();
		sessionFacility = new UserSessionManager(getApplicationContext());
		
		// A stored login skips the picker, but the listeners further down are still attached
		// before onCreate returns.
		if (sessionFacility.isUserFacilityLoggedIn()){
				Intent i = new Intent(WHFacilityFilterActivity.this,FacilityWiseMenuActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
				finish();
			}
			else
			{
			// The placeholder texts set here are the same strings the selection listeners and the
			// Go button compare against, so changing one means changing all of them.
			listDist.add(new DistrictHelper("0", "Select Facility Type"));
			distAdapter = new Custom_Made_Spinner_Adapter_second(WHFacilityFilterActivity.this, R.layout.custom_made_spinner, listDist);
			spnFacilityName_.setAdapter(distAdapter);
			
			listDistLoad.add(new DistrictHelper("0", "Select District"));
			distAdapter = new Custom_Made_Spinner_Adapter_second(WHFacilityFilterActivity.this, R.layout.custom_made_spinner, listDistLoad);
			spnDistrictName.setAdapter(distAdapter);

			listfacLoad.clear();
			listfacLoad.add(new DistrictHelper("0", "Select Facility"));
			distAdapter = new Custom_Made_Spinner_Adapter_second(WHFacilityFilterActivity.this, R.layout.custom_made_spinner, listfacLoad);
			spnSelectFacility.setAdapter(distAdapter);


			// Only the facility types are fetched at start. Districts and facilities are fetched
			// later, in response to selections.
			new AsyncTaskSelectFacility().execute();
		}


		spnFacilityName_.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener () {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

				// The code and name are stored even when the placeholder is chosen. Only a real
				// type name starts a district download, and every real selection starts a new one.
				strFacCategoryCode = ((DistrictHelper)parent.getItemAtPosition(position)).getDistID();
				strFacCategoryName = ((DistrictHelper)parent.getItemAtPosition(position)).getDistName();
				Log.d("Fac Category Code",strFacCategoryCode);
				Log.d("Fac Category Name",strFacCategoryName);

				if(!strFacCategoryName.equalsIgnoreCase("Select Facility Type")){
					new AsyncTaskDistrictName().execute();
				}


			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		
		spnDistrictName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener () {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

				// The facility request made after this reads strDistrictCode and
				// strFacCategoryCode from the fields at the moment its background step runs.
				strDistrictCode = ((DistrictHelper)parent.getItemAtPosition(position)).getDistID();
				strDistrictName = ((DistrictHelper)parent.getItemAtPosition(position)).getDistName();

				Log.d("District Code",strDistrictCode);
				Log.d("District Name",strDistrictName);
				
				if(!strDistrictName.equalsIgnoreCase("Select District")){
					new AsyncTasFacilityValue().execute();
				}

			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		
		spnSelectFacility.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener () {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

				// For facility entries, the id is the response's third field, the name its second
				// field and the unique code its fourth field, as set up by AsyncTasFacilityValue.
				strFacilityId = ((DistrictHelper)parent.getItemAtPosition(position)).getDistID();
			    strFacilityValue = ((DistrictHelper)parent.getItemAtPosition(position)).getDistName();
			    strFacilityUniquId =((DistrictHelper)parent.getItemAtPosition(position)).getFacId(); 

				Log.d("Facility  Code",strFacilityId);
				Log.d("Facility  Name",strFacilityValue);

			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		
		
		btnFacilityGo.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The checks run in order (type, then district, then facility) and compare
				// case-insensitively, so only the first missing choice produces a toast.
				if (strFacCategoryName.equalsIgnoreCase("Select Facility Type")){
					Toast.makeText(WHFacilityFilterActivity.this, "Please Select Facility Type", Toast.LENGTH_LONG).show();
				}
				else if (strDistrictName.equalsIgnoreCase("Select District")){
					Toast.makeText(WHFacilityFilterActivity.this, "Please Select District Type", Toast.LENGTH_LONG).show();
				}			
				else if (strFacilityValue.equalsIgnoreCase("Select Facility")){
					Toast.makeText(WHFacilityFilterActivity.this, "Please Select Facility", Toast.LENGTH_LONG).show();
				}
				
				else {					
	
					// FACILITY_NAME and FACILITY_ID carry the chosen type's name and code, not the
					// facility's. FACILITES_ID and FACILITY_NHM_ID both carry the facility's
					// unique code.
					Intent i = new Intent(WHFacilityFilterActivity.this,FacilityStockAdminActivity.class);	
				    i.putExtra("FACILITY_NAME", strFacCategoryName); 
				    i.putExtra("FACILITY_ID",strFacCategoryCode); 
				    i.putExtra("DISTRICT", strDistrictName); 
				    i.putExtra("DISTRICT_ID",strDistrictCode); 
				    i.putExtra("FACILITES_NAME", strFacilityValue);
				    i.putExtra("FACILITES_ID",strFacilityUniquId);    
				    i.putExtra("FACILITY_NHM_ID", strFacilityUniquId);
	
					startActivity(i);
				}
			}
		});
				
		
	}
	
	
	/**
	 * Looks up widgets in the content view, so it must run after setContentView. The radio buttons
	 * and hidden layout are looked up here, but no listeners are attached to them in this method.
	 */
	public void cgmscLoginWidgets(){	
		radGroupFacility = (RadioGroup)findViewById(R.id.radGroupFacility);
		radioButtonCHC = (RadioButton)findViewById(R.id.radioButtonCHC);
		radioButtonDH = (RadioButton)findViewById(R.id.radioButtonDH);
		radioButtonCH = (RadioButton)findViewById(R.id.radioButtonCH);
		radioButtonMC = (RadioButton)findViewById(R.id.radioButtonMC);
		radioButtonPHC = (RadioButton)findViewById(R.id.radioButtonPHC);
		btnFacilityGo = (Button) findViewById(R.id.btnLogin);
		spnDistrictName = (Spinner) findViewById(R.id.spnDistrictName);
		spnSelectFacility = (Spinner) findViewById(R.id.spnSelectFacility);
		spnFacilityName_ = (Spinner) findViewById(R.id.spnFacilityName_);	
		linearLayoutHidden = (LinearLayout)findViewById(R.id.linearLayoutHidden);
		
	}
	
	
	/**
     * Create the place holders string for the passed in number of placeholders
     *
     * @param len  number of place holders needed
     * @return  string with place holders in format "?,?,..."
     */
    String  makePlaceholders(int len) {
        // For example, len 3 reserves 3*2-1 = 5 characters and returns "?,?,?", while len 1
        // returns "?". A len of zero or less throws instead of returning an empty string.
        if (len < 1) {
            throw new RuntimeException("No placeholders");
        } else {
            StringBuilder sb = new StringBuilder(len * 2 - 1);
            sb.append("?");
            for (int i = 1; i < len; i++) {
                sb.append(",?");
            }
            return sb.toString();
        }
    }

    /**
     * Builds the action bar from the header layout. imgRightMenu and imgHomeMenu are both looked
     * up with R.id.imgHomeMenu, so they refer to the same view. imgBackBtn is looked up in the
     * activity's content view rather than in the header.
     */
    public void headerNavigation(){
		LayoutInflater mInflater = (LayoutInflater) this.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		View mCustomView = mInflater.inflate(R.layout.header, null);

		imgLeftMenu = (ImageButton) mCustomView.findViewById(R.id.imgLeftMenu);

		imgRightMenu = (ImageButton) mCustomView.findViewById(R.id.imgHomeMenu);

		this.getActionBar().setHomeButtonEnabled(true);
		this.getActionBar().setDisplayShowTitleEnabled(false);
		this.getActionBar().setDisplayUseLogoEnabled(false);
		this.getActionBar().setDisplayShowCustomEnabled(true);           


		getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
		getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.white)));

		this.getActionBar().setCustomView(mCustomView);

		imgLeftMenu.setVisibility(View.GONE);
		imgHomeMenu = (ImageButton) mCustomView.findViewById(R.id.imgHomeMenu);
		imgBackBtn =(ImageButton) findViewById(R.id.imgBackBtn);
		imgBackBtn.setVisibility(View.GONE);
		imgHomeMenu.setVisibility(View.VISIBLE);

		imgHomeMenu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				 
					// The home button opens HomeActivity and finishes this screen, so pressing
					// back does not return here.
					Intent in = new Intent(WHFacilityFilterActivity.this,HomeActivity.class);
					startActivity(in);
					finish();
				
			}
		});
	}
    
    
	/**
	 * Loads the district list. The request passes only the constant "District" and not the
	 * selected type code.
	 */
	private class AsyncTaskDistrictName extends AsyncTask<String, String, String> {

		Gson gson = new GsonBuilder().create();	

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		
			prgDistrict = new ProgressDialog(WHFacilityFilterActivity.this);
			prgDistrict.setTitle("CGMSC");
			prgDistrict.setMessage("Please Wait...");
			prgDistrict.setCancelable(false);
			prgDistrict.setIndeterminate(true);		
			prgDistrict.show();
		}

		@Override
		protected String doInBackground(String... arg0) {	
			strDistrict = WebService_.getDistrictLoad("District");
			Log.d("RESPONSE District Name", "" + strDistrict);			
			return null;

		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
		
			if(prgDistrict!=null){
				prgDistrict.dismiss();				
			}

			try {
				// "WSFAIL" is the failure response. A null response makes equalsIgnoreCase throw,
				// which the catch below only logs, leaving the list unchanged.
				if (strDistrict.equalsIgnoreCase("WSFAIL")){
					Toast toast = Toast.makeText(WHFacilityFilterActivity.this,"No Record Found",Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}
				else{

					// Removes everything except the placeholder, so picking a second type replaces
					// the district list instead of appending to it.
					listDistLoad.subList(1, listDistLoad.size()).clear();
					// Records are separated by "$" and fields by "#". Field 0 is ignored, field 1
					// is the code and field 2 is the name. For example, "x#12#North$y#13#South"
					// adds ("12","North") and ("13","South"). A record with fewer than three
					// fields throws; records added before it stay in the list.
					String []splitOne = strDistrict.split("\\$");

					for(int i = 0 ; i < splitOne.length ; i++){
						String []splitSubOne = splitOne[i].split("#");

						final String strDistCode = splitSubOne[1];
						final String strDistName = splitSubOne[2];

						listDistLoad.add(new DistrictHelper(strDistCode, strDistName));

						// The adapter is rebuilt and set on every record, so after the loop the
						// spinner is bound to the complete list.
						distAdapter = new Custom_Made_Spinner_Adapter_second(WHFacilityFilterActivity.this, R.layout.custom_made_spinner, listDistLoad);
						spnDistrictName.setAdapter(distAdapter);									    					
					}

					distAdapter.notifyDataSetChanged();				

				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		}		
	}
	
	
	/**
	 * Loads the facility types. Unlike the district loader, it does not trim listDist before
	 * appending, and only onCreate starts it.
	 */
	private class AsyncTaskSelectFacility extends AsyncTask<String, String, String> {

		Gson gson = new GsonBuilder().create();	

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		
			prgCategory = new ProgressDialog(WHFacilityFilterActivity.this);
			prgCategory.setTitle("CGMSC");
			prgCategory.setMessage("Please Wait...");
			prgCategory.setCancelable(false);
			prgCategory.setIndeterminate(true);		
			prgCategory.show();
		}

		@Override
		protected String doInBackground(String... arg0) {	
			strCategory = WebService_.getFacilityType("getFacType");
			Log.d("RESPONSE Facility Type", "" + strCategory);
			return null;

		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
		
			if(prgCategory!=null){
				prgCategory.dismiss();				
			}

			try {
				if (strCategory.equalsIgnoreCase("WSFAIL")){
					Toast toast = Toast.makeText(WHFacilityFilterActivity.this,"No Record Found",Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}
				else{

					// Uses the same "$" and "#" layout as the district response: field 1 is the
					// type code and field 2 is its name.
					String []splitOne = strCategory.split("\\$");

					for(int i = 0 ; i < splitOne.length ; i++){
						String []splitSubOne = splitOne[i].split("#");

						final String strFacCategoryCode = splitSubOne[1];
						final String strFacCategoryName = splitSubOne[2];

						listDist.add(new DistrictHelper(strFacCategoryCode, strFacCategoryName));

						distAdapter = new Custom_Made_Spinner_Adapter_second(WHFacilityFilterActivity.this, R.layout.custom_made_spinner, listDist);
						spnFacilityName_.setAdapter(distAdapter);									    					
					}

					distAdapter.notifyDataSetChanged();				

				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		}		
	}
	

	/**
	 * Loads the facilities for the selected district and type.
	 */
	private class AsyncTasFacilityValue extends AsyncTask<String, String, String>{			

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			prgFacility = new ProgressDialog(WHFacilityFilterActivity.this);
			prgFacility.setTitle("CGMSC");
			prgFacility.setMessage("Please Wait...");
			prgFacility.setCancelable(false);
			prgFacility.setIndeterminate(true);		
			prgFacility.show();
		}

		@Override
		protected String doInBackground(String... arg0) {
			strFacility = WebService_.getFacilityLoad(strDistrictCode,strFacCategoryCode,"GetFacility");
			Log.d("RESPONSE Facility Name", "" + strFacility);		

			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			
			// The facility list is reset to just the placeholder before the response is checked. A
			// failed or empty load therefore never leaves facilities from an earlier district
			// selectable.
			listfacLoad.clear();
			listfacLoad.add(new DistrictHelper("0", "Select Facility"));
			distAdapter = new Custom_Made_Spinner_Adapter_second(WHFacilityFilterActivity.this, R.layout.custom_made_spinner, listfacLoad);
			spnSelectFacility.setAdapter(distAdapter);
			
			
			if(prgFacility!=null){
				prgFacility.dismiss();				
			}

			try {
				if (strFacility.equalsIgnoreCase("WSFAIL")){
					Toast toast = Toast.makeText(WHFacilityFilterActivity.this,"No Record Found",Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}
				else{

					// Field order here differs from the other loaders: field 1 is the name, field
					// 2 is the code and field 3 is the unique code. For example, "x#Clinic#45#U9"
					// adds DistrictHelper("45","Clinic","U9"). A record with fewer than four
					// fields throws.
					String []splitOne = strFacility.split("\\$");

					for(int i = 0 ; i < splitOne.length ; i++){
						String []splitSubOne = splitOne[i].split("#");

						final String strFacCode = splitSubOne[2];
						final String strFacility = splitSubOne[1];
						final String strFacUniqueCode = splitSubOne[3];


						listfacLoad.add(new DistrictHelper(strFacCode, strFacility, strFacUniqueCode));

						distAdapter = new Custom_Made_Spinner_Adapter_second(WHFacilityFilterActivity.this, R.layout.custom_made_spinner, listfacLoad);
						spnSelectFacility.setAdapter(distAdapter);

					}

					distAdapter.notifyDataSetChanged();
				}

			} catch (Exception e) {
				e.printStackTrace();
				// Unlike the other two loaders, a parsing failure here also tells the user that no
				// record was found.
				Toast.makeText(WHFacilityFilterActivity.this, "No Record Found", Toast.LENGTH_LONG).show();
			}
		}		
	}
	
	}
