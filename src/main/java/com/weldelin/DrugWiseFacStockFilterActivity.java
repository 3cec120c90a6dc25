/*
 * Lets the user pick a facility type and a drug, then opens the per-drug facility stock report. On
 * creation it binds the widgets, installs the back-only action bar header and starts a background
 * load of the drug list. That load fills listDrugName, attaches the filtering adapter and builds a
 * clickable letter index beside the list. The radio group sets strFacType, which starts empty, and
 * a tapped drug is accepted only once that is set; its type, code and name are then passed to
 * FacilityStockDrugWiseRptActivity. Typing in the search box narrows the list through the adapter
 * once it exists.
 */
package com.weldelin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;
import com.lornero.Custom_Issue_Drug_Adapter;
import com.evdazo.Issue_drug_helper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class DrugWiseFacStockFilterActivity extends Activity implements View.OnClickListener {

    Custom_Issue_Drug_Adapter adapter;
    ArrayList<Issue_drug_helper> listDrugName = new ArrayList<Issue_drug_helper>();
    AutoCompleteTextView autoCmptDrug, autoIssueDrugNameFacStcok;
    RadioGroup radGrpFac;
    RadioButton radBtnDHS, radBtnDME;
    Button btnFacAvlStock;
    TextView tvExitFacStock;
    ImageButton imgBakBtn, imgHomeMenu;

    /**
     * strFacType stays empty until a radio button is checked, and the list click tests for that.
     * strDrugs carries the web service reply from the background task to onPostExecute.
     */
    String strDrugCode, strFacType = "", strDrugs;
    String[] stockArr;

    ProgressDialog pd;

    ListView list_drugs;
    /**
     * Maps each index letter to the first list position whose item starts with it. getIndexList
     * fills it and onClick reads it.
     */
    Map<String, Integer> mapIndex;
    LinearLayout side_index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_wise_fac_stock);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        widgetFacStock();
        headerNavigation();

        // The result is delivered on the UI thread after onCreate returns, so the listeners below
        // are in place before the list is filled.
        new AsyncTaskDrugName().execute();

        autoCmptDrug.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {}
        });

        radGrpFac.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The stored text becomes the FACTYPE extra, and the report screen checks its
                // first three letters for "DHS" to choose its column heading.
                switch (checkedId) {
                    case R.id.radBtnDHS:
                        strFacType = "DHS Current Stock";
                        Toast.makeText(DrugWiseFacStockFilterActivity.this, "Directorate Of Health Services(DHS)", Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.radBtnDME:
                        strFacType = "DME Current Stock";
                        Toast.makeText(DrugWiseFacStockFilterActivity.this, "Directorate of Medical Education(DME)", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });

        tvExitFacStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnFacAvlStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        list_drugs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The item is read through the adapter view, so it is whatever row the adapter
                // shows at the tapped position.
                strDrugCode = ((Issue_drug_helper) parent.getItemAtPosition(position)).getDrug_code();
                String strDrugName = ((Issue_drug_helper) parent.getItemAtPosition(position)).getDrug_name();

                // An empty strFacType means neither radio button has been picked yet; a warning
                // dialog is shown and no screen is started.
                if (strFacType.equalsIgnoreCase("")) {
                    getCustomDialog("CGMSC DRUG INFO", "Please select DHS or DME First. ", R.drawable.ic_warning);
                } else {
                    // These extra keys must match the ones FacilityStockDrugWiseRptActivity reads
                    // in its onCreate.
                    Intent intent = new Intent(DrugWiseFacStockFilterActivity.this, FacilityStockDrugWiseRptActivity.class);
                    intent.putExtra("FACTYPE", strFacType);
                    intent.putExtra("DRUGCODE", strDrugCode);
                    intent.putExtra("DRUGNAME", strDrugName);
                    startActivity(intent);
                }
            }
        });

        autoIssueDrugNameFacStcok.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // The box's own text is lowercased with the default locale before filtering. The
                // null check is needed because the adapter exists only after the drug list has
                // loaded and parsed.
                String text = autoIssueDrugNameFacStcok.getText().toString().toLowerCase(Locale.getDefault());
                if (adapter != null) {
                    adapter.filter(text);
                }
            }
        });
    }

    private void widgetFacStock() {
        autoCmptDrug = (AutoCompleteTextView) findViewById(R.id.autoCmptDrug);
        autoIssueDrugNameFacStcok = (AutoCompleteTextView) findViewById(R.id.autoIssueDrugNameFacStcok);
        radBtnDHS = (RadioButton) findViewById(R.id.radBtnDHS);
        radBtnDME = (RadioButton) findViewById(R.id.radBtnDME);
        radGrpFac = (RadioGroup) findViewById(R.id.radGrpFac);
        btnFacAvlStock = (Button) findViewById(R.id.btnFacAvlStock);
        tvExitFacStock = (TextView) findViewById(R.id.tvExitFacStock);
        list_drugs = (ListView) findViewById(R.id.list_drugs);
        side_index = (LinearLayout) findViewById(R.id.side_index);
    }

    /**
     * Click handler for the letter views added by displayIndex: it looks up the letter's first
     * position and moves the list there. For example, with mapIndex {A=0, B=2}, tapping B selects
     * row 2.
     */
    public void onClick(View view) {
        //Assuming the index TextView has been clicked
        TextView selectedIndex = (TextView) view;
        list_drugs.setSelection(mapIndex.get(selectedIndex.getText()));
    }
    private void getIndexList(ArrayList<Issue_drug_helper> mCountryList) {
        // A LinkedHashMap keeps letters in the order first met, which is the order displayIndex
        // lays them out. For example, items whose String.valueOf forms begin A, A, B give {A=0,
        // B=2}.
        mapIndex = new LinkedHashMap<String, Integer>();
        for (int i = 0; i < mCountryList.size(); i++) {
            String drug_name = String.valueOf(mCountryList.get(i));
            String index = drug_name.substring(0, 1);

            // Only the first occurrence of a letter is recorded, so later items with the same
            // letter leave the position unchanged.
            if (mapIndex.get(index) == null)
                mapIndex.put(index, i);
        }
    }
    private void displayIndex() {

        LinearLayout indexLayout = (LinearLayout) findViewById(R.id.side_index);

        TextView textView;
        // Each letter is inflated from side_index_item and gets the activity as its click
        // listener, which routes taps to onClick.
        List<String> indexList = new ArrayList<String>(mapIndex.keySet());
        for (String index : indexList) {
            textView = (TextView) getLayoutInflater().inflate(R.layout.side_index_item, null);
            textView.setText(index);
            textView.setOnClickListener(this);
            indexLayout.addView(textView);
        }
    }

    public void headerNavigation() {

        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mCustomView = mInflater.inflate(R.layout.header_back_only, null);

        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setIcon((new ColorDrawable(getResources().getColor(R.color.color_green))));
        getActionBar().setCustomView(mCustomView);

        // The back button belongs to the custom header, so it is looked up only after
        // setCustomView has attached that view.
        ImageButton imgBackBtn = (ImageButton) findViewById(R.id.imgBackBtn);

        imgBackBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Fetches the drug list off the UI thread. The reply is passed through the strDrugs field
     * instead of the return value, and onPostExecute reads it on the UI thread.
     */
    private class AsyncTaskDrugName extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The dialog cannot be cancelled, so the screen stays blocked until onPostExecute
            // dismisses it.
            pd = new ProgressDialog(DrugWiseFacStockFilterActivity.this);
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            // Runs on the worker thread, and only assigns the field; no views are touched here.
            strDrugs = WebService.getCgmscDrugName("FACOnlineDrugs");//strDrugs store value of the drugName.
            Log.d("Drug Name New","" + strDrugs);
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            if (DrugWiseFacStockFilterActivity.this.pd != null) {
                DrugWiseFacStockFilterActivity.this.pd.dismiss();
            }
            try {
                // For "WSFAIL" the toast shows, then the parse below finds one record with a
                // single field, so listVal[2] throws and the catch stays silent. A null reply
                // throws here instead, and the catch shows "No Record Found".
                if (strDrugs.equalsIgnoreCase("WSFAIL")) {
                    Toast toast = Toast.makeText(DrugWiseFacStockFilterActivity.this, "No Record Found",
                            Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                // Records are split on '$' and fields on '#'; field 1 is the name and field 2 the
                // code. For example, "x#NameA#C1$x#NameB#C2" adds (NameA, C1) and (NameB, C2). A
                // record with fewer than three fields throws and ends the parse before the adapter
                // is attached.
                String resultValue[] = strDrugs.split("\\$");
                for (int i = 0; i < resultValue.length; i++) {
                    String listVal[] = resultValue[i].split("#");
                    String drugCode = listVal[2];
                    String drugName = listVal[1];
                    listDrugName.add(new Issue_drug_helper(drugName, drugCode));
                }

                adapter = new Custom_Issue_Drug_Adapter(DrugWiseFacStockFilterActivity.this, R.layout.custom_searh_drug_category, listDrugName);
                list_drugs.setAdapter(adapter);
                // The index is built only after the list is complete, and displayIndex reads the
                // mapIndex that getIndexList produces.
                getIndexList(listDrugName);
                displayIndex();
            } catch (Exception e) {
                e.printStackTrace();
                if (!"WSFAIL".equalsIgnoreCase(strDrugs)) {
                    Toast.makeText(DrugWiseFacStockFilterActivity.this, "No Record Found", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Shows a message dialog with a single OK button; pressing it shows a short toast, and the
     * dialog closes.
     */
    public void getCustomDialog(String title, String message, int iconFav) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();

        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setIcon(iconFav);

        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Toast.makeText(getApplicationContext(), "You clicked on OK", Toast.LENGTH_SHORT).show();
            }
        });

        alertDialog.show();
    }
}
