/*
 * Runs a three-step selection screen where the user picks a facility type, then a district, then a
 * facility, and each spinner is filled from a web service call. On creation, a stored facility
 * login sends the user straight to the facility menu; otherwise the list of types is fetched.
 * Choosing a real type fetches districts, and choosing a real district fetches facilities for that
 * district and type. Each background task writes its reply into a shared string field, which its
 * onPostExecute then parses. The Go button checks the three selections and passes them to the
 * stock screen as intent extras.
 */
package com.galvodor.edl_cgms;

import android.app.ActionBar;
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.lornero.Custom_Made_Spinner_Adapter_For_Facility;
import com.lornero.Custom_Made_Spinner_Adapter_second;
import com.evdazo.DistrictHelper;
import com.evdazo.FacilitesRecord;
import com.evdazo.WebService_;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

/**
 * The listeners and the inner tasks share data only through the fields below, so a selection field
 * must be set before the task that reads it runs.
 */
public class FacilityFilterActivity extends Activity
{
	ImageButton imgBackBtn, imgHomeMenu, imgLeftMenu, imgRightMenu;
	String facilites_id, facility_nhm_id;
	ProgressDialog prgDistrict, prgFacility, prgCategory;
	String strLoginDetials, strDistrict, strFacility, strCategory, strFacilityValue, strFacilityId, strFacilityUniquId;
	TextView tvLoginMessage, tvLoginMsgOne, tvLoginMsgTwo, tvLoginMsgThree, tvLoginMsgFour, tvLoginMsgFive;
	RadioGroup radGroupFacility;
	RadioButton radioButtonCHC, radioButtonDH, radioButtonCH, radioButtonMC, radioButtonPHC;
	EditText txtFacilityPassword;
	Button btnFacilityGo;
	/**
	 * Last selected district and category codes and names, written by the spinner listeners;
	 * AsyncTasFacilityValue reads the two codes on its background thread.
	 */
	String strDistrictName, strDistrictCode, strFacilityName, strFacilityCode, spnSelectDistrict,spnSelectFacilityName;
	String strFacCategoryCode, strFacCategoryName;
	String distStoreID;
	Spinner spnFacilityName_, spnDistrictName, spnSelectFacility;
	Intent in;
	Custom_Made_Spinner_Adapter_For_Facility facAllAdapter;
	/**
	 * One adapter field serves all three spinners, so it refers to whichever adapter was built
	 * last.
	 */
	Custom_Made_Spinner_Adapter_second distAdapter;
	/**
	 * Backing lists for the type, district and facility spinners. Each keeps a placeholder entry
	 * with id "0" at index 0, which the listeners and the Go button recognise by its name.
	 */
	ArrayList<DistrictHelper> listDist = new ArrayList<DistrictHelper>();
	ArrayList<DistrictHelper> listDistLoad = new ArrayList<DistrictHelper>();
	ArrayList<DistrictHelper> listfacLoad= new ArrayList<DistrictHelper>();
	ArrayList<FacilitesRecord> listAllFac = new ArrayList<FacilitesRecord>();
	UserSessionManager sessionFacility;
	LinearLayout linearLayoutHidden;
	ProgressDialog pDialog;
	/**
	 * Setup order matters: the layout must be set before cgmscLoginWidgets looks up views, and the
	 * spinners must exist before adapters and listeners are attached below.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_facility_filter);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		headerNavigation();
		cgmscLoginWidgets();

		sessionFacility = new UserSessionManager(getApplicationContext());
		// A stored facility login skips this screen, and finish removes it from the back stack so
		// back does not return here.
		if (sessionFacility.isUserFacilityLoggedIn())
		{
			Intent i = new Intent(FacilityFilterActivity.this, FacilityWiseMenuActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(i);
			finish();

		} else
		{
			// Only the placeholders are shown until the web replies arrive. The type list is
			// fetched once, here; districts and facilities follow from the user's choices.
			listDist.add(new DistrictHelper("0", "Select Facility Type"));
			distAdapter = new Custom_Made_Spinner_Adapter_second(FacilityFilterActivity.this,R.layout.custom_made_spinner, listDist);
			spnFacilityName_.setAdapter(distAdapter);

			listDistLoad.add(new DistrictHelper("0","Select District"));
			distAdapter = new Custom_Made_Spinner_Adapter_second(FacilityFilterActivity.this,R.layout.custom_made_spinner, listDistLoad);
			spnDistrictName.setAdapter(distAdapter);

			listfacLoad.clear();
			listfacLoad.add(new DistrictHelper("0","Select Facility"));
			distAdapter = new Custom_Made_Spinner_Adapter_second(FacilityFilterActivity.this,R.layout.custom_made_spinner, listfacLoad);
			spnSelectFacility.setAdapter(distAdapter);

			AsyncTaskSelectFacility aatGetTaskSelectFacility = new AsyncTaskSelectFacility();
			aatGetTaskSelectFacility.execute();

		}

		spnFacilityName_.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
			{
				// Each selection overwrites the shared category fields that the district task, the
				// facility task and the Go button read.
				strFacCategoryCode = ((DistrictHelper) parent.getItemAtPosition(position)).getDistID();
				strFacCategoryName = ((DistrictHelper) parent.getItemAtPosition(position)).getDistName();
				 Log.d("Fac Category Code", strFacCategoryCode);
				 Log.d("Fac Category Name", strFacCategoryName);
				 
				 // Selecting the placeholder starts no fetch, so a reset spinner does not trigger
				 // a web call.
				 if(!strFacCategoryName.equalsIgnoreCase("Select Facility Type"))
				 {
				 
				    AsyncTaskDistrictName asyncTaskFacName = new AsyncTaskDistrictName();
					asyncTaskFacName.execute();
				 }

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{

			}
		});
		spnDistrictName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
			{
				strDistrictCode = ((DistrictHelper) parent.getItemAtPosition(position)).getDistID();
				strDistrictName = ((DistrictHelper) parent.getItemAtPosition(position)).getDistName();
				 Log.d("District Code", strDistrictCode);
				 Log.d("District Name", strDistrictName);
				 
				 // A real district starts the facility fetch, which sends this district code
				 // together with the category code already stored.
				 if(!strDistrictName.equalsIgnoreCase("Select District"))
				 {
					 new AsyncTasFacilityValue().execute();
				 }
				

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{

			}
		});
		
		
		 spnSelectFacility.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
	      {
	          @Override
	          public void onItemSelected(AdapterView<?> parent, View view, int position, long id) 
	          {
	              // getDistID holds the facility code, getDistName its name and getFacId the third
	              // field parsed from the facility reply.
	              strFacilityId = ((DistrictHelper)parent.getItemAtPosition(position)).getDistID();
	              strFacilityValue = ((DistrictHelper)parent.getItemAtPosition(position)).getDistName();
	              strFacilityUniquId = ((DistrictHelper)parent.getItemAtPosition(position)).getFacId();
	              Log.d("Facility  Code", strFacilityId);
	              Log.d("Facility  Name", strFacilityValue);
	          }
	         

	          @Override
	          public void onNothingSelected(AdapterView<?> parent)
	          {
	              
	          }
	      });

		btnFacilityGo.setOnClickListener(new View.OnClickListener()
		{
			@Override

			public void onClick(View v)
			{
				
				  // The checks run in spinner order, so only the first missing choice is reported.
				  if (strFacCategoryName.equalsIgnoreCase("Select Facility Type"))
	                {
					     Toast.makeText(FacilityFilterActivity.this, "Please Select Facility Type", Toast.LENGTH_LONG).show();
	                }
				  else if (strDistrictName.equalsIgnoreCase("Select District"))
	                {
	                     Toast.makeText(FacilityFilterActivity.this, "Please Select District Type", Toast.LENGTH_LONG).show();
	                  }
				else if (strFacilityValue.equalsIgnoreCase("Select Facility"))
				{
					Toast.makeText(FacilityFilterActivity.this, "Please Select Facility", Toast.LENGTH_LONG).show();
				}

				else
				{
					// The category name and code travel as FACILITY_NAME and FACILITY_ID. The
					// facility's third field is sent under both FACILITES_ID and FACILITY_NHM_ID,
					// while strFacilityId is not sent.
					Intent i = new Intent(FacilityFilterActivity.this, FacilityStockAdminActivity.class);
					i.putExtra("FACILITY_NAME", strFacCategoryName);
					i.putExtra("FACILITY_ID", strFacCategoryCode);
					i.putExtra("DISTRICT", strDistrictName);
			        i.putExtra("DISTRICT_ID", strDistrictCode);
		            i.putExtra("FACILITES_NAME", strFacilityValue);
			        i.putExtra("FACILITES_ID", strFacilityUniquId);
		            i.putExtra("FACILITY_NHM_ID", strFacilityUniquId);
					startActivity(i);
				}

			}
		});
	}

	 /**
	  * Binds widget fields to views in the content layout; it must run after setContentView,
	  * because before that findViewById returns null.
	  */
	 public void cgmscLoginWidgets()
	    {

	        radGroupFacility = (RadioGroup) findViewById(R.id.radGroupFacility);
	        radioButtonCHC = (RadioButton) findViewById(R.id.radioButtonCHC);
	        radioButtonDH = (RadioButton) findViewById(R.id.radioButtonDH);
	        radioButtonCH = (RadioButton) findViewById(R.id.radioButtonCH);
	        radioButtonMC = (RadioButton) findViewById(R.id.radioButtonMC);
	        radioButtonPHC = (RadioButton) findViewById(R.id.radioButtonPHC);
	        btnFacilityGo = (Button) findViewById(R.id.btnLogin);
	        spnDistrictName=(Spinner)findViewById(R.id.spnDistrictName);
	        spnSelectFacility=(Spinner)findViewById(R.id.spnSelectFacility);
	        spnFacilityName_=(Spinner)findViewById(R.id.spnFacilityName_);
	        linearLayoutHidden=(LinearLayout)findViewById(R.id.linearLayoutHidden);
	        
	        
	    }
	
	 // Builds a comma-separated list of "?" placeholders
	 String makePlaceholders(int len) {
		    // For len 3 the builder is sized to 5 characters and yields "?,?,?". A count below one
		    // throws instead of returning a result.
		    if (len < 1) {
		        throw new RuntimeException("No placeholders");
		    } else {
		        StringBuilder sb = new StringBuilder(len * 2 - 1);
		        sb.append("?");
		        for (int i = 1; i < len; i++) {
		            sb.append(",?");
		        }
		        return sb.toString();
		    }
		}
		
	
	/**
	 * Replaces the action bar content with the inflated header, hides the title and logo, and
	 * paints the bar and icon green. The back button is looked up after setCustomView, because
	 * only then is the header part of the window's views. Pressing it finishes the activity.
	 */
	public void headerNavigation()
	{
		LayoutInflater inflator = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflator.inflate(R.layout.header_back_only, null);
		ActionBar actionBar = getActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayUseLogoEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));
		actionBar.setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));
		actionBar.setCustomView(v);

		ImageButton imgBackBtn = (ImageButton) findViewById(R.id.imgBackBtn);
		imgBackBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
                finish();
			}
		});

	}

	/**
	 * Loads the district list after a facility type is chosen; the reply is parsed on the UI
	 * thread in onPostExecute.
	 */
	private class AsyncTaskDistrictName extends AsyncTask<String, String, String>
	{
		Gson gson = new GsonBuilder().create();

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			// The dialog cannot be cancelled, so it blocks input until onPostExecute dismisses it.
			prgDistrict = new ProgressDialog(FacilityFilterActivity.this);
			prgDistrict.setTitle("CGMSC");
			prgDistrict.setMessage("Please Wait...");
			prgDistrict.setCancelable(false);
			prgDistrict.setIndeterminate(true);
			prgDistrict.show();
		}

		@Override
		protected String doInBackground(String... arg0)
		{
			// The reply is stored in a field rather than returned. onPostExecute therefore reads
			// strDistrict, and its result argument is always null.
			strDistrict = WebService_.getDistrictLoad("District");
			Log.d("RESPONSE District Name", "" + strDistrict);

			return null;
		}

		@Override
		protected void onPostExecute(String result)
		{
			super.onPostExecute(result);
		
			if (prgDistrict != null)
			{
				prgDistrict.dismiss();
			}

			try
			{
				// "WSFAIL" marks a failed call and leaves the current list untouched. A null reply
				// makes this call throw, and the catch only prints the stack trace.
				if (strDistrict.equalsIgnoreCase("WSFAIL"))
				{
					Toast toast = Toast.makeText(FacilityFilterActivity.this, "No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				} else
				{
					// Removes districts from an earlier type choice but keeps the placeholder at
					// index 0, so choosing a type again does not duplicate entries.
					listDistLoad.subList(1, listDistLoad.size()).clear();
					// Records are separated by '$' and fields by '#', and field 0 is skipped. For
					// example, "a#12#North$a#13#South" adds (12, North) and (13, South). A record
					// with fewer than three fields throws: records before it stay in the list and
					// the rest are lost.
					String[] s = strDistrict.split("\\$");
					for (int i = 0; i < s.length; i++)
					{
						String tmp = s[i];
						String[] temp = tmp.split("#");
						String strstoreCode = temp[1];
						String strstoreName = temp[2];		
						
						listDistLoad.add(new DistrictHelper(strstoreCode, strstoreName));
						// Each pass binds a fresh adapter over the same list, so the spinner shows
						// the complete list once the loop ends.
						distAdapter = new Custom_Made_Spinner_Adapter_second(FacilityFilterActivity.this, R.layout.custom_made_spinner, listDistLoad);
						spnDistrictName.setAdapter(distAdapter);
					}
					

					distAdapter.notifyDataSetChanged();
				}

			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Fetches the facility types once, from onCreate, and appends them after the placeholder in
	 * listDist. The reply uses the same '$' and '#' layout as the district list.
	 */
	private class AsyncTaskSelectFacility extends AsyncTask<String, String, String>
	{
		Gson gson = new GsonBuilder().create();

		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			prgCategory = new ProgressDialog(FacilityFilterActivity.this);
			prgCategory.setTitle("CGMSC");
			prgCategory.setMessage("Please Wait...");
			prgCategory.setCancelable(false);
			prgCategory.setIndeterminate(true);
			prgCategory.show();
		}

		@Override
		protected String doInBackground(String... arg0)
		{
			// The reply is kept in strCategory for onPostExecute, which parses it after dismissing
			// the dialog.
			strCategory = WebService_.getFacilityType("getFacType");
			Log.d("RESPONSE Facility Type", "" + strCategory);
			return null;
		}

		@Override
		protected void onPostExecute(String result)
		{
			super.onPostExecute(result);
			
			if (prgCategory != null)
			{
				prgCategory.dismiss();
			}

			try
			{
				if (strCategory.equalsIgnoreCase("WSFAIL"))
				{
					Toast toast = Toast.makeText(FacilityFilterActivity.this, "No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				} else
				{
					String[] s = strCategory.split("\\$");
					for (int i = 0; i < s.length; i++)
					{
						String tmp = s[i];
						String[] temp = tmp.split("#");
						String strstoreCode = temp[1];
						String strstoreName = temp[2];
						
							
						listDist.add(new DistrictHelper(strstoreCode, strstoreName));
						distAdapter = new Custom_Made_Spinner_Adapter_second(FacilityFilterActivity.this, R.layout.custom_made_spinner, listDist);
						spnFacilityName_.setAdapter(distAdapter);
					}
					

					distAdapter.notifyDataSetChanged();
				}

			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	
	

	/**
	 * Loads the facilities for the stored district and category codes each time a real district is
	 * picked.
	 */
	private class AsyncTasFacilityValue extends AsyncTask<String, String, String>
	{
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			
			
			prgFacility = new ProgressDialog(FacilityFilterActivity.this);
			prgFacility.setTitle("CGMSC");
			prgFacility.setMessage("Please Wait...");
			prgFacility.setCancelable(false);
			prgFacility.setIndeterminate(true);
			prgFacility.show();
		}

		@Override
		protected String doInBackground(String... arg0)
		{
			// The shared code fields are read when this runs, not when the task was created, so a
			// selection changed in between decides which codes are sent.
			strFacility = WebService_.getFacilityLoad(strDistrictCode, strFacCategoryCode, "GetFacility");
			Log.d("RESPONSE Facility Name", "" + strFacility);

			return null;
		}

		@Override
		protected void onPostExecute(String result)
		{
			super.onPostExecute(result);
			
			// The facility spinner falls back to the placeholder before parsing, even when the
			// call fails, so it no longer offers facilities of an earlier district.
			listfacLoad.clear();
			listfacLoad.add(new DistrictHelper("0","Select Facility"));
			distAdapter = new Custom_Made_Spinner_Adapter_second(FacilityFilterActivity.this,R.layout.custom_made_spinner, listfacLoad);
			spnSelectFacility.setAdapter(distAdapter);
			
			
			if (prgFacility != null)
			{
				prgFacility.dismiss();
			}

			try
			{
				if (strFacility.equalsIgnoreCase("WSFAIL"))
				{
					Toast toast = Toast.makeText(FacilityFilterActivity.this, "No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				} else
				{
					// Facility records use a different order from the lists above: field 1 is the
					// name, field 2 the code and field 3 the extra value. A record with fewer than
					// four fields throws; the catch block ignores the error and keeps the records
					// added before it.
					String[] s = strFacility.split("\\$");
					for (int i = 0; i < s.length; i++)
					{
						String tmp = s[i];
						String[] temp = tmp.split("#");
						String strFacilityCode = temp[2];
						String strFacilityName = temp[1];
						String strFacNHM=temp[3];
						
						// The three-argument DistrictHelper carries the extra field, which the
						// facility listener reads back with getFacId.
						listfacLoad.add(new DistrictHelper(strFacilityCode, strFacilityName,strFacNHM));
						distAdapter = new Custom_Made_Spinner_Adapter_second(FacilityFilterActivity.this, R.layout.custom_made_spinner, listfacLoad);
						spnSelectFacility.setAdapter(distAdapter);
					}
					distAdapter.notifyDataSetChanged();

				}

			} catch (Exception e)
			{
				

			}
		}
	}
	
}
