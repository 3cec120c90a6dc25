/*
 * Lets the user choose a date range and a drug category, then opens PurchaseOrderExecutiionRpt
 * with those choices as intent extras. onCreate builds the back-only action bar, binds the widgets
 * and pre-fills the end date with today. It then seeds the category spinner with a placeholder and
 * loads the real categories from AsyncDrugCategoryPOE, waiting for the result. The date labels
 * open pickers that write into the text fields, and the spinner listener stores the chosen
 * category. The submit button reads all of these when it is pressed.
 */
package com.welnorix;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.cgmsc_backgroundjobs.AsyncDrugCategoryPOE;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.ExecutionException;

/**
 * The activity is its own click and spinner listener, so a single onClick switch routes all four
 * clickable views.
 */
public class PurchaseOrderExecutiionFilter extends Activity implements
		View.OnClickListener, AdapterView.OnItemSelectedListener {

	EditText txtFinanFromDatePurchaseOrd, txtFinanToDatePurchaseOrd;
	
	TextView tvFianFromDatePurchaseOrd,tvFinanToDatePurchaseOrd;
	
	Button btnCancel_aaPurchaseOrd, btnSubmitDrugEDLPurchaseOrd;
	Spinner spnPurchaseOrdCategory;

	Date fromDate, toDate;
	String strFromDDate, strToDate, strCateResponse, strCateID, strCateName;
	SimpleDateFormat format;

	ImageButton imgBackBtn, imgLeftMenu, imgHome, imgUpdate;

	/**
	 * Spinner source. Position 0 is always the placeholder with id "0"; loaded categories follow
	 * in response order.
	 */
	ArrayList<HelperPOEDrugCategory> listDrugCate = new ArrayList<HelperPOEDrugCategory>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_purchase_order_executiion);
        headerNavigation();
		widgetsPurchaseOrder();
		// for formate of date
		format = new SimpleDateFormat("dd-MM-yyyy");
		fromDate = null;
		toDate = null;

		Calendar now = Calendar.getInstance();

		System.out.println("Current time => " + now.getTime());

		// The default end date uses a month abbreviation (dd-MMM-yyyy), while picked dates use a
		// two-digit month (dd-MM-yyyy). The TODATE extra can therefore arrive in either form.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy");
		String x = simpleDateFormat.format(now.getTime());

		txtFinanToDatePurchaseOrd.setText(x);

		// The placeholder is added before the load, so the spinner has an entry even when the
		// service answers "WSFAIL" or the task fails.
		listDrugCate.add(new HelperPOEDrugCategory("0", "Select Category"));

		ArrayAdapter<HelperPOEDrugCategory> dataAdapter = new ArrayAdapter<HelperPOEDrugCategory>(
				this, android.R.layout.simple_spinner_item, listDrugCate);

		spnPurchaseOrdCategory.setAdapter(dataAdapter);
		dataAdapter.notifyDataSetChanged();

		// This must run after the placeholder is added, because the load appends to the same list.
		asynTaskCateResponse();





	}

	private void widgetsPurchaseOrder() {

txtFinanFromDatePurchaseOrd = (EditText) findViewById(R.id.txtFinanFromDatePurchaseOrd);

txtFinanToDatePurchaseOrd = (EditText) findViewById(R.id.txtFinanToDatePurchaseOrd);

tvFianFromDatePurchaseOrd = (TextView) findViewById(R.id.tvFianFromDatePurchaseOrd);

tvFinanToDatePurchaseOrd = (TextView) findViewById(R.id.tvFinanToDatePurchaseOrd);

spnPurchaseOrdCategory = (Spinner) findViewById(R.id.spnPurchaseOrdCategory);

btnCancel_aaPurchaseOrd = (Button) findViewById(R.id.btnCancel_aaPurchaseOrd);

btnSubmitDrugEDLPurchaseOrd = (Button) findViewById(R.id.btnSubmitDrugEDLPurchaseOrd);

		// The clicks are attached to the labels, not to the date EditTexts, so the labels are what
		// open the pickers.
		tvFianFromDatePurchaseOrd.setOnClickListener(this);

		tvFinanToDatePurchaseOrd.setOnClickListener(this);

		btnSubmitDrugEDLPurchaseOrd.setOnClickListener(this);

		btnCancel_aaPurchaseOrd.setOnClickListener(this);

		spnPurchaseOrdCategory.setOnItemSelectedListener(this);

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.tvFianFromDatePurchaseOrd:
			setFromDate();
			break;

		case R.id.tvFinanToDatePurchaseOrd:
			setToDate();
			break;

		case R.id.btnSubmitDrugEDLPurchaseOrd:

			// The text is sent as it stands, so an untouched from-date field sends whatever it
			// holds, possibly an empty string.
			String strFromDate = txtFinanFromDatePurchaseOrd.getText()
					.toString();
			String strToDate = txtFinanToDatePurchaseOrd.getText().toString();

			Intent i = new Intent(PurchaseOrderExecutiionFilter.this,
					PurchaseOrderExecutiionRpt.class);

			i.putExtra("FROMDATE", strFromDate);
			i.putExtra("TODATE", strToDate);
			// strCateID and strCateName hold the last item reported to onItemSelected. With the
			// placeholder selected they are "0" and "Select Category"; before any report they are
			// null.
			i.putExtra("CATID", strCateID);
			i.putExtra("CATNAME", strCateName);
			startActivity(i);
			break;

		case R.id.btnCancel_aaPurchaseOrd:
			finish();
			break;

		}

	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

		// getItemAtPosition returns an item from the spinner's adapter, so this cast holds as long
		// as that adapter wraps listDrugCate.
		strCateID = ((HelperPOEDrugCategory) parent.getItemAtPosition(position))
				.getCatId();

		strCateName = ((HelperPOEDrugCategory) parent.getItemAtPosition(position))
				.getCatName();

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	public void setFromDate() {
		Calendar calendar = Calendar.getInstance();

		// The picker opens on today's date.
		DatePickerDialog datePickerDialog = new DatePickerDialog(
				PurchaseOrderExecutiionFilter.this,
				new DatePickerDialog.OnDateSetListener() {
					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {
						String formateMonth = "", formateDay = "";
						// monthOfYear from the picker counts from 0, hence the +1 here and in the
						// text below.
						if ((monthOfYear + 1) < 10) {
							formateMonth = "0";
						}
			
						if (dayOfMonth < 10) {
							formateDay = "0";
						}

						// The zero padding gives a two-digit day and month. Day 5 with monthOfYear
						// 2 becomes "05-03-" followed by the year.
						strFromDDate = formateDay
								+ (String.valueOf(dayOfMonth + "-")
										+ formateMonth + String
											.valueOf(monthOfYear + 1)+"-")
						+ String.valueOf(year);

						txtFinanFromDatePurchaseOrd.setText(strFromDDate);

					}
				}, calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH), calendar
					.get(Calendar.DAY_OF_MONTH));
		datePickerDialog.show();
	}

	public void setToDate() {
		Calendar calendar = Calendar.getInstance();

		DatePickerDialog datePickerDialog = new DatePickerDialog(
				PurchaseOrderExecutiionFilter.this,
				new DatePickerDialog.OnDateSetListener() {
					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {

						String formateMonth = "", formateDay = "";
						if ((monthOfYear + 1) < 10) {
							formateMonth = "0";
						}
						if (dayOfMonth < 10) {
							formateDay = "0";
						}

						// The padding is the same as in setFromDate. The result replaces the value
						// for today set in onCreate.
						strToDate = formateDay
								+ (String.valueOf(dayOfMonth + "-")
										+ formateMonth + String
											.valueOf(monthOfYear + 1)+"-")
						+ String.valueOf(year);

						txtFinanToDatePurchaseOrd.setText(strToDate);

					}
				}, calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH), calendar
					.get(Calendar.DAY_OF_MONTH));
		datePickerDialog.show();
	}

	private void asynTaskCateResponse() {
		try {
			AsyncDrugCategoryPOE cateResponse = new AsyncDrugCategoryPOE(this);

			// get() blocks until the task returns, so onCreate waits for the category load.
			strCateResponse = cateResponse.execute().get();
			// "WSFAIL" is the task's failure marker. In that case the spinner keeps only the
			// placeholder.
			if (strCateResponse.equalsIgnoreCase("WSFAIL")) {
				Toast toast = Toast.makeText(this, "No Record Found",
						Toast.LENGTH_LONG);
				toast.show();
				toast.setGravity(Gravity.CENTER, 0, 0);
				return;
			}
			// Records are split on '$', escaped for the regex, and fields on '#'. Field 0 is the
			// id and field 1 the name, so each record needs at least two fields or indexing
			// throws.
			String strCateRecords[] = strCateResponse.split("\\$");
			for (int i = 0; i < strCateRecords.length; i++) {
				String strSplit[] = strCateRecords[i].split("#");
				String strCate1 = strSplit[0];

				String strCate2 = strSplit[1];
				listDrugCate.add(new HelperPOEDrugCategory(strCate1, strCate2));

			}

			// A new adapter over the same list replaces the one set in onCreate, so the spinner
			// shows the loaded entries.
			ArrayAdapter<HelperPOEDrugCategory> dataAdapter = new ArrayAdapter<HelperPOEDrugCategory>(
					this, android.R.layout.simple_spinner_item, listDrugCate);
			spnPurchaseOrdCategory.setAdapter(dataAdapter);
			dataAdapter.notifyDataSetChanged();

		} catch (InterruptedException e) {
			e.printStackTrace();
			Toast.makeText(this, "Unable to load categories",
					Toast.LENGTH_LONG).show();
		} catch (ExecutionException e) {
			e.printStackTrace();
			Toast.makeText(this, "Unable to load categories",
					Toast.LENGTH_LONG).show();
		}

	}





	public void headerNavigation() {

		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		View customNav = inflater.inflate(R.layout.header_back_only, null);

		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);

		getActionBar().setBackgroundDrawable(
				new ColorDrawable(getResources().getColor(R.color.color_green)));
		getActionBar().setIcon(
				new ColorDrawable(getResources().getColor(R.color.color_green)));

		getActionBar().setCustomView(customNav);
		// The back button comes from the header_back_only layout and can only be found after
		// setCustomView has attached it.
		ImageButton imgBackBtn= (ImageButton) findViewById(R.id.imgBackBtn);
		
		
		imgBackBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PurchaseOrderExecutiionFilter.this.finish();
				
			}
		});


	}

}
