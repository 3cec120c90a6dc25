/*
 * Lets a user pick either a financial year or a custom date range for one facility, then opens
 * FacilityWiseTotalIssueReportActivity with the facility name and ID, the two dates, and a FLAG of
 * "YEAR" or "DATE". onCreate binds the widgets, builds the header bar and the left drawer menu,
 * and reads the district, facility and financial-year extras from the launching intent. It also
 * seeds f_date and t_date from FIN_YEAR_VALUE. Choosing financial-year mode runs
 * AsyncTaskFinancialYear, which fetches the year list from WebService into the spinner; each
 * spinner pick then rewrites f_date and t_date. Each onStart reloads drug codes and names from the
 * local medicineTable into the two autocomplete fields.
 */
package com.weldelin;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galvodor.edl_cgms.AboutCGMSCActivity;
import com.galvodor.edl_cgms.ContactUsActivity;
import com.galvodor.edl_cgms.FacilityWiseTotalIssueReportActivity;
import com.galvodor.edl_cgms.FeedbackCGMSActivity;
import com.galvodor.edl_cgms.HomeActivity;
import com.galvodor.edl_cgms.MedicineDatabase;
import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.UserSessionManager;
import com.galvodor.edl_cgms.WebService;
import com.lornero.Custom_Made_Spinner_Adapter;
import com.evdazo.DrugCode;
import com.evdazo.DrugName;
import com.evdazo.MenuIcon;
import com.evdazo.ViewHolder;
import com.welnorix.HELPER_PO_STATUS;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Each listener registered in onCreate reads these fields, so every view field must be bound by
 * facilityWiseDrugReportWidgets or intialize before its listener can fire.
 */
public class FacilityTotalIssueMinister extends Activity {
	RadioGroup radioGroupDrugIssue;
	RadioButton radFinancialYear, radDateWise;
	LinearLayout linearLayoutShowReport, linearLayoutDatePicker,linearLayoutFinancialYear,linearLayoutShowReportFirst;
	Button btnFinancialReport,btnFinancialReportFirst;
	Spinner spnFinancialYear;
	EditText txtFinanFromDate, txtFinanToDate;
	/**
	 * strFinancialYear holds the raw web service reply written in doInBackground and parsed in
	 * onPostExecute. strFFromDate and strFToDate are captured from the text fields only at the
	 * moment the date-wise report button is clicked.
	 */
	String strFinancialYear,strGetFinancialYear,strFromDDate, strToDate,strFFromDate,strFToDate;
	ProgressDialog pd_;
	Custom_Made_Spinner_Adapter adptFinancialYear;
	TextView tvfaciltyDistrict,tvFacilityLoginType,tvFacilityID,tvFianFromDate, tvFinanToDate;
	
	String strIntentDistrict,strIntentDistrictID,strIntentFacilitesName,strIntentFacilitesID,strFacilityNHMID,strFinYearId,strFinYearValue;
	/**
	 * f_date and t_date carry the financial-year range as "01-Apr-<first year>" and
	 * "31-Mar-<second year>". onCreate sets them first and each spinner selection overwrites them;
	 * only the year-wise report button sends them.
	 */
	String f_date,t_date,strFacilities,strFacilitesName;
	AutoCompleteTextView autoFacSearchDurgCode,autoFacSearchDurgName;
	ArrayAdapter<DrugCode> drugAdapter;
	ArrayAdapter<DrugName> drugNameAdapter;
	ArrayList<DrugCode> drugCode = new ArrayList<DrugCode>();
	ArrayList<DrugName> drugName = new ArrayList<DrugName>();
	
	ListItemsAdapter_Left Left_Adapter;
	DrawerLayout mDrawerlayout;
	ActionBarDrawerToggle mDrawerToggle;
	static boolean flagMenu;
	ListView mDrawerList_Left;
	ImageButton imgLeftMenu, imgRightMenu,imgHomeMenu;
	ArrayList<String> dataArray_left = new ArrayList<String>();
	ArrayList<Object> objectArray_left = new ArrayList<Object>();

	int leftmenu_left=5,leftmemu_top=10;
	int leftmenu_right=5,leftmenu_bottom=10;

	static String menus;
	UserSessionManager session;
	int k=0,j=0;

	/**
	 * Backs the financial-year spinner; it is cleared and refilled from scratch each time a web
	 * reply is parsed, so repeated fetches do not stack duplicate years.
	 */
	ArrayList<HELPER_PO_STATUS> arrayListFinYear = new ArrayList<HELPER_PO_STATUS>();
	String dateDiff;
	MenuIcon menu = new MenuIcon();
	/**
	 * Pattern "dd-MM-yyyy" matches the strings the date pickers build, so the from date can be
	 * parsed back and the date 30 days later formatted in the same shape.
	 */
	SimpleDateFormat format;
	String[] cgmscFinancialYear = {"Select-Year", "2017-2016", "2016-2015", "2015-2014"};
	Date fromDate, toDate;
	Intent in;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_facility_drug_wise_ttoal_issue);
		facilityWiseDrugReportWidgets();
		session = new UserSessionManager(this);
		intialize();
		// The tapped row's label comes from ListItemsAdapter_Left.getItem and is compared by exact
		// string against the labels added in Fill_LeftListAfterUsreLogin. Renaming a label there
		// needs the matching branch here changed too.
		mDrawerList_Left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				parent.getPositionForView(view);
				menus = mDrawerList_Left.getItemAtPosition(position).toString();
				// "Home" only shows a toast; moving to HomeActivity is done through the header's
				// home button instead.
				if (menus.equals("Home")) {
					Toast.makeText(getApplicationContext(), "Exist",
							Toast.LENGTH_LONG).show();
				}
				if (menus.equals("About CGMSC")) {
					Intent inn = new Intent(getApplicationContext(),AboutCGMSCActivity.class);
					startActivity(inn);
				}
				if (menus.equals("Contact Us")) {
					Intent inn = new Intent(getApplicationContext(),ContactUsActivity.class);
					startActivity(inn);
				}
				if (menus.equals("Feedback")) {
					Intent inn = new Intent(getApplicationContext(),FeedbackCGMSActivity.class);
					startActivity(inn);
				}
				// Builds a plain-text ACTION_SEND intent with a subject and body and wraps it in a
				// chooser, so the user picks the app that shares it.
				if (menus.equals("Share")) {
					Intent inn=new Intent(Intent.ACTION_SEND);
					inn.setType("text/plain");
					String sharesubject="CGMSC DRUG INFO";
					String sharebody="https://play.google.com/store/apps/details?id=com.example.edl_cgms";
					inn.putExtra(Intent.EXTRA_SUBJECT,sharesubject);
					inn.putExtra(Intent.EXTRA_TEXT,sharebody);
					startActivity(Intent.createChooser(inn, "Share Via:"));
				}
				// After the session is logged out, finish removes this screen so Back does not
				// return to it.
				if (menus.equals("Logout")) {
					session.logoutUser();
					finish();
				}
			}
		});
		headerNavigation(); //Header menu
		Fill_LeftListAfterUsreLogin(); // Left menu
		RefreshListView(); // Left menu
		
		// FIN_YEAR_VALUE must be present and contain a hyphen, because it is split below to build
		// the default dates; the other extras are only displayed or forwarded.
		strIntentDistrict=getIntent().getStringExtra("DISTRICT");
		strIntentDistrictID=getIntent().getStringExtra("DISTRICT_ID");
		strIntentFacilitesName=getIntent().getStringExtra("FACILITES_NAME");
		strIntentFacilitesID=getIntent().getStringExtra("FACILITES_ID");
		strFacilityNHMID=getIntent().getStringExtra("FACILITY_NHM_ID");
		strFinYearId=getIntent().getStringExtra("FIN_YEAR_ID");
		strFinYearValue=getIntent().getStringExtra("FIN_YEAR_VALUE");
		tvFacilityLoginType.setText(strIntentFacilitesName);
		tvFacilityID.setText(strFacilityNHMID);
		tvfaciltyDistrict.setText("District:"+strIntentDistrict);

		format = new SimpleDateFormat("dd-MM-yyyy");
		fromDate = null;
		toDate = null;
		//Auto Complete Text Values
		drugAdapter = new ArrayAdapter<DrugCode>(this,android.R.layout.simple_list_item_1,drugCode);
		autoFacSearchDurgCode.setAdapter(drugAdapter);
		autoFacSearchDurgCode.setThreshold(2); 
		
		drugNameAdapter = new ArrayAdapter<DrugName>(this,android.R.layout.simple_list_item_1,drugName);
		autoFacSearchDurgName.setAdapter(drugNameAdapter);
		autoFacSearchDurgName.setThreshold(2); 

		// Checking financial-year mode starts a new fetch every time, refreshing the spinner.
		// Date-wise mode clears both date fields so the previous range is not reused.
		radioGroupDrugIssue.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				
				switch (checkedId) {
				case R.id.radFinancialYear:
					new AsyncTaskFinancialYear().execute();
					linearLayoutFinancialYear.setVisibility(View.VISIBLE);
					linearLayoutShowReport.setVisibility(View.GONE);
					linearLayoutDatePicker.setVisibility(View.GONE);
					linearLayoutShowReportFirst.setVisibility(View.VISIBLE);
					break;
				case R.id.radDateWise:
					linearLayoutFinancialYear.setVisibility(View.GONE);
					linearLayoutDatePicker.setVisibility(View.VISIBLE);
					linearLayoutShowReport.setVisibility(View.VISIBLE);
					linearLayoutShowReportFirst.setVisibility(View.GONE);
					txtFinanFromDate.setText("");
					txtFinanToDate.setText("");
					break; 
				}
			}
		});
		// Tapping either label opens a date picker; the picked value goes into the matching
		// EditText, not into the label.
		tvFianFromDate.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				setFromDate();
			}
		});
		tvFinanToDate.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				setToDate();
			}
		});
		//Splitting Financial Year and setting Date Default
		String [] separated = strFinYearValue.split("\\-");
		String f_year=separated[0];
		String t_year=separated[1];
		f_date="01-"+"Apr"+"-"+f_year;
		t_date="31-"+"Mar"+"-"+t_year;
		// Splits the selected item's text on its hyphen, just as onCreate does, so every spinner
		// entry's text must contain a hyphen or separated[1] has no element.
		spnFinancialYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// preparing financial date according to selected financial year        
				strGetFinancialYear=parent.getItemAtPosition(position).toString();
				String [] separated = strGetFinancialYear.split("\\-");
				String f_year=separated[0]; 
				String t_year=separated[1]; 
				f_date="01-"+"Apr"+"-"+f_year;
				t_date="31-"+"Mar"+"-"+t_year;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {	

			}
		});

		// Year-wise report: sends whatever f_date and t_date hold at click time (the intent
		// default or the last spinner pick) with FLAG "YEAR".
		btnFinancialReportFirst.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in = new Intent(FacilityTotalIssueMinister.this,FacilityWiseTotalIssueReportActivity.class);
				in.putExtra("FACILITES_NAME", strIntentFacilitesName);
				in.putExtra("FROM_DATE",f_date);
				in.putExtra("TO_DATE",t_date);
				in.putExtra("FLAG","YEAR");
				in.putExtra("FACILITES_ID",strIntentFacilitesID);
				startActivity(in);
			}
		});
		// Date-wise report: reads the two text fields at click time, so a hand-edited date is sent
		// as typed, and an empty field is sent as an empty string, with FLAG "DATE".
		btnFinancialReport.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				strFFromDate=txtFinanFromDate.getText().toString();
				strFToDate=txtFinanToDate.getText().toString();
				Intent in=new Intent(FacilityTotalIssueMinister.this,FacilityWiseTotalIssueReportActivity.class);
				in.putExtra("FACILITES_NAME", strIntentFacilitesName);
				in.putExtra("FROM_DATE",strFFromDate);
				in.putExtra("TO_DATE",strFToDate);
				in.putExtra("FLAG","DATE");
				in.putExtra("FACILITES_ID",strIntentFacilitesID);
				startActivity(in);
			}
		});
	}
	/**
	 * Resolves the widget views from the content layout; onCreate calls it right after
	 * setContentView and before anything touches these fields.
	 */
	public void facilityWiseDrugReportWidgets()
	{
		radioGroupDrugIssue=(RadioGroup) findViewById(R.id.radioGroupDrugIssue);
		radFinancialYear=(RadioButton) findViewById(R.id.radFinancialYear);
		radDateWise=(RadioButton) findViewById(R.id.radDateWise);
		spnFinancialYear=(Spinner) findViewById(R.id.spnFinancialYear);
		txtFinanFromDate=(EditText) findViewById(R.id.txtFinanFromDate);
		txtFinanToDate=(EditText) findViewById(R.id.txtFinanToDate);
		tvFianFromDate=(TextView) findViewById(R.id.tvFianFromDate);
		tvFinanToDate=(TextView) findViewById(R.id.tvFinanToDate);
		tvfaciltyDistrict=(TextView) findViewById(R.id.tvfaciltyDistrict);
		tvFacilityLoginType=(TextView) findViewById(R.id.tvFacilityMLoginType);
		tvFacilityID=(TextView) findViewById(R.id.tvFacilityMID);
		btnFinancialReport=(Button) findViewById(R.id.btnFinancialReport);
		btnFinancialReportFirst=(Button) findViewById(R.id.btnFinancialReportFirst);
		linearLayoutFinancialYear=(LinearLayout) findViewById(R.id.linearLayoutFinancialYear);
		linearLayoutDatePicker=(LinearLayout)findViewById(R.id.linearLayoutDatePicker);
		linearLayoutShowReport=(LinearLayout) findViewById(R.id.linearLayoutShowReport);
		linearLayoutShowReportFirst=(LinearLayout) findViewById(R.id.linearLayoutShowReportFirst);
		autoFacSearchDurgCode=(AutoCompleteTextView) findViewById(R.id.autoFacSearchDurgCode);
		autoFacSearchDurgName=(AutoCompleteTextView) findViewById(R.id.autoFacSearchDurgName);
	}
	/**
	 * The picker opens on today's date. On confirm, the zero-based month is incremented and day
	 * and month are zero-padded, then the to date is filled 30 days ahead. For example, picking 5
	 * March 2017 gives month index 2, then 3, so "05-03-2017"; 5 plus 30 days in 31-day March
	 * gives "04-04-2017".
	 */
	public  void setFromDate() {
		final Calendar c = Calendar.getInstance();
		int mYear = c.get(Calendar.YEAR); 
		int mMonth = c.get(Calendar.MONTH);
		int mDay = c.get(Calendar.DAY_OF_MONTH);
		DatePickerDialog datePickerDialog = new DatePickerDialog(this,new DatePickerDialog.OnDateSetListener() {

					@Override
					public void onDateSet(DatePicker view, int year,int monthOfYear, int dayOfMonth) {
						monthOfYear+=1;
						String monthOfYearStr=""+(monthOfYear);
						String dayOfMonthStr=""+dayOfMonth;
						if ((monthOfYear) < 10) {
							monthOfYearStr = "0" + (monthOfYear);
						}
						if (dayOfMonth < 10) {
							dayOfMonthStr = "0" + dayOfMonth;
						}
						strFromDDate =dayOfMonthStr+"-"+monthOfYearStr+"-"+year;
						txtFinanFromDate.setText(strFromDDate);
						try {
							// The from date is parsed back from the field just written with the
							// same pattern. If parsing fails, the stack trace is printed and the
							// to date is left as it was.
							Date date = format.parse(txtFinanFromDate.getText().toString());
							Calendar calendar = GregorianCalendar.getInstance(); // creates a new calendar instance
							calendar.setTime(date);   // assigns calendar to given date 
							calendar.add(Calendar.DATE, 30);        // adds 30 days to date
							txtFinanToDate.setText(""+format.format(calendar.getTime()));

						} catch (ParseException e) {
							e.printStackTrace();
						}
					}
				}, mYear, mMonth, mDay);
		datePickerDialog.show();
	}
	/**
	 * Builds the same zero-padded dd-MM-yyyy string and writes it to the to-date field, replacing
	 * the 30-day value that setFromDate filled in.
	 */
	public  void setToDate() {
		final Calendar c = Calendar.getInstance();
		int mYear = c.get(Calendar.YEAR); 
		int mMonth = c.get(Calendar.MONTH);
		int mDay = c.get(Calendar.DAY_OF_MONTH);
		DatePickerDialog datePickerDialog = new DatePickerDialog(this,new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker v, int year,int monthOfYear, int dayOfMonth) {
						monthOfYear+=1;
						String monthOfYearStr=""+(monthOfYear);
						String dayOfMonthStr=""+dayOfMonth;
						if ((monthOfYear) < 10) {
							monthOfYearStr = "0" + (monthOfYear);
						}
						if (dayOfMonth < 10) {
							dayOfMonthStr = "0" + dayOfMonth;
						}
						strToDate = dayOfMonthStr+"-"+monthOfYearStr+"-"+year;
						txtFinanToDate.setText(strToDate);
					}
				}, mYear, mMonth, mDay);
		datePickerDialog.show();
	}
	@Override
	protected void onStart() {
		super.onStart();
		//Clear Auto Complete Field and get Keys and Values into ArrayList
		autoFacSearchDurgCode.setSelected(false);
		MedicineDatabase db = new MedicineDatabase(FacilityTotalIssueMinister.this, "drugDetails", null,1);
		final SQLiteDatabase myDataBase = db.getWritableDatabase();
		// Because of select *, column 0 is read as the item code and column 1 as its description,
		// relying on medicineTable's column order.
		Cursor dCode = myDataBase.rawQuery("select*from medicineTable ORDER BY itemcode ASC", null);
		drugCode.clear();
		while (dCode.moveToNext()) {
			String itemcode = dCode.getString(0);
			String desc_code = dCode.getString(1);
			DrugCode drc = new DrugCode(itemcode,desc_code);
			drugCode.add(drc);
		}
		// The cursor and database are closed before notifying the adapter; the list already holds
		// copied strings, so the adapter no longer needs the cursor.
		dCode.close();
		myDataBase.close();
		drugAdapter.notifyDataSetChanged();
		//Drug Name clear and get Name into ArrayListADapter 
		autoFacSearchDurgName.setSelected(false);
		MedicineDatabase db1 = new MedicineDatabase(FacilityTotalIssueMinister.this, "drugDetails", null,1);
		final SQLiteDatabase myDataBase1 = db1.getWritableDatabase();
		// Same table, sorted by item name this time; only column 1 becomes a DrugName, so name
		// suggestions appear in name order.
		Cursor dName = myDataBase1.rawQuery("select*from medicineTable ORDER BY itemname ASC", null);
		drugName.clear();
		while (dName.moveToNext()) {
			String itemcode1 = dName.getString(0);
			String desc_code1 = dName.getString(1);
			DrugName drc = new DrugName(desc_code1);
			drugName.add(drc);
		}
		dName.close();
		myDataBase1.close();
		drugNameAdapter.notifyDataSetChanged();
	}
	/**
	 * Inflates the header layout and installs it as the action bar's custom view. imgLeftMenu is
	 * reassigned here to the header's button, replacing the one intialize found in the content
	 * layout. getActionBar must be non-null, so the activity theme has to provide an action bar.
	 */
	public void headerNavigation() 
	{
		View view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.header, null);
		imgLeftMenu = (ImageButton) view.findViewById(R.id.imgLeftMenu);
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
		getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.white)));
		getActionBar().setCustomView(view);
		imgLeftMenu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				// flagMenu is static, so it is shared by every instance of this activity. The
				// drawer's own state decides whether this tap opens or closes it.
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
		// Opens HomeActivity on top of this screen without finishing it, so Back returns here.
		imgHomeMenu=(ImageButton) view.findViewById(R.id.imgHomeMenu);
		imgHomeMenu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in=new  Intent(FacilityTotalIssueMinister.this,HomeActivity.class);
				startActivity(in);
			}
		});
	}

	/**
	 * Must run before headerNavigation, because the header's menu button opens and closes
	 * mDrawerlayout using mDrawerList_Left.
	 */
	public void intialize() {
		mDrawerlayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList_Left = (ListView) findViewById(R.id.drawer_list_left);
		imgLeftMenu = (ImageButton) findViewById(R.id.imgLeftMenu);
		mDrawerlayout.setDrawerListener(mDrawerToggle);
	}
	
	/**
	 * The order of these labels is the order of the drawer rows. The click listener in onCreate
	 * matches these exact strings.
	 */
	public void Fill_LeftListAfterUsreLogin() 
	{
		dataArray_left.clear();
		dataArray_left.add("Home");
		dataArray_left.add("About CGMSC");
		dataArray_left.add("Share");
		dataArray_left.add("Feedback");
		dataArray_left.add("About App");
		dataArray_left.add("Contact Us");
		dataArray_left.add("Logout");
		k=0;
	}

	/**
	 * Fills the adapter's backing list with one placeholder Object per label so its size matches.
	 * The displayed text comes from dataArray_left through the getItem, getCount and getView
	 * overrides.
	 */
	public void RefreshListView() 
	{
		objectArray_left.clear();

		for (int i = 0; i < dataArray_left.size(); i++) {
			Object obj = new Object();
			objectArray_left.add(obj);

		}
		Log.d("object array", "" + objectArray_left.size());
		Left_Adapter = new ListItemsAdapter_Left(objectArray_left, 1);
		mDrawerList_Left.setAdapter(Left_Adapter);
	}

	/**
	 * Drawer adapter whose content comes from the outer dataArray_left rather than from the Object
	 * list passed to the constructor; the mode argument is not used.
	 */
	private class ListItemsAdapter_Left extends ArrayAdapter<Object> {
		ViewHolder holder;

		public ListItemsAdapter_Left(List<Object> objct, int mode) {
			super(FacilityTotalIssueMinister.this,
					android.R.layout.simple_list_item_single_choice, objct);
		}

		/**
		 * Returns the label string, which the drawer click listener turns back into text with
		 * getItemAtPosition(position).toString().
		 */
		@Override
		public String getItem(int position) {
			return dataArray_left.get(position);
		}

		@Override
		public int getCount() {
			return dataArray_left.size();
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		public int getItemInteger(int position) {
			return position;
		}

		/**
		 * Inflates the navigation row layout for each call and sets only its text; the image view
		 * is looked up but keeps whatever the layout defines.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			LayoutInflater mInflater = getLayoutInflater();
			convertView = mInflater.inflate(R.layout.navigation, null);
			holder = new ViewHolder();
			holder.text = (TextView) convertView.findViewById(R.id.txtData);
			holder.iv = (ImageView) convertView.findViewById(R.id.imgView);
			convertView.setTag(holder);
			String data = dataArray_left.get(position);
			holder.text.setText(dataArray_left.get(position));
			String text = holder.text.getText().toString();
			return convertView;
		}
	}
	/**
	 * Fetches the financial-year list off the UI thread and fills spinner entries; it is started
	 * each time financial-year mode is checked.
	 */
	private class AsyncTaskFinancialYear extends AsyncTask<String, String, String>{

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pd_ = new ProgressDialog(FacilityTotalIssueMinister.this);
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
			if (pd_ != null) {
				pd_.dismiss();
			}
			try {

				// On "WSFAIL" or no response a toast is shown and nothing is parsed. A record with
				// fewer than three fields is skipped.
				if (strFinancialYear == null || strFinancialYear.equalsIgnoreCase("WSFAIL")) {
					final Toast toast = Toast.makeText(FacilityTotalIssueMinister.this,"No Record Found",Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
					return;
				}

				arrayListFinYear.clear();
				// Records are split on '$' and fields on '#'. Field 0 is the year text, field 1
				// the facilities value and field 2 the ID. For example, "2016-2017#f#3" yields
				// year "2016-2017", facilities "f" and ID "3".
				String[] separated1 = strFinancialYear.split("\\$");
				for (int m = 0; m < separated1.length; m++) {
					  String[] separated = separated1[m].split("#");
					  if (separated.length < 3) {
						  continue;
					  }
					  String strFinancialYearValue = separated[0];
					  String strFinancialYearID = separated[2];
					  String strFacilities = separated[1];
					  
					arrayListFinYear.add(new HELPER_PO_STATUS(strFinancialYearValue,strFinancialYearID, strFacilities));
					// The spinner shows each HELPER_PO_STATUS through the ArrayAdapter's default
					// text, and the selection listener splits that same text on a hyphen.
					ArrayAdapter<HELPER_PO_STATUS> adapteupcShipment = new ArrayAdapter<HELPER_PO_STATUS>(FacilityTotalIssueMinister.this, android.R.layout.simple_spinner_item,arrayListFinYear);
					spnFinancialYear.setAdapter(adapteupcShipment);

				}

			} catch (Exception e) {

				// Any parsing or UI error is only printed, leaving the spinner with whatever
				// adapter it last had.
				e.printStackTrace();
			}
		}
	}

}
