/*
 * Shows a dashboard of item status figures fetched from a web service and lets the user open a
 * per-category breakdown in a popup. onCreate wires the four category buttons and the header, then
 * starts AsyncTaskItemInfo, which fills the main list. Each category button sets strItemCategory,
 * builds the popup with getDialog and starts AsyncTaskItemInfoCategory, which fills the popup list
 * and shows it. Both tasks share the fields strItemInfo and pd, and the DRUGS popup reads
 * strFinalTitle and strFinalValue, which the main task sets.
 */
package com.welnorix;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;

import java.util.ArrayList;

public class PSDashboradItemInfoActivity extends Activity implements OnClickListener{

    ListView listViewItemInfo,listViewIntoInfo;
    ImageButton imgHomeMenu,imgBackBtn,imgRightMenu,imgLeftMenu,imgUpdate;
    Button btnItemDrug,btnItemConsumable,btnItemAyush,btnItemOther;
    /**
     * listitemInfo backs the main list and is only appended to, so it holds the rows of the single
     * load started in onCreate. listitemInfoCategory backs the popup and is cleared before each
     * category request.
     */
    ArrayList<HELPER_ITEM_INFO> listitemInfo = new ArrayList<HELPER_ITEM_INFO>();
    ArrayList<HELPER_ITEM_INFO> listitemInfoCategory = new ArrayList<HELPER_ITEM_INFO>();
    /**
     * strItemInfo holds the raw response of whichever task wrote it last. Each task sets it in
     * doInBackground and reads it in onPostExecute.
     */
    String strItemInfo,title,value,loginType=null,strFinalTitle,strFinalValue;
    ProgressDialog pd;
    /**
     * Category codes sent with the category request; onClick sets them just before the task
     * starts.
     */
    String strItemCategory;
    Dialog dialog;
    Intent in;
    TextView tvEDL,tvItemInfoSno_,tvItemInfoTitle_,tvItemEdl,tvExitN;
    static boolean flagMenu;
    static String menus;
    ArrayList<String> dataArray_left = new ArrayList<String>();
    ArrayList<Object> objectArray_left = new ArrayList<Object>();
    ListView mDrawerList_Left;
    ActionBarDrawerToggle mDrawerToggle;
    DrawerLayout mDrawerlayout;
    int k=0;
    int j=0;
    int leftmenu_left = 5;
    int leftmemu_top = 10;
    int leftmenu_right = 5;
    int leftmenu_bottom = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_psdashborad_item_info);

        listViewItemInfo = (ListView) findViewById(R.id.listViewItemInfo);
        btnItemDrug= (Button) findViewById(R.id.btnItemDrug);
        btnItemConsumable= (Button) findViewById(R.id.btnItemConsumable);
        btnItemAyush= (Button) findViewById(R.id.btnItemAyush);
        btnItemOther= (Button) findViewById(R.id.btnItemOther);
        tvEDL= (TextView) findViewById(R.id.tvEDL);

        btnItemAyush.setOnClickListener(this);
        btnItemConsumable.setOnClickListener(this);
        btnItemDrug.setOnClickListener(this);
        btnItemOther.setOnClickListener(this);

        headerNavigation();
        // Starts the main load only after headerNavigation and the button listeners are set up.
        // The result is handled on the UI thread in onPostExecute.
        new AsyncTaskItemInfo().execute();
    }


    @Override
    public void onClick(View v) {

        // Each branch calls getDialog before starting the task, because onPostExecute fills
        // listViewIntoInfo and tvItemEdl and shows the dialog, all of which getDialog creates
        // afresh. OTHER sends four codes in one comma-separated string, which is passed to the web
        // service unchanged.
        if(v.getId()==R.id.btnItemDrug)
        {
            strItemCategory="52";
            // The dialog has its own list. Without this clear, rows from an earlier category would
            // show in the dialog.
            listitemInfoCategory.clear();
            getDialog("DRUGS");
            new AsyncTaskItemInfoCategory().execute();
        }
        else if(v.getId()==R.id.btnItemConsumable)
        {
            strItemCategory="54";
            listitemInfoCategory.clear();
            getDialog("CONSUMABLE");
            new AsyncTaskItemInfoCategory().execute();
        }
        else if(v.getId()==R.id.btnItemAyush)
        {
            strItemCategory="58";
            getDialog("AYUSH");
            listitemInfoCategory.clear();
            new AsyncTaskItemInfoCategory().execute();
        }
        else if(v.getId()==R.id.btnItemOther)
        {
            strItemCategory="53,55,56,57";
            getDialog("OTHER");
            listitemInfoCategory.clear();
            new AsyncTaskItemInfoCategory().execute();
        }
    }




    /**
     * Fetches the popup rows for strItemCategory with the GetCatPOStatus method and shows them in
     * the dialog built by getDialog.
     */
    private class AsyncTaskItemInfoCategory extends AsyncTask<String, String, String> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Replaces the shared pd field; onPostExecute dismisses whatever pd points to at that
            // moment.
            pd = new ProgressDialog(PSDashboradItemInfoActivity.this);
            pd.setTitle("CGMSC");
            pd.setMessage("Please wait...");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();

        }

        @Override
        protected String doInBackground(String... params) {
            // Runs off the UI thread. The result is passed through the shared strItemInfo field
            // rather than the return value, which is always null.
            strItemInfo = WebService.getItemInfoCategory(strItemCategory,"GetCatPOStatus");
            Log.d("ITEM INFO CATEGORY:", strItemInfo);

            return null;
        }

        @Override
        protected void onPostExecute(String result) {

            if (pd != null) {
                pd.dismiss();
            }

            try
            {

                // "WSFAIL" in any letter case marks a failed call. It produces a toast and the
                // popup is never shown.
                if (strItemInfo.equalsIgnoreCase("WSFAIL")) {
                    Toast toast = Toast.makeText(PSDashboradItemInfoActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    toast.show();toast.setGravity(Gravity.CENTER, 0,0);
                }
                else {

                    // Response is "#"-separated "title:value" entries; the first entry is skipped
                    String split[] = strItemInfo.split("\\#");
                    for (int i = 1; i < split.length; i++) {
                        // Only the text before the first ':' and the text between the first and
                        // second ':' are used, so "A:1:3" gives title A and value 1. An entry with
                        // no ':' throws at split_data[1], and the catch ends the loop, keeping the
                        // rows already added. For "x#A:1#B:2" the rows are (A,1) and (B,2).
                        String split_data[] = split[i].split(":");
                        String title = split_data[0];
                        String value = split_data[1];
                        listitemInfoCategory.add(new HELPER_ITEM_INFO(title,value));
                        // The adapter is rebuilt and the dialog shown on each pass, so after the
                        // loop the list holds every parsed row. With no entry after the first '#',
                        // the loop never runs and the dialog is never shown.
                        Customer_Item_Info_Adapter item_info = new Customer_Item_Info_Adapter(PSDashboradItemInfoActivity.this, R.layout.custom_item_info_adatper, listitemInfoCategory,tvItemEdl);
                        listViewIntoInfo.setAdapter(item_info);
                        dialog.show();

                    }

                }


            }catch (Exception e){e.printStackTrace();}

        }

    }


    /**
     * Loads the overall status rows into the main list with the GetFinPOStatus method, once per
     * creation of the activity.
     */
    private class AsyncTaskItemInfo extends AsyncTask<String, String, String> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pd = new ProgressDialog(PSDashboradItemInfoActivity.this);
            pd.setTitle("CGMSC");
            pd.setMessage("Please wait...");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();

        }

        @Override
        protected String doInBackground(String... params) {
            strItemInfo = WebService.getItemInfo("GetFinPOStatus");
            Log.d("ITEM INFO:", strItemInfo);

            return null;
        }

        @Override
        protected void onPostExecute(String result) {

            if (pd != null) {
                pd.dismiss();
            }

            try
            {

                if (strItemInfo.equalsIgnoreCase("WSFAIL")) {
                    Toast toast = Toast.makeText(PSDashboradItemInfoActivity.this, "No Record Found", Toast.LENGTH_LONG);
                    toast.show();toast.setGravity(Gravity.CENTER, 0,0);
                }
                else {

                    String split[] = strItemInfo.split("\\#");
                    // Uses the same format as the category response: entry 0 is skipped and each
                    // later entry is split at ':' into title and value.
                    for (int i = 1; i < split.length; i++) {
                        String split_data[] = split[i].split(":");
                        // These write the fields title and value, not locals, so after the loop
                        // they hold the last entry; for "x#A:1#B:2" that is B and 2.
                        title = split_data[0];
                        value = split_data[1];

                        Log.d("title:", title);
                        Log.d("value:", value);
                        listitemInfo.add(new HELPER_ITEM_INFO(title, value));
                        Customer_Item_Info_Adapter item_info = new Customer_Item_Info_Adapter(PSDashboradItemInfoActivity.this, R.layout.custom_item_info_adatper, listitemInfo,tvEDL);
                        listViewItemInfo.setAdapter(item_info);

                    }

                    // The last entry is kept for the header line of the DRUGS dialog
                    strFinalTitle = title;
                    strFinalValue = value;
                    Log.d("title:", strFinalTitle);
                    Log.d("value:", strFinalValue);
                }


            }catch (Exception e){e.printStackTrace();}

        }

    }

    /**
     * Builds a new Dialog on each call and points listViewIntoInfo, tvItemEdl and tvExitN at its
     * views, so the category task started next fills this newest dialog. It does not show the
     * dialog; onPostExecute does that once rows arrive.
     */
    private void getDialog(String strTitle) {
        dialog= new Dialog(PSDashboradItemInfoActivity.this);
        dialog.setContentView(R.layout.dialog_item_into);
        dialog.setTitle(strTitle);
        listViewIntoInfo= (ListView) dialog.findViewById(R.id.listViewIntoInfo);
        tvItemEdl= (TextView) dialog.findViewById(R.id.tvItemEdl);
        tvExitN= (TextView) dialog.findViewById(R.id.tvExitN);

        if(strTitle.equalsIgnoreCase("DRUGS") && strFinalTitle != null && strFinalValue != null)
        {
            // Until AsyncTaskItemInfo has parsed a response, both fields are null, and the header
            // line is hidden instead.
            tvItemEdl.setText(strFinalTitle+":"+strFinalValue);
        }else
        {
            tvItemEdl.setVisibility(View.GONE);
        }

        // tvExitN serves as the close control. The listener reads the field dialog at click time,
        // which is the dialog built most recently.
        tvExitN.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Puts a custom header with a back button into the action bar. The back button is looked up
     * with the activity's findViewById after setCustomView and finishes the activity when clicked.
     */
    public void headerNavigation() {

        LayoutInflater mInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View mCustomView = mInflater.inflate(R.layout.header_back_only, null);
        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);

        // The same green fills both the bar background and the icon, so the icon slot shows as a
        // plain green block.
        ColorDrawable colorDrawable=new ColorDrawable(getResources().getColor(R.color.color_green));
        getActionBar().setBackgroundDrawable(colorDrawable);
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));

        getActionBar().setCustomView(mCustomView);

        ImageButton imgBackBtn=(ImageButton)findViewById(R.id.imgBackBtn);
        imgBackBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
