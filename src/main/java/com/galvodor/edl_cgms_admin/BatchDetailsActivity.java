/*
 * Shows the stock records of one batch, whose number arrives in the launching Intent. onCreate
 * puts the batch number in the heading, starts AsyncTaskDrugInfo and then builds the action bar.
 * The task fetches a delimited reply from WebService off the UI thread and keeps it in the shared
 * field strDrugInfo, because doInBackground returns null. onPostExecute then splits that reply
 * into BatchDetailsHelper rows and shows them through CustomBatchDetailsAdapter.
 */
package com.galvodor.edl_cgms_admin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;
import com.lornero.CustomBatchDetailsAdapter;
import com.evdazo.BatchDetailsHelper;

import java.util.ArrayList;

public class BatchDetailsActivity extends Activity{

	ImageButton imgBackBtn,imgLeftMenu,imgHomeMenu,imgUpdate;
	TextView imgLogo,tvBatchNO_N;
	ListView lvDrugInfoBatchWise;
	ProgressDialog pd;
	String strBatchNo;
	
	LinearLayout linearBatchDetials_N,linearLayoutBatchFac_N,linearLayoutBatchWh_N;
	
	CustomBatchDetailsAdapter customBatchDetailsAdapter;
	/**
	 * Rows are appended here once per task run; the list is created with the activity and never
	 * cleared.
	 */
	ArrayList<BatchDetailsHelper> listDrugInfo= new ArrayList<BatchDetailsHelper>();
	String strDrugInfo;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_batch_details);
		
		// The caller must put the batch number under the extra key "BATCHNO"; it drives both the
		// heading and the service query.
		strBatchNo= getIntent().getStringExtra("BATCHNO");
		Log.d("BATCHNO", strBatchNo);

		lvDrugInfoBatchWise=(ListView)findViewById(R.id.lvDrugInfoBatchWise);
	
		linearBatchDetials_N= (LinearLayout)findViewById(R.id.linearBatchDetials_N);
		linearLayoutBatchFac_N=(LinearLayout)findViewById(R.id.linearLayoutBatchFac_N);
		linearLayoutBatchWh_N=(LinearLayout)findViewById(R.id.linearLayoutBatchWh_N);
		
		tvBatchNO_N= (TextView)findViewById(R.id.tvBatchNO_N);
		tvBatchNO_N.setText("Batch No: "+strBatchNo);
		
		// Call  Async Task For Drug Info
		new AsyncTaskDrugInfo().execute();
		
		//Header Logo
		headerNavigation();
	}
	
	
	// Header Navigation
	public void headerNavigation() {
		// header_back_only becomes the action bar's custom view, and imgBackBtn is found only
		// after setCustomView, so the button has to live in that header layout.
		LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View mCustomView = mInflater.inflate(R.layout.header_back_only, null);
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));
		// The icon is a plain drawable in the same green as the bar background, so no distinct
		// icon shows.
		getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));
		getActionBar().setCustomView(mCustomView);
		
		// Back Button For Header Logo
		imgBackBtn = (ImageButton) findViewById(R.id.imgBackBtn);
		imgBackBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
	}
	

	//Async Task Drug Info Batch Wise
	private class AsyncTaskDrugInfo extends AsyncTask<String, String, String>
	{
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog cannot be cancelled, so the screen stays blocked until onPostExecute
			// dismisses it.
			pd = new ProgressDialog(BatchDetailsActivity.this);
			pd.setTitle("Drug Info");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();
		}

		@Override
		protected String doInBackground(String... params) {
			// This runs on a background thread; the reply is left in strDrugInfo for onPostExecute
			// to parse.
			strDrugInfo = WebService.getDrugDetails(strBatchNo, "GetBatchwiseStock");
			Log.d("Drug Info->","Facilities Name:"+strDrugInfo);
			return null;
		}
		
		@SuppressWarnings("deprecation")
		@Override
		protected void onPostExecute(String result) {
			if(pd != null){
				pd.dismiss();
			}
			try {

				// "WSFAIL" is the service's failure reply; a toast is shown and the list stays
				// empty.
				if(strDrugInfo.equalsIgnoreCase("WSFAIL"))
				{
					Toast toast = Toast.makeText(BatchDetailsActivity.this, "No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
					return;
				}
				// Separate each batch record
				String[] strCaseNoList= strDrugInfo.split("\\$");
				// Records are separated by '$' (escaped because split takes a regex) and fields by
				// '#'. A record needs at least 13 fields, since index 12 is read. A shorter
				// record, including one whose trailing fields are empty (split drops those),
				// throws and skips the remaining rows and the adapter. Fields 6 and 10 are not
				// read.
				for(int i=0;i<strCaseNoList.length;i++)
				{
					String[] strCaseNoDetails= strCaseNoList[i].split("#");					
					String bBatchNo	        = strCaseNoDetails[0];
					String bBuyerFacName	= strCaseNoDetails[1];
					String bConTypName		= strCaseNoDetails[2];
					String bContractNo      = strCaseNoDetails[3];
					String bConsumerFacName = strCaseNoDetails[5];
					String bExpiryDate      = strCaseNoDetails[7];
					String bManufacturerName= strCaseNoDetails[8];
					String bPackSize        = strCaseNoDetails[4];
					String bPartNo          = strCaseNoDetails[9];
					String bSupplierFacName = strCaseNoDetails[12];
					String bWareHouseName   = strCaseNoDetails[11];							
					
					// Show Details in the List
					listDrugInfo.add(new BatchDetailsHelper(bBuyerFacName,bConTypName,bExpiryDate,"", 
															"", "", "",bManufacturerName, 
															 bPackSize, bBatchNo, bSupplierFacName, bPartNo, "", bContractNo, bConsumerFacName, bWareHouseName));
				}
				// Add in Custom Adapter
				customBatchDetailsAdapter = new CustomBatchDetailsAdapter(BatchDetailsActivity.this, R.layout.custom_batch_details_layout, listDrugInfo);
				// The adapter is attached only after every record has been parsed, so all rows
				// appear at once.
				lvDrugInfoBatchWise.setAdapter(customBatchDetailsAdapter);				
			} 
			catch (Exception e) 
			{
				// Parse errors are only logged; the dialog has already been dismissed above.
				e.printStackTrace();
			}
		}
	}
	
}
