/*
 * Lists drug codes fetched from a web service and, on a tap, fetches that item's details and shows
 * them in a popup that can open DrugWiseIssueDetailsActivity. onCreateView starts
 * AsyncTaskDrugCode, whose onPostExecute parses the reply into listDrugName and binds it to the
 * list, while a TextWatcher filters whatever adapter is current. A row click stores item_code and
 * starts AsyncTaskGetItemInfo, which parses the reply into the name, code, unit and strength
 * fields before getPopUPWindow_ByName reads them. getPopUPWindow separately looks up rows in the
 * local SQLite medicineTable by item code and lists them through CustomDrugDetails.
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

public class IssuByCodeFragment extends Fragment {

    //Declare Objects....

    String strDrugs,strDrugInfo;
    ListView listIssueDrugCode,listPopUp;
    /**
     * Backing list for the main drug list; each fetch clears and refills it, and the adapter keeps
     * a reference to it.
     */
    ArrayList<Issue_drug_helper> listDrugName = new ArrayList<Issue_drug_helper>();
    Custom_Issue_Drug_Adapter adapter;
    ProgressDialog pd;
    AutoCompleteTextView autoIssueDrugCode,autoSearchTotalDrugCode;
    Button btnSearchDrugIssue;
    /**
     * item_code is set by the row click before AsyncTaskGetItemInfo starts, and read from its
     * background thread; name, code, unit and strength hold the last record parsed from the item
     * info reply.
     */
    String item_name,item_code,name,unit,code,strength;
    TextView tvDialogExit,tvSearchDrugCode,tvSearchDrugName,tvSearchUnit,tvSearchStrength;

    /**
     * Rows shown by getPopUPWindow; cleared at the start of each call so repeated popups do not
     * accumulate earlier results.
     */
    ArrayList<MedicineList> listMed = new ArrayList<MedicineList>();
    String medicineCode;
    String medicineName;
    int medicineId;
    CustomDrugDetails drugDetailsAdapter;
    ArrayAdapter<MedicineList> adapterlist;
    String medicineUnit,drug_code,medicineStrength;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_issue_by_code, container, false);
        listIssueDrugCode = (ListView)view.findViewById(R.id.listIssueDrugCode);
        autoIssueDrugCode = (AutoCompleteTextView)view.findViewById(R.id.autoIssueDrugCode);

        // The fetch runs each time the view is created; until it finishes, adapter is null and
        // typed text is ignored.
        new AsyncTaskDrugCode().execute();

        /**
         *Auto complete text view
         */
        autoIssueDrugCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text is lowercased with the default locale before being passed to the adapter's
                // filter.
                String text =autoIssueDrugCode.getText().toString().toLowerCase(Locale.getDefault());
                if (adapter != null) {
                    adapter.filter(text);
                }
            }
        });

        listIssueDrugCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Issue_drug_helper issue_drug_helper = (Issue_drug_helper) parent.getItemAtPosition(position);
                // The value read through getDrug_name is what gets sent to the web service as the
                // item code.
                item_code = issue_drug_helper.getDrug_name();

                // The task reads item_code in doInBackground, so it must be assigned before
                // execute.
                new AsyncTaskGetItemInfo().execute();


            }
        });

        return view;
    }


    /**
     * Opens a full-screen, non-cancelable dialog listing every local database row whose itemcode
     * equals strDrugName; only the exit text closes it.
     */
    public void getPopUPWindow(String strDrugName){
        final Dialog dialog = new Dialog(getActivity());
        Window windowI = dialog.getWindow();
        windowI.setGravity(Gravity.CENTER);
        windowI.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_popup_search_layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        listPopUp = (ListView) dialog.findViewById(R.id.popUpSearchList);
        tvDialogExit = (TextView) dialog.findViewById(R.id.tvDialogExit);
        listMed.clear();
        tvDialogExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

            Log.d("Drug Code>>>>>>>>>>>>>",""+strDrugName);
            SQLiteDatabase db = new MedicineDatabase(getActivity(), "essentialMedicineDb", null, 1).getWritableDatabase();
            // The code is bound as a parameter instead of being spliced into the SQL text
            String sqlQuery = "select * from medicineTable where itemcode = ?";
            Log.e("query", sqlQuery);
            // Columns are read by position from select *, so their order in medicineTable decides
            // which value lands in each field.
            Cursor c = db.rawQuery(sqlQuery, new String[]{String.valueOf(strDrugName)});
            while (c.moveToNext()) {

                medicineCode = c.getString(0);
                medicineName = c.getString(1);
                medicineId = c.getInt(2);
                medicineUnit = c.getString(3);
                medicineStrength = c.getString(4);

                MedicineList mm = new MedicineList(medicineCode,medicineName,medicineId,medicineUnit,medicineStrength);
                Log.d("medData is",medicineCode+" "+medicineName+" "+medicineId+" "+medicineUnit+" "+medicineStrength);
                listMed.add(mm);
                // The adapter is rebuilt for each row, and the last one built covers all rows;
                // with no matching row the new popup list gets no adapter and shows empty.
                drugDetailsAdapter = new CustomDrugDetails(getActivity(),R.layout.custom_drug_details,listMed);
                listPopUp.setAdapter(drugDetailsAdapter);

            }
        c.close();
        db.close();
        if (drugDetailsAdapter != null) {
            drugDetailsAdapter.notifyDataSetChanged();
        }

        dialog.show();
    }
    /**
     * Fetches the full drug code list and fills the main list on the main thread.
     */
    private class AsyncTaskDrugCode extends AsyncTask<String,String,String>{
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // pd is a field shared with AsyncTaskGetItemInfo; each onPreExecute replaces it, and
            // onPostExecute dismisses whichever dialog it holds then.
            pd = new ProgressDialog(getActivity());
            pd.setTitle("Retrieving Information...");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // The reply is kept in a field; AsyncTask makes it visible to onPostExecute on the
            // main thread.
            strDrugs = WebService.getCgmscDrugCode("DruginfoIOS");
            Log.d("Issue Details",""+strDrugs);

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            if(pd != null){
                pd.dismiss();
            }

            try {

                // A null reply throws here; the catch then leaves the previous adapter, if any, in
                // place.
                if (strDrugs.equalsIgnoreCase("WSFAIL")) {
                    listDrugName.clear();
                    // On "WSFAIL" the list holds a single placeholder row with both values set to
                    // "NA".
                    listDrugName.add(new Issue_drug_helper("NA", "NA"));
                } else {
                    listDrugName.clear();
                    // Records are split on "$" and fields on "#"; for example "a#B1#N1$a#B2#N2"
                    // gives two rows, with field 2 as the first constructor argument (N1, N2) and
                    // field 1 as the second (B1, B2). A record with fewer than three fields
                    // throws, leaving the list partly filled and the adapter unchanged.
                    String totalDrugNames[] = strDrugs.split("\\$");
                    for (int i = 0; i < totalDrugNames.length; i++) {
                        String drugName[] = totalDrugNames[i].split("#");
                        String d_name = drugName[2];
                        String d_code = drugName[1];

                        listDrugName.add(new Issue_drug_helper(d_name,d_code));
                    }
                }

                // A new adapter replaces the old one each time, so the TextWatcher always filters
                // the latest list.
                adapter = new Custom_Issue_Drug_Adapter(getActivity(), R.layout.custom_issue_listview, listDrugName);
                listIssueDrugCode.setAdapter(adapter);

            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    /**
     * Fetches details for item_code and shows them in getPopUPWindow_ByName.
     */
    private class AsyncTaskGetItemInfo extends AsyncTask<String,String,String>{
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

            strDrugInfo = WebService.getCgmscItemInfo(item_code,"GetItemInfo");
            Log.d(">>>Drug Code",""+item_code);
            Log.d(">>>Get Item Details",""+strDrugInfo);

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            if(pd != null){
                pd.dismiss();
            }
            try{
                // The toast only informs; "WSFAIL" still goes through the split below, yields one
                // field, and the index access throws into the catch, so no popup opens.
                if(strDrugInfo.equalsIgnoreCase("WSFAIL")){
                    Toast toast = Toast.makeText(getActivity(), "No Record Found",Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
                }

                // Each record overwrites the same fields, so only the last one is shown; for
                // "a#C#N#S#U" name is N, code C, strength S and unit U.
                String getItemAll[] = strDrugInfo.split("\\$");
                for(int i=0;i<getItemAll.length;i++){
                    String getItemInfo[] = getItemAll[i].split("#");
                     name=getItemInfo[2];
                     code = getItemInfo[1];
                     unit = getItemInfo[4];
                     strength = getItemInfo[3];
                }

                // Called only after all four fields have been assigned; a throw above skips it.
                getPopUPWindow_ByName();
            }catch (Exception ex){
                ex.printStackTrace();
            }

        }
    }

    /**
     * Shows the single item parsed by AsyncTaskGetItemInfo in a full-screen, non-cancelable
     * dialog; it reads the name, code, unit and strength fields at call time.
     */
    public void getPopUPWindow_ByName(){
        final Dialog dialog = new Dialog(getActivity());
        Window windowI = dialog.getWindow();
        windowI.setGravity(Gravity.CENTER);
        windowI.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_pop_up_for_drug_search);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        Button btnOk = (Button) dialog.findViewById(R.id.btnDialogExitI);

        tvSearchDrugCode = (TextView) dialog.findViewById(R.id.tvSearchDrugCode);
        tvSearchDrugName = (TextView) dialog.findViewById(R.id.tvSearchDrugName);
        tvSearchStrength = (TextView) dialog.findViewById(R.id.tvSearchDrugStrength);
        tvSearchUnit = (TextView) dialog.findViewById(R.id.tvSearchDrugUnit);
        btnSearchDrugIssue = (Button) dialog.findViewById(R.id.btnSearchDrugIssue);


        // A field left null by the parser shows as the text "null" through string concatenation.
        tvSearchDrugCode.setText("Code:"+code);
        tvSearchDrugName.setText("Name:"+name);
        tvSearchUnit.setText("Unit:"+unit);
        tvSearchStrength.setText("Strength:"+strength);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        btnSearchDrugIssue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Uses the same four extra keys as the row button in CustomDrugDetails, so
                // DrugWiseIssueDetailsActivity receives one format from both paths.
                Intent jj = new Intent(getActivity(), DrugWiseIssueDetailsActivity.class);
                jj.putExtra("DRUGNAME",name);
                jj.putExtra("DRUGCODE",code);
                jj.putExtra("DRUGUNIT",unit);
                jj.putExtra("DRUGSTRENGTH",strength);
                startActivity(jj);
            }
        });
        dialog.show();
    }

    /**
     * Renders local MedicineList rows for getPopUPWindow, each with a button that opens the issue
     * details for that row.
     */
    public class CustomDrugDetails extends ArrayAdapter<MedicineList> {
        Context ctx;
        ArrayList<MedicineList> myList;

        public CustomDrugDetails(Context ctx,int RsrcId,ArrayList<MedicineList> strDrugName) {
            // RsrcId is not used; the row layout is always custom_drug_wise_details.
            super(ctx,R.layout.custom_drug_wise_details, strDrugName);
            this.ctx = ctx;
            this.myList = strDrugName;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // ctx is cast to Activity, so the adapter must be built with an Activity context, as
            // getPopUPWindow does with getActivity.
            LayoutInflater inflater = ((Activity) ctx).getLayoutInflater();
            // A new row view is inflated on every call; convertView is not reused.
            View rowView = inflater.inflate(R.layout.custom_drug_wise_details, null, true);

            TextView tvDrugName = (TextView) rowView.findViewById(R.id.tvDrugWiseName);
            TextView tvDrugCode = (TextView) rowView.findViewById(R.id.tvDrugWiseCode);
            TextView tvDrugUnit = (TextView) rowView.findViewById(R.id.tvDrugWiseUnit);
            TextView tvDrugWiseStrength = (TextView) rowView.findViewById(R.id.tvDrugWiseStrength);

            Button btnIssueDetails = (Button) rowView.findViewById(R.id.btnIssueDetails);

            MedicineList murl = myList.get(position);

            tvDrugName.setText("Drug Name:"+murl.getItemname());
            tvDrugCode.setText("Drug Code:"+murl.getItemcode());
            tvDrugUnit.setText("Drug Unit:"+murl.getUnit());
            tvDrugWiseStrength.setText("Drug Strength:"+murl.getStrength());

            btnIssueDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    View tempView = (View) v.getParent();
                    listPopUp.getParent();
                    // The row position is worked out from the clicked button's place in the view
                    // hierarchy when it is clicked, not from the position captured when the row
                    // was built.
                    int pos = listPopUp.getPositionForView(tempView);

                    // Using the position with our Aray we get the selected object
                    MedicineList my= myList.get(pos);
                    String name = my.getItemname().toString();
                    String code = my.getItemcode().toString();
                    String unit = my.getUnit();
                    String strength = my.getStrength();

                    Intent jj = new Intent(getActivity(), DrugWiseIssueDetailsActivity.class);
                    jj.putExtra("DRUGNAME",name);
                    jj.putExtra("DRUGCODE",code);
                    jj.putExtra("DRUGUNIT",unit);
                    jj.putExtra("DRUGSTRENGTH",strength);
                    startActivity(jj);
                }
            });



            return rowView;
        }
    }
}
