/*
 * Fetches the logged-in supplier's live tender items from a web service and shows them in a list,
 * or shows an empty-state message when there are none. onCreate sets up the action bar, reads the
 * supplier ID and display name from the session, binds the views and then starts one background
 * task. The task stores the raw reply in the activity's webResponse field. Its onPostExecute
 * splits that reply into records on '$' and fields on '#', builds one helper object per complete
 * record and hands the list to the adapter. Only onPostExecute touches the views.
 */
package com.cydenex.livetendersubitems;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.galvodor.edl_cgms.R;
import com.cydenex.home.SupplierHomeActivity;
import com.cydenex.util.SupplierSessionManager;
import com.cydenex.util.WebServiceSupplier;

import java.util.ArrayList;
import java.util.HashMap;

public class LiveTenderAgainstSubsItemsActivity extends Activity {
    private String TAG = LiveTenderAgainstSubsItemsActivity.class.getSimpleName();


    private ListView lvLiveTendersSubsItems;
    private AdapterLiveTenderAgainstSubItems adapterLiveTenderAgainstSubItems;
    /**
     * Backs the adapter; rows are appended in onPostExecute and the list is never cleared here, so
     * it is filled once per task run.
     */
    private ArrayList<HelperLiveTenderSubsItms> aryListLiveTenderAgainstSubItems = new ArrayList<HelperLiveTenderSubsItms>();

    private SupplierSessionManager supplierSessionManager;
    private String strSupplierName;
    private String webResponse;
    /**
     * Scratch fields overwritten for each record while the reply is parsed; after the loop they
     * hold the last complete record's values.
     */
    private String itemCode, itemName, unit, strength, schemeCode, nitDate, actClosingDate, systemTenderDate, strFinYearID, strSupplierID, strSuPId, sNo, itemId;
    private TextView tvLoginSupplierUser, empty_view;
    private ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar is configured first; the back button it wires up comes from the custom
        // header it installs, not from the content layout.
        getActionActionBar();
        setContentView(R.layout.activity_live_tender_under_subs_items);

        // The session must be read before widgets(), which shows strSupplierName, and before the
        // task, which sends strSupplierID.
        session_suppler();
        widgets();

        try {
            new AsyncTaskLiveTenderAgainstSubsItems().execute();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void widgets() {
        lvLiveTendersSubsItems = (ListView) findViewById(R.id.lvLiveTendersSubsItems);
        tvLoginSupplierUser = (TextView) findViewById(R.id.tvLoginSupplierUser_);
        empty_view = (TextView) findViewById(R.id.empty_view);
        tvLoginSupplierUser.setText(strSupplierName);
    }

    private void session_suppler() {
        supplierSessionManager = new SupplierSessionManager(LiveTenderAgainstSubsItemsActivity.this);
        HashMap<String, String> supplierInfo = supplierSessionManager.getUserDetails();
        strSupplierID = supplierInfo.get("user_id");
        // The value stored under the "password" key is what the header shows as the supplier name.
        strSupplierName = supplierInfo.get("password");
        Log.d("Login Type:", strSupplierID);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                Intent i = new Intent(LiveTenderAgainstSubsItemsActivity.this, SupplierHomeActivity.class);
                // With CLEAR_TOP, any activities above an existing home instance in the task are
                // closed, and finish() then removes this screen.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void getActionActionBar() {
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View mCustomView = mInflater.inflate(R.layout.header_back_only, null);
        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources()
                .getColor(R.color.color_green)));
        getActionBar().setIcon(
                new ColorDrawable(getResources().getColor(
                        R.color.color_green)));
        getActionBar().setCustomView(mCustomView);

        ImageButton imgBackBtn = (ImageButton) findViewById(R.id.imgBackBtn);
        imgBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the Up button, this only closes this screen and returns to whatever is
                // below it.
                finish();
            }
        });
    }

    private class AsyncTaskLiveTenderAgainstSubsItems extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled, so it blocks input until onPostExecute dismisses it.
            pd = new ProgressDialog(LiveTenderAgainstSubsItemsActivity.this);
            pd.setTitle("Live Tenders Subscribed Items");
            pd.setMessage("Please wait...");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }

        @Override
        protected String doInBackground(String... arg0) {
            // Runs on a worker thread. The reply goes into the activity field and null is
            // returned, so onPostExecute reads webResponse rather than its parameter.
            webResponse = WebServiceSupplier.getLiveTenderAgainstSubsItems(strSupplierID, "LiveTendersSubs");
            Log.d(TAG + "LIVE TENDER SUBS TIEMS:", webResponse);
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            if (pd != null) {
                pd.dismiss();
            }
            try {
                // The "WSFAIL" reply switches to the empty view. Any exception while parsing is
                // caught and printed, and the views stay as they were last set.
                if (webResponse.equalsIgnoreCase("WSFAIL")) {
                    empty_view.setVisibility(View.VISIBLE);
                    lvLiveTendersSubsItems.setVisibility(View.GONE);
                } else {
                    empty_view.setVisibility(View.GONE);
                    lvLiveTendersSubsItems.setVisibility(View.VISIBLE);
                    // '$' must be escaped because split takes a regex, where a bare '$' means end
                    // of input. For example, "A#...#9$B#...#9" gives two records.
                    String[] getAllLiveTendersSubsItmes = webResponse.split("\\$");
                    for (int i = 0; i < getAllLiveTendersSubsItmes.length; i++) {
                        String to = getAllLiveTendersSubsItmes[i];
                        // Java's split drops trailing empty strings, so a record whose last fields
                        // are empty comes out shorter than nine fields and is skipped below.
                        String[] getOnlyLiveTenderSubsItems = to.split("#");
                        // Each record must carry at least nine fields, indexes 0 to 8. A shorter
                        // one is skipped.
                        if (getOnlyLiveTenderSubsItems.length < 9) {
                            continue;
                        }
                        itemCode = getOnlyLiveTenderSubsItems[0];
                        itemName = getOnlyLiveTenderSubsItems[1];
                        unit = getOnlyLiveTenderSubsItems[2];
                        strength = getOnlyLiveTenderSubsItems[3];
                        schemeCode = getOnlyLiveTenderSubsItems[4];
                        nitDate = getOnlyLiveTenderSubsItems[5];
                        actClosingDate = getOnlyLiveTenderSubsItems[6];
                        systemTenderDate = getOnlyLiveTenderSubsItems[7];
                        itemId = getOnlyLiveTenderSubsItems[8];
                        // The serial number is the record's position in the raw reply, so skipped
                        // records leave gaps: if record 2 of 3 is short, the rows are numbered 1
                        // and 3.
                        aryListLiveTenderAgainstSubItems.add(new HelperLiveTenderSubsItms(String.valueOf(i + 1), itemCode, itemName, unit, strength, schemeCode, nitDate, actClosingDate, systemTenderDate, itemId));
                    }
                    adapterLiveTenderAgainstSubItems = new AdapterLiveTenderAgainstSubItems(LiveTenderAgainstSubsItemsActivity.this, R.layout.report_live_tender_against_subs_itms, aryListLiveTenderAgainstSubItems);
                    lvLiveTendersSubsItems.setAdapter(adapterLiveTenderAgainstSubItems);
                    // This also covers an empty reply. "" splits into [""], which has fewer than
                    // nine fields, so nothing is added and the empty view is shown.
                    if (aryListLiveTenderAgainstSubItems.isEmpty()) {
                        empty_view.setVisibility(View.VISIBLE);
                        lvLiveTendersSubsItems.setVisibility(View.GONE);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
