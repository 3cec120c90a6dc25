/*
 * Shows a warehouse's facility issue abstract. onCreate reads the facility, facility code, date
 * range and warehouse name from the launching Intent and fills the header labels. It then starts
 * an AsyncTask that fetches a '$'/'#' delimited string from WebService_ on a background thread.
 * onPostExecute splits that string into Helper_Facility_Issue_Abstract rows, sums three counts
 * into totals, binds the rows to the adapter and filters them by warehouse name. The search
 * watcher calls the same adapter filter, so it needs adapterFacAbs, which only the finished task
 * creates.
 */
package com.telderel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.lornero.Custom_Facility_Issue_Abstract_ListView_WH;
import com.evdazo.Helper_Facility_Issue_Abstract;
import com.evdazo.WebService_;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Its fields are shared between onCreate, headerNavigation and the inner AsyncTask. Only
 * doInBackground runs off the UI thread; it writes strFacIssuAbstract, which onPostExecute reads.
 */
public class WH_Facility_Issue_abstract_Activity extends Activity{

	//list
	List<Helper_Facility_Issue_Abstract> listFacIssue=new ArrayList<Helper_Facility_Issue_Abstract>();
	//adapter
	Custom_Facility_Issue_Abstract_ListView_WH adapterFacAbs;

	//button

	ImageButton imgBackBtn,imgLeftMenu,imgHome,imgUpdate;

	//edittext
	EditText txtFacilityIssueSearch;

	//textview
	TextView tvfacAbsLinkedNo_
			,tvfacAbsIssueNo_
			,tvfacAbsTimesIssue_
			,tvfacAbsDate
			,tvfacAbsFacility
			,whNameFacility;

	//listview
	ListView listFilterAbstractView;

	//linearlayout
	LinearLayout linearLayoutFacTotal;

	//string
	String strFacilityFilter
			,strFacilityFilterCode
			,strFacIssuAbstract
			,strFromDate
			,strToDate
			,strWhName;

	//integer declaration
	int linkedNo_ =0,
			issueNo_=0,
			timesIssue_=0;

	//progrssdialog
	ProgressDialog pd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_facility__issue_abstract_);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		// strWhName must arrive as an extra, because it is upper-cased below with no null check.
		strFacilityFilter=getIntent().getStringExtra("FACILITY");
		strFacilityFilterCode=getIntent().getStringExtra("FACILITY_CODE");
		strFromDate=getIntent().getStringExtra("FROM_DATE");
		strToDate=getIntent().getStringExtra("TO_DATE");
		strWhName=getIntent().getStringExtra("WHNAME");

		//header navigation
		headerNavigation();

		//listview
		listFilterAbstractView=(ListView)findViewById(R.id.listFilterAbstractView);

		//text view
		tvfacAbsLinkedNo_=(TextView)findViewById(R.id.tvfacAbsLinkedNo_);
		tvfacAbsIssueNo_=(TextView)findViewById(R.id.tvfacAbsIssueNo_);
		tvfacAbsTimesIssue_=(TextView)findViewById(R.id.tvfacAbsTimesIssue_);
		tvfacAbsDate=(TextView)findViewById(R.id.tvfacAbsDate);
		tvfacAbsFacility=(TextView)findViewById(R.id.tvfacAbsFacility);

		//edit text
		txtFacilityIssueSearch=(EditText)findViewById(R.id.txtFacilityIssueSearch);

		//linearlayout
		linearLayoutFacTotal=(LinearLayout)findViewById(R.id.linearLayoutFacTotal);
		whNameFacility=(TextView)findViewById(R.id.whNameFacility);
		//set visibility
		txtFacilityIssueSearch.setVisibility(View.GONE);
		whNameFacility.setVisibility(View.VISIBLE);
		linearLayoutFacTotal.setVisibility(View.GONE);

		// The raw extras are shown as given, so a missing extra prints as "null".
		tvfacAbsDate.setText("Date From :- " + strFromDate + " To " + strToDate);
		tvfacAbsFacility.setText("Health Center Type :- " + strFacilityFilter);
		whNameFacility.setText("Warehouse: "+strWhName.toUpperCase(Locale.getDefault()));

		//asynctask to get data from webserverice
		new AsyncTaskFacIssueAbstract().execute();
		//text watcher
		txtFacilityIssueSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {

			}

			//after text change
			@Override
			public void afterTextChanged(Editable s) {
				// This reads the EditText rather than s, which holds the same text. adapterFacAbs
				// is null until onPostExecute creates it, so the filter only works after loading
				// ends.
				String strSearch=txtFacilityIssueSearch.getText().toString();
				adapterFacAbs.facllityFilter(strSearch);
			}
		});
		
	}

	public void headerNavigation(){
		//change header of activity
		LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The header layout becomes the action bar's custom view. The menu and update buttons are
		// looked up inside this inflated view.
		final View actionBarView = inflater.inflate(R.layout.header, null);
		// find findviewbyid
		imgLeftMenu = (ImageButton) actionBarView.findViewById(R.id.imgLeftMenu);
		imgHome = (ImageButton) actionBarView.findViewById(R.id.imgHomeMenu);
		imgUpdate = (ImageButton) actionBarView.findViewById(R.id.imgUpdate);

		//set-visibility
		imgHome.setVisibility(View.GONE);
		imgLeftMenu.setVisibility(View.GONE);

		// for action bar
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
		getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.white)));
		getActionBar().setCustomView(actionBarView);

		// This is found through the activity window rather than actionBarView, so it may live in
		// either the content layout or the attached header.
		imgBackBtn = (ImageButton) findViewById(R.id.imgBackBtn);

		imgBackBtn.setVisibility(View.VISIBLE);
		imgUpdate.setVisibility(View.VISIBLE);

		// onclick listener
		imgBackBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

		imgUpdate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The dialog has a single button. Tapping outside the dialog or pressing back
				// simply closes it.
				final AlertDialog alertDialog = new AlertDialog.Builder(WH_Facility_Issue_abstract_Activity.this).create();
				// Setting Dialog Title

				alertDialog.setTitle("Check Update For App");
				// Setting Dialog Message
				alertDialog.setMessage("CGMSC DRUG INFO");

				// Setting Icon to Dialog
				alertDialog.setIcon(R.drawable.ic_software_update);


				// This is the older setButton(CharSequence, listener) form, which sets the
				// positive button.
				alertDialog.setButton("Go To App Store", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
					}
				});
				alertDialog.show();

			}
		});
	}

	//async task for web service

	private class AsyncTaskFacIssueAbstract extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			//initializing ProgressDialog in onPreExecute method
			pd = new ProgressDialog(WH_Facility_Issue_abstract_Activity.this);
			pd.setTitle("CGMSC");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();
		}

		@Override
		protected String doInBackground(String... params) {
			//getting webservice resonse in this method
			strFacIssuAbstract= WebService_.getFacIssueAbstract(strFacilityFilterCode,strFromDate,strToDate,"StockIssueAbstarct");
			//log of data response
			Log.d("Response Facility Issue", strFacIssuAbstract);
			return null;
		}

		@Override
		protected void onPostExecute(String s) {
			//checking progressdialog should have something and dismiss
			if (pd != null) {
				// The dialog is dismissed before parsing, so it closes even when parsing fails.
				pd.dismiss();
			}

			//split the '$'-separated records and their '#'-separated fields
			try {
				//checking for web service is failed
				if(strFacIssuAbstract.equalsIgnoreCase("WSFAIL")){
					//show toast
					Toast toast=Toast.makeText(WH_Facility_Issue_abstract_Activity.this, "No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER,0,0);
				}

				// Each '$' splits off one record. For example, "A#X#3#2#5#1$B#Y#4#1#2#7" gives two
				// records with totals linked 7, issued 3 and times issued 7.
				String[] strIssueAbs=strFacIssuAbstract.split("\\$");
				for(int i=0;i<strIssueAbs.length;i++){
					// Each record needs at least six '#' fields, and any extra fields are ignored.
					// A short record or a non-numeric count throws into the catch, leaving the
					// earlier rows in the list but no adapter.
					String[] strInnerString=strIssueAbs[i].split("#");
					String string_ISSUEID=strInnerString[0];
					String string_FACNAME=strInnerString[1];
					String string_LINKEDNO=strInnerString[2];
					String string_ISSUEDNO=strInnerString[3];
					String string_TIMESISSUE=strInnerString[4];
					String string_NOOFFACILITY=strInnerString[5];

					//convert string to integer
					int stringLinked=Integer.parseInt(string_LINKEDNO);
					int stringIssued=Integer.parseInt(string_ISSUEDNO);
					int stringTimesIssue=Integer.parseInt(string_TIMESISSUE);

					//count totals
					linkedNo_=linkedNo_+stringLinked;
					issueNo_=issueNo_+stringIssued;
					timesIssue_=timesIssue_+stringTimesIssue;

					// The constructor order differs from the field order: issue id, linked,
					// issued, times issued, facility name, number of facilities.
					listFacIssue.add(new Helper_Facility_Issue_Abstract(string_ISSUEID,string_LINKEDNO,
							string_ISSUEDNO,string_TIMESISSUE,string_FACNAME,string_NOOFFACILITY));
				}
				//set detail to adapter

				adapterFacAbs=new Custom_Facility_Issue_Abstract_ListView_WH(WH_Facility_Issue_abstract_Activity.this,
						R.layout.custom_facility_issue_abstract,listFacIssue);
				// The adapter keeps a reference to listFacIssue, which holds every parsed row
				// before any filtering.
				listFilterAbstractView.setAdapter(adapterFacAbs);

				tvfacAbsLinkedNo_.setText(String.valueOf(linkedNo_));
				tvfacAbsIssueNo_.setText(String.valueOf(issueNo_));
				tvfacAbsTimesIssue_.setText(String.valueOf(timesIssue_));
				// The shown rows are narrowed to the warehouse name straight away. The totals
				// above still cover every parsed row, not just the filtered ones.
				adapterFacAbs.facllityFilter(strWhName);
				adapterFacAbs.notifyDataSetChanged();

			} catch (Exception e) {
				e.printStackTrace();

			}
		}

	}

}
