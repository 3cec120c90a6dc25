/*
 * Shows a drug search screen with a category radio group, three search-mode buttons, a left
 * navigation list and a custom action bar. onCreate binds the views, wires the navigation
 * listener, builds the action bar, fills the labels and attaches the adapter, then sets the
 * remaining listeners. A radio choice shows a toast naming the category, and the category and code
 * buttons move the selected green background between the three buttons. showAlertDialog builds a
 * dialog whose OK button opens the system settings screen. The navigation labels in
 * Fill_LeftListAfterUsreLogin must match the string checks in the item listener exactly.
 */
package com.galvodor.edl_cgms;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class SearchDrugActivity extends Activity {
    
    ImageButton imgLeftMenu,imgRightMenu,imgHomeMenu;
	ListView mDrawerList_Left;
	ListItemsAdapter_Left Left_Adapter;
	/**
	 * Menu labels in display order; the adapter takes its row count and row text from here.
	 */
	ArrayList<String> dataArray_left = new ArrayList<String>() ;
	/**
	 * One placeholder object per label, kept only as ArrayAdapter's backing list.
	 */
	ArrayList<Object> objectArray_left  = new ArrayList<Object>();
	/**
	 * Label of the last tapped navigation row; being static, it is shared by every instance of
	 * this class.
	 */
	static String menus;
	static boolean flagMenu;
	int leftmenu_left=5,leftmemu_top=10,leftmenu_right=5,leftmenu_bottom=10;
	int k = 0;
	int j = 0;
	Intent in;
	
	Button btnSCategory,btnSCode,btnSName;

	LinearLayout linearLayoutSearch;
	RadioGroup radGroupSearchDrug;
	/**
	 * The four category choices inside radGroupSearchDrug; the group's listener switches on their
	 * ids.
	 */
	RadioButton radBtnDurg_S,radBtnAyush_S,radBtnConsumable_S,radBtnSuture_S;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_drug);
		
		btnSCategory=(Button)findViewById(R.id.btnSCategory);
		btnSCode=(Button)findViewById(R.id.btnSCode);
		btnSName=(Button)findViewById(R.id.btnSName);
		linearLayoutSearch=(LinearLayout)findViewById(R.id.linearLayoutSearch);
		
		radGroupSearchDrug=(RadioGroup)findViewById(R.id.radGroupSearchDrug);
		radBtnDurg_S=(RadioButton)findViewById(R.id.radBtnDurg_S);
		radBtnAyush_S=(RadioButton)findViewById(R.id.radBtnAyush_S);
		radBtnConsumable_S=(RadioButton)findViewById(R.id.radBtnConsumable_S);
		radBtnSuture_S=(RadioButton)findViewById(R.id.radBtnSuture_S);
		
		mDrawerList_Left = (ListView) findViewById(R.id.drawer_list_left);
		mDrawerList_Left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View selectedView, int selectedIndex, long id) {
				parent.getPositionForView(selectedView);					
				
			
				// The adapter's getItem returns the label string, so this yields text such as
				// "Home". Each check below needs an exact match, so "About Us" here must stay the
				// same as the label added in Fill_LeftListAfterUsreLogin.
				menus = mDrawerList_Left.getItemAtPosition(selectedIndex).toString();
			
				
				if(menus.equals("Home"))
				{
					Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
					startActivity(intent);
				}
				
				if(menus.equals("About Us"))
				{
					Intent intent = new Intent(getApplicationContext(),AboutCGMSCActivity.class);
					startActivity(intent);
				}
				
				if(menus.equals("About App"))
				{
					Intent intent = new Intent(getApplicationContext(), AboutAppActivity.class);
					startActivity(intent);
				}
				
				if(menus.equals("Search Drugs"))
				{
					Intent intent = new Intent(getApplicationContext(), MainActivityClass.class);
					startActivity(intent);
				}
				
				if(menus.equals("Facility Issue"))
				{
					Intent intent = new Intent(getApplicationContext(), FacilityIssueActivity.class);
					startActivity(intent);
				}
				

				if(menus.equals("Drug Wise Issue"))
				{
					Intent intent = new Intent(getApplicationContext(), DrugWiseIssueActivity.class);
					startActivity(intent);
				}
				

				if(menus.equals("Warehouse Stock"))
				{
					Intent intent = new Intent(getApplicationContext(), WarehouseStockActivity.class);
					startActivity(intent);
				}
				
				if(menus.equals("Total Stock"))
				{
					Intent intent = new Intent(getApplicationContext(), CGMSCTotalDurgStockActivity.class);
					startActivity(intent);
				}
				

				if(menus.equals("Contact Us"))
				{
					Intent intent = new Intent(getApplicationContext(), ContactUsActivity.class);
					startActivity(intent);
				}

				if(menus.equals("Feedback"))
				{
					Intent intent = new Intent(getApplicationContext(), FeedbackCGMSActivity.class);
					startActivity(intent);
				}
				
				// Share sends plain text through a system chooser instead of opening a screen of
				// this app.
				if(menus.equals("Share"))
				{
					Intent sendIntent = new Intent();
				    sendIntent.setAction(Intent.ACTION_SEND);
				    sendIntent.setType("text/plain");
				    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "CGMSC DRUG INFO");
				    sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.galvodor.edl_cgms");
				    startActivity(Intent.createChooser(sendIntent, "Share Via:"));
				}
			}
		});		
	
		// Fill must run before RefreshListView, which creates one placeholder per label; the 11
		// labels give 11 placeholders.
		headerNavigation();
		Fill_LeftListAfterUsreLogin();
		RefreshListView();
		
		// Keeps the soft keyboard hidden when this window gains focus, even if a text field would
		// otherwise request it.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// Fires only when the checked id changes, so tapping the button that is already checked
		// shows no toast; any id not listed falls through the switch without effect.
		radGroupSearchDrug.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group,

                        int checkedId) {

                    // find which radio button is selected

                    switch (checkedId) {
                    case R.id.radBtnDurg_S:

                        Toast.makeText(SearchDrugActivity.this, "Durg", Toast.LENGTH_LONG)

                                .show();

                        break;

                    case R.id.radBtnAyush_S:

                        Toast.makeText(SearchDrugActivity.this, "Ayush", Toast.LENGTH_LONG)

                                .show();

                        break;

                     case R.id.radBtnConsumable_S:

                        Toast.makeText(SearchDrugActivity.this, "Consumable", Toast.LENGTH_LONG)

                                .show();

                        break;
                    case R.id.radBtnSuture_S:

                        Toast.makeText(SearchDrugActivity.this, "Suture", Toast.LENGTH_LONG)

                                .show();

                        break;

                    }

                }

            });
		
		// Marking category as selected resets both other buttons to the plain drawable, so at most
		// one of the three shows as selected.
		btnSCategory.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View view) {
				btnSCode.setBackgroundResource(R.drawable.custom_button_green);
				btnSCategory.setBackgroundResource(R.drawable.custom_button_green_selected);
				btnSName.setBackgroundResource(R.drawable.custom_button_green);
			}
		});
		
		// Same swap as above, with code selected and the other two reset.
		btnSCode.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View view) {
				btnSCode.setBackgroundResource(R.drawable.custom_button_green_selected);
				btnSCategory.setBackgroundResource(R.drawable.custom_button_green);
				btnSName.setBackgroundResource(R.drawable.custom_button_green);
			}
		});
		
		btnSName.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View view) {
			}
		});
		
}
	/**
	 * Builds and shows a one-button dialog from the given title and message. Pressing OK leaves
	 * this screen for the system settings screen via ACTION_SETTINGS.
	 */
	public void showAlertDialog(Context context, String title, String message,Boolean status) 
    {
         // The dialog is built with the passed context rather than this activity, but OK still
         // starts settings through this activity.
         AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        // Setting Dialog Title
        alertDialog.setTitle(title);
        // Setting Dialog Message
        alertDialog.setMessage(message);
        // Setting alert dialog icon
        alertDialog.setIcon((status) ? R.drawable.ic_cgmsc_internet : R.drawable.ic_cgmsc_internet);        
        // Setting OK Button
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() 
        {
            public void onClick(DialogInterface dialog, int which) 
            {            	
            	Intent dialogIntent = new Intent(android.provider.Settings.ACTION_SETTINGS);
				startActivity(dialogIntent);
            }
        });
        // Showing Alert Message
        alertDialog.show();
    }	
	public void headerNavigation()
	{
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);		
		final View customNav = inflater.inflate(R.layout.header, null );		
		// Left menu button reference taken from the inflated header.
		imgLeftMenu=(ImageButton)customNav.findViewById(R.id.imgLeftMenu);
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		// Custom display must be enabled, or the header passed to setCustomView is not shown.
		getActionBar().setDisplayShowCustomEnabled(true);		 
		getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor( R.color.list_divider_color)));		
		// A transparent drawable replaces the launcher icon so that no icon appears beside the
		// custom header.
		getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));	
		// show the given custom view in the action bar.
		getActionBar().setCustomView(customNav);
		imgHomeMenu=(ImageButton)customNav.findViewById(R.id.imgHomeMenu);
		// The header's back button is kept in imgRightMenu and, like the home button, starts
		// HomeActivity rather than finishing this screen.
		imgRightMenu=(ImageButton)customNav.findViewById(R.id.imgBackBtn);		
		
		imgHomeMenu.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View view) {
				Intent in=new Intent(SearchDrugActivity.this,HomeActivity.class);
				startActivity(in);
		}		
	});	
		
		imgRightMenu.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View view) {
				Intent in=new Intent(SearchDrugActivity.this,HomeActivity.class);
				startActivity(in);
		}		
	});
		
	}
	
	/**
	 * Holds the row views that getView looks up and stores as the row tag.
	 */
	private class ViewHolder
	{
		TextView text,textcounter;
		ImageView iv;
	}	
	
		/**
		 * Navigation adapter: getCount and getItem read dataArray_left directly, so the Object
		 * list passed in only backs ArrayAdapter; the resource argument is ignored.
		 */
		private class ListItemsAdapter_Left extends ArrayAdapter<Object>{
		ViewHolder holder;
		public ListItemsAdapter_Left(List<Object> objects,int resource) {
			super(SearchDrugActivity.this,android.R.layout.simple_list_item_single_choice, objects);
		}
		@Override
		public long getItemId(int position) {
			return position;
		}
		@Override
		public String getItem(int position) {
			return dataArray_left.get(position);
		}	
		public int getItemInteger(int position) {					
			return position;
		}
		@Override
		public int getCount() {		
			return dataArray_left.size();
		}
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Inflates a new row on every call, ignoring convertView; only the label text is set
			// from dataArray_left.
			View vi = getLayoutInflater().inflate(R.layout.navigation, null);
			holder = new ViewHolder();
			holder.text = (TextView) vi.findViewById(R.id.txtData);
			holder.iv=(ImageView)vi.findViewById(R.id.imgView);
			vi.setTag(holder);
			String data = dataArray_left.get(position);			
			holder.text.setText(dataArray_left.get(position));
			String item = holder.text.getText().toString();		
			return vi;			
		}		
	}
	
	public void RefreshListView()
	{	
		// Clearing first keeps repeated calls from growing the placeholder list; a new adapter
		// replaces the previous one each time.
		objectArray_left.clear();			
		for(int i=0;i<dataArray_left.size();i++)
			{
				Object insertObj = new Object();
				objectArray_left.add(insertObj);
			}		
		Log.d("object array",""+objectArray_left.size());
		Left_Adapter = new ListItemsAdapter_Left(objectArray_left,1);
		mDrawerList_Left.setAdapter(Left_Adapter);		
	}	
	
	public void Fill_LeftListAfterUsreLogin() 
	{
		// Clearing first stops repeated calls from duplicating rows; the add order is the row
		// order shown in the drawer.
		dataArray_left.clear();
		dataArray_left.add("About Us");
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
	      	k=0;
	}
}
