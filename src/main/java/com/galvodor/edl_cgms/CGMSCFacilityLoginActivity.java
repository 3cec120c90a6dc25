/*
 * Runs a facility login screen in which three chained spinners narrow the choice: facility type,
 * then district, then facility, followed by a password check. If the session already shows a
 * facility login, onCreate opens FacilityWiseMenuActivity and finishes. Otherwise it seeds each
 * spinner with a placeholder entry and starts loading the facility types. Choosing a real type
 * triggers a district load, and choosing a real district triggers a facility load for that
 * district and type. The spinner listeners and the AsyncTask subclasses communicate only through
 * shared activity fields. Each task stores its web-service reply in a field during doInBackground
 * and parses it in onPostExecute, splitting records on '$' and fields on '#'.
 */
package com.galvodor.edl_cgms;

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

public class CGMSCFacilityLoginActivity extends Activity {

    Button btnLogin;
    EditText txtFacilityPassword;
    RadioGroup radGroupFacility;
    RadioButton radioButtonCHC,radioButtonDH,radioButtonCH,radioButtonMC, radioButtonPHC;
    LinearLayout linearLayoutHidden;

    ImageButton imgHomeMenu,imgBackBtn,imgRightMenu,imgLeftMenu;
    Spinner spnFacilityName_,spnDistrictName,spnSelectFacility;

    /**
     * Raw web-service replies. Each one is written in a task's doInBackground and read back in the
     * same task's onPostExecute, because every doInBackground returns null instead of passing the
     * reply along.
     */
    String strCategory,strDistrict,strFacility,strLoginDetials;

    /**
     * This one reference is reused for the adapters of all three spinners, so at any moment it
     * points to whichever adapter was created last.
     */
    Custom_Made_Spinner_Adapter_second distAdapter;
    Custom_Made_Spinner_Adapter_For_Facility facAllAdapter;

    Intent in;

    ProgressDialog pDialog,prgCategory,prgDistrict,prgFacility;
    /**
     * listDist backs the facility-type spinner, listDistLoad the district spinner, and listfacLoad
     * the facility spinner. Index 0 of each list holds a placeholder with id "0", and the reload
     * code depends on that entry staying first.
     */
    ArrayList<DistrictHelper> listDist=new ArrayList<DistrictHelper>();
    ArrayList<DistrictHelper> listDistLoad=new ArrayList<DistrictHelper>();
    ArrayList<DistrictHelper> listfacLoad=new ArrayList<DistrictHelper>();

    ArrayList<FacilitesRecord> listAllFac=new ArrayList<FacilitesRecord>();

    TextView tvLoginMsgOne,tvLoginMsgTwo, tvLoginMsgThree, tvLoginMsgFour, tvLoginMsgFive, tvLoginMessage;
    /**
     * Selection state filled by the spinner listeners. The background tasks and the login handler
     * read it later, so a value stays at its last selection until that spinner fires again.
     */
    String strDistrictCode,spnSelectDistrict,strFacilityCode, strFacCategoryCode,strFacCategoryName,strDistrictName, strFacilityValue,
            distStoreID, strFacilityId,facility_nhm_id,facilites_id,spnSelectFacilityName, strFacilityUniquId,strFacilityName;
    UserSessionManager sessionFacility;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cgmscfacility_login);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // The widgets must be looked up here, before the branch below sets adapters on the
        // spinners, or those calls would run against null references.
        headerNavigation();
        cgmscLoginWidgets();


        sessionFacility=new UserSessionManager(getApplicationContext());

        // An existing facility session skips the form entirely. Calling finish keeps this screen
        // out of the back stack. The listeners below are still attached, but the activity is
        // already finishing.
        if (sessionFacility.isUserFacilityLoggedIn())
        {
            Intent in=new Intent(CGMSCFacilityLoginActivity.this, FacilityWiseMenuActivity.class);
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(in);
            finish();
        }
        else
        {
            // The placeholder texts matter: the listeners and the login check recognise the
            // "nothing chosen" state by comparing these exact strings, ignoring case.
            listDist.add(new DistrictHelper("0", "Select Facility Type"));
            distAdapter=new Custom_Made_Spinner_Adapter_second(CGMSCFacilityLoginActivity.this, R.layout.custom_made_spinner, listDist);
            spnFacilityName_.setAdapter(distAdapter);

            listDistLoad.add(new DistrictHelper("0","Select District"));
            distAdapter=new Custom_Made_Spinner_Adapter_second(CGMSCFacilityLoginActivity.this, R.layout.custom_made_spinner, listDistLoad);
            spnDistrictName.setAdapter(distAdapter);

            // The list is cleared so that it holds only the placeholder before the facility
            // spinner is bound.
            listfacLoad.clear();

            listfacLoad.add(new DistrictHelper("0","Select Facility"));
            distAdapter=new Custom_Made_Spinner_Adapter_second(CGMSCFacilityLoginActivity.this, R.layout.custom_made_spinner, listfacLoad);
            spnSelectFacility.setAdapter(distAdapter);

            // Only the facility types load at start. Districts and facilities load on demand from
            // the listeners below.
            new AsyncTaskSelectFacility().execute();

        }


        spnFacilityName_.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Each spinner item is a DistrictHelper. getDistID supplies the code sent to the
                // service, and getDistName supplies the display text.
                strFacCategoryCode = ((DistrictHelper) adapterView.getItemAtPosition(i)).getDistID();
                strFacCategoryName = ((DistrictHelper) adapterView.getItemAtPosition(i)).getDistName();

                Log.d("Fac Category Code", strFacCategoryCode);
                Log.d("Fac Category Name", strFacCategoryName);

                // Reselecting the placeholder does nothing, so the lists that were loaded before
                // are kept. Any real type reloads the district list, although that request passes
                // only the constant "District" and not the chosen category.
                if (strFacCategoryName.equalsIgnoreCase("Select Facility Type")) {

                } else {
                    new AsyncTaskDistrictName().execute();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spnDistrictName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                strDistrictCode = ((DistrictHelper) adapterView.getItemAtPosition(i)).getDistID();
                strDistrictName = ((DistrictHelper) adapterView.getItemAtPosition(i)).getDistName();
                Log.d("District Code", strDistrictCode);
                Log.d("District Name", strDistrictName);
                // The facility request needs both strDistrictCode and strFacCategoryCode, so it
                // uses whatever type was selected last.
                if (strDistrictName.equalsIgnoreCase("Select District")) {

                } else {
                    new AsyncTasFacilityValue().execute();

                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spnSelectFacility.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Facility items carry three values. getDistID is the id sent to the login check,
                // getDistName is the display name, and getFacId is the unique id that is later
                // stored in the session and the intent extras.
                strFacilityId= ((DistrictHelper) adapterView.getItemAtPosition(i)).getDistID();
                strFacilityValue= ((DistrictHelper) adapterView.getItemAtPosition(i)).getDistName();
                strFacilityUniquId= ((DistrictHelper) adapterView.getItemAtPosition(i)).getFacId();

                Log.d("Facility  Code", strFacilityId);
                Log.d("Facility  Name", strFacilityValue);


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The checks run in the order type, district, facility. Only the first failing
                // check shows its toast, and the login request starts only when all three
                // selections are real entries.
                if (strFacCategoryName.equalsIgnoreCase("Select Facility Type")) {
                    Toast.makeText(CGMSCFacilityLoginActivity.this, "Please Select Facility Type", Toast.LENGTH_LONG).show();
                } else if (strDistrictName.equalsIgnoreCase("Select District")) {
                    Toast.makeText(CGMSCFacilityLoginActivity.this, "Please Select District Type", Toast.LENGTH_LONG).show();
                } else if (strFacilityValue.equalsIgnoreCase("Select Facility")) {
                    Toast.makeText(CGMSCFacilityLoginActivity.this, "Please Select Facility", Toast.LENGTH_LONG).show();
                } else {
                    new AsyncTaskFacilityLogin().execute();
                }

            }
        });


    }


    public void cgmscLoginWidgets()
    {

        radGroupFacility=(RadioGroup)findViewById(R.id.radGroupFacility);
        radioButtonCHC=(RadioButton)findViewById(R.id.radioButtonCHC);
        radioButtonDH=(RadioButton)findViewById(R.id.radioButtonDH);
        radioButtonCH=(RadioButton)findViewById(R.id.radioButtonCH);
        radioButtonMC=(RadioButton)findViewById(R.id.radioButtonMC);
        radioButtonPHC=(RadioButton)findViewById(R.id.radioButtonPHC);

        btnLogin=(Button) findViewById(R.id.btnLogin);
        spnDistrictName=(Spinner) findViewById(R.id.spnDistrictName);
        spnSelectFacility=(Spinner) findViewById(R.id.spnSelectFacility);
        spnFacilityName_=(Spinner) findViewById(R.id.spnFacilityName_);

        linearLayoutHidden=(LinearLayout) findViewById(R.id.linearLayoutHidden);
        txtFacilityPassword=(EditText) findViewById(R.id.txtFacilityPassword);

    }


    /**
     * Builds a comma-separated list of "?" marks. For example, len 3 gives "?,?,?", and the
     * capacity len*2-1 = 5 is exactly that length. Any len below 1 throws a RuntimeException.
     */
    String makePlaceholders(int len) {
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
     * Installs header_back_only as the action bar's custom view on a green background, with the
     * title and logo hidden. The theme must provide an action bar, because getActionBar() returns
     * null otherwise.
     */
    public void headerNavigation() {
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = mInflater.inflate(R.layout.header_back_only, null);

        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setCustomView(customView);

        ((ImageButton) findViewById(R.id.imgBackBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }



    //District Access
    private class AsyncTaskDistrictName extends AsyncTask<String, String, String> {

        Gson gson = new GsonBuilder().create();
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A non-cancelable dialog blocks input until onPostExecute dismisses it, so the user
            // cannot change the selection while the request runs.
            prgDistrict = new ProgressDialog(CGMSCFacilityLoginActivity.this);
            prgDistrict.setTitle("CGMSC");
            prgDistrict.setMessage("Please Wait...");
            prgDistrict.setCancelable(false);
            prgDistrict.setIndeterminate(true);
            prgDistrict.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // The network call runs off the UI thread. Its reply is kept in strDistrict for
            // onPostExecute.
            strDistrict = WebService_.getDistrictLoad("District");

            Log.d("RESPONSE District Name", "" + strDistrict);

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            if (prgDistrict != null) {
                prgDistrict.dismiss();
            }


            try {
                // "WSFAIL" marks a failed call. A null reply throws on this line instead, and the
                // catch block below only prints the stack trace.
                if (strDistrict.equalsIgnoreCase("WSFAIL")) {
                    Toast toast = Toast.makeText(CGMSCFacilityLoginActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                } else {

                    // Removes every entry after the placeholder, so repeated type selections do
                    // not duplicate districts. This only works because index 0 always exists,
                    // since subList(1, size) on an empty list would throw.
                    listDistLoad.subList(1, listDistLoad.size()).clear();
                    // Each '$' record is split on '#'. Field 1 is the id and field 2 is the name,
                    // and field 0 is ignored. For example, "x#12#A$x#13#B" adds (12, A) and (13,
                    // B). A record with fewer than three fields throws into the catch block, and
                    // any entries added before it remain in the list.
                    String arrData[] = strDistrict.split("\\$");

                    for (int i = 0; i < arrData.length; i++) {

                        String arrData1[] = arrData[i].split("#");

                        String distID = arrData1[1];
                        String distName = arrData1[2];

                        listDistLoad.add(new DistrictHelper(distID, distName));

                        // A new adapter is created and set for every record, so after the loop the
                        // last one covers the whole list. notifyDataSetChanged is then called on
                        // that last adapter.
                        distAdapter = new Custom_Made_Spinner_Adapter_second(CGMSCFacilityLoginActivity.this, R.layout.custom_made_spinner, listDistLoad);
                        spnDistrictName.setAdapter(distAdapter);

                    }
                    distAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    private class AsyncTaskSelectFacility extends AsyncTask<String, String, String> {

        Gson gson = new GsonBuilder().create();
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            prgCategory = new ProgressDialog(CGMSCFacilityLoginActivity.this);
            prgCategory.setTitle("CGMSC");
            prgCategory.setMessage("Please Wait...");
            prgCategory.setCancelable(false);
            prgCategory.setIndeterminate(true);
            prgCategory.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // This is the only load without a reset: the types are appended after the placeholder.
            // That gives a single set of types because onCreate starts this task only once.
            strCategory = WebService_.getFacilityType("getFacType");

            Log.d("RESPONSE Facility Type", "" + strCategory);

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (prgCategory != null) {
                prgCategory.dismiss();
            }

            try {
                if (strCategory.equalsIgnoreCase("WSFAIL")) {
                    Toast toast = Toast.makeText(CGMSCFacilityLoginActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                } else {

                    String arrData[] = strCategory.split("\\$");

                    for (int i = 0; i < arrData.length; i++) {

                        String arrData1[] = arrData[i].split("#");

                        // Uses the same field layout as the district reply: field 1 is the code
                        // and field 2 is the name.
                        String distID = arrData1[1];
                        String distName = arrData1[2];

                        listDist.add(new DistrictHelper(distID, distName));
                        distAdapter = new Custom_Made_Spinner_Adapter_second(CGMSCFacilityLoginActivity.this, R.layout.custom_made_spinner, listDist);
                        spnFacilityName_.setAdapter(distAdapter);

                    }
                    distAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }



    private class AsyncTasFacilityValue extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            prgFacility = new ProgressDialog(CGMSCFacilityLoginActivity.this);
            prgFacility.setTitle("CGMSC");
            prgFacility.setMessage("Please Wait...");
            prgFacility.setCancelable(false);
            prgFacility.setIndeterminate(true);
            prgFacility.show();
        }

        @Override
        protected String doInBackground(String... params) {
            strFacility = WebService_.getFacilityLoad(strDistrictCode, strFacCategoryCode,"GetFacility");

            Log.d("RESPONSE Facility Name", "" + strFacility);

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // The list is reset to the placeholder before the reply is checked. This means a
            // failed or empty load still clears the facilities of the previous district and leaves
            // only the placeholder.
            listfacLoad.clear();

            listfacLoad.add(new DistrictHelper("0", "Select Facility"));
            distAdapter = new Custom_Made_Spinner_Adapter_second(CGMSCFacilityLoginActivity.this, R.layout.custom_made_spinner, listfacLoad);
            spnSelectFacility.setAdapter(distAdapter);


            if (prgFacility != null) {
                prgFacility.dismiss();
            }


            try {
                if (strFacility.equalsIgnoreCase("WSFAIL")) {
                    Toast toast = Toast.makeText(CGMSCFacilityLoginActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                } else {

                    String arrdata[] = strFacility.split("\\$");
                    for (int i = 0; i < arrdata.length; i++) {

                        String arrdata1[] = arrdata[i].split("#");


                        // The field order differs from the other replies. Field 2 is the id, field
                        // 1 is the name, and field 3 is the unique id. For example, "x#N#45#U9"
                        // yields id 45, name N, and unique id U9.
                        String distID = arrdata1[2];
                        String distName = arrdata1[1];
                        String strFacilityUnique= arrdata1[3];

                        listfacLoad.add(new DistrictHelper(distID, distName,strFacilityUnique));
                        distAdapter = new Custom_Made_Spinner_Adapter_second(CGMSCFacilityLoginActivity.this, R.layout.custom_made_spinner, listfacLoad);
                        spnSelectFacility.setAdapter(distAdapter);


                    }
                    distAdapter.notifyDataSetChanged();
                }


            } catch (Exception e) {
                e.printStackTrace();
                // Unlike the other loads, a parse error here also tells the user that no record
                // was found.
                Toast.makeText(CGMSCFacilityLoginActivity.this, "No Record Found", Toast.LENGTH_LONG).show();
            }

        }
    }


    private class AsyncTaskFacilityLogin extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pDialog = new ProgressDialog(CGMSCFacilityLoginActivity.this);
            pDialog.setTitle("User Login");
            pDialog.setMessage("Please Wait...");
            pDialog.setCancelable(false);
            pDialog.setIndeterminate(true);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // Sends the selected facility id and the typed password, unmodified, with the action
            // "CheckLoginFac".
            strLoginDetials = WebService_.checkFacilityLogin(strFacilityId,
                    txtFacilityPassword.getText().toString(),"CheckLoginFac");

            Log.d(" Facility Login Details", "" + strLoginDetials);

            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            if (pDialog != null) {
                pDialog.dismiss();
            }


            try {
                // Only a reply equal to "Success", ignoring case, logs the user in. Any other
                // text, including "WSFAIL", shows the wrong-password toast, and a null reply ends
                // in the catch block.
                if (strLoginDetials.equalsIgnoreCase("Success")) {
                    Intent in = new Intent(CGMSCFacilityLoginActivity.this, FacilityWiseMenuActivity.class);
                    // FACILITY_NAME and FACILITY_ID carry the category name and code, not the
                    // facility's own values. FACILITES_ID and FACILITY_NHM_ID both carry the same
                    // unique id.
                    in.putExtra("FACILITY_NAME", strFacCategoryName);
                    in.putExtra("FACILITY_ID", strFacCategoryCode);
                    in.putExtra("DISTRICT", strDistrictName);
                    in.putExtra("DISTRICT_ID", strDistrictCode);
                    in.putExtra("FACILITES_NAME", strFacilityValue);
                    in.putExtra("FACILITES_ID", strFacilityUniquId);
                    in.putExtra("FACILITY_NHM_ID", strFacilityUniquId);
                    // The session is written before the menu starts, storing the facility name,
                    // unique id, category code, district name and district code.
                    sessionFacility.createUserLoginSessionFacility(strFacilityValue, strFacilityUniquId,strFacCategoryCode,strDistrictName,strDistrictCode);

                    startActivity(in);
                    // Finishing removes the login screen from the back stack, so pressing back in
                    // the menu does not return here.
                    finish();
                } else {
                    Toast toast = Toast.makeText(CGMSCFacilityLoginActivity.this, "Please Enter Correct Password", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }







}
