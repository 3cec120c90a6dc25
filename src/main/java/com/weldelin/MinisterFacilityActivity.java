/*
 * Lets the user pick a facility type, district, facility and financial year from four chained
 * spinners, then opens a total issue report for that facility and year. Each pick starts an
 * AsyncTask that calls a web service off the UI thread, keeps the raw reply in an activity field,
 * and then fills the next spinner in onPostExecute. Replies are records separated by "$" with
 * fields separated by "#". The listeners, tasks and button all share the activity's selection
 * fields, so a later step reads whatever the earlier callbacks last stored. If the session already
 * reports a facility login, the activity goes straight to the facility menu.
 */
package com.weldelin;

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

import com.galvodor.edl_cgms.FacilityWiseMenuActivity;
import com.galvodor.edl_cgms.FacilityWiseTotalIssueReportActivity;
import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.UserSessionManager;
import com.galvodor.edl_cgms.WebService;
import com.lornero.Custom_Made_Spinner_Adapter_For_Facility;
import com.lornero.Custom_Made_Spinner_Adapter_second;
import com.evdazo.DistrictHelper;
import com.evdazo.FacilitesRecord;
import com.evdazo.WebService_;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

public class MinisterFacilityActivity extends Activity{
	
	ImageButton imgBackBtn,imgRightMenu,imgLeftMenu,imgHomeMenu;
	RadioGroup radGroupFacility;
	RadioButton radioButtonCHC,radioButtonDH,radioButtonCH,radioButtonMC,radioButtonPHC; 
	Button btnLogin;
	/**
	 * Selection state written by the spinner listeners and read by the background tasks and the
	 * report button; each holds the most recent pick, not a validated one.
	 */
	String strDistrictCode,strDistrictName,strFacilityValue,strFacilityName,strFacilityId,strFacilityUniquId,strFacilityCode;
	ProgressDialog prgFacility,prgCategory,prgDistrict,pDialog,pd_;
	UserSessionManager sessionFacility;
	Intent in;
	LinearLayout linearLayoutHidden;
	String strDistrict,strFacility,strCategory,
	           strLoginDetials,strFacCategoryCode, strFacCategoryName; 
	String spnSelectDistrict,spnSelectFacilityName;
	String strFinancialYear,strFinYearId,strFinYearValue,f_date,t_date;
	/**
	 * Each list backs one spinner and keeps a placeholder whose id is "0" at index 0 until a fetch
	 * replaces or extends it; listDist is for facility types, listDistLoad for districts,
	 * listfacLoad for facilities and arrayListFinYear for financial years.
	 */
	ArrayList<DistrictHelper> listDist = new ArrayList<DistrictHelper>();
	ArrayList<DistrictHelper> listDistLoad = new ArrayList<DistrictHelper>();
	ArrayList<DistrictHelper> listfacLoad = new ArrayList<DistrictHelper>();
	ArrayList<DistrictHelper> arrayListFinYear = new ArrayList<DistrictHelper>();
	ArrayList<FacilitesRecord> listAllFac=new ArrayList<FacilitesRecord>();
	/**
	 * One adapter reference is reassigned for the type, district and facility spinners, so after
	 * any fill it points at whichever spinner was set last.
	 */
	Custom_Made_Spinner_Adapter_second distAdapter=null;
	Custom_Made_Spinner_Adapter_second finYearAdpt=null;
	Custom_Made_Spinner_Adapter_For_Facility facAllAdapter=null;
	Spinner spnDistrictName,spnSelectFacility,spnFacilityName_,spnSelectFinancialYear;
	TextView tvLoginMessage,tvLoginMsgOne,tvLoginMsgTwo,tvLoginMsgThree,tvLoginMsgFour,tvLoginMsgFive;
	EditText txtFacilityPassword;
	String distStoreID,facilites_id,facility_nhm_id;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ministerfacility);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);	
		headerNavigation();
		cgmscLoginWidgets();
		// The session manager is built after the widgets are bound, because the else branch below
		// needs spnFacilityName_ and the other spinners.
		sessionFacility=new UserSessionManager(getApplicationContext());
		
	    // A logged-in facility skips the selection screen; finish() removes this activity, but the
	    // listener setup below still runs on its views.
	    if (sessionFacility.isUserFacilityLoggedIn()) {
	    	
	    	Intent intent = new Intent(MinisterFacilityActivity.this,FacilityWiseMenuActivity.class);		    	
	    	intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    	startActivity(intent);
	    	finish();
	    	
	    }else{
	    	
			// Every spinner starts with one placeholder entry so it has something to show before
			// its data arrives; the listeners compare against this text to tell "nothing chosen"
			// from a real pick.
			listDist.add(new DistrictHelper("0", "Select Facility Type"));	
			distAdapter=new Custom_Made_Spinner_Adapter_second(MinisterFacilityActivity.this, R.layout.custom_made_spinner, listDist);
			spnFacilityName_.setAdapter(distAdapter);
			
			listDistLoad.add(new DistrictHelper("0", "Select District"));	
			distAdapter=new Custom_Made_Spinner_Adapter_second(MinisterFacilityActivity.this, R.layout.custom_made_spinner, listDistLoad);
			spnDistrictName.setAdapter(distAdapter);
			
			listfacLoad.clear();
			listfacLoad.add(new DistrictHelper("0", "Select Facility"));	
			distAdapter=new Custom_Made_Spinner_Adapter_second(MinisterFacilityActivity.this, R.layout.custom_made_spinner, listfacLoad);
			spnSelectFacility.setAdapter(distAdapter);
			
			arrayListFinYear.clear();
			// The financial year placeholder uses the three-value constructor because the year
			// listener also reads getFacId from each entry.
			arrayListFinYear.add(new DistrictHelper("0", "Select Financial Year", "0"));	
			finYearAdpt=new Custom_Made_Spinner_Adapter_second(MinisterFacilityActivity.this, R.layout.custom_made_spinner, arrayListFinYear);
			spnSelectFinancialYear.setAdapter(finYearAdpt);
			
			// Only the facility type list loads at startup; each later list waits for the
			// selection above it.
			new AsyncTaskSelectFacility().execute();
	    }
		   
	    spnFacilityName_.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {
				// This also runs for the placeholder row that a spinner reports as selected when
				// its adapter is set, which is why the name check below guards the fetch.
				strFacCategoryCode=((DistrictHelper) parent.getItemAtPosition(position)).getDistID();
				strFacCategoryName=((DistrictHelper) parent.getItemAtPosition(position)).getDistName();	
	            Log.d("Fac Category Code", strFacCategoryCode);
	            Log.d("Fac Category Name", strFacCategoryName);
	            // A real type triggers the district fetch; the district task later reads
	            // strFacCategoryCode again when the facility task is started.
	            if(!strFacCategoryName.equalsIgnoreCase("Select Facility Type")){
	            	
			    	new AsyncTaskDistrictName().execute();
	            	
	            }
			}
		});
	    
	    spnDistrictName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {
				strDistrictCode=((DistrictHelper) parent.getItemAtPosition(position)).getDistID();
				strDistrictName=((DistrictHelper) parent.getItemAtPosition(position)).getDistName();	
	            Log.d("District Code", strDistrictCode);
	            Log.d("District Name", strDistrictName);
	            // Picking a district empties the year list and blanks strFinYearValue, so the
	            // button refuses a year left over from an earlier facility until a new one is
	            // chosen.
	            if(!strDistrictName.equalsIgnoreCase("Select District")){
	            	
	            	arrayListFinYear.clear();
	            	finYearAdpt.notifyDataSetChanged();
	            	strFinYearValue="";
	            	// The facility fetch sends both strDistrictCode and strFacCategoryCode, so it
	            	// depends on the type having been chosen first.
	            	new AsyncTasFacilityValue().execute();
	            	
	            }
			}
		});	  
	    
	    spnSelectFacility.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {
				strFacilityId=((DistrictHelper) parent.getItemAtPosition(position)).getDistID();
				strFacilityValue=((DistrictHelper) parent.getItemAtPosition(position)).getDistName();
				// getDistID feeds strFacilityId, which the login task sends, while getFacId feeds
				// strFacilityUniquId, which the report and session use.
				strFacilityUniquId=((DistrictHelper) parent.getItemAtPosition(position)).getFacId();
	            Log.d("Facility  Code", strFacilityId);
	            Log.d("Facility  Name", strFacilityValue);
	            
	            // equalsIgnoreCase makes this lower-case "select" match the "Select Facility"
	            // placeholder.
	            if(!strFacilityValue.equalsIgnoreCase("select Facility")){
	            
	            	// Financial years are fetched again on every real facility pick, even though
	            	// the request takes no facility argument.
	            	new AsyncTaskFinancialYear().execute();
	            
	            }
			}
		});	  
	    
	    spnSelectFinancialYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {
				// The name holds the "X-Y" text that the button splits; the id is kept only for
				// logging here.
				strFinYearValue=((DistrictHelper) parent.getItemAtPosition(position)).getDistName();
				strFinYearId=((DistrictHelper) parent.getItemAtPosition(position)).getFacId();
	            Log.d("Fin Year Id", strFinYearId);
	            Log.d("Fin Year", strFinYearValue);
			}
		});	
	    
	    btnLogin.setOnClickListener(new View.OnClickListener() {
							
			@Override
			public void onClick(View v) {
				
				// financial year is shown as "YYYY-YYYY"
				String financialYear=strFinYearValue;
				// Splitting on the hyphen yields the start and end years. The blank value set
				// after a district change, and the "Select Financial Year" placeholder, both split
				// into a single element, so the length check stops there with a toast.
				String[] independant= financialYear.split("\\-");
				if(independant.length<2){
					
					Toast.makeText(MinisterFacilityActivity.this, "Please Select Financial Year",Toast.LENGTH_LONG).show();
					return;
				}

				String part1=independant[0];
				String part2=independant[1];
				 
				// A year "X-Y" becomes the range "01-Apr-X" to "31-Mar-Y", running April to March
				// across the two years.
				f_date = "01-Apr-" + part1;

				t_date = "31-Mar-" + part2;

				// The checks run from top to bottom in the same order as the spinner chain, so
				// only the first missing selection is reported.
				if(strFacCategoryName.equalsIgnoreCase("Select Facility Type")){
					
					Toast.makeText(MinisterFacilityActivity.this, "Please Select Facility Type",Toast.LENGTH_LONG).show();
				
				}
				else if(strDistrictName.equalsIgnoreCase("Select District")){
					
					Toast.makeText(MinisterFacilityActivity.this, "Please Select District Type",Toast.LENGTH_LONG).show();
				
				}
				else if(strFacilityValue.equalsIgnoreCase("Select Facility")){
					
					Toast.makeText(MinisterFacilityActivity.this, "Please Select Facility",Toast.LENGTH_LONG).show();
				
				}
				else
				{
				
				// The report receives the facility's name and unique id, the computed date range,
				// and FLAG "YEAR" to mark a whole-year range.
				Intent intent = new Intent(MinisterFacilityActivity.this,FacilityWiseTotalIssueReportActivity.class);
				intent.putExtra("FACILITES_NAME", strFacilityValue);
				intent.putExtra("FROM_DATE", f_date);
				intent.putExtra("TO_DATE", t_date);
				intent.putExtra("FLAG", "YEAR");
				intent.putExtra("FACILITES_ID", strFacilityUniquId);
	            startActivity(intent);
				
				}
			}
		});
		
	}
	
	
	/**
	 * Binds the layout views to fields; onCreate calls this before it touches any spinner or the
	 * button.
	 */
	public void cgmscLoginWidgets(){
		
		radGroupFacility=(RadioGroup)findViewById(R.id.radGroupFacility);
		radioButtonCHC=(RadioButton)findViewById(R.id.radioButtonCHC);
		radioButtonDH=(RadioButton)findViewById(R.id.radioButtonDH);
		radioButtonCH=(RadioButton)findViewById(R.id.radioButtonCH);
		radioButtonMC=(RadioButton)findViewById(R.id.radioButtonMC);
		radioButtonPHC=(RadioButton)findViewById(R.id.radioButtonPHC);
		btnLogin=(Button)findViewById(R.id.btnLogin);
		spnDistrictName=(Spinner)findViewById(R.id.spnDistrictName);
		spnSelectFacility=(Spinner)findViewById(R.id.spnSelectFacility);
		spnFacilityName_=(Spinner)findViewById(R.id.spnFacilityName_);
		spnSelectFinancialYear=(Spinner)findViewById(R.id.spnSelectFinancialYear);
		linearLayoutHidden=(LinearLayout)findViewById(R.id.linearLayoutHidden);
		txtFacilityPassword=(EditText)findViewById(R.id.txtFacilityPassword);
		
		}
	
	
	/**
	 * Builds a comma-separated list of len question marks, for example len 3 gives "?,?,?"; the
	 * capacity len*2-1 is exactly that length, 5 for len 3. A len below 1 throws instead of
	 * returning an empty string.
	 */
	String makePlaceholders(int len) {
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
	 * Puts the back-only header into the action bar as a custom view, hides the title and logo,
	 * and gives the bar and icon the divider color; the back button just finishes this activity.
	 */
	public void headerNavigation(){
		
		LayoutInflater inflator = (LayoutInflater) this .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflator.inflate(R.layout.header_back_only, null);
        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true); 
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
        getActionBar().setCustomView(v);
        
        imgBackBtn =(ImageButton)v.findViewById(R.id.imgBackBtn);
          
        imgBackBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				
				finish();
				
			}
		});

	}
	
	
	/**
	 * Fetches the district list once a facility type is chosen. doInBackground only stores the
	 * reply in strDistrict and returns null; onPostExecute parses that field on the UI thread.
	 */
	private class AsyncTaskDistrictName extends AsyncTask<String, String, String> {

		Gson gson = new GsonBuilder().create();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// A new non-cancelable dialog is created on each run and held in prgDistrict, so it
			// can be dismissed when the reply is handled.
			prgDistrict = new ProgressDialog(MinisterFacilityActivity.this);
			prgDistrict.setTitle("CGMSC");
			prgDistrict.setMessage("Please Wait...");
			prgDistrict.setCancelable(false);
			prgDistrict.setIndeterminate(true);
			prgDistrict.show();
		}

		@Override
		protected String doInBackground(String... params) {

			strDistrict = WebService_.getDistrictLoad("District");
			
			Log.d("RESPONSE District Name" , "" + strDistrict);

			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			
			if(prgDistrict!=null)
			{  
				
				prgDistrict.dismiss();
				
			}
			
			try{
				
				// "WSFAIL" is the service's failure marker; it only shows a toast and leaves the
				// current district entries as they are.
				if (strDistrict.equalsIgnoreCase("WSFAIL")) {
					
					Toast toast = Toast.makeText(MinisterFacilityActivity.this, "No Record Found", Toast.LENGTH_LONG);
				    toast.show();
				    toast.setGravity(Gravity.CENTER, 0, 0);
				}
				else
				{
					
					// Dropping everything after index 0 keeps the placeholder and stops a second
					// type selection from appending duplicate districts.
					listDistLoad.subList(1, listDistLoad.size()).clear();
					String[] arrOfStrings=strDistrict.split("\\$");
					String strFacUniqueId=null,facname=null;
					
					for(int i=0;i<arrOfStrings.length;i++)
					{
						// Field 1 of each record is the id and field 2 the name, so "a#7#North"
						// adds id "7" named "North". A record with fewer than three fields throws,
						// the catch below ends the loop, and the districts added so far stay.
						String[] arrStrgS=arrOfStrings[i].split("#");
						
						strFacUniqueId=arrStrgS[1];
						facname=arrStrgS[2];
						
						listDistLoad.add(new DistrictHelper(strFacUniqueId,facname));
						// The adapter is rebuilt and set on every pass through the loop; the
						// notifyDataSetChanged after the loop then refreshes the final one.
						distAdapter=new Custom_Made_Spinner_Adapter_second(MinisterFacilityActivity.this, R.layout.custom_made_spinner, listDistLoad);
						spnDistrictName.setAdapter(distAdapter);
						
          			}
					
					distAdapter.notifyDataSetChanged();
					
				}
			
			 }
			 catch (Exception e) {
					e.printStackTrace();
				}

		}

	
	}

	/**
	 * Fetches facility types; it runs only from onCreate, which is why listDist is appended to
	 * directly after its single placeholder without being trimmed first.
	 */
	private class AsyncTaskSelectFacility extends AsyncTask<String, String, String> {

		Gson gson = new GsonBuilder().create();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			prgCategory = new ProgressDialog(MinisterFacilityActivity.this);
			prgCategory.setTitle("CGMSC");
			prgCategory.setMessage("Please Wait...");
			prgCategory.setCancelable(false);
			prgCategory.setIndeterminate(true);
			prgCategory.show();
		}

		@Override
		protected String doInBackground(String... params) {

			strCategory = WebService_.getFacilityType("getFacType");
			
			Log.d("RESPONSE Facility Type" , "" + strCategory);

			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			
			if(prgCategory!=null)
			{  
				
				prgCategory.dismiss();
				
			}
			
			try{
				
				if (strCategory.equalsIgnoreCase("WSFAIL")) {
					
					Toast toast = Toast.makeText(MinisterFacilityActivity.this, "No Record Found", Toast.LENGTH_LONG);
				    toast.show();
				    toast.setGravity(Gravity.CENTER, 0, 0);
				}
				else
				{
					
					String[] arrOfStrings=strCategory.split("\\$");
					String strFacUniqueId=null,facname=null;
					
					for(int i=0;i<arrOfStrings.length;i++)
					{
						String[] arrStrgS=arrOfStrings[i].split("#");
						
						// Uses the same layout as the district reply: field 1 is the code stored
						// in strFacCategoryCode and field 2 is the displayed name.
						strFacUniqueId=arrStrgS[1];
						facname=arrStrgS[2];
						
						listDist.add(new DistrictHelper(strFacUniqueId,facname));
						distAdapter=new Custom_Made_Spinner_Adapter_second(MinisterFacilityActivity.this, R.layout.custom_made_spinner, listDist);
						spnFacilityName_.setAdapter(distAdapter);
						
          			}
					
					distAdapter.notifyDataSetChanged();
					
				}
			
			 }
			 catch (Exception e) {
					e.printStackTrace();
				}

		}

	
	}


	
	/**
	 * Fetches the facilities for the chosen district and type. It uses the codes the two listeners
	 * stored, and rebuilds the facility spinner from scratch.
	 */
	private class AsyncTasFacilityValue extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			prgFacility = new ProgressDialog(MinisterFacilityActivity.this);
			prgFacility.setTitle("CGMSC");
			prgFacility.setMessage("Please Wait...");
			prgFacility.setCancelable(false);
			prgFacility.setIndeterminate(true);
			prgFacility.show();
		}

		@Override
		protected String doInBackground(String... params) {

			strFacility = WebService_.getFacilityLoad(
					strDistrictCode, strFacCategoryCode, "GetFacility");
			Log.d("RESPONSE Facility Name" , "" + strFacility);

			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			
			// The facility list is reset to its placeholder before the reply is checked, so a
			// failed fetch still clears facilities that belong to the previous district.
			listfacLoad.clear();
			listfacLoad.add(new DistrictHelper("0", "Select Facility"));	
			distAdapter=new Custom_Made_Spinner_Adapter_second(MinisterFacilityActivity.this, R.layout.custom_made_spinner, listfacLoad);
			spnSelectFacility.setAdapter(distAdapter);
			
			if(prgFacility!=null)
			{  
				
				prgFacility.dismiss();
				
			}
			
			try{
				
				if (strFacility.equalsIgnoreCase("WSFAIL")) {
					
					Toast toast = Toast.makeText(MinisterFacilityActivity.this, "No Record Found", Toast.LENGTH_LONG);
				    toast.show();
				    toast.setGravity(Gravity.CENTER, 0, 0);
				}
				else
				{
					
					String[] arrOfStrings=strFacility.split("\\$");
					String strFacUniqueId=null,facname=null,fictypid=null;
					
					for(int i=0;i<arrOfStrings.length;i++)
					{
						String[] arrStrgS=arrOfStrings[i].split("#");
						
						// The facility layout differs from the others: field 2 is the id, field 1
						// the name and field 3 the third value, so "x#Name#12#5" becomes id "12",
						// name "Name", third value "5". A record with fewer than four fields ends
						// parsing through the catch.
						strFacUniqueId=arrStrgS[2];
						facname=arrStrgS[1];
						fictypid=arrStrgS[3];
						
						listfacLoad.add(new DistrictHelper(strFacUniqueId,facname,fictypid));
						distAdapter=new Custom_Made_Spinner_Adapter_second(MinisterFacilityActivity.this, R.layout.custom_made_spinner, listfacLoad);
						spnSelectFacility.setAdapter(distAdapter);
						
          			}
					
					distAdapter.notifyDataSetChanged();
					
				}
			
			 }
			 catch (Exception e) {
					e.printStackTrace();
				}

		}

	
	}
	
	/**
	 * Loads financial years through WebService rather than WebService_, storing the reply in
	 * strFinancialYear for onPostExecute.
	 */
	private class AsyncTaskFinancialYear extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pd_ = new ProgressDialog(MinisterFacilityActivity.this);
			pd_.setTitle("CGMSC");
			pd_.setMessage("Please wait.");
			pd_.setCancelable(false);
			pd_.setIndeterminate(true);
			pd_.show();
		}

		@Override
		protected String doInBackground(String... params) {

			strFinancialYear = WebService.getFinancialYear("GetFinYear");
			
			Log.d("Res Financial Year:", strFinancialYear);

			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			
			if(pd_!=null)
			{  
				
				pd_.dismiss();
				
			}
			
			try {
					
					// The failure toast does not return, so "WSFAIL" is then parsed as data; its
					// single field makes index 2 throw, and the catch leaves the year list empty
					// after the clear below.
					if (strFinancialYear
							.equalsIgnoreCase("WSFAIL")) {
						
						Toast toast = Toast.makeText(MinisterFacilityActivity.this, "No Record Found", Toast.LENGTH_LONG);
					    toast.show();
					    toast.setGravity(Gravity.CENTER, 0, 0);
						
					}
						
					// No placeholder is added back, so the first year returned becomes the
					// spinner's initial selection and sets strFinYearValue through its listener.
					arrayListFinYear.clear();
					String[] arrOfStrings=strFinancialYear.split("\\$");
					String distId=null, distName=null,distUniqueId=null;
					
					for(int i=0;i<arrOfStrings.length;i++)
					{
						String[] arrStrgS=arrOfStrings[i].split("#");
						
						// Field 0 is the id, field 2 the displayed "X-Y" text that the button
						// splits, and field 1 the third value, which the year listener reads as
						// strFinYearId.
						distId=arrStrgS[0];
						distName=arrStrgS[2];
						distUniqueId=arrStrgS[1];
						
						arrayListFinYear.add(new DistrictHelper(distId,distName,distUniqueId));
						finYearAdpt=new Custom_Made_Spinner_Adapter_second(MinisterFacilityActivity.this, R.layout.custom_made_spinner, arrayListFinYear);
						spnSelectFinancialYear.setAdapter(finYearAdpt);
						
          			}

			} catch (Exception e) {
				e.printStackTrace();

			}
		}
	}
	
	
	/**
	 * Checks a facility login for strFacilityId with an empty password string. The only successful
	 * reply is "Success", compared ignoring case; any other reply shows a wrong-password toast.
	 */
	private class AsyncTaskFacilityLogin extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(MinisterFacilityActivity.this);
			pDialog.setTitle("User Login");
			pDialog.setMessage("Please Wait...");
			pDialog.setCancelable(false);
			pDialog.setIndeterminate(true);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			
			String strpassword = "";
			
			// The request runs on the worker thread and stores its reply in strLoginDetials;
			// onPostExecute reads it only after the dialog is dismissed.
			strLoginDetials = WebService_.checkFacilityLogin(strFacilityId, strpassword, "CheckLoginFac");
			
			Log.d(" Facility Login Details" , "" + strLoginDetials);
			
			return null;
			
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if(pDialog!=null)
			{
				pDialog.dismiss();
			}
			
			try{
					
				    if(strLoginDetials.equalsIgnoreCase("Success")){
					    Intent intent = new Intent(MinisterFacilityActivity.this,FacilityWiseMenuActivity.class);
					    // The menu receives both the category and the specific facility;
					    // FACILITES_ID and FACILITY_NHM_ID carry the same strFacilityUniquId.
					    intent.putExtra("FACILITY_NAME", strFacCategoryName);  
				        intent.putExtra("FACILITY_ID", strFacCategoryCode);
				        intent.putExtra("DISTRICT", strDistrictName);  
				        intent.putExtra("DISTRICT_ID", strDistrictCode);
				        intent.putExtra("FACILITES_NAME", strFacilityValue);
				        intent.putExtra("FACILITES_ID", strFacilityUniquId);
				        intent.putExtra("FACILITY_NHM_ID", strFacilityUniquId);
				        // The session stores the facility name, its unique id twice, and the
				        // district before the menu starts; finish() then removes this screen from
				        // the back stack.
				        sessionFacility.createUserLoginSessionFacility(strFacilityValue,strFacilityUniquId,strFacilityUniquId,strDistrictName,strDistrictCode);
				        startActivity(intent);
				        finish();
					}else{
						
						Toast toast = Toast.makeText(MinisterFacilityActivity.this, "Please Enter Correct Password", Toast.LENGTH_LONG);
					    toast.show();
					    toast.setGravity(Gravity.CENTER, 0, 0);
						
					}
				
			}catch (Exception e) {
				
			    e.printStackTrace();
			}
			
		}

	}

}
