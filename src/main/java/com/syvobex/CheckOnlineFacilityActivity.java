/*
 * Fetches a per-district facility status report from a web service and shows it as a list plus
 * three summed totals. onCreate binds the views, builds the action-bar header, then starts
 * AsyncDistictNameOnline. The task's doInBackground stores the raw reply in the strDistName field.
 * Its onPostExecute, on the UI thread, splits that reply into HelperDistirctOnline rows in
 * listDisNameOn, shows them through CustomOnlineFacAdapter, and adds each row's counts into
 * facTotal, onlineFacTotal and offlineFacTotal. The list and totals are fields that are never
 * reset, so a second run of the task would add to them.
 */
package com.syvobex;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.evdazo.WebService_;

import java.util.ArrayList;

public class CheckOnlineFacilityActivity extends Activity {

    ImageButton imgHomeMenu, imgBkBtn;
    ListView listDistictOnline;
    TextView tvDistrictAvlFacTotal,tvDistrictOnlineTotal,tvDistrictOfflineTotal;
    CustomOnlineFacAdapter customOnlineFacAdapter;
    ProgressDialog pd;
    ArrayList<HelperDistirctOnline> listDisNameOn;
    String strDistName;
    /**
     * Running sums of the available, online and offline counts. They start at zero and only
     * onPostExecute adds to them.
     */
    int facTotal=0,onlineFacTotal=0,offlineFacTotal=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_online_facility);

        // The list must exist before the task's onPostExecute appends rows to it.
        listDisNameOn = new ArrayList<HelperDistirctOnline>();
        listDistictOnline = (ListView) findViewById(R.id.listDistictOnline);
        tvDistrictAvlFacTotal = (TextView) findViewById(R.id.tvDistrictAvlFacTotal);
        tvDistrictOnlineTotal = (TextView) findViewById(R.id.tvDistrictOnlineTotal);
        tvDistrictOfflineTotal = (TextView) findViewById(R.id.tvDistrictOfflineTotal);

        headerNavigation();

        // The task starts only after every view it writes to in onPostExecute has been looked up.
        AsyncDistictNameOnline asyncDistictNameOnline = new AsyncDistictNameOnline();
        asyncDistictNameOnline.execute();

        listDistictOnline.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The tapped row's HelperDistirctOnline comes back from the adapter by position.
                String distictId = ((HelperDistirctOnline) parent.getItemAtPosition(position)).getId();
                String distictName = ((HelperDistirctOnline) parent.getItemAtPosition(position)).getName();
            }
        });

    }



    /**
     * Replaces the action-bar title and logo with the inflated header_back_only view on a green
     * background, and makes its back button close the screen. Each getActionBar() call assumes the
     * theme provides an action bar; on a theme without one it returns null and the call throws.
     */
    public void headerNavigation() {
        LayoutInflater mInflater = (LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View mCustomView = mInflater.inflate(R.layout.header_back_only, null);

        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setCustomView(mCustomView);

        // The back button lives in the custom header, so it is looked up only after setCustomView
        // has installed that header.
        imgBkBtn = (ImageButton) findViewById(R.id.imgBackBtn);


        imgBkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public class AsyncDistictNameOnline extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            // The dialog cannot be cancelled, so it blocks the screen until onPostExecute
            // dismisses it.
            pd = new ProgressDialog(CheckOnlineFacilityActivity.this);
            pd.setTitle("Retrieving information...");
            pd.setMessage("Please wait.");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... arg0) {
            // Runs off the UI thread. The reply goes into a field instead of being returned, so
            // onPostExecute reads strDistName and ignores its result argument.
            strDistName = WebService_.getDistrictNameOnline("FACStatus");
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // The dialog is dismissed before parsing, so it closes even when parsing throws.
            if (pd != null) {
                pd.dismiss();
            }
            try {

                // A null reply throws here and is caught below. A "WSFAIL" reply shows the toast
                // but still reaches the split. That split yields one field, so array2[1] throws
                // and no rows are added.
                if(strDistName.equalsIgnoreCase("WSFAIL")) {
                    Toast toastshow = Toast.makeText(CheckOnlineFacilityActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    toastshow.show();
                    toastshow.setGravity(Gravity.CENTER, 0, 0);
                }


                // Records are separated by '$' and fields by '#', in the order
                // sno#id#name#available#online#offline. '$' is escaped because split takes a
                // regex. Example: "1#10#A#5#3#2$2#11#B#4#4#0" gives two rows and totals 9, 7 and
                // 2.
                String array[]=strDistName.split("\\$");
                for(int i=0; i<array.length;i++){
                    String array2[]= array[i].split("#");
                    String sno = array2[0];
                    String id = array2[1];
                    String distictName = array2[2];
                    String avlfac = array2[3];
                    String online = array2[4];
                    String offline = array2[5];

                    // A count that is not an integer makes parseInt throw NumberFormatException.
                    // This ends the loop at that record; rows and totals from earlier records
                    // stay.
                    facTotal=facTotal + Integer.parseInt(avlfac);
                    onlineFacTotal = onlineFacTotal + Integer.parseInt(online);
                    offlineFacTotal = offlineFacTotal + Integer.parseInt(offline);

                    HelperDistirctOnline helperDistirctOnline = new HelperDistirctOnline(sno, id, distictName, avlfac, online, offline);
                    listDisNameOn.add(helperDistirctOnline);

                    Log.d("sno", sno + "");
                    Log.d("id", id + "");
                    Log.d("Name", distictName + "");
                    Log.d("avlfac", avlfac + "");

                    // The adapter and the total texts are rebuilt on every record, so the screen
                    // shows everything parsed up to any record that later fails.
                    customOnlineFacAdapter = new CustomOnlineFacAdapter(CheckOnlineFacilityActivity.this, R.layout.custom_distict_online, listDisNameOn);
                    listDistictOnline.setAdapter(customOnlineFacAdapter);

                    tvDistrictAvlFacTotal.setText(String.valueOf(facTotal));
                    tvDistrictOnlineTotal.setText(String.valueOf(onlineFacTotal));
                    tvDistrictOfflineTotal.setText(String.valueOf(offlineFacTotal));
                }
            } catch (Exception ex) {
                // Any parse or lookup failure lands here and only prints the stack trace. The user
                // gets no message beyond the "WSFAIL" toast.
                ex.printStackTrace();
            }
            super.onPostExecute(result);
        }

    }


}
