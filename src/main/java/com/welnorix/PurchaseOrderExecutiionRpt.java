/*
 * Shows a list of purchase orders for one category and date range, fetched from a web service, and
 * opens a detail report when a row is tapped. onCreate reads four intent extras, binds the views,
 * builds the action bar header and starts AsyncDrugPOEList. That task shows a blocking progress
 * dialog, fetches the response on a background thread, then parses it into listPOE and
 * totalNoOfDrugs on the UI thread. onItemClick forwards the same four extras, plus the row's
 * remark prefix and drug count, to PurchaseOrderExuctionDetialReport.
 */
package com.welnorix;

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
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.evdazo.WebService_;

import java.util.ArrayList;

public class PurchaseOrderExecutiionRpt extends Activity implements AdapterView.OnItemClickListener {

	/**
	 * Filter values from the launching intent, forwarded unchanged to the detail report in
	 * onItemClick.
	 */
	String strFromDate,strToDate,strCateID,strCateName;

	/**
	 * Running sum of the third field of every parsed record, shown in tvPOENoDrugsTotal once
	 * parsing ends.
	 */
	int totalNoOfDrugs=0;

	ListView lvPOEList;
	TextView tvPOEDate,tvPOECategory,tvPOENoDrugsTotal;
	String strPOEResponse;

	/**
	 * Rows backing lvPOEList, filled only in AsyncDrugPOEList.onPostExecute; onItemClick reads
	 * them back through the adapter.
	 */
	ArrayList<HelperPOEList> listPOE=new ArrayList<HelperPOEList>();
	ImageButton imgBackBtn,imgHome,imgLeftMenu,imgUpdate;
	/**
	 * (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_purchase_order_executiion_rpt);

		// Must run before the setText calls below, because it assigns the TextView fields they
		// use.
		widgetPOE();

		strFromDate=getIntent().getStringExtra("FROMDATE");
		strToDate=getIntent().getStringExtra("TODATE");
		strCateID=getIntent().getStringExtra("CATID");
		strCateName=getIntent().getStringExtra("CATNAME");

		Log.d("FROMDATE",strFromDate);
		Log.d("TODATE", strToDate);
		Log.d("CATID", strCateID);
		Log.d("CATNAME", strCateName);

		tvPOEDate.setText("From "+strFromDate+"To "+strToDate);
		tvPOECategory.setText("Category "+strCateName);

		headerNavigation();
		// The task's constructor takes the category before the dates, unlike the order in which
		// the extras were read.
		new AsyncDrugPOEList(PurchaseOrderExecutiionRpt.this,strCateID,strFromDate,strToDate).execute();
	}
	/*
	 * Widget Initialisation
	 */
	private void widgetPOE() {

		tvPOEDate=(TextView)findViewById(R.id.tvPOEDate);
		tvPOECategory=(TextView)findViewById(R.id.tvPOECategory);
		tvPOENoDrugsTotal=(TextView)findViewById(R.id.tvPOENoDrugsTotal);

		lvPOEList=(ListView)findViewById(R.id.lvPOEList);
		lvPOEList.setOnItemClickListener(this);
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {

		Intent intent=new Intent(PurchaseOrderExecutiionRpt.this, PurchaseOrderExuctionDetialReport.class);

		String strRemark=((HelperPOEList)parent.getItemAtPosition(position)).getRemark();
		String strNoOfDrugs=((HelperPOEList)parent.getItemAtPosition(position)).getNoOfDrugs();
		// Splits on a literal dot and keeps the first piece, so a remark "12.Pending" sends "12"
		// as REMARKNO, and a remark with no dot is sent whole.
		String[] strRemarkArrayList=strRemark.split("\\.");
		String strRemarkNo=strRemarkArrayList[0];

		Log.d("Remark",strRemark);
		Log.d("Remark No",strRemarkNo);

		intent.putExtra("FROMDATE",strFromDate);
		intent.putExtra("TODATE", strToDate);
		intent.putExtra("CATID", strCateID);
		intent.putExtra("CATNAME", strCateName);
		intent.putExtra("REMARKNO", strRemarkNo);
		// The detail screen reads these six keys by name, so any renamed key must change in both
		// activities.
		intent.putExtra("NOOFDRUGS", strNoOfDrugs);

		startActivity(intent);
	}
	/*
	 * Show PO Excution Response
	 */
	public class AsyncDrugPOEList extends AsyncTask<String, String, String>{

		Context context;
		ProgressDialog progressDialog;

		String fromDate,toDate,catID,strPOEResponse;

		public AsyncDrugPOEList(Context context,String catID,String fromDate,String toDate) {

			this.context=context;
			this.catID=catID;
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
			// The empty message leaves only the title visible; being non-cancelable, the dialog
			// blocks the screen until onPostExecute dismisses it.
			progressDialog.setMessage("");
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

			// Stored in the task's own strPOEResponse, which hides the activity field of the same
			// name, and onPostExecute reads this one. The method returns null, so the file_Url
			// argument there carries nothing.
			strPOEResponse=WebService_.getPOERpt(catID,fromDate,toDate,"POReportNonSupply");

			return null;
		}

		protected void onPostExecute(String file_Url) 
		{	
			super.onPostExecute(file_Url);

			if(progressDialog!=null)
			{
				progressDialog.dismiss();
			}

			// "WSFAIL" is the service's no-data reply; the list then stays empty and the total
			// stays at 0.
			if(strPOEResponse.equalsIgnoreCase("WSFAIL"))
			{
				Toast toast=Toast.makeText(PurchaseOrderExecutiionRpt.this,"No Record Found",Toast.LENGTH_LONG);
				toast.show();
				toast.setGravity(Gravity.CENTER, 0, 0);
			}
			else
			{
				// Records are separated by '$' and fields by '#'. For "P1#01/04#5$P2#02/04#3" this
				// adds two rows and sets the total to 8.
				String strArrayList[]=strPOEResponse.split("\\$");
				for (int i = 0; i <strArrayList.length; i++) 
				{
					String getSplitedData[]=strArrayList[i].split("#");
					String strRefNo=getSplitedData[0];
					String strRefDate=getSplitedData[1];
					String strNoDrugs=getSplitedData[2];

					// The third field must be an integer string, since it is summed as well as
					// stored.
					int noOfDrugs=Integer.parseInt(strNoDrugs);
					totalNoOfDrugs=totalNoOfDrugs+noOfDrugs;

					listPOE.add(new HelperPOEList(strRefNo,strRefDate,strNoDrugs));
				}
			}

			// Built after both branches, so the list is attached, possibly empty, even when the
			// service reports no data.
			Custom_POEList_Adapter customPOEList_Adapter=new Custom_POEList_Adapter(PurchaseOrderExecutiionRpt.this,android.R.layout.simple_spinner_item, listPOE);
			lvPOEList.setAdapter(customPOEList_Adapter);
			customPOEList_Adapter.notifyDataSetChanged();
			tvPOENoDrugsTotal.setText(String.valueOf(totalNoOfDrugs));
		}	
	}
	public void headerNavigation()
	{
		LayoutInflater mInflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
		View v=mInflater.inflate(R.layout.header, null);
		imgLeftMenu=(ImageButton)v.findViewById(R.id.imgLeftMenu);
		imgHome=(ImageButton)v.findViewById(R.id.imgHomeMenu);
		imgUpdate=(ImageButton)v.findViewById(R.id.imgUpdate);

		imgHome.setVisibility(View.GONE);
		imgLeftMenu.setVisibility(View.GONE);
		// Hides the title and logo and shows the inflated header as the custom view, tinted with
		// the divider color.
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);

		getActionBar().setBackgroundDrawable( new ColorDrawable(getResources().getColor(R.color.list_divider_color)));  
		getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.white)));

		getActionBar().setCustomView(v);

		// Looked up through the activity only after setCustomView has attached the header to the
		// window.
		imgBackBtn=(ImageButton)findViewById(R.id.imgBackBtn);
		imgBackBtn.setVisibility(View.VISIBLE);
		imgUpdate.setVisibility(View.VISIBLE);

		imgBackBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		imgUpdate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				AlertDialog alertDialog = new AlertDialog.Builder(PurchaseOrderExecutiionRpt.this).create(); //Read Update
				alertDialog.setTitle("Check Update For App");
				alertDialog.setMessage("CGMSC DRUG INFO");
				alertDialog.setIcon(R.drawable.ic_software_update);

				alertDialog.setButton("Go To App Store", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						String packageName = getPackageName(); 
						startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + packageName)));
					}
				});
				alertDialog.show(); 
			}
		});
	}
}
