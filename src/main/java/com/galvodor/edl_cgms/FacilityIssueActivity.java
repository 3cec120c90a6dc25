/*
 * Drives a lookup form. At start it fetches the warehouse list, and each spinner choice starts a
 * background web-service call whose reply, records split by '$' with fields split by '#', fills
 * the next spinner in the order warehouse, district, facility type, facility. Chosen ids are kept
 * in fields that later fetches send as request arguments, so a facility fetch needs the warehouse,
 * district and type already chosen. Two date fields are filled through pickers, and the button
 * checks the range and the choice before opening FacilityIssueDetailsActivity and closing this
 * screen. spnSelectHealthFacilities holds the facility-type list and spnSelectHealthFacilitiesType
 * holds the facility list.
 */
package com.galvodor.edl_cgms;

import android.app.Activity;
import android.app.DatePickerDialog;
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
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.lornero.Custom_Warehouse_Spinner;
import com.evdazo.WarehouseHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class FacilityIssueActivity extends Activity {	
	
	String dateDiff;
	/**
	 * Whole days from the From date to the To date, written by the show-details click and read by
	 * validateFragment; negative when To is earlier.
	 */
	long diffDays;
	/**
	 * Ids chosen in the spinners: strHoWarhouseId feeds the district fetch, it together with
	 * strDistrictId and strFacilitesTypeId feeds the facility fetch, and strFacilitesId and
	 * strFacilitesName go into the details intent.
	 */
	String strHoWarhouseId,
	strDistrictId,
	strFacilitesId,
	strFacilitesName,
	strFacilitesTypeId, strFacilitesTypeName;
	
	/**
	 * Each list keeps a placeholder at index 0 followed by fetched rows; the listeners treat
	 * position 0 as no choice, and a list is cleared and re-seeded with its placeholder before
	 * each refetch so rows do not pile up.
	 */
	ArrayList<WarehouseHelper> listWhDistrict = new ArrayList<WarehouseHelper>(),listWhFacilites = new ArrayList<WarehouseHelper>(),listWhFacilityType = new ArrayList<WarehouseHelper>(),listWhWarehouse = new ArrayList<WarehouseHelper>();
	/**
	 * facilityTypeName is the adapter of spnSelectHealthFacilities and facilitesName that of
	 * spnSelectHealthFacilitiesType; each is replaced with a new adapter whenever its list is
	 * reloaded.
	 */
	Custom_Warehouse_Spinner myIssueDetails,facilitesName,facilityTypeName,warehouseList;
	Spinner spnSearchDistrict, spnSelectHealthFacilities, spnSelectHealthFacilitiesType, spnSearchWarehouse; 	
	TextView tvHealthFacilities, tvFacilitiesIssuedQty, tvFacilitesReqQty, tvFromDate, tvToDate;
	EditText txtFecFromDate, txtFecToDate;
	Button btnShowFacilityDetails;
	
	/**
	 * The ...Response strings and strCgmscWarehouse hold raw web-service replies, written in
	 * doInBackground and parsed in onPostExecute on the main thread.
	 */
	String strToDate,strFromDDate,strCgmscWarehouse,strWhDistrictResponse,
	strWhFacilityTypeResponse,strWhFacilitesResponse;
	
	String[] array = { "Select District"  };
	
	/**
	 * Shared dd-MM-yyyy formatter used for the pickers' text, the To-date default and the range
	 * check, so all three depend on that one pattern.
	 */
	SimpleDateFormat format;
	private int pYear;
	private int pMonth;
	private int pDay;
	private int oldYear;
	private int oldMonth;
	private int oldDay;
	static final int DATE_DIALOG_ID = 0; 
	static final int DATE_DIALOG_ID_TO = 1;
	
	Date fromDate,toDate;
	/**
	 * pd is reused by the three lookup tasks, each overwriting it in onPreExecute; pDialog belongs
	 * to the warehouse fetch alone.
	 */
	ProgressDialog pd, pDialog;
	
	Calendar c = Calendar.getInstance();
	int  totalReqQty = 0, totalIssueQty = 0;
	
	static boolean flagMenu;
	Intent in;
	String[] facilityType = {"Select Facilites","C.H.C","P.H.C","D.H","Civil Hospital","Medical College" };
	
	int leftmenu_left = 5;
	int leftmemu_top = 10;
	int leftmenu_right = 5;
	int leftmenu_bottom = 10;
	ListView mDrawerList_Left;
	ImageButton imgBackBtn,imgLeftMenu,imgRightMenu;
	ArrayList<String> dataArray_left = new ArrayList<String>();
	ArrayList<Object> objectArray_left = new ArrayList<Object>();
	static String distStoreID,facStoreID;
	String distID,distName;
	int k = 0,j = 0;
	static String menus;
	String strFacID,strFacName;
	String strFacCode,strAllFacID,strAllFacName,strAllFacDist,strAllFacTypeID,strAllFacNhm;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_facility_issue);
	
		spnSearchDistrict = (Spinner)findViewById(R.id.spnSearchDistrict);
		spnSelectHealthFacilities = (Spinner)findViewById(R.id.spnSelectHealthFacilities);
		spnSelectHealthFacilitiesType = (Spinner)findViewById(R.id.spnSelectHealthFacilitiesType);
		
		tvHealthFacilities = (TextView)findViewById(R.id.tvHealthFacilities);
		tvFacilitiesIssuedQty = (TextView)findViewById(R.id.tvFacilitiesIssuedQty);
		
		spnSearchWarehouse = (Spinner)findViewById(R.id.spnSearchWarehouse);
		tvFacilitesReqQty = (TextView)findViewById(R.id.tvFacilitesReqQty);
		
		tvFromDate = (TextView)findViewById(R.id.tvFromDate);
		tvToDate = (TextView)findViewById(R.id.tvToDate);
		
		txtFecFromDate = (EditText)findViewById(R.id.txtFecFromDate);
		txtFecToDate = (EditText)findViewById(R.id.txtFecToDate);
		
		btnShowFacilityDetails = (Button)findViewById(R.id.btnShowFacilityDetails);
		
		listWhWarehouse.add(new WarehouseHelper("Select Warehouse"));
		warehouseList = new Custom_Warehouse_Spinner(this,R.layout.custom_warehouse_spinner, listWhWarehouse);
		spnSearchWarehouse.setAdapter(warehouseList);
		
		listWhDistrict.add(new WarehouseHelper("Select District"));
		myIssueDetails = new Custom_Warehouse_Spinner(this,R.layout.custom_warehouse_spinner, listWhDistrict);
		spnSearchDistrict.setAdapter(myIssueDetails);
		
		listWhFacilites.add(new WarehouseHelper("Select Facilites"));
		facilitesName = new Custom_Warehouse_Spinner(this,R.layout.custom_warehouse_spinner, listWhFacilites);
		spnSelectHealthFacilities.setAdapter(facilitesName);
		
		listWhFacilityType.add(new WarehouseHelper("Select Facilites Type"));
		facilityTypeName = new Custom_Warehouse_Spinner(this,R.layout.custom_warehouse_spinner, listWhFacilityType);
		spnSelectHealthFacilitiesType.setAdapter(facilityTypeName);
		
		headerNavigation();
		
		// Started before the listeners are attached; its onPostExecute runs on the main thread
		// after onCreate returns, so the warehouse adapter is replaced only once the listeners are
		// in place.
		new AsyncCgmscWhRecord().execute();
		
		format = new SimpleDateFormat("dd-MM-yyyy");
        format.format(c.getTime());
        
        fromDate = null;
		toDate = null;
        
        // Current Date...
        final Calendar c = Calendar.getInstance();
		pYear = c.get(Calendar.YEAR);
		pMonth = c.get(Calendar.MONTH);
		pDay = c.get(Calendar.DAY_OF_MONTH);			
			
		spnSearchWarehouse.setOnItemSelectedListener(new OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				
				strHoWarhouseId = ((WarehouseHelper)parent.getItemAtPosition(position)).getWhId();
				
				// Setting an adapter makes the spinner report position 0, so the placeholder is
				// recorded but never starts a fetch. The clear below still runs before fetched
				// rows arrive, because execute only queues the work and onPostExecute is posted to
				// this same main thread.
				if(position != 0){
					new AsyncTaskWhDistrict().execute();
					
					listWhDistrict.clear();
					listWhDistrict.add(new WarehouseHelper("Select District"));
					myIssueDetails = new Custom_Warehouse_Spinner(FacilityIssueActivity.this,R.layout.custom_warehouse_spinner, listWhDistrict);
					spnSearchDistrict.setAdapter(myIssueDetails);
				}
			}

			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		
		spnSearchDistrict.setOnItemSelectedListener(new OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				
				// Any district change, placeholder included, empties the facility spinner so a
				// facility from the previous district cannot stay selected.
				strDistrictId = ((WarehouseHelper)parent.getItemAtPosition(position)).getWhId();
				listWhFacilites.clear();
				listWhFacilites.add(new WarehouseHelper("Select Facilites"));
				facilitesName = new Custom_Warehouse_Spinner(FacilityIssueActivity.this,R.layout.custom_warehouse_spinner, listWhFacilites);
				spnSelectHealthFacilitiesType.setAdapter(facilitesName);
				// A real district loads facility types, a request that sends no warehouse or
				// district id, and resets the type spinner to its placeholder while they arrive.
				if(position != 0){
					new AsyncTaskWhFacilityType().execute();
					
					listWhFacilityType.clear();
					listWhFacilityType.add(new WarehouseHelper("Select Facilites Type"));
					facilityTypeName = new Custom_Warehouse_Spinner(FacilityIssueActivity.this,R.layout.custom_warehouse_spinner, listWhFacilityType);
					spnSelectHealthFacilities.setAdapter(facilityTypeName);
				}
			}

			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		
		spnSelectHealthFacilities.setOnItemSelectedListener(new OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				
				// This spinner carries the facility-type list, so these fields hold the chosen
				// type.
				strFacilitesTypeId = ((WarehouseHelper)parent.getItemAtPosition(position)).getWhId();
				strFacilitesTypeName = ((WarehouseHelper)parent.getItemAtPosition(position)).getWhName();
				
				// A real type starts the facility fetch, which sends the warehouse, district and
				// type ids held in fields, and empties the facility spinner meanwhile.
				if(position != 0){
					new AsyncTaskWhFacilites().execute();
					
					listWhFacilites.clear();
					listWhFacilites.add(new WarehouseHelper("Select Facilites"));
					facilitesName = new Custom_Warehouse_Spinner(FacilityIssueActivity.this,R.layout.custom_warehouse_spinner, listWhFacilites);
					spnSelectHealthFacilitiesType.setAdapter(facilitesName);
				}
			}

			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		
		spnSelectHealthFacilitiesType.setOnItemSelectedListener(new OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				
				// This spinner carries the facility list; placeholder values are recorded too, and
				// the position check in validateFragment keeps them from reaching the details
				// screen.
				strFacilitesId = ((WarehouseHelper)parent.getItemAtPosition(position)).getWhId();
				strFacilitesName = ((WarehouseHelper)parent.getItemAtPosition(position)).getWhName();
				
			}

			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		
		tvFromDate.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				setFromDate();
			}
		});
		
		tvToDate.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				setToDate();
			}
		});
		
		btnShowFacilityDetails.setOnClickListener(new OnClickListener() {
	           public void onClick(View v) {
	        	   
	        	   // The text fields, not strFromDDate or the strToDate field, are the source of
	        	   // the dates that are checked and sent on.
	        	   String strFromDate = txtFecFromDate.getText().toString();
	        	   String strToDate = txtFecToDate.getText().toString();   
	        	   
	        	   try {
					fromDate = format.parse(strFromDate);
	        		toDate = format.parse(strToDate);
	        		Log.d("Date.", "" + fromDate + toDate );
	        		// Milliseconds between the two parsed midnights, divided by 86,400,000 ms per
	        		// day with integer truncation: in a month without a clock change, From day 1
	        		// and To day 30 give 29 and pass, while To day 31 gives 30 and fails the
	        		// limit.
	        		long diff = toDate.getTime() - fromDate.getTime();
	        		diffDays = diff / (24 * 60 * 60 * 1000);
	        		Log.d("Date", "" + String.valueOf(diffDays));
			  } catch (ParseException e) {
			        e.printStackTrace();
			        if (!strFromDate.equals("") && !strToDate.equals("")) {
			            Toast.makeText(FacilityIssueActivity.this, "Please Enter Valid Dates", Toast.LENGTH_SHORT).show();
			            return;
			        }
			  }
	        	   
	        	   // Validation must run after the difference is computed, because it reads
	        	   // diffDays. Filled-in dates that fail to parse return before this point, and
	        	   // blank ones are rejected there.
	        	   if(!validateFragment())
	        	       return;
	        	   	        	   
	        	   // Sends the facility chosen in spnSelectHealthFacilitiesType, both dates as the
	        	   // dd-MM-yyyy text shown in the fields, and the fixed user value "HOLOGIN".
	        	   Intent i = new Intent(FacilityIssueActivity.this,FacilityIssueDetailsActivity.class);
	        	   i.putExtra("FACID", strFacilitesId);
	               i.putExtra("FACNAME",strFacilitesName);
	        	   i.putExtra("FROMDATE", strFromDate);
	        	   i.putExtra("TODATE", strToDate);
	        	   i.putExtra("USER", "HOLOGIN");
	        	   startActivity(i);
	        	   
	        	   // Closing this screen means leaving the details screen does not return to this
	        	   // form.
	        	   finish();
	           }
		});
	}
	
    /**
     * Needs a theme with an action bar, since getActionBar() is dereferenced directly, and the
     * back button is looked up only after setCustomView has put the inflated header into the
     * window.
     */
    public void headerNavigation(){
		
		LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View mCustomView = mInflater.inflate(R.layout.header_back_only,null);
		
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));			
        // The icon is drawn in the bar's own green, so it blends into the background.
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));         
        getActionBar().setCustomView(mCustomView);
      
        
        ((ImageButton)findViewById(R.id.imgBackBtn)).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});		         
	}
     
	/**
	 * Rejects the request when either field is blank, when the To date is before the From date,
	 * when the range spans 30 or more whole days, or when no facility is chosen.
	 */
	private boolean validateFragment() {
		if (txtFecFromDate.getText().toString().equals("") || txtFecToDate.getText().toString().equals("")) {
			Toast.makeText(this, "From Date & To Date Can Not Be Blank", Toast.LENGTH_SHORT).show();
			return false;
		} else if (diffDays < 0) {
			Toast.makeText(this, "To Date Can Not Be Before From Date", Toast.LENGTH_LONG).show();
			return false;
		} else if (diffDays >= 30) {
			Toast.makeText(this, "Days Should Not Be More Then 30 Days", Toast.LENGTH_LONG).show();
			return false;
		} else if (spnSelectHealthFacilitiesType.getSelectedItemPosition() <= 0) {
			Toast.makeText(this, "Please Select Facility", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}
    
	/**
	 * Opens a picker on today's date; choosing a day writes it as From and also pre-fills To 29
	 * days later, so an untouched default gives a diffDays of about 29, inside the 30-day limit.
	 */
	public void setFromDate() {    	
		// Process to get Current Date
     	final Calendar c = Calendar.getInstance();
     	int pYear = c.get(Calendar.YEAR);
		int pMonth = c.get(Calendar.MONTH);
		int pDay = c.get(Calendar.DAY_OF_MONTH);
     
		// Launch Date Picker Dialog
		DatePickerDialog dpd = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {	
			public void onDateSet(DatePicker view, int year,
					int monthOfYear, int dayOfMonth) {
			
				// DatePicker months run 0 to 11, so one is added, then day and month are
				// zero-padded to match dd-MM-yyyy: dayOfMonth 7 and monthOfYear 8 become "07-09-"
				// followed by the year.
				int monthOfYears = monthOfYear+1;
            	String months = "", days = "";
            	months = (monthOfYears < 10) ? "0" : "";
            	days = (dayOfMonth >= 10) ? "" : "0";
            		
            	strFromDDate = days + String.valueOf(dayOfMonth) + "-" + months + String.valueOf(monthOfYears) + "-" + String.valueOf(year);
            	txtFecFromDate.setText(strFromDDate);
            	
            	// Parses the text just written instead of using the picker values, so the To
            	// default goes through the same formatter; a later To pick overwrites it.
            	try {
					Date fromDate = format.parse(txtFecFromDate.getText().toString());
					Calendar cal = GregorianCalendar.getInstance();
					cal.setTime(fromDate);
					cal.add(Calendar.DATE, 29);
					String newDate = format.format(cal.getTime());
					txtFecToDate.setText(newDate + "");
				} catch (ParseException e) {
					e.printStackTrace();
				}
						
			}
		}, pYear, pMonth, pDay);

		dpd.show();
	}
	 
	/**
	 * Sets only the To field, with the same padding as setFromDate; nothing compares it with From
	 * until the show-details click.
	 */
	public void setToDate() {	
		// Process to get Current Date
	 	final Calendar c = Calendar.getInstance();
	 	int pYear = c.get(Calendar.YEAR);
		int pMonth = c.get(Calendar.MONTH);
		int pDay = c.get(Calendar.DAY_OF_MONTH);
	 
		// Launch Date Picker Dialog
		DatePickerDialog dpd = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {		
			public void onDateSet(DatePicker view, int year,
					int monthOfYear, int dayOfMonth) {
			
				int monthOfYears = monthOfYear+1;
            	String months = "", days = "";
            	months = (monthOfYears < 10) ? "0" : "";
            	days = (dayOfMonth >= 10) ? "" : "0";
            		
            	strToDate = days + String.valueOf(dayOfMonth) + "-" + months + String.valueOf(monthOfYears) + "-" + String.valueOf(year);
            	txtFecToDate.setText(strToDate);
						
			}
		}, pYear, pMonth, pDay);

		dpd.show();
	}
	
    /**
     * Loads the warehouse list once at start-up behind a non-cancelable dialog, appending rows to
     * listWhWarehouse after its placeholder.
     */
    class AsyncCgmscWhRecord extends AsyncTask<String, String, String> {
   		Context context;
   		
   		@Override
   		protected void onPreExecute() {
   			super.onPreExecute();
   			
   			// Set Title As Retrieving...
   			pDialog = new ProgressDialog(FacilityIssueActivity.this);
   			pDialog.setTitle("Retrieving Warehouse List");
   			pDialog.setMessage("Please wait...");
   			pDialog.setCancelable(false);
   			pDialog.setIndeterminate(false);
   			pDialog.show(); 	            
   		}
   		
   		@Override
   		protected String doInBackground(String... params) {
   			
   			// doInBackground returns null, so the reply travels to onPostExecute through this
   			// field.
   			strCgmscWarehouse = WebService.cgmscWarehouse("WH");									
   			Log.d("Cgmsc Wh Login Response>>>", strCgmscWarehouse);
				
   			return null;
   		}
   		@Override
   		protected void onPostExecute(String result) {
   			super.onPostExecute(result);
   			if (pDialog != null) {
   				pDialog.dismiss();
   			}
   			 
   			try{ 
		 				   				
   				// The "WSFAIL" toast does not end the method; parsing still runs, and since that
   				// reply has no '#' field, reading index 1 throws and the catch leaves only the
   				// placeholder.
   				if (strCgmscWarehouse.equalsIgnoreCase("WSFAIL")) {

   					Toast toast = Toast.makeText(FacilityIssueActivity.this,"No Record Found",Toast.LENGTH_LONG);
   					toast.show();
   					toast.setGravity(Gravity.CENTER, 0, 0);
   				}
   				
   				// split takes a regular expression in which $ is an end anchor, so it is escaped
   				// to split on the literal dollar sign.
   				String whRecord[] = strCgmscWarehouse.split("\\$");
   						   				
   				for(int i = 0; i < whRecord.length; i++){
   					
   					String strWhRecord[] = whRecord[i].split("#");  		    				
   					
   					String strWhId, strWhName, strWhDist, strWhMob;
   					
   					strWhId = strWhRecord[0];
   					strWhName = strWhRecord[1];
   					strWhDist = strWhRecord[2];
   					strWhMob = strWhRecord[3];
   								   		
   					// Fields 0 to 3 go to WarehouseHelper in the order 0, 3, 1, 2; a record with
   					// fewer than four fields throws into the catch, which skips the adapter
   					// rebuild below.
   					listWhWarehouse.add(new WarehouseHelper(strWhId,strWhMob,strWhName,strWhDist));
   				} 
   							   		
   				// A new adapter over the same list is set so the spinner shows the appended rows,
   				// starting again at the placeholder.
   				Custom_Warehouse_Spinner spinner = new Custom_Warehouse_Spinner(FacilityIssueActivity.this,R.layout.custom_warehouse_spinner, listWhWarehouse);
   			    spnSearchWarehouse.setAdapter(spinner);
   			    spinner.notifyDataSetChanged();
   			   	   				  	            	  
   			} catch(Exception e){
				
			}	  

   		}   	
    }
    
	/**
	 * Fetches districts for the warehouse in strHoWarhouseId and appends them to listWhDistrict,
	 * which the warehouse listener has already reset to its placeholder.
	 */
	private class AsyncTaskWhDistrict extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();	   			
			// Set Title As Retrieving WH District...
			pd = new ProgressDialog(FacilityIssueActivity.this);
			pd.setTitle("Retrieving District ");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();	    		
		}
		@Override
		protected String doInBackground(String... params) {
			strWhDistrictResponse = WebService.getWhDistrict(strHoWarhouseId,"getDistrictbyWH");		    	
	  		Log.d("WarehouseFacilityActivity->", "Distrtict Name:" + strWhDistrictResponse);
			return null;
		}
		@Override
		protected void onPostExecute(String result) {
			if(pd!=null)
				pd.dismiss();
			
			try{
				if(strWhDistrictResponse.equalsIgnoreCase("WSFAIL"))
				{
					Toast toast = Toast.makeText(FacilityIssueActivity.this,"No Record Found",Toast.LENGTH_LONG); 
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}
				
				String whDist[] = strWhDistrictResponse.split("\\$");		
		  							
				for(int i = 0; i < whDist.length; i++){
					
					// Fields 0, 1 and 2 go to WarehouseHelper in the order 0, 2, an empty string,
					// 1; a shorter record throws into the catch, which skips the adapter rebuild
					// below.
					String strWhDistrict[] = whDist[i].split("#");
									
					String strDistId = strWhDistrict[0];
					String strDistName = strWhDistrict[1];
					String strDistType = strWhDistrict[2];
						
					listWhDistrict.add(new WarehouseHelper(strDistId,strDistType,"",strDistName));
				}   				   				   			
							   		
				myIssueDetails = new Custom_Warehouse_Spinner(FacilityIssueActivity.this,R.layout.custom_warehouse_spinner, listWhDistrict);
			    spnSearchDistrict.setAdapter(myIssueDetails);
			    myIssueDetails.notifyDataSetChanged();
			} catch(Exception e){
				e.printStackTrace();
			}
		}
	}
   	
	/**
	 * Fetches facility types; the request carries no id, so every district loads the same list,
	 * appended to listWhFacilityType and shown in spnSelectHealthFacilities.
	 */
	private class AsyncTaskWhFacilityType extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();	   			
			// Set Title As Retrieving Facilites Type...
			pd = new ProgressDialog(FacilityIssueActivity.this);
			pd.setTitle("Retrieving Facilites Type");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();	    		
		}
		@Override
		protected String doInBackground(String... params) {
			strWhFacilityTypeResponse = WebService.getWhDistrictFacilityType("getFacilityType");		    	
	  		Log.d("WarehouseFacilityActivity->", "Facilities Type Name:" + strWhFacilityTypeResponse);
			return null;
		}
		@Override
		protected void onPostExecute(String result) {
			if(pd!=null)
				pd.dismiss();
			
			try{
			
				if(strWhFacilityTypeResponse.equalsIgnoreCase("WSFAIL"))
				{
					Toast toast = Toast.makeText(FacilityIssueActivity.this,"No Record Found",Toast.LENGTH_LONG); 
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}
				
				String whFacilityType[] = strWhFacilityTypeResponse.split("\\$");		
		  							
				for(int i = 0; i < whFacilityType.length; i++){
					
					// Same field order as the districts: 0, 2, an empty string, 1. These locals
					// shadow the activity fields strFacName and strFacCode, which stay untouched.
					String strFacType[] = whFacilityType[i].split("#");
									
					String strFacId = strFacType[0];
					String strFacName = strFacType[1];
					String strFacCode = strFacType[2];
						
					listWhFacilityType.add(new WarehouseHelper(strFacId,strFacCode,"",strFacName));
				}  				   				   				   				   			
			   	
				facilityTypeName = new Custom_Warehouse_Spinner(FacilityIssueActivity.this,R.layout.custom_warehouse_spinner, listWhFacilityType);
			    spnSelectHealthFacilities.setAdapter(facilityTypeName);
			    facilityTypeName.notifyDataSetChanged();
		    				    				
			} catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Fetches facilities matching the warehouse, district and type ids, read from the fields when
	 * doInBackground runs, and shows them in spnSelectHealthFacilitiesType.
	 */
	private class AsyncTaskWhFacilites extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();	   			
			// Set Title As Retrieving Facilites...
			pd = new ProgressDialog(FacilityIssueActivity.this);
			pd.setTitle("Retrieving Facilites");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();	    		
		}
		@Override
		protected String doInBackground(String... params) {
			strWhFacilitesResponse = WebService.getWhDistrictFacilites(strHoWarhouseId,strDistrictId,strFacilitesTypeId,"getFacilitybyWH");		    	
	  		Log.d("WarehouseFacilityActivity->", "Facilities Name:" + strWhFacilitesResponse);
			return null;
		}
		@Override
		protected void onPostExecute(String result) {
			if(pd!=null)
				pd.dismiss();
			
			try{
			
				if(strWhFacilitesResponse.equalsIgnoreCase("WSFAIL"))
				{
					Toast toast = Toast.makeText(FacilityIssueActivity.this,"No Record Found",Toast.LENGTH_LONG); 
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}
				
				String whFacilites[] = strWhFacilitesResponse.split("\\$");		
		  							
				for(int i = 0; i < whFacilites.length; i++){
					
					String strFacType[] = whFacilites[i].split("#");
									
					String strFacId = strFacType[0];
					String strFacName = strFacType[1];
					String strFacCode = strFacType[2];
						
					listWhFacilites.add(new WarehouseHelper(strFacId,strFacCode,"",strFacName));
				}  				   				   			
			   	
				// The rebuilt adapter puts the facility spinner back on its placeholder, so a
				// facility must be picked again after each type change.
				facilitesName = new Custom_Warehouse_Spinner(FacilityIssueActivity.this,R.layout.custom_warehouse_spinner, listWhFacilites);
			    spnSelectHealthFacilitiesType.setAdapter(facilitesName);
			    facilitesName.notifyDataSetChanged();
		    				    				
			} catch(Exception e){
				e.printStackTrace();
			}
		}
	}
}
