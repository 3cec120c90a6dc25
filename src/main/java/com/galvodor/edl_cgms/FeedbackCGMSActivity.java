/*
 * Collects a name, mobile number, email, free-text feedback and a star rating, checks them, and
 * posts them to a web service in the background. onCreate binds the form fields and sets up the
 * back-only action-bar header, the drawer label lists and the rating listener. The submit button
 * runs validateFragment and starts AsyncTaskFeddBack only when it returns true. The rating
 * listener records the value in strRating and sets ratingFlag, which validation requires before
 * anything is sent. After a reply of Success the form and the rating are cleared, so the next
 * submission starts empty.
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
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class FeedbackCGMSActivity extends Activity {

    /*Variable  of header*/
    ImageButton imgHomeMenu,imgLeftMenu,imgRightMenu;
    static boolean flagMenu;
    ListItemsAdapter_Left Left_Adapter;
    ArrayList<String> dataArray_left = new ArrayList<String>();
    ArrayList<Object> objectArray_left = new ArrayList<Object>();
    static String menus;
    int leftmenu_left = 5, leftmemu_top = 10, leftmenu_right = 5, leftmenu_bottom = 10, k = 0, j = 0;

    EditText txtMobileNUmber,txtEmailID,txtFeedback,txtUserName;
    Button btnFeedback;
    /**
     * Reply from the feedback service, written in doInBackground and read in onPostExecute.
     */
    static String strFeedback;
    ProgressDialog pd;
    RatingBar ratingCGMSC;
    /**
     * Last rating as text; for example, 3.5 stars becomes "3.5". Because the field is static, it
     * is shared by every instance of this activity.
     */
    static String strRating;
    Intent in;
    /**
     * Stays 0 until the user changes the rating bar and becomes 1 after that; validation rejects a
     * submission while it is 0, and a successful send resets it.
     */
    int ratingFlag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_cgms);
        /*--------------Variable of Edit Text  from widget Activity----------*/
        txtMobileNUmber = (EditText) findViewById(R.id.txtMobileNumber);
        txtEmailID = (EditText) findViewById(R.id.txtEmailID);
        txtFeedback = (EditText) findViewById(R.id.txtFeedback);
        btnFeedback = (Button) findViewById(R.id.btnFeedBack);
        ratingCGMSC = (RatingBar) findViewById(R.id.ratingCGMSC);
        txtUserName = (EditText) findViewById(R.id.txtUserName);
        /*-------------------- Header Navigation of Page-----------*/
        headerNavigation();
        /*--------------Method for Fill Left Menu Array List-------*/
        Fill_LeftListAfterUsreLogin();
        RefreshListView();
        /*-------Add Event in Rating Bar -----------*/
        addListenerOnRatingBar();
        btnFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a failed check nothing happens here, because validateFragment has already
                // shown its toast.
                if (!validateFragment()) {
                } else {
                new AsyncTaskFeddBack().execute();
                }
            }
        });

    }
    public void addListenerOnRatingBar() {
        // Remember the chosen rating and mark that one was given
        ratingCGMSC.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingTC, float rating,
                                        boolean fromUser) {
                // Stores the new value and marks that a rating was given; both are read later by
                // validation and by the background send.
                strRating = String.valueOf(rating);
                ratingFlag=1;
            }
        });
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing one toast for it
     * and returning false, so the user sees one problem at a time.
     */
    private boolean validateFragment() {
        if (txtUserName.getText().toString().equals("")) {
            Toast.makeText(FeedbackCGMSActivity.this, "Name can not be empty", Toast.LENGTH_SHORT).show();
            return false;
        }
        // matches() requires the whole text to fit, so letters and whitespace only: "Ab Cd"
        // passes, while "Ab1" fails.
        boolean valid = txtUserName.getText().toString().matches("^[a-zA-Z\\s]+");
        if (!valid) {
            Toast.makeText(FeedbackCGMSActivity.this, "Invalid Name Use a-z,A-Z", Toast.LENGTH_SHORT).show();
            return valid;
        }
        if (txtMobileNUmber.getText().toString().equals("")) {
            Toast.makeText(FeedbackCGMSActivity.this, "Mobile No Should not be empty", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Only the length is checked here; anything shorter than 10 characters is rejected, and 10
        // or more passes.
        if (txtMobileNUmber.getText().toString().length() < 10) {
            Toast.makeText(FeedbackCGMSActivity.this, "Enter 10 digit mobile number.", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (txtEmailID.getText().toString().equals("")) {
            Toast.makeText(FeedbackCGMSActivity.this, "Emalil Should Not Empty", Toast.LENGTH_SHORT).show();
            return false;
        }
        valid = txtEmailID.getText().toString().matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+");
        if (!valid) {
            // Focus moves to the email field only for this format error.
            txtEmailID.requestFocus();
            Toast.makeText(FeedbackCGMSActivity.this, "InValid Email Address", Toast.LENGTH_SHORT).show();
            return valid;
        }
        if (txtFeedback.getText().toString().equals("")) {
            Toast.makeText(FeedbackCGMSActivity.this, "Please give feedback ", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Checked last, so a missing rating is reported only once every text field is filled in
        // and well-formed.
        if(ratingFlag==0){
            Toast.makeText(FeedbackCGMSActivity.this, "Please give Rating ", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Reaching here means every check passed, so valid still holds true from the email match.
        return valid;
    }
    public void headerNavigation() {
        LayoutInflater mInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The back-only header becomes the action bar's custom view, with a green background and
        // icon.
        View mCustomView = mInflater.inflate(R.layout.header_back_only, null);
        getActionBar().setHomeButtonEnabled(true);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayUseLogoEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setCustomView(mCustomView);
        // Despite its name, this is the header's back button, found after setCustomView has
        // attached the header; clicking it finishes this screen.
        ImageButton imgHomeMenu = (ImageButton)findViewById(R.id.imgBackBtn);
        imgHomeMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    /**
     * Builds one placeholder per label so that the superclass list matches the label count; it
     * must run after Fill_LeftListAfterUsreLogin.
     */
    public void RefreshListView() {
        objectArray_left.clear();
        for (int i = 0; i < dataArray_left.size(); i++) {
            Object obj = new Object();
            objectArray_left.add(obj);
        }
        Log.d("object array", "" + objectArray_left.size());
        Left_Adapter = new  ListItemsAdapter_Left(objectArray_left, 1);
    }
    /**
     * This screen's drawer labels, kept only in dataArray_left, which the adapter reads for its
     * row count and text.
     */
    public void Fill_LeftListAfterUsreLogin() {
        dataArray_left.clear();
        dataArray_left.add("About Us");
        dataArray_left.add("Home");
        dataArray_left.add("Search Drugs");
        dataArray_left.add("Facility Issue");
        dataArray_left.add("Drug Wise Issue");
        dataArray_left.add("Warehouse Stock");
        dataArray_left.add("Total Stock");
        dataArray_left.add("Share");
        dataArray_left.add("Feedback");
        dataArray_left.add("About App");
        dataArray_left.add("Contact Us");
        k = 0;
    }
    private class ListItemsAdapter_Left extends ArrayAdapter<Object> {
        ViewHolder holder1;
        /**
         * Same shape as the report screen's drawer adapter: labels come from dataArray_left, and
         * every row inflates the navigation layout anew.
         */
        public ListItemsAdapter_Left(List<Object> planetList, int i) {
            super(FeedbackCGMSActivity.this, android.R.layout.simple_list_item_single_choice, planetList);
        }
        @Override
        public String getItem(int position) {
            return dataArray_left.get(position);
        }
        @Override
        public long getItemId(int position) {
            return position;
        }
        @Override
        public int getCount() {
            return dataArray_left.size();
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            convertView = getLayoutInflater().inflate(R.layout.navigation, null);
            holder1 = new ViewHolder();
            holder1.text = (TextView) convertView.findViewById(R.id.txtData);
            holder1.iv = (ImageView) convertView.findViewById(R.id.imgView);
            convertView.setTag(holder1);
            String status = dataArray_left.get(position);
            holder1.text.setText(dataArray_left.get(position));
            String getEdittext = holder1.text.getText().toString();
            return convertView;
        }
        public int getItemInteger(int position) {
            return position;
        }
    }

      /*-------------- Class for ViewHolder----*/
    private class ViewHolder {
        TextView text;
        ImageView iv;
        TextView textcounter;
    }
    /*.................Class for Async Task ......................*/
    private class AsyncTaskFeddBack extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Non-cancelable dialog that stays up until onPostExecute dismisses it.
            pd = new ProgressDialog(FeedbackCGMSActivity.this);
            pd.setTitle("CGMSC");
            pd.setMessage("Please wait while sending message..");
            pd.setCancelable(false);
            pd.setIndeterminate(true);
            pd.show();
        }
        @Override
        protected String doInBackground(String... values) {
            /*-------------Values sent to the feedback service---*/
            String mobileNumber=txtMobileNUmber.getText().toString();
            String MobileEmailID=txtEmailID.getText().toString();
            String DiesesName= txtFeedback.getText().toString();
            String UserName=txtUserName.getText().toString();
            // The four form values, strRating and the fixed strings "Drug Info" and
            // "InsertFeedBack" are sent together; strRating holds whatever the rating listener
            // last stored.
            strFeedback =WebService.insertFeedbackForm(mobileNumber,MobileEmailID,DiesesName,strRating,"Drug Info",UserName,"InsertFeedBack");
            return null;
        }
        @Override
        protected void onPostExecute(String result) {
            if (pd != null) {
                pd.dismiss();
            }
            try{
                // Only a reply equal to Success, ignoring case, counts as sent. Any other reply
                // leaves the form unchanged with no message, and a null reply throws and is caught
                // below.
                if(strFeedback.equalsIgnoreCase("Success")){
                    Toast toast = Toast.makeText(FeedbackCGMSActivity.this, "Thank For Valuable Feedback", Toast.LENGTH_LONG);
                    toast.show();
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    txtUserName.setText("");
                    txtEmailID.setText("");
                    txtFeedback.setText("");
                    txtMobileNUmber.setText("");
                    // The rating bar is cleared before ratingFlag is reset, so the next submission
                    // again needs the user to pick a rating.
                    ratingCGMSC.setRating(0);
                    ratingFlag=0;
                }

            }catch(Exception ex){
                ex.printStackTrace();
            }
        }
    }

}
