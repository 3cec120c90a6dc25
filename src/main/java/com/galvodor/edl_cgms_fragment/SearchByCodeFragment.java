/*
 * Loads a drug list from a web service when the view is built, shows it in a list that a text box
 * filters as the user types, and on a tap fetches that drug's details and shows them in a
 * full-screen popup. Two AsyncTasks make the network calls off the main thread and pass results
 * back through the fragment's fields. strDrugs and strDrugInfo hold the raw replies, and code,
 * name, unit and strength hold the values the popup reads. The popup must therefore open only
 * after those four fields are set, which AsyncTaskGetItemInfo does just before calling it. The
 * popup's button passes the same four values on to the wareClass activity.
 */
package com.galvodor.edl_cgms_fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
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
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.galvodor.edl_cgms.MedicineDatabase;
import com.galvodor.edl_cgms.MedicineList;
import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;
import com.galvodor.edl_cgms.wareClass;
import com.lornero.Custom_SearchBox_Drug_Adapter;
import com.evdazo.SearchDrugHelper;

import java.util.ArrayList;
import java.util.Locale;

public class SearchByCodeFragment extends Fragment {
    ListView listSearchDrugCode;
    /**
     * Raw replies of the two web calls. Each is written in doInBackground and parsed on the main
     * thread in onPostExecute, which AsyncTask runs after the background step has finished.
     */
    String strDrugs,drug_code,strDrugName,strDrugInfo;
    /**
     * Shared by both tasks: each onPreExecute stores a new dialog here, and each onPostExecute
     * dismisses whatever dialog this field refers to at that moment.
     */
    ProgressDialog pd;
    /**
     * Details of one drug, filled by AsyncTaskGetItemInfo or drugSearch and read by the popup and
     * its stock button.
     */
    String code,name,unit,strength;
    /**
     * Rows behind the list adapter, cleared and refilled each time the drug list reply is parsed.
     */
    ArrayList<SearchDrugHelper> listDrugName=new ArrayList<>();
    ArrayAdapter<MedicineList>adapterlist;
    ArrayList<MedicineList>listMed=new ArrayList<>();
    TextView tvDialogExit,tvSearchDrugCode,tvSearchDrugName,tvSearchStrength,tvSearchUnit;
    Button btnSearchDrugIssue;
    AutoCompleteTextView autoSearchTotalDrugCode;
    /**
     * Null until the drug list has loaded, which is why the text watcher checks it before
     * filtering.
     */
    Custom_SearchBox_Drug_Adapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        View rootView = inflater.inflate(R.layout.fragment_search_by_code, container, false);

        listSearchDrugCode=(ListView)rootView.findViewById(R.id.listSearchDrugCode);
        autoSearchTotalDrugCode=(AutoCompleteTextView)rootView.findViewById(R.id.autoSearchTotalDrugCode);

        // Starts the list download as soon as the views exist; the click and text listeners below
        // work on the adapter that this task builds later.
        new AsyncTaskDrugCode().execute();
        listSearchDrugCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's getDrug() value is the key sent to GetItemInfo, passed through
                // the drug_code field that the task reads in the background.
                drug_code = ((SearchDrugHelper) parent.getItemAtPosition(position)).getDrug();
                new AsyncTaskGetItemInfo().execute();
            }
        });

        autoSearchTotalDrugCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // Lowercased with the device locale before it reaches the adapter, so the filter
                // always receives case-folded input, e.g. 'ABC' becomes 'abc'.
                String text = autoSearchTotalDrugCode.getText().toString()
                        .toLowerCase(Locale.getDefault());
                // Edits typed before the list task finishes find adapter null and filter nothing.
                if (adapter != null) {
                    adapter.filter(text);
                }
            }

        });
        return rootView;
    }
    /**
     * Looks up one drug in the local SQLite table by item code, using a bound parameter. Columns
     * 0, 1, 3 and 4 go to code, name, unit and strength. The loop keeps the last matching row, and
     * when nothing matches the four fields keep their earlier values.
     */
    public void drugSearch(String drugcode) {
        this.strDrugName = drugcode;
        MedicineDatabase dbHelper = new MedicineDatabase(getActivity(), "essentialMedicineDb", null, 1);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String selectQuery = "select * from medicineTable where itemcode = ?";
        Log.e("query", selectQuery);
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(strDrugName)});
        while (cursor.moveToNext()) {
            code = cursor.getString(0);
            name = cursor.getString(1);
            unit = cursor.getString(3);
            strength = cursor.getString(4);
        }
        cursor.close();
        db.close();
    }
    /**
     * Builds the detail popup from the current code, name, unit and strength fields. If they are
     * not set first, each label shows 'null', because Java string concatenation prints a null
     * reference that way.
     */
    public void getPopUPWindow_ByName() {
        Dialog dialog = new Dialog(getActivity());
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Must come before setContentView, because Android throws if a window feature is requested
        // after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.custom_pop_up_for_drug_search);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.getWindow().getAttributes().width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // With cancel disabled, the back key and outside taps leave the popup open, so the exit
        // view below is the way to close it.
        dialog.setCancelable(false);

        tvDialogExit = (TextView) dialog.findViewById(R.id.btnDialogExitI);
        tvSearchDrugCode = (TextView) dialog.findViewById(R.id.tvSearchDrugCode);
        tvSearchDrugName = (TextView) dialog.findViewById(R.id.tvSearchDrugName);
        tvSearchStrength = (TextView) dialog.findViewById(R.id.tvSearchDrugStrength);
        tvSearchUnit = (TextView) dialog.findViewById(R.id.tvSearchDrugUnit);
        btnSearchDrugIssue=(Button)dialog.findViewById(R.id.btnSearchDrugIssue);
        btnSearchDrugIssue.setText("Show Drug Stock");
        tvSearchDrugCode.setText("Code:" + code);
        tvSearchDrugName.setText("Name:" + name);
        tvSearchUnit.setText("Unit:" + unit);
        tvSearchStrength.setText("Strength:" + strength);


        tvDialogExit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.cancel();
            }
        });
        btnSearchDrugIssue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The extras are read when the button is pressed, so they carry whatever the
                // fields hold at that moment, not at the time the popup was built.
                Intent intent=new Intent(getActivity(),wareClass.class);
                intent.putExtra("DRUGNAME",name);
                intent.putExtra("DRUGCODE",code);
                intent.putExtra("DRUGUNIT",unit);
                intent.putExtra("DRUGSTRENGTH",strength);

                startActivity(intent);
            }
        });

        Log.d("Drug Code>>>>>>>>>>>>>", "" + strDrugName);
         dialog.show();

    }


    // AsyncTask to get Item Information from Web Service
    private class AsyncTaskGetItemInfo extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            // Shows a non-cancelable spinner that blocks the screen until onPostExecute dismisses
            // it.
            pd = new ProgressDialog(getActivity());
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }

        @Override
        protected String doInBackground(String... params) {

            // Runs off the main thread. The reply is left in strDrugInfo instead of being
            // returned, and onPostExecute reads it from there.
            strDrugInfo = WebService.getCgmscItemInfo(drug_code, "GetItemInfo");
            Log.d(">>>Drug Code", "" + drug_code);
            Log.d(">>>Get Item Details", "" + strDrugInfo);

            return null;
        }

        @SuppressWarnings("unused")
        @Override
        protected void onPostExecute(String result) {

            if (pd != null) {
                pd.dismiss();
            }
            try {

                if (strDrugInfo.equalsIgnoreCase("WSFAIL")) {
                    Toast toast = Toast.makeText(getActivity(), "No Record Found", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                // The reply is split into records on '$' and each record into fields on '#'. For a
                // record f0#f1#f2#f3#f4, code becomes f1, name f2, strength f3 and unit f4. With
                // several records each one overwrites the previous, so the popup shows the last.
                String[] values = strDrugInfo.split("\\$");
                for (int i = 0; i < values.length; i++) {
                    String value[] = values[i].split("#");
                    name = (String) value[2];
                    code = (String) value[1];
                    unit = (String) value[4];
                    strength = (String) value[3];
                }
                // A null reply, or any record with fewer than five fields, throws before this
                // point, and the catch skips the popup.
                getPopUPWindow_ByName();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    // AsyncTask to get drug codes from Web Service
    private class AsyncTaskDrugCode extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            // Same blocking spinner as the item task, stored in the shared pd field.
            pd = new ProgressDialog(getActivity());
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }

        @Override
        protected String doInBackground(String... params) {

            // The reply is kept in strDrugs, and onPostExecute reads that field rather than its
            // result argument.
            strDrugs = WebService.getCgmscDrugCode("DruginfoIOS");
            Log.d("Issue Details", "" + strDrugs);

            return null;
        }

        @SuppressWarnings("unused")
        @Override
        protected void onPostExecute(String result) {

            if (pd != null) {
                pd.dismiss();
            }
            try {
                // A 'WSFAIL' reply, in any letter case, yields a single row with every field set
                // to 'NA'.
                if (strDrugs.equalsIgnoreCase("WSFAIL")) {
                    listDrugName.clear();
                    listDrugName.add(new SearchDrugHelper("NA", "NA", "NA", "NA"));

                } else {
                    listDrugName.clear();
                    // Each '$' record becomes a row of f1, f3, an empty string and f4, so
                    // f0#f1#f2#f3#f4 gives (f1, f3, '', f4). A record with fewer than five fields
                    // throws, the catch runs, and no adapter is set, so the list stays blank.
                    String[] values = strDrugs.split("\\$");
                    for (int i = 0; i < values.length; i++) {
                        String value[] = values[i].split("#");
                        String name = (String) value[1];
                        String totalAvil = (String) value[3];
                        String unit = (String) value[4];
                        listDrugName.add(new SearchDrugHelper(name, totalAvil, "", unit));
                    }
                }

                // A new adapter is built each time over the same list object; afterTextChanged
                // starts filtering only once this assignment has run.
                adapter = new Custom_SearchBox_Drug_Adapter(getActivity(),
                        R.layout.custom_search_drug_liistview, listDrugName);
                listSearchDrugCode.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

}
