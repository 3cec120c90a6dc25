/*
 * Shows the drugs issued to one facility between two dates, taken from the launching intent, and
 * lets the user open a popup listing the batches behind any drug row. AsyncTaskFacilites fetches a
 * delimited reply from WebService, parses it into FacilitesDetails rows and fills the main list
 * and the two quantity totals. Tapping a row stores that drug's code, builds the batch dialog,
 * then starts AsyncTaskBatches, which parses the second reply into the dialog's list and total.
 * Both tasks share the static strBatches buffer and the pd progress dialog. The dialog must exist
 * before the batch task finishes, because that task writes into the dialog's views.
 */
package com.galvodor.edl_cgms;

import android.app.Activity;
import android.app.Dialog;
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
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lornero.CustomFacilitesDetails;
import com.lornero.Custom_ListView_Batches_Adapter;
import com.evdazo.DrugBatches;
import com.evdazo.FacilitesDetails;

import java.util.ArrayList;

/**
 * Expects FACID, FACNAME, USER, FROMDATE and TODATE extras; USER is dereferenced in onCreate, so a
 * missing USER extra throws there.
 */
public class FacilityIssueDetailsActivity extends Activity {

	ListView listFacilites, listPopUp;
	/**
	 * Static, so this value belongs to the class rather than to one screen; onCreate overwrites it
	 * each time and the background tasks read it.
	 */
	static String strFacilitesName;
	String strIntentUser,strShow;
	static String strFacilitesID,menus;
	static boolean flagMenu;
	Context ctx;
	/**
	 * Each task's onPreExecute replaces this with a new dialog, and onPostExecute dismisses
	 * whichever one is current.
	 */
	ProgressDialog pd;
	/**
	 * Raw reply of whichever task ran last; each task writes it in doInBackground and reads it
	 * back in onPostExecute.
	 */
	static String strBatches;
	/**
	 * Rows for the main list, appended to by AsyncTaskFacilites.
	 */
	ArrayList<FacilitesDetails> myFacList = new ArrayList<FacilitesDetails>();
	/**
	 * Batch rows for the popup, emptied by getPopUPWindow before every batch fetch.
	 */
	ArrayList<DrugBatches> listDrugBatches = new ArrayList<DrugBatches>();
	TextView tvFacilitesIssue,tvFacilitesTypeName,tvDrugFacReqQtyHead,tvDrugIssuedDateHead,tvFacilitesReqQty,tvFacilitiesIssuedQty;
	static String fromDate, toDate;
	/**
	 * Running sums over every record parsed by AsyncTaskFacilites.
	 */
	int totalReqQty = 0;
	int totalIssuedQty = 0;
	String getListFacilitesValue,getDrugName,getDrugUnit;
	
	Button btnBack;
	TextView tvBDrugCode,tvBDrugName,tvBDrugUnit,tvTotalBatchIssued,tvDialogExit;
	/**
	 * Sum of the batch quantities for the tapped drug; the click handler resets it to 0 before
	 * each fetch.
	 */
	int intGrandTotal = 0;
	Intent in;
	ImageButton imgBackBtn,imgHomeBtn,imgLeftMenu;
	
	ListView mDrawerList_Left;
	ArrayList<String> dataArray_left = new ArrayList<String>();
	ArrayList<Object> objectArray_left = new ArrayList<Object>();
	int leftmenu_left = 5;
	int leftmemu_top = 10;
	int leftmenu_right = 5;
	int leftmenu_bottom = 10;
	int k = 0, j = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_facility_issue_details);
		
		strFacilitesID = getIntent().getStringExtra("FACID");
		strFacilitesName = getIntent().getStringExtra("FACNAME");
		strIntentUser = getIntent().getStringExtra("USER");
		fromDate = getIntent().getStringExtra("FROMDATE");
		toDate = getIntent().getStringExtra("TODATE");
		
		
		listFacilites = (ListView) findViewById(R.id.listFacilites);
		tvDrugFacReqQtyHead = (TextView) findViewById(R.id.tvDrugFacReqQtyHead);
		tvFacilitesIssue = (TextView) findViewById(R.id.tvFacilitesIssue);
		tvDrugIssuedDateHead = (TextView) findViewById(R.id.tvDrugIssuedDateHead);
		tvFacilitiesIssuedQty = (TextView)findViewById(R.id.tvFacilitiesIssuedQty);
		tvFacilitesReqQty = (TextView)findViewById(R.id.tvFacilitesReqQty);
		tvFacilitesTypeName = (TextView) findViewById(R.id.tvFacilitesTypeName);
		btnBack = (Button) findViewById(R.id.btnBack);
		tvFacilitesTypeName.setText(strFacilitesName);
		// For example, FROMDATE "a" and TODATE "b" give "From a To b".
		tvFacilitesIssue.setText("From " + fromDate + " To " + toDate);
		
		// headerNavigation looks up imgBackBtn with findViewById, so it has to run after
		// setContentView.
		headerNavigation();
		if(strIntentUser.equalsIgnoreCase("WHLOGIN"))//Show facilities wise req qty and hide issue date
		{
			tvDrugFacReqQtyHead.setVisibility(View.VISIBLE);
			// strShow is stored in every row built later, so each row carries the same column mode
			// as the headers.
			strShow = "VISIBLE";
			tvDrugIssuedDateHead.setVisibility(View.GONE);
			tvFacilitesReqQty .setVisibility(View.VISIBLE);
		}
		else if(strIntentUser.equalsIgnoreCase("MINISTERLOGIN"))
		{
			tvDrugFacReqQtyHead.setVisibility(View.VISIBLE);
			strShow = "VISIBLE";
			tvDrugIssuedDateHead.setVisibility(View.VISIBLE);
			tvFacilitesReqQty .setVisibility(View.VISIBLE);
		}
		else //Hide facilities wise req qty and show issue date
		{
			tvDrugFacReqQtyHead.setVisibility(View.GONE);
			tvDrugIssuedDateHead.setVisibility(View.VISIBLE);
			 strShow = "GONE";
			 tvFacilitesReqQty .setVisibility(View.GONE);
		}
		

		// Started after strShow is set, because onPostExecute copies strShow into each row.
		new AsyncTaskFacilites().execute();
		listFacilites.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) 
			{
				// Kept in a field because AsyncTaskBatches reads getListFacilitesValue in
				// doInBackground instead of taking a parameter.
				getListFacilitesValue = ((FacilitesDetails) parent.getItemAtPosition(position)).getDrugCode();
				getDrugName = ((FacilitesDetails) parent.getItemAtPosition(position)).getDrugName();
				getDrugUnit = ((FacilitesDetails) parent.getItemAtPosition(position)).getDrugUnit();
				
				// The dialog has to exist before the batch task starts, because onPostExecute
				// writes into listPopUp and tvTotalBatchIssued and the dialog clears
				// listDrugBatches.
				 // Reset so the total covers only the drug just tapped.
				 intGrandTotal = 0;
				getPopUPWindow(getListFacilitesValue, getDrugName, getDrugUnit);
				
				new AsyncTaskBatches().execute();

			}
		});
	}
	
	/**
	 * Builds the batch dialog, binds its views to the activity fields that AsyncTaskBatches fills
	 * later, empties the batch list and shows it.
	 */
	public void getPopUPWindow(String drugCode, String drugName, String drugUnit)
	{
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_batches_dialog);
		dialog.getWindow().getAttributes().width = LayoutParams.FILL_PARENT;
		dialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);

		// The back key cannot dismiss the dialog; only tapping tvBDialogExit, which cancels it,
		// closes it.
		dialog.setCancelable(false);
		listPopUp = (ListView) dialog.findViewById(R.id.popUpBatchSearchList);
		tvDialogExit = (TextView) dialog.findViewById(R.id.tvBDialogExit);
		
		tvBDrugCode = (TextView) dialog.findViewById(R.id.tvBDrugCode);
		tvBDrugName = (TextView) dialog.findViewById(R.id.tvBDrugName);
		tvBDrugUnit = (TextView) dialog.findViewById(R.id.tvBDrugUnit);
		tvTotalBatchIssued= (TextView) dialog.findViewById(R.id.tvTotalBatchIssued);
		
		tvBDrugCode.setText("Drug Code: "+drugCode);
		tvBDrugName.setText("Drug Name: "+drugName);
		tvBDrugUnit.setText("Drug Unit: "+drugUnit);
		// Shows 0 here because the click handler has just reset intGrandTotal; AsyncTaskBatches
		// overwrites the text later.
		tvTotalBatchIssued.setText(String.valueOf(intGrandTotal));
		listDrugBatches.clear();
		tvDialogExit.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.cancel();			
			}
		});
		dialog.show();
	}
	// -----------------Header Navigation---------------
	public void headerNavigation(){
		
		LayoutInflater inflator = (LayoutInflater) this .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		 View v = inflator.inflate(R.layout.header_back_only, null);
	
		
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));
		getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));
		
		// The back button lives in the custom header layout, so the findViewById below only finds
		// it after setCustomView.
		getActionBar().setCustomView(v);
		
		((ImageButton) findViewById(R.id.imgBackBtn)).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				FacilityIssueDetailsActivity.this.finish();
			}
		});
		

	}//---------------------Header Navigation Closed----------
	
	//Get Data of Facilities
	
		private class AsyncTaskFacilites extends AsyncTask<String, String, String> {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				pd = new ProgressDialog(FacilityIssueDetailsActivity.this);
				pd.setTitle("Retrieving Information...");
				pd.setMessage("Please wait.");
				pd.setCancelable(false);
				pd.setIndeterminate(true);
				pd.show();
				
			}

			@Override
			protected String doInBackground(String... params) {
			
			
				Log.d("Asynct@@@@@@@@@@@@@@@@@@@@@@@>>>>>>>>>>>>>>>>>>>>>>>>>>>>", strFacilitesID+fromDate+toDate);
				// Runs the blocking call off the UI thread; the reply goes into the static
				// strBatches instead of being returned, so onPostExecute ignores result.
				strBatches = WebService.invokeDrugIssue(strFacilitesID,fromDate, toDate,"DrugIssue");
				Log.d("@@@@@@@@@@@@@@@@@@@@@>>>>>>>>>>>>>>>>>>>>Issue Details", "" + strBatches);
				
				return null;
			}

			@Override
			protected void onPostExecute(String result) {
				
				if (pd != null) {
					pd.dismiss();
				}
				
				try
				{
					// A "WSFAIL" reply shows a toast, then parsing continues; that reply has no
					// "#" fields, so stTemp[1] throws and the catch below shows its own toast.
					if(strBatches.equalsIgnoreCase("WSFAIL"))
					{
						Toast to = Toast.makeText(FacilityIssueDetailsActivity.this, "No Record Found", Toast.LENGTH_LONG);
						to.show();
						to.setGravity(Gravity.CENTER, 0, 0);
					}
					// Records are separated by "$", escaped because split takes a regex, and
					// fields by "#": key, code, name, unit, issued, requested. For example,
					// "k1#c1#n#u#40#50$k2#c2#n#u#10#20" gives totals of 50 issued and 70
					// requested.
					String str[] = strBatches.split("\\$");
					for(int i=0; i<str.length; i++)
					{
						String stTemp[] = str[i].split("#");
						String recordKey = stTemp[0];
						String DrugCode = stTemp[1];
						String DrugName = stTemp[2];
						String DrugUnit = stTemp[3];
						String issuedQty = stTemp[4];
						String reqQty = stTemp[5];
						
						
						myFacList.add(new FacilitesDetails(DrugCode,DrugName,DrugUnit,issuedQty,strShow,recordKey,reqQty));
						
						Log.d("Name@@@@@@@@@@@@@@@@@", ""+ DrugCode);
						Log.d("Name@@@@@@@@@@@@@@@@@", ""+ DrugName);
						Log.d("Unit@@@@@@@@@@@@@@@@@", ""+ DrugUnit);
						Log.d("issue@@@@@@@@@@@@@@@@@", ""+ issuedQty);

						// A non-numeric quantity throws NumberFormatException and jumps to the
						// catch; rows added before it stay in myFacList, but the adapter is never
						// set.
						int intIssuedQty = Integer.parseInt(issuedQty);
						int intReqQty = Integer.parseInt(reqQty);
						totalIssuedQty = totalIssuedQty + intIssuedQty;
						totalReqQty = totalReqQty + intReqQty;
						
						
					}
					// The adapter is built once, after all records are parsed.
					CustomFacilitesDetails customFacilitesDetails = new CustomFacilitesDetails(FacilityIssueDetailsActivity.this, R.layout.custom_facilites_details, myFacList);
					listFacilites.setAdapter(customFacilitesDetails);
					
					tvFacilitesReqQty.setText(String.valueOf(totalReqQty));
					tvFacilitiesIssuedQty.setText(String.valueOf(totalIssuedQty));
					
				}
				catch(Exception e){
					e.printStackTrace();
					Toast.makeText(FacilityIssueDetailsActivity.this, "Unable to read issue details", Toast.LENGTH_LONG).show();
				}

			}

		}
	
		
		/**
		 * Fetches the batches of the drug in getListFacilitesValue; it relies on getPopUPWindow
		 * having already built the dialog views.
		 */
		private class AsyncTaskBatches extends AsyncTask<String, String, String> {
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				pd = new ProgressDialog(FacilityIssueDetailsActivity.this);
				pd.setTitle("Retrieving Information...");
				pd.setMessage("Please wait.");
				pd.setCancelable(false);
				pd.setIndeterminate(true);
				pd.show();
				
			}

			@Override
			protected String doInBackground(String... params) {
			
				Log.d("FacilityIssueDetailsActivity", strFacilitesID+fromDate+toDate);
				strBatches = WebService.invokeDrugBatches(strFacilitesID, getListFacilitesValue, fromDate, toDate,"DrugIssuebatchwise");
				Log.d("@@@@@@@@@@@@@@@@@@@@@>>>>>>>>>>>>>>>>>>>>Issue Details", "" + strBatches);
				
				return null;
			}

			@Override
			protected void onPostExecute(String result) {
				
				if (pd != null) {
					pd.dismiss();
				}
				try
				{
					if(strBatches.equalsIgnoreCase("WSFAIL"))
					{
						Toast to = Toast.makeText(FacilityIssueDetailsActivity.this, "No Record Found", Toast.LENGTH_LONG);
						to.show();
						to.setGravity(Gravity.CENTER, 0, 0);
					}
					// Each batch record has five "#" fields: number, name, unit, issued quantity
					// and issue date. For example, "b1#n#u#30#d1$b2#n#u#20#d2" adds 30 and then
					// 20, so intGrandTotal ends at 50.
					String str[] = strBatches.split("\\$");
					for(int i=0; i<str.length; i++)
					{
						String stTemp[] = str[i].split("#");
						String batchNo = stTemp[0];
						String batchName = stTemp[1];
						String batchUnit = stTemp[2];
						String issue_batch = stTemp[3];
						String issue_date = stTemp[4];
						
						int intIssueBatch = Integer.parseInt(issue_batch);
						intGrandTotal = intGrandTotal + intIssueBatch;
						
						listDrugBatches.add(new DrugBatches(batchNo,batchName,batchUnit,issue_batch,issue_date));
						
						
						Log.d("Name@@@@@@@@@@@@@@@@@", ""+batchNo);
						Log.d("Name@@@@@@@@@@@@@@@@@", ""+ batchName);
						Log.d("Unit@@@@@@@@@@@@@@@@@", ""+ batchUnit);
						Log.d("issue@@@@@@@@@@@@@@@@@", ""+ issue_batch);
						Log.d("issueDate@@@@@@@@@@@@@@@@@", ""+ issue_date);

						
					}
					// listPopUp and tvTotalBatchIssued belong to the dialog created by the most
					// recent tap.
					Custom_ListView_Batches_Adapter custom_listView_batches_adapter = new Custom_ListView_Batches_Adapter(FacilityIssueDetailsActivity.this, R.layout.custom_batches_listview, listDrugBatches);
					listPopUp.setAdapter(custom_listView_batches_adapter);
					tvTotalBatchIssued.setText(String.valueOf(intGrandTotal));
					
					

				}
				catch(Exception e)
				{
					// Errors are only logged, so the dialog keeps showing an empty list and a
					// total of 0.
					e.printStackTrace();
				}

			}

		}
	


}
