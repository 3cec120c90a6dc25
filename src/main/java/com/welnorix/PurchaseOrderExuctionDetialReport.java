/*
 * Shows the detail records for one purchase-order remark number, with a search box in the action
 * bar that filters the list. onCreate builds the search header first, then reads six intent
 * extras, binds the views and starts AsyncPOE_Execution_Rpt. That task fetches the response in the
 * background, splits it into HELPER_PO_EXE_RPT rows and counts them. It then creates the
 * Custom_POExe_Report adapter that the search listener filters.
 */
package com.welnorix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.evdazo.WebService_;

import java.util.ArrayList;
import java.util.Locale;

public class PurchaseOrderExuctionDetialReport extends Activity {

	/**
	 * Number of records parsed, shown as the "No of Po" figure.
	 */
	int count=0;
	String strFromDate,strToDate,strCateID,strNoOfDrugs,strCateName,strRemarkNo;
	TextView tvPOExeCate,tvPOExeDate;
	String strPOExeResponse;
	ListView lvPOExeRpt;
	EditText txtSearchDrug;
	/**
	 * Rows handed to Custom_POExe_Report; filled only in onPostExecute.
	 */
	ArrayList<HELPER_PO_EXE_RPT> listPOE=new ArrayList<HELPER_PO_EXE_RPT>();
	ImageButton imgHomeMenuS;
	/**
	 * Assigned only in onPostExecute; the search listener calls filterListPOE on it.
	 */
	Custom_POExe_Report adapter;
	/**
	 * (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_purchase_order_exuction_detial_report);

		// Keeps the soft keyboard closed on entry even though the header holds a text field.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		
		// Must run before addTextChangedListener below, since it is what assigns txtSearchDrug.
		headerNavigation();

		strFromDate=getIntent().getStringExtra("FROMDATE");
		strToDate=getIntent().getStringExtra("TODATE");
		strCateID=getIntent().getStringExtra("CATID");
		strCateName=getIntent().getStringExtra("CATNAME");
		strRemarkNo=getIntent().getStringExtra("REMARKNO");
		strNoOfDrugs=getIntent().getStringExtra("NOOFDRUGS");

		Log.d("FROMDATE",strFromDate);
		Log.d("TODATE", strToDate);
		Log.d("CATID", strCateID);
		Log.d("CATNAME", strCateName);
		Log.d("REMARK", strRemarkNo);
		Log.d("NOOFDRUGS", strNoOfDrugs);

		// Runs after the extras are read because it writes strFromDate and strToDate into the date
		// header.
		widgetsPOEExe();
		new AsyncPOE_Execution_Rpt(PurchaseOrderExuctionDetialReport.this,strRemarkNo,strCateID,strFromDate,strToDate).execute();

        txtSearchDrug.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			@Override
			public void afterTextChanged(Editable s) {

				// Lower-cases the typed text with the default locale before passing it to
				// filterListPOE, on every edit including deletions.
				String text=txtSearchDrug.getText().toString().toLowerCase(Locale.getDefault());//get the text typed
				adapter.filterListPOE(text);							//Filter it
			}
		});
	}
	/*
	 * Widgets Initialisation
	 */
	private void widgetsPOEExe() {

		tvPOExeCate=(TextView)findViewById(R.id.tvPOExeCate);

		tvPOExeDate=(TextView)findViewById(R.id.tvPOExeDate);
		lvPOExeRpt=(ListView)findViewById(R.id.lvPOExeRpt);
		tvPOExeDate.setText("PO From Date: "+strFromDate+" To Date "+strToDate);
	}

	/*
	 * Show PO Excution Details
	 */

	public class AsyncPOE_Execution_Rpt extends AsyncTask<String, String, String>{

		Context context;
		ProgressDialog progressDialog;
		String strPOExeResponse,fromDate,toDate,drugCate,remarkNo;

		/**
		 * Takes the remark number first and the category second, and the call in onCreate passes
		 * them in that order.
		 */
		public AsyncPOE_Execution_Rpt(Context context,String remarkNo,String drugCate,String fromDate,String toDate) {

			this.context=context;
			this.remarkNo=remarkNo;
			this.drugCate=drugCate;
			this.fromDate=fromDate;
			this.toDate=toDate;
		}

		/**
		 * (non-Javadoc)
		 * @see android.os.AsyncTask#onPreExecute()
		 */

		protected void onPreExecute() 
		{
			super.onPreExecute();
			progressDialog=new ProgressDialog(context);
			progressDialog.setMessage("Non Supply Details");
			progressDialog.setTitle("Please wait");
			progressDialog.setIndeterminate(true);
			progressDialog.setCancelable(false);
			progressDialog.show();
		}

		/**
		 * (non-Javadoc)
		 * @see android.os.AsyncTask#doInBackground(Params[])
		 */

		@Override
		protected String doInBackground(String... params) {
			// Any exception from the call is printed and leaves strPOExeResponse null, which
			// onPostExecute treats like "WSFAIL".
			try {
				strPOExeResponse=WebService_.getPOExcutionRpt(remarkNo,drugCate,fromDate,toDate,"POReportNonSupplyDTL");
				Log.d("Response PO EXe", strPOExeResponse);
			} catch (Exception e) {
				e.printStackTrace();
			}


			return null;
		}

		protected void onPostExecute(String file_Url) 
		{	
			super.onPostExecute(file_Url);
			if(progressDialog!=null)
			{
				progressDialog.dismiss();
			}

			if(strPOExeResponse==null || strPOExeResponse.equalsIgnoreCase("WSFAIL"))
			{
				Toast toast=Toast.makeText(PurchaseOrderExuctionDetialReport.this,"No Record Found",Toast.LENGTH_LONG);
				toast.show();
				toast.setGravity(Gravity.CENTER, 0, 0);
			}
			else
			{
				// Records are separated by '$' and '#'-separated fields; each record needs at
				// least 13 fields, indices 0 to 12.
				String strPOEArray[]=strPOExeResponse.split("\\$");
				for (int i = 0; i <strPOEArray.length; i++) 
				{
					String strPOERecord[]=strPOEArray[i].split("#");

					String strSNo=strPOERecord[0];
					// Incremented once per record, so it equals the number of rows added.
					count=count+1;
					String strDrugId=strPOERecord[1];
					String strDrugName=strPOERecord[2];
					String strPacksize=strPOERecord[3];

					// field 4 is not used
					String strRemarkNo=strPOERecord[5];
					String strNoofDays=strPOERecord[6];

					String strRemarks=strPOERecord[7];
					String strPOEDate=strPOERecord[8];
					String strPOEQuantity=strPOERecord[9];
					String strSuppiedQty=strPOERecord[10];
					String strDemanded=strPOERecord[11];
					String strDiff=strPOERecord[12];

					listPOE.add(new HELPER_PO_EXE_RPT(strSNo,strDrugId,strDrugName,strPacksize,strRemarkNo,strNoofDays,strRemarks,strPOEDate,strPOEQuantity,strSuppiedQty,strDemanded,strDiff));
				}
			}
			Log.d("Count Value", String.valueOf(count));
			
			// Combines the forwarded category and drug count with the parsed record count.
			tvPOExeCate.setText("Po Category: "+strCateName+" No of Drugs: "+strNoOfDrugs+" No of Po "+String.valueOf(count));

			// Created even when nothing was parsed, so filtering works on an empty list after a
			// "No Record Found" reply.
			adapter=new Custom_POExe_Report(PurchaseOrderExuctionDetialReport.this, android.R.layout.simple_list_item_1,listPOE);
			lvPOExeRpt.setAdapter(adapter);
			adapter.notifyDataSetChanged();
		}	
	}
	public void headerNavigation()
	{
		LayoutInflater mInflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
		// Uses the search header layout, which holds the home button and the search field.
		View v=mInflater.inflate(R.layout.header_search, null);

		imgHomeMenuS=(ImageButton)v.findViewById(R.id.imgHomeMenuS);
		txtSearchDrug=(EditText)v.findViewById(R.id.txtSearchDrug);

		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);

		getActionBar().setBackgroundDrawable( new ColorDrawable(getResources().getColor(R.color.list_divider_color)));  
		getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.white)));

		getActionBar().setCustomView(v);

	}
}
