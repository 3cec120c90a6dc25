/*
 * Lets the user pick a facility and a date range, then opens WH_Facility_Issue_abstract_Activity
 * with those choices and the warehouse name it was given. onCreate binds the views, builds the
 * action-bar header, fills the spinner with two fixed entries and starts AsyncTaskLoadFacility.
 * That task fetches facility records, appends them to the same listFacName and rebinds the
 * spinner. The spinner listener keeps the selected name and code in fields that the submit handler
 * checks and forwards. The date pickers write dd-MM-yyyy text, and picking a from date also fills
 * the to date 30 days later.
 */
package com.telderel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.evdazo.Helper_Facility_Name_Load;
import com.evdazo.WebService_;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class WH_Faclity_Issue_abstract_FilterActivity extends Activity {

	/**
	 * The EditTexts hold the date strings that submit reads and sends on; the TextViews are only
	 * tap targets that open the pickers.
	 */
	EditText txtFinanFromDateFacAbs, txtFinanToDateFacAbs;
	TextView tvFianFromDateFacAbs,tvFinanToDateFacAbs;
	/**
	 * Parses the from date and formats the computed to date, so its pattern must match the strings
	 * built in the onDateSet callbacks.
	 */
	SimpleDateFormat format;
	Date fromDate, toDate;
	Button btnSubmitDrugEDLFacAbs,btnCancel_aaFacAbs;
	/**
	 * strFacility holds the raw web-service response; strFilterFacility and strFilterFacilityCode
	 * track the spinner selection; strWhName is passed through unchanged.
	 */
	String strFacility,strFilterFacilityCode,strFilterFacility,strWhName;
	Spinner spnFacAbsCategory;
	ProgressDialog pd;
	/**
	 * Shared by the first adapter and by onPostExecute, which appends to it, so the two default
	 * entries always stay first.
	 */
	ArrayList<Helper_Facility_Name_Load> listFacName = new ArrayList<>();
	String strFromDDate, strToDate;
	ImageButton imgBackBtn,imgUpdate,imgLeftMenu,imgHome;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before classFacilityAbstract, because findViewById only finds views once the
		// layout is set.
		setContentView(R.layout.activity_faclity__issue_abstract__filter);

		strWhName=getIntent().getStringExtra("WHNAME");
		classFacilityAbstract();
		headerNavigation();
		format = new SimpleDateFormat("dd-MM-yyyy");
		fromDate = null;
		toDate = null;
		
		// Default entries of the facility list
		listFacName.add(new Helper_Facility_Name_Load("0", "Select Facility"));
		listFacName.add(new Helper_Facility_Name_Load("ALL", "ALL"));
		
	    // Adding Array to Adapter
		ArrayAdapter<Helper_Facility_Name_Load> dataAdapterFacility = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, listFacName);
		// The spinner shows only the defaults until the background load rebinds it.
		spnFacAbsCategory.setAdapter(dataAdapterFacility);
			
		// Call Asyntask for Load the Facility List
		new AsyncTaskLoadFacility().execute();
		
		// Binding the Data Pick Dialog
		tvFianFromDateFacAbs.setOnClickListener(new android.view.View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				setFromDate();
			}
		});
		
		tvFinanToDateFacAbs.setOnClickListener(new android.view.View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				setToDate();
			}
		});
		
         // Calling Spinner Onlick Listener
		spnFacAbsCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {

				// Both values come from the same selected item, so the name and code sent to the
				// next screen always match.
				strFilterFacility = ((Helper_Facility_Name_Load) arg0.getItemAtPosition(arg2)).getFacName();
				strFilterFacilityCode= ((Helper_Facility_Name_Load) arg0.getItemAtPosition(arg2)).getSno();
				
				Log.d("Facility Name", strFilterFacility);
				Log.d("Facility Code", strFilterFacilityCode);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});
		
		
		// Call Submit Buttton For Navigation to next Activity
		btnSubmitDrugEDLFacAbs.setOnClickListener(new android.view.View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				// Getting the Text Edittext Value for next page Text View use
				String strFromDate=txtFinanFromDateFacAbs.getText().toString();
				String strToDate=txtFinanToDateFacAbs.getText().toString();
				
				// Checks run in order: the placeholder facility first, then empty date fields. The
				// next screen opens only when both pass.
				if (strFilterFacilityCode.equalsIgnoreCase("0")) {
					Toast.makeText(WH_Faclity_Issue_abstract_FilterActivity.this, "Please Select Facility", Toast.LENGTH_LONG).show();
				}else if (strFromDate.equalsIgnoreCase("") || strToDate.equalsIgnoreCase("")) {
					Toast.makeText(WH_Faclity_Issue_abstract_FilterActivity.this, "Choose From Date To Date", Toast.LENGTH_LONG).show();
				}
				else {
					
					// The extra keys FROM_DATE, TO_DATE, FACILITY, FACILITY_CODE and WHNAME are
					// what the next activity must read.
					Intent i=new Intent(WH_Faclity_Issue_abstract_FilterActivity.this,WH_Facility_Issue_abstract_Activity.class);
					i.putExtra("FROM_DATE", strFromDate);
					i.putExtra("TO_DATE",strToDate);
					i.putExtra("FACILITY", strFilterFacility);
					i.putExtra("FACILITY_CODE", strFilterFacilityCode);
					i.putExtra("WHNAME", strWhName);
					startActivity(i);
				}
				
			}
		});
        
		btnCancel_aaFacAbs.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
	}
	
	/**
	 * Binds the view references of the layout
	 */
	public void classFacilityAbstract(){
		txtFinanFromDateFacAbs = (EditText) findViewById(R.id.txtFinanFromDateFacAbs);
		txtFinanToDateFacAbs = (EditText) findViewById(R.id.txtFinanToDateFacAbs);
		tvFianFromDateFacAbs  = (TextView) findViewById(R.id.tvFianFromDateFacAbs);
		tvFinanToDateFacAbs =(TextView) findViewById(R.id.tvFinanToDateFacAbs);
		spnFacAbsCategory = (Spinner) findViewById(R.id.spnFacAbsCategory);
		btnCancel_aaFacAbs=(Button) findViewById(R.id.btnCancel_aaFacAbs);
		btnSubmitDrugEDLFacAbs=(Button) findViewById(R.id.btnSubmitDrugEDLFacAbs);
	}
	
	
	// Set Date ---------------------
	public void setFromDate() {
		// The picker opens on today's date.
		Calendar mcurrentDate = Calendar.getInstance();
		int mYear = mcurrentDate.get(Calendar.YEAR);
		int mMonth = mcurrentDate.get(Calendar.MONTH);
		int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

		DatePickerDialog mDatePicker = new DatePickerDialog(this,
				new DatePickerDialog.OnDateSetListener() {
					public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {

						// DatePicker months are zero-based, so they are shifted by one. For
						// example, day 5 with month index 2 becomes "05-03-" followed by the year.
						selectedmonth = selectedmonth + 1;
						String mon="";
						String day="";
						// A single-digit month or day gets a leading zero so the text always fits
						// the dd-MM-yyyy pattern used by format.
						if (selectedmonth < 10) {
							mon = "0";
						} 
						if (selectedday >= 10) {
							day = "";
						} else {
							day = "0";
						}
						strFromDDate = day + String.valueOf(selectedday) + "-"
								+ mon + String.valueOf(selectedmonth) + "-"
								+ String.valueOf(selectedyear);
						txtFinanFromDateFacAbs.setText(strFromDDate);
						
						try {
							// Re-parses the text just written and adds 30 days through Calendar,
							// which rolls over months and years. For example, 15-01 becomes 14-02
							// of the same year.
							Date d=format.parse(txtFinanFromDateFacAbs.getText().toString());
							Calendar c1 = GregorianCalendar.getInstance();
							c1.setTime(d);
							// adding 30 days to the chosen from date
							c1.add(Calendar.DATE, 30);
							// Replaces any to date chosen earlier, so a to date picked before the
							// from date is lost.
							txtFinanToDateFacAbs.setText(""+format.format(c1.getTime()));
						} catch (ParseException e) {
							e.printStackTrace();
						}
						

					}
				}, mYear, mMonth, mDay);

		mDatePicker.show();
	}
	
	/**
	 * Builds the same padded dd-MM-yyyy string as setFromDate but sets only the to-date field.
	 */
	public void setToDate() {

		Calendar mcurrentDate = Calendar.getInstance();
		int mYear = mcurrentDate.get(Calendar.YEAR);
		int mMonth = mcurrentDate.get(Calendar.MONTH);
		int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

		DatePickerDialog mDatePicker = new DatePickerDialog(this,
				new DatePickerDialog.OnDateSetListener() {
					public void onDateSet(DatePicker datepicker,
							int selectedyear, int selectedmonth, int selectedday) {

						selectedmonth = selectedmonth + 1;
						String mon="";
						String day="";
						if (selectedmonth < 10) {
							mon = "0";
						}
						if (selectedday >= 10) {
							day = "";
						} else {
							day = "0";
						}
						strToDate = day + String.valueOf(selectedday) + "-"
								+ mon + String.valueOf(selectedmonth) + "-"
								+ String.valueOf(selectedyear);
						txtFinanToDateFacAbs.setText(strToDate);

					}
				}, mYear, mMonth, mDay);

		mDatePicker.show();

	}

	/**
	 * Header Navigation Starts
	 */
	@SuppressWarnings("deprecation")
	public void headerNavigation() {
		// Inflates the shared header layout and installs it as the action bar's custom view.
		LayoutInflater LI = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		View CV = LI.inflate(R.layout.header, null);

		imgLeftMenu = (ImageButton) CV.findViewById(R.id.imgLeftMenu);
		imgHome = (ImageButton) CV.findViewById(R.id.imgHomeMenu);
		imgUpdate=(ImageButton)CV.findViewById(R.id.imgUpdate);
		
		// Only the back and update buttons are shown in this header.
		imgHome.setVisibility(View.GONE);
		imgLeftMenu.setVisibility(View.GONE);

		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);

		getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
		getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.white)));
		getActionBar().setCustomView(CV);
		// showing the back and update buttons of the header
		imgBackBtn = (ImageButton) findViewById(R.id.imgBackBtn);
		imgBackBtn.setVisibility(View.VISIBLE);

		imgUpdate.setVisibility(View.VISIBLE);

		imgBackBtn.setOnClickListener(new android.view.View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						finish();

					}
				});
		imgUpdate.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
					
	     	AlertDialog alertDialog = new AlertDialog.Builder(WH_Faclity_Issue_abstract_FilterActivity.this).create();
	     
				alertDialog.setTitle("Check Update For App");
				alertDialog.setMessage("CGMSC DRUG INFO");
				alertDialog.setIcon(R.drawable.ic_software_update);		
			
				alertDialog.setButton("Go To App Store",new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int id) {
								String app_id = getPackageName();
								Intent i = new Intent(Intent.ACTION_VIEW,
										Uri.parse("market://details?id=" + app_id));
								startActivity(i);	
							}

						});
				alertDialog.show();
			}
		});
	}
	

    // Class For Load the FacilityName
	@SuppressWarnings("unused")
	private class AsyncTaskLoadFacility extends AsyncTask<String, String, String>{
		
        @Override
		protected void onPreExecute() {
			super.onPreExecute();
			pd = new ProgressDialog(WH_Faclity_Issue_abstract_FilterActivity.this);
  	         pd.setTitle("CGMSC");
  	         pd.setMessage("Please wait.");
  	         // A non-cancelable dialog keeps the user from using the form until the list has
  	         // loaded or failed.
  	         pd.setCancelable(false);
  	         pd.setIndeterminate(true);
  	         pd.show();
		}
      
        @Override
		protected String doInBackground(String... params) {
	    	  // Calling WebService For Getting Response
	    	strFacility=WebService_.getFacilityName("getfacilityList");
			Log.d("Response Facility Name:", strFacility);
        	
        	return null;
		}
        
        @Override
        protected void onPostExecute(String result){
        	if(pd!=null){
                pd.dismiss();
            }
             try {
                           	
            	// On "WSFAIL" a toast is shown, and execution still continues into the parsing
            	// below inside the same try.
            	if (strFacility.equalsIgnoreCase("WSFAIL")) {
					Toast toast = Toast.makeText(WH_Faclity_Issue_abstract_FilterActivity.this, "No Record Found",Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);						
				}
				
				// Splitting the Response Value 
				String[] tokensData = strFacility.split("\\$");
					for (int i = 0; i < tokensData.length; i++) {
						String temp = tokensData[i];
						String[] secondTemp = temp.split("#");
						
						// Storing the Value to Variable
						String strFac_Code=secondTemp[1];
						String strFac_Name=secondTemp[2];
						
						// Assign Value To Class Type
						listFacName.add(new Helper_Facility_Name_Load(strFac_Code, strFac_Name));
		            }
				
					// Assign Value to Adapter
					ArrayAdapter<Helper_Facility_Name_Load> dataAdapterFacility = new ArrayAdapter<>(
							WH_Faclity_Issue_abstract_FilterActivity.this,
							android.R.layout.simple_spinner_item, listFacName);
					spnFacAbsCategory.setAdapter(dataAdapterFacility);
					dataAdapterFacility.notifyDataSetChanged();

					
             } catch (Exception e) {
				e.printStackTrace();
			} 
        	
        }
	}

}
