/*
 * Fragment that shows a dashboard for one drug. onCreateView inflates the layout, binds the text
 * views and reads the drug code from the "CODE" argument. The nested AsyncTask calls
 * WebService_.getDhsDashBoard with that code on a background thread and keeps the raw reply in a
 * field. Its onPostExecute then splits the reply into records on "$" and fields on "#", copies
 * chosen fields into the string fields and writes them to the views. The task needs the views from
 * onCreateView to exist before it runs.
 */
package com.obtabex;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.evdazo.WebService_;

public class DHSDashBoardEmptyFragment extends Fragment{
	
    /**
     * View references bound in onCreateView and written by the task's onPostExecute.
     */
    TextView tvDashDrugCode,tvDashDrugName,tvDashDrugStrength,tvDashDrugRC;
    TextView tvDashDrugReadyStock,tvDashDrugSKU,tvDashDrugUnderQc,tvDashDrugRate;
    TextView tvDashDrugIndent,tvDashDrugIssuQty,tvDashDrugPoQty,tvDashDrugLifted;
    TextView tvDashDrugCurrentStock,tvAvgStockIssue,tvDashDrugWardIssue,tvDashDrugConsumption;
    ProgressDialog pd;
    /**
     * Drug code taken from the fragment arguments and sent to the web service.
     */
    String strDrugCode;
    /**
     * Raw service reply, written in doInBackground and read in onPostExecute; AsyncTask runs
     * onPostExecute only after doInBackground returns, so the read sees the written value.
     */
    String strDrugStock;
    /**
     * Parsed fields; every record in the reply overwrites them, so after parsing they hold the
     * last record's values.
     */
    String strItemId;
    String strDrugCtg;
    String strGrpName;
    String strDrugCode_;
    String strDrugName;
    String strStrength;
    String strSKU;
    String strIndent;
    String strPoOty;
    String strRcValidity;
    String strRate;
    String strIssuedQty;
    String strLifited;
    String strCurrentStock;
    String strTotalWardStock;
    String strConsumption;
    String strReadyState;
    String strUnderQC;

/**
 * Data such as the drug code reaches the fragment through its arguments Bundle, not through
 * constructor parameters.
 */
public DHSDashBoardEmptyFragment(){
	   // Required empty public constructor
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the framework adds the returned view to the container
		// itself.
		View view = inflater.inflate(R.layout.fragment_dhsdash_boardragment, container, false);
		tvDashDrugCode=(TextView)view.findViewById(R.id.tvDashDrugCode);
		tvDashDrugName=(TextView)view.findViewById(R.id.tvDashDrugName);
		tvDashDrugStrength=(TextView)view.findViewById(R.id.tvDashDrugStrength);
		tvDashDrugRC=(TextView)view.findViewById(R.id.tvDashDrugRC);
		tvDashDrugReadyStock=(TextView)view.findViewById(R.id.tvDashDrugReadyStock);
		tvDashDrugSKU=(TextView)view.findViewById(R.id.tvDashDrugSKU);
		tvDashDrugUnderQc=(TextView)view.findViewById(R.id.tvDashDrugUnderQc);
		tvDashDrugRate=(TextView)view.findViewById(R.id.tvDashDrugRate);
		tvDashDrugIndent=(TextView)view.findViewById(R.id.tvDashDrugIndent);
		tvDashDrugIssuQty=(TextView)view.findViewById(R.id.tvDashDrugIssuQty);
		tvDashDrugPoQty=(TextView)view.findViewById(R.id.tvDashDrugPoQty);
		tvDashDrugLifted=(TextView)view.findViewById(R.id.tvDashDrugLifted);
		tvDashDrugCurrentStock=(TextView)view.findViewById(R.id.tvDashDrugCurrentStock);
		tvDashDrugWardIssue=(TextView)view.findViewById(R.id.tvDashDrugWardIssue);
		tvAvgStockIssue=(TextView)view.findViewById(R.id.tvAvgStockIssue);
		tvDashDrugConsumption=(TextView)view.findViewById(R.id.tvDashDrugConsumption);
		// getArguments() returns null when no Bundle was supplied, so whoever creates this
		// fragment must set arguments containing "CODE".
		strDrugCode=getArguments().getString("CODE");
		
		
		
		return view;
	}

	//Get Dashbaord Information Basis On Drug Code
	private class AsyncTaskDHSDashboard extends AsyncTask<String, String, String>
	{

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			//dialog box reference to progress
			pd=new ProgressDialog(getActivity());
			//set title for progress
			pd.setTitle("Retrieving Information...");
			//set message for progress dailog
			pd.setMessage("Please wait.");
			//can't be cancelled
			pd.setCancelable(false);
			// Indeterminate because the task never reports progress, only start and finish.
			pd.setIndeterminate(true);
			//to Show ProgressBar
			pd.show();
		}

		@Override
		protected String doInBackground(String... params) {
			// fetch dashboard data for the drug code
			strDrugStock=WebService_.getDhsDashBoard(strDrugCode, "getDHSDrugDashBoard");
			// The empty-string concatenation turns a null reply into the text "null" for the log.
			Log.d("DHS STOCK", ""+strDrugStock);
			// The reply travels through strDrugStock rather than the return value, so
			// onPostExecute ignores its result parameter.
			return null;
		
		}

		@Override
		protected void onPostExecute(String result) {
			// The dialog is dismissed before parsing so it closes even if parsing throws below.
			if(pd!=null)
			{
				pd.dismiss();
			}
			// A null reply (from equalsIgnoreCase) or a record with fewer than 19 "#" parts (index
			// 18 is read) throws here and is only printed, leaving the views with their earlier
			// text.
			try
			 {
			  //check web service response
				if(strDrugStock.equalsIgnoreCase("WSFAIL"))
					{
						// Execution continues after this toast: "WSFAIL" splits into one record
						// with one field, so reading index 1 throws and the catch ends the method
						// before any view is set.
						Toast toast=Toast.makeText(getActivity(), "No Record Found",Toast.LENGTH_LONG);
						toast.show();
						//set toast to center
						toast.setGravity(Gravity.CENTER, 0, 0);
					}
				// get response value 
				String[] strGetDrugsCode=strDrugStock.split("\\$");
				// Each pass overwrites the same fields; with a reply "r1$r2", only the fields of
				// r2 reach the views.
				for (int i=0;i<strGetDrugsCode.length;i++)
                   {
					String[] strGetSingleDrug=strGetDrugsCode[i].split("#");
					// Field 0 is never read, and indices are not read in order: 18 is the RC
					// validity and 17 the rate.
					strItemId=strGetSingleDrug[1];
					strDrugCtg=strGetSingleDrug[2];
					//group name
					strGrpName=strGetSingleDrug[3];
					// The code echoed back in the reply, kept apart from the requested
					// strDrugCode; this is the one displayed.
					strDrugCode_=strGetSingleDrug[4];
					//item name
					strDrugName=strGetSingleDrug[5];
					//strength
					strStrength=strGetSingleDrug[6];
					//sku
					strSKU=strGetSingleDrug[7];
					//indent qty
					strIndent=strGetSingleDrug[8];
					//po qty
					strPoOty=strGetSingleDrug[9];
					//rc validity
					strRcValidity=strGetSingleDrug[18];
					//rate
					strRate=strGetSingleDrug[17];
					//issue qty
					strIssuedQty=strGetSingleDrug[14];
					//ready to receive
					strReadyState=strGetSingleDrug[11];
					//under qc
					strUnderQC=strGetSingleDrug[12];
                   }
				//set textview values
				tvDashDrugCode.setText(strDrugCode_);
				tvDashDrugName.setText(strDrugName);
				tvDashDrugStrength.setText(strStrength);
				tvDashDrugSKU.setText(strSKU);
				//init rc with valiity year value
				tvDashDrugRC.setText(strRcValidity);
				tvDashDrugRate.setText(strRate);
				tvDashDrugReadyStock.setText(strReadyState);
				tvDashDrugUnderQc.setText(strUnderQC);
				//po qty
				tvDashDrugPoQty.setText(strPoOty);
				//indent qty
				tvDashDrugIndent.setText(strIndent);
				tvDashDrugIssuQty.setText(strIssuedQty);
				
				
				
		 }
			catch(Exception ex1)
			{
				// Parsing or display errors are printed only; the user gets no message other than
				// the earlier toast.
				ex1.printStackTrace();
			}
			
		}
		
	}
	
	
}
