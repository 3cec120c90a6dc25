/*
 * Lets a signed-in user pick a district, a facility type, one facility and a date range, then
 * opens the issue-details screen for that facility. onStart fills the district and facility-type
 * spinners from two local SQLite databases. Choosing a type, or choosing a district while a type
 * is selected, queries a third database for the matching facilities. The selected facility's id
 * and name are kept in fields and read when the show-details control is tapped, after the date
 * range passes validateFragment. A left drawer of text labels and a custom action-bar header
 * handle navigation to the other screens.
 */
package com.galvodor.edl_cgms_admin;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.galvodor.edl_cgms.AboutAppActivity;
import com.galvodor.edl_cgms.AboutCGMSCActivity;
import com.galvodor.edl_cgms.ContactUsActivity;
import com.galvodor.edl_cgms.FacilityIssueDetailsActivity;
import com.galvodor.edl_cgms.FeedbackCGMSActivity;
import com.galvodor.edl_cgms.HomeActivity;
import com.galvodor.edl_cgms.R;
import com.zenbetra.DistrictDatabase;
import com.zenbetra.FacilitiesDatabase;
import com.zenbetra.FacilityTypeDatabase;
import com.evdazo.DistrictHelper;
import com.evdazo.FacilitesRecord;
import com.evdazo.FacilitesTypeHelper;
import com.evdazo.MenuIcon;
import com.evdazo.UserSessionManagerCgmsc;
import com.evdazo.ViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class CgmscLoginFacilityListActivity extends Activity

{
   /**
    * Row values from the cursor loops are written into these shared fields before each helper
    * object is built. strFacilities and strFacilitesName hold the currently chosen facility, which
    * is what gets passed on to the details screen.
    */
   String distID,distName,strFacID,strFacName,strFacCode,strAllFacID,strAllFacName,strAllFacTypeID,strAllFacDist,strAllFacNhm,
    		strFacilities,strFacilitesName;
   /**
    * Kept as statics, so the last chosen district id and facility-type id outlive this instance
    * and are combined in the facility query.
    */
   static String distStoreID,facStoreID;
   ArrayList<DistrictHelper> listDist=new ArrayList<DistrictHelper>();
   ArrayList<FacilitesTypeHelper> listFac=new ArrayList<FacilitesTypeHelper>();
   /**
    * Backs the facility spinner; it is cleared and refilled in place so facAllAdapter can simply
    * be notified.
    */
   ArrayList<FacilitesRecord> listAllFac=new ArrayList<FacilitesRecord>();
   ArrayAdapter<FacilitesTypeHelper> facAdapter;
   ArrayAdapter<FacilitesRecord> facAllAdapter;
   ArrayAdapter<DistrictHelper> distAdapter;
   Spinner spnCLSearchDistrict,spnCLSelectHealthFacilities,spnCLSelectHealthFacilitiesType;
   TextView tvCLHealthFacilities,txtCLFecFromDate,txtCLFecToDate,tvCLFromDate,tvCLToDate;
   TextView btnCLShowFacilityDetails;
   String[] array={"Select District"};
   private int pYear;
   private int pMonth;
   private int pDay;
   static final int DATE_DIALOG_ID = 0;
   static final int DATE_DIALOG_ID_TO=1;
   Calendar c = Calendar.getInstance();
   Date fromDate,toDate;
   String[] facilityType={"Select Facilites","C.H.C","P.H.C","D.H","Civil Hospital","Medical College"};
   SimpleDateFormat format;
   
   /**
    * strFromDDate and strToDate hold the text last written by the two date pickers, in the same
    * dd-MM-yyyy shape that format parses.
    */
   String strFromDDate,strToDate,dateDiff;
   private int oldYear;
   private int oldMonth;
   private int oldDay;
   /**
    * Whole-day gap from the from date to the to date, written by the show-details click before
    * validateFragment reads it; it keeps its previous value when parsing fails.
    */
   long diffDays;
   Intent in;
   
   
   UserSessionManagerCgmsc session;
   
   /*LeftSideBar*/
   
	ImageButton imgHomeMenu,imgBackBtn;
	Button btnShowFacilityDetails;
	ImageButton imgLeftMenu,imgRightMenu;
	ListView mDrawerList_Left;
	
	ListItemsAdapter_Left Left_Adapter;
	/**
	 * Drawer labels; the adapter reads its count and every row text from this list, not from
	 * objectArray_left.
	 */
	ArrayList<String> dataArray_left=new ArrayList<String>();
	ArrayList<Object> objectArray_left=new ArrayList<Object>();
	int leftmenu_left=5;
	int leftmemu_top=10;
	int leftmenu_right=5;
	int leftmenu_bottom=10;
	int k=0;
	int j=0;
	MenuIcon menu=new MenuIcon();
	static boolean flagMenu;
	/**
	 * Holds the label of the last tapped drawer row, which the click handler compares against
	 * fixed strings.
	 */
	static String menus;
   
	
	/*LeftSideBar*/

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cgmsc_login_facility_list);
		
		// Views must be bound here before any adapter or listener below is attached to them.
		cgmscLoginFacilityListWidgets();
		session=new UserSessionManagerCgmsc(getApplicationContext());
				
		
		
		// Both date pickers write text in this day-month-year pattern, and the show-details click
		// parses it back with the same object, so the two must stay in step.
		format=new SimpleDateFormat("dd-MM-yyyy");
		fromDate=null;
			
		toDate=null;
		
		
		// This adapter is replaced in onStart by one over the same listDist, which runs after
		// onCreate on every start.
		distAdapter=new ArrayAdapter<DistrictHelper>(this,android.R.layout.simple_spinner_dropdown_item,listDist);
		spnCLSearchDistrict.setAdapter(distAdapter);
		spnCLSearchDistrict.setSelection(0);
		
		facAdapter=new ArrayAdapter<FacilitesTypeHelper>(this,android.R.layout.simple_spinner_dropdown_item,listFac);
		spnCLSelectHealthFacilities.setAdapter(facAdapter);
		
		
      spnCLSelectHealthFacilities.setSelection(0);
      // The third spinner lists individual facilities, not types, despite its name.
      facAllAdapter=new ArrayAdapter<FacilitesRecord>(this,android.R.layout.simple_spinner_dropdown_item,listAllFac);
      spnCLSelectHealthFacilitiesType.setAdapter(facAllAdapter);
      
      
      final Calendar c = Calendar.getInstance();
  	pYear = c.get(Calendar.YEAR);
      pMonth = c.get(Calendar.MONTH);
      pDay = c.get(Calendar.DAY_OF_MONTH);
  	
  	
      
      // Selecting a district re-runs the facility-type listener by hand, so the facility list is
      // rebuilt for the new district without the user touching the type spinner.
      spnCLSearchDistrict.setOnItemSelectedListener(new  OnItemSelectedListener() {
			
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				
				// distStoreID is static, so the last chosen district is shared across instances of
				// this activity. Changing the district reloads the facilities for the selected
				// facility type.
				distStoreID=((DistrictHelper)arg0.getItemAtPosition(arg2)).getDistID();				
				// When the type spinner is still empty its position is INVALID_POSITION, and the
				// re-run is skipped, so no query is made without a type.
				int typePos=spnCLSelectHealthFacilities.getSelectedItemPosition();
				if(typePos!=AdapterView.INVALID_POSITION)
					spnCLSelectHealthFacilities.getOnItemSelectedListener().onItemSelected(spnCLSelectHealthFacilities, spnCLSelectHealthFacilities.getSelectedView(), typePos, spnCLSelectHealthFacilities.getSelectedItemId());
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
		});
      
      spnCLSelectHealthFacilities.setOnItemSelectedListener(new  OnItemSelectedListener() {

		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1,
				int arg2, long arg3) {
			
			// The type id and the static district id together choose which facilities are loaded
			// below.
			facStoreID=((FacilitesTypeHelper)arg0.getItemAtPosition(arg2)).getFacID();
			String facTypeName=((FacilitesTypeHelper)arg0.getItemAtPosition(arg2)).getFacTypeName();
			tvCLHealthFacilities.setText(facTypeName);
			Log.d("@@@@@@@@@@@@@@@@@@@@@@@@CityID",facStoreID+distStoreID);
			// The old facilities are removed first, so a district and type with no matches leave
			// the spinner empty rather than showing stale rows.
			listAllFac.clear();
			spnCLSelectHealthFacilitiesType.setSelected(false);
				//District Select with Facilities Type
				
				
				SQLiteDatabase dbClient=new FacilitiesDatabase(CgmscLoginFacilityListActivity.this, "allfacilityName", null, 1).getWritableDatabase();
				
				// Both filters are bound as parameters, so ids are passed as values and never
				// spliced into the SQL text.
				String selectAllFacQuery="select * from facilityTable where facilitytypeid =? and districtid =?";
				Log.e("query",selectAllFacQuery);
				
				Cursor cursor=dbClient.rawQuery(selectAllFacQuery, new String[]{String.valueOf(facStoreID), String.valueOf(distStoreID)});
				while(cursor.moveToNext())
				{
					// Columns are read by position, so this relies on facilityTable listing id,
					// name, type id, district and the fifth field in that order.
					strAllFacID=cursor.getString(0);
					strAllFacName=cursor.getString(1);
					strAllFacTypeID=cursor.getString(2);
					strAllFacDist=cursor.getString(3);
					strAllFacNhm=cursor.getString(4);
					
					FacilitesRecord AllFacs=new FacilitesRecord(strAllFacID, strAllFacName, strAllFacTypeID, strAllFacDist, strAllFacNhm);
					listAllFac.add(AllFacs);
				}
				
				cursor.close();
				dbClient.close();
				
				// The first facility is taken as the current choice at once, because the spinner's
				// own listener does not fire for an empty list; with no rows both fields become
				// null.
				facAllAdapter.notifyDataSetChanged();
				strFacilities=listAllFac.isEmpty()?null:listAllFac.get(0).getAllFacID();
				strFacilitesName=listAllFac.isEmpty()?null:listAllFac.get(0).getAllFacName();
				if(!listAllFac.isEmpty())
					spnCLSelectHealthFacilitiesType.setSelection(0);
			
			
			
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
			
		}
    	  });
      spnCLSelectHealthFacilitiesType.setOnItemSelectedListener(new  OnItemSelectedListener() {

		@Override
		public void onItemSelected(AdapterView<?> arg0, View arg1,
				int arg2, long arg3) {
			
			// If the facility list is empty this listener does not fire; strFacilities is then
			// reset to null when the list is reloaded.
			strFacilities=((FacilitesRecord)arg0.getItemAtPosition(arg2)).getAllFacID();
			strFacilitesName=((FacilitesRecord)arg0.getItemAtPosition(arg2)).getAllFacName();
			
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
			
		}
	});
      
      /* pick the from date */
      tvCLFromDate.setOnClickListener(new  OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Opens a picker that also pre-fills the to date, so picking the from date first
				// saves the user a step.
				setFromDate();
							
				
			}
		});
      /* pick the to date */
      tvCLToDate.setOnClickListener(new  OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			setToDate();
			
		}
	});
      
      
      // Clicking parses both texts, computes the day gap, validates, and only then hands the
      // facility and dates to the details screen.
      btnCLShowFacilityDetails.setOnClickListener(new  OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			// The raw texts, not the parsed Date objects, are passed on as extras, so the next
			// screen receives the dd-MM-yyyy strings.
			String fromDate1=txtCLFecFromDate.getText().toString();
			String toDate2=txtCLFecToDate.getText().toString();
				
				try
				{
				   // A blank field throws ParseException here; it is only logged, and the blank
				   // case is then caught by validateFragment.
				   fromDate=format.parse(fromDate1);
				   toDate=format.parse(toDate2);
				   
				   Log.d("Date>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>.",""+fromDate+toDate);
				   
				   // Subtracting the millisecond timestamps gives the span, then integer division
				   // by 86,400,000 truncates to whole days; for example the 1st to the 30th of a
				   // month gives 29.
				   long diff = toDate.getTime() - fromDate.getTime();
					 
					diffDays = diff / (24 * 60 * 60 * 1000);
					
				    Log.d("Date Diff@@@@@@@@@@@@@@@@@@@@>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>",""+String.valueOf(diffDays));
			
		        }
			    
			   catch (ParseException e) 
			   { e.printStackTrace(); }
				
				 // Validation runs after the gap is computed because it checks diffDays, not the
				 // dates themselves.
				 if( validateFragment() == false) 
			        { 
			            return;
			        } 
				
				 
				 	// The USER extra is fixed to HOLOGIN on this screen, alongside the facility
				 	// id, its name and both date texts.
				 	Intent intent=new Intent(CgmscLoginFacilityListActivity.this,FacilityIssueDetailsActivity.class);
					intent.putExtra("FACID",strFacilities);
					intent.putExtra("FACNAME",strFacilitesName);
					intent.putExtra("FROMDATE",fromDate1);
					intent.putExtra("TODATE",toDate2);
					intent.putExtra("USER","HOLOGIN");
					
					startActivity(intent);
					// finish removes this screen from the back stack, so returning from the
					// details screen does not come back here.
					finish();
			
		}
	});
      
      session=new UserSessionManagerCgmsc(getApplicationContext());
   	
   	// The drawer list is looked up here rather than in cgmscLoginFacilityListWidgets, and must
   	// exist before RefreshListView sets its adapter.
   	mDrawerList_Left = (ListView) findViewById(R.id.drawer_list_left);
   	mDrawerList_Left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
  		
  		@Override
  		public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
  		{
  			int pos = parent.getPositionForView(view);
  			// getItemAtPosition goes through the adapter's overridden getItem, so this is the
  			// label string from dataArray_left.
  			menus= mDrawerList_Left.getItemAtPosition(position).toString();
  			 
  			// Each branch matches an exact label, so renaming a label in
  			// Fill_LeftListAfterUsreLogin without changing it here leaves that row doing nothing.
  			if(menus.equals("Home"))
  			{
  				Toast.makeText(getApplicationContext(), "You are in Home Page", Toast.LENGTH_LONG).show();
  			
  			}
  			
  			if(menus.equals("About CGMSC"))
  			{
  				Intent aboutCgmsc = new Intent(getApplicationContext(),AboutCGMSCActivity.class);
				startActivity(aboutCgmsc);  //Open Activity
				
  			}
  			
  			if(menus.equals("About App"))
  			{
  				Intent aboutApp = new Intent(getApplicationContext(),AboutAppActivity.class);
				startActivity(aboutApp);  //Open Activity
				
  			}
  				
						
					if(menus.equals("Contact Us"))
					{
						Intent aboutContactus = new Intent(getApplicationContext(),ContactUsActivity.class);
						startActivity(aboutContactus);
					}			
					if(menus.equals("Feedback"))
					{
						
						Intent feedBack = new Intent(getApplicationContext(),FeedbackCGMSActivity.class);
						startActivity(feedBack);					
					}	
					// Builds a plain-text send intent with a subject and body and lets the user
					// choose the target app through the system chooser.
					if(menus.equals("Share"))
					{
						
				        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
				        sharingIntent.setType("text/plain");		        		        
				        
							sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "CGMSC DRUG INFO" );
				            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.edl_cgms");
				       
				        startActivity(Intent.createChooser(sharingIntent, "Share Via:"));
						
					}	
					// Exit only finishes this activity; other activities already on the stack
					// stay.
					if(menus.equals("Exit"))
					{
						
						finish();						
					}				
  		}		
  	});
  	
	// The drawer labels must be filled before RefreshListView, because the adapter sizes itself
	// from dataArray_left.
	headerNavigation();
	Fill_LeftListAfterUsreLogin();
	RefreshListView();
	 
	
	}
	
	
	
	/*initialize all widget on CGMSC Login Facility List Activity*/
	  public void cgmscLoginFacilityListWidgets()
	  {
		  spnCLSearchDistrict=(Spinner)findViewById(R.id.spnCLSearchDistrict);
		  spnCLSelectHealthFacilities=(Spinner)findViewById(R.id.spnCLSelectHealthFacilities);
		  spnCLSelectHealthFacilitiesType=(Spinner)findViewById(R.id.spnCLSelectHealthFacilitiesType);
		  tvCLFromDate=(TextView)findViewById(R.id.tvCLFromDate);
		  tvCLToDate=(TextView)findViewById(R.id.tvCLToDate);
		  tvCLHealthFacilities=(TextView)findViewById(R.id.tvCLHealthFacilities);
		  txtCLFecFromDate=(TextView)findViewById(R.id.txtCLFecFromDate);
		  txtCLFecToDate=(TextView)findViewById(R.id.txtCLFecToDate);
		  btnCLShowFacilityDetails=(TextView)findViewById(R.id.btnCLShowFacilityDetails);
		  
	  }  
	  
	  
	  /**
	   * The picker opens on today's date, not on any date already shown in the field.
	   */
	  public void setFromDate()
	  {
		  
		  
		  Calendar mcurrentDate=Calendar.getInstance();
		    int mYear=mcurrentDate.get(Calendar.YEAR);
		    int mMonth=mcurrentDate.get(Calendar.MONTH);
		    int mDay=mcurrentDate.get(Calendar.DAY_OF_MONTH);
			    
			    
		    DatePickerDialog mDatePicker=new DatePickerDialog(CgmscLoginFacilityListActivity.this, new OnDateSetListener() {
		        public void onDateSet(DatePicker datepicker, int selectedYear,
		                int selectedMonth, int selectedDay) {
		            
		        	// The month and day get a leading zero below 10 so the text always has
		        	// two-digit day and month, matching dd-MM-yyyy.
		        	String sm1="",sd1="";
		             
		              if (selectedMonth+1<10){
		            	  
		            	   sm1 ="0";
		                }
		              
		              if (selectedDay<10){
		            	  
		                 sd1 ="0";
		                 }
		              
		                // DatePicker months start at zero, hence the plus one; the third month on
		                // day 5 becomes 05-03- followed by the year.
		                strFromDDate=sd1+String.valueOf(selectedDay)+"-"+sm1+String.valueOf(selectedMonth+1)+"-"+String.valueOf(selectedYear);
		              
		              txtCLFecFromDate.setText(strFromDDate);
		              
                  try {
		              // The text just written is parsed back so calendar arithmetic can roll the
		              // month and year over correctly when adding days.
		              Date dt=format.parse(txtCLFecFromDate.getText().toString());
					  Calendar c1 = GregorianCalendar.getInstance();
					  c1.setTime(dt);
					  
					  // default the to date to 29 days after the from date
					  c1.add(GregorianCalendar.DATE,29);	  
		              
		              // Adding 29 days makes the default span exactly the largest that
		              // validateFragment accepts.
		              txtCLFecToDate.setText(""+(format.format(c1.getTime())));
					
                     }
                   catch (ParseException e) 
                     {
				        e.printStackTrace();
			    	 }
		              
		        }
		    },mYear, mMonth, mDay);
		    mDatePicker.show();  
		    
	  }
	  
	  /**
	   * Unlike setFromDate, this only replaces the to date and never touches the from date.
	   */
	  public void setToDate()
	  {
		  Calendar mcurrentDate=Calendar.getInstance();
		    int mYear=mcurrentDate.get(Calendar.YEAR);
		    int mMonth=mcurrentDate.get(Calendar.MONTH);
		    int mDay=mcurrentDate.get(Calendar.DAY_OF_MONTH);
			    
			    
		    DatePickerDialog mDatePicker=new DatePickerDialog(CgmscLoginFacilityListActivity.this, new OnDateSetListener() {
		        public void onDateSet(DatePicker datepicker, int selectedYear,
		                int selectedMonth, int selectedDay) {
		             
		        	String sm="",sd="";
		             
		        	    if (selectedMonth+1<10){
		            	  
		            	   sm ="0";
		                }
		              
		              if (selectedDay<10){
		            	  
		                 sd ="0";
		                 }
		              
		                // Same zero-padding and one-based month as the from-date picker, so both
		                // fields parse with format.
		                strToDate=sd+String.valueOf(selectedDay)+"-"+sm+String.valueOf(selectedMonth+1)+"-"+String.valueOf(selectedYear);
		              
		              txtCLFecToDate.setText(strToDate);
		              
					  
		        }
		    },mYear, mMonth, mDay);
		    mDatePicker.show();  
		    
	  }
	  
	  
	    /*Validate the chosen date range*/
	
	private boolean validateFragment() {
	    // Blank input is rejected when either date field is empty. A difference of 30 days or
	    // more is refused, so 29 is the largest span accepted.
	    if (txtCLFecFromDate.getText().toString().equals("") || txtCLFecToDate.getText().toString().equals(""))
	        {Toast.makeText(CgmscLoginFacilityListActivity.this, "From Date & To Date Can Not Be Blank", Toast.LENGTH_SHORT).show();
	        // Each check returns at once after its toast, so only the first failing rule is
	        // reported.
	        return false;
	        }else if (diffDays<0)
       {
	    	// A negative gap means the to date lies before the from date.
	    	Toast.makeText(CgmscLoginFacilityListActivity.this, "To Date Can Not Be Before From Date", Toast.LENGTH_LONG).show();
		    return false;
       }else if (diffDays>=30)
       {
	    	// The limit is checked on truncated whole days, so 29 passes and 30 fails.
	    	Toast.makeText(CgmscLoginFacilityListActivity.this, "Days Should Not Be More Then 30 Days", Toast.LENGTH_LONG).show();
		    return false;
       }
	    
		return true;
	}

	@Override
	protected void onStart() {
		super.onStart();
			
		// onStart runs each time the screen becomes visible, so the list is cleared to avoid
		// duplicate districts after returning here.
		listDist.clear();
		// The placeholder row sits at position 0, ahead of the sorted districts, so the spinner
		// opens on it.
		listDist.add(new DistrictHelper("Select District")); // default selected district from array List
		// A fresh adapter is attached here, replacing the one set in onCreate, though both wrap
		// the same listDist.
		distAdapter=new ArrayAdapter<DistrictHelper>(this,android.R.layout.simple_spinner_item,listDist);
		spnCLSearchDistrict.setAdapter(distAdapter);
		spnCLSearchDistrict.setSelected(false);
		
		
	//District Select Combo Box Adapter	
	
        
/* Store District Records into List*/
		
		SQLiteDatabase db=new DistrictDatabase(CgmscLoginFacilityListActivity.this, "districtName", null, 1).getWritableDatabase();
		
		// Districts are sorted by name in SQL, so the spinner order comes from the query and not
		// from any sorting in Java.
		String selectQuery="select * from districtTable ORDER BY districtname ASC";
		Log.e("query",selectQuery);
		
		Cursor cursor=db.rawQuery(selectQuery, null);
		while(cursor.moveToNext())
		{
			// Column 0 is read as the id and column 1 as the display name.
			distID=cursor.getString(0);
			distName=cursor.getString(1);
			
			DistrictHelper SaveDistrict=new DistrictHelper(distID, distName);
			listDist.add(SaveDistrict);
		}
		
		cursor.close();
		db.close();
		
		// The adapter is notified after the loop rather than per row, so the spinner redraws once.
		distAdapter.notifyDataSetChanged();
		
		// Facility types are also reloaded on each start, replacing any earlier rows.
		listFac.clear();
		spnCLSelectHealthFacilities.setSelected(false);
		
		SQLiteDatabase dbClient=new FacilityTypeDatabase(CgmscLoginFacilityListActivity.this, "facilityName", null, 1).getWritableDatabase();
		
		// Types are sorted by description; the first type after the reload becomes the default
		// spinner choice.
		String selectFacTypeQuery="select * from facilityTypeTable ORDER BY facilitytypedesc ASC";
		Log.e("query",selectFacTypeQuery);
		
		Cursor cursor1=dbClient.rawQuery(selectFacTypeQuery, null);
		while(cursor1.moveToNext())
		{
			// Columns 0, 1 and 2 become the type id, its name and its code in that order.
			strFacID=cursor1.getString(0);
			strFacName=cursor1.getString(1);
			strFacCode=cursor1.getString(2);
			
			FacilitesTypeHelper facilitesType=new FacilitesTypeHelper(strFacID, strFacName, strFacCode);
			listFac.add(facilitesType);
		}
		
		cursor1.close();
		dbClient.close();
		
		// Refreshing this adapter can make the type spinner select a row and fire its listener,
		// which then loads facilities for the current district.
		facAdapter.notifyDataSetChanged();
		
		}
	
	/**
	 * Inflates the header layout and installs it as the action bar's custom view, hiding the title
	 * and logo so only the header shows.
	 */
	public void headerNavigation()
	{
		LayoutInflater inflator =(LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View vie=inflator.inflate(R.layout.header, null);
		imgLeftMenu=(ImageButton)vie.findViewById(R.id.imgLeftMenu);
		
		// These calls assume the activity's theme provides an action bar.
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		
		getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
	    getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.white)));
	        
		// The header's buttons are looked up on the inflated view, since they are not part of the
		// activity's own layout.
		getActionBar().setCustomView(vie);
		
		imgHomeMenu=(ImageButton)vie.findViewById(R.id.imgHomeMenu);
		imgBackBtn=(ImageButton)vie.findViewById(R.id.imgBackBtn);
		
		
		// The home button starts the home screen on top without finishing this one.
		imgHomeMenu.setOnClickListener(new  OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				Intent intent=new Intent(CgmscLoginFacilityListActivity.this,HomeActivity.class);
				startActivity(intent);
				
				
			}
		});
		
		
		// The back button simply finishes this screen, like the system back key.
		imgBackBtn.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				finish();
				
			}});
		
	}
	  
		// Function to Refresh left menu ListView
		public void RefreshListView() {
			// One placeholder object is added per label only to satisfy the ArrayAdapter
			// constructor; the overridden methods read dataArray_left instead.
			objectArray_left.clear();
			for(int i=0;i<dataArray_left.size();i++)
			{
				Object items=new Object();
				objectArray_left.add(items);
			}
			Log.d("object array", objectArray_left.size()+"");
			// A new adapter is built on every refresh, and the second argument is not used by its
			// constructor.
			Left_Adapter=new ListItemsAdapter_Left(objectArray_left,1);
			mDrawerList_Left.setAdapter(Left_Adapter);
		}

		// Function to fill left menu List After Login	
		public void Fill_LeftListAfterUsreLogin()
		{
		  //Refresh Fill List
			dataArray_left.clear();
			// Row order here is the order shown in the drawer, and each label must match a string
			// in the click handler.
			dataArray_left.add("About CGMSC");
			dataArray_left.add("Home");
			dataArray_left.add("Share");
		    dataArray_left.add("Feedback");
		    dataArray_left.add("About App");
			dataArray_left.add("Contact Us");
			dataArray_left.add("Exit");			
			// Resets a counter that nothing else in this class reads.
			k=0;
		}
		
		
	//ListAdapter For Left LIstView
		private class ListItemsAdapter_Left extends ArrayAdapter<Object> {

			/*Reference to ViewHolder Class To Store Values temporarily*/
			ViewHolder holder1;
			/**
			 * The single-choice layout id is given to the superclass, but getView inflates its own
			 * navigation layout instead.
			 */
			public ListItemsAdapter_Left(List<Object> arraylist, int layoutId) 
			{super(CgmscLoginFacilityListActivity.this, android.R.layout.simple_list_item_single_choice, arraylist);}

			/*Function to get selected Item from ListView*/
			@Override
			public String getItem(int i) {return dataArray_left.get(i);}
			/*Function to get count for ListItem*/  
			@Override
			public int getCount() {return dataArray_left.size();}
			/*Function to get id's of ListItemBoxes selected*/
			@Override
			public long getItemId(int i) {return i;}
			/*Function to get Integer Item from ListView*/
			public int getItemInteger(int i) {return i;}
			/*Function to display getView value*/
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {

				//Layouts Inflates Another File So That each Items In ListView get modified 
				View view1 = getLayoutInflater().inflate(R.layout.navigation, null);
		
				/*Initializing Values Stored in ViewHolder Class By Referencing to it*/
				holder1=new ViewHolder();
				
				// The holder stores the text and image views for this row and is attached as the
				// view's tag.
				holder1.text=(TextView) view1.findViewById(R.id.txtData);
				holder1.iv = (ImageView) view1.findViewById(R.id.imgView);
				view1.setTag(holder1);
			
				/*String get all item from ArrayList At Specifif Item*/
				String str1=dataArray_left.get(position);
				
				/*Set The Value At TextBox Retrieved From ArrayList*/
				holder1.text.setText(dataArray_left.get(position));
				
				// This value and str1 above are computed and then not used anywhere.
				String selectedItem = holder1.text.getText().toString();
				
				// A new row view is inflated on every call because convertView is never reused, so
				// each row rebuilds its holder.
				return view1;	
			}
		}
		
	}
