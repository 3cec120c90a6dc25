/*
 * Shows the home menu after login. onCreate sets up the custom action bar, reads the stored
 * session through MinisterHealthSessionManager, then fills a grid from two parallel arrays of
 * icons and labels. A tap on a cell is dispatched by its position to a report screen, and the last
 * cell ends the session. The header has a back button that closes this screen and an update button
 * that opens the app's store page. The session must be read before the widgets are built, because
 * the welcome text uses it.
 */
package com.weldelin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.galvodor.edl_cgms.CGMSCTotalDurgStockActivity;
import com.galvodor.edl_cgms.FacilityFilterActivity;
import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WarehouseStockActivity;
import com.lornero.Custom_menu_grid_adpter;
import com.welnorix.PSDashboradItemInfoActivity;

import java.util.HashMap;

public class MinisterHomeActivity extends Activity {
	ImageButton imgBackBtn, imgLeftMenu, imgHome, imgUpdate;
	TextView tvLoginMinisterUser;
	MinisterHealthSessionManager ministerHealthSessionManager;
	GridView gridMinisterMenu;
	String strLoginType;
	
	
	/**
	 * Icons and menuName are matched by index, so both arrays must keep the same length and order;
	 * the click handler below depends on that same order.
	 */
	public int [] mThumbIds = {
			R.drawable.ic_n_cgmsc_rpt_b,
			R.drawable.ic_n_cgmsc_rpt_a,
			R.drawable.ic_n_cgmsc_rept,
			R.drawable.ic_cgmsc_item_stock,
			R.drawable.ic_cgmsc_health_facility_nb,
			R.drawable.ic_fac_stock_new,
			R.drawable.ic_n_cgmsc_rpt_c,
			R.drawable.ic_n_cgmsc_exit
    };
		
	public String [] menuName = { 
    		"Item Dashboard",
    		"Value Dashboard",
    		"Total Stock",
    		"Warehouse Stock",
    		"Health Facility Stock",
    		"Drug Wise Facility Stock",
    		"Distribution",
    		"Logout"
    	 };
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_minister_home);
		headerNavigation();
		// Must run before widgetsMinister, which reads strLoginType for the welcome text.
		session_minister_home();
		widgetsMinister();
	}
	private void session_minister_home(){
		
		  ministerHealthSessionManager = new MinisterHealthSessionManager(this);
		  HashMap<String, String> user = ministerHealthSessionManager.getUserDetails();	
 		  // The value shown as the login type is whatever is stored under KEY_USERID; the login
 		  // screen saves its display label in that slot.
 		  strLoginType = user.get(MinisterHealthSessionManager.KEY_USERID);
		  Log.d("Login Type:", strLoginType);
	}
	
	public void widgetsMinister(){
		tvLoginMinisterUser=(TextView)findViewById(R.id.tvLoginMinisterUser);
		gridMinisterMenu = (GridView)findViewById(R.id.gridMinisterMenu);
		
		
		tvLoginMinisterUser.setText("Welcome:"+strLoginType);
        gridMinisterMenu.setAdapter(new Custom_menu_grid_adpter(MinisterHomeActivity.this, R.layout.custom_menu_grid_view, 
				     menuName,mThumbIds));
        
        gridMinisterMenu.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Positions follow menuName from 0 (Item Dashboard) to 7 (Logout). The branches
				// are not in index order, so check the number rather than the sequence: position 6
				// (Distribution) opens MinisterFacilityActivity and 4 opens
				// FacilityFilterActivity.
				if (position == 0) {
                        
					Intent i = new Intent(MinisterHomeActivity.this,PSDashboradItemInfoActivity.class);
					startActivity(i);
				}
				else if (position == 1) {
					Intent i = new Intent(MinisterHomeActivity.this,ValueDashboardActivity.class);
					startActivity(i);
				}
				else if (position == 2) {
					Intent i = new Intent(MinisterHomeActivity.this,CGMSCTotalDurgStockActivity.class);
					startActivity(i);
				} 
				else if (position == 3) {
					
					Intent i = new Intent(MinisterHomeActivity.this,WarehouseStockActivity.class);
					startActivity(i);
				}
				else if(position==6){
					Intent i = new Intent(MinisterHomeActivity.this,MinisterFacilityActivity.class);
					startActivity(i);
				}
				else if(position==5){
					Intent i = new Intent(MinisterHomeActivity.this,DrugWiseFacStockFilterActivity.class);
					startActivity(i);
				}
				else if(position==4){
					Intent i = new Intent(MinisterHomeActivity.this,FacilityFilterActivity.class);
					startActivity(i);
				}
				else if(position==7){
					// Clears the stored session and starts the home activity with the CLEAR_TOP
					// and NEW_TASK flags; this screen itself is not finished here.
					ministerHealthSessionManager.logoutUser();
				} 
			}
		});
        
	}
	public void headerNavigation() {
		LayoutInflater mInflater = (LayoutInflater) this
				.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
		// The view is inflated with no parent and then installed as the action bar's custom view.
		View mCustomView = mInflater.inflate(R.layout.header_back_update_only,
				null);
		imgUpdate = (ImageButton) mCustomView.findViewById(R.id.imgUpdate);
		imgBackBtn = (ImageButton) mCustomView.findViewById(R.id.imgBackBtn);
		/* adding ACTION BAR */
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		// Background and icon use the same header colour, so no separate icon stands out.
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(this.getResources().getColor(
						R.color.header_color)));
		getActionBar().setIcon(
				new ColorDrawable(this.getResources().getColor(
						R.color.header_color)));
		getActionBar().setCustomView(mCustomView);
		imgBackBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
               finish();
			}
		});
		/*---update app----*/
		imgUpdate.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				AlertDialog alertDialog = new AlertDialog.Builder(
						MinisterHomeActivity.this).create();

				// Setting Dialog Title
				alertDialog.setTitle("Check Update For App");

				// Setting Dialog Message
				alertDialog.setMessage("CGMSC DRUG INFO");
				// Setting Icon to Dialog
				alertDialog.setIcon(R.drawable.ic_software_update);

				// Setting OK Button
				alertDialog.setButton("Go To App Store",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								String link = getPackageName();
								startActivity(new Intent(Intent.ACTION_VIEW, Uri
										.parse("market://details?id=" + link)));
							}
						});
				alertDialog.show();
				
			}
		});
	}
	
}
