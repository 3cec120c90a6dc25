/*
 * Shows one row of headline stock and purchase values. onCreate sets up the header, binds six text
 * views and starts AsyncCgmscValue. The task fetches the ValueDashborad reply from
 * WebServicesHealthMinister in the background, then on the main thread splits it into records and
 * fields and writes each field with a " Cr." suffix. A "WSFAIL" reply or any parse exception ends
 * in a "No Record Found" toast. The reply passes from the background step to onPostExecute through
 * the strValue field, not through the task's return value.
 */
package com.weldelin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;

import java.util.ArrayList;

public class ValueDashboardActivity extends Activity 
{
	ImageButton imgBackBtn, imgLeftMenu, imgHome, imgUpdate;
	String strValue,sno,noOfItemCurrStock,valueOfCurrentStock
	,poOrder17_18,poOrder16_17,facIssue16_17,facIssue17_18;
	TextView tvNoOfCurStock,tvCurrentstock,tvPOValue_a
	,tvPrePOValue_a,tvFacIssueValuePre,tvFacIssueValueCurrent;
	ArrayList<HelperCgmscValue>listValue=new ArrayList<HelperCgmscValue>();
	ProgressDialog pDialog;
	  
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_value_dashboard);
		headerNavigation();
		tvNoOfCurStock=(TextView)findViewById(R.id.tvNoOfCurStock);
		tvCurrentstock=(TextView)findViewById(R.id.tvCurrentstock);
		tvPOValue_a=(TextView)findViewById(R.id.tvPOValue_a);
		tvPrePOValue_a=(TextView)findViewById(R.id.tvPrePOValue_a);
		tvFacIssueValuePre=(TextView)findViewById(R.id.tvFacIssueValuePre);
	    tvFacIssueValueCurrent=(TextView)findViewById(R.id.tvFacIssueValueCurrent);
		// The views must be bound before the task starts, since onPostExecute writes to them.
		new AsyncCgmscValue().execute();
	}
	public void headerNavigation(){
		LayoutInflater mInflater = (LayoutInflater) this
				.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
		View mCustomView = mInflater.inflate(R.layout.header_back_only, null);
		
		/* adding ACTION BAR */
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(this.getResources().getColor(
						R.color.list_divider_color)));
		getActionBar().setIcon(
				new ColorDrawable(this.getResources().getColor(
						R.color.list_divider_color)));
		getActionBar().setCustomView(mCustomView);
		
		imgBackBtn= (ImageButton)mCustomView.findViewById(R.id.imgBackBtn);
		/*-----Click Listener on view------*/
		imgBackBtn.setOnClickListener(new OnClickListener() {
			  
			  
			  @Override
			  public void onClick(View v) {
			        finish();
			   
			  }
			 });
		  
	}
	class AsyncCgmscValue extends AsyncTask<String, String, String>{
		 Context context;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(ValueDashboardActivity.this);
			pDialog.setTitle("Retrieving");
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.setIndeterminate(false);
			pDialog.show();
	
		}
		@Override
		protected String doInBackground(String... arg0) {
		  // The reply is stored in the field; doInBackground returns null, so onPostExecute
		  // ignores its result parameter.
		  strValue=WebServicesHealthMinister.getCgmscValue("ValueDashborad");
		  Log.d("Value Response>>>", String.valueOf(strValue));
		  return null;
		}
		
		 @Override
		    protected void onPostExecute(String result) 
		    {
		        super.onPostExecute(result);
		        if(pDialog!=null)
		        {
		        pDialog.dismiss();
		        }
		            try
                    {
		            	    // WSFAIL is the marker WebServicesHealthMinister returns whenever the
		            	    // SOAP call throws.
		            	    if(strValue.equalsIgnoreCase("WSFAIL"))
		            	    {
	                          Toast t=Toast.makeText(ValueDashboardActivity.this, "No Record Found", Toast.LENGTH_LONG);
	                          t.show();
	                          t.setGravity(Gravity.CENTER, 0, 0);	
	                          return;
		            	    }	            	
		                // Records are separated by '$' and fields by '#', escaped because split
		                // takes a regex. For example "1#250#12.5#8.1#9.4#7.2#6.3" gives sno 1,
		                // item count 250, current stock 12.5, poOrder16_17 8.1, poOrder17_18 9.4,
		                // facIssue16_17 7.2 and facIssue17_18 6.3.
		                String elements[] = strValue.split("\\$");
		                for (int i = 0; i < elements.length; i++)
		                {
		                   String details[] = elements[i].split("\\#");                    
		                    // Each record needs at least seven fields; fewer throw
		                    // ArrayIndexOutOfBoundsException, which the catch below reports as no
		                    // record. Note that index 4 feeds tvPOValue_a and index 3 feeds
		                    // tvPrePOValue_a.
		                    sno = details[0];
		                    noOfItemCurrStock=details[1];
		                    valueOfCurrentStock=details[2];
		                    poOrder17_18=details[4];
		                    poOrder16_17=details[3];
		                    facIssue16_17=details[5];
		                    facIssue17_18=details[6];
		                    
		          
		                // The views are set inside the loop, so when the reply has several
		                // records, the last one is what stays on screen.
		                tvNoOfCurStock.setText(noOfItemCurrStock+" Cr.");
		                tvCurrentstock.setText(valueOfCurrentStock+" Cr.");
		                tvPOValue_a.setText(poOrder17_18+" Cr.");
		                tvPrePOValue_a.setText(poOrder16_17+" Cr.");
		                tvFacIssueValuePre.setText(facIssue16_17+" Cr.");
		                tvFacIssueValueCurrent.setText(facIssue17_18+" Cr.");
		       
		              
		                }
		                
                    } 
		            catch (Exception e) 
                    {
                      Log.e("Value Response>>>", "Unable to read value dashboard", e);
                      Toast.makeText(ValueDashboardActivity.this, "No Record Found", Toast.LENGTH_LONG).show();
                    }
		 }
	}
	
}
