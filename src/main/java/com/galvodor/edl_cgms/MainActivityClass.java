/*
 * Runs a drug search screen with three autocomplete fields that suggest drug groups, drug codes
 * and drug names from local SQLite tables. Picking a suggestion, or submitting a typed code,
 * starts MedicineListClass with the chosen text and a mode string in the extras. onCreate builds
 * the side menu, the custom action bar and the adapters, and warns when there is no internet
 * connection. onStart then refills the three lists that the adapters wrap, so the suggestions are
 * rebuilt each time the screen becomes visible. The side menu keeps its labels in dataArray_left,
 * and a click compares the clicked label's text to choose which screen to open.
 */
package com.galvodor.edl_cgms;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.evdazo.ConnectionDetector;
import com.evdazo.DrugCode;
import com.evdazo.DrugName;

import java.util.ArrayList;
import java.util.List;

public class MainActivityClass extends Activity

{

	/**
	 * Backing list of adapterGroup; onStart clears and refills it from the groupItem table, then
	 * notifies the adapter.
	 */
	ArrayList<GroupList> listGroup = new ArrayList<GroupList>();
	/**
	 * Backing list of drugAdapter, filled in onStart from medicineTable sorted by item code.
	 */
	ArrayList<DrugCode> drugCode = new ArrayList<DrugCode>();
	/**
	 * Backing list of drugNameAdapter, filled in onStart from the same table sorted by item name.
	 */
	ArrayList<DrugName> drugName = new ArrayList<DrugName>();

	AutoCompleteTextView groupList;

	AutoCompleteTextView autoDrugCode;
	AutoCompleteTextView autoDrugName;

	Button clickme;
	TextView tvSearchDrugCategory, tvSearchDrugCode, tvSearhDurgName;

	ArrayAdapter<GroupList> adapterGroup;
	ArrayAdapter<DrugCode> drugAdapter;
	ArrayAdapter<DrugName> drugNameAdapter;

	String drug_code;
	String drug_name;

	// Connection detection
	ConnectionDetector connectionDetector;

	// Declare connection flag
	Boolean isInternetPresent = false;

	ImageButton imgLeftMenu, imgHomeMenu, imgRightMenu;

	Intent launchIntent;

	static boolean flagMenu = false;
	/**
	 * Static, so every instance of this activity shares the last clicked menu label, including
	 * copies started from the "Search Drugs" entry.
	 */
	static String menus;
	ListView mDrawerList_Left;

	/**
	 * Menu labels; the drawer adapter reads its row count and row text from this list, not from
	 * objectArray_left.
	 */
	ArrayList<String> dataArray_left = new ArrayList<String>();
	/**
	 * Holds one placeholder object per label, only to give the ArrayAdapter superclass a list of
	 * matching size.
	 */
	ArrayList<Object> objectArray_left = new ArrayList<Object>();
	ListItemsAdapter_Left Left_Adapter;

	int leftmenu_left = 5;
	int leftmemu_top = 10;
	int leftmenu_right = 5;
	int leftmenu_bottom = 10;

	int selectedIndex = 0;
	int counter = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		mDrawerList_Left = (ListView) findViewById(R.id.drawer_list_left);
		mDrawerList_Left.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> l, View v, int position, long id)
			{

				l.getPositionForView(v);
				// getItemAtPosition goes through ListItemsAdapter_Left.getItem, so menus is the
				// label string itself, e.g. "Warehouse Stock" at position 5.
				menus = mDrawerList_Left.getItemAtPosition(position).toString();

				// Each of the eleven labels added in Fill_LeftListAfterUsreLogin matches exactly
				// one branch below; the comparison is case sensitive, so renaming a label there
				// without changing it here makes that click do nothing.
				if (menus.equals("Home"))
				{
					Intent act = new Intent(getApplicationContext(), HomeActivity.class);
					startActivity(act);
				}
				if (menus.equals("About Us"))
				{
					Intent act = new Intent(getApplicationContext(), AboutCGMSCActivity.class);
					startActivity(act);
				}
				if (menus.equals("About App"))
				{
					Intent act = new Intent(getApplicationContext(), AboutAppActivity.class);
					startActivity(act);
				}
				if (menus.equals("Search Drugs"))
				{
					// Starts a fresh copy of this same screen on top of the current one.
					Intent act = new Intent(getApplicationContext(), MainActivityClass.class);
					startActivity(act);
				}
				if (menus.equals("Facility Issue"))
				{
					Intent act = new Intent(getApplicationContext(), FacilityIssueActivity.class);
					startActivity(act);
				}
				if (menus.equals("Drug Wise Issue"))
				{
					Intent act = new Intent(getApplicationContext(), DrugWiseIssueActivity.class);
					startActivity(act);
				}
				if (menus.equals("Warehouse Stock"))
				{
					Intent act = new Intent(getApplicationContext(), WarehouseStockActivity.class);
					startActivity(act);
				}
				if (menus.equals("Total Stock"))
				{
					Intent act = new Intent(getApplicationContext(), CGMSCTotalDurgStockActivity.class);
					startActivity(act);
				}
				if (menus.equals("Contact Us"))
				{
					Intent act = new Intent(getApplicationContext(), ContactUsActivity.class);
					startActivity(act);
				}
				if (menus.equals("Feedback"))
				{
					Intent act = new Intent(getApplicationContext(), FeedbackCGMSActivity.class);
					startActivity(act);
				}
				if (menus.equals("Share"))
				{
					// Share hands a plain-text subject and body to the system chooser instead of
					// opening a screen of this app.
					Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
					sharingIntent.setType("text/plain");
					sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "CGMSC DRUG INFO");
					String shareBody = "https://play.google.com/store/apps/details?id=com.galvodor.edl_cgms";
					sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
					startActivity(Intent.createChooser(sharingIntent, "Share Via:"));
				}

			}
		});

		// Navigation bar function call
		headerNavigation();
		// Fills the labels before RefreshListView builds the adapter, because that method sizes
		// its placeholder list from them.
		Fill_LeftListAfterUsreLogin();
		RefreshListView();

		// creating connection detector class instance
		connectionDetector = new ConnectionDetector(getApplicationContext());

		// get Internet status
		isInternetPresent = connectionDetector.isConnectingToInternet();

		// check for Internet status
		if (!isInternetPresent)
		{
			// Internet connection is not present
			// Ask user to connect to Internet
			showAlertDialog(MainActivityClass.this, "No Internet Connection", "You don't have internet connection.",false);
		}

		// Find view
		groupList = (AutoCompleteTextView) findViewById(R.id.spinner1);
		// Setup continues after the connection check whatever its result; onStart still loads
		// suggestions from the local databases when there is no connection.
		autoDrugCode = (AutoCompleteTextView) findViewById(R.id.spDrugCode);
		autoDrugName = (AutoCompleteTextView) findViewById(R.id.spDrugName);

		tvSearchDrugCategory = (TextView) findViewById(R.id.tvSearchDrugCategory);
		tvSearchDrugCode = (TextView) findViewById(R.id.tvSearchDrugCode);
		tvSearhDurgName = (TextView) findViewById(R.id.tvSearhDurgName);

		clickme = (Button) findViewById(R.id.clickme);

		// Group adapter
		adapterGroup = new ArrayAdapter<GroupList>(this, android.R.layout.simple_list_item_1, listGroup);
		// The adapters wrap the field lists directly, which are still empty at this point; onStart
		// fills them and calls notifyDataSetChanged.
		groupList.setAdapter(adapterGroup);
		// Suggestions appear only after two characters are typed, e.g. for "pa" but not for "p";
		// the same threshold is set on all three fields.
		groupList.setThreshold(2);

		// Drug Code adapter
		drugAdapter = new ArrayAdapter<DrugCode>(this, android.R.layout.simple_list_item_1, drugCode);
		autoDrugCode.setAdapter(drugAdapter);
		autoDrugCode.setThreshold(2);

		// Drug Name Adapter
		drugNameAdapter = new ArrayAdapter<DrugName>(this, android.R.layout.simple_list_item_1, drugName);
		autoDrugName.setAdapter(drugNameAdapter);
		autoDrugName.setThreshold(2);

		groupList.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3)
			{
				// The extras carry the shown text, which is the item's toString, and the group id
				// is passed separately.
				String value = arg0.getItemAtPosition(position).toString();
				Intent i = new Intent(getApplicationContext(), MedicineListClass.class);
				// "data" is the picked group's id.
				i.putExtra("data", ((GroupList) arg0.getItemAtPosition(position)).getGroupId());
				i.putExtra("DRUG_NAME", value);
				// The mode string differs per source: "3" for a group pick, "2" for a picked or
				// typed code, "1" for a name pick. The DRUG_NAME key carries the text in every
				// case.
				i.putExtra("DRUGCODE", "3");
				// Clears the field so it is empty when the user comes back to this screen.
				groupList.setText("");
				startActivity(i);
			}
		});

		autoDrugCode.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3)
			{
				// The text is the picked DrugCode's toString; it is kept in the drug_code field as
				// well as sent in the intent.
				drug_code = adapterView.getItemAtPosition(position).toString();
				Intent i = new Intent(getApplicationContext(), MedicineListClass.class);
				i.putExtra("DRUG_NAME", drug_code);
				i.putExtra("DRUGCODE", "2");
				autoDrugCode.setText("");
				startActivity(i);

			}
		});

		autoDrugName.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3)
			{
				drug_name = adapterView.getItemAtPosition(position).toString();
				Intent i = new Intent(getApplicationContext(), MedicineListClass.class);

				i.putExtra("DRUG_NAME", drug_name);
				i.putExtra("DRUGCODE", "1");
				autoDrugName.setText("");
				startActivity(i);

			}
		});

		tvSearhDurgName.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{

			}
		});

		tvSearchDrugCode.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// Must match the whole text: only capital letters, digits and whitespace, with at
				// least one character. "AB 12" passes, while "ab12" or an empty field shows the
				// toast instead.
				if (autoDrugCode.getText().toString().matches("[A-Z0-9\\s]+"))
				{
					Intent i = new Intent(getApplicationContext(), MedicineListClass.class);
					i.putExtra("DRUG_NAME", autoDrugCode.getText().toString());
					i.putExtra("DRUGCODE", "2");
					autoDrugCode.setText("");
					startActivity(i);
				}
				else
				{
					Toast.makeText(getApplicationContext(), "Capital Letter Only", Toast.LENGTH_LONG).show();
				}

			}
		});

		tvSearchDrugCategory.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{

			}
		});

	}

	/**
	 * Builds and shows a one-button dialog whose OK button opens the device settings; the caller
	 * supplies the title and message.
	 */
	public void showAlertDialog(Context context, String title, String message, Boolean status)
	{
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();
		// Setting Dialog Title
		alertDialog.setTitle(title);

		// Setting Dialog Message
		alertDialog.setMessage(message);

		status.booleanValue();
		// Setting alert dialog icon
		alertDialog.setIcon(R.drawable.ic_cgmsc_internet);

		// Setting OK Button
		alertDialog.setButton("OK", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{

				// ACTION_SETTINGS opens the main settings page, from which the user can reach the
				// network options.
				Intent internetIntent = new Intent(android.provider.Settings.ACTION_SETTINGS);
				startActivity(internetIntent);
			}
		});

		// Showing Alert Message
		alertDialog.show();
	}

	/**
	 * Holds the row view references and is stored as the inflated row's tag.
	 */
	private class ViewHolder
	{
		TextView text;
		ImageView iv;
		TextView textcounter;
	}

	/**
	 * Side-menu adapter that takes its count and row text from dataArray_left; the list passed to
	 * the superclass only has to exist.
	 */
	private class ListItemsAdapter_Left extends ArrayAdapter<Object>
	{
		public ListItemsAdapter_Left(List<Object> objects, int listitemlayout)
		{

			super(MainActivityClass.this, android.R.layout.simple_list_item_single_choice, objects);
		}

		@Override
		public String getItem(int position)
		{
			// Returns the label itself, which is why the drawer click handler can compare
			// getItemAtPosition(...).toString() with menu names.
			return dataArray_left.get(position);
		}

		@Override
		public long getItemId(int position)
		{
			// The position doubles as the id, because rows have no other key.
			return position;
		}

		public int getItemInteger(int position)
		{
			return position;
		}

		@Override
		public int getCount()
		{
			return dataArray_left.size();
		}

		ViewHolder holder1;

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{

			View vi = convertView;
			// Each row is inflated from R.layout.navigation and gets the label at this position as
			// its text.
			vi = getLayoutInflater().inflate(R.layout.navigation, null);

			holder1 = new ViewHolder();
			holder1.text = (TextView) vi.findViewById(R.id.txtData);
			holder1.iv = (ImageView) vi.findViewById(R.id.imgView);

			vi.setTag(holder1);

			String str = dataArray_left.get(position);
			holder1.text.setText(dataArray_left.get(position));
			holder1.text.getText().toString();

			return vi;
		}
	}// end of ListItemsAdapter

	/**
	 * Replaces the action bar content with R.layout.header, hiding the title and logo and making
	 * the icon transparent so that only the custom view shows.
	 */
	public void headerNavigation()
	{
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View customActionBarView = inflater.inflate(R.layout.header, null);
		imgLeftMenu = (ImageButton) customActionBarView.findViewById(R.id.imgLeftMenu);

		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
		ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(android.R.color.transparent));
		getActionBar().setIcon(colorDrawable);
		getActionBar().setCustomView(customActionBarView);

		imgHomeMenu = (ImageButton) customActionBarView.findViewById(R.id.imgHomeMenu);
		imgRightMenu = (ImageButton) customActionBarView.findViewById(R.id.imgBackBtn);

		// The home button and the imgBackBtn button both start HomeActivity.
		imgHomeMenu.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				Intent act1 = new Intent(MainActivityClass.this, HomeActivity.class);
				startActivity(act1);

			}
		});

		imgRightMenu.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				Intent act = new Intent(MainActivityClass.this, HomeActivity.class);
				startActivity(act);
			}
		});
	}

	/**
	 * Rebuilds objectArray_left with one placeholder per label, e.g. 11 labels give 11 objects,
	 * then attaches a new adapter to the drawer list.
	 */
	public void RefreshListView()
	{
		int length;
		objectArray_left.clear();

		length = dataArray_left.size();
		for (int i = 0; i < length; i++)
		{
			Object objectdata = new Object();
			objectArray_left.add(objectdata);

		}

		Log.d("object array", objectArray_left.size() + "");

		Left_Adapter = new ListItemsAdapter_Left(objectArray_left, 1);
		mDrawerList_Left.setAdapter(Left_Adapter);

	}

	/**
	 * Resets the label list to eleven fixed entries; their order here is the order shown in the
	 * drawer and gives the position passed to the click handler.
	 */
	public void Fill_LeftListAfterUsreLogin()
	{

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

		selectedIndex = 0;

	}

	/**
	 * Runs after onCreate on each start, so the adapters already exist. Every start clears and
	 * reloads all three suggestion lists and closes each cursor and database before notifying its
	 * adapter.
	 */
	@Override
	protected void onStart()
	{
		super.onStart();

		groupList.setSelected(false);
		SQLiteDatabase db1 = new DataHelperClass(this, "essentialdrugDb", null, 1).getWritableDatabase();
		String query1 = "select * from groupItem ORDER BY groupname ASC";

		Cursor cur1 = db1.rawQuery(query1, null);
		listGroup.clear();

		while (cur1.moveToNext())
		{
			// With select *, column 0 is read as the group id and column 1 as the name, so
			// groupItem's first two columns must keep that order.
			int id = cur1.getInt(0);
			String name = cur1.getString(1);
			GroupList allStudentModel = new GroupList(id, name);
			listGroup.add(allStudentModel);
		}
		cur1.close();
		db1.close();
		adapterGroup.notifyDataSetChanged();

		autoDrugCode.setSelected(false);
		// The drug code list and the drug name list both read medicineTable in drugDetails, each
		// through its own connection and with its own sort order.
		SQLiteDatabase db = new MedicineDatabase(this, "drugDetails", null, 1).getWritableDatabase();
		String query = "select*from medicineTable ORDER BY itemcode ASC";
		Cursor cur = db.rawQuery(query, null);
		drugCode.clear();

		while (cur.moveToNext())
		{
			// Both columns go into DrugCode; the suggestion text is whatever its toString returns.
			String drug_id = cur.getString(0);
			String drug_name = cur.getString(1);

			DrugCode drugCodes = new DrugCode(drug_id, drug_name);
			drugCode.add(drugCodes);

		}
		cur.close();
		db.close();

		drugAdapter.notifyDataSetChanged();

		autoDrugName.setSelected(false);
		SQLiteDatabase db2 = new MedicineDatabase(this, "drugDetails", null, 1).getWritableDatabase();
		String query2 = "select*from medicineTable ORDER BY itemname ASC";
		Cursor cur2 = db2.rawQuery(query2, null);
		drugName.clear();

		while (cur2.moveToNext())
		{

			String id = cur2.getString(0);
			String name = cur2.getString(1);

			// Only the name column is kept for this list.
			DrugName drugNames = new DrugName(name);
			drugName.add(drugNames);

		}
		cur2.close();
		db2.close();

		drugNameAdapter.notifyDataSetChanged();
	}

}
