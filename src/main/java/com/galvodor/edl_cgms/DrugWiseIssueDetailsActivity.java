/*
 * Shows one drug's code, name, strength and unit, taken from the launching intent, and lets the
 * user pick a from date and a to date. When the record button is pressed, it checks the range and
 * loads DrugWiseIssueDetailsFragment into the fragment holder with the drug code, name, unit and
 * both date strings. The record handler parses both dates and stores the whole-day difference in
 * diffDays before calling validateFragment, which reads that field and the parsed dates. A left
 * drawer list holds menu labels, and each tapped label starts the matching screen or a share
 * chooser. A custom action bar header supplies a menu toggle, a home button and a back button.
 */
package com.galvodor.edl_cgms;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvodor.edl_cgms_fragment.DrugWiseIssueDetailsFragment;
import com.evdazo.MenuIcon;
import com.evdazo.ViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class DrugWiseIssueDetailsActivity extends Activity{
	/**
	 * Label of the last tapped drawer row. It is static, so every instance of this activity shares
	 * it.
	 */
	static String menus;
	/**
	 * Toggled by the header's left menu button. It is static, so its value outlives any single
	 * instance.
	 */
	static boolean flagMenu;

	ListView listDrugIssue;
	ListView mDrawerList_Left;

	ArrayList<String> dataArray_left = new ArrayList<String>();
	ArrayList<Object> objectArray_left = new ArrayList<Object>();

	ListItemsAdapter_Left Left_Adapter;

	ImageButton imgLeftMenu, imgHomeMenu, imgRightMenu;

	Button btnDrugIssueBack,btnDWIRecord;

	int leftmenu_left = 5;
	int leftmemu_top = 10;
	int leftmenu_right = 5;
	int leftmenu_bottom = 10;

	/**
	 * Reset to 0 each time the drawer labels are refilled.
	 */
	int selectedPosition = 0;
	int counter = 0;

	MenuIcon menu = new MenuIcon();

	TextView tvDrugWiseDCode,tvDrugWiseDName,tvDrugWiseDStrength,tvDrugWiseDUnit,tvDWIFromDate,tvDWIToDate;

	String strDrugCode,strDurgName,strDrugStrength,strDrugUnit,strFromDate,strToDate;

	EditText txtDWIFromDate,txtDWIToDate;

	Intent in;
	private int pYear;
	private int pMonth;
	private int pDay;
	private int oldYear;
	private int oldMonth;
	private int oldDay;

	SimpleDateFormat format;
	Date fromDate, toDate;
	/**
	 * Whole days between the parsed from and to dates. The record button handler writes it before
	 * validateFragment reads it, and -1 marks a date that failed to parse.
	 */
	long diffDays;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_drug_wise_issue_details);

		// Must run before the item listener below is attached, because it assigns
		// mDrawerList_Left.
		intialize();
		mDrawerList_Left.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				parent.getPositionForView(view);
				// The adapter's getItem returns the label string, so this yields the exact text
				// added in Fill_LeftListAfterUsreLogin. The checks below must use the same
				// spelling, or the tap does nothing.
				menus = mDrawerList_Left.getItemAtPosition(position).toString();

				if (menus.equals("Home")) {
					Intent i = new Intent(getApplicationContext(), HomeActivity.class);
					startActivity(i);
				}
				if (menus.equals("About Us")) {
					Intent i = new Intent(getApplicationContext(), AboutCGMSCActivity.class);
					startActivity(i);
				}
				if (menus.equals("About App")) {
					Intent i = new Intent(getApplicationContext(), AboutAppActivity.class);
					startActivity(i);
				}
				if (menus.equals("Search Drugs")) {
					Intent i = new Intent(getApplicationContext(), MainActivityClass.class);
					startActivity(i);
				}
				if (menus.equals("Facility Issue")) {
					Intent i = new Intent(getApplicationContext(), FacilityIssueActivity.class);
					startActivity(i);
				}
				if (menus.equals("Drug Wise Issue")) {
					Intent i = new Intent(getApplicationContext(), DrugWiseIssueActivity.class);
					startActivity(i);
				}
				if (menus.equals("Total Stock")) {
					Intent i = new Intent(getApplicationContext(), CGMSCTotalDurgStockActivity.class);
					startActivity(i);
				}
				if (menus.equals("Warehouse Stock")) {
					Intent i = new Intent(getApplicationContext(), WarehouseStockActivity.class);
					startActivity(i);
				}
				if (menus.equals("Contact Us")) {
					Intent i = new Intent(getApplicationContext(), ContactUsActivity.class);
					startActivity(i);
				}
				if (menus.equals("Feedback")) {
					Intent i = new Intent(getApplicationContext(), FeedbackCGMSActivity.class);
					startActivity(i);
				}
				if (menus.equals("Share")) {
					// Share hands a plain-text subject and body to whichever apps the system
					// chooser offers, instead of opening a screen of this app.
					Intent i = new Intent("android.intent.action.SEND");
					i.setType("text/plain");
					i.putExtra("android.intent.extra.SUBJECT", "CGMSC DRUG INFO");
					i.putExtra("android.intent.extra.TEXT",
							"https://play.google.com/store/apps/details?id=com.galvodor.edl_cgms");
					startActivity(Intent.createChooser(i, "Share Via:"));
				}
			}
		});
		headerNavigation();
		// Labels must be filled before RefreshListView, which sizes its placeholder list from
		// dataArray_left.
		Fill_LeftListAfterUsreLogin();
		RefreshListView();

		// This pattern must match the text written by both date pickers, or parse throws and the
		// dates are rejected.
		format = new SimpleDateFormat("dd-MM-yyyy");

		fromDate = null;
		toDate = null;

		final Calendar c = Calendar.getInstance();
		pYear = c.get(Calendar.YEAR);
		pMonth = c.get(Calendar.MONTH);
		pDay = c.get(Calendar.DAY_OF_MONTH);

		btnDrugIssueBack=(Button)findViewById(R.id.btnDrugIssueBack);
		btnDWIRecord=(Button)findViewById(R.id.btnDWIRecord);			
		tvDrugWiseDCode=(TextView)findViewById(R.id.tvDrugWiseDCode);
		tvDrugWiseDName=(TextView)findViewById(R.id.tvDrugWiseDName);
		tvDrugWiseDUnit=(TextView)findViewById(R.id.tvDrugWiseDUnit);
		tvDrugWiseDStrength=(TextView)findViewById(R.id.tvDrugWiseDStrength);
		tvDWIFromDate=(TextView)findViewById(R.id.tvDWIFromDate);
		tvDWIToDate=(TextView)findViewById(R.id.tvDWIToDate);
		txtDWIFromDate=(EditText)findViewById(R.id.txtDWIFromDate);
		txtDWIToDate=(EditText)findViewById(R.id.txtDWIToDate);

		// getStringExtra gives null for a missing extra, and the string concatenation below then
		// shows the word null in the label.
		strDurgName=getIntent().getStringExtra("DRUGNAME");
		strDrugCode=getIntent().getStringExtra("DRUGCODE");
		strDrugStrength=getIntent().getStringExtra("DRUGSTRENGTH");
		strDrugUnit=getIntent().getStringExtra("DRUGUNIT");

		tvDrugWiseDName.setText("Drug Name:"+strDurgName);
		tvDrugWiseDCode.setText("Drug Code:"+strDrugCode);
		tvDrugWiseDUnit.setText("Drug Unit:"+strDrugUnit);
		tvDrugWiseDStrength.setText("Drug Strength:"+strDrugStrength);

		btnDWIRecord.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				String a = txtDWIFromDate.getText().toString();
				String b = txtDWIToDate.getText().toString();

				try {
					// Both strings must be in dd-MM-yyyy form. If either parse fails, the catch
					// sets diffDays to -1, so validateFragment rejects the range without using the
					// dates.
					fromDate = format.parse(a);
					toDate = format.parse(b);
					Log.d("Date",""+fromDate+toDate);
					long diff = toDate.getTime() - fromDate.getTime();
					// Milliseconds are divided by one day's length with integer division, so any
					// partial day is dropped. For example, from the 1st to the 29th of a month
					// gives 28.
					diffDays = diff / (24 * 60 * 60 * 1000);

					Log.d("Date Diff",""+String.valueOf(diffDays));


				} catch (ParseException e) {
					e.printStackTrace();
					diffDays = -1;
				}



				// The fragment receives the raw date text, not the parsed Date values. replace
				// swaps out any fragment already in the holder, so recording again shows only the
				// newest range.
				if(validateFragment()){

					final FragmentTransaction fragmentTransaction;
					DrugWiseIssueDetailsFragment drugWiseIssueDetailsFragment = new DrugWiseIssueDetailsFragment();
					Bundle bundle = new Bundle();
					bundle.putString("DRUGCODE", strDrugCode);
					bundle.putString("FROMDATE", a);
					bundle.putString("TODATE", b);
					bundle.putString("DRUGNAME", strDurgName);
					bundle.putString("DRUGUNIT", strDrugUnit);
					drugWiseIssueDetailsFragment.setArguments(bundle);
					
					fragmentTransaction = DrugWiseIssueDetailsActivity.this.getFragmentManager().beginTransaction();
					fragmentTransaction.replace(R.id.fragment_drug_wise_issue_holder,
							drugWiseIssueDetailsFragment);
					fragmentTransaction.commit();

				}


			}
		});

		tvDWIFromDate.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				setFromDate();

			}
		});

		tvDWIToDate.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				setToDate();

			}
		});	
	}

	public void setFromDate() {

		// The dialog always opens on today's date, not on a date picked earlier.
		final Calendar c = Calendar.getInstance();
		int mYear = c.get(Calendar.YEAR);// current year
		int mMonth = c.get(Calendar.MONTH); // current month
		int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
		// date picker dialog
		DatePickerDialog darWhen = new DatePickerDialog(this,
				new DatePickerDialog.OnDateSetListener() {

					@Override
					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {

						// DatePicker months are zero-based, so one is added. A day or month below
						// 10 gets a leading zero, so day 7 of month index 2 becomes 07-03 followed
						// by the year, which the dd-MM-yyyy format parses back.
						String newMonth = (monthOfYear + 1) < 10 ? "0" : "";
						String newDate = (dayOfMonth) < 10 ? "0" : "";
						// set day of month , month and year value in the edit text
						strFromDate = (newDate + dayOfMonth + "-" + newMonth
								+ (monthOfYear + 1) + "-" + year);

						txtDWIFromDate.setText(strFromDate);
						Log.d("",""+strFromDate);

						// preset the to date 29 days after the chosen from date
						try {
							// Parsing the text just written keeps the preset in the same format as
							// the from date. Adding 29 gives a diffDays of 29, the largest span
							// validateFragment accepts; for example, the 5th of a 31-day month
							// presets the 3rd of the next month.
							Date date = format.parse(txtDWIFromDate.getText().toString()); 
							Calendar calendar = GregorianCalendar.getInstance(); 
							calendar.setTime(date);
							calendar.add(Calendar.DAY_OF_MONTH, 29);
							txtDWIToDate.setText(""+format.format(calendar.getTime()));

						} catch (ParseException e) {
							e.printStackTrace();
						}
					}

				}, mYear, mMonth, mDay);

		darWhen.show();

	}

	/**
	 * Unlike setFromDate, choosing a to date writes only its own field and changes nothing else.
	 */
	public void setToDate() {

		final Calendar c = Calendar.getInstance();
		int mYear = c.get(Calendar.YEAR);// current year
		int mMonth = c.get(Calendar.MONTH); // current month
		int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
		// date picker dialog
		DatePickerDialog darWhen = new DatePickerDialog(this,
				new DatePickerDialog.OnDateSetListener() {

					@Override
					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {

						String newMonth = (monthOfYear + 1) < 10 ? "0" : "";
						String newDate = (dayOfMonth) < 10 ? "0" : "";
						// set day of month , month and year value in the edit text
						strToDate = (newDate + dayOfMonth + "-" + newMonth
								+ (monthOfYear + 1) + "-" + year);

						txtDWIToDate.setText(strToDate);
						Log.d("",""+strToDate);
					}

				}, mYear, mMonth, mDay);

		darWhen.show();

	}
	/**
	 * Must be called after the record handler has set diffDays, fromDate and toDate. Checks run in
	 * order: blank text first, then a negative span or a to date before the from date, then spans
	 * of 30 days or more, so only a span of 0 to 29 days returns true. When parsing failed,
	 * diffDays is -1 and the || stops before toDate is read.
	 */
	private boolean validateFragment() {

		if(txtDWIFromDate.getText().toString().equals("") || txtDWIToDate.getText().toString().equals("")){
			Toast.makeText(DrugWiseIssueDetailsActivity.this, "From Date & To Date Can Not Be Blank", Toast.LENGTH_SHORT).show();
			return false;
		}else if(diffDays < 0 || toDate.before(fromDate)){
			Toast.makeText(DrugWiseIssueDetailsActivity.this, "Please Enter Valid From Date & To Date", Toast.LENGTH_LONG).show();
			return false;
		}else if(diffDays >= 30){
			Toast.makeText(DrugWiseIssueDetailsActivity.this, "Days Should Not Be More Then 30 Days", Toast.LENGTH_LONG).show();
			return false;
		}else{
			return true;
		}

	}
	/**
	 * Builds the action bar from the header layout. It replaces the imgLeftMenu that intialize
	 * found with the header's own button, whose click toggles flagMenu. The home button starts
	 * HomeActivity, and the back button finishes this activity.
	 */
	public void headerNavigation() {

		LayoutInflater inflator = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View header = inflator.inflate(R.layout.header, null);

		imgLeftMenu = (ImageButton) header.findViewById(R.id.imgLeftMenu);

		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(getResources().getColor(
						R.color.list_divider_color)));
		getActionBar().setIcon(
				new ColorDrawable(getResources().getColor(android.R.color.white)));
		getActionBar().setCustomView(header);


		imgLeftMenu.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {				
				if (flagMenu==false) {					

					flagMenu=true;					
				} else if(flagMenu==true){		
					flagMenu=false;
				}

			}
		});
		imgHomeMenu=(ImageButton)header.findViewById(R.id.imgHomeMenu);
		imgRightMenu=(ImageButton)header.findViewById(R.id.imgBackBtn);

		imgHomeMenu.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i=new Intent(DrugWiseIssueDetailsActivity.this, HomeActivity.class);
				startActivity(i);

			}
		});

		imgRightMenu.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}
	public void intialize() {
		mDrawerList_Left = (ListView) findViewById(R.id.drawer_list_left);

		imgLeftMenu = (ImageButton) findViewById(R.id.imgLeftMenu);

	}

	/**
	 * The object list only supplies one placeholder per label. The adapter's getCount, getItem and
	 * getView read dataArray_left directly, and a new adapter is built on each refresh.
	 */
	public void RefreshListView() {

		objectArray_left.clear();

		for (int i = 0; i < dataArray_left.size(); i++) {
			Object obj = new Object();
			objectArray_left.add(obj);
		}
		Log.d("object array", "" + objectArray_left.size());
		
		Left_Adapter = new ListItemsAdapter_Left(
				objectArray_left, 1);
		mDrawerList_Left.setAdapter(Left_Adapter);

	}
	public void Fill_LeftListAfterUsreLogin() {
		dataArray_left.clear();

		/* Left Menu */

		dataArray_left.add("About Us");
		dataArray_left.add("Home");
		dataArray_left.add("Search Drugs");
		dataArray_left.add("Facility Issue");
		dataArray_left.add("Drug Wise Issue");
		dataArray_left.add("Warehouse Stock");
		dataArray_left.add("Total Stock");
		dataArray_left.add("Share");
		dataArray_left.add("Feedback");
		dataArray_left.add("About App");
		dataArray_left.add("Contact Us");
		

		selectedPosition = 0;
	}

	/**
	 * Row text comes from the activity's dataArray_left, not from the Object list passed to the
	 * constructor, and the expected argument is not kept.
	 */
	private class ListItemsAdapter_Left extends ArrayAdapter<Object> {
		ViewHolder holder1;

		public ListItemsAdapter_Left(List<Object> objects, int expected) {
			super(DrugWiseIssueDetailsActivity.this,
					android.R.layout.simple_list_item_single_choice, objects);

		}

		/**
		 * Returning the label instead of the placeholder object is what lets the drawer click
		 * handler compare labels through toString().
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
		public View getView(int position, View convertView, ViewGroup parent) {
			View rowView = convertView;

			// A fresh navigation row is inflated on every call, overwriting convertView, so each
			// row gets its own new ViewHolder tag.
			rowView = getLayoutInflater().inflate(R.layout.navigation, null);

			holder1 = new ViewHolder();
			holder1.text = (TextView) rowView.findViewById(R.id.txtData);
			holder1.iv = (ImageView) rowView.findViewById(R.id.imgView);


			rowView.setTag(holder1);
			final String str = dataArray_left.get(position);
			
			holder1.text.setText(dataArray_left.get(position));

			String strImg = holder1.text.getText().toString();




			return rowView;

		}

		public int getItemInteger(int idx) {
			return idx;
		}

		@Override
		public long getItemId(int position) {
			// Row ids are simply positions, matching getItemInteger.
			return position;
		}

	}

}
