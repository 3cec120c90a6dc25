/*
 * Shows one drug's stock and procurement dashboard. onCreate takes a drug code from the launching
 * intent, binds the text views and starts a background task that fetches one '$'- and
 * '#'-delimited record from WebService_. onPostExecute parses that record into the string fields
 * and fills the views. onClick then reuses the same fields to open the district stock screen or
 * the warehouse-wise stock screen, so those screens get null extras if tapped before a record has
 * been parsed. The custom action bar built in headerNavigation only closes the screen.
 */
package com.obtabex;

import android.app.Activity;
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
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WarehouseWiseDrugStock;
import com.evdazo.WebService_;

public class DHSDashboardBActivity extends Activity implements OnClickListener
{

	ImageButton imgHomeMenu,imgBakBtn;

	/**
	 * strDrugCode is the code sent in the request, while strDrugCode_ is the code returned in
	 * field 4 of the response; only strDrugCode_ is displayed and forwarded to the detail screens.
	 */
	String strDrugCode, strDrugCode_, strDrugCtg, strGrpName, strDrugName,
	strStrength, strSKU, strIndent, strRcValidity, strRate,
	strUnderQC, strPoOty, strIssuedQty, strLifited,strDrugStock, strReadyState, strTotalWardStock,strCurrentStock,strConsumption;

	TextView tvDashDrugCode, tvDashDrugName, tvDashDrugStrength, tvDashDrugRC,
	tvDashDrugReadyStock, tvDashDrugSKU,tvDashDrugRate, tvDashDrugUnderQc,
	tvDashDrugIndent,tvDashDrugIssuQty,tvDashDrugPoQty, tvDashDrugLifted,
	tvDashDrugCurrentStock, tvDashDrugWardIssue,tvAvgStockIssue,tvDashDrugConsumption;
	/**
	 * Item id from field 1 of the response, passed only to the district current stock screen.
	 */
	String strItemId;
	/**
	 * Created in onPreExecute and dismissed in onPostExecute, both on the UI thread.
	 */
	ProgressDialog pd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dhsdashboard_b);

		// Runs before the views are bound and needs the theme to provide an action bar, since
		// headerNavigation calls getActionBar() without a null check.
		headerNavigation();

		tvDashDrugCode = (TextView) findViewById(R.id.tvDashDrugCode);
		tvDashDrugName = (TextView) findViewById(R.id.tvDashDrugName);
		tvDashDrugStrength = (TextView) findViewById(R.id.tvDashDrugStrength);
		tvDashDrugRC = (TextView) findViewById(R.id.tvDashDrugRC);
		tvDashDrugReadyStock = (TextView) findViewById(R.id.tvDashDrugReadyStock);
		tvDashDrugSKU = (TextView) findViewById(R.id.tvDashDrugSKU);
		tvDashDrugUnderQc = (TextView) findViewById(R.id.tvDashDrugUnderQc);
		tvDashDrugRate = (TextView) findViewById(R.id.tvDashDrugRate);
		tvDashDrugIndent = (TextView) findViewById(R.id.tvDashDrugIndent);
		tvDashDrugIssuQty = (TextView) findViewById(R.id.tvDashDrugIssuQty);
		tvDashDrugPoQty = (TextView) findViewById(R.id.tvDashDrugPoQty);
		tvDashDrugLifted = (TextView) findViewById(R.id.tvDashDrugLifted);
		tvDashDrugCurrentStock = (TextView) findViewById(R.id.tvDashDrugCurrentStock);
		tvDashDrugWardIssue = (TextView) findViewById(R.id.tvDashDrugWardIssue);
		tvAvgStockIssue=(TextView) findViewById(R.id.tvAvgStockIssue);
		tvDashDrugConsumption=(TextView) findViewById(R.id.tvDashDrugConsumption);
		// Request key for the web service; null if the launching intent has no "CODE" extra.
		strDrugCode=getIntent().getStringExtra("CODE");


		// Only these three values are tappable, and each opens a detail screen for the drug.
		tvDashDrugCurrentStock.setOnClickListener(this);
		tvDashDrugReadyStock.setOnClickListener(this);
		tvDashDrugUnderQc.setOnClickListener(this);
		// Started only after every view is bound, because onPostExecute writes to them.
		new AsyncTaskDHSDashboard().execute();
	}
	//	onClick Listener

	@Override
	public void onClick(View v)
	{

		Intent intent;
		// The two warehouse cases send the same drug extras and differ only in the "VISIBLE"
		// value, READYSTOCK or UNDERQC.
		switch(v.getId())
		{
		case R.id.tvDashDrugCurrentStock:
			intent= new Intent(DHSDashboardBActivity.this,DHSDistrictCurrentStockActivity.class);
			intent.putExtra("ITEMID", strItemId);
			intent.putExtra("DRUGNAME", strDrugName);
			intent.putExtra("DRUGCODE", strDrugCode_);
			intent.putExtra("DRUGUNIT", strSKU);
			intent.putExtra("DRUGSTRENGTH", strStrength);
			startActivity(intent);
			break;
		case R.id.tvDashDrugReadyStock:
			intent = new Intent(DHSDashboardBActivity.this,WarehouseWiseDrugStock.class);
			intent.putExtra("DRUGNAME", strDrugName);
			intent.putExtra("DRUGCODE", strDrugCode_);
			intent.putExtra("DRUGUNIT", strSKU);
			intent.putExtra("DRUGSTRENGTH", strStrength);
			intent.putExtra("VISIBLE", "READYSTOCK");
			startActivity(intent);
			break;
		case R.id.tvDashDrugUnderQc:
			intent = new Intent(DHSDashboardBActivity.this,WarehouseWiseDrugStock.class);
			intent.putExtra("DRUGNAME", strDrugName);
			intent.putExtra("DRUGCODE", strDrugCode_);
			intent.putExtra("DRUGUNIT", strSKU);
			intent.putExtra("DRUGSTRENGTH", strStrength);
			intent.putExtra("VISIBLE", "UNDERQC");
			startActivity(intent);
			break;
		}
	}
	//	Async Task Class

	private class AsyncTaskDHSDashboard extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			pd = new ProgressDialog(DHSDashboardBActivity.this);
			pd.setTitle("Retrieving Information...");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();	
		}

		@Override
		protected String doInBackground(String... params) {
			// Runs off the UI thread; the reply is stored in a field instead of being returned,
			// and onPostExecute reads it once the task has completed.
			strDrugStock=WebService_.getDhsDashBoard(strDrugCode, "getDHSDrugDashBoard");
			Log.d("DHS STOCK", ""+strDrugStock);
			return null;	
		}

		@Override
		protected void onPostExecute(String result) {
			if (pd!=null) {
				pd.dismiss();
			}

			// A null response, a record with fewer than 21 fields or a non-numeric ward stock
			// throws here, is logged and reported with a toast. Views set before the failure keep
			// their new text.
			try
			{
				//			DHS STOCK DETAILS SHOW
				if(strDrugStock.equalsIgnoreCase("WSFAIL"))
				{
					// A "WSFAIL" reply shows this toast but does not return. Splitting "WSFAIL"
					// gives a single element, so reading elements[1] throws, and the catch then
					// skips its own toast for this case.
					Toast toast = Toast.makeText(DHSDashboardBActivity.this, "No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}
				// Each '$'-separated part is one record and each record is '#'-separated. The loop
				// overwrites the fields for every part, so with several records the last one wins.
				// Indices 0, 10, 13 and 16 are not read.
				String[] parts = strDrugStock.split("\\$"); 
				for (int i = 0; i < parts.length; i++)
				{
					String[] elements = parts[i].split("#");
					strItemId=elements[1];
					strDrugCtg=elements[2];
					strGrpName=elements[3];
					strDrugCode_=elements[4];
					strDrugName=elements[5];
					strStrength=elements[6];
					strSKU=elements[7];
					strIndent=elements[8];
					strPoOty=elements[9];
					// Indices do not follow assignment order: rate is 17, RC validity 18, ward
					// stock 19 and current stock 20.
					strRcValidity=elements[18];
					strRate=elements[17];
					strCurrentStock=elements[20];
					strIssuedQty=elements[14];
					strLifited=elements[15];
					strReadyState=elements[11];
					strUnderQC=elements[12];
					strTotalWardStock=elements[19];
				}

				// Views are filled only after the loop, from the last record parsed.
				tvDashDrugCode.setText(strDrugCode_);
				tvDashDrugName.setText(strDrugName);
				tvDashDrugStrength.setText(strStrength);
				tvDashDrugSKU.setText(strSKU);
				tvDashDrugRC.setText(strRcValidity);
				tvDashDrugRate.setText(strRate);
				tvDashDrugReadyStock.setText(strReadyState);
				tvDashDrugUnderQc.setText(strUnderQC);
				tvDashDrugPoQty.setText(strPoOty);
				tvDashDrugIndent.setText(strIndent);
				tvDashDrugIssuQty.setText(strIssuedQty);
				tvDashDrugWardIssue.setText(strTotalWardStock);
				tvDashDrugLifted.setText(strLifited);
				tvDashDrugCurrentStock.setText(strCurrentStock);
				// The division is done in float, so the fraction is kept. For example, a ward
				// stock of 10 shows as "3.3333333".
				float total=(Integer.parseInt(strTotalWardStock))/3f;
				tvAvgStockIssue.setText(String.valueOf(total));

			}catch(Exception e){
				e.printStackTrace();
				// The constant is compared first so that a null reply does not throw a second time
				// inside the catch.
				if (!"WSFAIL".equalsIgnoreCase(strDrugStock)) {
					Toast.makeText(DHSDashboardBActivity.this, "Unable to load drug details", Toast.LENGTH_LONG).show();
				}
			}
		}
	}




	//	Custom Header Navigation

	public void headerNavigation() {
		LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View mCustomView = mInflater.inflate(R.layout.header_back_home_only, null);
		// The inflated header takes the place of the title, and the icon is set to a plain colour
		// drawable matching the bar background.
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
		getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
		getActionBar().setCustomView(mCustomView);
		imgHomeMenu=(ImageButton)mCustomView.findViewById(R.id.imgActionBarHome);
		imgBakBtn=(ImageButton)mCustomView.findViewById(R.id.imgBackBtn);
		// The home and back buttons behave the same way: each one only finishes this activity.
		imgHomeMenu.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		imgBakBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}



}
