/*
 * Shows the About screen with a button that opens MainActivityClass. It also replaces the action
 * bar with a custom green header whose back button closes this screen. The header is installed
 * first, and its back button is looked up and wired only after that.
 */
package com.galvodor.edl_cgms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

import com.evdazo.MenuIcon;

import java.util.ArrayList;

public class AboutCGMSCActivity extends Activity{
	static boolean flagMenu;
	Context context;
	Intent in;
	Button btnGoToHome;
	
	ImageButton imgRightMenu,imgHomeMenu,imgBackBtn,imgLeftMenu;
	static String menus;
	ListView mDrawerList_Left;
	ArrayList<String> dataArray_left = new ArrayList<String>();
	ArrayList<Object> objectArray_left = new ArrayList<Object>();
	

	int leftmenu_left=5, leftmemu_top=10,leftmenu_right=5,leftmenu_bottom=10;

	int k = 0, j = 0;
	MenuIcon menu=new MenuIcon();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_us);
		
		btnGoToHome=(Button) findViewById(R.id.btnGoToHome);
		btnGoToHome.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent in = new Intent(AboutCGMSCActivity.this,
						MainActivityClass.class);
				// finish is not called here, so this screen stays on the back stack and Back
				// returns to it.
				startActivity(in);
			}
		});
		
		headerNavigation();
	}
	
	public void headerNavigation() {
		LayoutInflater mInflater= (LayoutInflater)getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		View v=mInflater.inflate(R.layout.header_back_only,null);
		
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setBackgroundDrawable(new ColorDrawable(getResources()
				.getColor(R.color.color_green)));
		getActionBar().setIcon(
				new ColorDrawable(getResources().getColor(R.color.color_green)));
		// This call is where the header view joins the window, which is why the back button lookup
		// and its listener come after it.
		getActionBar().setCustomView(v);
		
	
		((ImageButton) findViewById(R.id.imgBackBtn)).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
