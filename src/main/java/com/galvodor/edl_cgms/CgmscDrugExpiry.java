/*
 * Lets the user choose a warehouse and a date range, then opens CgmscDrugExpiryReport with those
 * choices as intent extras. onCreate reads the USER, WHID and WHNAME extras and binds the views.
 * It then shows either a fixed warehouse name or a spinner filled from the local warehousesTable
 * behind an "All" entry. The spinner listener and the date pickers write shared fields and the two
 * date text fields. The check button reads them at click time, so whatever they hold when it is
 * pressed is what the report receives.
 */
package com.galvodor.edl_cgms;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.zenbetra.WarehouseDatabase;
import com.evdazo.WarehouseName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class CgmscDrugExpiry extends Activity 
{
	/**
	 * Backing list for the spinner. Index 0 is the "All" entry added in onCreate, and the
	 * warehouse rows from the database follow it in cursor order.
	 */
	ArrayList<WarehouseName> whid=new ArrayList<WarehouseName>();
	ArrayAdapter<WarehouseName> whAdapter;
	LinearLayout linearLayoutExp;
	/**
	 * strWhID and strWhName hold the current warehouse choice that the check button sends. They
	 * are set from the intent for ordinary users and by the spinner listener for HOLOGIN users.
	 */
	String strWhID,strWhName,strIntentUser,strFromDDate,strToDate,strIntentWhId,strIntentWhName,strFacilities, strFacilitesName,dateDiff;
	long diffDays;
	Button btnExpCheck;
	TextView tvExpFromDate,tvExpToDate,tvExpWhName;
	EditText txtExpFromDate,txtExpToDate;
	Date  fromDate,toDate; 
	SimpleDateFormat format;
	static boolean flagMenu=false;
	static String menus;
	static final int DATE_DIALOG_ID=0;
	static final int DATE_DIALOG_ID_TO=1;
	Spinner spnExpCgmscWarhouse;

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cgmsc_drug_expiry);
		
		  // USER picks the branch below. WHID and WHNAME are used only in the non-HOLOGIN branch.
		  strIntentUser=getIntent().getStringExtra("USER");
		  strIntentWhId = getIntent().getStringExtra("WHID");
	      strIntentWhName = getIntent().getStringExtra("WHNAME");
		// The views must be bound before the visibility calls below, which would otherwise act on
		// null fields.
		cgmscDrugExpiryWidgets();
	  	
	  	// HOLOGIN, compared ignoring case, gets the warehouse spinner. Any other user is fixed to
	  	// the warehouse passed in the intent and sees only its name.
	  	if (strIntentUser.equalsIgnoreCase("HOLOGIN")) 
	  	{
	  		tvExpWhName.setVisibility(View.GONE);
	  		spnExpCgmscWarhouse.setVisibility(View.VISIBLE);
	  		
	  		
		}
	  	else
	  	{
	  		tvExpWhName.setVisibility(View.VISIBLE);
	  		spnExpCgmscWarhouse.setVisibility(View.GONE);
	  		strWhID=strIntentWhId;
	  		tvExpWhName.setText(strIntentWhName);
	  		strWhName=strIntentWhName;
		}
	  	// This is the same pattern the pickers produce, so setFromDate can parse back the text it
	  	// has just written.
	  	format=new SimpleDateFormat("dd-MM-yyyy");
	  	fromDate=null;
        toDate=null;
        // It is added before callWarehouse so that "All" stays at position 0, which the spinner
        // listener relies on.
        whid.add(new WarehouseName("All"));
        
        whAdapter=new ArrayAdapter<WarehouseName>(CgmscDrugExpiry.this,android.R.layout.simple_spinner_item,whid);
        spnExpCgmscWarhouse.setAdapter(whAdapter);
        // This must come after whAdapter is assigned, because callWarehouse calls
        // notifyDataSetChanged on it.
        callWarehouse();
        
        spnExpCgmscWarhouse.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() 
    	{
					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) 
					{
						// Position 0 is the "All" entry, which stores the literal "All" as the id
						// and "All Warehouse" as the name. Any other position takes its id and
						// name from the WarehouseName item.
						if(position==0)
    					{	
    						strWhID="All";
    						strWhName="All Warehouse";
    					}
    					else
    					{
    						strWhID=((WarehouseName)(parent.getItemAtPosition(position))).getWhid();
    						strWhName=((WarehouseName)(parent.getItemAtPosition(position))).getWhName();
    					}
    				}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
						
					}
		});
        
        tvExpFromDate.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				setFromDate();
			}
		});
        
        tvExpToDate.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
			setToDate();	
			}
		});
    	
        
        
    	btnExpCheck.setOnClickListener(new View.OnClickListener()
        {
      			@Override
      			public void onClick(View v) 
      			{
    	    			 	// The extras carry the current texts of the two date fields, not
    	    			 	// strFromDDate or strToDate. So the 29-day default, or a to-date
    	    			 	// picked later, is what goes out.
    	    			 	Intent Newintent = new Intent(CgmscDrugExpiry.this,CgmscDrugExpiryReport.class);
    	    			 	Newintent.putExtra("WHID",strWhID);
    	    			 	Newintent.putExtra("USER",strIntentUser);
    	    			 	Newintent.putExtra("FROMDATE",txtExpFromDate.getText().toString());
    	    			 	Newintent.putExtra("WHNAME",strWhName);
    	    			 	Newintent.putExtra("TODATE",txtExpToDate.getText().toString());
    	    			 	startActivity(Newintent);
    			}
        });
	
    	headerNavigation();
	}
	
	void cgmscDrugExpiryWidgets()
	{
		btnExpCheck=(Button)findViewById(R.id.btnExpCheck);
		tvExpFromDate=(TextView)findViewById(R.id.tvExpFromDate); 
        tvExpToDate=(TextView)findViewById(R.id.tvExpToDate);
        tvExpWhName=(TextView)findViewById(R.id.tvExpWh_Name); 
        txtExpFromDate=(EditText)findViewById(R.id.txtExpFromDate);
		txtExpToDate=(EditText)findViewById(R.id.txtExpToDate);
		linearLayoutExp=(LinearLayout)findViewById(R.id.linearLayoutExp);
		spnExpCgmscWarhouse=(Spinner)findViewById(R.id.spnExpCgmscWarhouse);
	}
	
		/**
		 * Opens a date picker preset to today. On selection it stores the padded from-date in
		 * strFromDDate and shows it in the from-date field.
		 */
		public void setFromDate() 
		{
			Calendar calendar = Calendar.getInstance();
			new DatePickerDialog(CgmscDrugExpiry.this, new DatePickerDialog.OnDateSetListener() 
			{

				@Override
				public void onDateSet(DatePicker view, int year, int monthOfYear,
						int dayOfMonth) 
				{
					// The picker's month is zero-based, so 1 is added, and single digits get a
					// leading zero. For example, month index 2 becomes "03" and day 7 becomes
					// "07".
					int month = monthOfYear + 1;
					String fm = (month < 10 ? "0" : "") + month;
					String fd = (dayOfMonth < 10 ? "0" : "") + dayOfMonth;

					strFromDDate = fd + "-" + fm + "-" + year;
					txtExpFromDate.setText(strFromDDate);
					// The to-date defaults to 29 days after the chosen from-date
					try {
					
						// The text is parsed back with format so that Calendar can do the day
						// arithmetic. Adding through DAY_OF_MONTH rolls into the next month or
						// year as needed: the 10th of a 30-day month plus 29 gives the 9th of the
						// next month.
						Date date = format.parse(txtExpFromDate.getText().toString());

						Calendar cal = GregorianCalendar.getInstance();
						cal.setTime(date);
						cal.add(Calendar.DAY_OF_MONTH, 29);
						txtExpToDate.setText(""+format.format(cal.getTime()));
						
					} catch (ParseException ee) {
						ee.printStackTrace();
					}
				}
			}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH)).show();
		}

		/**
		 * Uses the same picker and zero-padding as setFromDate but writes only strToDate and the
		 * to-date field, which replaces the 29-day default.
		 */
		public void setToDate() 
		{
			Calendar calendar = Calendar.getInstance();
			new DatePickerDialog(CgmscDrugExpiry.this, new DatePickerDialog.OnDateSetListener() 
			{

				@Override
				public void onDateSet(DatePicker view, int year, int monthOfYear,
						int dayOfMonth) 
				{
					int month = monthOfYear + 1;
					String fm = (month < 10 ? "0" : "") + month;
					String fd = (dayOfMonth < 10 ? "0" : "") + dayOfMonth;

					strToDate = fd + "-" + fm + "-" + year;
					txtExpToDate.setText(strToDate);
				}
			}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
					calendar.get(Calendar.DAY_OF_MONTH)).show();
	
		
		}
		
		/**
		 * Appends one WarehouseName per row of warehousesTable, passing columns 0 and 1 to the
		 * two-argument constructor, then tells the adapter to redraw. The rows land after the
		 * "All" entry, so spinner position n shows row n-1.
		 */
		public void callWarehouse()
	    {   
	        
	    	spnExpCgmscWarhouse.setSelected(false);
	        WarehouseDatabase jj=new WarehouseDatabase(CgmscDrugExpiry.this, "warehouse", null, 1);
	    	SQLiteDatabase db=jj.getWritableDatabase();
	    	Cursor c = db.rawQuery("select*from warehousesTable", null);
	    	while (c.moveToNext()) 
	    	{
	    		String s1 = c.getString(0);
	    		String s2 = c.getString(1);
	    		WarehouseName warehouse = new WarehouseName(s1, s2);
	    		whid.add(warehouse);
	    	}
	    	// The cursor and database can be closed before notifying, because the list already
	    	// holds its own WarehouseName objects.
	    	c.close();
	    	db.close();
	    	whAdapter.notifyDataSetChanged();
	
	    }
		
		
		/**
		 * Replaces the action bar content with the header_back_only layout. Its back button
		 * finishes this activity, returning to whatever started it.
		 */
		public void headerNavigation()
   	 	{
   	 		LayoutInflater li = (LayoutInflater) this.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
   	        View customActionBarView = null;
   	        customActionBarView = li.inflate(R.layout.header_back_only, null);
   	        getActionBar().setHomeButtonEnabled(true);
   	        getActionBar().setDisplayShowTitleEnabled(false);
   	        getActionBar().setDisplayUseLogoEnabled(false); 
   	        getActionBar().setDisplayShowCustomEnabled(true);
   	        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));
   	        // The icon is a plain drawable in the same color as the bar background, so no logo
   	        // stands out against it.
   	        getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));
   	        getActionBar().setCustomView(customActionBarView);

   	        // The button is looked up only after setCustomView, because findViewById can find it
   	        // only once the inflated header is attached to the window.
   	        ImageButton imgBackBtn = (ImageButton)findViewById(R.id.imgBackBtn);
   	        imgBackBtn.setOnClickListener(new View.OnClickListener()
   	        {
				
				@Override
				public void onClick(View v) 
				{
					finish();
				}
			});
   	 	}
}
