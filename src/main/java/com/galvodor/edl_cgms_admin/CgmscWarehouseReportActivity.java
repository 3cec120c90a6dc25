/*
 * Builds the form for a warehouse issue report and starts the report screen with what was chosen.
 * onCreate reads the USER extra and picks between two sessions. For a WHLOGIN user the warehouse
 * comes from the warehouse session and is shown as a label. For any other user a spinner is shown,
 * filled with "All" plus the rows of the local warehousesTable. Two date pickers fill the from and
 * to fields, and picking a from date also sets the to date. The button sends the warehouse id,
 * both dates, the user type and CALENDER=GONE to CgmscWarhouseIssueReportActivity.
 */
package com.galvodor.edl_cgms_admin;

import android.app.ActionBar;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galvodor.edl_cgms.R;
import com.zenbetra.WarehouseDatabase;
import com.evdazo.MenuIcon;
import com.evdazo.UserSessionManagerCgmsc;
import com.evdazo.WarehouseName;
import com.telderel.WarehouseSessionManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

public class CgmscWarehouseReportActivity extends Activity implements View.OnClickListener {

	Button btnWarehouseReport;
	EditText txtWhFinanFromDate, txtWhFinanToDate;
	TextView tvWhFianFromDate, tvWhFinanToDate, tvLoignTypeWh;
	Spinner spnCgmscWarhouse;

	FrameLayout framLayoutWarehouse;
	private FragmentActivity context;

	Bundle savedInstanceState;

	String dateDiff;
	/**
	 * Assigned in onCreate as dd-MM-yyyy; setFromDate uses it both to parse the picked from date
	 * and to format the derived to date.
	 */
	SimpleDateFormat format;
	Date fromDate, toDate;
	String f_date, t_date;

	UserSessionManagerCgmsc session;
	WarehouseSessionManager sessionWh;

	ArrayList<WarehouseName> whid = new ArrayList<WarehouseName>();
	ArrayAdapter<WarehouseName> whAdapter;

	/**
	 * strWhID is the id sent as the WHID extra: onCreate fills it from the warehouse session, the
	 * spinner listener replaces it on each selection, and onClick reads it.
	 */
	String strWhName, strUserType, strWhId, strFacilitesName, strFromDDate,
			strToDate, strWhID;

	// Left
	ListView mDrawerList_Left;
	static String menus;
	static boolean flagMenu;
	ArrayList<String> dataArray_left = new ArrayList<String>();
	ArrayList<Object> objectArray_left = new ArrayList<Object>();
	MenuIcon menu = new MenuIcon();
	int leftmenu_left = 5, leftmemu_top = 10, leftmenu_right = 5,
			leftmenu_bottom = 10, k = 0, j = 0;
	ImageButton imgHomeMenu, imgLeftMenu, imgRightMenu, imgBackBtn;

	Intent in;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cgmsc_warehouse_report);
		cgmscWarehouseWidgets();
		Intent i = getIntent();
		// USER decides which branch runs below; it must be present, because equalsIgnoreCase is
		// called on it directly.
		this.strUserType = i.getStringExtra("USER");
		this.savedInstanceState = savedInstanceState;

		format = new SimpleDateFormat("dd-MM-yyyy");

		fromDate = null;
		toDate = null;

		// The match ignores case, so "whlogin" also takes this branch; the warehouse id and name
		// come from the stored session map, not from the spinner.
		if (strUserType.equalsIgnoreCase("WHLOGIN")) {
			sessionWh = new WarehouseSessionManager(getApplicationContext());
			spnCgmscWarhouse.setVisibility(View.GONE);
			tvLoignTypeWh.setVisibility(View.VISIBLE);
			HashMap<String, String> user = sessionWh.getUserDetails();
			strWhName = user.get("user_id");
			strWhID = user.get("wh_id");
			// wh_name replaces the user_id read just above. From here on, strWhName feeds the
			// label.
			strWhName = user.get("wh_name");

			tvLoignTypeWh.setText("Warehouse: " + strWhName);
		} else {
			// strWhID is not set on this path, so it stays null until the spinner reports a
			// selection.
			session = new UserSessionManagerCgmsc(getApplicationContext());
			HashMap<String, String> user = session.getUserDetails();
			// For non-warehouse logins, strWhName holds the email id.
			strWhName = user.get("email_id");
			spnCgmscWarhouse.setVisibility(View.VISIBLE);
			tvLoignTypeWh.setVisibility(View.GONE);
		}
		btnWarehouseReport.setOnClickListener(this);
		tvWhFianFromDate.setOnClickListener(this);
		tvWhFinanToDate.setOnClickListener(this);

		// "All" goes in first so that it is always position 0, which the selection listener relies
		// on. The adapter must exist before callWarehouse, which appends to whid and calls
		// notifyDataSetChanged on it.
		whid.add(new WarehouseName("All"));
		whAdapter = new ArrayAdapter<WarehouseName>(this,
				android.R.layout.simple_spinner_item, whid);
		spnCgmscWarhouse.setAdapter(whAdapter);
		callWarehouse();

		spnCgmscWarhouse
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {

						// Position 0 is the "All" entry and maps to the literal id "All"; any
						// other position is a row loaded by callWarehouse, and its id comes from
						// that WarehouseName.
						if (position == 0) {
							strWhID = "All";
						} else {
							WarehouseName whname = (WarehouseName) parent
									.getItemAtPosition(position);
							strWhID = whname.getWhid();
						}

					}

					@Override
					public void onNothingSelected(AdapterView<?> parent) {
					}

				});

		headerNavigation();
	}

	public void cgmscWarehouseWidgets() {

		spnCgmscWarhouse = (Spinner) findViewById(R.id.spnCgmscWarhouse);

		txtWhFinanFromDate = (EditText) findViewById(R.id.txtWhFinanFromDate);
		txtWhFinanToDate = (EditText) findViewById(R.id.txtWhFinanToDate);
		tvWhFianFromDate = (TextView) findViewById(R.id.tvWhFianFromDate);
		tvWhFinanToDate = (TextView) findViewById(R.id.tvWhFinanToDate);
		tvLoignTypeWh = (TextView) findViewById(R.id.tvLoignTypeWh);
		btnWarehouseReport = (Button) findViewById(R.id.btnWarehouseReport);
		framLayoutWarehouse = (FrameLayout) findViewById(R.id.framLayoutWarehouse);

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.btnWarehouseReport:

			// The dates are sent as the text in the two fields, in dd-MM-yyyy when set by a
			// picker, or empty if neither picker was used.
			Intent in = new Intent(CgmscWarehouseReportActivity.this,
					CgmscWarhouseIssueReportActivity.class);
			in.putExtra("WHID", strWhID);
			in.putExtra("FROMDATE", txtWhFinanFromDate.getText().toString());
			in.putExtra("TODATE", txtWhFinanToDate.getText().toString());
			in.putExtra("USER", strUserType);
			in.putExtra("CALENDER", "GONE");
			startActivity(in);

			break;

		case R.id.tvWhFianFromDate:

			setFromDate();
			break;

		case R.id.tvWhFinanToDate:

			setToDate();
			break;

		}

	}

	public void setFromDate() {
		// The dialog opens on the current date; Calendar.MONTH is zero-based, which matches what
		// DatePickerDialog expects.
		Calendar calender = Calendar.getInstance();

		DatePickerDialog datePickerDialog = new DatePickerDialog(
				CgmscWarehouseReportActivity.this,
				new DatePickerDialog.OnDateSetListener() {

					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {

						/** Assign Month 0 as January so we are adding 1 */
						int month = monthOfYear + 1;
						// Zero padding keeps the text in dd-MM-yyyy so that format can parse it:
						// day 5 with picker month 2 gives "05-03-" followed by the year.
						String strMonth = month < 10 ? "0" : "";
						String strDay = dayOfMonth >= 10 ? "" : "0";

						strFromDDate = strDay + String.valueOf(dayOfMonth)
								+ "-" + strMonth + String.valueOf(month) + "-"
								+ String.valueOf(year);

						txtWhFinanFromDate.setText(strFromDDate);

						Date date1 = null;

						// The new text is parsed back and 30 days are added; the calendar rolls
						// past month ends, so day 15 of a 31-day month gives day 14 of the next
						// month. This replaces any to date chosen earlier.
						try {
							date1 = format.parse(txtWhFinanFromDate.getText()
									.toString());

							// To date defaults to 30 days after the from date
							Calendar c = GregorianCalendar.getInstance();
							c.setTime(date1);
							c.add(Calendar.DATE, 30);

							txtWhFinanToDate.setText(""
									+ format.format(c.getTime()));

						} catch (ParseException e) {
							e.printStackTrace();
						}

					}
				}, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),
				calender.get(Calendar.DAY_OF_MONTH));

		datePickerDialog.show();

	}

	/**
	 * Sets only the to field, with the same padding as setFromDate; it does not compare it with
	 * the from date.
	 */
	public void setToDate() {
		Calendar calender = Calendar.getInstance();

		DatePickerDialog datePickerDialog = new DatePickerDialog(
				CgmscWarehouseReportActivity.this,
				new DatePickerDialog.OnDateSetListener() {

					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {

						/** Assign Month 0 as January so we are adding 1 */
						int month = monthOfYear + 1;
						String strMonth = month < 10 ? "0" : "";
						String strDay = dayOfMonth >= 10 ? "" : "0";

						strToDate = strDay + String.valueOf(dayOfMonth) + "-"
								+ strMonth + String.valueOf(month) + "-"
								+ String.valueOf(year);

						txtWhFinanToDate.setText(strToDate);

					}
				}, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH),
				calender.get(Calendar.DAY_OF_MONTH));

		datePickerDialog.show();
	}

	/**
	 * Appends each row of warehousesTable to whid after the "All" entry, then refreshes the
	 * spinner adapter.
	 */
	public void callWarehouse() {
		spnCgmscWarhouse.setSelected(false);
		WarehouseDatabase whobj = new WarehouseDatabase(this, "warehouse", null,
				1);
		SQLiteDatabase db = whobj.getWritableDatabase();
		Cursor c = db.rawQuery("select*from warehousesTable", null);
		// select * returns columns in table order; column 0 is read as the warehouse id and column
		// 1 as its name.
		while (c.moveToNext()) {
			String id2 = c.getString(0);
			String name = c.getString(1);
			WarehouseName wh = new WarehouseName(id2, name);
			whid.add(wh);
		}

		c.close();
		db.close();
		whAdapter.notifyDataSetChanged();

	}

	/**
	 * Replaces the action bar content with the header_back_only layout on a green background, and
	 * wires its back button to finish this screen.
	 */
	public void headerNavigation() {
		LayoutInflater mInflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View mCustomView = mInflater
				.inflate(R.layout.header_back_only, null);

		ActionBar actionBar;

		actionBar = getActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayUseLogoEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setBackgroundDrawable(new ColorDrawable(
				getResources().getColor(R.color.color_green)));

		actionBar
				.setIcon(new ColorDrawable(getResources().getColor(
						R.color.color_green)));
		actionBar.setCustomView(mCustomView);

		// The lookup goes through the activity, so it must come after setCustomView, which puts
		// the inflated header into the window.
		ImageButton imgBackBtn = (ImageButton) findViewById(R.id.imgBackBtn);
		imgBackBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

}
