/*
 * Shows the forwarded amendment records for one district, passed in through the launching intent.
 * onCreate reads the district id, name and status extras, shows the name and status, sets up a
 * green action bar with a back button, then starts the background task. The task fetches one
 * delimited string from WebService_ into strDistName on a worker thread. onPostExecute reads that
 * string on the UI thread, splits it into HelperDistirctOnline records and binds them to the list
 * through CustomFacAmendmentDetailsAdapter.
 */
package com.syvobex;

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
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.evdazo.WebService_;

import java.util.ArrayList;

public class FwdAmendmentActivity extends Activity {

	ListView listDistictOnline;
	ArrayList<HelperDistirctOnline> listDisNameOn;
	TextView tvDistrictNameOn,tvStatusLable;
	CustomFacAmendmentDetailsAdapter customFacAmendmentDetailsAdapter;
	ProgressDialog pd;
	String strDistName,strDistId,strDistNameIn, strStatus;
	ImageButton imgBkBtn,imgHomeMenu;
	String strDistOffline;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_online_facility_details);
		listDisNameOn=new ArrayList<HelperDistirctOnline>();
		listDistictOnline=(ListView)findViewById(R.id.listDistictOnline);
		tvDistrictNameOn=(TextView)findViewById(R.id.tvDistrictNameOn);
		tvStatusLable=(TextView)findViewById(R.id.tvStatusLable);
		strDistId=getIntent().getStringExtra("DISTRICTID");
		strDistNameIn=getIntent().getStringExtra("DISTRICTNAME");
		strStatus=getIntent().getStringExtra("STATUS");
		tvDistrictNameOn.setText(strDistNameIn);
		tvStatusLable.setText(strStatus);
		headerNavigation();
		// Started last because doInBackground reads strDistId, which must already hold the intent
		// extra.
		new AsyncTaskFwdAmendmentDetails().execute();
	}
	
	public void headerNavigation()
	{
		LayoutInflater mInflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View mCustomView = mInflater.inflate(R.layout.header_back_only,null);
		this.getActionBar().setHomeButtonEnabled(true);
		this.getActionBar().setDisplayShowTitleEnabled(false);
		this.getActionBar().setDisplayUseLogoEnabled(false);
		this.getActionBar().setDisplayShowCustomEnabled(true);
		this.getActionBar().setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(R.color.color_green)));
		this.getActionBar().setIcon(new ColorDrawable(this.getResources().getColor(R.color.color_green)));
		this.getActionBar().setCustomView(mCustomView);
		
		// The back button belongs to the inflated header, so it can only be found after
		// setCustomView has put that header in the action bar.
		ImageButton imgBkBtn=(ImageButton)findViewById(R.id.imgBackBtn);
		imgBkBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				
			}
		});
	}
	 /**
	  * Results pass through the outer field strDistName rather than the task's return value, so
	  * onPostExecute depends on doInBackground having set it first.
	  */
	 public class AsyncTaskFwdAmendmentDetails extends AsyncTask<String, String, String>
	    {
	    	
	    	protected void onPreExecute() {
	            // Not cancelable, so the user waits until onPostExecute dismisses it.
	            pd = new ProgressDialog(FwdAmendmentActivity.this);
	            pd.setTitle("Retrieving information...");
	            pd.setMessage("Please wait.");
	            pd.setCancelable(false);
	            pd.setIndeterminate(true);
	            pd.show();
	            super.onPreExecute();
	    	}

	        protected String doInBackground(String... args) {
	        	
	        	 strDistName = WebService_.getFwdAmendment(strDistId,"CheckFWDAmedment");
	        	
	        	 return null;
	        }

	        protected void onPostExecute(String result) {

	        	if (pd!=null) {
		            pd.dismiss();
		        }
				try {
					// A "WSFAIL" reply shows a toast, and execution then carries on into the
					// parsing below.
					if(strDistName.equalsIgnoreCase("WSFAIL"))
					{
						Toast toast= Toast.makeText(FwdAmendmentActivity.this, "No Record Found", Toast.LENGTH_LONG);
						toast.show();
						toast.setGravity(Gravity.CENTER, 0, 0);
					}
					// Records are separated by '$', fields within a record by '#'
					String[] splFieldId=strDistName.split("\\$");
					for(int i=0;i<splFieldId.length;i++)
	                 {
						String splValue=splFieldId[i];
	                	// Field 2 is skipped and field 3 is the name. For example,
	                	// "1#10#x#Alpha$2#11#y#Beta" adds (1,10,Alpha) and (2,11,Beta). A record
	                	// with fewer than four fields throws, and the catch below stops parsing
	                	// while keeping the entries added so far.
	                	String[] splValueField=splValue.split("#");
	                	String strSno=splValueField[0];
	                	String strId=splValueField[1];
	                	String strName=splValueField[3];
	                	listDisNameOn.add(new HelperDistirctOnline(strSno, strId, strName));			                	
	                	Log.d("sno", ""+strSno);
	                	Log.d("id", ""+strId);
	                	Log.d("Name", ""+strName);
	                	
	                	// A new adapter is attached after each record, so the list shows every
	                	// record parsed so far.
	                	customFacAmendmentDetailsAdapter = new CustomFacAmendmentDetailsAdapter(FwdAmendmentActivity.this, R.layout.custom_distict__details_online,listDisNameOn);
	                	listDistictOnline.setAdapter(customFacAmendmentDetailsAdapter);
	                }
				} catch (Exception e) {
					e.printStackTrace();
				}
			
	        	super.onPostExecute(result);
	        }
	    	
	    }

}
