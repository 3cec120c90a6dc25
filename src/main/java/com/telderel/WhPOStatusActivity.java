/*
 * Lists purchase-order supply status per warehouse for an item type and financial year chosen in
 * the calling activity. onCreate reads the Intent extras, builds the action-bar header, binds the
 * views and starts AsyncTaskWhItemInfo. Its background step calls WebService.getItemInfoDetails,
 * and onPostExecute splits the "$" and "#" separated reply into HELPHER_PO_STATUS_WH rows while
 * summing four counters held as activity fields. A second step hands the rows to a
 * Custom_WHL_Po_Status adapter filtered by the warehouse name and shows the four totals.
 */
package com.telderel;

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
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvodor.edl_cgms.HomeActivity;
import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;
import com.evdazo.Custom_WHL_Po_Status;
import com.welnorix.HELPHER_PO_STATUS_WH;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WhPOStatusActivity extends Activity{
	/**
	 * Report type code sent to the service; strItemTypeValue is the matching text shown in the
	 * header.
	 */
	String strItemType;
	String strFinYear;
	String strItemTypeValue;
	/**
	 * Financial year text shown in the header; strFinYear is the value sent to the service.
	 */
	String getStrFinYearValue;
	String strItemInfo;
	/**
	 * Warehouse name lowercased in onCreate and later passed to the adapter filter; the loop in
	 * onPostExecute declares a local of the same name that hides it.
	 */
	String strWHName;
	ImageButton imgHomeMenu,imgBackBtn,imgLeftMenu,imgRightMenu,imgUpdate; 
	ProgressDialog pd;
	ListView lvWHLItemPoStatus;
	TextView tvWHLStausType,tvWHLFinancialYear,tvWHLCompleteSupply;
	TextView tvWHLPartitailSupply,tvWHLNotSupply,tvWHLTotalPo,tvWhlName_;
	/**
	 * Running totals summed across every parsed record; they start at zero and are reset together
	 * with arrayListWh when parsing fails.
	 */
	int intWhRecDurg=0;
	int intWhParDurg=0;
	int intWhNotRec=0;
	int intWhTotalDurg=0;	
	/**
	 * Rows built while parsing and given to the list adapter.
	 */
	List<HELPHER_PO_STATUS_WH>arrayListWh=new ArrayList<HELPHER_PO_STATUS_WH>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The content view must be set before headerNavigation, which finds imgBackBtn through the
		// activity's own findViewById rather than the header view.
		setContentView(R.layout.activity_wh_postatus);

		//Header Navigation
		headerNavigation();
		//get report type and financial year from previous activity
		strItemType=getIntent().getStringExtra("RPTTYPE");
		strFinYear=getIntent().getStringExtra("FINYEAR");
		//get report type value and year value from previous activity
		strItemTypeValue=getIntent().getStringExtra("RPTTYPE_VALUE");
		getStrFinYearValue=getIntent().getStringExtra("FINYEAR_VALUE");
		strWHName=getIntent().getStringExtra("WHNAME");
		// getStringExtra returns null when "WHNAME" is missing, so this call needs the caller to
		// pass it; case conversion follows the device locale.
		strWHName=strWHName.toLowerCase(Locale.getDefault());
		Log.d("Warehouse Name:", strWHName);
		Log.d("RPTTYPE", strItemType+"Vvalue:"+strItemTypeValue);
		Log.d("FINYEAR", strFinYear+"Value:"+getStrFinYearValue);
		//get reference of wh list view po status
		lvWHLItemPoStatus=(ListView)findViewById(R.id.lvWHLItemPoStatus);
		tvWHLCompleteSupply=(TextView)findViewById(R.id.tvWHLCompleteSupply);
		tvWHLPartitailSupply=(TextView)findViewById(R.id.tvWHLPartitailSupply);
		tvWHLTotalPo=(TextView)findViewById(R.id.tvWHLTotalPo);
		tvWHLNotSupply=(TextView)findViewById(R.id.tvWHLNoSupply);
		tvWhlName_=(TextView)findViewById(R.id.tvWhlName_);
		tvWHLStausType=(TextView)findViewById(R.id.tvWHLStausType);
		tvWHLFinancialYear=(TextView)findViewById(R.id.tvWHLFinancialYear);
		// The name is shown in upper case while the lowercased copy stays as the filter key.
		tvWhlName_.setText(strWHName.toUpperCase(Locale.getDefault()));
		//set textview value
		tvWHLStausType.setText("Category:"+strItemTypeValue);
		tvWHLFinancialYear.setText("Financial Year:"+getStrFinYearValue);
		//Start Exection
		new AsyncTaskWhItemInfo().execute();
	}
	
	//Header Navigation
	public void headerNavigation()
	 {
			// The header layout is inflated without a parent and then installed as the action
			// bar's custom view.
			LayoutInflater inflater=(LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view=inflater.inflate(R.layout.header, null);
			imgLeftMenu=(ImageButton)view.findViewById(R.id.imgLeftMenu);
			imgLeftMenu.setVisibility(View.GONE);
			imgUpdate=(ImageButton)view.findViewById(R.id.imgUpdate);
			// getActionBar() returns null when the theme has no action bar, so these calls depend
			// on one being present.
			getActionBar().setHomeButtonEnabled(true);
			getActionBar().setDisplayShowTitleEnabled(false);
			getActionBar().setDisplayUseLogoEnabled(false);
			getActionBar().setDisplayShowCustomEnabled(true); // set customview
			getActionBar().setBackgroundDrawable(
			               new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
			getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.white)));
			getActionBar().setCustomView(view); //set customview here
		    imgHomeMenu=(ImageButton)view.findViewById(R.id.imgHomeMenu);
		    imgBackBtn=(ImageButton)findViewById(R.id.imgBackBtn);
		    imgBackBtn.setVisibility(View.VISIBLE);
		    // The home button is hidden, so its listener below only takes effect if this
		    // visibility changes.
		    imgHomeMenu.setVisibility(View.GONE);
		    imgUpdate.setVisibility(View.VISIBLE);
		    imgHomeMenu.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Finishes this screen and opens HomeActivity as a new activity.
					finish();
					Intent intent=new Intent(WhPOStatusActivity.this,HomeActivity.class);
					startActivity(intent);
				}
			});
		    imgBackBtn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Back only finishes, returning to whichever activity started this one.
					finish();
					
				}
			});
		    imgUpdate.setOnClickListener(
					new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							AlertDialog dialog = new AlertDialog.Builder(WhPOStatusActivity.this).create();
							dialog.setTitle("Check Update For App");
							dialog.setMessage("CGMSC DRUG INFO");
							dialog.setIcon(R.drawable.ic_software_update);
							dialog.setButton("Go To App Store", new DialogInterface.OnClickListener() {
								
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// open this app's page in the store
									final String link = getPackageName();
		                    		// The market: URI needs an installed app that handles it;
		                    		// without one, startActivity throws ActivityNotFoundException.
		                    		Intent intent2 = new Intent(Intent.ACTION_VIEW,
		                               Uri.parse("market://details?id=" + link));
		                    		startActivity(intent2);
								}
							});
							dialog.show();
							
						}
					} );
	 }
	
		// AsyncTask to get warehouse PO status based on item type and financial year
		private class AsyncTaskWhItemInfo extends AsyncTask<String,String,String>
		{

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				pd = new ProgressDialog(
						WhPOStatusActivity.this);
				pd.setTitle("Retrieving...");
				pd.setMessage("Please wait.");
				// Not cancelable, so the user waits until onPostExecute dismisses it.
				pd.setCancelable(false);
				pd.setIndeterminate(true);
				pd.show();
			}

			@Override
			protected String doInBackground(String... params) {
				// Blocking network call, kept off the UI thread by running in doInBackground.
				strItemInfo = WebService.getItemInfoDetails(
						strItemType, strFinYear, "GetWHPOStatus");
				Log.d("Response Item Info:", strItemInfo);
				// The reply is passed through strItemInfo, so onPostExecute ignores its result
				// parameter.
				return null;
			}

			@Override
			protected void onPostExecute(String result) {
				if (pd != null) {
					pd.dismiss();
				}
				try
				{
					//check web service response
					if (strItemInfo.equalsIgnoreCase("WSFAIL")) 
					{
						Toast toast = Toast.makeText(
								WhPOStatusActivity.this,
								"No Record Found", Toast.LENGTH_LONG);
						toast.show();
						toast.setGravity(Gravity.CENTER, 0, 0);
					}
					// get response value 
					String[] getItemGeneric = strItemInfo.split("\\$");
					for (int a = 0; a < getItemGeneric.length; a++) 
					{

						// Each record needs at least six fields in the order name, code, received,
						// partial, not received, total.
						String[] getItemArray = getItemGeneric[a]
								.split("#");

						// get fields of one warehouse record
						String strWHName = getItemArray[0];
						String strWHCode = getItemArray[1];
						String strWHReceived = getItemArray[2];
						String strWhPartical = getItemArray[3];
						String strWhNotReceived = getItemArray[4];
						String strWhTotalPo = getItemArray[5];
						//string to int
						int intWhReceived=Integer.parseInt(strWHReceived);
						int intWhPatical=Integer.parseInt(strWhPartical);
						int intWhNotReceived=Integer.parseInt(strWhNotReceived);
						int intWhTotal=Integer.parseInt(strWhTotalPo);
						// Totals add up over records; e.g. received counts of 3 and 5 in two
						// records give 8.
						intWhRecDurg=intWhRecDurg+intWhReceived;
						intWhParDurg=intWhParDurg+intWhPatical;
						intWhNotRec=intWhNotRec+intWhNotReceived;
						intWhTotalDurg=intWhTotalDurg+intWhTotal;
						// Rows keep the original strings, so the list shows the service's text
						// while the totals use the parsed numbers.
						arrayListWh.add(new HELPHER_PO_STATUS_WH(strWHName, strWHCode,strWHReceived,
								         strWhPartical, strWhNotReceived, strWhTotalPo));
						
					}

				
					}
				catch (Exception wsFail) 
					{
								wsFail.printStackTrace();
								// discard rows and totals from a response that could not be read in full
								arrayListWh.clear();
								// A failure part way through leaves earlier rows added and
								// counted, so counters are zeroed with the list to keep the shown
								// totals matching it.
								intWhRecDurg=0;
								intWhParDurg=0;
								intWhNotRec=0;
								intWhTotalDurg=0;
								// The literal is the receiver so a null reply gives false instead
								// of throwing: null shows "Unable to read records", while "WSFAIL"
								// already had its own toast.
								if (!"WSFAIL".equalsIgnoreCase(strItemInfo)) {
									Toast.makeText(WhPOStatusActivity.this,
											"Unable to read records", Toast.LENGTH_LONG).show();
								}
					
					}
				try
				{
					// Runs even when parsing stopped early, in which case the list and totals
					// are empty.
					Custom_WHL_Po_Status adapterPoStatus=new Custom_WHL_Po_Status(
							WhPOStatusActivity.this, R.layout.custom_po_status_wh, arrayListWh);
					// The adapter is built from arrayListWh, which is empty when parsing failed.
					lvWHLItemPoStatus.setAdapter(adapterPoStatus);
					adapterPoStatus.notifyDataSetChanged();
					// Uses the lowercased field set in onCreate, not the loop's local variable.
					adapterPoStatus.filter(strWHName);
					// The totals cover every parsed record, whatever rows the filter keeps in the
					// list.
					tvWHLCompleteSupply.setText(String.valueOf(intWhRecDurg));
					tvWHLNotSupply.setText(String.valueOf(intWhNotRec));
					tvWHLPartitailSupply.setText(String.valueOf(intWhParDurg));
					tvWHLTotalPo.setText(String.valueOf(intWhTotalDurg));
				}
				catch(Exception adapter)
				{
					// Display errors are printed only, leaving the list and totals unchanged.
					adapter.printStackTrace();
				}
			}
		
		}
	
	
}
