/*
 * Collects a facility and a from/to date range, then opens Facility_Issue_abstract_Activity with
 * them as extras. onCreate binds the views, seeds the spinner with two fixed entries and starts a
 * background task that appends facilities from the web service and rebuilds the spinner adapter.
 * The date labels open pickers that write dd-MM-yyyy text into the two date fields. Picking a
 * from-date also fills the to-date 30 days later. Submit checks that a real facility is chosen and
 * that both date fields are non-empty before launching.
 */
package com.welnorix;

import android.app.ActionBar;
import android.app.Activity;
import android.app.DatePickerDialog;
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
import com.evdazo.Helper_Facility_Name_Load;
import com.evdazo.WebService_;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class Faclity_Issue_abstract_FilterActivity extends Activity {

    EditText txtFinanFromDateFacAbs,txtFinanToDateFacAbs;
    TextView tvFianFromDateFacAbs,tvFinanToDateFacAbs;
    Spinner spnFacAbsCategory;
    Button btnCancel_aaFacAbs,btnSubmitDrugEDLFacAbs;

    ImageButton imgBackBtn,imgHome,imgLeftMenu,imgUpdate;

    /**
     * Pattern dd-MM-yyyy matches the text the pickers write; setFromDate uses it to parse the
     * from-date and format the derived to-date.
     */
    SimpleDateFormat format;
    Date fromDate,toDate;

    /**
     * Starts with the two fixed entries; service entries are appended after them, so the
     * placeholder stays first.
     */
    ArrayList<Helper_Facility_Name_Load> listFacName = new ArrayList<>();
    /**
     * strFilterFacility and strFilterFacilityCode hold the current spinner choice, written by the
     * selection listener and read on submit.
     */
    String strFacility,strFilterFacility,strFilterFacilityCode,strFromDDate,strToDate;

    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faclity__issue_abstract__filter);

        // Views must be bound before the adapter and listeners below are attached to them.
        classFacilityAbstract();
        headerNavigation();
        format = new SimpleDateFormat("dd-MM-yyyy");
        fromDate = null;
        toDate= null;

        // Code "0" marks the placeholder that submit rejects; "ALL" is passed on as the facility
        // code as it is.
        listFacName.add(new Helper_Facility_Name_Load("0", "Select Facility"));
        listFacName.add(new Helper_Facility_Name_Load("ALL", "ALL"));

        // Lets the spinner show the fixed entries while the facility load is running.
        ArrayAdapter<Helper_Facility_Name_Load> adapter =new ArrayAdapter<Helper_Facility_Name_Load>(this,android.R.layout.simple_spinner_item,listFacName);
        spnFacAbsCategory.setAdapter(adapter);

        new AsyncTaskLoadFacility().execute();

        tvFianFromDateFacAbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setFromDate();

            }
        });

        tvFinanToDateFacAbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setToDate();
            }
        });

        spnFacAbsCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The display name and the code of the chosen entry; both go to the next screen as
                // extras.
                strFilterFacility = ((Helper_Facility_Name_Load) parent.getItemAtPosition(position)).getFacName();
                strFilterFacilityCode = ((Helper_Facility_Name_Load) parent.getItemAtPosition(position)).getSno();

                Log.d("Facility Name",strFilterFacility);
                Log.d("Facility Code",strFilterFacilityCode);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btnSubmitDrugEDLFacAbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dates sent are whatever text the two fields hold, not the strFromDDate or
                // strToDate fields.
                String str =txtFinanFromDateFacAbs.getText().toString();
                String str2 =txtFinanToDateFacAbs.getText().toString();

                // The facility check comes first, so with no facility and no dates only the
                // facility message appears.
                if(strFilterFacilityCode.equalsIgnoreCase("0")){

                    Toast toast = Toast.makeText(Faclity_Issue_abstract_FilterActivity.this,"Please Select Facility",Toast.LENGTH_LONG);
                    toast.show();
                }else if(str.equalsIgnoreCase("") || str2.equalsIgnoreCase("")){

                    Toast toast= Toast.makeText(Faclity_Issue_abstract_FilterActivity.this,"Choose From Date To Date",Toast.LENGTH_LONG);
                    toast.show();
                }else{

                    Intent intent =new Intent(Faclity_Issue_abstract_FilterActivity.this,Facility_Issue_abstract_Activity.class);
                    intent.putExtra("FROM_DATE",str);
                    intent.putExtra("TO_DATE",str2);
                    intent.putExtra("FACILITY",strFilterFacility);
                    intent.putExtra("FACILITY_CODE",strFilterFacilityCode);
                    startActivity(intent);
                }
            }
        });

        btnCancel_aaFacAbs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Binds the form views; it relies on setContentView having already run.
     */
    public void classFacilityAbstract(){

        txtFinanFromDateFacAbs = (EditText)findViewById(R.id.txtFinanFromDateFacAbs);
        txtFinanToDateFacAbs = (EditText)findViewById(R.id.txtFinanToDateFacAbs);
        tvFianFromDateFacAbs =(TextView)findViewById(R.id.tvFianFromDateFacAbs);
        tvFinanToDateFacAbs = (TextView)findViewById(R.id.tvFinanToDateFacAbs);
        spnFacAbsCategory = (Spinner)findViewById(R.id.spnFacAbsCategory);
        btnCancel_aaFacAbs = (Button)findViewById(R.id.btnCancel_aaFacAbs);
        btnSubmitDrugEDLFacAbs = (Button)findViewById(R.id.btnSubmitDrugEDLFacAbs);
    }

    /**
     * Opens a date picker preset to today; the chosen day becomes the from-date, and the to-date
     * is set 30 days later.
     */
    public void setFromDate(){

        Calendar cCalendar = Calendar.getInstance();
        DatePickerDialog fDatePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                int yearVal = year;
                // DatePicker months are 0-based, so 1 is added before formatting.
                int monthVal = monthOfYear + 1;

                String monthVal_ = "";
                String date = "";

                // Day and month are zero-padded to two digits: dayOfMonth 5 and monthOfYear 2 give
                // "05-03-" followed by the year.
                if (monthVal < 10)
                    monthVal_ = "0";

                if (dayOfMonth < 10)
                    date = "0";
                strFromDDate = date + String.valueOf(dayOfMonth) + "-" + monthVal_ + String.valueOf(monthVal) + "-"
                        + String.valueOf(yearVal);
                txtFinanFromDateFacAbs.setText(strFromDDate);

                try {
                    // The text is parsed back to add 30 days. Calendar.add rolls over months, so
                    // day 15 of a 31-day month gives day 14 of the next month. Any to-date chosen
                    // earlier is overwritten.
                    Date newDate =format.parse(txtFinanFromDateFacAbs.getText().toString());

                    Calendar c = GregorianCalendar.getInstance();
                    c.setTime(newDate);
                    c.add(Calendar.DATE, 30);
                    txtFinanToDateFacAbs.setText(""+ format.format(c.getTime()));

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }, cCalendar.get(Calendar.YEAR), cCalendar.get(Calendar.MONTH),
                cCalendar.get(Calendar.DAY_OF_MONTH));

        fDatePicker.show();
    }

    /**
     * Opens a date picker preset to today and writes the chosen day into the to-date field. The
     * padding is the same as in setFromDate, but nothing is derived from the chosen day.
     */
    public void setToDate(){

        Calendar cCalendar = Calendar.getInstance();
        DatePickerDialog fDatePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                int yearVal = year;
                int monthVal = monthOfYear + 1;

                String monthVal_ = "";
                String date = "";

                if (monthVal < 10)
                    monthVal_ = "0";

                if (dayOfMonth < 10)
                    date = "0";
                strToDate = date + String.valueOf(dayOfMonth) + "-" + monthVal_ + String.valueOf(monthVal) + "-"
                        + String.valueOf(yearVal);
                txtFinanToDateFacAbs.setText(strToDate);
            }
        }, cCalendar.get(Calendar.YEAR), cCalendar.get(Calendar.MONTH),
                cCalendar.get(Calendar.DAY_OF_MONTH));

        fDatePicker.show();
    }

    /**
     * Installs the back-only header as the custom action bar view in green and makes its back
     * button finish this activity.
     */
    public void headerNavigation(){

        LayoutInflater mInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mCustomView = mInflater.inflate(R.layout.header_back_only, null);
        // Show the custom action bar view and hide the normal Home icon and title
        final ActionBar actionBar = getActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(this.getResources().getColor(R.color.color_green)));
        getActionBar().setIcon(new ColorDrawable(this.getResources().getColor(R.color.color_green)));

        actionBar.setCustomView(mCustomView);


        ((ImageButton) findViewById(R.id.imgBackBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

    }


    /**
     * Loads the facility list off the UI thread and appends it to the spinner entries, with a
     * non-cancellable progress dialog shown meanwhile.
     */
    private class AsyncTaskLoadFacility extends AsyncTask<String,String,String>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd =new ProgressDialog(Faclity_Issue_abstract_FilterActivity.this);
            pd.setTitle("CGMSC");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }

        @Override
        protected String doInBackground(String... params) {

            // The response is kept in a field; onPostExecute reads it after this method returns.
            strFacility = WebService_.getFacilityName("getfacilityList");
            Log.d("Response Facility Name:",strFacility);
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            if(pd != null){
                pd.dismiss();
            }

            try {

                // After the toast, parsing still runs: "WSFAIL" has no '#', so strSplit[1] throws,
                // the catch skips the rebuild, and the spinner keeps only the two fixed entries.
                if(strFacility.equalsIgnoreCase("WSFAIL")){

                    Toast toast = Toast.makeText(Faclity_Issue_abstract_FilterActivity.this,"No Record Found",Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER,0,0);
                }


                String strAll[] = strFacility.split("\\$");

                for(int i=0;i<strAll.length;i++){

                    // Only field 1 (code) and field 2 (name) are read; for example "x#12#Ward"
                    // adds code "12" and name "Ward".
                    String strSplit[] = strAll[i].split("#");



                    String facCode = strSplit[1]; // facility code
                    String facName = strSplit[2]; // facility Name

                    listFacName.add(new Helper_Facility_Name_Load(facCode,facName));

                }


                // A new adapter over the same list replaces the one set in onCreate, so the
                // spinner shows the fixed entries followed by the loaded ones.
                ArrayAdapter<Helper_Facility_Name_Load> adapter =new ArrayAdapter<Helper_Facility_Name_Load>(Faclity_Issue_abstract_FilterActivity.this,android.R.layout.simple_spinner_item,listFacName);
                spnFacAbsCategory.setAdapter(adapter);
                adapter.notifyDataSetChanged();

            }catch (Exception e){

                e.printStackTrace();
            }

        }
    }

}
