/*
 * Shows completed tenders for one financial year, fetched from a web service, with column totals
 * below the list. onCreate reads the year extras, binds the views, builds the action bar header
 * and starts AsyncTenderStatus. That task blocks the screen with a progress dialog while it
 * fetches, then splits the reply into HELPER_TENDER_STATUS rows on the UI thread. It adds the rows
 * to arrayListTender and accumulates the totals in the activity's fields.
 */
package com.welnorix;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;

import java.util.ArrayList;

public class TenderStatusActivity extends Activity {
	ListView lvTenderStatus;
	TextView tvTenderStatusTitle,tvNoOfItems_t,tvNoOfDays_t;

	String strTenderStatus;
	/**
	 * strFinYear is sent to the service, and strFinYearValue is shown only in the title.
	 */
	String strFinYear,strFinYearValue;

	ImageButton imgBackBtn,imgLeftMenu,imgUpdate;
	ProgressDialog pd;

	ArrayList<HELPER_TENDER_STATUS> arrayListTender=new ArrayList<HELPER_TENDER_STATUS>();

	/**
	 * Running sums over all records: total_1 holds field 2, total_2 field 7 and total_3 field 6.
	 */
	int total_1=0,total_2=0,total_3=0;
	/*(non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tender_status);

		strFinYear=getIntent().getStringExtra("FINYEAR");
		strFinYearValue=getIntent().getStringExtra("FINYEAR_VALUE");

		lvTenderStatus=(ListView)findViewById(R.id.lvTenderStatus);

		tvNoOfItems_t=(TextView)findViewById(R.id.tvNoOfItems_t);
		tvNoOfDays_t=(TextView)findViewById(R.id.tvNoOfDays_t);

		tvTenderStatusTitle=(TextView)findViewById(R.id.tvTenderStatusTitle);
		tvTenderStatusTitle.setText("Tender Status(Completed) Financial Year:"+strFinYearValue);
		
		headerNavigation();
		new AsyncTenderStatus().execute();
	}

	public void headerNavigation()
	{
		LayoutInflater mInflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
		View v=mInflater.inflate(R.layout.header, null);
		imgLeftMenu=(ImageButton)v.findViewById(R.id.imgLeftMenu);
		imgUpdate=(ImageButton)v.findViewById(R.id.imgUpdate);
		imgLeftMenu.setVisibility(View.GONE);

		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);

		getActionBar().setBackgroundDrawable( new ColorDrawable(getResources().getColor(R.color.list_divider_color)));  
		getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.white)));

		getActionBar().setCustomView(v);

		// Found through the activity after setCustomView has attached the header to the window.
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

				AlertDialog alertDialog = new AlertDialog.Builder(TenderStatusActivity.this).create(); //Read Update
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
	private class AsyncTenderStatus extends AsyncTask<String, String, String> {
		/* (non-Javadoc)
		 * @see android.os.AsyncTask#onPreExecute()
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pd=new ProgressDialog(TenderStatusActivity.this);
			pd.setTitle("CGMSC");
			pd.setMessage("Please wait...");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();
		}

		/* (non-Javadoc)
		 * @see android.os.AsyncTask#doInBackground(Params[])
		 */
		@Override
		protected String doInBackground(String... params) 
		{
			// Runs off the UI thread and only stores the reply; parsing happens in onPostExecute,
			// and the unused return is null.
			strTenderStatus=WebService.getTenderStatus(strFinYear,"GetTenderStatus");

			Log.d("TENDER STATUS",strTenderStatus);
			
			return null;
		}

		/* (non-Javadoc)
		 * @see android.os.AsyncTask#onPostExecute(Result)
		 */
		@Override
		protected void onPostExecute(String result) 
		{
			if(pd!=null)
			{
				pd.dismiss();
			}
			// A parse or index error on any record is printed and ends the loop, while rows and
			// totals from earlier records stay on screen.
			try {

				// "WSFAIL" is the service's no-data reply; the list and totals are left untouched.
				if(strTenderStatus.equalsIgnoreCase("WSFAIL"))
				{
					Toast toast=Toast.makeText(TenderStatusActivity.this,"No Record Found",Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}
				else
				{
					// Records are separated by '$' and fields by '#'. Each record needs eight
					// fields, with fields 2, 6 and 7 holding integers.
					String strArrayList[]=strTenderStatus.split("\\$");
					for (int i = 0; i <strArrayList.length; i++) 
					{
						String getSplitedData[]=strArrayList[i].split("#");
						String strNo=getSplitedData[0];
						String strSubject=getSplitedData[1];
						String strItems=getSplitedData[2];
						String strPublishedDate=getSplitedData[3];
						String strPreBid=getSplitedData[4];
						String strNoBid=getSplitedData[5];
						String strTenderEvaType=getSplitedData[6];
						String strReference=getSplitedData[7];
						
						// For records with fields 2, 6 and 7 of (10, 3, 4) and (5, 2, 1), the sums
						// end as total_1=15, total_3=5 and total_2=5.
						int items=Integer.parseInt(strItems);
						int bid=Integer.parseInt(strReference);
						int days=Integer.parseInt(strTenderEvaType);

						total_1=total_1+items;
						total_2=total_2+bid;
						total_3=total_3+days;

						// Passes fields in a different order from the parse, with fixed "gone" and
						// "N/A" for the last two arguments.
						arrayListTender.add(new HELPER_TENDER_STATUS(strPublishedDate, strNoBid, strReference, strTenderEvaType,strItems,strNo,strSubject,strPreBid,"gone","N/A"));

						// A new adapter is set for every record, so the list and the totals below
						// show all rows parsed so far.
						Custom_Tender_Status_Adapter custom_Tender_Status_Adapter=new Custom_Tender_Status_Adapter(TenderStatusActivity.this,R.layout.custom_tender_status_adapter,arrayListTender);
						lvTenderStatus.setAdapter(custom_Tender_Status_Adapter);

						// Only total_1 and total_3 are displayed.
						tvNoOfItems_t.setText(String.valueOf(total_1));
						tvNoOfDays_t.setText(String.valueOf(total_3));
					}
				}
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		}
	}
}
