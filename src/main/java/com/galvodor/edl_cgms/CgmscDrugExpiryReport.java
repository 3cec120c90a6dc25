/*
 * Shows the near-expiry drug list for the warehouse and date range passed in the intent. onCreate
 * fills the header fields from the extras and starts a background task that calls
 * WebService.getDrugExp with the type "nearexpiry". The reply is a '$'-separated list of
 * '#'-separated records. onPostExecute turns these into DrugExpHelper objects and hands them to
 * CustomCgmscExpDrugRpt for the list view. A non-cancelable progress dialog covers the wait and is
 * dismissed when the task ends or the activity is destroyed.
 */
package com.galvodor.edl_cgms;

import android.app.Activity;
import android.app.ProgressDialog;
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

import com.lornero.CustomCgmscExpDrugRpt;
import com.evdazo.DrugExpHelper;

import java.util.ArrayList;

public class CgmscDrugExpiryReport extends Activity {

	String strInFromDate,strInToDate,strInLogType,strIntentWhId,strIntentWhName, strExpDrug;
	TextView tvExpRFromDate,tvExpRToDate,tvExpWhName;
	ArrayList<DrugExpHelper> listExpDrug=new ArrayList<DrugExpHelper>();
	ListView listViewExp;
	ProgressDialog pd;
	static boolean flagMenu=false;
	String TAG = CgmscDrugExpiryReport.this.getClass().getSimpleName();
	static String menus;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cgmsc_drug_expiry_report);
		
		strIntentWhId = getIntent().getStringExtra("WHID");
        strIntentWhName = getIntent().getStringExtra("WHNAME");
		strInFromDate=getIntent().getStringExtra("FROMDATE");
		strInToDate=getIntent().getStringExtra("TODATE");
		strInLogType=getIntent().getStringExtra("USER");
		
		cgmscDrugExpRpt();
		tvExpWhName.setText(strIntentWhName);
		tvExpRFromDate.setText(strInFromDate);
		tvExpRToDate.setText(strInToDate);
		headerNavigation();
		
		new AsyncTaskDrugExp().execute();
	}
	
	@Override
	protected void onDestroy() {
		// Dismissing here keeps the dialog window from outliving the activity. Nulling pd lets
		// onPostExecute, which may still run afterwards, skip its own dismiss.
		if (pd != null && pd.isShowing()) pd.dismiss();
		pd = null;
		super.onDestroy();
	}
	
	void cgmscDrugExpRpt()
	{
		tvExpRFromDate=(TextView)findViewById(R.id.tvExpRFromDate);
		tvExpRToDate=(TextView)findViewById(R.id.tvExpRToDate);
		tvExpWhName=(TextView)findViewById(R.id.tvExpWhName);
		listViewExp=(ListView)findViewById(R.id.listViewExp);
	}
	
	public void headerNavigation()
	{
			LayoutInflater li = (LayoutInflater) this.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
	        View customActionBarView = null;
	        customActionBarView = li.inflate(R.layout.header_back_only, null);
	        getActionBar().setHomeButtonEnabled(true);
	        getActionBar().setDisplayShowTitleEnabled(false);
	        getActionBar().setDisplayUseLogoEnabled(false); 
	        getActionBar().setDisplayShowCustomEnabled(true);
	        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));
	        getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));
	        getActionBar().setCustomView(customActionBarView);

	        ImageButton imgBackBtn = (ImageButton)findViewById(R.id.imgBackBtn);
	        imgBackBtn.setOnClickListener(new View.OnClickListener()
	        {
				
				@Override
				public void onClick(View v) 
				{
					finish();
				}
			});
	}
	
	private class AsyncTaskDrugExp extends AsyncTask<String, String, String>{


	    // can use UI thread here
	    @Override
	    protected void onPreExecute() 
	    {
	        super.onPreExecute();
	        pd = new ProgressDialog(CgmscDrugExpiryReport.this);  
	    	pd.setTitle("Retrieving Information...");  
	    	pd.setMessage("Please wait.");  
	    	pd.setCancelable(false);  
	    	pd.setIndeterminate(true);  
	    	pd.show();  
	    }
	    @Override
	    protected String doInBackground(String... params) 
	    {
	    	// The reply is stored in the strExpDrug field, not returned. onPostExecute runs on the
	    	// UI thread after this method returns and reads that field.
	    	strExpDrug=WebService.getDrugExp(strIntentWhId, strInFromDate, strInToDate,"nearexpiry");
	    	Log.d(TAG, ""+strExpDrug);
			return null;
	   }
	    @Override
	    protected void onPostExecute(String result){    	
	    	
	    	if( pd!=null) pd.dismiss();
	    	
	    	try {
	    		
				// On a "WSFAIL" reply a toast is shown, but the parsing below still runs. That
				// one-field string throws at str[1] and lands in the catch, so no adapter is set.
				if(strExpDrug.equalsIgnoreCase("WSFAIL"))
				{
					Toast t=Toast.makeText(CgmscDrugExpiryReport.this, "No Record Found", Toast.LENGTH_LONG);
					t.show();
					t.setGravity(Gravity.CENTER,0, 0);
				}
				
				
			// split takes a regex, so the dollar sign is escaped. Each record needs at least seven
			// '#' fields: "b#n#s#e#a#w#d" yields batch, drug name, current stock, expiry date,
			// amount, warehouse name and drug id, in that order.
			String stock[]=strExpDrug.split("\\$");
			for (int i = 0; i < stock.length; i++) 
			{
				String str[] = stock[i].split("#");
				String batchNo=str[0];
				String drugName=str[1];
				String currstock=str[2];
				String nearexpdt=str[3];
				String amount=str[4];
				String whname=str[5];
				String drugId=str[6];
					
				// The constructor takes current stock last, after drugId, rather than in its
				// position in the reply.
				listExpDrug.add(new DrugExpHelper(batchNo,drugName,nearexpdt,amount,whname,drugId,currstock));
				
			}
			
			// The adapter is set only after every record has parsed. Any exception skips this
			// line, so a single malformed record leaves the list showing nothing.
			CustomCgmscExpDrugRpt comledpsr=new CustomCgmscExpDrugRpt(CgmscDrugExpiryReport.this,R.layout.custom_drug_exp_rpt,listExpDrug);
		 	listViewExp.setAdapter(comledpsr);
		 	}catch(Exception e)
			
			{
				e.printStackTrace();
			}
	    	}
	}
}
