/*
 * Shows one drug's stock records from a web service, dropping records that fail to parse instead
 * of the whole reply. onCreate reads the drug name, code, unit and strength from the Intent into
 * the header views and starts AsyncCallWS. The task shows a blocking progress dialog while
 * WebService.invokeHelloWorldWS runs with the drug code, then on the UI thread turns each good
 * comma-separated record into a Drug_Stock row shown through CustomDrugStock and adds its counts
 * to the stock and QC totals. The header's back button finishes the activity.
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

import com.lornero.CustomDrugStock;
import com.evdazo.Drug_Stock;

import java.util.ArrayList;

public class wareClass extends Activity {
	Intent in;

	ProgressDialog pd;

	String strDrugName;
	String strDrugCode;
	String strDrugUnit;
	String strDrugStrength;
	/**
	 * Set in doInBackground and read in onPostExecute, which AsyncTask runs afterwards on the UI
	 * thread.
	 */
	String displayText;

	TextView tvDrugStockName, tvTotalGrandStock, tvDrugCode, tvDrugStrength, tvDrugUnit, tvTotalGrandQCStock;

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
	 * Sums of the records that parsed only; never reset, and the task runs once per onCreate.
	 */
	int intGrandTotal = 0;
	int qcGrandTotal = 0;
	int totalStock = 0;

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

		strDrugName = getIntent().getStringExtra("DRUGNAME");
		strDrugCode = getIntent().getStringExtra("DRUGCODE");
		strDrugUnit = getIntent().getStringExtra("DRUGUNIT");
		strDrugStrength = getIntent().getStringExtra("DRUGSTRENGTH");

		listDrugStock = (ListView) findViewById(R.id.listDrugStock);

		tvDrugStockName.setText(strDrugName);
		tvDrugCode.setText(strDrugCode);
		tvDrugUnit.setText(strDrugUnit);
		tvDrugStrength.setText(strDrugStrength);

		// Started after strDrugCode is read, since doInBackground depends on it.
		new AsyncCallWS().execute();
		
		
	}

	private class AsyncCallWS extends AsyncTask<String, Void, Void> {

		protected void onPreExecute() {

			// Not cancelable, so the screen stays blocked until onPostExecute dismisses it.
			pd = new ProgressDialog(wareClass.this);

			pd.setTitle("Retrieving Information...");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(String... params) {
			// The params are ignored; the drug code comes from the field.
			displayText = WebService.invokeHelloWorldWS(strDrugCode, "DrugStock");
			return null;
		}

		@Override
		protected void onProgressUpdate(Void... values) {

		}

		protected void onPostExecute(Void result) {
			if (pd != null) {
				pd.dismiss();

			}

			try
			{

				// A null, failed or empty reply shows a message and nothing else.
				if (displayText == null || displayText.equalsIgnoreCase("WSFAIL") || displayText.trim().length() == 0) {
					Toast toast = Toast.makeText(wareClass.this, "No Record Found", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
					// Returning here skips the adapter and totals, so the list stays empty and the
					// total views keep their layout text.
					return;
				}
				// Records are comma separated, each as name#stock#qcStock
				String[] arrayDrugStock = displayText.split(",");

				for (int i = 0; i < arrayDrugStock.length; i++) {

					// Records with fewer than three '#' fields throw on arrayTemp[1] and are
					// skipped.
					try {
					// Example: "A#10#2,B#x#1,C#5" keeps only A; B fails in parseInt before any sum
					// changes, and C lacks a third field, giving totals 10 and 2.
					String[] arrayTemp = arrayDrugStock[i].split("#");

					String Name = arrayTemp[0];
					String Stock = arrayTemp[1];
					String QCStock = arrayTemp[2];
					// Non-numeric counts throw NumberFormatException, which skips the record. The
					// int sums wrap on overflow.
					int StockValue = Integer.parseInt(Stock);
					int QCStockValue = Integer.parseInt(QCStock);

					intGrandTotal += StockValue;
					qcGrandTotal += QCStockValue;

					// Three-argument row holding the original strings rather than the parsed ints.
					mylist.add(new Drug_Stock(Name, Stock, QCStock));

					Log.d("Name@@@@@@@@@@@@@@@@@", "" + Name);
					Log.d("Stock@@@@@@@@@@@@@@@@@", "" + Stock);
					Log.d("QC@@@@@@@@@@@@@@@@@", "" + QCStock);
					} catch (RuntimeException e) {
						Log.e("DrugStock", "Skipping record: " + arrayDrugStock[i], e);
					}

				}
				Log.d("Stock Grand Value", "" + intGrandTotal);

				// Every record was skipped; the toast shows, but the empty adapter and zero totals
				// are still set below.
				if (mylist.isEmpty()) {
					Toast toast = Toast.makeText(wareClass.this, "No Record Found", Toast.LENGTH_LONG);
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.show();
				}

				// Set after all records are read; bad records are left out.
				CustomDrugStock cda = new CustomDrugStock(wareClass.this, R.layout.custom_drug_stock_list, mylist);

				listDrugStock.setAdapter(cda);

				tvTotalGrandQCStock.setText(String.valueOf(qcGrandTotal));
				tvTotalGrandStock.setText(String.valueOf(intGrandTotal));

			}

			catch (Exception e) {
				e.printStackTrace();
				// Reached only by exceptions thrown outside the per-record try, such as while
				// building the adapter or setting the views.
				Toast.makeText(wareClass.this, "Unable to show drug stock", Toast.LENGTH_LONG).show();
			}

		}
	}

	/**
	 * Only the back button gets a listener, and it finishes the activity.
	 */
	public void headerNavigation() {
		LayoutInflater mInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View customView = mInflater.inflate(R.layout.header_back_only, null);

		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);

		getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));
		getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));
		getActionBar().setCustomView(customView);

		((ImageButton) findViewById(R.id.imgBackBtn)).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
