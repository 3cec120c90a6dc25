/*
 * Lets the user pick a reporting period for one facility's total drug issues, then opens
 * FacilityWiseTotalIssueReportActivity with the facility name and id, the two dates and a flag.
 * The period is either a financial year or a from/to pair chosen with date pickers, and a radio
 * group shows one input panel and its report button at a time. Choosing the financial-year radio
 * starts a background web call whose reply fills the spinner, and each spinner selection sets
 * f_date and t_date. onStart reloads two drug lists from a local SQLite table into autocomplete
 * adapters that onCreate attaches, so onCreate must run first.
 */
package com.galvodor.edl_cgms;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.lornero.Custom_Made_Spinner_Adapter;
import com.evdazo.DrugCode;
import com.evdazo.DrugName;
import com.evdazo.MenuIcon;
import com.welnorix.HELPER_PO_STATUS;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class FacilityDrugWiseTtoalIssueActivity extends Activity {
    RadioGroup radioGroupDrugIssue;
    RadioButton radFinancialYear,radDateWise;
    Spinner spnFinancialYear;
    EditText txtFinanFromDate,txtFinanToDate;
    TextView tvFianFromDate,tvFinanToDate,tvfaciltyDistrict,tvFacilityLoginType,tvFacilityID;
    Button btnFinancialReport,btnFinancialReportFirst;
    /**
     * Shared dd-MM-yyyy pattern; setFromDate formats its text in exactly this shape so the same
     * text can be parsed back here.
     */
    SimpleDateFormat format;
    Date fromDate, toDate;
    Intent in;
    ProgressDialog pd_;
    /**
     * f_date and t_date are set only by the spinner listener and read only by the year-report
     * button; before any selection they are null.
     */
    String strFinancialYear,strGetFinancialYear,f_date,t_date,strFromDDate,strToDate,strFFromDate,strFToDate;
    LinearLayout linearLayoutFinancialYear,linearLayoutDatePicker,linearLayoutShowReport,linearLayoutShowReportFirst;
    UserSessionManager session;
    String strIntentDistrict,strIntentDistrictID,strFacilitesName,strIntentFacilitesName,strIntentFacilitesID,dateDiff;
    String strFacilityNHMID,strFacilities;

    //TODO GETTING THE ARRAY FOR FINANCIAL YEAR VIA WEB-SERVICES
    ArrayList<HELPER_PO_STATUS> arrayListFinYear = new ArrayList<HELPER_PO_STATUS>();
    //TODO FOR CUSTOM MADE SPINNER ADAPTER
    Custom_Made_Spinner_Adapter adptFinancialYear;
    /*
        Drug Code , Description and Drug Code Model Class and Adapter
     */
    AutoCompleteTextView autoFacSearchDurgCode,autoFacSearchDurgName;

    /**
     * Both adapters wrap the lists below directly, so onStart refills the lists in place and then
     * notifies the adapters.
     */
    ArrayAdapter<DrugCode> drugAdapter;
    ArrayAdapter<DrugName> drugNameAdapter;
    ArrayList<DrugCode> drugCode = new ArrayList<DrugCode>();
    ArrayList<DrugName> drugName = new ArrayList<DrugName>();

    //TODO Page Header code start from Here
    ImageButton imgHomeMenu, imgLeftMenu, imgRightMenu;
    ListView mDrawerList_Left;
    ArrayList<String> dataArray_left = new ArrayList<String>();
    ArrayList<Object> objectArray_left = new ArrayList<Object>();
    int leftmenu_left = 5, leftmemu_top = 10, leftmenu_right = 5, leftmenu_bottom = 10;
    int k = 0, j = 0;
    static boolean flagMenu;
    static String menus;

    //Getting the Financial Year
    String[] cgmscFinancialYear = {"Select-Year","2017-2016","2016-2015","2015-2014"};
    MenuIcon menu = new MenuIcon();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before facilityWiseDrugReportWidgets looks views up, or each
        // findViewById would return null.
        setContentView(R.layout.activity_facility_drug_wise_ttoal_issue);
        facilityWiseDrugReportWidgets();
        session = new UserSessionManager(this);
        headerNavigation();

        //TODO GETTING THE INTENT DATA
        strIntentDistrict = getIntent().getStringExtra("DISTRICT");
        // Extras from the launching screen; FACILITES_NAME and FACILITES_ID are forwarded
        // unchanged to the report screen.
        strIntentDistrictID = getIntent().getStringExtra("DISTRICT_ID");
        strIntentFacilitesName = getIntent().getStringExtra("FACILITES_NAME");
        strIntentFacilitesID = getIntent().getStringExtra("FACILITES_ID");
        strFacilityNHMID = getIntent().getStringExtra("FACILITY_NHM_ID");
        tvFacilityLoginType.setText(strIntentFacilitesName);
        tvFacilityID.setText(strFacilityNHMID);
        tvfaciltyDistrict.setText("District:"+strIntentDistrict);

        // fromDate and toDate are reset here but the pickers below keep their dates only as text
        // in the two EditTexts.
        format = new SimpleDateFormat("dd-MM-yyyy");
        fromDate = null;
        toDate = null;
        /***********************
         Drug Code , Description and Drug Code
         ******************************************/

        drugAdapter=new ArrayAdapter<DrugCode>(this,android.R.layout.simple_list_item_1,drugCode);
        autoFacSearchDurgCode.setAdapter(drugAdapter);
        // Suggestions appear only once two characters have been typed.
        autoFacSearchDurgCode.setThreshold(2);


        drugNameAdapter=new ArrayAdapter<DrugName>(this,android.R.layout.simple_list_item_1,drugName);
        autoFacSearchDurgName.setAdapter(drugNameAdapter);
        autoFacSearchDurgName.setThreshold(2);


        //TODO Getting the Radio group Tasks
        radioGroupDrugIssue.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                switch (checkedId)
                {
                    //TODO via all Financial Year
                    case R.id.radFinancialYear:
                        // A fresh task runs on every check of this radio, so the year list is
                        // fetched again and the spinner adapter replaced each time.
                        new AsyncTaskFinancialYear().execute();
                        linearLayoutFinancialYear.setVisibility(View.VISIBLE);
                        linearLayoutShowReport.setVisibility(View.GONE);
                        linearLayoutDatePicker.setVisibility(View.GONE);
                        linearLayoutShowReportFirst.setVisibility(View.VISIBLE);
                        break;
                    //TODO Via Date Picker
                    case R.id.radDateWise:
                        linearLayoutFinancialYear.setVisibility(View.GONE);
                        linearLayoutDatePicker.setVisibility(View.VISIBLE);
                        linearLayoutShowReport.setVisibility(View.VISIBLE);
                        linearLayoutShowReportFirst.setVisibility(View.GONE);
                        // Both date fields are emptied whenever date mode is chosen, so dates from
                        // an earlier visit are not carried into a new request.
                        txtFinanFromDate.setText("");
                        txtFinanToDate.setText("");
                        break;
                }

            }
        });

        //TODO FROM DATE PICKER
        tvFianFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFromDate();
            }
        });

        //TODO TO DATE PICKER
        tvFinanToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setToDate();
            }
        });
        //TODO SELECTING THE FINANCIAL FROM AND TO DATE VALUE
        spnFinancialYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // The item is a HELPER_PO_STATUS, so this is its toString text.
                strGetFinancialYear = (parent.getItemAtPosition(position)).toString();

                // The text must contain a hyphen, since parts[1] is read. Text "A-B" yields f_date
                // "01-Apr-A" and t_date "31-Mar-B", so the first year is the start year.
                String[] parts = strGetFinancialYear.split("\\-");
                String strFromYear = parts[0];
                String strToYear = parts[1];
                String strFromMonth =  strFromYear;
                String strFToMonth = strToYear;

                // Financial year runs from 1st April to 31st March
                f_date ="01-Apr-"+strFromMonth;
                t_date ="31-Mar-"+strFToMonth;


            }
            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });

        //TODO Button Financila year Start
        btnFinancialReportFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Sends the financial-year range in the "01-Apr-yyyy" style with FLAG "YEAR" so
                // the report screen can tell it apart from the numeric date-picker format.
                Intent intent = new Intent(FacilityDrugWiseTtoalIssueActivity.this,FacilityWiseTotalIssueReportActivity.class);
                intent.putExtra("FACILITES_NAME", strIntentFacilitesName);
                intent.putExtra("FROM_DATE", f_date);
                intent.putExtra("TO_DATE", t_date);
                intent.putExtra("FLAG", "YEAR");
                intent.putExtra("FACILITES_ID", strIntentFacilitesID);
                startActivity(intent);
            }
        });

        //TODO DATE PICKER
        btnFinancialReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                strFFromDate = txtFinanFromDate.getText().toString();
                strFToDate = txtFinanToDate.getText().toString();
                Intent intent = new Intent(FacilityDrugWiseTtoalIssueActivity.this,FacilityWiseTotalIssueReportActivity.class);
                intent.putExtra("FACILITES_NAME", strIntentFacilitesName);
                intent.putExtra("FROM_DATE", strFFromDate);
                intent.putExtra("TO_DATE", strFToDate);
                // FLAG "DATE" marks the dd-MM-yyyy dates from the pickers.
                intent.putExtra("FLAG", "DATE");
                intent.putExtra("FACILITES_ID", strIntentFacilitesID);
                startActivity(intent);
            }
        });

    }

    //TODO USER DEFINED FUNCTION FOR  USER INTERFACE
    public void facilityWiseDrugReportWidgets()
    {
        // Each view id must exist in activity_facility_drug_wise_ttoal_issue, or the cast field
        // stays null and the later listener setup in onCreate fails.
        radioGroupDrugIssue = (RadioGroup)findViewById(R.id.radioGroupDrugIssue);
        radFinancialYear = (RadioButton)findViewById(R.id.radFinancialYear);
        radDateWise = (RadioButton)findViewById(R.id.radDateWise);

        spnFinancialYear = (Spinner)findViewById(R.id.spnFinancialYear); //For Financial year
        txtFinanFromDate = (EditText)findViewById(R.id.txtFinanFromDate);
        txtFinanToDate = (EditText)findViewById(R.id.txtFinanToDate);
        tvFianFromDate = (TextView)findViewById(R.id.tvFianFromDate);
        tvFinanToDate = (TextView)findViewById(R.id.tvFinanToDate);
        tvfaciltyDistrict = (TextView)findViewById(R.id.tvfaciltyDistrict);
        tvFacilityLoginType = (TextView) findViewById(R.id.tvFacilityMLoginType);
        tvFacilityID = (TextView) findViewById(R.id.tvFacilityMID);
        btnFinancialReport = (Button)findViewById(R.id.btnFinancialReport);
        btnFinancialReportFirst = (Button)findViewById(R.id.btnFinancialReportFirst);
        linearLayoutFinancialYear = (LinearLayout)findViewById(R.id.linearLayoutFinancialYear); //For Financial year
        linearLayoutDatePicker = (LinearLayout)findViewById(R.id.linearLayoutDatePicker);
        linearLayoutShowReport = (LinearLayout)findViewById(R.id.linearLayoutShowReport);
        linearLayoutShowReportFirst = (LinearLayout)findViewById(R.id.linearLayoutShowReportFirst); //WHEN FINANCIAL YEAR

        /***********************
         Drug Code , Description and Drug Code
         ******************************************/

        autoFacSearchDurgCode = (AutoCompleteTextView)findViewById(R.id.autoFacSearchDurgCode);
        autoFacSearchDurgName = (AutoCompleteTextView)findViewById(R.id.autoFacSearchDurgName);

    }

    //TODO FROM DATE PICKER METHOD
    public void setFromDate()
    {
        // The dialog opens on today's date.
        final Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDateOfBirth=new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
            {
                // DatePicker months are zero-based, so a month index of 2 becomes 3 before it is
                // written out.
                monthOfYear = monthOfYear+1;
                String fm = "",fd="";
                // Day and month get a leading zero below 10, so day 5 of month 3 becomes "05-03-"
                // followed by the year, matching the dd-MM-yyyy pattern.
                if(monthOfYear < 10)
                {
                    fm = "0";
                }

                if(dayOfMonth >= 10)
                {
                    fd = "";
                }
                else
                {
                    fd = "0";
                }
                strFromDDate = fd+String.valueOf(dayOfMonth)+"-"+fm+String.valueOf(monthOfYear)+"-"+String.valueOf(year);
                txtFinanFromDate.setText(strFromDDate);
                //TODO Calculating the max 30 days

                Date selctedDate = null;
                try {
                    // Reads back the text just written and sets the to-date 30 days later; "05-03"
                    // becomes "04-04" of the same year, since March has 31 days. This overwrites
                    // any to-date already chosen.
                    selctedDate = (Date)format.parse(txtFinanFromDate.getText().toString());
                    Calendar cal = GregorianCalendar.getInstance();
                    cal.setTime(selctedDate);
                    cal.add(Calendar.DATE,30);
                    txtFinanToDate.setText(""+format.format(cal.getTime()));

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        },c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH));
        datePickerDateOfBirth.show();
    }

    //TODO TO DATE PICKER METHOD
    public void setToDate()
    {
        // Formats the same way as setFromDate but changes only the to-date field; it does not
        // compare the date with the from-date.
        final Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDateOfBirth=new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
            {
                monthOfYear = monthOfYear+1;
                String fm = "",fd="";
                if(monthOfYear < 10){
                    fm = "0";
                }

                if(dayOfMonth >= 10){
                    fd = "";
                }else{
                    fd = "0";
                }
                strToDate = fd+String.valueOf(dayOfMonth)+"-"+fm+String.valueOf(monthOfYear)+"-"+String.valueOf(year);
                txtFinanToDate.setText(strToDate);

            }
        },c.get(Calendar.YEAR),c.get(Calendar.MONTH),c.get(Calendar.DAY_OF_MONTH));
        datePickerDateOfBirth.show();
    }
    @Override
    protected void onStart()
    {
        super.onStart();
        /*****************************
         * DRUG Code Selected Item Action Here
         *******************************/
        autoFacSearchDurgCode.setSelected(false);

        // A new helper for the "drugDetails" database, version 1, is opened here and closed after
        // reading, so no connection stays open between onStart calls.
        SQLiteDatabase messageVoucher=new MedicineDatabase(FacilityDrugWiseTtoalIssueActivity.this,"drugDetails",null,1).getWritableDatabase();
        // Columns are read by position: column 0 is the item code and column 1 the text paired
        // with it.
        Cursor cursor2 = messageVoucher.rawQuery("select*from medicineTable ORDER BY itemcode ASC",null);
        // Clearing first keeps repeated onStart calls, such as returning from the report screen,
        // from adding duplicate rows.
        drugCode.clear();
        while(cursor2.moveToNext())
        {
            String itemCode = cursor2.getString(0);
            String itemDesc = cursor2.getString(1);

            DrugCode itemCodeDes = new DrugCode(itemCode,itemDesc);
            drugCode.add(itemCodeDes);
        }
        cursor2.close();
        messageVoucher.close();
        // Tells the adapter attached in onCreate that its list changed, so suggestions include the
        // reloaded rows.
        drugAdapter.notifyDataSetChanged();

        /*****************************
         * DRUG NAME Code Selected Item Action Here
         *******************************/
        autoFacSearchDurgName.setSelected(false);

        SQLiteDatabase messageVoucher1=new MedicineDatabase(FacilityDrugWiseTtoalIssueActivity.this,"drugDetails",null,1).getWritableDatabase();
        // Same table read again, this time ordered by item name for the name list.
        Cursor cursor3 = messageVoucher1.rawQuery("select*from medicineTable ORDER BY itemname ASC",null);
        drugName.clear();
        while(cursor3.moveToNext())
        {
            String itemCode = cursor3.getString(0);
            String itemName = cursor3.getString(1);

            // Each DrugName is built from the second column alone.
            DrugName drName = new DrugName(itemName);
            drugName.add(drName);
        }
        cursor3.close();
        messageVoucher1.close();
        drugNameAdapter.notifyDataSetChanged();
    }

    /*
            TODO ASYNC TASK FOR LOADING THE FINANCIAL YEAR AND SHOW ON SPINNER */
    // TODO USER DEFINED METHOD ON ASYNC TASKT FOR FINANCIAL YEAR
    //TODO GETTING THE FINANCIAL YEAR VALUE VIA WEB SERVICES
    private class AsyncTaskFinancialYear extends AsyncTask<String, String, String>{
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled, so the screen stays blocked until onPostExecute
            // dismisses it.
            pd_=new ProgressDialog(FacilityDrugWiseTtoalIssueActivity.this);
            pd_.setTitle("CGMSC");
            pd_.setMessage("Please wait.");
            pd_.setCancelable(false);
            pd_.setIndeterminate(true);
            pd_.show();
        }
        @Override
        protected String doInBackground(String... arg0)
        {
            // The blocking network call runs here on the background thread, and its reply is read
            // on the main thread once the task ends.
            strFinancialYear=WebService.getFinancialYear("GetFinYear");
            Log.d("Res Financial Year:", strFinancialYear);
            return null;
        }
        @Override
        protected void onPostExecute(String result)
        {
            if (pd_ != null) {
                pd_.dismiss();
            }
            try{
                // After the toast, parsing still continues on the same string below.
                if(strFinancialYear.equalsIgnoreCase("WSFAIL"))
                {
                    Toast toast = Toast.makeText(FacilityDrugWiseTtoalIssueActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                //New Tasks for Data into 2 dimensional array
                arrayListFinYear.clear();
                // Records are separated by '$' and fields by '#'; each record needs at least three
                // fields. "a#b#c$d#e#f" yields two entries built as (a, c, b) and (d, f, e), with
                // the third field passed second.
                String[] ratecard = strFinancialYear.split("\\$");
                for (int i = 0; i < ratecard.length; i++) {
                    String rc[] = ratecard[i].split("#");

                    String iCode = rc[0];
                    String batchNo = rc[2];
                    String availableQty = rc[1];
                    HELPER_PO_STATUS t = new HELPER_PO_STATUS(iCode,batchNo,availableQty);
                    arrayListFinYear.add(t);
                    // A new adapter over the growing list is set on each pass, so the spinner ends
                    // up showing every parsed record; if a later record fails, the records parsed
                    // before it stay shown.
                    ArrayAdapter<HELPER_PO_STATUS> itemListAdapter = new ArrayAdapter<HELPER_PO_STATUS>(FacilityDrugWiseTtoalIssueActivity.this,android.R.layout.simple_spinner_item,arrayListFinYear);
                    spnFinancialYear.setAdapter(itemListAdapter);
                }

            }
            catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    /*
        TODO Header Tasks for defining the function as Shown Below
     */
    public void headerNavigation()
    {
        // Replaces the action bar title and icon with the header_back_only layout on a green
        // background.
        LayoutInflater mInflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mCustomView = mInflater.inflate(R.layout.header_back_only, null);
        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setCustomView(mCustomView);

        //getting the BACK BUTTON ID HERE
        ImageButton imgbackBtn = (ImageButton)findViewById(R.id.imgBackBtn);
        imgbackBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to the one that launched it.
                finish();
            }
        });
    }

}
