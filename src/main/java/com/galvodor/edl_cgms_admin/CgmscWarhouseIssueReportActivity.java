/*
 * Shows a per-warehouse table of issue vouchers, received counts and sample-sent counts fetched
 * from a web service, with column totals shown above it. onCreate reads the date range and user
 * type from the Intent, sets the header text and runs AsynctTaskWarehouseIssue for that range.
 * When the calendar is shown, the user can pick one day; the button then runs
 * AsynctTaskWarehouseIssueCal for that day, which replaces the rows and totals and overwrites the
 * stored range. Both tasks refill the shared myFacVacList and the three total fields on the UI
 * thread. Tapping a count cell in a row opens a detail screen with that row's warehouse id, its
 * name and the current range.
 */
package com.galvodor.edl_cgms_admin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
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
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;
import com.evdazo.MenuIcon;
import com.evdazo.UserSessionManagerCgmsc;
import com.evdazo.WarehouseIssueVoucher;
import com.telderel.WarehouseSessionManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

@SuppressLint("SimpleDateFormat")
public class CgmscWarhouseIssueReportActivity extends Activity {
	ListView mDrawerList_Left;
	ArrayList<String> dataArray_left = new ArrayList<String>();
	ArrayList<Object> objectArray_left = new ArrayList<Object>();
	
	ListView listWarehouseIssueReport;
	/**
	 * Backing list shared by every adapter this screen builds; both tasks clear and refill it
	 * before setting a new adapter.
	 */
	ArrayList<WarehouseIssueVoucher> myFacVacList = new ArrayList<WarehouseIssueVoucher>();
	int k = 0, j = 0;
	UserSessionManagerCgmsc session;
	WarehouseSessionManager sessionWh;
	ImageButton imgLeftMenu, imgRightMenu, imgBackBtn, imgHomeMenu;

	/**
	 * strIntentFromdate and StrIntentToDate start as the Intent's range and are replaced by the
	 * picked day after a successful calendar reload, so row taps always forward the range
	 * currently on screen.
	 */
	String strIntentFromdate,strFromDDate,strIntentWhId;
	static String menus;
	static boolean flagMenu;
	TextView tvWhTSampleSentCount,tvWhTSName,tvWhTTotalRecCount,tvActivityDate,tvLoginWhName,tvWhDateCalender;
	Button btnWhDateCalender;
	String StrIntentToDate,strShowCal,strUserType;
	String strWhId,strWhName;
	
	/**
	 * Running sums of the three count columns, added to once per parsed record and shown in the
	 * header totals.
	 */
	int totalIssuedVoucher = 0,totalRecivedCount=0,totalsentCount=0;

	
	
	Intent in;
	SimpleDateFormat format;
	
	
	Date toDate;
	Calendar c = Calendar.getInstance();
	MenuIcon menu=new MenuIcon();
	int leftmenu_left=5;
	int leftmemu_top=10;
	int leftmenu_right=5;
	int leftmenu_bottom=10;
	  /**
	   * currentDate first holds today in dd-MMM-yyyy form; the picker later replaces it with its
	   * own dd-MM-yyyy string.
	   */
	  String strWhIssueDetails,currentDate;

	  Date fromDate;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cgmsc_warhouse_issue_report);
		cgmscWarehouseWigets();
		// The CALENDER and USER extras must be present, because equalsIgnoreCase is called on them
		// directly below.
		strIntentWhId=getIntent().getStringExtra("WHID");
		strIntentFromdate=getIntent().getStringExtra("FROMDATE");
		StrIntentToDate=getIntent().getStringExtra("TODATE");
		strShowCal=getIntent().getStringExtra("CALENDER");
		strUserType=getIntent().getStringExtra("USER");
		
		if(strShowCal.equalsIgnoreCase("VISIBLE")){
			tvWhDateCalender.setVisibility(View.VISIBLE);
		}else{
			tvWhDateCalender.setVisibility(View.GONE);
		}
		
		// A warehouse login reads its id and name from WarehouseSessionManager and shows the name;
		// any other user type hides that label. Both branches set the same range text.
		if(strUserType.equalsIgnoreCase("WHLOGIN")){
			sessionWh = new WarehouseSessionManager(getApplicationContext());
			HashMap<String, String> wh_id=sessionWh.getUserDetails();
			strWhId=wh_id.get("wh_id");
			strWhName=wh_id.get("wh_name");
			tvActivityDate.setText(strIntentFromdate+" To "+StrIntentToDate);
			tvLoginWhName.setVisibility(View.VISIBLE);
			tvLoginWhName.setText("Warehouse: "+strWhName);
			}else{
				session = new UserSessionManagerCgmsc(getApplicationContext());
				tvActivityDate.setText(strIntentFromdate+" To "+StrIntentToDate);
				tvLoginWhName.setVisibility(View.GONE);
				}
		
		
		
		format = new SimpleDateFormat("dd-MMM-yyyy");
		currentDate = format.format(c.getTime());
		
		// Picking a date reveals the load button, so a reload is only offered once the picker has
		// been opened.
		tvWhDateCalender.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				setFromDate();
				btnWhDateCalender.setVisibility(View.VISIBLE);
				
			}
		});
		
		btnWhDateCalender.setOnClickListener(new OnClickListener() {
			
			public void onClick(View v) {
				
				// strFromDDate is set only in onDateSet, so the button does nothing until a day
				// has actually been chosen.
				if (strFromDDate != null) {
					new AsynctTaskWarehouseIssueCal().execute();
				}
				
			}
		});
		
		
		// The first load always uses the Intent's range; the calendar path reuses the same list
		// and views later.
		new AsynctTaskWarehouseIssue().execute();
		headerNavigation();

	}
	/**
	 * Must run right after setContentView and before any view field is used, since every field
	 * here comes from findViewById on that layout.
	 */
	public void cgmscWarehouseWigets(){
		listWarehouseIssueReport = (ListView) findViewById(R.id.listWarehouseIssueReport);

		tvWhTSampleSentCount = (TextView) findViewById(R.id.tvWhTSampleSentCount);
		tvWhTSName = (TextView) findViewById(R.id.tvWhTSName);
		tvWhTTotalRecCount = (TextView) findViewById(R.id.tvWhTTotalRecCount);
		tvActivityDate = (TextView) findViewById(R.id.tvActivityDate);
		tvLoginWhName=(TextView)findViewById(R.id.tvLoginWhName);
		tvWhDateCalender=(TextView)findViewById(R.id.tvWhDateCalender);
		btnWhDateCalender=(Button)findViewById(R.id.btnWhDateCalender);
	}

	public void headerNavigation() {
		// Inflate the custom layout to use as a header for the app.
		View header = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.header_back_only, null);

		// Change the ActionBar options so that our custom layout shows.
		getActionBar().setHomeButtonEnabled(true);

		// Disable the default title element.
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);

		// Set the background color.
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(getResources().getColor(R.color.color_green)));
		getActionBar().setIcon(
				new ColorDrawable(getResources().getColor(R.color.color_green)));
		// Apply the layout.
		getActionBar().setCustomView(header);

		// Close this screen when the back button is tapped.
		((ImageButton) findViewById(R.id.imgBackBtn)).setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				
				finish();
			}
		});
		
}
	/**
	 * Opens a picker preset to today; the result is kept only as a string for
	 * AsynctTaskWarehouseIssueCal, which reads strFromDDate.
	 */
	public void setFromDate() {
		Calendar getCal = Calendar.getInstance();
		DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
			
			@Override
			public void onDateSet(DatePicker view, int fyear, int fmonthOfYear, int fdayOfMonth) {
				
				// DatePicker months are zero-based, so 1 is added; with fdayOfMonth 5 and
				// fmonthOfYear 2 the prefixes give "05-03-" followed by the year.
				int monthNumber=(int)(fmonthOfYear + 1);
				String monthPrefix = "";
				String dayPrefix = "";
				if (monthNumber < 10) {
					monthPrefix = "0";
				}
				if (fdayOfMonth < 10) {
					dayPrefix = "0";
				}
				
				strFromDDate = dayPrefix+String.valueOf(fdayOfMonth)+"-"+monthPrefix+String.valueOf(monthNumber)
						+"-"+String.valueOf(fyear);
				// The same day is shown as both ends, matching the single-day request the reload
				// sends.
				tvActivityDate.setText("From "+ strFromDDate+" To "+ strFromDDate);
				currentDate=strFromDDate;
				
				
				
				 try {
					Date frmDate=format.parse(strFromDDate);
					Calendar cal = GregorianCalendar.getInstance();
					cal.setTime(frmDate);
					cal.add(Calendar.DAY_OF_MONTH, -0);
					
					
				} catch (ParseException e) {
					e.printStackTrace();
				}
				
				
				 
			}
		}, getCal.get(Calendar.YEAR), getCal.get(Calendar.MONTH), getCal.get(Calendar.DAY_OF_MONTH));

		datePickerDialog.show();

	}
	/**
	 * Binds one WarehouseIssueVoucher per row and makes three of its count cells open detail
	 * screens for that warehouse.
	 */
	public class Custom_Warehouse_Issue_report extends
	ArrayAdapter<WarehouseIssueVoucher> {

		ArrayList<WarehouseIssueVoucher> listWhIssue;
		Context ctx;
		TextView tvWhSno, tvWhSampleSentCount, tvWhTotalIssue,
		tvWhTotalRecCount, tvWhSName;
		private CardView card_viewWHissuRpt;

		/**
		 * The layout is fixed to custom_warehouse_issue_report whatever resourceId is passed;
		 * items is kept as listWhIssue for the click handlers.
		 */
		public Custom_Warehouse_Issue_report(Context context, int resourceId,
				ArrayList<WarehouseIssueVoucher> items) {
			super(context, R.layout.custom_warehouse_issue_report, items);

			ctx = context;
			listWhIssue = items;
		}

		@SuppressLint("ViewHolder")
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call and convertView is not reused; the ViewHolder
			// lint warning is suppressed above.
			final View rowView = ((Activity) ctx).getLayoutInflater().inflate(
					R.layout.custom_warehouse_issue_report, null, false);

			tvWhSno = (TextView) rowView.findViewById(R.id.tvWhSno);
			tvWhSampleSentCount = (TextView) rowView
					.findViewById(R.id.tvWhSampleSentCount);
			tvWhTotalIssue = (TextView) rowView.findViewById(R.id.tvWhTotalIssue);
			tvWhTotalRecCount = (TextView) rowView
					.findViewById(R.id.tvWhTotalRecCount);
			tvWhSName = (TextView) rowView.findViewById(R.id.tvWhSName);
			card_viewWHissuRpt = (CardView) rowView
					.findViewById(R.id.card_viewWHissuRpt);

			final WarehouseIssueVoucher item = listWhIssue.get(position);
			tvWhSno.setText(item.getSno());
			tvWhSampleSentCount.setText(item.getSampleCount());
			tvWhTotalIssue.setText(item.getIssueVouhcer());
			tvWhTotalRecCount.setText(item.getReceivedCount());
			tvWhSName.setText(item.getWhname());

			// Alternate row colours.
			if (position % 2 == 0) {
				card_viewWHissuRpt.setCardBackgroundColor(ctx.getResources().getColor(R.color.white_color));
			} else {

				card_viewWHissuRpt.setCardBackgroundColor(ctx.getResources().getColor(R.color.color_mint_trans));
			}

			// Issued-voucher cell: opens the voucher report for this row's warehouse.
			tvWhTotalIssue.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View view) {

					View parentRow = (View) view.getParent();
					// The row index is looked up again from the ListView. getPositionForView
					// climbs from the given view up to the list's direct child, so this works
					// however deeply the cell sits in the row.
					final int position = listWarehouseIssueReport.getPositionForView(parentRow);
					
					WarehouseIssueVoucher item = listWhIssue.get(position);
					item.getIssueVouhcer().toString();
					String whId=item.getWhID().toString();
					// The voucher screen receives the name in lower case; the other two screens
					// receive it unchanged.
					String whName=item.getWhname().toLowerCase();
					
					Intent intentWhissueVoucher=new Intent(CgmscWarhouseIssueReportActivity.this, CgmscWarehouseVocuherReportActivity.class);
					intentWhissueVoucher.putExtra("WHID", whId);
					intentWhissueVoucher.putExtra("WHNAME", whName);
					// These range fields hold the picked day after a successful calendar reload,
					// otherwise the Intent's range.
					intentWhissueVoucher.putExtra("FROMDATE", strIntentFromdate);
					intentWhissueVoucher.putExtra("TODATE", StrIntentToDate);
					startActivity(intentWhissueVoucher);
					
				}
			});
			// Received-count cell: opens CgmscReceivedCountActivity with the same id, name and
			// range extras.
			tvWhTotalRecCount.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View view) {
					
					View parentRow = (View) view.getParent();
					final int position = listWarehouseIssueReport.getPositionForView(parentRow);
					
					WarehouseIssueVoucher item = listWhIssue.get(position);
					String whId=item.getWhID().toString();
					String whName=item.getWhname().toString();
					Intent wh_received_intent=new Intent(CgmscWarhouseIssueReportActivity.this,CgmscReceivedCountActivity.class);
					wh_received_intent.putExtra("WHID", whId);
					wh_received_intent.putExtra("FROMDATE", strIntentFromdate);
					wh_received_intent.putExtra("TODATE", StrIntentToDate);
					wh_received_intent.putExtra("WHNAME", whName);
					startActivity(wh_received_intent);
				
				}
			});

			// Sample-sent cell: opens CgmscSampleIteamActivity for this row's warehouse.
			tvWhSampleSentCount.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View view) {
					
					
					View parentRow = (View) view.getParent();
					final int position = listWarehouseIssueReport.getPositionForView(parentRow);
					
					WarehouseIssueVoucher item = listWhIssue.get(position);
					
					String whId=item.getWhID().toString();
					String whName=item.getWhname().toString();
				
					Intent intentSampleItem=new Intent(CgmscWarhouseIssueReportActivity.this, CgmscSampleIteamActivity.class);
					intentSampleItem.putExtra("WHID", whId);
					intentSampleItem.putExtra("WHNAME", whName);
					intentSampleItem.putExtra("FROMDATE", strIntentFromdate);
					intentSampleItem.putExtra("TODATE", StrIntentToDate);
					startActivity(intentSampleItem);
					
					
				}
			});

			return rowView;
		}

		 
	}

	/**
	 * Loads the report for the Intent's range. It shows a modal progress dialog, fetches on a
	 * background thread, then parses and binds on the UI thread.
	 */
	public class AsynctTaskWarehouseIssue extends AsyncTask<String, String, String> {

		String strWarehouseIssue;
		ProgressDialog pDialog;
		String TAG = "CGMSC Warehouse Issued";
	

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(CgmscWarhouseIssueReportActivity.this);
			pDialog.setTitle("Retrieving Information");
			// Set progressdialog message
			pDialog.setMessage("Please Wait...");
			pDialog.setCancelable(false);
			pDialog.setIndeterminate(true);
			// Show progressdialog
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			// The response is stored in a field and doInBackground returns null, so onPostExecute
			// reads strWarehouseIssue instead of its parameter.
			strWarehouseIssue = WebService.invokeWarehouseVoucher(strIntentWhId,strIntentFromdate,StrIntentToDate,"DailyActivity");
			Log.d(TAG, strWarehouseIssue);
			return null;
	
		}

		@Override
		protected void onPostExecute(String strResult) {
			super.onPostExecute(strResult);

			// Cleared before parsing so a rerun does not duplicate rows.
			myFacVacList.clear();

			if (pDialog != null) {
				pDialog.dismiss();
			}

			try {
				// On "WSFAIL" only a toast is shown here and parsing still runs. That string
				// splits into one record with a single field, so reading fac_data[1] throws and
				// the catch ends the pass with the list empty and no adapter set.
				if (strWarehouseIssue.equalsIgnoreCase("WSFAIL")) {
					Toast toast=Toast.makeText(CgmscWarhouseIssueReportActivity.this, "No Record Found",
							Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
					}
				
				// Records are separated by '$', fields by '#'.
				String[] strParse = strWarehouseIssue.split("\\$");
				for (int i = 0; i < strParse.length; i++) {

					String[] fac_data = strParse[i].split("#");

					String sno = fac_data[0];
					String whId = fac_data[1];
					String issueVoucher = fac_data[2];
					String receivedCount = fac_data[3];
					String sampleSentCount= fac_data[4];
					String whName= fac_data[5];
					
					myFacVacList.add(new WarehouseIssueVoucher(sno,
							whId, issueVoucher, receivedCount, sampleSentCount,whName));

					Log.d("Name@@@@@@@@@@@@@@@@@", "" + sno);
					Log.d("Name@@@@@@@@@@@@@@@@@", "" + issueVoucher);
					Log.d("Unit@@@@@@@@@@@@@@@@@", "" + issueVoucher);
					Log.d("Unit@@@@@@@@@@@@@@@@@", "" + sampleSentCount);
					
					
					
					// A non-numeric count throws NumberFormatException into the catch. Rows
					// already added stay in the list, but the adapter and totals are not updated.
					int issuedVoucherCount=Integer.parseInt(issueVoucher);
					int receivedItemCount=Integer.parseInt(receivedCount);
					int sampleSentItemCount=Integer.parseInt(sampleSentCount);
					
					// Sums start from the field values, which are zero when this first load
					// begins.
					totalIssuedVoucher=totalIssuedVoucher+issuedVoucherCount;
					totalRecivedCount=totalRecivedCount+receivedItemCount;
					totalsentCount=totalsentCount+sampleSentItemCount;
					

				}

				Custom_Warehouse_Issue_report fc_adapter = new Custom_Warehouse_Issue_report(
								CgmscWarhouseIssueReportActivity.this,
								R.layout.custom_warehouse_issue_report,
						myFacVacList);

				listWarehouseIssueReport.setAdapter(fc_adapter);
				
				
				// Left to right: sampled total, issued total, received total.
				tvWhTSampleSentCount.setText(String.valueOf(totalsentCount));
				tvWhTSName.setText(String.valueOf(totalIssuedVoucher));
				tvWhTTotalRecCount.setText(String.valueOf(totalRecivedCount));


			} catch (Exception e) {

				e.printStackTrace();
			}

		}

	}
	
	/**
	 * Same fetch, parse and bind steps as AsynctTaskWarehouseIssue, but for the single picked day,
	 * with reset totals and an explicit empty state on failure.
	 */
	public class AsynctTaskWarehouseIssueCal extends AsyncTask<String, String, String> {

		String strWarehouseIssue;
		ProgressDialog pDialog;
		String TAG = "CGMSC Warehouse Issued";
	

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(CgmscWarhouseIssueReportActivity.this);
			pDialog.setTitle("Retrieving Information");
			// Set progressdialog message
			pDialog.setMessage("Please Wait...");
			pDialog.setCancelable(false);
			pDialog.setIndeterminate(true);
			// Show progressdialog
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			// The picked day is sent as both the start and the end of the range.
			strWarehouseIssue = WebService.invokeWarehouseVoucher(strIntentWhId,strFromDDate,strFromDDate,"DailyActivity");
			Log.d(TAG, strWarehouseIssue);
			return null;
	
		}

		@Override
		protected void onPostExecute(String strResult) {
			super.onPostExecute(strResult);

			myFacVacList.clear();
			// The totals still hold the previous load's sums, so they are zeroed before
			// re-accumulating.
			totalIssuedVoucher=0;
			totalRecivedCount=0;
			totalsentCount=0;

			if (pDialog != null) {
				pDialog.dismiss();
			}

			try {
				if (strWarehouseIssue.equalsIgnoreCase("WSFAIL")) {
					Toast toast=Toast.makeText(CgmscWarhouseIssueReportActivity.this, "No Record Found",
							Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
					}
				
				// Records are separated by '$', fields by '#'.
				String[] strParse = strWarehouseIssue.split("\\$");
				for (int i = 0; i < strParse.length; i++) {

					String[] fac_data = strParse[i].split("#");

					String sno = fac_data[0];
					String whId = fac_data[1];
					String issueVoucher = fac_data[2];
					String receivedCount = fac_data[3];
					String sampleSentCount= fac_data[4];
					String whName= fac_data[5];
					
					myFacVacList.add(new WarehouseIssueVoucher(sno,
							whId, issueVoucher, receivedCount, sampleSentCount,whName));

					Log.d("Name@@@@@@@@@@@@@@@@@", "" + sno);
					Log.d("Name@@@@@@@@@@@@@@@@@", "" + issueVoucher);
					Log.d("Unit@@@@@@@@@@@@@@@@@", "" + issueVoucher);
					Log.d("Unit@@@@@@@@@@@@@@@@@", "" + sampleSentCount);
					
					
					
					int issuedVoucherCount=Integer.parseInt(issueVoucher);
					int receivedItemCount=Integer.parseInt(receivedCount);
					int sampleSentItemCount=Integer.parseInt(sampleSentCount);
					
					totalIssuedVoucher=totalIssuedVoucher+issuedVoucherCount;
					totalRecivedCount=totalRecivedCount+receivedItemCount;
					totalsentCount=totalsentCount+sampleSentItemCount;
					

				}

				Custom_Warehouse_Issue_report fc_adapter = new Custom_Warehouse_Issue_report(
								CgmscWarhouseIssueReportActivity.this,
								R.layout.custom_warehouse_issue_report,
						myFacVacList);

				listWarehouseIssueReport.setAdapter(fc_adapter);
				
				
				tvWhTSampleSentCount.setText(String.valueOf(totalsentCount));
				tvWhTSName.setText(String.valueOf(totalIssuedVoucher));
				tvWhTTotalRecCount.setText(String.valueOf(totalRecivedCount));
				
				// The stored range moves to the picked day only after a full successful parse, so
				// row taps then forward that day. On failure the earlier range is kept.
				strIntentFromdate=strFromDDate;
				StrIntentToDate=strFromDDate;


			} catch (Exception e) {
				// Any parse failure, including the "WSFAIL" case, shows an empty table with zero
				// totals instead of leaving the previous results on screen.
				myFacVacList.clear();
				totalIssuedVoucher=0;
				totalRecivedCount=0;
				totalsentCount=0;
				listWarehouseIssueReport.setAdapter(new Custom_Warehouse_Issue_report(
						CgmscWarhouseIssueReportActivity.this,
						R.layout.custom_warehouse_issue_report, myFacVacList));
				tvWhTSampleSentCount.setText(String.valueOf(totalsentCount));
				tvWhTSName.setText(String.valueOf(totalIssuedVoucher));
				tvWhTTotalRecCount.setText(String.valueOf(totalRecivedCount));

				e.printStackTrace();
			}

		}

	}
	
	
}
