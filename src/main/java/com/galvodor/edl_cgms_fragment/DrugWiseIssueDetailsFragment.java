/*
 * Shows, for one drug and date range from the fragment arguments, a list of issue records with
 * their summed quantity. Tapping a row opens a full-screen dialog that lists batch-level issues
 * for that row's facility and warehouse ids, with its own total. onCreateView starts
 * AsyncTaskFacilites. A row click stores the ids, opens the dialog through getPopUPWindow, zeroes
 * intGrandTotal and only then runs AsyncTaskBatches. Both tasks fetch a '$'/'#' delimited string
 * from WebService in the background and parse it on the UI thread. They share the pd and
 * intGrandTotal fields.
 */
package com.galvodor.edl_cgms_fragment;

import android.app.Dialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;
import com.lornero.CustomDrugWiseIssueDetails;
import com.lornero.Custom_ListView_Batches_Adapter;
import com.evdazo.DrugBatches;
import com.evdazo.DrugWiseIssueDetails;

import java.util.ArrayList;

public class DrugWiseIssueDetailsFragment extends Fragment {

    /**
     * Filled once in onCreate from the arguments, then read by both tasks and by the dialog
     * labels.
     */
    String strDrugCode, strFromDate, strToDate, strDrugName, strDrugUnit;
    ListView listPopUp;
    /**
     * Points at the list from this instance's most recently created view.
     */
    ListView listDrugWiseDetails;
    String strDrugWiseIssue;
    /**
     * Each task's onPreExecute replaces this with a new dialog, and that task's onPostExecute
     * dismisses whichever dialog the field holds at that point.
     */
    ProgressDialog pd;
    Context ctx;
    TextView tvTest, tvIssueQty, tvDialogDrugTotal;
    /**
     * Shared by both tasks. AsyncTaskFacilites resets it and sums the list quantities; a row click
     * resets it before AsyncTaskBatches sums the dialog's quantities. It therefore holds whichever
     * total ran last.
     */
    int intGrandTotal = 0;
    /**
     * Set from the tapped row on the UI thread, then read by AsyncTaskBatches in the background.
     */
    String strGetFID, strGetWHID;
    String strBatches;
    /**
     * AsyncTaskBatches appends to this list, and getPopUPWindow empties it each time a dialog
     * opens.
     */
    ArrayList<DrugBatches> listDrugBatches = new ArrayList<DrugBatches>();
    ArrayList<DrugWiseIssueDetails> listDrugIssue = new ArrayList<DrugWiseIssueDetails>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();

        // Needs arguments set before onCreate, because a null bundle throws here. Missing keys
        // leave their fields null.
        strDrugCode = bundle.getString("DRUGCODE");
        strFromDate = bundle.getString("FROMDATE");
        strToDate = bundle.getString("TODATE");
        strDrugUnit = bundle.getString("DRUGUNIT");
        strDrugName = bundle.getString("DRUGNAME");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_drug_wise_issue_details, container, false);

        listDrugWiseDetails = (ListView) view.findViewById(R.id.listDrugWiseDetails);
        tvIssueQty = (TextView) view.findViewById(R.id.tvIssueQty);

        new AsyncTaskFacilites().execute();

        listDrugWiseDetails.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The item comes from the adapter built over listDrugIssue, so it is a
                // DrugWiseIssueDetails whose ids came from the sixth and seventh reply fields.
                strGetFID = ((DrugWiseIssueDetails) parent.getItemAtPosition(position)).getFac_id();
                strGetWHID = ((DrugWiseIssueDetails) parent.getItemAtPosition(position)).getWh_id();

                // The dialog must open first: it clears listDrugBatches and repoints listPopUp and
                // tvDialogDrugTotal at its own views, which AsyncTaskBatches then fills.
                getPopUPWindow(strDrugCode, "", "");

                // Zeroed so the dialog total counts only this row's batches and does not add to
                // the list total.
                intGrandTotal = 0;
                new AsyncTaskBatches().execute();
            }
        });

        return view;
    }

    /**
     * Builds and shows a dialog sized to match its parent, with a transparent background. The
     * code, name and unit labels are filled from the fragment's fields.
     */
    public void getPopUPWindow(String drugcode, String drugName, String warehouseName) {

        final Dialog dialog = new Dialog(getActivity());
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setContentView(R.layout.custom_batches_dialog);
        dialog.setTitle("Drug Details");
        dialog.getWindow().setTitleColor(getResources().getColor(R.color.white_color));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Kept in fields because AsyncTaskBatches, which finishes after this method returns,
        // writes into this list and into the total label below.
        listPopUp = (ListView) dialog.findViewById(R.id.popUpBatchSearchList);

        TextView tvExitDialog = (TextView) dialog.findViewById(R.id.tvBDialogExit);
        TextView tvDrugCode = (TextView) dialog.findViewById(R.id.tvBDrugCode);
        TextView tvDrugName = (TextView) dialog.findViewById(R.id.tvBDrugName);
        TextView tvDrugUnit = (TextView) dialog.findViewById(R.id.tvBDrugUnit);

        tvDialogDrugTotal = (TextView) dialog.findViewById(R.id.tvTotalBatchIssued);

        tvDrugCode.setText("Drug Code: " + strDrugCode);
        tvDrugName.setText("Drug Name: " + strDrugName);
        tvDrugUnit.setText("Drug Unit: " + strDrugUnit);

        // Without this, rows from a previously opened dialog would remain, since AsyncTaskBatches
        // only appends.
        listDrugBatches.clear();

        tvExitDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        dialog.show();

    }

    private class AsyncTaskBatches extends AsyncTask<String, String, String> {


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
        protected String doInBackground(String... strings) {

            // The ids come from the tapped row and the dates from the arguments. The reply is
            // handed over through strBatches.
            strBatches = WebService.invokeDrugBatchesWHFaci(strGetWHID, strGetFID, strDrugCode, strFromDate, strToDate, "DrugIssueNew");
            Log.d("@@@@@@@@@@@@@@@@@@@@@>>>>>>>>>>>>>>>>>>>>Issue Details", "" + strBatches);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (pd != null) {
                pd.dismiss();
            }

            try {
                // Only shows a toast; parsing still runs. "WSFAIL" has no '#', so record[1] throws
                // into the catch, leaving the dialog's list without an adapter and its total label
                // unset.
                if (strBatches.equalsIgnoreCase("WSFAIL")) {
                    Toast toast = Toast.makeText(getActivity(), "No Record Found", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }

                String[] spitRecord = strBatches.split("\\$");
                for (int x = 0; x < spitRecord.length; x++) {
                    String record[] = spitRecord[x].split("#");
                    String bName = record[0];
                    String bManufacturer = record[1];
                    String bUnit = record[2];
                    String bIssue = record[3];
                    String bDate = record[4];

                    // For example, "a#b#c#3#d$e#f#g#4#h" adds two batches and shows 7 in the
                    // dialog total. A non-numeric fourth field throws before the adapter and the
                    // total are set.
                    int issuedit = Integer.parseInt(bIssue);

                    intGrandTotal = intGrandTotal + issuedit;

                    listDrugBatches.add(new DrugBatches(bName, bManufacturer, bUnit, bIssue, bDate));

                    Log.d("Name@@@@@@@@@@@@@@@@@", "" + bName);
                    Log.d("Name@@@@@@@@@@@@@@@@@", "" + bManufacturer);
                    Log.d("Unit@@@@@@@@@@@@@@@@@", "" + bUnit);
                    Log.d("issue@@@@@@@@@@@@@@@@@", "" + bIssue);
                    Log.d("issueDate@@@@@@@@@@@@@@@@@", "" + bDate);


                }
                // Bound once, after every record has parsed, to whichever dialog list
                // getPopUPWindow stored last.
                Custom_ListView_Batches_Adapter dialogAdapter = new Custom_ListView_Batches_Adapter(getActivity(), R.layout.custom_batches_listview, listDrugBatches);
                listPopUp.setAdapter(dialogAdapter);

                tvDialogDrugTotal.setText(String.valueOf(intGrandTotal));

            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    public class AsyncTaskFacilites extends AsyncTask<String, String, String> {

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
        protected String doInBackground(String... strings) {
            strDrugWiseIssue = WebService.invokeDrugWiseIssue(strDrugCode, strFromDate, strToDate, "DrugIssueDrugWise");
            Log.d("@@@@@@@@@@@@@@@@@@@@@>>>>>>>>>>>>>>>>>>>>Issue Details", "" + strDrugWiseIssue);
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            if (pd != null) {
                pd.dismiss();
            }

            try {

                // Only shows a toast; parsing still runs. The reply has no '#', so record[1]
                // throws into the catch.
                if (strDrugWiseIssue.equalsIgnoreCase("WSFAIL")) {
                    Toast toast = Toast.makeText(getActivity(), "No Record Found", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }

                // Cleared so that a repeated run does not stack its rows and total on an earlier
                // one.
                listDrugIssue.clear();
                intGrandTotal = 0;
                String[] spitRecord = strDrugWiseIssue.split("\\$");
                for (int x = 0; x < spitRecord.length; x++) {

                    // Each record needs seven fields; with fewer, record[6] throws and the loop
                    // stops with the rows added so far.
                    String record[] = spitRecord[x].split("#");

                    String fName = record[0];
                    String fManufacturer = record[1];
                    String fUnit = record[2];
                    String fIssue = record[3];
                    String fDate = record[4];
                    String fFacId = record[5];
                    String fWhId = record[6];

                    listDrugIssue.add(new DrugWiseIssueDetails(fName, fManufacturer, fUnit, fIssue, fDate, fFacId, fWhId));

                    Log.d("Name@@@@@@@@@@@@@@@@@", "" + fName);
                    Log.d("Name@@@@@@@@@@@@@@@@@", "" + fManufacturer);
                    Log.d("Unit@@@@@@@@@@@@@@@@@", "" + fUnit);
                    Log.d("issue@@@@@@@@@@@@@@@@@", "" + fIssue);
                    Log.d("date@@@@@@@@@@@@@@@@@", "" + fDate);
                    Log.d("Fac id@@@@@@@@@@@@@", "" + fFacId);
                    Log.d("wh_id", "" + fWhId);

                    int issuedit = Integer.parseInt(fIssue);

                    intGrandTotal = intGrandTotal + issuedit;

                    // The adapter and the label are rebuilt on every pass, so after the last
                    // record they show the full list and total. If a later record throws, the view
                    // keeps the state from the last good pass. For example,
                    // "A#M#U#10#D#F1#W1$B#N#V#5#E#F2#W2" ends with two rows and "Total Issue
                    // Quantity:15".
                    CustomDrugWiseIssueDetails issueDetailAdapter = new CustomDrugWiseIssueDetails(getActivity(), R.layout.custom_drug_wise_issue_details, listDrugIssue);

                    listDrugWiseDetails.setAdapter(issueDetailAdapter);

                    tvIssueQty.setText("Total Issue Quantity:" + String.valueOf(intGrandTotal));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
