/*
 * Lists the records WebService_.getUnFwdAmendment returns for one district with the operation
 * string "CheckUNFWDAmedment". onCreate shows the district name and status from the Intent, builds
 * an action bar whose home and back buttons both finish the activity, and starts
 * AsyncTaskUnfarwardAmen. The task shows a blocking progress dialog and stores the reply in
 * strDistName off the main thread. Back on the main thread it turns the records into
 * HelperDistirctOnline rows bound through CustomFacAmendmentDetailsAdapter. onDestroy closes the
 * dialog if it is still showing.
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

public class UnFwdAmendmentActivity extends Activity {
    ImageButton  imgBkBtn,imgHomeMenu;
    ListView listDistictOnline;
    ArrayList<HelperDistirctOnline> listDisNameOn;
    String strDistName,strDistNameIn,strDistId,strDistOffline;
    ProgressDialog pd;
    CustomFacAmendmentDetailsAdapter customFacAmendmentDetailsAdapter;
    TextView tvDistrictNameOn,tvStatusLable;
    String strStatus;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_facility_details);
        listDisNameOn=new ArrayList<>();
        listDistictOnline=(ListView)findViewById(R.id.listDistictOnline);
        tvDistrictNameOn=(TextView)findViewById(R.id.tvDistrictNameOn);
        tvStatusLable=(TextView)findViewById(R.id.tvStatusLable);

        // A missing extra is null, and that null id reaches the service call as it is.
        strDistId=getIntent().getStringExtra("DISTRICTID");
        strDistNameIn=getIntent().getStringExtra("DISTRICTNAME");
        strStatus=getIntent().getStringExtra("STATUS");
        tvDistrictNameOn.setText(strDistNameIn);
        tvStatusLable.setText(strStatus);
        headerNavigation();
        new AsyncTaskUnfarwardAmen().execute();
    }
    @Override
    protected void onDestroy() {
        // Closing the dialog before super.onDestroy stops its window from outliving the activity;
        // with pd null, a task that finishes later skips the dismiss in onPostExecute.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        pd = null;
        super.onDestroy();
    }
    public void headerNavigation() {
        LayoutInflater mInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View mCustomView = mInflater.inflate(R.layout.header_back_home_only, null);
        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
        getActionBar().setCustomView(mCustomView);
        // Both buttons come from the inflated header view and both simply finish the activity, so
        // home and back behave the same on this screen.
        imgHomeMenu = (ImageButton) mCustomView.findViewById(R.id.imgActionBarHome);
        imgBkBtn=(ImageButton)mCustomView.findViewById(R.id.imgBackBtn);


        imgHomeMenu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();

            }
        });
        imgBkBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

    }
    public class AsyncTaskUnfarwardAmen extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            pd=new ProgressDialog(UnFwdAmendmentActivity.this);
            pd.setTitle("Retrieving information...");
            pd.setMessage("Please wait.");
            // The user cannot dismiss it; onPostExecute or onDestroy closes it.
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            // The reply is stored in a field, not returned, and AsyncTask makes a field set in
            // doInBackground visible in onPostExecute.
            strDistName=WebService_.getUnFwdAmendment(strDistId, "CheckUNFWDAmedment");
            return null;
        }
        @Override
        protected void onPostExecute(String aVoid) {
            if (pd != null) {
                pd.dismiss();
            }
            try{
                // A missing or failed reply shows a message and nothing is parsed.
                if (strDistName == null || strDistName.equalsIgnoreCase("WSFAIL")){
                    Toast toast= Toast.makeText(UnFwdAmendmentActivity.this,"No Record Found",Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0,0);
                    // Returning here skips both the parsing and super.onPostExecute.
                    return;
                }
                String[] array = strDistName.split("\\$");
                for(int i = 0; i < array.length ; i++){
                    // A record needs at least four '#'-separated fields. A shorter one is skipped.
                    String[] tempData = array[i].split("#");
                    if (tempData.length < 4) {
                        continue;
                    }
                    String sno=tempData[0];
                    String id=tempData[1];
                    // The name is the fourth field and the third is ignored: "7#42#x#Gamma" yields
                    // sno 7, id 42 and name Gamma, and fields after the fourth are dropped.
                    String name=tempData[3];

                    listDisNameOn.add(new HelperDistirctOnline(sno,id,name));
                    Log.d("sno",""+sno);
                    Log.d("id", "" + id);
                    Log.d("Name",""+name);
                    // A fresh adapter over the same list is set after each added row, so the last
                    // one covers all rows; if every record is skipped, no adapter is set and the
                    // list stays empty.
                    customFacAmendmentDetailsAdapter=new CustomFacAmendmentDetailsAdapter(UnFwdAmendmentActivity.this,R.layout.custom_distict__details_online,listDisNameOn);
                    listDistictOnline.setAdapter(customFacAmendmentDetailsAdapter);
                }
            }catch (Exception e){
                // Any other failure is only logged.
                e.printStackTrace();
            }


            super.onPostExecute(aVoid);
        }
    }

}
