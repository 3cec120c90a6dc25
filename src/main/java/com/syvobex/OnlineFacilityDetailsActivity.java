/*
 * Shows the records WebService_.getDistrictFacDetails returns for one district with the operation
 * string "FACOnline". onCreate shows the district name and status from the launching Intent, sets
 * up an action bar whose back button finishes the activity and starts the fetch task. The task
 * shows a blocking progress dialog and stores the reply in strDistName off the main thread. Back
 * on the main thread it turns the records into HelperDistirctOnline rows for the ListView. The
 * task is kept in fetchTask so that onDestroy can cancel it and close the dialog.
 */
package com.syvobex;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.evdazo.WebService_;

import java.util.ArrayList;

public class OnlineFacilityDetailsActivity extends Activity {
    ImageButton  imgBkBtn,imgHomeMenu;
    ListView listDistictOnline;
    ArrayList<HelperDistirctOnline> listDisNameOn;
    String strDistName,strDistNameIn,strDistId,strDistOffline;
    ProgressDialog pd;
    CustomOnlineFacDetailsAdapter customOnlineFacDetailsAdapter;
    TextView tvDistrictNameOn,tvStatusLable;
    String strStatus;
    AsyncDistictOnlineFacDetails fetchTask;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_facility_details);
        listDisNameOn=new ArrayList<>();
        listDistictOnline=(ListView)findViewById(R.id.listDistictOnline);
        tvDistrictNameOn=(TextView)findViewById(R.id.tvDistrictNameOn);
        tvStatusLable=(TextView)findViewById(R.id.tvStatusLable);

        strDistId=getIntent().getStringExtra("DISTRICTID");
        strDistNameIn=getIntent().getStringExtra("DISTRICTNAME");
        strStatus=getIntent().getStringExtra("STATUS");
        tvDistrictNameOn.setText(strDistNameIn);
        tvStatusLable.setText(strStatus);
        headerNavigation();
        fetchTask = new AsyncDistictOnlineFacDetails();
        fetchTask.execute();
    }

    @Override
    protected void onDestroy() {
        if (fetchTask != null) {
            // cancel(true) may interrupt doInBackground, and AsyncTask then calls onCancelled
            // instead of onPostExecute, so no rows are parsed into this destroyed activity's
            // views.
            fetchTask.cancel(true);
        }
        // Dismissing before super.onDestroy keeps the dialog's window from outliving the activity,
        // and nulling pd drops the reference to the closed dialog.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        pd = null;
        super.onDestroy();
    }
    public void headerNavigation() {
        LayoutInflater mInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View mCustomView = mInflater.inflate(R.layout.header_back_only, null);
        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setCustomView(mCustomView);
        // Found through the activity's window once setCustomView has attached the header; a press
        // finishes the activity.
        ImageButton imageButton = (ImageButton) findViewById(R.id.imgBackBtn);

        imageButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

    }
    public class AsyncDistictOnlineFacDetails extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pd=new ProgressDialog(OnlineFacilityDetailsActivity.this);
            pd.setTitle("Retrieving information...");
            pd.setMessage("Please wait.");
            // The user cannot dismiss it; it closes in onPostExecute or in onDestroy.
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            // The reply is kept in strDistName rather than returned, and AsyncTask guarantees that
            // a field set in doInBackground is visible in onPostExecute.
            strDistName=WebService_.getDistrictFacDetails(strDistId, "FACOnline");
            return null;
        }
        @Override
        protected void onPostExecute(String aVoid) {
            if (pd != null) {
                pd.dismiss();
            }
            try{
                // On the failure marker a toast appears but parsing still runs; the one-field
                // reply makes tempData[1] throw, and the catch logs it.
                if (strDistName.equalsIgnoreCase("WSFAIL")){
                    Toast toast= Toast.makeText(OnlineFacilityDetailsActivity.this,"No Record Found",Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0,0);

                }
                // '$' separates records and '#' separates fields: "3#20#Delta$4#21#Echo" yields
                // rows (3, 20, Delta) and (4, 21, Echo), and any later fields are ignored.
                String[] array = strDistName.split("\\$");
                for(int i = 0; i < array.length ; i++){
                    String[] tempData = array[i].split("#");
                    String sno=tempData[0];
                    String id=tempData[1];
                    // A record with fewer than three fields throws here and ends the loop, and
                    // rows already added are kept.
                    String name=tempData[2];

                    listDisNameOn.add(new HelperDistirctOnline(sno,id,name));
                    Log.d("sno",""+sno);
                    Log.d("id", "" + id);
                    Log.d("Name",""+name);
                    // Rebuilt on every record over the same list, so the final adapter covers all
                    // parsed rows.
                    customOnlineFacDetailsAdapter=new CustomOnlineFacDetailsAdapter(OnlineFacilityDetailsActivity.this,R.layout.custom_distict__details_online,listDisNameOn);
                    listDistictOnline.setAdapter(customOnlineFacDetailsAdapter);
                }
            }catch (Exception e){
                e.printStackTrace();
            }


            super.onPostExecute(aVoid);
        }
    }
}
