/*
 * Lets the user look up a drug by code, name or category and then shows a dashboard fragment for
 * the chosen drug. A radio group sets the mode. The code and name modes each clear the search box
 * and start a background task. That task fetches one '$'-separated string from WebService, parses
 * it into SearchDrugHelper items and sets them as suggestions on the autocomplete box, while an
 * empty fragment fills the content area. The category mode hides the box and shows
 * SearchByCategoryDrugFragment instead. Picking a suggestion passes its code in a Bundle to a new
 * DHSDashBoardFragment, and the tasks share the progress dialog pd and the raw response strDrugs.
 */
package com.obtabex;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;
import com.galvodor.edl_cgms_fragment.SearchByCategoryDrugFragment;
import com.lornero.Custom_Issue_Drug_Adapter;
import com.evdazo.Issue_drug_helper;
import com.evdazo.SearchDrugHelper;

import java.util.ArrayList;
import java.util.Map;

/**
 * onClick below handles clicks on TextViews whose text is a key in mapIndex.
 */
public class DHSDashboardActivity extends Activity implements View.OnClickListener{

	RadioGroup radGrpDhsDashboard;
	RadioButton radDCode,radDName,radDCtg;
	LinearLayout linearLayoutDhsDashboard;
	AutoCompleteTextView autoCmptDhsDrug;
	/**
	 * Current search mode, "CODE" or "NAME", which the item click listener branches on. The
	 * category branch leaves it at its previous value.
	 */
	String strRadBtn = "CODE";

	ListView list_drugs_;
	LinearLayout side_index_;
	/**
	 * Maps a label's text to a row position in list_drugs_; onClick reads it to scroll the list.
	 */
	Map<String, Integer> mapIndex;
	/**
	 * Raw response of the last fetch. It is written in doInBackground on a worker thread and
	 * parsed in onPostExecute on the UI thread.
	 */
	String strDrugs;

	ImageButton imgHomeMenu;
	ImageButton imgBakBtn;

	/**
	 * Shared by all three tasks; each onPreExecute replaces it, so only the most recently created
	 * dialog is reachable here.
	 */
	ProgressDialog pd;

	Custom_Issue_Drug_Adapter adapter; 
	
	/**
	 * CODE-mode suggestions, cleared and refilled by AsyncTaskDrugCode.
	 */
	ArrayList<SearchDrugHelper> listDrugName = new ArrayList<SearchDrugHelper>();
	/**
	 * NAME-mode suggestions, cleared and refilled by AsyncTaskDrugName, so each mode's adapter has
	 * its own backing list.
	 */
	ArrayList<SearchDrugHelper> listDrugName_ = new ArrayList<SearchDrugHelper>();
	/**
	 * Rows for list_drugs_, filled by AsyncTaskDrugs; nothing clears it, so each run appends.
	 */
	ArrayList<Issue_drug_helper> listDrugs = new ArrayList<Issue_drug_helper>();

	String strDrugCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dhsdashboard);

		// The radio group is looked up in widgetDashboard, which must finish before the listener
		// is attached below, or radGrpDhsDashboard is still null.
		headerNavigation();
		widgetDashboard();

		//making soft keyboard invisible..
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		radGrpDhsDashboard.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				// Each branch also sets all three buttons itself. Setting a button to the state it
				// already has changes nothing, so these calls do not re-enter the listener.
				switch (checkedId) {

				case R.id.radDCode:

					autoCmptDhsDrug.setVisibility(View.VISIBLE);
					autoCmptDhsDrug.setHint("Search Drug Code");
					strRadBtn = "CODE";

					// Clearing the text drops the previous mode's query before the new suggestions
					// arrive.
					autoCmptDhsDrug.setText("");
					// The full list is fetched again on every switch to this mode, and the task
					// swaps in a new adapter when it finishes.
					new AsyncTaskDrugCode ().execute();

					//setting the bttons selected 
					radDCode.setChecked(true);
					radDCtg.setChecked(false);
					radDName.setChecked(false);

					//passing String to another fragment
					Bundle arguments = new Bundle();
					arguments.putString("CODE", "TEST");

					//making Empty Fragment for Drugs Code Tab
					DHSDashBoardEmptyFragment drugNameFragment = new DHSDashBoardEmptyFragment();
					FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
					fragmentTransaction.replace(R.id.linearLayoutDhsDashboard, drugNameFragment);
					// setArguments comes before commit, which only schedules the transaction, so
					// the fragment holds its bundle before it is attached.
					drugNameFragment.setArguments(arguments);
					fragmentTransaction.commit();
					break;

				case R.id.radDName:
					autoCmptDhsDrug.setVisibility(View.VISIBLE);
					autoCmptDhsDrug.setHint("Search Drug Name");
					strRadBtn = "NAME";

					autoCmptDhsDrug.setText("");
					new AsyncTaskDrugName ().execute();

					//setting the bttons selected 
					radDCode.setChecked(false);
					radDCtg.setChecked(false);
					radDName.setChecked(true);

					//passing String to another fragment
					Bundle arguments1 = new Bundle();
					arguments1.putString("CODE", "TEST");

					//making Empty Fragment for Drugs Name Tab
					DHSDashBoardEmptyFragment drugNameFragment1 = new DHSDashBoardEmptyFragment();
					FragmentTransaction fragmentTransaction1 = getFragmentManager().beginTransaction();
					fragmentTransaction1.replace(R.id.linearLayoutDhsDashboard, drugNameFragment1);
					drugNameFragment1.setArguments(arguments1);
					fragmentTransaction1.commit();
					break;

				case R.id.radDCtg:

					// GONE takes the box out of the layout. This mode starts no fetch task.
					autoCmptDhsDrug.setVisibility(View.GONE);
					autoCmptDhsDrug.setHint("Search Drug Category");

					autoCmptDhsDrug.setText("");

					//setting the bttons selected 
					radDCode.setChecked(false);
					radDCtg.setChecked(true);
					radDName.setChecked(false);

					//fragment..loading..
					SearchByCategoryDrugFragment searchByCategoryDrugFragment = new SearchByCategoryDrugFragment();
					FragmentTransaction fragmentCategory = getFragmentManager().beginTransaction();
					fragmentCategory.replace(R.id.linearLayoutDhsDashboard, searchByCategoryDrugFragment);
					fragmentCategory.commit();

					break;

				default:
					break;
				}
			}
		});

		//setting the first item button true app first time appears
		radDCode.setChecked(true);


		autoCmptDhsDrug.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {

				// The helper type cast here must match the adapter currently on autoCmptDhsDrug:
				// SearchDrugHelper in CODE mode and SearchDrugHelper in NAME mode.
				if(strRadBtn.equalsIgnoreCase("CODE")){
					// The code field, not the combined "name-(code)" text, is what the dashboard
					// fragment receives.
					strDrugCode = ((SearchDrugHelper) parent.getItemAtPosition(position)).getCode();

					//passing String to another fragment
					Bundle arguments = new Bundle();
					arguments.putString("CODE", strDrugCode);

					//making Empty Fragment for Drugs Code Tab and changing it to Dashboard Fragment
					DHSDashBoardFragment drugNameFragment = new DHSDashBoardFragment();
					FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
					fragmentTransaction.replace(R.id.linearLayoutDhsDashboard, drugNameFragment);
					drugNameFragment.setArguments(arguments);
					fragmentTransaction.commit();

				}
				else if(strRadBtn.equalsIgnoreCase("NAME")) {
					strDrugCode = ((SearchDrugHelper) parent.getItemAtPosition(position)).getCode();

					//passing String to another fragment
					Bundle arguments = new Bundle();
					arguments.putString("CODE", strDrugCode);

					//making Empty Fragment for Drugs Name Tab and changing it to Dashboard Fragment
					DHSDashBoardFragment drugNameFragment = new DHSDashBoardFragment();
					FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
					fragmentTransaction.replace(R.id.linearLayoutDhsDashboard, drugNameFragment);
					drugNameFragment.setArguments(arguments);
					fragmentTransaction.commit();
				}
				else if(strRadBtn.equalsIgnoreCase("CTG")){
				}
			}
		});
	}

	/**
	 * Binds the view fields from the content layout; it must run after setContentView and before
	 * any listener touches these fields.
	 */
	public void widgetDashboard(){
		autoCmptDhsDrug = (AutoCompleteTextView)findViewById(R.id.autoCmptDhsDrug);
		linearLayoutDhsDashboard = (LinearLayout)findViewById(R.id.linearLayoutDhsDashboard);
		radGrpDhsDashboard = (RadioGroup)findViewById(R.id.radGrpDhsDashboard);

		radDCode = (RadioButton)findViewById(R.id.radDCode);
		radDName = (RadioButton)findViewById(R.id.radDName);
		radDCtg = (RadioButton)findViewById(R.id.radDCtg);
	}

	//async task name..for current dashboards
	private class AsyncTaskDrugs extends AsyncTask<String, String, String>{

		/**
		 * Runs on the UI thread before doInBackground. The dialog is modal and cannot be
		 * cancelled, so it blocks the screen until onPostExecute dismisses it.
		 */
		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			pd = new ProgressDialog(DHSDashboardActivity.this);
			pd.setTitle("Retrieving Information...");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();


		}

		@Override
		protected String doInBackground(String... params) {
			// The result goes into the shared field rather than the return value, which is always
			// null.
			strDrugs = WebService.getCgmscDrugName("DruginfoIOS");
			Log.d("Drug Name New", strDrugs+"");
			return null;
		}

		@Override
		protected void onPostExecute(String result) {

			if(pd != null){
				pd.dismiss();
			}

			// list drug name to display..

			try{

				// On the WSFAIL marker a toast is shown, but parsing still continues below.
				if(strDrugs.equalsIgnoreCase("WSFAIL"))
				{
					Toast toast = Toast.makeText(DHSDashboardActivity.this, "No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, 0, 0);
				}

				// '$' is escaped because split takes a regex, where a bare '$' matches end of
				// input and would not split the records.
				String drugs_[] = strDrugs.split("\\$");

				for (int i = 0; i < drugs_.length; i++) {

					// Fields 1 and 2 are read without a length check. A record with fewer than
					// three fields throws ArrayIndexOutOfBoundsException, and the catch below then
					// leaves the list adapter unset.
					String drug_info[] = drugs_[i].split("#");
					String drug_name = drug_info[2];
					String drug_code = drug_info[1];

					listDrugs.add(new Issue_drug_helper(drug_code, drug_name));


				}

				// The adapter is built over the whole of listDrugs, including rows kept from
				// earlier runs.
				adapter = new Custom_Issue_Drug_Adapter(DHSDashboardActivity.this,R.layout.custom_searh_drug_category, listDrugs);
				list_drugs_.setAdapter(adapter);



			}
			catch(Exception ex)
			{
				ex.printStackTrace();


			}

		}

	}

	//Async Task for getting drugs name
	private class AsyncTaskDrugName extends AsyncTask<String, String, String>{

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			pd = new ProgressDialog(DHSDashboardActivity.this);
			pd.setTitle("Retrieving Information...");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();


		}

		@Override
		protected String doInBackground(String... params) {
			strDrugs = WebService.getCgmscDrugName("DruginfoIOS");
			Log.d("Issue Details", strDrugs+"");
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			// Cleared first, so a refetch replaces the NAME suggestions rather than appending to
			// them.
			listDrugName_.clear();
			if(pd != null){
				pd.dismiss();
			}

			try{

				// If strDrugs is null, this call throws NullPointerException, which the catch
				// turns into the same toast.
				if(strDrugs.equalsIgnoreCase("WSFAIL")) {
					Toast toast = Toast.makeText(DHSDashboardActivity.this, "No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, 0, 0);
				}

				String drugs_[] = strDrugs.split("\\$");

				for (int i = 0; i < drugs_.length; i++) {

					// Each record needs at least five '#'-separated fields (indexes 0 to 4). A
					// shorter record is skipped.
					String drug_info[] = drugs_[i].split("#");
					if (drug_info.length < 5) continue;
					String drug_name = drug_info[2];
					String drug_ndc = drug_info[3];
					String drug_code = drug_info[1];
					String drug_descr = drug_info[4];

					// For the record "a#C01#DrugA#N1#desc" this builds ("DrugA-(C01)", "N1",
					// "C01", "desc"). The bare WSFAIL text has no '#', so it splits into one
					// field, is skipped and leaves an empty list.
					listDrugName_.add(new SearchDrugHelper(drug_name+"-("+drug_code+")", drug_ndc, drug_code, drug_descr));

				}

				// A new adapter replaces the previous mode's one, so the suggestions come only
				// from this fetch.
				ArrayAdapter<SearchDrugHelper> drugNameAdapter = new ArrayAdapter<SearchDrugHelper>(DHSDashboardActivity.this, android.R.layout.simple_dropdown_item_1line, listDrugName_);
				autoCmptDhsDrug.setAdapter(drugNameAdapter);



			}
			catch(Exception ex)
			{
				ex.printStackTrace();
				Toast.makeText(DHSDashboardActivity.this, "No Record Found", Toast.LENGTH_LONG).show();
			}

		}

	}

	//Async Task for getting drugs Code
	private class AsyncTaskDrugCode extends AsyncTask<String, String, String>{

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			pd = new ProgressDialog(DHSDashboardActivity.this);
			pd.setTitle("Retrieving Information...");
			pd.setMessage("Please wait.");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();


		}

		@Override
		protected String doInBackground(String... params) {
			strDrugs = WebService.getCgmscDrugName("DruginfoIOS");
			Log.d("Issue Details", strDrugs+"");
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			// Parses exactly as AsyncTaskDrugName does but fills listDrugName, the CODE-mode list,
			// which is cleared first for the same reason.
			listDrugName.clear();
			if(pd != null){
				pd.dismiss();
			}

			try{

				if(strDrugs.equalsIgnoreCase("WSFAIL")) {
					Toast toast = Toast.makeText(DHSDashboardActivity.this, "No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL, 0, 0);
				}

				String drugs_[] = strDrugs.split("\\$");

				for (int i = 0; i < drugs_.length; i++) {

					String drug_info[] = drugs_[i].split("#");
					if (drug_info.length < 5) continue;
					String drug_name = drug_info[2];
					String drug_ndc = drug_info[3];
					String drug_code = drug_info[1];
					String drug_descr = drug_info[4];

					listDrugName.add(new SearchDrugHelper(drug_name+"-("+drug_code+")", drug_ndc, drug_code, drug_descr));

				}

				ArrayAdapter<SearchDrugHelper> drugNameAdapter = new ArrayAdapter<SearchDrugHelper>(DHSDashboardActivity.this, android.R.layout.simple_dropdown_item_1line, listDrugName);
				autoCmptDhsDrug.setAdapter(drugNameAdapter);



			}
			catch(Exception ex)
			{
				ex.printStackTrace();
				Toast.makeText(DHSDashboardActivity.this, "No Record Found", Toast.LENGTH_LONG).show();
			}

		}

	}

	@Override
	protected void onDestroy() {
		// Dismissing a dialog that is still showing keeps its window from outliving the activity
		// when it is destroyed during a fetch.
		if(pd != null && pd.isShowing()){
			pd.dismiss();
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View arg0) {
		// The cast requires the clicked view to be a TextView.
		TextView textView = (TextView) arg0;

		// Getting Index from map.

		int selectedIndex = mapIndex.get(textView.getText());
		// setSelection scrolls list_drugs_ to bring that row into view.
		list_drugs_.setSelection(selectedIndex);

	}
	
	//////////////---------------Header Navigation--------------////////////////
			public void headerNavigation(){
				// The header is inflated with no parent and then handed to the action bar as its
				// custom view.
				LayoutInflater mInflater = (LayoutInflater)this.getSystemService(Activity.LAYOUT_INFLATER_SERVICE); 
				View mCustomView = mInflater.inflate(R.layout.header_back_only, null);
				
				// These calls require the theme to provide an action bar; getActionBar returns
				// null otherwise.
				getActionBar().setHomeButtonEnabled(true);
				getActionBar().setDisplayShowTitleEnabled(false);
				getActionBar().setDisplayUseLogoEnabled(false);
				getActionBar().setDisplayShowCustomEnabled(true);
				getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));
				// The icon is drawn in the same green as the background.
				getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));
				getActionBar().setCustomView(mCustomView);
				
				// The back button is in the custom header, so the activity can find it only after
				// setCustomView has attached that view.
				ImageButton imgBackBtn = (ImageButton)findViewById(R.id.imgBackBtn);
				imgBackBtn.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// finish closes this activity and returns to the one below it in the task.
						finish();
						
					}
				});
			}

}
