/*
 * Shows the installed app's version name and a left drawer of menu labels that open the app's
 * other screens. It also installs a custom action-bar header with menu, home and back buttons.
 * onCreate fills the label list before building the adapter, and the adapter reads labels and
 * count straight from that list. A tapped row is matched by its exact label text to pick the
 * screen to start or the share chooser to open.
 */
package com.galvodor.edl_cgms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evdazo.MenuIcon;
import com.evdazo.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AboutAppActivity extends Activity{
	String vName;
	TextView tvVersionName;
	
	Intent in;
	/**
	 * Static, so its value is shared by every instance of this activity and outlives any single
	 * one.
	 */
	static boolean flagMenu;
	static String menus;
	Context context;

	ListView mDrawerList_Left;
	ImageButton imgRightMenu,imgHomeMenu,imgBackBtn,imgLeftMenu;
	ListItemsAdapter_Left Left_Adapter;
	
	/**
	 * These are the real drawer contents. The adapter's getItem and getCount read from this list,
	 * not from the list given to the ArrayAdapter.
	 */
	ArrayList<String> dataArray_left = new ArrayList<String>();
	/**
	 * Holds one placeholder object per label, only so the ArrayAdapter has a backing list of
	 * matching size.
	 */
	ArrayList<Object> objectArray_left = new ArrayList<Object>();

	int leftmenu_left=5, leftmemu_top=10,leftmenu_right=5,leftmenu_bottom=10;

	int k = 0, j = 0;
	
	MenuIcon menu=new MenuIcon();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_app);
		
		tvVersionName=(TextView) findViewById(R.id.tvVersionName);
		
		// pInfo stays null if the package lookup throws.
		PackageInfo pInfo = null;
		try {
			pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		vName=pInfo.versionName;
		tvVersionName.setText(vName);
		// This second setText replaces the first one. With versionName "1.2", for example, the
		// label reads "Version 1.2".
		tvVersionName.setText("Version "+vName);
		
		mDrawerList_Left = (ListView) findViewById(R.id.drawer_list_left);
		mDrawerList_Left.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				parent.getPositionForView(view);

				// getItemAtPosition returns the adapter's overridden getItem, which is the label
				// string. Each check below compares that exact text, and a label matching none of
				// them does nothing.
				menus = mDrawerList_Left.getItemAtPosition(position).toString();
				if (menus.equals("Home")) {

					Intent in = new Intent(getApplicationContext(),
							HomeActivity.class);
					startActivity(in);

				}
				if (menus.equals("About CGMSC")) {

					Intent in = new Intent(getApplicationContext(),
									AboutCGMSCActivity.class);
							startActivity(in);
					

				}
				if (menus.equals("About App")) {

					Intent in = new Intent(getApplicationContext(),
								AboutAppActivity.class);
						startActivity(in);

				}
				if (menus.equals("Search Drugs")) {
					Intent in = new Intent(getApplicationContext(),
							MainActivityClass.class);
					startActivity(in);

				}
				if (menus.equals("Facility Issue")) {

					Intent in = new Intent(getApplicationContext(),
							FacilityIssueActivity.class);
					startActivity(in);
				}
				if (menus.equals("Drug Wise Issue")) {

					Intent in = new Intent(getApplicationContext(),
							DrugWiseIssueActivity.class);
					startActivity(in);
				}
				if (menus.equals("Warehouse Stock")) {

					Intent in = new Intent(getApplicationContext(),
							WarehouseStockActivity.class);
					startActivity(in);
				}
				if (menus.equals("Total Stock")) {

					Intent in = new Intent(getApplicationContext(),
							CGMSCTotalDurgStockActivity.class);
					startActivity(in);
				}
				
				
				if (menus.equals("Contact Us")) {

					Intent in = new Intent(getApplicationContext(),
							ContactUsActivity.class);
					startActivity(in);
				}
				if (menus.equals("Feedback")) {

					Intent in = new Intent(getApplicationContext(),
							FeedbackCGMSActivity.class);
					startActivity(in);
				}

				
				
				// Opens the system chooser with a plain-text ACTION_SEND carrying a subject and
				// the store-page text.
				if (menus.equals("Share")) {

					Intent sharingIntent = new Intent(
							android.content.Intent.ACTION_SEND);
					sharingIntent.setType("text/plain");
					String shareBody = "https://play.google.com/store/apps/details?id=com.galvodor.edl_cgms";
					sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
							"CGMSC DRUG INFO");
					sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
							shareBody);
					startActivity(Intent.createChooser(sharingIntent, "Share Via:"));

				}

			}
		});
		
		
		// Order matters here. The labels must be filled before RefreshListView sizes the
		// placeholder list and attaches the adapter.
		headerNavigation();
		Fill_LeftListAfterUsreLogin();
		RefreshListView();
	}
	
	public void headerNavigation() {
		LayoutInflater mInflater= (LayoutInflater)getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		View v=mInflater.inflate(R.layout.header,null);
		
		imgLeftMenu = (ImageButton)v. findViewById(R.id.imgLeftMenu);

		
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setBackgroundDrawable(new ColorDrawable(getResources()
				.getColor(R.color.list_divider_color)));
		getActionBar().setIcon(
				new ColorDrawable(getResources().getColor(
						android.R.color.white)));
		getActionBar().setCustomView(v);
		
		imgLeftMenu.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// Each tap flips flagMenu between true and false.
				if (flagMenu == false) {
					
					flagMenu = true;
				} else {
					
					flagMenu = false;
				}
			}
		});
		
		
		imgHomeMenu=(ImageButton) v.findViewById(R.id.imgHomeMenu);
		imgBackBtn=(ImageButton) v.findViewById(R.id.imgBackBtn);
		imgHomeMenu.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(AboutAppActivity.this,HomeActivity.class);
				startActivity(intent);
				// Finishing removes this screen, so Home takes its place instead of stacking on
				// top of it.
				finish();
			}
		});
		
		imgBackBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	public void RefreshListView() {
		objectArray_left.clear();
		// Adds one placeholder per label, so the eleven labels filled in onCreate give eleven
		// objects.
		for (int i = 0; i < dataArray_left.size(); i++) {
			Object obj = new Object();
			objectArray_left.add(obj);
		}
		Log.d("object array", objectArray_left.size() + "");

		Left_Adapter = new ListItemsAdapter_Left(objectArray_left, 1);
		mDrawerList_Left.setAdapter(Left_Adapter);
	}
	
	public void Fill_LeftListAfterUsreLogin() {
		dataArray_left.clear();
		dataArray_left.add("About CGMSC");
		dataArray_left.add("Home");
		dataArray_left.add("Search Drugs");
		dataArray_left.add("Facility Issue");
		dataArray_left.add("Drug Wise Issue");
		dataArray_left.add("Warehouse Stock");
		dataArray_left.add("Total Stock");
		dataArray_left.add("Share");	
		dataArray_left.add("Feedback");
		dataArray_left.add("About App");
		dataArray_left.add("Contact Us");
		
		k = 0;
	}
	
	private class ListItemsAdapter_Left extends ArrayAdapter<Object> {

		ViewHolder holder1;

		/**
		 * The row layout given to super is not what the rows display, because getView inflates
		 * R.layout.navigation itself.
		 */
		public ListItemsAdapter_Left(List<Object> listItems, int tye1) {

			super(AboutAppActivity.this, android.R.layout.simple_list_item_single_choice, listItems);
		}

		@Override
		public String getItem(int position) {
			return dataArray_left.get(position);
		}

		@Override
		public int getCount() {
			return dataArray_left.size();

		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		public int getItemInteger(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			
			// A fresh row is inflated on every call instead of reusing convertView, so each row
			// gets its own new ViewHolder set as its tag.
			View v = getLayoutInflater().inflate(R.layout.navigation, null);

			holder1 = new ViewHolder();
			holder1.text = (TextView) v.findViewById(R.id.txtData);
			holder1.iv = (ImageView) v.findViewById(R.id.imgView);
			v.setTag(holder1);
		
			
				String strMenu = dataArray_left.get(position);
				
				// Only the text is set here. The holder's image view keeps whatever the layout
				// defines.
				holder1.text.setText(dataArray_left.get(position));
				String string1 = holder1.text.getText().toString();
				
			

			return v;
		}
	}
}
