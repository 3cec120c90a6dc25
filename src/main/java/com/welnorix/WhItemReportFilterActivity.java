/*
 * Loads the same category and year stock report as WhItemReportActivity, but shows it through an
 * adapter that is filtered by the warehouse name passed in the intent. The flow is the same:
 * onCreate reads the extras, sets the labels and the action bar header, then runs
 * AsyncWHItemStatus. onPostExecute parses the '$' and '#' delimited reply into listWhItem. Unlike
 * the unfiltered screen, it builds the adapter once after parsing, in a separate try block. It
 * then calls filter(strWhName), so the list is attached even when parsing fails part way.
 */
package com.welnorix;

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

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;
import com.lornero.CustomWhItemStatusFilter;
import com.evdazo.HelperWhItemStatus;

import java.util.ArrayList;
import java.util.List;

public class WhItemReportFilterActivity extends Activity{
		ProgressDialog pd;
		ListView lvWhItemReport;
		TextView tvWhItem_FinYear_,tvWhItem_WhName_;
		ImageButton imgLeftMenu,imgUpdate,imgHome,imgBackBtn;
		/**
		 * Written by doInBackground and read by onPostExecute; the value "WSFAIL", in any case,
		 * means no records.
		 */
		String strWhItemStatus;
		/**
		 * Filled only by onPostExecute and never cleared, so it holds every row parsed from the
		 * single fetch started in onCreate.
		 */
		List<HelperWhItemStatus> listWhItem = new ArrayList<HelperWhItemStatus>();
		String strItemType,strFinYear,strItemTypeValue,getStrFinYearValue,strWhName;
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_wh_item_report_filter);
			// Mark All the Variable
			lvWhItemReport = (ListView) findViewById(R.id.listWhItemFilterStatus);
			tvWhItem_FinYear_ = (TextView) findViewById(R.id.tvWhItem_FinYear_);
			tvWhItem_WhName_=(TextView)findViewById(R.id.tvWhItem_WhName_);
			// Get All Intent Value
			strItemType = getIntent().getStringExtra("RPTTYPE");
			strFinYear = getIntent().getStringExtra("FINYEAR");
			strItemTypeValue = getIntent().getStringExtra("RPTTYPE_VALUE");
			getStrFinYearValue = getIntent().getStringExtra("FINYEAR_VALUE");
			// Not sent to the web service; it is used only as the argument to the adapter's filter
			// call after parsing.
			strWhName = getIntent().getStringExtra("WHNAME");
			//Set CatNAme and FindYEar
			tvWhItem_FinYear_.setText("Year: "+getStrFinYearValue);
			tvWhItem_WhName_.setText("Category:"+strItemTypeValue);
			// Get Header On Action Bar
			headerNavigation();
			//Get Data From WebService
			new AsyncWHItemStatus().execute();
		}
		public void headerNavigation() {
			LayoutInflater mInflater = (LayoutInflater) WhItemReportFilterActivity.this
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View mCustomView = mInflater.inflate(R.layout.header, null);
			imgLeftMenu = (ImageButton) mCustomView.findViewById(R.id.imgLeftMenu);
			imgHome = (ImageButton) mCustomView.findViewById(R.id.imgHomeMenu);
			imgUpdate = (ImageButton) mCustomView.findViewById(R.id.imgUpdate);
			imgHome.setVisibility(View.GONE);
			imgLeftMenu.setVisibility(View.GONE);
			getActionBar().setHomeButtonEnabled(true);
			getActionBar().setDisplayShowTitleEnabled(false);
			getActionBar().setDisplayUseLogoEnabled(false);
			getActionBar().setDisplayShowCustomEnabled(true);
			getActionBar().setBackgroundDrawable(
					new ColorDrawable(getResources().getColor(
							R.color.list_divider_color)));
			getActionBar().setIcon(
					new ColorDrawable(getResources().getColor(
							android.R.color.white)));

			getActionBar().setCustomView(mCustomView);

			// Found through the activity window, so it resolves only once setContentView and
			// setCustomView have run; a missing id makes the next line throw.
			imgBackBtn = (ImageButton) findViewById(R.id.imgBackBtn);
			imgBackBtn.setVisibility(View.VISIBLE);
			imgUpdate.setVisibility(View.VISIBLE);
			imgBackBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
			imgUpdate.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					AlertDialog alertDialog = new AlertDialog.Builder(
							WhItemReportFilterActivity.this).create();
					alertDialog.setTitle("Check Update For App");
					alertDialog.setMessage("CGMSC DRUG INFO");
					alertDialog.setIcon(R.drawable.ic_software_update);
					alertDialog.setButton("Go To App Store",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {

									// Builds a market: URI from this app's package name;
									// startActivity throws if no app handles the scheme.
									final String appPackageName = getPackageName();
									startActivity(new Intent(
											Intent.ACTION_VIEW,
											Uri.parse("market://details?id="
													+ appPackageName)));

								}
							});
					alertDialog.show();

				}
			});
		}
		// AsycTask to get List of Wh Item STATUS
		private class AsyncWHItemStatus extends AsyncTask<String, String, String> {
			/**
			 * The dialog cannot be cancelled, so the screen stays blocked until onPostExecute
			 * dismisses it.
			 */
			protected void onPreExecute() {
				super.onPreExecute();
				pd = new ProgressDialog(WhItemReportFilterActivity.this);
				pd.setTitle("CGMSC");
				pd.setMessage("Please wait...");
				pd.setCancelable(false);
				pd.setIndeterminate(true);
				pd.show();
			}
			/**
			 * Returns null and leaves the reply in strWhItemStatus; String.valueOf lets a null
			 * reply be logged as "null".
			 */
			protected String doInBackground(String... arg0) {
				strWhItemStatus = WebService.getWHItemStatus(strItemType, strFinYear,
						"GetWHItemStatus");
				Log.d("WH Item STATUS:",String.valueOf(strWhItemStatus));
				return null;

			}
			protected void onPostExecute(final String success) {
				if (pd != null) {
					pd.dismiss();
				}
				try {
					// A null reply throws a NullPointerException here, which the catch below
					// absorbs, leaving listWhItem empty.
					if (strWhItemStatus.equalsIgnoreCase("WSFAIL")) {
						Toast toast = Toast.makeText(WhItemReportFilterActivity.this, "No Record Found", Toast.LENGTH_LONG);
						 toast.show();
						 toast.setGravity(Gravity.CENTER,0,0);
					} else {
						String strItemId,strItemName,strOpeningBalnce,strQtyReceived,strStockIssued,strUnSpoileStock,strSplitIssued,strQtyDisposed,strClosingBalnce,strMonthWithinShelfLife,strPerPakCount;
						// Splitting on the escaped '$' gives one string per record, for example
						// "1#x#A#...$2#y#B#..." gives two records.
						String strDetArr[] = strWhItemStatus.split("\\$");
						for (int i = 0; i < strDetArr.length; i++) {
							// Fields 0 and 2 to 11 are read, so a record with fewer than 12 fields
							// after split throws and stops parsing there.
							String strFinalArr[] = strDetArr[i].split("#");
							strItemId=strFinalArr[0];
							strItemName=strFinalArr[2];
							strOpeningBalnce=strFinalArr[3];
							strQtyReceived=strFinalArr[4];
							strStockIssued=strFinalArr[5];
							strUnSpoileStock=strFinalArr[6];
							strSplitIssued=strFinalArr[7];
							strQtyDisposed=strFinalArr[8];
							strClosingBalnce=strFinalArr[9];
							strMonthWithinShelfLife=strFinalArr[10];
							strPerPakCount=strFinalArr[11];
							listWhItem.add(new HelperWhItemStatus(strItemId, strItemName, 
									strOpeningBalnce, strQtyReceived, strStockIssued, strUnSpoileStock, 
									strSplitIssued, strQtyDisposed, strClosingBalnce, strMonthWithinShelfLife, strPerPakCount));
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Runs even if parsing failed, so the ListView always gets an adapter, possibly
				// over an empty or partial listWhItem.
				try {
					CustomWhItemStatusFilter customStatusFilter = new CustomWhItemStatusFilter(WhItemReportFilterActivity.this,R.layout.custom_wh_item_status, listWhItem);
					lvWhItemReport.setAdapter(customStatusFilter);
					customStatusFilter.notifyDataSetChanged();
					// The filter is applied after the adapter is attached, using the warehouse
					// name from the intent, which is null if that extra was missing.
					customStatusFilter.filter(strWhName);
				} catch (Exception e) {
					e.printStackTrace();
				}
		}
	}
}
