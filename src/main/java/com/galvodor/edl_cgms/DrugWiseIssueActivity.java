/*
 * Lets the user look up a drug by code or by name and then open that drug's issue details. onStart
 * loads every row of the medicine table into two suggestion lists, which feed the code and name
 * auto-complete fields. Picking a suggestion, or tapping search with a typed code, runs an
 * exact-match query and shows the matching rows in a full-screen dialog. Each dialog row has a
 * button that passes the drug's name, code, unit and strength to DrugWiseIssueDetailsActivity,
 * then closes both the dialog and this activity. A left drawer, filled from a fixed label list,
 * and an action-bar header start the app's other screens.
 */
package com.galvodor.edl_cgms;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.evdazo.DrugCode;
import com.evdazo.DrugName;
import com.evdazo.MenuIcon;
import com.evdazo.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DrugWiseIssueActivity extends Activity
{
	AutoCompleteTextView autoIssueDrugCode,autoIssueDrugName;
	TextView tvSearchDrugWiseCode,tvDialogExit;
	/**
	 * This adapter wraps drugCode itself, and drugNameAdapter wraps drugName. onStart refills
	 * those lists in place and then notifies the adapters, so the lists must remain the same
	 * objects.
	 */
	ArrayAdapter<DrugCode> drugAdapter;
	ListView listPopUp;
	Dialog popUpDialog;
	/**
	 * Holds the most recent pop-up adapter. It outlives each dialog and is rebuilt for every
	 * matching row of a search.
	 */
	CustomDrugDetails drugDetailsAdapter;
	
	ArrayAdapter<DrugName> drugNameAdapter;
	
	ArrayAdapter<MedicineList> adapterlist,adapterDrugName;
	
	
	ArrayList<DrugCode> drugCode= new ArrayList<DrugCode>();
	ArrayList<DrugName> drugName= new ArrayList<DrugName>();
	/**
	 * Backs the pop-up list. Both pop-up methods clear and refill this one list, so it holds only
	 * the latest search's rows.
	 */
	ArrayList<MedicineList> listMed= new ArrayList<MedicineList>();
	ArrayList<MedicineList> listDrugName= new ArrayList<MedicineList>();
	
	static EditText txtDrugIssueToDate;
	
	TextView txtDrugIssueFromDate;
	private int pYear;
	private int pMonth;
	private int pDay;
	int packSize;
	String itemCode,itemName,unit,strength;
	
	ImageButton imgHomeMenu,imgRightMenu,imgLeftMenu;
	
	ListView mDrawerList_Left;
	ListItemsAdapter_Left Left_Adapter;
	/**
	 * Drawer labels. The drawer adapter reads its text and count from here, while objectArray_left
	 * holds only one placeholder Object per label.
	 */
	ArrayList<String> dataArray_left = new ArrayList<String>();
	ArrayList<Object> objectArray_left = new ArrayList<Object>();
	int leftmenu_left=5;
	int leftmemu_top=10;
	int leftmenu_right=5;
	int leftmenu_bottom=10;
	int selectedPosition=0;
	private int oldDay;
	private int oldMonth;
	private int oldYear;
	static final int DATE_DIALOG_ID=0;
	static final int DATE_DIALOG_ID_TO=1;
	int counter=0;
	static String str_drug_code_inetnt;
	static boolean flagMenu;
	MenuIcon menu= new MenuIcon();
	/**
	 * These are static, so their values are shared by every instance of this activity and outlive
	 * any one instance.
	 */
	static String strFromDate,strToDate,strDrugName;
	Intent in;
	static String menus;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_drug_wise_issue);
		
		
		mDrawerList_Left = (ListView) findViewById(R.id.drawer_list_left);
		mDrawerList_Left.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				 parent.getPositionForView(view);
				 // getItemAtPosition returns the label string because ListItemsAdapter_Left
				 // overrides getItem. Each branch below compares that label with one added in
				 // Fill_LeftListAfterUsreLogin, so renaming a label there means renaming it here
				 // too.
				 menus = mDrawerList_Left.getItemAtPosition(position).toString();
				 if(menus.equals("Home"))
				 {
					 Intent intent= new Intent(getApplicationContext(), HomeActivity.class);
					 startActivity(intent);
				 }
				 if(menus.equals("About Us"))
				 {
					 Intent intent= new Intent(getApplicationContext(), AboutCGMSCActivity.class);
					 startActivity(intent);
				 }
				 if(menus.equals("About App"))
				 {
					 Intent intent= new Intent(getApplicationContext(), AboutAppActivity.class);
					 startActivity(intent);
				 }
				 if(menus.equals("Search Drugs"))
				 {
					 Intent intent= new Intent(getApplicationContext(), MainActivityClass.class);
					 startActivity(intent);
				 }
				 if(menus.equals("Facility Issue"))
				 {
					 Intent intent= new Intent(getApplicationContext(), FacilityIssueActivity.class);
					 startActivity(intent);
				 }
				 if(menus.equals("Drug Wise Issue"))
				 {
					 // Starts this same activity class again.
					 Intent intent= new Intent(getApplicationContext(), DrugWiseIssueActivity.class);
					 startActivity(intent);
				 }
				 if(menus.equals("Warehouse Stock"))
				 {
					 Intent intent= new Intent(getApplicationContext(), WarehouseStockActivity.class);
					 startActivity(intent);
				 }
				 if(menus.equals("Total Stock"))
				 {
					 Intent intent= new Intent(getApplicationContext(), CGMSCTotalDurgStockActivity.class);
					 startActivity(intent);
				 }
				 if(menus.equals("Contact Us"))
				 {
					 Intent intent= new Intent(getApplicationContext(), ContactUsActivity.class);
					 startActivity(intent);
				 }
				 if(menus.equals("Feedback"))
				 {
					 Intent intent= new Intent(getApplicationContext(), FeedbackCGMSActivity.class);
					 startActivity(intent);
				 }	
				 if(menus.equals("Share"))
				 {
					 // Opens the system chooser with a plain-text message that carries a subject
					 // and body text.
					 Intent intent= new Intent(Intent.ACTION_SEND);
					 intent.setType("text/plain");
					 intent.putExtra(Intent.EXTRA_SUBJECT, "CGMSC DRUG INFO");
					 intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.galvodor.edl_cgms");
					 startActivity(Intent.createChooser(intent, "Share Via:"));
				 }
				 
				 
			}
		});
		
		headerNavigation();
		 // RefreshListView creates one placeholder per label, so it runs after the labels are
		 // filled.
		 Fill_LeftListAfterUsreLogin();
		 RefreshListView();
		
		
		autoIssueDrugCode=(AutoCompleteTextView)findViewById(R.id.autoIssueDrugCode);
		autoIssueDrugName=(AutoCompleteTextView)findViewById(R.id.autoIssueDrugName);

		tvSearchDrugWiseCode=(TextView)findViewById(R.id.tvSearchDrugWiseCode);

		
		drugAdapter = new ArrayAdapter<DrugCode>(this, android.R.layout.simple_list_item_1, drugCode);
		autoIssueDrugCode.setAdapter(drugAdapter);
		// Suggestions appear only after two characters have been typed.
		autoIssueDrugCode.setThreshold(2);
		
		drugNameAdapter = new ArrayAdapter<DrugName>(this, android.R.layout.simple_list_item_1, drugName);
		autoIssueDrugName.setAdapter(drugNameAdapter);
		autoIssueDrugName.setThreshold(2);
		  
		autoIssueDrugCode.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3)
			{
				// The picked suggestion's toString() text is used as the item code for the
				// exact-match query, despite the field's name.
				strDrugName = arg0.getItemAtPosition(arg2).toString();
				
				getPopUPWindow(strDrugName);
			}
		});
		
		autoIssueDrugName.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,long arg3)
			{
				// The picked text goes to getPopUPWindow_ByName, which matches it exactly against
				// itemname.
				strDrugName = arg0.getItemAtPosition(arg2).toString();
				
				getPopUPWindow_ByName(strDrugName);
			}
		});

		tvSearchDrugWiseCode.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v)
			{
				String str_drugCode=autoIssueDrugCode.getText().toString();
				// Accepts only capitals, digits and whitespace: "AB12" is searched, while "ab12"
				// and an empty field both fail and show the toast, because + needs at least one
				// character.
				if (str_drugCode.matches("[A-Z0-9\\s]+"))
				{
					strDrugName=autoIssueDrugCode.getText().toString();
					
					getPopUPWindow(strDrugName);
				}
				else
				{
					Toast.makeText(getApplicationContext(), "Capital Letter Only", Toast.LENGTH_LONG).show();
				}
				
							
			}
		});
		
		
	}
	public void headerNavigation()
	{
		LayoutInflater inflator = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflator.inflate(R.layout.header, null);
		
		imgLeftMenu = (ImageButton) v.findViewById(R.id.imgLeftMenu);
		

		// Replaces the action-bar title and logo with the inflated header view, which carries the
		// home button.
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
		getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.white)));
		getActionBar().setCustomView(v);
		
		imgHomeMenu = (ImageButton) v.findViewById(R.id.imgHomeMenu);
		imgHomeMenu.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			
				Intent intent= new Intent(DrugWiseIssueActivity.this,HomeActivity.class);
				DrugWiseIssueActivity.this.startActivity(intent);
			}
		});
	}
	public void RefreshListView()
	{

		// Rebuilds the placeholder list and sets a fresh drawer adapter. The labels themselves
		// come from dataArray_left through the adapter's overrides.
		objectArray_left.clear();

		for (int i = 0; i < dataArray_left.size(); i++)
		{

			Object ob = new Object();
			objectArray_left.add(ob);
		}

		Log.d("object array", "" + objectArray_left.size());
		Left_Adapter = new ListItemsAdapter_Left(objectArray_left, 1);

		mDrawerList_Left.setAdapter(Left_Adapter);

	}
	public void Fill_LeftListAfterUsreLogin() 
	{

		// Clearing first keeps repeated calls from duplicating labels.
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
		

		selectedPosition=0;

	}
	/**
	 * Shows a dialog of the medicine rows whose itemcode equals strDrugCode. Each call builds a
	 * new dialog and replaces listPopUp and popUpDialog with that dialog's views.
	 */
	public void getPopUPWindow(String strDrugCode)
	{

		final Dialog customDialog = new Dialog(
				DrugWiseIssueActivity.this);

		Window dialogWindow = customDialog.getWindow();
		dialogWindow.setGravity(Gravity.CENTER);
		// Sized to fill the screen, with a transparent window background so that only the layout's
		// own views are drawn.
		dialogWindow.setLayout(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);
		customDialog.setContentView(R.layout.custom_popup_search_layout);
		customDialog.setTitle("Drug Details");
		customDialog.getWindow().setTitleColor(getResources().getColor(R.color.white_color));
		customDialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
						
		listPopUp=(ListView)customDialog.findViewById(R.id.popUpSearchList);
		tvDialogExit=(TextView)customDialog.findViewById(R.id.tvDialogExit);
		// Drops the rows of any earlier search, because listMed is shared with
		// getPopUPWindow_ByName.
		listMed.clear();
		// Kept in a field so the row button in CustomDrugDetails can dismiss this dialog.
		popUpDialog = customDialog;
		tvDialogExit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0)
			{
				customDialog.cancel();
				
			}
		});
		Log.d("Drug Code>>>>>>>>>>>>>", ""+strDrugCode);
		final MedicineDatabase dbDrug = new MedicineDatabase(DrugWiseIssueActivity.this, "essentialMedicineDb", null, 1);
		SQLiteDatabase sqldb= dbDrug.getWritableDatabase();
		String sqlQuery="select * from medicineTable where itemcode = ?";
		Log.e("query", sqlQuery);
		// The code is bound to the ? placeholder instead of being pasted into the SQL text.
		Cursor cursor= sqldb.rawQuery(sqlQuery, new String[] { strDrugCode });	
		
		while(cursor.moveToNext())
		{
			// Columns are read by position from select *, so itemcode, itemname, pack size, unit
			// and strength must sit in columns 0 to 4 of medicineTable.
			itemCode=cursor.getString(0);
			itemName=cursor.getString(1);
			packSize=cursor.getInt(2);
			unit=cursor.getString(3);
			strength=cursor.getString(4);
			MedicineList medData = new MedicineList(itemCode,itemName,packSize,unit,strength);
			Log.d("medData is",(itemCode + " " +itemName + " "+  packSize + " "+ unit+ " "+strength));
			listMed.add(medData);
			// A new adapter is built for each row. Because each one wraps listMed itself, the last
			// adapter set covers every row: with three matches, the third adapter shows all three.
			drugDetailsAdapter= new CustomDrugDetails(DrugWiseIssueActivity.this, R.layout.custom_drug_details, listMed);
			listPopUp.setAdapter(drugDetailsAdapter);
		}
		cursor.close();
		sqldb.close();
		// no adapter exists yet when nothing has ever matched
		if (drugDetailsAdapter != null)
		{
			// When this search matched nothing but an earlier one did, this notifies that earlier
			// adapter over the now-cleared listMed, while the new dialog's list is left without an
			// adapter and shows empty.
			drugDetailsAdapter.notifyDataSetChanged();
		}
		customDialog.show();
	
	}
	/**
	 * Same flow as getPopUPWindow, but it matches itemname instead of itemcode. The parameter
	 * carries the drug name.
	 */
	public void getPopUPWindow_ByName(String strDrugCode)
	{

		final Dialog customDialog = new Dialog(
				DrugWiseIssueActivity.this);

		Window dialogWindow = customDialog.getWindow();
		dialogWindow.setGravity(Gravity.CENTER);
		dialogWindow.setLayout(ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);
		customDialog.setContentView(R.layout.custom_popup_search_layout);
		customDialog.setTitle("Drug Details");
		customDialog.getWindow().setTitleColor(getResources().getColor(R.color.white_color));
		customDialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
						
		listPopUp=(ListView)customDialog.findViewById(R.id.popUpSearchList);
		tvDialogExit=(TextView)customDialog.findViewById(R.id.tvDialogExit);
		listMed.clear();
		popUpDialog = customDialog;
		tvDialogExit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0)
			{
				customDialog.cancel();
				
			}
		});
		Log.d("Drug Code>>>>>>>>>>>>>", ""+strDrugCode);
		final MedicineDatabase dbDrug = new MedicineDatabase(DrugWiseIssueActivity.this, "essentialMedicineDb", null, 1);
		SQLiteDatabase sqldb= dbDrug.getWritableDatabase();
		// Exact, case-sensitive equality under SQLite's default collation, so only a name matching
		// the stored text character for character finds a row.
		String sqlQuery="select * from medicineTable where itemname = ?";
		Log.e("query", sqlQuery);
		Cursor cursor= sqldb.rawQuery(sqlQuery, new String[] { strDrugCode });	
		
		while(cursor.moveToNext())
		{
			itemCode=cursor.getString(0);
			itemName=cursor.getString(1);
			packSize=cursor.getInt(2);
			unit=cursor.getString(3);
			strength=cursor.getString(4);
			MedicineList medData = new MedicineList(itemCode,itemName,packSize,unit,strength);
			Log.d("medData is",(itemCode + " " +itemName + " "+  packSize + " "+ unit+ " "+strength));
			listMed.add(medData);
			drugDetailsAdapter= new CustomDrugDetails(DrugWiseIssueActivity.this, R.layout.custom_drug_details, listMed);
			listPopUp.setAdapter(drugDetailsAdapter);
		}
		cursor.close();
		sqldb.close();
		// no adapter exists yet when nothing has ever matched
		if (drugDetailsAdapter != null)
		{
			drugDetailsAdapter.notifyDataSetChanged();
		}
		customDialog.show();
	
	}
	public void getDrugDetails(String drugCode,String unit)
	{
		drugCode.equalsIgnoreCase("2");
		
	}
	@Override
	protected void onStart() 
	{
		
		super.onStart();
		// Runs on every start, including a return from another screen, so the suggestion lists
		// always reflect the current table contents.
		autoIssueDrugCode.setSelected(false);
		
		
		// This opens the helper under the name "drugDetails", whereas the pop-up queries use
		// "essentialMedicineDb".
		final MedicineDatabase dbDrug = new MedicineDatabase(DrugWiseIssueActivity.this, "drugDetails", null, 1);
		SQLiteDatabase sqldb= dbDrug.getWritableDatabase();
		
		// Sorted by code so the code suggestions appear in ascending code order. Only columns 0
		// (code) and 1 (name) are used.
		Cursor cursorDrugDetail= sqldb.rawQuery("select*from medicineTable ORDER BY itemcode ASC", null);
		
		// Cleared before loading so that repeated starts do not stack duplicate entries.
		drugCode.clear();
		while(cursorDrugDetail.moveToNext())
		{
			String drugCodeFromDB=cursorDrugDetail.getString(0);
			String drugName=cursorDrugDetail.getString(1);
			DrugCode dc = new DrugCode(drugCodeFromDB,drugName);
			drugCode.add(dc);
	
		}
		cursorDrugDetail.close();
		sqldb.close();
		// onCreate has already attached drugAdapter to this list before onStart runs, so this
		// notify redraws the code suggestions.
		drugAdapter.notifyDataSetChanged();
		autoIssueDrugName.setSelected(false);
		final MedicineDatabase dbDrug1 = new MedicineDatabase(DrugWiseIssueActivity.this, "drugDetails", null, 1);
		SQLiteDatabase sqlDrugName= dbDrug1.getWritableDatabase();
		
		// A second pass over the same table, sorted by name to feed the name suggestions.
		Cursor cursorDrugName= sqlDrugName.rawQuery("select*from medicineTable ORDER BY itemname ASC", null);
		
		drugName.clear();
		while(cursorDrugName.moveToNext())
		{
			cursorDrugName.getString(0);
			String drugNameFromDB=cursorDrugName.getString(1);
			DrugName dname = new DrugName(drugNameFromDB);
			drugName.add(dname);
		}
		cursorDrugName.close();
		sqlDrugName.close();
		drugNameAdapter.notifyDataSetChanged();
}
	
/**
 * This adapter is an inner class, so its row button uses the activity's listPopUp, popUpDialog,
 * startActivity and finish.
 */
public class CustomDrugDetails extends ArrayAdapter<MedicineList>{
	ArrayList<MedicineList> myList;
	Context ctx;
	public CustomDrugDetails(Context ctx,int textViewId,ArrayList<MedicineList> list) 
	{
		// Rows always inflate custom_drug_wise_details, whatever layout id the caller passes.
		super(ctx,R.layout.custom_drug_wise_details,list);
		this.ctx=ctx;
		this.myList=list;
		
		
	}
	
	@Override
	public View getView(final int position, View convertview, ViewGroup parent)
	{
		// The cast requires ctx to be an Activity; both pop-up methods pass this activity.
		LayoutInflater inflater = ((Activity)ctx).getLayoutInflater();
		// A new row is inflated on every call instead of reusing convertview, so the listener
		// below is bound to a fresh row each time.
		final View row = inflater.inflate(R.layout.custom_drug_wise_details, null, true);
		
		TextView tvDrugWiseName=(TextView)row.findViewById(R.id.tvDrugWiseName);
		TextView tvDrugWiseCode=(TextView)row.findViewById(R.id.tvDrugWiseCode);
		TextView tvDrugWiseUnit=(TextView)row.findViewById(R.id.tvDrugWiseUnit);
		TextView tvDrugWiseStrength=(TextView)row.findViewById(R.id.tvDrugWiseStrength);
		Button btnIssueDetails=(Button)row.findViewById(R.id.btnIssueDetails);
		MedicineList toDisplay = myList.get(position);
				tvDrugWiseName.setText("Drug Name:"+toDisplay.getItemname());
				tvDrugWiseCode.setText("Drug Code:"+toDisplay.getItemcode());
				tvDrugWiseUnit.setText("Drug Unit:"+toDisplay.getUnit());
				tvDrugWiseStrength.setText("Drug Strength:"+toDisplay.getStrength());
				btnIssueDetails.setOnClickListener(new View.OnClickListener() {
		
					@Override
					public void onClick(View arg0) 
					{
						final View v1=(View) arg0.getParent(); 
						listPopUp.getParent();
						// getPositionForView maps any view inside a row, here the button's parent,
						// to that row's adapter position, which then indexes myList.
						final int getrow = listPopUp.getPositionForView(v1);
		                
		                MedicineList toDisplay = myList.get(getrow);
		                
						String item=toDisplay.getItemname().toString();
						String itemcode=toDisplay.getItemcode().toString();
						 String itemUnit=toDisplay.getUnit();
						 String itemStrength=toDisplay.getStrength();
						// The details screen receives the four values under the keys DRUGNAME,
						// DRUGCODE, DRUGUNIT and DRUGSTRENGTH.
						Intent intent= new Intent(getApplicationContext(), DrugWiseIssueDetailsActivity.class);
						intent.putExtra("DRUGNAME", item);
						intent.putExtra("DRUGCODE", itemcode);
						intent.putExtra("DRUGUNIT", itemUnit);
						intent.putExtra("DRUGSTRENGTH", itemStrength);
						startActivity(intent);
						popUpDialog.dismiss();
						// Finishing after the dialog is dismissed closes this search screen as
						// well.
						finish();
					}
					
				});
		
		return row;
	}
	}
	/**
	 * Drawer adapter. Its backing list holds only placeholders, so getItem, getCount and getView
	 * all read dataArray_left by position instead.
	 */
	private class ListItemsAdapter_Left extends ArrayAdapter<Object> {

		ViewHolder holder1;

		public ListItemsAdapter_Left(List<Object> objects, final int TYPE)
		{
			super(DrugWiseIssueActivity.this,
					android.R.layout.simple_list_item_single_choice, objects);
		}

		@Override
		public String getItem(int position) {

			String data = "";
			data = dataArray_left.get(position);
			return data;
		}

		@Override
		public int getCount() {
			return dataArray_left.size();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			LayoutInflater inflater = getLayoutInflater();

			// Each row inflates the navigation layout and shows only the label text; the image
			// view is looked up but never set here.
			View row = inflater.inflate(R.layout.navigation, null);

			holder1 = new ViewHolder();
			holder1.text = (TextView) row.findViewById(R.id.txtData);
			holder1.iv = (ImageView) row.findViewById(R.id.imgView);

			row.setTag(holder1);

			String item = dataArray_left.get(position);

			holder1.text.setText(dataArray_left.get(position));
			String listData = holder1.text.getText().toString();
			return row;
		}

		@Override
		public long getItemId(int position) {

			// Uses the position itself as the id.
			return position;
		}

		public int getItemInteger(int pos) {

			return pos;

		}

	}

}
