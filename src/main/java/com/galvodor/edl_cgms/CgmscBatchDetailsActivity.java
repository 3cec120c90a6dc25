/*
 * Lists the batches of one drug held at one warehouse and totals the quantity issued from them.
 * onCreate reads the drug code, name, unit and warehouse id from the starting intent and shows the
 * first three in header labels. It then runs AsyncWarehouseBatches, which fetches a '$'/'#' string
 * through WebService.invokeDrugBatchesSateWise. Each record becomes a DrugBatches row, and its
 * issued quantity is added to intGrandTotal.
 */
package com.galvodor.edl_cgms;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lornero.Custom_ListView_Whareouse_Batches;
import com.evdazo.DrugBatches;

import java.util.ArrayList;

public class CgmscBatchDetailsActivity extends Activity {

	ListView listBatchDetails;
	ArrayList<DrugBatches> arryListBatches = new ArrayList<DrugBatches>();
	String strGetDrugCode,strGetDrugName,strGetDrugUnit,strWhStock,strWhID;
	Custom_ListView_Whareouse_Batches adptListViewBatchesAdapter;
	TextView tvBW_DrugCode, tvBW_DrugName, tvBW_DrugUnit, tvTotalBatch_WIssued;
	ProgressDialog pd ;
	/**
	 * Running sum of issued quantities; it starts at 0, is never reset, and only one task runs per
	 * onCreate.
	 */
	int intGrandTotal = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cgmsc_batch_details);
		
		// WHID and CODE are the two arguments later sent to the batch service; NAME and UNIT are
		// only displayed.
		strGetDrugCode = getIntent().getStringExtra("CODE");
		strGetDrugName = getIntent().getStringExtra("NAME");
		strGetDrugUnit = getIntent().getStringExtra("UNIT");
		strWhID = getIntent().getStringExtra("WHID");
		
		Log.d("Code", strGetDrugCode);
		Log.d("Name", strGetDrugName);
		Log.d("Unit", strGetDrugUnit);
		listBatchDetails = (ListView) findViewById(R.id.listBatchDetails);

		tvBW_DrugCode = (TextView) findViewById(R.id.tvBW_DrugCode);
		tvBW_DrugName = (TextView) findViewById(R.id.tvBW_DrugName);
		tvBW_DrugUnit = (TextView) findViewById(R.id.tvBW_DrugUnit);
		tvTotalBatch_WIssued = (TextView) findViewById(R.id.tvTotalBatch_WIssued);
		tvBW_DrugCode.setText("Code:"+strGetDrugCode);
		tvBW_DrugName.setText("Drug:"+strGetDrugName);
		tvBW_DrugUnit.setText("Unit:"+strGetDrugUnit);
		
		new AsyncWarehouseBatches().execute();
	}
	
	public class AsyncWarehouseBatches extends AsyncTask<String, String, String>
	{

		@Override
		protected void onPreExecute() {
			 // The progress dialog cannot be cancelled; it is dismissed at the start of
			 // onPostExecute.
			 pd = new ProgressDialog(CgmscBatchDetailsActivity.this);
			pd.setTitle("Retrieving information...");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();
			super.onPreExecute();
		}
		
		@Override
		protected String doInBackground(String... params) {
			// The reply is stored in strWhStock and the task returns null; onPostExecute parses
			// the field.
			strWhStock = WebService.invokeDrugBatchesSateWise(strWhID,strGetDrugCode,"whstockbatchwise");
			return null;
		}
		
		@Override
		protected void onPostExecute(String result) {
			if(pd != null)
			{
				pd.dismiss();
			}
			try{
				// "WSFAIL" triggers the toast, but parsing continues; a record without four '#'
				// fields throws an index exception that the catch logs.
				if (strWhStock.equalsIgnoreCase("WSFAIL")) {
					Toast toast = Toast.makeText(CgmscBatchDetailsActivity.this,"No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}
				
				// Records are separated by '$', fields by '#'
				String[] status = strWhStock.split("\\$");
				for (int j = 0; j < status.length; j++) {

					// Fields are batch id, batch code, allotted, issued, and the DrugBatches
					// constructor receives issued before allotted.
					String[] data = status[j].split("#");

					String strBatchID = data[0];

					String strBatchCode = data[1];

					String strAllotedQty = data[2];

					String strIssueQty = data[3];

					arryListBatches.add(new DrugBatches(strBatchID, strBatchCode,strIssueQty, strAllotedQty));
					Log.d("Name@@@@@@@@@@@@@@@@@", "" + strBatchID);
					Log.d("batchcode@@@@@@@@@@@@@@@@@", "" + strBatchCode);
					Log.d("Name@@@@@@@@@@@@@@@@@", "" + strAllotedQty);
					Log.d("Name@@@@@@@@@@@@@@@@@", "" + strIssueQty);
					adptListViewBatchesAdapter = new Custom_ListView_Whareouse_Batches(CgmscBatchDetailsActivity.this,
							R.layout.custom_batches_listview, arryListBatches);
					listBatchDetails.setAdapter(adptListViewBatchesAdapter);
					
					
					// For "1#B01#100#40$2#B02#50#10" the label shows 40, then 50. A non-integer
					// quantity throws NumberFormatException, ending the loop with earlier rows and
					// the partial total kept.
					int intQuantity = Integer.parseInt(strIssueQty);
					intGrandTotal += intQuantity;
					   
					tvTotalBatch_WIssued.setText(String.valueOf(intGrandTotal));
					
				}
				
			}catch(Exception ex)
			{
				ex.printStackTrace();
			}
			super.onPostExecute(result);
		}
	}
}
