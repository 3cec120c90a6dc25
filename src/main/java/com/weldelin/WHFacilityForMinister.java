/*
 * Lets a user pick a health facility through chained spinners and open an issue report for it,
 * either over a date range of under 30 days or for the current financial year. Selections cascade:
 * warehouse (non-minister users only) loads districts, district loads facility types, and facility
 * type loads facilities. Each load runs in an AsyncTask whose onPostExecute appends parsed rows to
 * a list that already holds a placeholder at index 0. The chosen ids and names live in activity
 * fields, which the two report buttons read when they start the next screen. A left navigation
 * drawer, filled from a fixed label list, offers about, contact, feedback, share and exit entries.
 */
package com.weldelin;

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
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galvodor.edl_cgms.AboutAppActivity;
import com.galvodor.edl_cgms.AboutCGMSCActivity;
import com.galvodor.edl_cgms.ContactUsActivity;
import com.galvodor.edl_cgms.FacilityIssueDetailsActivity;
import com.galvodor.edl_cgms.FacilityWiseTotalIssueReportActivity;
import com.galvodor.edl_cgms.FeedbackCGMSActivity;
import com.galvodor.edl_cgms.HomeActivity;
import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;
import com.lornero.Custom_Made_Spinner_Adapter;
import com.lornero.Custom_Warehouse_Spinner;
import com.evdazo.MenuIcon;
import com.evdazo.ViewHolder;
import com.evdazo.WarehouseHelper;
import com.telderel.WarehouseSessionManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

/**
 * Expects the launching intent to carry a USER extra ("MINISTERLOGIN" or anything else) and a
 * RANGE extra ("DATE" or anything else). onCreate calls equalsIgnoreCase on both directly, so an
 * intent missing either one throws a NullPointerException there.
 */
public class WHFacilityForMinister extends Activity
{

	ImageButton imgLeftMenu,imgHomeMenu,imgRightMenu,imgBackBtn;
	/**
	 * Static, so these are shared by every instance of this activity. flagMenu is set true when
	 * the header button opens the drawer and false when it closes it; menus holds the last tapped
	 * drawer label.
	 */
	static boolean flagMenu= false;
	static String menus;
	Button btnWFShowFacilityDetails,btnWFShowFacilityYearWise;
	EditText txtWFFecFromDate,txtWFFecToDate;
	TextView tvWFFromDate,tvWFToDate;
	Calendar calendar = Calendar.getInstance();
	Intent intent;
	TextView tvSelectWarhouseHead;
	Custom_Warehouse_Spinner warehouseList,facilitesName,facilityTypeName,myIssueDetails;
	Spinner spnWFSearchDistrict,spnWFSelectHealthFacilities,spnWFSelectHealthFacilitiesType,spnWFSearchWarehouse,spnWhFiYear;
	/**
	 * Each of these four lists starts with a placeholder row at index 0. The selection listeners
	 * ignore index 0, and the tasks append loaded rows after it.
	 */
	ArrayList<WarehouseHelper> listWhDistrict=new ArrayList<WarehouseHelper>();
	ArrayList<WarehouseHelper> listWhFacilites=new ArrayList<WarehouseHelper>();
	ArrayList<WarehouseHelper> listWhFacilityType=new ArrayList<WarehouseHelper>();
	ArrayList<WarehouseHelper> listWhWarehouse=new ArrayList<WarehouseHelper>();
	/**
	 * pd is shared by the district, facility-type and facility tasks, and each one replaces it in
	 * onPreExecute. An onPostExecute therefore dismisses whichever of those dialogs was created
	 * last. pDialog belongs to the warehouse task.
	 */
	ProgressDialog pd,pDialog;
	String strWhDistrictResponse,strWhFacilitesResponse,strWhFacilityTypeResponse;
	String strDistrictId,strFacilitesId,strFacilitesName,strFacilitesTypeId,strFacilitesTypeName,strDate,strHoWarhouseId;
	String strFacilities;
	String currentDate,dateDiff,currentYear;

	SimpleDateFormat format;
	Date fromDate,toDate;
	/**
	 * Whole-day span set by the last details-button click and read by validateFragment.
	 */
	long diffDays ;
	Calendar currentMonthDate = Calendar.getInstance();
	String strFromDDate,strToDate,strFirstMonthDate;
	SimpleDateFormat formatMonthDate;
	int valueCYear;
	/**
	 * from_year and to_year are the financial-year bounds built in onCreate and sent by the
	 * year-wise button.
	 */
	String from_year,to_year,from_date,to_date;
	LinearLayout linearLayoutWhDateRagne,linearLayoutWhFinYear,linearLayoutSelectWarhouse;

	//Navigation Drawer
	ListItemsAdapter_Left Left_Adapter;
	ActionBarDrawerToggle mDrawerToggle;
	DrawerLayout mDrawerlayout;
	ListView mDrawerList_Left;
	/**
	 * Drawer labels. objectArray_left holds only one blank Object per label, so that the base
	 * ArrayAdapter has a list of the right size.
	 */
	ArrayList<String> dataArray_left = new ArrayList<String>();
	ArrayList<Object> objectArray_left = new ArrayList<Object>();
	int leftmenu_left = 5;
	int leftmemu_top= 10;
	int leftmenu_right= 5;
	int leftmenu_bottom= 10;
	int menuSelection = 0;
	int j = 0;

	WarehouseSessionManager session;
	MenuIcon menu=new MenuIcon();
	String strWhId,strWhName,strGetRange,strCgmscWarehouse;
	String userType;

	/**
	 * Builds the screen in a fixed order: widget lookup (which also seeds the date fields),
	 * session values, the user-type branch that starts the first network task, range-mode
	 * visibility, year and placeholder adapters, listeners, then the drawer. The first task starts
	 * before the placeholders are added. That order holds up because its onPostExecute can only
	 * run after onCreate returns on the main thread, so loaded rows always land after index 0.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wh_facility_for_minister);
		wFacilityWidgets();
		session=new WarehouseSessionManager(this);
		// Warehouse id and name come from the stored session; strWhId appears only in log output
		// in this class.
		HashMap<String, String> user=session.getUserDetails();
		strWhId=user.get("wh_id");
		strWhName=user.get("wh_name");
		strGetRange = getIntent().getStringExtra("RANGE");
		userType=getIntent().getStringExtra("USER");
		// Minister users skip the warehouse picker and load districts at once. Other users see the
		// warehouse row and load warehouses first; districts load only after a warehouse is
		// chosen. The heading view is hidden in both branches.
		if(userType.equalsIgnoreCase("MINISTERLOGIN"))
		{
			tvSelectWarhouseHead.setVisibility(View.GONE);
			linearLayoutSelectWarhouse.setVisibility(View.GONE);
			new AsyncTaskWhDistrict().execute();
		}
		else
		{
			tvSelectWarhouseHead.setVisibility(View.GONE);
			linearLayoutSelectWarhouse.setVisibility(View.VISIBLE);
			new AsyncCgmscWhRecord().execute();
		}

		// A RANGE of "DATE" shows the date-range fields and the details button; any other value
		// shows the financial-year spinner and the year-wise button.
		if(strGetRange.equalsIgnoreCase("DATE"))
		{
			linearLayoutWhDateRagne.setVisibility(View.VISIBLE);
			linearLayoutWhFinYear.setVisibility(View.GONE);
			btnWFShowFacilityDetails.setVisibility(View.VISIBLE);
			btnWFShowFacilityYearWise.setVisibility(View.GONE);
		}
		else
		{
			linearLayoutWhFinYear.setVisibility(View.VISIBLE);
			linearLayoutWhDateRagne.setVisibility(View.GONE);
			btnWFShowFacilityYearWise.setVisibility(View.VISIBLE);
			btnWFShowFacilityDetails.setVisibility(View.GONE);
		}

		//Current Date
		format = new SimpleDateFormat("dd-MM-yyyy");
		// For a current year N, valueCYear becomes N-1. The spinner entry reads (N-1)-N, from_year
		// becomes 01-Apr-(N-1) and to_year becomes 31-Mar-N, so the financial year offered always
		// ends in the current calendar year.
		strDate = format.format(calendar.getTime());
		String parts[]  = strDate.split("\\-");
		currentYear=parts[2];
		valueCYear=Integer.parseInt(currentYear);
		valueCYear = valueCYear-1;
		fromDate=null;
		toDate=null;

		from_date="01-Apr-";
		to_date="31-Mar-";
		String from_payment_date = ""+valueCYear+"-"+currentYear;
		from_year=from_date+String.valueOf(valueCYear);
		to_year=to_date+currentYear;

		// Index 0 is a prompt. The year-wise button does not read this spinner's selection and
		// always sends from_year and to_year.
		String[] str_year={"Select Year",from_payment_date};
		Custom_Made_Spinner_Adapter adapter=new Custom_Made_Spinner_Adapter(WHFacilityForMinister.this, R.layout.custom_made_spinner, str_year);
		spnWhFiYear.setAdapter(adapter);

		//Select District Spinner
		listWhDistrict.add(new WarehouseHelper("Select District"));
		myIssueDetails=new Custom_Warehouse_Spinner(WHFacilityForMinister.this, R.layout.custom_warehouse_spinner, listWhDistrict);
		spnWFSearchDistrict.setAdapter(myIssueDetails);

		//Select Facilites Spinner
		listWhFacilites.add(new WarehouseHelper("Select Facilites"));
		facilitesName=new Custom_Warehouse_Spinner(WHFacilityForMinister.this, R.layout.custom_warehouse_spinner, listWhFacilites);
		spnWFSelectHealthFacilities.setAdapter(facilitesName);

		//Select Facilites Type Spinner
		listWhFacilityType.add(new WarehouseHelper("Select Facilites Type"));
		facilityTypeName=new Custom_Warehouse_Spinner(WHFacilityForMinister.this, R.layout.custom_warehouse_spinner, listWhFacilityType);
		spnWFSelectHealthFacilitiesType.setAdapter(facilityTypeName);

		//Select Warehouse Spinner
		listWhWarehouse.add(new WarehouseHelper("Select Warehouse"));
		warehouseList=new Custom_Warehouse_Spinner(WHFacilityForMinister.this, R.layout.custom_warehouse_spinner, listWhWarehouse);
		spnWFSearchWarehouse.setAdapter(warehouseList);


		// A real warehouse (index above 0) fetches districts and resets the district list to its
		// placeholder. The reset after execute() still comes before the fetched rows, because
		// onPostExecute is posted to the main thread and runs only after this callback returns.
		// strHoWarhouseId is stored even for the placeholder and is not sent with the district
		// request.
		spnWFSearchWarehouse.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
		{
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) 
			{
				strHoWarhouseId = ((WarehouseHelper)arg0.getItemAtPosition(arg2)).getWhId();
				if(arg2!=0)
				{	new AsyncTaskWhDistrict().execute();
				listWhDistrict.clear();
				listWhDistrict.add(new WarehouseHelper("Select District"));
				myIssueDetails=new Custom_Warehouse_Spinner(WHFacilityForMinister.this, R.layout.custom_warehouse_spinner, listWhDistrict);
				spnWFSearchDistrict.setAdapter(myIssueDetails);
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		//Get District id
		spnWFSearchDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
		{
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) 
			{
				strDistrictId = ((WarehouseHelper)arg0.getItemAtPosition(arg2)).getWhId();
				if(arg2!=0)
				{
					new AsyncTaskWhFacilityType().execute();
					listWhFacilityType.clear();
					listWhFacilityType.add(new WarehouseHelper("Select Facilites Type"));
					facilityTypeName=new Custom_Warehouse_Spinner(WHFacilityForMinister.this, R.layout.custom_warehouse_spinner, listWhFacilityType);
					spnWFSelectHealthFacilities.setAdapter(facilityTypeName);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		//Get Facilites Type id
		spnWFSelectHealthFacilities.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
		{
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) 
			{
				strFacilitesTypeId = ((WarehouseHelper)arg0.getItemAtPosition(arg2)).getWhId();
				strFacilitesTypeName = ((WarehouseHelper)arg0.getItemAtPosition(arg2)).getWhName();
				if(arg2!=0)
				{
					new AsyncTaskWhFacilites().execute();
					listWhFacilites.clear();
					listWhFacilites.add(new WarehouseHelper("Select Facilites"));
					facilitesName=new Custom_Warehouse_Spinner(WHFacilityForMinister.this, R.layout.custom_warehouse_spinner, listWhFacilites);
					spnWFSelectHealthFacilitiesType.setAdapter(facilitesName);
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});


		//Get Facilites id
		spnWFSelectHealthFacilitiesType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) 
			{
				strFacilitesId = ((WarehouseHelper)arg0.getItemAtPosition(arg2)).getWhId();
				strFacilitesName = ((WarehouseHelper)arg0.getItemAtPosition(arg2)).getWhName();
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});


		tvWFFromDate.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0) 
			{
				setFromDate();
			}
		});

		tvWFToDate.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0) 
			{
				setToDate();	
			}
		});

		btnWFShowFacilityDetails.setOnClickListener(new View.OnClickListener() 
		{		
			@Override
			public void onClick(View arg0) 
			{
				// These locals shadow the Date fields. The next screen receives the raw dd-MM-yyyy
				// text, not the parsed Date.
				String fromDate = txtWFFecFromDate.getText().toString();
				String toDate = txtWFFecToDate.getText().toString();
				// The button refuses until a real facility is chosen, recognised by comparing,
				// ignoring case, with "Select Facilites", the label the placeholder row is built
				// from.
				if(strFacilitesName.equalsIgnoreCase("Select Facilites"))
				{
					Toast.makeText(WHFacilityForMinister.this,"Please Choose District/Facility Type First", Toast.LENGTH_LONG).show();
				}
				else
				{
					try 
					{
						WHFacilityForMinister.this.fromDate = format.parse(fromDate);
						WHFacilityForMinister.this.toDate = format.parse(toDate);
						Log.d("Date>>.", ""+WHFacilityForMinister.this.fromDate+WHFacilityForMinister.this.toDate);
						long diff = WHFacilityForMinister.this.toDate.getTime() - WHFacilityForMinister.this.fromDate.getTime();
						// Whole days, truncated: milliseconds divided by 86,400,000. 01-08-2024 to
						// 30-08-2024 gives 29. Filled-in dates that fail to parse show a message and
						// open nothing; blank ones are left to validateFragment.
						diffDays = diff / (24 * 60 * 60 * 1000);
						Log.d("Date Diff@@@@@", ""+String.valueOf(diffDays));
					}
					catch (Exception exp) 
					{
						// When parsing fails, diffDays keeps its previous value. That does no
						// harm, because the blank check in validateFragment runs before diffDays
						// is read.
						if(!fromDate.equals("") && !toDate.equals(""))
						{
							Toast.makeText(WHFacilityForMinister.this, "Please Select Valid From Date & To Date", Toast.LENGTH_SHORT).show();
							return;
						}
					}

					if(!validateFragment())
					{
						return;
					}
					// USER is always sent as "MINISTERLOGIN", whatever userType this screen was
					// opened with.
					Intent intent=new Intent(WHFacilityForMinister.this,FacilityIssueDetailsActivity.class);
					intent.putExtra("FACID", strFacilitesId);	
					intent.putExtra("FACNAME",strFacilitesName);
					intent.putExtra("FROMDATE",fromDate);
					intent.putExtra("TODATE",toDate);
					intent.putExtra("USER", "MINISTERLOGIN");
					startActivity(intent);
				}
			}
		});

		// No facility check happens here: strFacilitesName and strFacilitesId go as they stand,
		// together with FLAG "YEAR" and the financial-year bounds.
		btnWFShowFacilityYearWise.setOnClickListener(new View.OnClickListener() 
		{		
			@Override
			public void onClick(View arg0) 
			{
				Intent intent=new Intent(WHFacilityForMinister.this,FacilityWiseTotalIssueReportActivity.class);
				intent.putExtra("FACILITES_NAME",strFacilitesName);	
				intent.putExtra("FROM_DATE",from_year);
				intent.putExtra("TO_DATE",to_year);
				intent.putExtra("FLAG", "YEAR");
				intent.putExtra("FACILITES_ID", strFacilitesId);
				startActivity(intent);
			}
		});

		// intialize must run before the drawer listener below, because it looks up
		// mDrawerList_Left.
		intialize();

		//Navigation drawer menu selection
		mDrawerList_Left.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				parent.getPositionForView(view);
				menus = mDrawerList_Left.getItemAtPosition(position).toString();
				if(menus.equals("Home"))
				{
					Toast.makeText(getApplicationContext(), "You are in Home Page", Toast.LENGTH_LONG).show();
				}
				if(menus.equals("About CGMSC"))
				{
					Intent intent=new Intent(getApplicationContext(),AboutCGMSCActivity.class);
					startActivity(intent);
				}
				if(menus.equals("About App"))
				{
					Intent intent=new Intent(getApplicationContext(),AboutAppActivity.class);
					startActivity(intent);
				}
				if(menus.equals("Contact Us"))
				{
					Intent intent=new Intent(getApplicationContext(),ContactUsActivity.class);
					startActivity(intent);
				}
				if(menus.equals("Feedback"))
				{
					Intent intent=new Intent(getApplicationContext(),FeedbackCGMSActivity.class);
					startActivity(intent);
				}
				// Builds a plain-text ACTION_SEND and lets the system chooser pick the target app.
				if(menus.equals("Share"))
				{
					Intent intent=new Intent(Intent.ACTION_SEND);
					intent.setType("text/plain");
					intent.putExtra(Intent.EXTRA_SUBJECT, "CGMSC DRUG INFO");
					intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.edl_cgms");
					startActivity(Intent.createChooser(intent, "Share Via:"));
				}
				if(menus.equals("Exit"))
				{
					finish();
				}
			}
		});

		// headerNavigation needs mDrawerlayout from intialize. Fill_LeftListAfterUsreLogin must
		// run before RefreshListView, which sizes the adapter from dataArray_left.
		headerNavigation();
		Fill_LeftListAfterUsreLogin();
		RefreshListView();

	}

	/**
	 * Looks up every widget the form uses, then seeds the date range: From becomes the first of
	 * the current month and To that day plus 29. In a 31-day month this gives the 1st to the 30th;
	 * in a 28-day month To lands on the 2nd of the next month. Either way the 29-day difference
	 * passes validateFragment.
	 */
	public void wFacilityWidgets()
	{
		spnWFSearchDistrict=(Spinner) findViewById(R.id.spnWFSearchDistrict);
		spnWFSelectHealthFacilities=(Spinner) findViewById(R.id.spnWFSelectHealthFacilities);
		spnWFSelectHealthFacilitiesType=(Spinner) findViewById(R.id.spnWFSelectHealthFacilitiesType);
		spnWhFiYear=(Spinner) findViewById(R.id.spnWhFiYear);
		spnWFSearchWarehouse=(Spinner) findViewById(R.id.spnWFSearchWarehouse);
		tvWFFromDate=(TextView) findViewById(R.id.tvWFFromDate);
		tvWFToDate=(TextView) findViewById(R.id.tvWFToDate);
		tvSelectWarhouseHead=(TextView) findViewById(R.id.tvSelectWarhouseHead);
		txtWFFecFromDate=(EditText) findViewById(R.id.txtWFFecFromDate);
		txtWFFecToDate=(EditText) findViewById(R.id.txtWFFecToDate);
		btnWFShowFacilityDetails=(Button) findViewById(R.id.btnWFShowFacilityDetails);
		btnWFShowFacilityYearWise=(Button) findViewById(R.id.btnWFShowFacilityYearWise);
		linearLayoutWhDateRagne=(LinearLayout) findViewById(R.id.linearLayoutWhDateRagne);
		linearLayoutWhFinYear=(LinearLayout) findViewById(R.id.linearLayoutWhFinYear);
		linearLayoutSelectWarhouse=(LinearLayout) findViewById(R.id.linearLayoutSelectWarhouse);

		//First day of the current month
		Calendar c = Calendar.getInstance();
		c.set(Calendar.DATE, 1);
		formatMonthDate = new SimpleDateFormat("dd-MM-yyyy");
		strFirstMonthDate = formatMonthDate.format(c.getTime());
		txtWFFecFromDate.setText(strFirstMonthDate);
		try
		{
			// Re-parsing the text just written derives To from exactly what From shows. A
			// ParseException only prints a stack trace and leaves To unset here.
			Date no_msgeDate = formatMonthDate.parse(txtWFFecFromDate.getText().toString());
			Calendar time = GregorianCalendar.getInstance();
			time.setTime(no_msgeDate);
			time.add(Calendar.DATE, 29);
			txtWFFecToDate.setText(""+formatMonthDate.format(time.getTime()));
		} 
		catch (ParseException e) {
			e.printStackTrace();
		}
	}

	//From Date
	public void setFromDate()
	{
		Calendar c = Calendar.getInstance();
		// Opens a date picker seeded with today. The chosen date replaces the From text, and To is
		// moved along with it.
		DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() 
		{
			@Override
			public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay)
			{
				// Zero-pads day and month to two digits so the text matches the dd-MM-yyyy format.
				// selectedMonth is 0-based, so day 5 with month index 2 becomes 05-03- plus the
				// year, and day 12 with index 10 becomes 12-11- plus the year.
				if(selectedMonth+1<10 && selectedDay<10)
				{
					strFromDDate="0"+String.valueOf(selectedDay)+"-0"+String.valueOf(selectedMonth+1)+"-"+String.valueOf(selectedYear);
				}
				else if(selectedMonth+1<10)
				{
					strFromDDate=""+String.valueOf(selectedDay)+"-0"+String.valueOf(selectedMonth+1)+"-"+String.valueOf(selectedYear);
				}
				else if(selectedDay<10)
				{
					strFromDDate="0"+""+String.valueOf(selectedDay)+"-"+String.valueOf(selectedMonth+1)+"-"+String.valueOf(selectedYear);
				}
				else
				{
					strFromDDate=""+String.valueOf(selectedDay)+"-"+String.valueOf(selectedMonth+1)+"-"+String.valueOf(selectedYear);
				}
				txtWFFecFromDate.setText(strFromDDate);

				try 
				{
					// Choosing a From date also sets To to From plus 29 days, so each new start
					// yields a range that passes the 30-day check until To is edited by hand.
					Date no_msgeDate = format.parse(txtWFFecFromDate.getText().toString());
					Calendar time = GregorianCalendar.getInstance();
					time.setTime(no_msgeDate);
					time.add(Calendar.DATE, 29);
					txtWFFecToDate.setText(""+format.format(time.getTime()));
				} 
				catch (ParseException e)
				{
					e.printStackTrace();
				}
			}
		}, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		datePickerDialog.show();
	}

	//To Date
	public void setToDate()
	{
		Calendar c = Calendar.getInstance();
		// Uses the same padding as setFromDate but changes only the To field. The range is checked
		// only when the details button is pressed.
		DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() 
		{
			@Override
			public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) 
			{
				if(selectedMonth+1<10 && selectedDay<10)
				{
					strToDate="0"+String.valueOf(selectedDay)+"-0"+String.valueOf(selectedMonth+1)+"-"+String.valueOf(selectedYear);
				}
				else if(selectedMonth+1<10)
				{
					strToDate=""+String.valueOf(selectedDay)+"-0"+String.valueOf(selectedMonth+1)+"-"+String.valueOf(selectedYear);
				}
				else if(selectedDay<10)
				{
					strToDate="0"+""+String.valueOf(selectedDay)+"-"+String.valueOf(selectedMonth+1)+"-"+String.valueOf(selectedYear);
				}
				else
				{
					strToDate=""+String.valueOf(selectedDay)+"-"+String.valueOf(selectedMonth+1)+"-"+String.valueOf(selectedYear);
				}
				txtWFFecToDate.setText(strToDate);
			}
		}, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		datePickerDialog.show();
	}

	/**
	 * Rejects when either date is blank, when the To date is before the From date, or when the
	 * range spans 30 or more days. diffDays is the value left by the last details click.
	 */
	private boolean validateFragment()
	{
		if(txtWFFecFromDate.getText().toString().equals("") || txtWFFecToDate.getText().toString().equals(""))
		{
			Toast.makeText(this, "From Date & To Date Can Not Be Blank", Toast.LENGTH_SHORT).show();
			return false;
		}
		else if(diffDays<0)
		{
			Toast.makeText(this, "To Date Can Not Be Before From Date", Toast.LENGTH_LONG).show();
			return false;
		}
		else if(diffDays>=30)
		{
			Toast.makeText(this, "Days Should Not Be More Then 30 Days", Toast.LENGTH_LONG).show();
			return false;
		}
		return true;
	}

	/**
	 * Installs the inflated header layout as the action bar's custom view and wires its three
	 * buttons: menu toggles the left drawer, home starts HomeActivity, and back finishes this
	 * activity. imgLeftMenu, first found in intialize, is reassigned here to the header's button,
	 * and only that button gets the listener.
	 */
	public void headerNavigation()
	{
		LayoutInflater inflator = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflator.inflate(R.layout.header, null);
		imgLeftMenu = (ImageButton)v.findViewById(R.id.imgLeftMenu);
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
		getActionBar().setIcon(new ColorDrawable( getResources().getColor(android.R.color.white)));
		getActionBar().setCustomView(v);
		imgLeftMenu.setOnClickListener(new View.OnClickListener() 
		{

			@Override
			public void onClick(View v) 
			{

				if(!mDrawerlayout.isDrawerOpen(mDrawerList_Left))
				{
					mDrawerlayout.openDrawer(mDrawerList_Left);
					flagMenu=true;
				}
				else
				{
					mDrawerlayout.closeDrawer(mDrawerList_Left);
					flagMenu=false;
				}

			}
		});
		imgHomeMenu=(ImageButton)v.findViewById(R.id.imgHomeMenu);
		imgBackBtn=(ImageButton)v.findViewById(R.id.imgBackBtn);
		imgHomeMenu.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				Intent intent=new Intent(WHFacilityForMinister.this,HomeActivity.class);
				startActivity(intent);
			}
		});
		imgBackBtn.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				finish();
			}
		});
	}
	/**
	 * Looks up the drawer layout and list that the menu listener, headerNavigation and
	 * RefreshListView rely on, and registers whatever mDrawerToggle holds as the drawer listener.
	 */
	public void intialize()
	{
		mDrawerlayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList_Left = (ListView) findViewById(R.id.drawer_list_left);
		imgLeftMenu = (ImageButton)findViewById(R.id.imgLeftMenu);
		mDrawerlayout.setDrawerListener(mDrawerToggle);
	}

	/**
	 * Rebuilds objectArray_left with one blank Object per drawer label and attaches a new
	 * ListItemsAdapter_Left. The objects carry no data, because the adapter reads labels from
	 * dataArray_left.
	 */
	public void RefreshListView() {
		objectArray_left.clear();
		for(int i=0;i<dataArray_left.size();i++)
		{
			Object obj=new Object();
			objectArray_left.add(obj);
		}
		Log.d("object array","" +objectArray_left.size());
		Left_Adapter = new ListItemsAdapter_Left(objectArray_left,1);
		mDrawerList_Left.setAdapter(Left_Adapter);

	}

	/**
	 * Replaces the drawer labels in display order; the click handler in onCreate matches these
	 * exact strings.
	 */
	public void Fill_LeftListAfterUsreLogin() {
		dataArray_left.clear();
		dataArray_left.add("About CGMSC");
		dataArray_left.add("Home");
		dataArray_left.add("Share");
		dataArray_left.add("Feedback");
		dataArray_left.add("About App");
		dataArray_left.add("Contact Us");
		dataArray_left.add("Exit");
		menuSelection = 0;
	}

	//Getting Warehouse Name
	class AsyncCgmscWhRecord extends AsyncTask<String, String, String>
	{
		Context context;
		/**
		 * Runs once from onCreate, for non-minister users only, behind a non-cancelable progress
		 * dialog held in pDialog.
		 */
		@Override
		protected void onPreExecute() 
		{
			super.onPreExecute();
			pDialog = new ProgressDialog(WHFacilityForMinister.this);
			pDialog.setTitle("Retrieving Warehouse List");
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.setIndeterminate(false);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... arg0) 
		{
			// The reply is kept in a field so onPostExecute can parse it on the main thread; the
			// task's own result is always null.
			strCgmscWarehouse=WebService.cgmscWarehouse("WH");
			Log.d("Cgmsc Wh Login Response>>>", strCgmscWarehouse);
			return null;
		}

		@Override
		protected void onPostExecute(String result) 
		{
			super.onPostExecute(result);
			//Dismiss the progress dialog
			if(pDialog!=null)
			{
				pDialog.dismiss();
			}
			try
			{
				// "WSFAIL" shows a toast, but parsing still runs. That reply holds no '#', so
				// reading value[1] throws and the empty catch leaves only the placeholder row.
				if(strCgmscWarehouse.equalsIgnoreCase("WSFAIL"))
				{
					Toast toast=Toast.makeText(WHFacilityForMinister.this, "No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}
				// Records are split on '$' and fields on '#', and each record needs four fields.
				// "7#A#B#C" becomes WarehouseHelper("7","C","A","B"). A shorter record throws and
				// ends the loop, and the new adapter is then not attached.
				String values[]=strCgmscWarehouse.split("\\$");
				for(int i=0;i<values.length;i++)
				{
					String value[] = values[i].split("#");
					String id=value[0];
					String name=value[1];
					String unitpackdark=value[2];
					String abc=value[3];
					listWhWarehouse.add(new WarehouseHelper(id,abc,name,unitpackdark));
				}
				Custom_Warehouse_Spinner adapter=new Custom_Warehouse_Spinner(WHFacilityForMinister.this, R.layout.custom_warehouse_spinner, listWhWarehouse);
				spnWFSearchWarehouse.setAdapter(adapter);
				adapter.notifyDataSetChanged();
			}
			catch(Exception e)
			{
			}
		}
	}



	/**
	 * Drawer adapter whose count and items come from dataArray_left rather than from the list
	 * passed to the constructor. getItem returns the label string that the drawer click handler
	 * compares.
	 */
	private class ListItemsAdapter_Left extends ArrayAdapter<Object> {
		ViewHolder holder1;
		public ListItemsAdapter_Left(List<Object> objects,int resource) 
		{
			super(WHFacilityForMinister.this,
					android.R.layout.simple_list_item_single_choice,
					objects);

		}
		public String getItem(int position)
		{
			return dataArray_left.get(position);
		}

		public int getItemInteger(int position)
		{
			return position;
		}

		public int getCount()
		{
			return dataArray_left.size();
		}

		public long getItemId(int position) 
		{
			return position;
		}
		/**
		 * Each call inflates a new navigation row and shows the label at that position in its text
		 * view.
		 */
		public View getView(int position, View convertView, ViewGroup parent)
		{
			LayoutInflater inflater = getLayoutInflater();
			View v = inflater.inflate(R.layout.navigation, null);
			holder1 = new ViewHolder();
			holder1.text = (TextView)v.findViewById(R.id.txtData);
			holder1.iv = (ImageView)v.findViewById(R.id.imgView);
			v.setTag(holder1);
			String textValue=dataArray_left.get(position);
			holder1.text.setText(dataArray_left.get(position));
			String str_count=holder1.text.getText().toString();

			return v;
		}
	}

	//View Facilites Type.
	private class AsyncTaskWhFacilityType extends AsyncTask<String, String, String>
	{
		/**
		 * Fetches facility types after a district is chosen, showing the shared pd dialog while it
		 * runs.
		 */
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			pd=new ProgressDialog(WHFacilityForMinister.this);
			pd.setTitle("Retrieving Facilites Type");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();
		}

		@Override
		protected String doInBackground(String... params)
		{
			Log.d("Warehouse ID:", strWhId+strDistrictId);
			// Only a fixed method name is sent, so the same types come back for every district.
			strWhFacilityTypeResponse=WebService.getWhDistrictFacilityType("getFacilityType");
			Log.d("WarehouseFacilityActivity->", "Facilities Type Name:"+strWhFacilityTypeResponse);
			return null;
		}
		protected void onPostExecute(String result)
		{
			if(pd!=null)
			{
				pd.dismiss();
			}
			try
			{
				if(strWhFacilityTypeResponse.equalsIgnoreCase("WSFAIL"))
				{
					Toast toast=Toast.makeText(WHFacilityForMinister.this, "No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}
				// Each '$' record has three '#' fields and is stored as WarehouseHelper(id, third
				// field, "", second field), so "3#A#B" becomes WarehouseHelper("3","B","","A").
				// The adapter goes on spnWFSelectHealthFacilities, the type picker.
				String values[]=strWhFacilityTypeResponse.split("\\$");
				for(int i=0;i<values.length;i++)
				{
					String value[] = values[i].split("#");
					String id=value[0];
					String name=value[1];
					String abc=value[2];
					listWhFacilityType.add(new WarehouseHelper(id,abc,"",name));
				}
				facilityTypeName=new Custom_Warehouse_Spinner(WHFacilityForMinister.this, R.layout.custom_warehouse_spinner, listWhFacilityType);
				spnWFSelectHealthFacilities.setAdapter(facilityTypeName);
				facilityTypeName.notifyDataSetChanged();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}


	//View Facilites
	private class AsyncTaskWhFacilites extends AsyncTask<String, String, String>
	{
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			pd=new ProgressDialog(WHFacilityForMinister.this);
			pd.setTitle("Retrieving Facilites");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();
		}

		@Override
		protected String doInBackground(String... params)
		{
			Log.d("Warehouse ID:", strWhId+strDistrictId);
			// Both branches send the same request, keyed by strDistrictId and strFacilitesTypeId
			// from the two earlier spinners.
			if(userType.equalsIgnoreCase("MINISTERLOGIN"))
			{
				strWhFacilitesResponse = WebServicesHealthMinister.getDistrictFacilites(strDistrictId,strFacilitesTypeId,"getFacilitybyD");
				Log.d("Response", "Facilities Name:"+strWhFacilitesResponse);
			}
			else
			{
				strWhFacilitesResponse = WebServicesHealthMinister.getDistrictFacilites(strDistrictId,strFacilitesTypeId,"getFacilitybyD");
				Log.d("Response->", "Facilities Name:"+strWhFacilitesResponse);
			}
			return null;
		}
		protected void onPostExecute(String result)
		{
			if(pd!=null)
			{
				pd.dismiss();
			}
			try
			{
				if(strWhFacilitesResponse.equalsIgnoreCase("WSFAIL"))
				{
					Toast toast=Toast.makeText(WHFacilityForMinister.this, "No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}
				// Parsed the same way as in the type task. The rows go to
				// spnWFSelectHealthFacilitiesType, whose selection sets the facility the report
				// buttons send.
				String values[]=strWhFacilitesResponse.split("\\$");
				for(int i=0;i<values.length;i++)
				{
					String value[] = values[i].split("#");
					String id=value[0];
					String name=value[1];
					String abc=value[2];
					listWhFacilites.add(new WarehouseHelper(id,abc,"",name));
				}
				facilitesName=new Custom_Warehouse_Spinner(WHFacilityForMinister.this, R.layout.custom_warehouse_spinner, listWhFacilites);
				spnWFSelectHealthFacilitiesType.setAdapter(facilitesName);
				facilitesName.notifyDataSetChanged();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	//View District List.
	private class AsyncTaskWhDistrict extends AsyncTask<String, String, String>
	{
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			pd=new ProgressDialog(WHFacilityForMinister.this);
			pd.setTitle("Retrieving District ");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();
		}

		@Override
		protected String doInBackground(String... params)
		{
			// Both branches make the same fixed request, so the district list depends on neither
			// the user type nor the chosen warehouse.
			if(userType.equalsIgnoreCase("MINISTERLOGIN"))
			{
				strWhDistrictResponse = WebServicesHealthMinister.getAllDistrict("getDistrict27");
			}
			else
			{
				strWhDistrictResponse = WebServicesHealthMinister.getAllDistrict("getDistrict27");
			}

			Log.d("Response", "Distrtict Name:"+strWhDistrictResponse);
			return null;
		}
		protected void onPostExecute(String result)
		{
			if(pd!=null)
			{
				pd.dismiss();
			}
			try
			{
				// On "WSFAIL" the toast appears, and then, as in the other tasks, the split throws
				// and the catch prints the trace, leaving only the placeholder district.
				if(strWhDistrictResponse.equalsIgnoreCase("WSFAIL"))
				{
					Toast toast=Toast.makeText(WHFacilityForMinister.this, "No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}
				// Rows are appended, not replaced. The warehouse listener clears the list before
				// each new fetch; on the minister path this runs only once, from onCreate.
				String values[]=strWhDistrictResponse.split("\\$");
				for(int i=0;i<values.length;i++)
				{
					String value[] = values[i].split("#");
					String id=value[0];
					String name=value[1];
					String abc=value[2];
					listWhDistrict.add(new WarehouseHelper(id,abc,"",name));
				}
				myIssueDetails=new Custom_Warehouse_Spinner(WHFacilityForMinister.this, R.layout.custom_warehouse_spinner, listWhDistrict);
				spnWFSearchDistrict.setAdapter(myIssueDetails);
				myIssueDetails.notifyDataSetChanged();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}
}
