/*
 * Shows the item purchase order status list for one warehouse, whose name arrives in the WHNAME
 * intent extra. On create it sets up the header, writes the upper-cased name into a label and
 * starts a background task that fetches status records from the web service. The task parses the
 * reply into helper objects and binds them to a list adapter. It then passes the warehouse name to
 * the adapter's filter. The header also has an update button that opens this app's store page.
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

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;
import com.evdazo.Custome_WHL_Item_Po_Status;
import com.welnorix.HELPER_WH_ITEM_PO_STATUS;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WHItemPoStatusActivity extends Activity {
	
	ImageButton imgBackBtn;
	ImageButton imgLeftMenu;
	ImageButton imgUpdate;
	
	ListView lvWhItemPoStatus;
	
	String strWhName;
	
	//Warehouse Item PO Status
	String strWhPoStatus;
	ProgressDialog pd;
	
	//Array List For Wh Item Po Status
	List<HELPER_WH_ITEM_PO_STATUS>arrayList=new ArrayList<HELPER_WH_ITEM_PO_STATUS>();
	
	//Add Text View to Set Wh Name
	TextView tvWhLName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_whitem_po_status);
		
		// The same name is shown in the label and is later used as the adapter's filter key.
		strWhName = getIntent().getStringExtra("WHNAME");
		headerNavigation();
		lvWhItemPoStatus=(ListView)findViewById(R.id.lvWHL_ItemPoStatus);
		
		tvWhLName = (TextView)findViewById(R.id.tvWhLName);
		// Upper-casing uses the device's default locale, so the label can differ between locales
		// for some letters.
		tvWhLName.setText(strWhName.toUpperCase(Locale.getDefault()));
		
		new AsyncTaskWhItemPOStatus().execute();
	}
	
	/* ********************************************************************************************************
	 * **************************Navigation Bar for Back Button***************************************
	 * **********************************************************************************************************/
		public void headerNavigation() {
			LayoutInflater inflatercall_1 = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View v = inflatercall_1.inflate(R.layout.header, null);

			// Header Buttons
			imgLeftMenu = (ImageButton) v.findViewById(R.id.imgLeftMenu);
			imgUpdate=(ImageButton)v.findViewById(R.id.imgUpdate);
			// The shared header layout includes a left menu button; it is hidden here because this
			// screen only uses back and update.
			imgLeftMenu.setVisibility(View.GONE);
			// ENABLE HOME BUTTON
			getActionBar().setHomeButtonEnabled(true);
			
			getActionBar().setDisplayShowTitleEnabled(false);
			getActionBar().setDisplayUseLogoEnabled(false);
			getActionBar().setDisplayShowCustomEnabled(true);
			// SET BACKGROUND COLOR
			getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
			getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.white)));
			getActionBar().setCustomView(v);

			// Looked up through the activity rather than through the inflated view v, after
			// setCustomView has attached the header.
			imgBackBtn = (ImageButton) findViewById(R.id.imgBackBtn);
			imgBackBtn.setVisibility(View.VISIBLE);
			
			imgUpdate.setVisibility(View.VISIBLE);
			// Back Btn Click
			imgBackBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					finish();
				}
			});
			imgUpdate.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AlertDialog alertDialog = new AlertDialog.Builder(WHItemPoStatusActivity.this).create();
					alertDialog.setTitle("Check Update For App");
					alertDialog.setMessage("CGMSC DRUG INFO");
					alertDialog.setIcon(R.drawable.ic_software_update);
					alertDialog.setButton("Go To App Store", new DialogInterface.OnClickListener() {
				         public void onClick(DialogInterface dialog, int which) {
				        	 String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
				        	 WHItemPoStatusActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
				         } });
					
					alertDialog.show();
				}
			});
		}
		
	//*****************************Async Task Wh Item Po Status*******************************************************	
	class AsyncTaskWhItemPOStatus extends AsyncTask<String, String, String>{
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pd = new ProgressDialog(WHItemPoStatusActivity.this);
			pd.setTitle("Warehouse Item Po Status");
			pd.setMessage("Please wait...");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();
		}

		@Override
		protected String doInBackground(String... params) {
			// The reply is stored in a field; onPostExecute ignores its result parameter and reads
			// this field instead.
			strWhPoStatus = WebService.getWhItemPOStatus("GetWHItemPOStatus");
			Log.d("WH ITEM PO STATUS:", strWhPoStatus);
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			if(pd!=null){
				pd.dismiss();
			}
			
			try{
				// WSFAIL means there is no data. Only a toast is shown and the list stays empty,
				// though the adapter is still bound below.
				if (strWhPoStatus.equalsIgnoreCase("WSFAIL")) {  
					Toast mToast =Toast.makeText(WHItemPoStatusActivity.this, "No Record Found", Toast.LENGTH_LONG);
					mToast.show();
					mToast.setGravity(Gravity.CENTER, 0, 0);
				} else{
					// Records are separated by '$' and fields by '#'; each record is read as six
					// fields.
					String[] single = strWhPoStatus.split("\\$");
					for (int i = 0; i < single.length; i++) {
						// A record with fewer than six fields throws at the index access, which
						// leaves the loop through the catch below; rows added before that record
						// are kept.
						String single_data[] = single[i].split("#");
						String str0=single_data[0];
						String str1=single_data[1];
						String str2=single_data[2];
						String str3=single_data[3];
						String str4=single_data[4];
						String str5=single_data[5];
						
						// The constructor takes fields in the order 0, 2, 4, 5, 3, 1; any field
						// after the sixth is dropped.
						arrayList.add(new HELPER_WH_ITEM_PO_STATUS(str0,str2,str4,str5,str3,str1));
						
					}//End of For Loop
				}//End IF
			}catch(Exception e){
				e.printStackTrace();
			}
			
			// Binding sits in its own try block so the list is still set when parsing stopped
			// partway.
			try{
				Custome_WHL_Item_Po_Status customeAdapter=new Custome_WHL_Item_Po_Status(WHItemPoStatusActivity.this, R.layout.custom_wh_item_po_status, arrayList);
				lvWhItemPoStatus.setAdapter(customeAdapter);
				customeAdapter.notifyDataSetChanged();
				// The filter receives the warehouse name from the intent only after the full list
				// has been bound and notified.
				customeAdapter.filter(strWhName);
			}catch(Exception e){
				e.printStackTrace();
				
			}//End Show Record on List View
		}
		
	}//End AsynTask Wh Item Status
	
}//End Class
