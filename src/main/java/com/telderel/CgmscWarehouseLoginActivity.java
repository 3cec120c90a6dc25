/*
 * Signs a user in to a warehouse account. On start it either goes straight to the warehouse home
 * screen when a stored session exists, or loads the warehouse list from the web service into a
 * spinner and waits for credentials. Two background tasks share the activity's progress dialog
 * field. Each writes its web service reply into a field that its onPostExecute then reads on the
 * UI thread. Picking a warehouse fills the user id box and records the warehouse id and name. A
 * successful login saves these into the session before opening the home screen.
 */
package com.telderel;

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
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;
import com.lornero.Custom_Warehouse_Spinner;
import com.evdazo.WarehouseHelper;

import java.util.ArrayList;

public class CgmscWarehouseLoginActivity extends Activity {
	
	static boolean flagMenu = false;
	
	Spinner spnCGMSCWHLogin;
	EditText txtCGMSCWhUserID,txtCGMSCWHPassword;
	Button btnCGMSCWHLogin;
	
	String strCgmscWarehouse,strLoginResponse;
	ProgressDialog pDialog;
	WarehouseSessionManager session;
	
	static String menus;
	
	String strUserId,strPassword;
	
	//Left Menu
	ArrayList<String> dataArray_left = new ArrayList<String>();
	ArrayList<Object> objectArray_left = new ArrayList<Object>();
	int leftmenu_left = 5;
	int leftmemu_top = 10;
	int leftmenu_right = 5;
	int leftmenu_bottom = 10;
	DrawerLayout mDrawerlayout;
	ListView mDrawerList_Left;
	ActionBarDrawerToggle mDrawerToggle;
	ImageButton imgLeftMenu;
	ImageButton imgBackBtn,imgHomeMenu,imgRightMenu;
	int k = 0;
	int j=0;
	
	//Array List for WareHouse
	ArrayList<WarehouseHelper>listWh=new ArrayList<WarehouseHelper>();
	
	/**
	 * Set by the spinner listener from the selected row; the login task reads the id and name when
	 * creating the session, so they hold whatever row was last selected, including the placeholder
	 * row at index 0.
	 */
	String strGetWhName,strGetWhId,strGetWhUserId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cgmsc_warehouse_login);
		
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		headerNavigation();
		cgmscwhWidgets();
		
		session = new WarehouseSessionManager(CgmscWarehouseLoginActivity.this);
		// A saved session skips the form entirely; finish() removes this screen so back navigation
		// does not return to it.
		if(session.isUserLoggedIn()){
			Intent navigation = new Intent(CgmscWarehouseLoginActivity.this, CgmscWarehouseHomeActivity.class);
			navigation.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(navigation);
			finish();
		}else{
			// Placeholder at index 0 gives the spinner a first entry before the list arrives;
			// fetched rows are appended after it in the same list.
			listWh.add(new WarehouseHelper("Select Warehouse"));
			Custom_Warehouse_Spinner adapter=new Custom_Warehouse_Spinner(CgmscWarehouseLoginActivity.this, R.layout.custom_warehouse_spinner, listWh);
			spnCGMSCWHLogin.setAdapter(adapter);
			
			new AsyncCgmscWhRecord().execute();
			
			btnCGMSCWHLogin.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Values are read here on the UI thread before the task starts, because
					// doInBackground runs on a worker thread and uses only these string fields.
					strUserId=txtCGMSCWhUserID.getText().toString();
					strPassword=txtCGMSCWHPassword.getText().toString();
					new AsyncCgmscWhLogin().execute();
				}
			});
		}
		
		// Each selection overwrites the user id box with the row's user id, so an id typed by hand
		// is replaced when a warehouse is picked.
		spnCGMSCWHLogin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				strGetWhUserId=((WarehouseHelper)parent.getItemAtPosition(position)).getWhUserId();
				strGetWhId=((WarehouseHelper)parent.getItemAtPosition(position)).getWhId();
				strGetWhName=((WarehouseHelper)parent.getItemAtPosition(position)).getWhName();
				txtCGMSCWhUserID.setText(strGetWhUserId);
			}
			public void onNothingSelected(AdapterView<?> parent) {}
		});
	}

	public void cgmscwhWidgets(){
		spnCGMSCWHLogin=(Spinner)findViewById(R.id.spnCGMSCWHLogin);
		txtCGMSCWhUserID=(EditText)findViewById(R.id.txtCGMSCWhUserID);
		txtCGMSCWHPassword=(EditText)findViewById(R.id.txtCGMSCWHPassword);
		btnCGMSCWHLogin=(Button)findViewById(R.id.btnCGMSCWHLogin);
	}
	//******************************Async Task For Records************************************************************
	class AsyncCgmscWhRecord extends AsyncTask<String, String, String>{
		Context context;
		

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(CgmscWarehouseLoginActivity.this);
			pDialog.setTitle("Retrieving Warehouse List");
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.setIndeterminate(false);
			pDialog.show();
		}

		@Override
		protected String doInBackground(String... params) {
			// The reply is kept in a field rather than returned; onPostExecute reads that field
			// and ignores its result argument.
			strCgmscWarehouse = WebService.cgmscWarehouse("WH");
			Log.d("Cgmsc Wh Login >>>",strCgmscWarehouse);
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			
			if(pDialog!=null){
				pDialog.dismiss();
			}
			
			//**************Show Records on Spinner*********************************
			try{
				// On WSFAIL a toast is shown but parsing still runs; that reply holds no '#', so
				// its single record has one field and the length check skips it.
				if (strCgmscWarehouse.equalsIgnoreCase("WSFAIL")) {
					Toast mToast =Toast.makeText(CgmscWarehouseLoginActivity.this, "No Record Found", Toast.LENGTH_LONG);
					mToast.show();
					mToast.setGravity(Gravity.CENTER, 0, 0);
				}
				// Records are separated by '$', fields by '#'
				String[] single = strCgmscWarehouse.split("\\$");
		        for (int i = 0; i < single.length; i++) {
		        	String[] single_data = single[i].split("#");
		        	// Worked example: the reply A#B#C#D$E#F splits into two records; the first has
		        	// four fields and becomes a row, the second has two and is skipped. Fields
		        	// after the fourth are ignored.
		        	if (single_data.length < 4) {
		        		continue;
		        	}
		        	String str0=single_data[0];
		        	String str1=single_data[1];
		        	String str2=single_data[2];
		        	String str3=single_data[3];
					
					// Fields are passed in the order 0, 3, 1, 2, so the constructor's argument
					// order differs from the order on the wire.
					listWh.add(new WarehouseHelper(str0,str3,str1,str2));
				}
				// A new adapter is built over the same list, which still starts with the
				// placeholder, and it replaces the adapter set in onCreate.
				Custom_Warehouse_Spinner adapter=new Custom_Warehouse_Spinner(CgmscWarehouseLoginActivity.this, R.layout.custom_warehouse_spinner, listWh);
				spnCGMSCWHLogin.setAdapter(adapter);
				adapter.notifyDataSetChanged();
			}catch(Exception e){
				
			}
		}
	}
	
	//*******************Login Async Task for CGMSC WareHouse***************************
	class AsyncCgmscWhLogin extends AsyncTask<String, String, String>{
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// Reuses the shared pDialog field, replacing the reference left by the list task.
				pDialog = new ProgressDialog(CgmscWarehouseLoginActivity.this);
				pDialog.setTitle("Check Warehouse Login");
				pDialog.setMessage("Please wait...");
				pDialog.setCancelable(false);
				pDialog.setIndeterminate(false);
				pDialog.show();
			}

			@Override
			protected String doInBackground(String... params) {
				strLoginResponse=WebService.checkCGMSCWhLogin(strUserId, strPassword, "CheckLoginWH");
				Log.d("Cgmsc Wh Login Response", strLoginResponse);
				return null;
			}

			@Override
			protected void onPostExecute(String result){
				super.onPostExecute(result);
				if(pDialog!=null){
					pDialog.dismiss();
				}
				try{
						// Compared without regard to case; any other reply, including WSFAIL,
						// falls through to the error toast.
						if (strLoginResponse.equalsIgnoreCase("Success")) {
							// The third argument is an empty string; the warehouse id and name
							// come from the last spinner selection, not from the login reply.
							new WarehouseSessionManager(CgmscWarehouseLoginActivity.this)
									.createUserLoginSession("WHLOGIN",strUserId,"",strGetWhId,strGetWhName);
							
							Intent login = new Intent(CgmscWarehouseLoginActivity.this, CgmscWarehouseHomeActivity.class);
							startActivity(login);
							// Finishing here means back navigation from the home screen does not
							// return to the login form.
							finish();
							
						}else{
							Toast mToast =Toast.makeText(CgmscWarehouseLoginActivity.this, "Please Enter Correct EmailId/Password", Toast.LENGTH_LONG);
							mToast.show();
							mToast.setGravity(Gravity.CENTER, 0, 0);
						} 
					}catch(Exception e){
				}
			}
	}//End Asynnchronous Task
	
	/* ********************************************************************************************************
	 * **************************Navigation Bar for Back Button***************************************
	 * **********************************************************************************************************/
	public void headerNavigation() {
		// Inflates the back-only header and installs it as the action bar's custom view. The back
		// button is then looked up through the activity, after setCustomView has attached the
		// header.
		LayoutInflater inflatercall_1 = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflatercall_1.inflate(R.layout.header_back_only, null);
		
		// ENABLE HOME BUTTON
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		// SET BACKGROUND COLOR
		getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));
		getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));
		getActionBar().setCustomView(v);
		
		// Back Btn Click
		((ImageButton) findViewById(R.id.imgBackBtn)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back simply closes this screen.
				finish();
			}
		});
		
	}

}
