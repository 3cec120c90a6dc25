/*
 * Builds a report-selection screen where the user picks a warehouse (only when not logged in as a
 * warehouse), then a district, a facility type and a facility, each list fetched from WebService
 * in a background task. The USER extra decides whether the warehouse picker is shown and which
 * warehouse id the district and facility queries send. The RANGE extra decides whether the
 * date-range, financial-year or facility-stock controls and button appear. Each task stores its
 * raw reply in a field, splits it on the main thread into "$" records and "#" fields, and appends
 * WarehouseHelper items after a placeholder. The chosen ids and names are kept in fields and
 * passed as extras to one of three report activities.
 */
package com.telderel;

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
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galvodor.edl_cgms.FacilityIssueDetailsActivity;
import com.galvodor.edl_cgms.FacilityStockAdminActivity;
import com.galvodor.edl_cgms.FacilityWiseTotalIssueReportActivity;
import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;
import com.lornero.Custom_Made_Spinner_Adapter;
import com.lornero.Custom_Warehouse_Spinner;
import com.evdazo.MenuIcon;
import com.evdazo.WarehouseHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

public class WarehouseFacilityActivity extends Activity {
	
	/**
	 * Raw web-service replies hold records separated by "$" and fields separated by "#"; the text
	 * WSFAIL instead triggers a "No Record Found" toast.
	 */
	String strWhDistrictResponse,strWhFacilitesResponse,strWhFacilityTypeResponse,strCgmscWarehouse;
	
	Spinner spnWFSearchDistrict, spnWFSelectHealthFacilities,spnWFSelectHealthFacilitiesType;
	
	Spinner spnWhFiYear;
	
	/**
	 * Each list keeps a "Select ..." placeholder at index 0, which the spinner listeners skip when
	 * deciding whether to fetch; fetched records are appended after it.
	 */
	ArrayList<WarehouseHelper> listWhDistrict = new ArrayList<WarehouseHelper>();
	ArrayList<WarehouseHelper> listWhFacilites = new ArrayList<WarehouseHelper>();
	ArrayList<WarehouseHelper> listWhFacilityType = new ArrayList<WarehouseHelper>();
	
	ArrayList<WarehouseHelper> listWhWarehouse = new ArrayList<WarehouseHelper>();
	
	/**
	 * myIssueDetails wraps the district list, facilitesName the facility list, facilityTypeName
	 * the facility-type list and warehouseList the warehouse list; the tasks replace these
	 * adapters with new ones over the same lists.
	 */
	Custom_Warehouse_Spinner myIssueDetails,facilitesName,facilityTypeName,warehouseList;
	
	TextView tvWFFromDate, tvWFToDate,tvSelectWarhouseHead;
	
	EditText txtWFFecFromDate, txtWFFecToDate;
	
	Button btnWFShowFacilityDetails, btnWFShowFacilityYearWise, btnFacStock;
	
	LinearLayout linearLayoutWhDateRagne;
	LinearLayout linearLayoutWhFinYear;
	LinearLayout linearLayoutSelectWarhouse;
	
	Spinner spnWFSearchWarehouse;
	
	String strDate, currentDate;
	
	SimpleDateFormat format;
	
	Date fromDate, toDate;
	
	 Intent in;
	 
	 /**
	  * strWhId comes from the session. strHoWarhouseId is set by the warehouse spinner, and the
	  * district and facility queries send it in place of strWhId when USER is not WHLOGIN.
	  */
	 String strWhId, strWhName,strHoWarhouseId;
	 
	 WarehouseSessionManager session;
	 
	 /**
	  * Both are read from intent extras in onCreate; if either extra is missing the field is null
	  * and the equalsIgnoreCase call on it throws.
	  */
	 String userType, strGetRange;
	 
	 String currentYear;
	 int valueCYear;
	 
	 /**
	  * from_year and to_year hold the financial-year bounds built once in onCreate, such as
	  * "01-Apr-2023" and "31-Mar-2024".
	  */
	 String from_date, to_date, from_year, to_year;
	 
	 TextView txtLable;
	 ImageButton imgBackBtn,imgHomeMenu,imgLeftMenu,imgRightMenu;
	 
	 DrawerLayout mDrawerlayout;
	 ListView mDrawerList_Left;
	 ActionBarDrawerToggle mDrawerToggle;
	 MenuIcon menu = new MenuIcon();
	 ArrayList<String> dataArray_left = new ArrayList<String>();
	 ArrayList<Object> objectArray_left = new ArrayList<Object>();
	 /**
	  * pDialog belongs to the warehouse-list task. pd is shared by the district, facility-type and
	  * facility tasks: each onPreExecute replaces it, and each onPostExecute dismisses whichever
	  * dialog it holds at that moment.
	  */
	 ProgressDialog pDialog, pd;
	
	 int leftmenu_left=5;
     int leftmemu_top=10;
     int leftmenu_right=5;
     int leftmenu_bottom=10;
     static String menus;
     static boolean flagMenu;
     int k=0, j=0; 
     /**
      * Current spinner selections. Each listener stores the picked item's values before checking
      * for position 0, so choosing a placeholder overwrites them with the placeholder's values.
      */
     String strDistrictId, strDistrictName, strFacilitesId, strFacilitesTypeId, strFacilitesName, strFacilitesTypeName;
     String strFacilities;

    Calendar c = Calendar.getInstance();
    /**
     * Whole days between the parsed From and To dates. The details button sets it and
     * validateFragment reads it.
     */
    long diffDays;
    String dateDiff,strFromDDate,strToDate;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_warehouse_facility);
		// Widgets must be bound right after setContentView, because every later step in onCreate
		// uses these fields.
		wFacilityWidgets();
        
        session = new WarehouseSessionManager(WarehouseFacilityActivity.this);
		HashMap<String, String> user = session.getUserDetails();
		
		strWhId = user.get("wh_id");
		strWhName = user.get("wh_name");
		
		strGetRange = getIntent().getStringExtra("RANGE");

		userType = getIntent().getStringExtra("USER");
		// Warehouse logins query districts for their own session warehouse at once. Any other user
		// first picks a warehouse from the fetched list, and that pick starts the district query.
		if(userType.equalsIgnoreCase("WHLOGIN")){
			
			tvSelectWarhouseHead.setVisibility(View.GONE);
			linearLayoutSelectWarhouse.setVisibility(View.GONE);
			// onPostExecute runs on the main thread only after onCreate returns, so the "Select
			// District" placeholder added below still ends up at index 0, ahead of the fetched
			// districts.
			new AsyncTaskWhDistrict().execute();
		} else {
			tvSelectWarhouseHead.setVisibility(View.VISIBLE);
			linearLayoutSelectWarhouse.setVisibility(View.VISIBLE);
			new AsyncCgmscWhRecord().execute();
		}
		
		// Any RANGE other than DATE shows the financial-year controls. FACSTOCK then overrides
		// both layouts in the next block.
		if(strGetRange.equalsIgnoreCase("DATE")){
			linearLayoutWhDateRagne.setVisibility(View.VISIBLE);
			linearLayoutWhFinYear.setVisibility(View.GONE);
			
			btnWFShowFacilityDetails.setVisibility(View.VISIBLE);
			btnWFShowFacilityYearWise.setVisibility(View.GONE);
		} else {
			linearLayoutWhFinYear.setVisibility(View.VISIBLE);
			linearLayoutWhDateRagne.setVisibility(View.GONE);
			
			btnWFShowFacilityYearWise.setVisibility(View.VISIBLE);
			btnWFShowFacilityDetails.setVisibility(View.GONE);
		} 
		
		// FACSTOCK hides both period layouts and both report buttons, leaving only the stock
		// button, so no dates are collected for that report.
		if(strGetRange.equalsIgnoreCase("FACSTOCK")){
			linearLayoutWhDateRagne.setVisibility(View.GONE);
			linearLayoutWhFinYear.setVisibility(View.GONE);
			
			btnWFShowFacilityDetails.setVisibility(View.GONE);
			btnWFShowFacilityYearWise.setVisibility(View.GONE);
			btnFacStock.setVisibility(View.VISIBLE);
		}
			
		format = new SimpleDateFormat("dd-MM-yyyy");
	    	
	    strDate=format.format(c.getTime());
	    
	    // The year is the third dash-separated part of the dd-MM-yyyy text, for example "2024"
	    // from "15-06-2024".
	    currentYear = (strDate).split("\\-")[2];
	    
	    valueCYear = Integer.parseInt(currentYear);

        // The offered year always runs from April of last year to March of this year, whatever the
        // current month. For 2024 this gives strYear "2023-2024", from_year "01-Apr-2023" and
        // to_year "31-Mar-2024".
        valueCYear = valueCYear-1;
        fromDate = null;
        toDate = null;

		from_date = "01-Apr-";
		to_date = "31-Mar-"; // DEFAULT DATE RANGE..............
	    
	    String strYear = String.valueOf(valueCYear) + "-" + currentYear;
	   
	    from_year = from_date + String.valueOf(valueCYear);
	    to_year = to_date + currentYear;
	    
	    // The spinner lists only the placeholder and this one year. The year button reads
	    // from_year and to_year directly, not the spinner's choice.
	    String[] arrayReport = {"Select Year", strYear };
	
		Custom_Made_Spinner_Adapter finalYearAdapter = new Custom_Made_Spinner_Adapter(
				WarehouseFacilityActivity.this,R.layout.custom_made_spinner,arrayReport);
		
	    spnWhFiYear.setAdapter(finalYearAdapter);
	    
	    WarehouseHelper slectWhDistrict = new WarehouseHelper("Select District");
		listWhDistrict.add(slectWhDistrict);
		myIssueDetails = new Custom_Warehouse_Spinner(WarehouseFacilityActivity.this,R.layout.custom_warehouse_spinner,listWhDistrict);
		spnWFSearchDistrict.setAdapter(myIssueDetails);

		
		WarehouseHelper selectFacilities = new WarehouseHelper("Select Facilites");
		listWhFacilites.add(selectFacilities);
		 facilitesName = new Custom_Warehouse_Spinner(WarehouseFacilityActivity.this,R.layout.custom_warehouse_spinner,listWhFacilites);
		spnWFSelectHealthFacilities.setAdapter(facilitesName);
		
		WarehouseHelper selectFacilitesType  = new WarehouseHelper("Select Facilites Type");
		listWhFacilityType.add(selectFacilitesType);
		facilityTypeName = new Custom_Warehouse_Spinner(WarehouseFacilityActivity.this,R.layout.custom_warehouse_spinner,listWhFacilityType);
		spnWFSelectHealthFacilitiesType.setAdapter(facilityTypeName);
		
		WarehouseHelper selectWarehouse  = new WarehouseHelper("Select Warehouse");
		listWhWarehouse.add(selectWarehouse);
		warehouseList = new Custom_Warehouse_Spinner(WarehouseFacilityActivity.this,R.layout.custom_warehouse_spinner,listWhWarehouse);
		spnWFSearchWarehouse.setAdapter(warehouseList);
		
		spnWFSearchWarehouse.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				
				// The id is read even for the placeholder; only a real pick fetches districts for
				// the chosen warehouse.
				strHoWarhouseId = ((WarehouseHelper) parent.getItemAtPosition(position)).getWhId();
				if (position != 0) {
					// The clear runs right after the task starts but before its results arrive,
					// because onPostExecute runs later on the main thread. The new districts are
					// therefore appended after a fresh placeholder, not after the previous
					// warehouse's districts.
					new AsyncTaskWhDistrict().execute();
					listWhDistrict.clear();
					WarehouseHelper slectWhDistrict = new WarehouseHelper("Select District");
					listWhDistrict.add(slectWhDistrict);
					myIssueDetails = new Custom_Warehouse_Spinner(WarehouseFacilityActivity.this,R.layout.custom_warehouse_spinner,listWhDistrict);
					spnWFSearchDistrict.setAdapter(myIssueDetails);
			} 
		  }
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
	  });
		
		spnWFSearchDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
                // District id and name are kept for the facility query and for the stock report
                // extras.
                strDistrictId = ((WarehouseHelper) parent.getItemAtPosition(position)).getWhId();
                strDistrictName = ((WarehouseHelper) parent.getItemAtPosition(position)).getWhName();
				if (position != 0) {
					// Facility types are fetched fresh after each district pick. The reset adapter
					// is bound to spnWFSelectHealthFacilities, the spinner that displays facility
					// types.
					new AsyncTaskWhFacilityType().execute();
					listWhFacilityType.clear();
					WarehouseHelper slectWhFacilityType = new WarehouseHelper("Select Facilites Type");
					listWhFacilityType.add(slectWhFacilityType);
					facilityTypeName = new Custom_Warehouse_Spinner(WarehouseFacilityActivity.this,R.layout.custom_warehouse_spinner,listWhFacilityType);
					spnWFSelectHealthFacilities.setAdapter(facilityTypeName);
			} 
		  }
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
	  });
		
		spnWFSelectHealthFacilities.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// This spinner holds facility types, so its pick sets the type id that
				// AsyncTaskWhFacilites sends.
				strFacilitesTypeId = ((WarehouseHelper) parent.getItemAtPosition(position)).getWhId();
				strFacilitesTypeName = ((WarehouseHelper) parent.getItemAtPosition(position)).getWhName();
				if (position != 0) {
					// The facility results go into listWhFacilites, which is shown by
					// spnWFSelectHealthFacilitiesType, so that spinner lists facilities.
					new AsyncTaskWhFacilites().execute();
					listWhFacilites.clear();
					WarehouseHelper slectWhFacilityType = new WarehouseHelper("Select Facilites");
					listWhFacilites.add(slectWhFacilityType);
					facilitesName = new Custom_Warehouse_Spinner(WarehouseFacilityActivity.this,R.layout.custom_warehouse_spinner,listWhFacilites);
					spnWFSelectHealthFacilitiesType.setAdapter(facilitesName);
			} 
		  }
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
	  });
		
		spnWFSelectHealthFacilitiesType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// This is the final facility pick whose id and name go to the reports. There is no
				// position check, so the placeholder's values are stored if it is chosen.
				strFacilitesId = ((WarehouseHelper) parent.getItemAtPosition(position)).getWhId();
				strFacilitesName = ((WarehouseHelper) parent.getItemAtPosition(position)).getWhName();
		  }
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
	  });


		tvWFFromDate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setFromDate();
			}
		});
		
		tvWFToDate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setToDate();
			}
		});
		
		btnWFShowFacilityDetails.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			        // These locals hide the fields of the same name, so the financial-year
			        // prefixes kept in those fields are not touched here.
			        String from_date = txtWFFecFromDate.getText().toString();
			        String to_date = txtWFFecToDate.getText().toString();
                    try {
                        fromDate = format.parse(from_date);
                        toDate = format.parse(to_date);
                        Log.d("Date>>>>>.", ""+fromDate+toDate);
                        long diff = toDate.getTime() - fromDate.getTime();
                        // Dividing by 86,400,000 ms truncates to whole days. For example,
                        // 01-05-2024 to 30-05-2024 gives 29, which passes, while 01-05-2024 to
                        // 31-05-2024 gives 30, which validateFragment rejects.
                        diffDays = diff / (24 * 60 * 60 * 1000);
                        Log.d("Date Diff@@@@@","" + String.valueOf(diffDays));
                    } catch (Exception e) {
                        // A parse failure with both fields filled stops here. If a field is blank,
                        // execution falls through so that validateFragment shows the blank-field
                        // message instead.
                        if (!from_date.equals("") && !to_date.equals("")) {
                            Toast.makeText(WarehouseFacilityActivity.this, "Please Select Valid From Date & To Date", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    if (!validateFragment()) {
                        return;
                    }
					Intent in = new Intent(WarehouseFacilityActivity.this, FacilityIssueDetailsActivity.class);
					in.putExtra("FACID", strFacilitesId);
					in.putExtra("FACNAME", strFacilitesName);
					in.putExtra("FROMDATE", from_date);
					in.putExtra("TODATE", to_date);
					// USER is always sent as WHLOGIN here, whatever login type opened this screen.
					in.putExtra("USER", "WHLOGIN");
					startActivity(in);
			}
		});
		
		btnWFShowFacilityYearWise.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sends the fixed financial-year bounds with FLAG YEAR. No selection or date check
				// runs before launching.
				Intent in = new Intent(WarehouseFacilityActivity.this, FacilityWiseTotalIssueReportActivity.class);
					in.putExtra("FACILITES_NAME", strFacilitesName);
					in.putExtra("FROM_DATE", from_year);
					in.putExtra("TO_DATE", to_year);
					in.putExtra("FLAG", "YEAR");
					in.putExtra("FACILITES_ID", strFacilitesId);
					
				startActivity(in);
			}
		});
		
		btnFacStock.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the chosen facility and district ids and names, plus a fixed
				// FACILITY_NHM_ID extra.
				Intent in = new Intent(WarehouseFacilityActivity.this,FacilityStockAdminActivity.class);
						in.putExtra("FACILITES_NAME", strFacilitesName);
						in.putExtra("FACILITES_ID", strFacilitesId);
						in.putExtra("DISTRICT", strDistrictName);
						in.putExtra("DISTRICT_ID", strDistrictId);
						in.putExtra("FACILITY_NHM_ID", "001");
				startActivity(in);
			}
		});
		headerNavigation();
	}

	/**
	 * Looks up every widget in the layout set by setContentView; calling it before that layout is
	 * set would leave these fields null.
	 */
	public void wFacilityWidgets() {

		spnWFSearchDistrict = (Spinner) findViewById(R.id.spnWFSearchDistrict);
		spnWFSelectHealthFacilities = (Spinner) findViewById(R.id.spnWFSelectHealthFacilities);
		spnWFSelectHealthFacilitiesType = (Spinner) findViewById(R.id.spnWFSelectHealthFacilitiesType);
		spnWhFiYear = (Spinner) findViewById(R.id.spnWhFiYear);
		spnWFSearchWarehouse = (Spinner) findViewById(R.id.spnWFSearchWarehouse);

		tvWFFromDate = (TextView) findViewById(R.id.tvWFFromDate);
		tvWFToDate = (TextView) findViewById(R.id.tvWFToDate);
		
		tvSelectWarhouseHead = (TextView) findViewById(R.id.tvSelectWarhouseHead);
		
		txtWFFecFromDate = (EditText) findViewById(R.id.txtWFFecFromDate);
		txtWFFecToDate = (EditText) findViewById(R.id.txtWFFecToDate);

		btnWFShowFacilityDetails = (Button) findViewById(R.id.btnWFShowFacilityDetails);
		btnWFShowFacilityYearWise = (Button) findViewById(R.id.btnWFShowFacilityYearWise);
		btnFacStock = (Button) findViewById(R.id.btnFacStock);
		
		linearLayoutWhDateRagne = (LinearLayout) findViewById(R.id.linearLayoutWhDateRagne);
		linearLayoutWhFinYear = (LinearLayout) findViewById(R.id.linearLayoutWhFinYear);
		linearLayoutSelectWarhouse = (LinearLayout) findViewById(R.id.linearLayoutSelectWarhouse);
	}

	/**
	 * Opens a picker that starts on today's date. The chosen day is written into the From field as
	 * dd-MM-yyyy, and the To field is then filled in automatically.
	 */
	public void setFromDate() {
		Calendar mcurrentDate = Calendar.getInstance();
		DatePickerDialog mDatePicker=new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
			@Override
		    public void onDateSet(DatePicker datepicker, int selectedyear,int selectedmonth, int selectedday) {
				String lastZero = "";
				String firtsZero = "";
				// DatePicker months are 0-based, so March arrives as 2 and becomes 3. A
				// single-digit day or month gets a leading zero, so 5 March 2024 becomes
				// "05-03-2024", matching the parse format.
				selectedmonth=selectedmonth+1;
				if(selectedmonth<10){
					lastZero = "0"; 
				}
				if(selectedday>=10){
					firtsZero = "";
				} else {
					firtsZero = "0";
				}
				strFromDDate=firtsZero+String.valueOf(selectedday) + "-"+lastZero+String.valueOf(selectedmonth)+"-"+ String.valueOf(selectedyear);
				txtWFFecFromDate.setText(strFromDDate);

                // The to date defaults to 29 days after the chosen from date
                Date fd=null;
                try {
                    // Re-parses the text just written, using the shared dd-MM-yyyy format. For
                    // example, 05-03-2024 plus 29 days gives 03-04-2024, the widest gap
                    // validateFragment accepts.
                    fd = format.parse(txtWFFecFromDate.getText().toString());
                    Calendar c = GregorianCalendar.getInstance();
                    c.setTime(fd);
                    c.add(Calendar.DAY_OF_MONTH, 29);
                    txtWFFecToDate.setText("" + format.format(c.getTime()));

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
		},mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH),mcurrentDate.get(Calendar.DAY_OF_MONTH));
		mDatePicker.show();
	}
	
	/**
	 * Sets only the To field and leaves From as it is. Range checks happen later, when the details
	 * button is pressed.
	 */
	public void setToDate() {
		Calendar mcurrentDate = Calendar.getInstance();
		DatePickerDialog mDatePicker=new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
			@Override
		    public void onDateSet(DatePicker datepicker, int selectedyear,int selectedmonth, int selectedday) {
		        
				String lastZero = "";
				String firtsZero = "";
				// Same zero padding as the From picker, so 7 January 2024 becomes "07-01-2024".
				selectedmonth=selectedmonth+1;
				if(selectedmonth<10){
					lastZero = "0"; 
				}
				if(selectedday>=10){
					firtsZero = "";
				} else {
					firtsZero = "0";
				}
			  strToDate=firtsZero+String.valueOf(selectedday) + "-"+lastZero+String.valueOf(selectedmonth)+"-"+ String.valueOf(selectedyear);
				txtWFFecToDate.setText(strToDate);
			}
		},mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH),mcurrentDate.get(Calendar.DAY_OF_MONTH));
		mDatePicker.show();
	}
	
	// Uses the day difference stored by the last details search
	private boolean validateFragment() {
		
		// This fails when either field is blank.
		if(txtWFFecFromDate.getText().toString().equals("") || txtWFFecToDate.getText().toString().equals("")){
			Toast.makeText(WarehouseFacilityActivity.this, "From Date & To Date Can Not Be Blank", Toast.LENGTH_SHORT).show();
			return false;
		} 
		
		// A To date before the From date fails. A gap of 29 days passes and 30 or more fails. The
		// value comes from the last details click, not from the current texts.
		if( diffDays < 0) {
			Toast.makeText(WarehouseFacilityActivity.this,"To Date Can Not Be Before From Date", Toast.LENGTH_LONG).show();
			return false;
		}
		if( diffDays >= 30) {
			Toast.makeText(WarehouseFacilityActivity.this,"Days Should Not Be More Then 30 Days", Toast.LENGTH_LONG).show();
			return false;
		}
		
		return true;
	  }

	/**
	 * Replaces the action bar content with the header_back_only layout on a green background, with
	 * title and logo hidden. getActionBar returns null when the theme has no action bar, and these
	 * calls would then throw.
	 */
	public void headerNavigation() {
		LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View mCustomView = mInflater.inflate(R.layout.header_back_only,null);
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));
		getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));
		getActionBar().setCustomView(mCustomView);

		((ImageButton) findViewById(R.id.imgBackBtn)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The back button in the custom header is looked up after the header is set on the
				// action bar; tapping it closes this screen.
				finish();
			}
		});
  }

    /**
     * Fetches the warehouse list for users who are not warehouse logins; it is started only from
     * onCreate.
     */
    class AsyncCgmscWhRecord extends AsyncTask<String, String, String> {

        Context context;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(WarehouseFacilityActivity.this);
            pDialog.setTitle("Retrieving Warehouse List");
            pDialog.setMessage("Please wait...");
            pDialog.setCancelable(false);
            pDialog.setIndeterminate(false);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {

            // Runs off the main thread. The reply is left in a field rather than returned, and
            // onPostExecute reads it from there.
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
            try {
                // The WSFAIL check only shows a toast and does not stop parsing. "WSFAIL" splits
                // into one record with one field, so reading field 1 throws; the exception is
                // caught without any message, and the spinner keeps only its placeholder.
                if (strCgmscWarehouse.equalsIgnoreCase("WSFAIL")) {
                    Toast toast = Toast.makeText(WarehouseFacilityActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);

                }

                String subStrCgmscWarehouse[] = strCgmscWarehouse.split("\\$");
                for (int i = 0; i < subStrCgmscWarehouse.length; i++) {
                    // Each record needs four "#" fields: id, name, type and status. A shorter
                    // record throws, which stops the loop before the adapter is rebuilt.
                    String subStrRecord[] = subStrCgmscWarehouse[i].split("#");

                    String
                            strCgmscWhId = subStrRecord[0],
                            strCgmscWhName = subStrRecord[1],
                            strCgmscType = subStrRecord[2],
                            strCgmscStatus = subStrRecord[3];

                    // The constructor arguments here are id, status, name and type. The other
                    // three tasks pass "" third and the name fourth.
                    listWhWarehouse.add(new WarehouseHelper(strCgmscWhId, strCgmscStatus, strCgmscWhName, strCgmscType));

                }

                // The new adapter wraps the same list, which still starts with the "Select
                // Warehouse" placeholder.
                Custom_Warehouse_Spinner warehouseAdapter = new Custom_Warehouse_Spinner(WarehouseFacilityActivity.this, R.layout.custom_warehouse_spinner, listWhWarehouse);
                spnWFSearchWarehouse.setAdapter(warehouseAdapter);
                warehouseAdapter.notifyDataSetChanged();

            } catch (Exception e) {
            }
        }
    }


    /**
     * Fetches facility types; it is started by each real district pick.
     */
    private class AsyncTaskWhFacilityType extends AsyncTask<String, String, String> {
		
		@Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(WarehouseFacilityActivity.this);
            pd.setTitle("Retrieving Facilites Type");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }
		
		@Override
		protected String doInBackground(String... params) {
			Log.d("Warehouse ID:",strWhId + strDistrictId);

			// The request carries only an operation name. The warehouse and district ids are
			// logged but not sent, so the type list does not vary with the district.
			strWhFacilityTypeResponse = WebService.getWhDistrictFacilityType("getFacilityType");

			Log.d("WarehouseFacilityActivity->","Facilities Type Name:" + strWhFacilityTypeResponse);
			
			return null;
		}
		
		@Override
		protected void onPostExecute(String result) {
		
		 if (pd != null) {
			  pd.dismiss();
		 } 
			
			try {
				
				// Same WSFAIL handling as the warehouse task: a toast, then a missing field throws
				// during parsing, and the exception is caught and printed.
				if (strWhFacilityTypeResponse.equalsIgnoreCase("WSFAIL")) {
					 Toast toast=Toast.makeText(WarehouseFacilityActivity.this, "No Record Found", Toast.LENGTH_LONG);
					     toast.show();
					     toast.setGravity(Gravity.CENTER, 0, 0);
				}
				
				String subSric[] = strWhFacilityTypeResponse.split("\\$");
				
					for(int i = 0; i < subSric.length; i++){
					// Each record has three "#" fields: id, name and status.
					String sub[] = subSric[i].split("#");
					
					String
				    strWhFacilityTypeId =sub[0],strWhFacilityTypeName =sub[1],strWhFacilityTypeStatus =sub[2];
					 
					listWhFacilityType.add(new WarehouseHelper(strWhFacilityTypeId, strWhFacilityTypeStatus,"",strWhFacilityTypeName));
				}
					
				// The results are bound to spnWFSelectHealthFacilities, whose listener reads the
				// type id for the facility query.
				facilityTypeName  = new Custom_Warehouse_Spinner(WarehouseFacilityActivity.this, R.layout.custom_warehouse_spinner, listWhFacilityType);   
				spnWFSelectHealthFacilities.setAdapter(facilityTypeName);
				facilityTypeName.notifyDataSetChanged();
				
			} catch (Exception e) {
					e.printStackTrace();
			}
		}
	}
	
	/**
	 * Fetches facilities for the chosen warehouse, district and facility type; it is started by
	 * each real facility-type pick.
	 */
	private class AsyncTaskWhFacilites extends AsyncTask<String, String, String> {
		
		@Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(WarehouseFacilityActivity.this);
            pd.setTitle("Retrieving Facilites");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }
		
		@Override
		protected String doInBackground(String... params) {
			Log.d("Warehouse ID:",strWhId + strDistrictId);
            // Warehouse logins send their session warehouse id. Other users send the warehouse
            // chosen in the spinner.
            if(userType.equalsIgnoreCase("WHLOGIN")){
                strWhFacilitesResponse = WebService.getWhDistrictFacilites(strWhId, strDistrictId,strFacilitesTypeId,"getFacilitybyWH");
                Log.d("WarehouseFacilityActivity->","Facilities Name:" + strWhFacilitesResponse);
            } else {
                strWhFacilitesResponse = WebService.getWhDistrictFacilites(strHoWarhouseId, strDistrictId,strFacilitesTypeId,"getFacilitybyWH");
                Log.d("WarehouseFacilityActivity->","Facilities Name:" + strWhFacilitesResponse);
            }
			
			return null;
		}
		
		@Override
		protected void onPostExecute(String result) {
		
		 if (pd != null) {
			  pd.dismiss();
		 } 
			
			try {
				
				if (strWhFacilitesResponse.equalsIgnoreCase("WSFAIL")) {
					 Toast toast=Toast.makeText(WarehouseFacilityActivity.this, "No Record Found", Toast.LENGTH_LONG);
					     toast.show();
					     toast.setGravity(Gravity.CENTER, 0, 0);
				}
				String subSric[] = strWhFacilitesResponse.split("\\$");
					// Each record has three "#" fields: id, name and status. A record with fewer
					// fields throws and is caught below.
					for(int i = 0; i < subSric.length; i++){
					String sub[] = subSric[i].split("#");
						String
					    strWhFacilitesId =sub[0],
						strWhFacilitesName =sub[1],
						strWhFacilitesStatus =sub[2];
						listWhFacilites.add(new WarehouseHelper(strWhFacilitesId, strWhFacilitesStatus,"",strWhFacilitesName));
				}
					
				// The results are bound to spnWFSelectHealthFacilitiesType, whose listener stores
				// the final facility id and name.
				facilitesName  = new Custom_Warehouse_Spinner(WarehouseFacilityActivity.this, R.layout.custom_warehouse_spinner, listWhFacilites);   
				spnWFSelectHealthFacilitiesType.setAdapter(facilitesName);
				facilitesName.notifyDataSetChanged();
				
			} catch (Exception e) {
					e.printStackTrace();
			}
		}
	}
	
	/**
	 * Fetches districts for a warehouse. It is started from onCreate for warehouse logins and from
	 * the warehouse spinner for everyone else.
	 */
	private class AsyncTaskWhDistrict extends AsyncTask<String, String, String> {
        
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd = new ProgressDialog(WarehouseFacilityActivity.this);
            pd.setTitle("Retrieving District ");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }
        
        @Override
        protected String doInBackground(String... params) {

            // The same login-type rule as the facility query decides which warehouse id is sent.
            if(userType.equalsIgnoreCase("WHLOGIN")){
                strWhDistrictResponse = WebService.getWhDistrict(strWhId, "getDistrictbyWH");
            } else {
                strWhDistrictResponse = WebService.getWhDistrict(strHoWarhouseId, "getDistrictbyWH");
            }

            Log.d("WarehouseFacilityActivity->","Distrtict Name:" + strWhDistrictResponse);
            
            return null;
        }
        
        @Override
        protected void onPostExecute(String result) {
        
         if (pd != null) {
              pd.dismiss();
         } 
            
            try {
            	
            	if (strWhDistrictResponse.equalsIgnoreCase("WSFAIL")) {
					 Toast toast=Toast.makeText(WarehouseFacilityActivity.this, "No Record Found", Toast.LENGTH_LONG);
					     toast.show();
					     toast.setGravity(Gravity.CENTER, 0, 0);
				}
            	
            	// Records are split on "$" and then "#" into id, name and status. They are
            	// appended after the placeholder that the caller reset before the results arrived.
            	String subSric[] = strWhDistrictResponse.split("\\$");
                for(int i = 0; i < subSric.length; i++){
                    String sub[] = subSric[i].split("#");
                    
                    String
                    strWhDistrictId =sub[0],
                    strWhDistrictName =sub[1],
                    strWhDistrictStatus =sub[2];

                    listWhDistrict.add(new WarehouseHelper(strWhDistrictId, strWhDistrictStatus,"",strWhDistrictName));
                }
                    
                // A new adapter over the refilled list is bound to the district spinner. Picking a
                // district from it starts the facility-type fetch.
                myIssueDetails  = new Custom_Warehouse_Spinner(WarehouseFacilityActivity.this, R.layout.custom_warehouse_spinner, listWhDistrict);   
				spnWFSearchDistrict.setAdapter(myIssueDetails);
				myIssueDetails.notifyDataSetChanged();
                
            } catch (Exception e) {
                    e.printStackTrace();
            }
        }
    }
	
}
