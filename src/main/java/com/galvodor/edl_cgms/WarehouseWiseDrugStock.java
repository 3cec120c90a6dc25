/*
 * Shows one drug's stock records, fetched from a web service, in a list with summed totals.
 * onCreate reads the drug name, code, unit, strength and a VISIBLE extra from the launching
 * Intent, fills the header views and starts AsyncCallWS. The task blocks the screen with a
 * progress dialog while WebService.invokeHelloWorldWS runs with the drug code on a background
 * thread, then parses the reply on the UI thread into Drug_Stock rows shown through
 * CustomWhDrugWiseStock, with stock and QC sums. The header's home and back buttons both finish
 * the activity.
 */
package com.galvodor.edl_cgms;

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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lornero.CustomWhDrugWiseStock;
import com.evdazo.Drug_Stock;

import java.util.ArrayList;

public class WarehouseWiseDrugStock extends Activity {
	Intent in;
	
	ProgressDialog pd;
	
	String strDrugName;
	String strDrugCode;
	String strDrugUnit;
	String strDrugStrength;
	/**
	 * Written by doInBackground and read by onPostExecute; AsyncTask runs the second only after
	 * the first returns, so the read sees the reply.
	 */
	String displayText;
	
	/**
	 * Raw VISIBLE extra, passed unchanged into every Drug_Stock row built in onPostExecute.
	 */
	String strHindUnhide;

	TextView tvDrugStockName, tvTotalGrandStock, tvDrugCode, tvDrugStrength,
			tvDrugUnit, tvTotalGrandQCStock,tvTitleReadyForIssue,tvTitleReadyUnderQc;
	
	Button home;
	Button btnSearch;
	
	ListView mDrawerList_Left;

	ListView listDrugStock;

	ArrayList<Drug_Stock> mylist = new ArrayList<Drug_Stock>();
	
	
	ImageButton imgLeftMenu;
	ImageButton imgBakBtn;
	ImageButton imgRightMenu;
	
	ImageButton imgHomeMenu;
	static String menus = null;
	static boolean flagMenu = false;

	ArrayList<String> dataArray_left = new ArrayList<String>();
	ArrayList<Object> objectArray_left = new ArrayList<Object>();

	int leftmenu_left = 5;
	int leftmemu_top = 10;
	int leftmenu_right = 5;
	int leftmenu_bottom = 10;

	int k = 0, j = 0;
	
	/**
	 * Running sums over parsed records; they reach the screen only if the whole parse loop
	 * finishes without an exception.
	 */
	int intGrandTotal=0;
	int qcGrandTotal=0;
	int totalStock =0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stocklist);
		
		headerNavigation();
		
		tvDrugStockName = (TextView) findViewById(R.id.tvDrugStockName);
		tvTotalGrandStock = (TextView) findViewById(R.id.tvTotalGrandStock);
		tvDrugCode = (TextView) findViewById(R.id.tvDrugCode);
		tvDrugStrength = (TextView) findViewById(R.id.tvDrugStrength);
		tvDrugUnit = (TextView) findViewById(R.id.tvDrugUnit);
		tvTotalGrandQCStock = (TextView) findViewById(R.id.tvTotalGrandQCStock);
		
		tvTitleReadyForIssue = (TextView) findViewById(R.id.tvTitleReadyForIssue);
		tvTitleReadyUnderQc = (TextView) findViewById(R.id.tvTitleReadyUnderQc);
		
		
		strDrugName = getIntent().getStringExtra("DRUGNAME");
		strDrugCode =getIntent().getStringExtra("DRUGCODE");
		strDrugUnit = getIntent().getStringExtra("DRUGUNIT");
		strDrugStrength =getIntent().getStringExtra("DRUGSTRENGTH");
		strHindUnhide = getIntent().getStringExtra("VISIBLE");
		
		listDrugStock = (ListView)findViewById(R.id.listDrugStock);
		
		tvDrugStockName.setText(strDrugName);
		tvDrugCode.setText(strDrugCode);
		tvDrugUnit.setText(strDrugUnit);
		tvDrugStrength.setText(strDrugStrength);
		
		// Started last so strDrugCode is already read from the Intent when doInBackground uses it.
		new AsyncCallWS().execute();
	}

	
	
	private class AsyncCallWS extends AsyncTask<String, Void, Void> {
		
		protected void onPreExecute()
		{
			
			// Not cancelable and indeterminate, so the user waits until onPostExecute dismisses
			// it.
			pd= new ProgressDialog(WarehouseWiseDrugStock.this);
					            
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
			super.onPreExecute();
		}
		
		@Override
		protected Void doInBackground(String... params) {
			// The params are ignored; the request uses the strDrugCode field with "DrugStock" as
			// its second argument.
			displayText = WebService.invokeHelloWorldWS(strDrugCode, "DrugStock");
			  return null;
		}
		
		@Override
		protected void onProgressUpdate(Void... values) {
			
			
		}
		
		protected void onPostExecute( Void result)
		{
			if (pd != null) {
				pd.dismiss();

			}
			
			try
			{
				
				// A null reply throws here and goes to the catch, which shows "Unable to load
				// stock information". After the WSFAIL toast parsing goes on: "WSFAIL" becomes one
				// record with no '#', arrayTemp[1] throws, and the catch shows nothing more
				// because the text equals WSFAIL.
				if(displayText.equalsIgnoreCase("WSFAIL"))
				{
					Toast toast=Toast.makeText(WarehouseWiseDrugStock.this, "No Record Found", Toast.LENGTH_LONG);
					toast.show();
			        toast.setGravity(Gravity.CENTER, 0, 0);
				}
				// Records are comma separated, each as name#stock#qcStock
				String[] arrayDrugStock = displayText.split(",");

				
				for(int i=0; i < arrayDrugStock.length;i++)
				{		
					
					// Example: "A#10#2,B#5#0" gives rows A and B with totals 15 and 2; fields past
					// the third are ignored. A record with fewer than three fields or a
					// non-numeric count throws and aborts the whole loop, so no list or totals are
					// shown.
					String[]  arrayTemp = arrayDrugStock[i].split("#");
					
					 String Name = arrayTemp[0];
					 String Stock = arrayTemp[1];
					 String QCStock = arrayTemp[2];
					 int StockValue = Integer.parseInt(Stock);
					 int QCStockValue = Integer.parseInt(QCStock);
					 
					 // Plain int sums, which wrap on overflow.
					 intGrandTotal += StockValue;
					 qcGrandTotal += QCStockValue;
					 
					Log.d("Stock Value", ""+StockValue);
					
					// The row keeps the original strings, not the parsed ints.
					mylist.add(new Drug_Stock(Name, Stock,QCStock,strHindUnhide));
								
					Log.d("Name@@@@@@@@@@@@@@@@@", ""+Name);
					Log.d("Stock@@@@@@@@@@@@@@@@@", ""+Stock);
					Log.d("QC@@@@@@@@@@@@@@@@@", ""+QCStock);
					
				}
				Log.d("Stock Grand Value", ""+intGrandTotal);
				
				// Built once after the loop, so the list shows either every record or, after an
				// exception, nothing.
				CustomWhDrugWiseStock  cda = new CustomWhDrugWiseStock(WarehouseWiseDrugStock.this,R.layout.custom_drug_stock_list, mylist);
			
				listDrugStock.setAdapter(cda);
				
				tvTotalGrandQCStock.setText(String.valueOf(qcGrandTotal));
				tvTotalGrandStock.setText(String.valueOf(intGrandTotal));
					
				
}
			
			catch(Exception e)
			{
				e.printStackTrace();
				// Skips a second message when the reply was WSFAIL, which already got "No Record
				// Found".
				if (displayText == null || !displayText.equalsIgnoreCase("WSFAIL"))
				{
					Toast toast=Toast.makeText(WarehouseWiseDrugStock.this, "Unable to load stock information", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}
			}
			
		}
	}
	
	
	/**
	 * Installs a custom action bar view whose home and back buttons are looked up in that inflated
	 * view.
	 */
	public void headerNavigation()
	{
		LayoutInflater mInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		 View customView = mInflater.inflate(R.layout.header_back_home_only, null);

		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);

		getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
		getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
		getActionBar().setCustomView(customView);
		
		
		imgHomeMenu = (ImageButton)customView.findViewById(R.id.imgActionBarHome);
		imgBakBtn = (ImageButton)customView.findViewById(R.id.imgBackBtn);
		
		// Home and back act the same: each just finishes this activity.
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
