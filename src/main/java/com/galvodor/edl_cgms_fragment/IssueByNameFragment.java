/*
 * Lists drugs fetched from a web service, filters them as the user types, and on a tap fetches
 * that drug's details and shows them in a dialog that can open the issue-details screen.
 * onCreateView starts AsyncTaskDrugName, whose onPostExecute builds the list adapter. A row tap
 * stores the code in item_code and starts AsyncTaskGetItemInfo, whose onPostExecute sets name,
 * code, unit and strength before calling the no-argument getPopUPWindow_ByName. Both tasks share
 * the pd progress dialog and pass web service text from doInBackground to onPostExecute through
 * fields, not the return value. The one-argument getPopUPWindow_ByName instead lists matching rows
 * from the local medicine database.
 */
package com.galvodor.edl_cgms_fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.galvodor.edl_cgms.DrugWiseIssueDetailsActivity;
import com.galvodor.edl_cgms.MedicineDatabase;
import com.galvodor.edl_cgms.MedicineList;
import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;
import com.lornero.Custom_Issue_Drug_Adapter;
import com.evdazo.Issue_drug_helper;

import java.util.ArrayList;
import java.util.Locale;

public class IssueByNameFragment extends Fragment {
	AutoCompleteTextView autoIssueDrugName;
	ListView listIssueDrugName,listPopUp;
	ProgressDialog pd;
	ArrayList<Issue_drug_helper> listDrugName=new ArrayList<Issue_drug_helper>();
	ArrayList<MedicineList> listMed=new ArrayList<MedicineList>();
	 ArrayAdapter<MedicineList> adapterlist;
	 Custom_Issue_Drug_Adapter adapter;
	 CustomDrugDetails drugDetailsAdapter;
	TextView tvDialogExit,tvSearchDrugCode,tvSearchDrugName,tvSearchUnit,tvSearchStrength;
	Button btnSearchDrugIssue;
	/**
	 * name, code, unit and strength are set by AsyncTaskGetItemInfo.onPostExecute and read by the
	 * no-argument popup and its issue button; itemCode to itemStrength hold the latest row read by
	 * the one-argument popup.
	 */
	String name,code,unit,strength,itemCode,itemName,itemUnit,itemStrength;
	int itemId;
	
	/**
	 * Reply of the drug list request, written in doInBackground and parsed in onPostExecute.
	 */
	String strDrugs;
	
	String drug_name,drug_code;
	/**
	 * item_code is set by a list tap before AsyncTaskGetItemInfo runs; strDrugInfo carries that
	 * task's reply from the background thread to onPostExecute.
	 */
	String item_code,strDrugInfo;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v=inflater.inflate(R.layout.fragment_issue_by_name, container, false);
		autoIssueDrugName=(AutoCompleteTextView)v.findViewById(R.id.autoIssueDrugName);
		listIssueDrugName=(ListView)v.findViewById(R.id.listIssueDrugName);
		
		// The list adapter is only created when this task finishes, so until then the list is
		// empty and the text watcher has no adapter to filter.
		new AsyncTaskDrugName().execute();
		
		autoIssueDrugName.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// The text is lowercased with the default locale before filtering, and the null
				// check covers typing before AsyncTaskDrugName has created the adapter.
				String strItem=autoIssueDrugName.getText().toString().toLowerCase(Locale.getDefault());
				if (adapter != null) {
					adapter.filter(strItem);
				}
			}
		});
		
		listIssueDrugName.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The code is kept in a field because AsyncTaskGetItemInfo reads it in
				// doInBackground rather than taking it as an execute argument.
				item_code=((Issue_drug_helper) parent.getItemAtPosition(position)).getDrug_code();
				
				 new AsyncTaskGetItemInfo().execute();
			}
			
		});
		return v;
	}

	
	 /**
	  * Shows a full-screen dialog listing every row of medicineTable whose itemname equals item
	  * exactly, each with a button that opens DrugWiseIssueDetailsActivity for that row.
	  */
	 public void getPopUPWindow_ByName(final String item){
			final Dialog dialog=new Dialog(getActivity());
			Window window = dialog.getWindow();
			window.setGravity(Gravity.CENTER);
			window.setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			dialog.setContentView(R.layout.custom_popup_search_layout);
			dialog.setTitle("Drug Details");
			dialog.getWindow().setTitleColor(getResources().getColor(R.color.white_color));
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			
			// listPopUp is kept in a field because the row buttons in CustomDrugDetails use it to
			// find their position.
			listPopUp= (ListView)dialog.findViewById(R.id.popUpSearchList);
			tvDialogExit=(TextView)dialog.findViewById(R.id.tvDialogExit);
			
			// listMed is the list the adapter wraps, so clearing it first keeps rows from an
			// earlier call out of this dialog.
			listMed.clear();
			tvDialogExit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.cancel();	
				}
			});
			
			Log.d("Drug Code>>>>>>>>>>>>>",""+item );
			
			
			 SQLiteDatabase sd=new MedicineDatabase(getActivity(),"essentialMedicineDb",null,1).getWritableDatabase();
				// The name is bound as a query argument; columns 0 to 4 are read as code, name,
				// id, unit and strength.
				String query="select * from medicineTable where itemname =?";
				Log.e("query", query);
				Cursor cursor=sd.rawQuery(query, new String[]{item});
				while(cursor.moveToNext()){
					itemCode=cursor.getString(0);
					itemName=cursor.getString(1);
					itemId=cursor.getInt(2);
					itemUnit=cursor.getString(3);
					itemStrength=cursor.getString(4);
				
					MedicineList medData=new MedicineList(itemCode, itemName, itemId, itemUnit, itemStrength);
					Log.d("medData is", itemCode+ " "+itemName+" "+itemId+" "+itemUnit+" "+itemStrength);
					listMed.add(medData);
					// The adapter is rebuilt for each row over the same listMed, so after the loop
					// it holds every matching row.
					drugDetailsAdapter=new CustomDrugDetails(getActivity(), R.layout.custom_drug_details,listMed);
					listPopUp.setAdapter(drugDetailsAdapter);
					
				}
			
			cursor.close();sd.close();
			drugDetailsAdapter.notifyDataSetChanged();
			
			dialog.show();
		 
	 }
	 
	 /**
	  * Shows the details set by AsyncTaskGetItemInfo in the name, code, unit and strength fields,
	  * so it must run after those are assigned.
	  */
	 public void getPopUPWindow_ByName(){
			final Dialog dialog=new Dialog(getActivity());
			Window window = dialog.getWindow();
			window.setGravity(Gravity.CENTER);
			window.setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.custom_pop_up_for_drug_search);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			int width = LayoutParams.FILL_PARENT;
			dialog.getWindow().getAttributes().width = width;
			// set window background transparent
			dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			// Back and outside touches do not close it; only btnDialogExit does, and starting the
			// issue screen leaves it open.
			dialog.setCancelable(false);
			
			
			Button btnDialogExit=(Button)dialog.findViewById(R.id.btnDialogExitI);
			tvSearchDrugCode=(TextView)dialog.findViewById(R.id.tvSearchDrugCode);
			tvSearchDrugName=(TextView)dialog.findViewById(R.id.tvSearchDrugName);
			tvSearchStrength=(TextView)dialog.findViewById(R.id.tvSearchDrugStrength);
			tvSearchUnit=(TextView)dialog.findViewById(R.id.tvSearchDrugUnit);
			btnSearchDrugIssue=(Button)dialog.findViewById(R.id.btnSearchDrugIssue);
			
			tvSearchDrugCode.setText("Code:"+code);
			tvSearchDrugName.setText("Name:"+name);
			tvSearchUnit.setText("Unit:"+unit);
			tvSearchStrength.setText("Strength:"+strength);
			
			btnDialogExit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.cancel();	
				}
			});
			
			btnSearchDrugIssue.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Same four extras and keys as the row buttons in CustomDrugDetails, so
					// DrugWiseIssueDetailsActivity gets the same input from either dialog.
					Intent i=new Intent(getActivity(), DrugWiseIssueDetailsActivity.class);
					i.putExtra("DRUGNAME", name);
					i.putExtra("DRUGCODE", code);
					i.putExtra("DRUGUNIT", unit);
					i.putExtra("DRUGSTRENGTH",strength);
					startActivity(i);
					
				}
			});
			
			
			dialog.show();
		 
	 }
	 
	 
	 /**
	  * Adapter for the one-argument popup: each row shows a MedicineList's name, code, unit and
	  * strength and a button that opens the issue details for that row.
	  */
	 public class CustomDrugDetails extends ArrayAdapter<MedicineList> {

			 Context ctx;
			ArrayList<MedicineList> myList;

			public CustomDrugDetails(Context ctx, int resource, ArrayList<MedicineList> refNumber) {
				super(ctx,  R.layout.custom_drug_wise_details, refNumber);
				this.ctx = ctx;
				myList=refNumber;

			}
			@Override
			public View getView(final int position, View cV, ViewGroup parent) {

				// ctx must be an Activity for this cast; a new row view is inflated on every call.
				LayoutInflater inflater=((Activity)ctx).getLayoutInflater();
				View itemV=inflater.inflate(R.layout.custom_drug_wise_details,null, true);
				TextView tvDrugWiseName=(TextView)itemV.findViewById(R.id.tvDrugWiseName);
				TextView tvDrugWiseCode=(TextView)itemV.findViewById(R.id.tvDrugWiseCode);
				TextView tvDrugWiseUnit=(TextView)itemV.findViewById(R.id.tvDrugWiseUnit);
				TextView tvDrugWiseStrength=(TextView)itemV.findViewById(R.id.tvDrugWiseStrength);
				Button btnIssueDetails=(Button)itemV.findViewById(R.id.btnIssueDetails);
				
				MedicineList m=myList.get(position);
				

				tvDrugWiseName.setText("Drug Name:"+m.getItemname());
				tvDrugWiseCode.setText("Drug Code:"+m.getItemcode());
				tvDrugWiseUnit.setText("Drug Unit:"+m.getUnit());
				tvDrugWiseStrength.setText("Drug Strength:"+m.getStrength());
				
				btnIssueDetails.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View con) {
						// The row's position is found from the clicked button's parent through
						// listPopUp, which refers to the list of the most recent popup.
						View parentRow = (View) con.getParent();
						listPopUp.getParent();
						final int position = listPopUp.getPositionForView(parentRow);
						
						MedicineList strData = myList.get(position);
						String strName=strData.getItemname().toString();
						String strCode=strData.getItemcode().toString();
						String strUnit=strData.getUnit();
						String strStrength=strData.getStrength();
						
						Intent i=new Intent(getActivity(), DrugWiseIssueDetailsActivity.class);
						i.putExtra("DRUGNAME", strName);
						i.putExtra("DRUGCODE", strCode);
						i.putExtra("DRUGUNIT", strUnit);
						i.putExtra("DRUGSTRENGTH",strStrength);
						startActivity(i);
					}
				});
				return itemV;
			}
		 }
	 
	 /**
	  * Fetches details for item_code in the background, then opens the details dialog on the UI
	  * thread.
	  */
	 private class AsyncTaskGetItemInfo extends AsyncTask<String, String, String> {

	    	@Override
			protected void onPreExecute() {
				super.onPreExecute();
				pd = new ProgressDialog(getActivity());
				pd.setTitle("Retrieving Information...");
				pd.setMessage("Please wait.");
				pd.setCancelable(false);
				pd.setIndeterminate(true);
				pd.show();
	        }

			@Override
			protected String doInBackground(String... params) {

				// The reply is kept in strDrugInfo, since doInBackground returns null.
				strDrugInfo = WebService.getCgmscItemInfo(item_code, "GetItemInfo");
				Log.d(">>>Drug Code", ""+item_code);
				Log.d(">>>Get Item Details", "" + strDrugInfo);
				return null;
			}

			@Override
			protected void onPostExecute(String result) {
				if (pd != null) {
					pd.dismiss();
				}

				try {

					// On "WSFAIL" a toast is shown and parsing still runs; that single field has
					// no index 2, so the catch is reached, and its check keeps a second toast from
					// showing.
					if (strDrugInfo.equalsIgnoreCase("WSFAIL")) {
						Toast toast = Toast.makeText(getActivity(), "No Record Found" , Toast.LENGTH_LONG);
						toast.show();
						toast.setGravity(Gravity.CENTER, 0, 0);
					}

					// Records are split on '$' and fields on '#', with field 1 the code, 2 the
					// name, 3 the strength and 4 the unit. Each record overwrites the fields, so
					// the last one is shown: "x#C1#Para#500mg#Tab$y#C2#Ibu#200mg#Tab" leaves code
					// C2, name Ibu, strength 200mg, unit Tab.
					String[] strDrugInformation = strDrugInfo.split("\\$");
					for (int i = 0; i < strDrugInformation.length; i++) {
						String[] strDetails = strDrugInformation[i].split("#");
						
						name= strDetails[2];
						code= strDetails[1];
						unit= strDetails[4];
						strength= strDetails[3];

					}
					
					getPopUPWindow_ByName();
					

				}

				catch (Exception e) {
					e.printStackTrace();
					// A null reply or a record with fewer than five fields ends here; for a null
					// reply this check is true, so the toast shows.
					if (!"WSFAIL".equalsIgnoreCase(strDrugInfo)) {
						Toast.makeText(getActivity(), "No Record Found", Toast.LENGTH_SHORT).show();
					}
				}

			}

	    }
	 
	 
	 
	 /**
	  * Fetches the full drug list in the background and fills listIssueDrugName with it.
	  */
	 private class AsyncTaskDrugName extends AsyncTask<String, String, String> {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				pd = new ProgressDialog(getActivity());
				pd.setTitle("Retrieving Information...");
				pd.setMessage("Please wait.");
				pd.setCancelable(false);
				pd.setIndeterminate(true);
				pd.show();
			}
			@Override
			protected String doInBackground(String... params) {
				strDrugs = WebService.getCgmscDrugName("DruginfoIOS");
				Log.d("Issue Details", "" + strDrugs);
				return null;
			}

			@Override
			protected void onPostExecute(String result) {
				if (pd != null) {
					pd.dismiss();
				}
				try {
					// A "WSFAIL" reply leaves one placeholder row whose code and label are both
					// "NA".
					if (strDrugs.equalsIgnoreCase("WSFAIL")) {
						listDrugName.clear();
						listDrugName.add(new Issue_drug_helper("NA","NA"));

					}
					
					else{
						listDrugName.clear();
						// Same '$' and '#' format, field 1 code and field 2 name. Any record with
						// fewer than three fields throws, and the catch then creates the adapter
						// from the records read so far.
						String[] strDrugInformation =strDrugs.split("\\$");
						for (int i = 0; i < strDrugInformation.length; i++) {
							String[] strDetails = strDrugInformation[i].split("#");
							String drugName= strDetails[2];
							String drugCode= strDetails[1];
							
							// The row keeps the code for taps and shows the name with the code
							// appended, so code C1 and name Para give "Para-(C1)".
							listDrugName.add(new Issue_drug_helper(drugCode,drugName+"-("+drugCode+")"));
						}
					}
					
					adapter = new Custom_Issue_Drug_Adapter(getActivity(),R.layout.custom_issue_listview,listDrugName);
					listIssueDrugName.setAdapter(adapter);
					
				}

				catch (Exception e) {
					// A null reply throws before any clear, so the adapter shows whatever
					// listDrugName already held.
					e.printStackTrace();
					adapter = new Custom_Issue_Drug_Adapter(getActivity(),R.layout.custom_issue_listview,listDrugName);
					listIssueDrugName.setAdapter(adapter);
				}
			}
		}
}
