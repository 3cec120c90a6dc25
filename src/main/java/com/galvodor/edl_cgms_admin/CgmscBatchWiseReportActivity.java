/*
 * Shows a batch-wise breakdown of one warehouse issue. onCreate copies the issue number, date
 * range, facility and warehouse name from the launching Intent into header text views. It then
 * sets up a left drawer menu and a custom action bar, and starts AsynctTaskBatchWiseReport. That
 * task fetches a delimited string from WebService.getCgmscBatchNo on a background thread. Its
 * onPostExecute, on the UI thread, splits the string into CgmscBatchHelper rows, adds each row's
 * last field to the shared total field and binds the rows to listIssueBatchWise.
 */
package com.galvodor.edl_cgms_admin;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvodor.edl_cgms.AboutAppActivity;
import com.galvodor.edl_cgms.AboutCGMSCActivity;
import com.galvodor.edl_cgms.ContactUsActivity;
import com.galvodor.edl_cgms.FeedbackCGMSActivity;
import com.galvodor.edl_cgms.HomeActivity;
import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;
import com.lornero.CustomCgmscBatchWiseReport;
import com.evdazo.CgmscBatchHelper;
import com.evdazo.MenuIcon;
import com.evdazo.UserSessionManagerCgmsc;
import com.evdazo.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CgmscBatchWiseReportActivity extends Activity{
	ListView listIssueBatchWise,mDrawerList_Left;
	/**
	 * Rows appended by onPostExecute; nothing here clears it, so each run of the task adds to the
	 * rows already present.
	 */
	ArrayList<CgmscBatchHelper>aryListBatch = new ArrayList<CgmscBatchHelper>();
	UserSessionManagerCgmsc session;
	TextView tvBtotalIssuedValue,tvWhIssueNoWhActivityDate,tvWhIssueNoWhCityName,tvWhIssueNoWhFacilityName,tvWhIssueNo;
	String strIntentIssueNo,strIntentFromDate,strIntentToDate,strIntentFaciltyName,strIntentWhName;
	/**
	 * Running sum of the last field of every parsed batch record, shown rounded up in
	 * tvBtotalIssuedValue.
	 */
	Double total=0.0;
	ListItemsAdapter_Left Left_Adapter;
	ArrayList<String> dataArray_left = new ArrayList<String>();
	ArrayList<Object> objectArray_left=new ArrayList<Object>();
	ImageButton imgHomeMenu,imgBackBtn,imgLeftMenu,imgRightMenu;
	/**
	 * Label of the last clicked drawer item; being static, it is shared by every instance of this
	 * class.
	 */
	static String menus;
	int leftmenu_left=5,leftmemu_top=10,leftmenu_right=5,leftmenu_bottom=10;
	static boolean flagMenu;
	int selectedIndex=0;
	MenuIcon menu = new MenuIcon();
	Intent in;
	int counter=0;
	AsynctTaskBatchWiseReport batchTask;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cgmsc_batch_wise_report);
		listIssueBatchWise = (ListView)findViewById(R.id.listIssueBatchWise);
		tvBtotalIssuedValue = (TextView)findViewById(R.id.tvBtotalIssuedValue);
		tvWhIssueNoWhActivityDate = (TextView)findViewById(R.id.tvWhIssueNoWhActivityDate);
		tvWhIssueNoWhCityName = (TextView)findViewById(R.id.tvWhIssueNoWhCityName);
		tvWhIssueNoWhFacilityName= (TextView)findViewById(R.id.tvWhIssueNoWhFacilityName);
		tvWhIssueNo = (TextView)findViewById(R.id.tvWhIssueNo);
		strIntentIssueNo = getIntent().getStringExtra("ISSUENO");
		strIntentFaciltyName = getIntent().getStringExtra("FACILITYNAME");
		strIntentFromDate = getIntent().getStringExtra("FROMDATE");
		strIntentToDate = getIntent().getStringExtra("TODATE");
		strIntentWhName = getIntent().getStringExtra("WHNAME");
		session=new UserSessionManagerCgmsc(getApplicationContext());
		tvWhIssueNo.setText("Issue No."+strIntentIssueNo);
		tvWhIssueNoWhActivityDate.setText(strIntentFromDate+" To "+strIntentToDate);
		tvWhIssueNoWhFacilityName.setText("Facility Name: "+strIntentFaciltyName);
		// toUpperCase is called on the WHNAME extra, so the launching Intent is expected to supply
		// it.
		tvWhIssueNoWhCityName.setText("Warehouse Name: "+strIntentWhName.toUpperCase());
		mDrawerList_Left = (ListView) findViewById(R.id.drawer_list_left);
		mDrawerList_Left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				int pos= parent.getPositionForView(view);
				// getItemAtPosition goes through the adapter's getItem override, so this is the
				// label string from dataArray_left. The labels are distinct, so at most one of the
				// checks below matches. "Home" only shows a toast because this screen does not
				// navigate for it.
				menus=mDrawerList_Left.getItemAtPosition(position).toString();
				if(menus.equals("Home"))
				{
					Toast.makeText(getApplicationContext(), "You are in Home Page", Toast.LENGTH_LONG).show();
				}
				if(menus.equals("About CGMSC"))
				{
					Intent i = new Intent(getApplicationContext(),AboutCGMSCActivity.class);
					startActivity(i);	
				}
				if(menus.equals("About App"))
				{
					Intent i = new Intent(getApplicationContext(),AboutAppActivity.class);
					startActivity(i);	
				}
				if(menus.equals("Contact Us"))
				{
					Intent i = new Intent(getApplicationContext(),ContactUsActivity.class);
					startActivity(i);	
				}
				if(menus.equals("Feedback"))
				{
					Intent i = new Intent(getApplicationContext(),FeedbackCGMSActivity.class);
					startActivity(i);	
				}
				if(menus.equals("Share"))
				{
					Intent sendIntent = new Intent();
					sendIntent.setAction(Intent.ACTION_SEND);
					sendIntent.setType("text/plain");
					sendIntent.putExtra(Intent.EXTRA_SUBJECT, "CGMSC DRUG INFO");
					sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.edl_cgms");
					startActivity(Intent.createChooser(sendIntent, "Share Via:"));
				}
				if(menus.equals("Exit"))
				{
					finish();
				}
			}
		});
		headerNavigation();
		// The labels must be filled before RefreshListView, which sizes its placeholder list and
		// builds the adapter from dataArray_left.
		Fill_LeftListAfterUsreLogin();
		RefreshListView();
		batchTask = new AsynctTaskBatchWiseReport();
		// No parameters are passed; doInBackground reads strIntentIssueNo from the enclosing
		// activity instead.
		batchTask.execute();
	}
	@Override
	protected void onDestroy() {
		// Dismisses the task's dialog if it is still up, so a dialog tied to this activity's
		// window is not left showing after the activity is destroyed.
		if(batchTask!=null && batchTask.pDialog!=null && batchTask.pDialog.isShowing())
			batchTask.pDialog.dismiss();
		super.onDestroy();
	}
	/**
	 * Inflates the header layout and installs it as the action bar's custom view, with the default
	 * title and logo hidden. The home button opens HomeActivity and the back button finishes this
	 * screen.
	 */
	public void headerNavigation() {
		// Inflate your custom layout
		final View actionBarLayout = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.header, null);
		imgLeftMenu=(ImageButton)actionBarLayout.findViewById(R.id.imgLeftMenu);
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
		getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.white)));
		// Apply the custom view
		getActionBar().setCustomView(actionBarLayout);
		imgHomeMenu		=(ImageButton)actionBarLayout.findViewById(R.id.imgHomeMenu);
		imgBackBtn		=(ImageButton)actionBarLayout.findViewById(R.id.imgBackBtn);

		imgHomeMenu.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0) {
				// No flags are set, so HomeActivity is pushed on top and this activity stays in
				// the back stack.
				Intent in = new Intent(CgmscBatchWiseReportActivity.this,HomeActivity.class);
				startActivity(in);
			}
		});
		imgBackBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
	}
	
	/**
	 * Builds one placeholder Object per label so the base ArrayAdapter holds a list of matching
	 * size; for example, 7 labels give 7 placeholders. Row text and count come from dataArray_left
	 * through the adapter's overrides.
	 */
	public void RefreshListView()
	{
		objectArray_left.clear();
		for(int i=0;i<dataArray_left.size();i++)
		{
			Object object=new Object();
			objectArray_left.add(object);
		}
		Log.d("object array", ""+objectArray_left.size());
		// The second argument is accepted by the constructor but not used by it.
		Left_Adapter=new ListItemsAdapter_Left(objectArray_left,1);
		mDrawerList_Left.setAdapter(Left_Adapter);
	}
	
	public void Fill_LeftListAfterUsreLogin()
	{
		dataArray_left.clear();
		dataArray_left.add("About CGMSC");
		dataArray_left.add("Home");
		dataArray_left.add("Share");
		dataArray_left.add("Feedback");
		dataArray_left.add("About App");
		dataArray_left.add("Contact Us");
		dataArray_left.add("Exit");
		selectedIndex=0;
	}
	
	private class ListItemsAdapter_Left extends ArrayAdapter<Object>
	{
		public ListItemsAdapter_Left(List<Object> objects,int menu)
		{
			// The single-choice layout passed here is not used for rows, because getView inflates
			// R.layout.navigation itself.
			super(CgmscBatchWiseReportActivity.this, android.R.layout.simple_list_item_single_choice, objects);
		}
		/**
		 * Returns the label instead of the placeholder Object, which narrows the return type of
		 * ArrayAdapter<Object>.getItem to String.
		 */
		public String getItem(int deptoDrawerList_Left)
		{
			return dataArray_left.get(deptoDrawerList_Left);
		}

		public int getItemInteger(int deptoDrawerList_Left)
		{
			return deptoDrawerList_Left;
		}

		@Override
		public long getItemId(int deptoDrawerList_Left)
		{
			return deptoDrawerList_Left;
		}

		@Override
		public int getCount()
		{
			return dataArray_left.size();
		}

		@Override
		public View getView(final int deptoDrawerList_Left,View CustomDrawer_right, ViewGroup inputViewGroup)
		{
			// A fresh row is inflated on every call and the passed view is ignored, so a new
			// ViewHolder is created and attached as the row's tag each time.
			CustomDrawer_right=getLayoutInflater().inflate(R.layout.navigation, null);
			holder=new ViewHolder();
			holder.text=(TextView) CustomDrawer_right.findViewById(R.id.txtData);
			holder.iv = (ImageView) CustomDrawer_right.findViewById(R.id.imgView);
			CustomDrawer_right.setTag(holder);
			String value=dataArray_left.get(deptoDrawerList_Left);
			holder.text.setText(dataArray_left.get(deptoDrawerList_Left));
			String abc=holder.text.getText().toString();
			return CustomDrawer_right;
		}
		ViewHolder holder;
	}
	public class AsynctTaskBatchWiseReport extends AsyncTask<String, String, String> {
		String TAG							= "CGMSC Warehouse Issued";
		ProgressDialog pDialog;
		String strWarehouseBatchNo;
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(CgmscBatchWiseReportActivity.this);
			pDialog.setTitle("Retrieving Information ");
			pDialog.setMessage("Please Wait...");
			pDialog.setCancelable(false);
			pDialog.setIndeterminate(true);
			pDialog.show();
		}
		@Override
		protected String doInBackground(String... params) {
			// The response is kept in a field rather than returned; doInBackground returns null,
			// and onPostExecute reads strWarehouseBatchNo directly.
			strWarehouseBatchNo=WebService.getCgmscBatchNo(strIntentIssueNo, "TotalIssuedBatchwise");
			Log.d(TAG, strWarehouseBatchNo);
			return null;
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if(pDialog!=null && pDialog.isShowing())
				pDialog.dismiss();
			try{
				// "WSFAIL" marks a failed or empty lookup. The code shows a toast and returns,
				// leaving the list without an adapter and the total text unchanged.
				if(strWarehouseBatchNo.equalsIgnoreCase("WSFAIL"))
				{
					Toast toast=Toast.makeText(CgmscBatchWiseReportActivity.this,"No Record Found" , Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);		
					return;
				}
				// Records are separated by '$', escaped because split takes a regex, and fields by
				// '#'. Each record needs six fields: batch number, expiry date, units, quantity
				// issued, manufacturer and batch total. For example,
				// "A#e1#10#5#M#12.5$B#e2#4#2#N#3.2" yields two rows and a total of 15.7.
				String[] strBatch=strWarehouseBatchNo.split("\\$");
				for(int i=0;i<strBatch.length;i++)
				{
					String[] finalbatch=strBatch[i].split("#");
					String batchNo=finalbatch[0];
					String expiryDate=finalbatch[1];
					String NoOfUnits=finalbatch[2];
					String QtyIssued=finalbatch[3];
					String BatchManufactureName=finalbatch[4];
					String BatchWiseTotalQtyIssued=finalbatch[5];
					// The expiry date is passed last to the helper's constructor, not in the order
					// it was read.
					aryListBatch.add(new CgmscBatchHelper(batchNo,NoOfUnits,QtyIssued,BatchManufactureName,BatchWiseTotalQtyIssued,expiryDate));
					// A non-numeric last field, or a record with fewer than six fields, throws.
					// The catch below then leaves the rows added so far in aryListBatch, but no
					// adapter is set and no total is shown.
					Double prevAmt=Double.parseDouble(BatchWiseTotalQtyIssued);
					total=total+prevAmt;
				}
				CustomCgmscBatchWiseReport cgmscbatchreport= new CustomCgmscBatchWiseReport(CgmscBatchWiseReportActivity.this,
						R.layout.custom_cgmsc_batch_wise_report,aryListBatch);
				listIssueBatchWise.setAdapter(cgmscbatchreport);
				// Math.ceil rounds the sum up and String.valueOf prints it as a double, so the
				// 15.7 total from the example above is shown as "16.0".
				tvBtotalIssuedValue.setText(String.valueOf(Math.ceil(total)));
			}catch(Exception e){e.printStackTrace();}
		}
	}
}
