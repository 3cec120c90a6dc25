/*
 * Shows a search screen with two toggle buttons and a left navigation drawer whose rows are fixed
 * text labels; a tap on a row matches its label and starts the matching screen or a share chooser.
 * onCreate first wires the drawer click listener, then headerNavigation puts a custom header in
 * the action bar, Fill_LeftListAfterUsreLogin fills dataArray_left, and RefreshListView attaches
 * the adapter. The adapter takes its row count and text from dataArray_left by position, while
 * objectArray_left only backs the ArrayAdapter superclass. Because of this, RefreshListView must
 * run after the labels are filled.
 */
package com.galvodor.edl_cgms;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Search_Drug_Issue_Activity extends Activity {
    static boolean flagMenu;
    Button btnIssueDrugCode,btnIssueDrugName;
    ImageButton imgRightMenu, imgHomeMenu, imgLeftMenu;
    ListItemsAdapter_Left Left_Adapter;
    /**
     * Label of the last tapped drawer row. It is static, so all instances of this activity share
     * it.
     */
    static String menus;
   ListView mDrawerList_Left;
    /**
     * Drawer labels in display order. The adapter and the click listener both resolve positions
     * against this list.
     */
    ArrayList<String> dataArray_left = new ArrayList<String>();
    /**
     * Backing list passed to the ArrayAdapter superclass. Its elements are plain Objects that are
     * never displayed, and RefreshListView keeps it at one element per label.
     */
    ArrayList<Object> objectArray_left = new ArrayList<Object>();
    int leftmenu_left = 5, leftmemu_top = 10, leftmenu_right = 5, leftmenu_bottom = 10;
    int k = 0;
    int j = 0;
    Intent in;

    LinearLayout linearLayouIssueHolder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search__drug__issue_);
        btnIssueDrugCode=(Button)findViewById(R.id.btnIssueDrugCode);
        btnIssueDrugName=(Button)findViewById(R.id.btnIssueDrugName);
        linearLayouIssueHolder=(LinearLayout)findViewById(R.id.linearLayouIssueHolder);
        mDrawerList_Left = (ListView) findViewById(R.id.drawer_list_left);
        mDrawerList_Left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                int index = parent.getPositionForView(view);
                // getItemAtPosition goes through ListItemsAdapter_Left.getItem, so it returns the
                // label string rather than the placeholder object; for example, position 1 gives
                // "Home".
                menus = mDrawerList_Left.getItemAtPosition(position).toString();
                // Labels are compared with exact, case-sensitive equals, so a label changed in
                // Fill_LeftListAfterUsreLogin must be changed here as well, or that row starts
                // nothing. The checks are separate ifs, but the labels are distinct, so at most
                // one branch runs.
                if (menus.equals("Home")) {
                    Intent HomeIntentUsedinChangeList = new Intent(
                            getApplicationContext(), HomeActivity.class);
                    startActivity(HomeIntentUsedinChangeList);
                }
                if (menus.equals("About Us")) {
                    Intent HomeIntentUsedinChangeList = new Intent(getApplicationContext(), AboutCGMSCActivity.class);
                    startActivity(HomeIntentUsedinChangeList);
                }
                if (menus.equals("About App")) {
                    Intent HomeIntentUsedinChangeList = new Intent(getApplicationContext(), AboutAppActivity.class);
                    startActivity(HomeIntentUsedinChangeList);
                }
                if (menus.equals("Search Drugs")) {
                    Intent HomeIntentUsedinChangeList = new Intent(getApplicationContext(), MainActivityClass.class);
                    startActivity(HomeIntentUsedinChangeList);
                }
                if (menus.equals("Facility Issue")) {
                    Intent HomeIntentUsedinChangeList = new Intent(getApplicationContext(), FacilityIssueActivity.class);
                    startActivity(HomeIntentUsedinChangeList);
                }
                if (menus.equals("Drug Wise Issue")) {
                    Intent HomeIntentUsedinChangeList = new Intent(getApplicationContext(), DrugWiseIssueActivity.class);
                    startActivity(HomeIntentUsedinChangeList);
                }
                if (menus.equals("Warehouse Stock")) {
                    Intent HomeIntentUsedinChangeList = new Intent(getApplicationContext(), WarehouseStockActivity.class);
                    startActivity(HomeIntentUsedinChangeList);
                }
                if (menus.equals("Total Stock")) {
                    Intent HomeIntentUsedinChangeList = new Intent(getApplicationContext(), CGMSCTotalDurgStockActivity.class);
                    startActivity(HomeIntentUsedinChangeList);
                }
                if (menus.equals("Contact Us")) {
                    Intent HomeIntentUsedinChangeList = new Intent(getApplicationContext(), ContactUsActivity.class);
                    startActivity(HomeIntentUsedinChangeList);
                }
                if (menus.equals("Feedback")) {
                    Intent HomeIntentUsedinChangeList = new Intent(getApplicationContext(), FeedbackCGMSActivity.class);
                    startActivity(HomeIntentUsedinChangeList);
                }

                // Share sends plain text through ACTION_SEND wrapped in a chooser, so the user
                // picks the receiving app and no screen of this app is opened.
                if (menus.equals("Share")) {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    String shareBody = "https://play.google.com/store/apps/details?id=com.galvodor.edl_cgms";
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "CGMSC DRUG INFO");
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(sharingIntent, "Share Via:"));
                }
            }
        });
        // Order matters: the labels must be filled before RefreshListView, because it sizes the
        // placeholder list from dataArray_left. With no labels, the drawer would be empty.
        headerNavigation();
        Fill_LeftListAfterUsreLogin();
        RefreshListView();
        // Keeps the soft keyboard hidden whenever this window gets focus.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // The two buttons act as a mutually exclusive pair. Tapping one gives it the selected
        // background and resets the other to the plain one. Only the backgrounds change.
        btnIssueDrugCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnIssueDrugCode.setBackgroundResource(R.drawable.custom_button_green_selected);
                btnIssueDrugName.setBackgroundResource(R.drawable.custom_button_green);
            }
        });

        btnIssueDrugName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnIssueDrugCode.setBackgroundResource(R.drawable.custom_button_green);
                btnIssueDrugName.setBackgroundResource(R.drawable.custom_button_green_selected);

            }
        });

    }
    //called to display an alert dialog whose OK button opens the system settings
    @SuppressWarnings("deprecation")
    public void showAlertDialog(Context context, String title, String message,
                                Boolean status) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        // Setting Dialog Title
        alertDialog.setTitle(title);
        // Setting Dialog Message
        alertDialog.setMessage(message);
        // Setting alert dialog icon (status is unboxed but does not change the icon)
        status.booleanValue();
        // The same internet icon is set whatever status holds.
        alertDialog.setIcon(R.drawable.ic_cgmsc_internet);
        // Setting OK Button
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // OK opens the general system settings screen. Pressing the button also closes the
                // dialog, as AlertDialog buttons do.
                startActivity(new Intent(Settings.ACTION_SETTINGS));
            }
        });
        // Showing Alert Message
        alertDialog.show();
    }

    /**
     * Replaces the action bar content with the inflated header layout. Title, logo and icon are
     * hidden or made transparent, so only the custom view and the background colour show. Both the
     * home image button and the imgBackBtn view (held in imgRightMenu) start HomeActivity.
     */
    @SuppressLint("ResourceAsColor")
    public void headerNavigation() {

        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mCustomView = mInflater.inflate(R.layout.header, null);
        imgLeftMenu = (ImageButton) mCustomView.findViewById(R.id.imgLeftMenu);
        ActionBar mActionBar = getActionBar();
        mActionBar.setHomeButtonEnabled(true);
        mActionBar.setDisplayShowTitleEnabled(false);
        mActionBar.setDisplayUseLogoEnabled(false);
        mActionBar.setDisplayShowCustomEnabled(true);
        mActionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.list_divider_color)));
        mActionBar.setIcon(new ColorDrawable(getResources().getColor(
                android.R.color.transparent)));
        mActionBar.setCustomView(mCustomView);
        imgHomeMenu = (ImageButton) mCustomView.findViewById(R.id.imgHomeMenu);
        imgRightMenu = (ImageButton) mCustomView.findViewById(R.id.imgBackBtn);
        imgHomeMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No intent flags are set and this activity is not finished, so it stays below the
                // new screen.
                Intent gotoHomeIntent = new Intent(Search_Drug_Issue_Activity.this, HomeActivity.class);
                startActivity(gotoHomeIntent);
            }
        });
        imgRightMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent gotoHomeIntent = new Intent(Search_Drug_Issue_Activity.this, HomeActivity.class);
                startActivity(gotoHomeIntent);


            }
        });

    }


    /**
     * Rebuilds the placeholder list with one Object per label; with the 11 labels this gives 11
     * objects, and the log shows "11". A new adapter is created and set on every call.
     */
    public void RefreshListView() {
        objectArray_left.clear();
        for (int i = 0; i < dataArray_left.size(); i++) {
            Object plusOneNavigation = new Object();
            objectArray_left.add(plusOneNavigation);
        }
        Log.d("object array", "" + objectArray_left.size());
        // The second constructor argument is ignored by ListItemsAdapter_Left.
        Left_Adapter = new ListItemsAdapter_Left(objectArray_left, 1);
        mDrawerList_Left.setAdapter(Left_Adapter);
    }


    /**
     * Clearing first keeps repeated calls from duplicating rows. The add order sets the drawer
     * order, which is also the position-to-label mapping that the click listener relies on.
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

    /**
     * Adapter whose count, item and text come from the outer dataArray_left rather than from the
     * list passed to the superclass, so both lists must be the same length.
     */
    private class ListItemsAdapter_Left extends ArrayAdapter<Object> {
        ViewHolder holder1;

        public ListItemsAdapter_Left(List<Object> namesFromUrlList, int i) {
            super(Search_Drug_Issue_Activity.this, android.R.layout.simple_list_item_single_choice, namesFromUrlList);
        }

        /**
         * Narrows the return type to String and reads the outer label list. A position outside
         * 0..size-1 throws IndexOutOfBoundsException.
         */
        public String getItem(int position) {
            return dataArray_left.get(position);
        }

        /**
         * The row id is the position itself.
         */
        public long getItemId(int position) {
            return position;
        }

        public int getItemInteger(int position) {
            return position;
        }

        @SuppressWarnings("deprecation")
        public int getCount() {
            // The row count follows the label list, not the superclass's backing list.
            return dataArray_left.size();

        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            LayoutInflater inflater = getLayoutInflater();
            View rowView;
            rowView = inflater.inflate(R.layout.navigation, null);
            holder1 = new ViewHolder();
            holder1.text = (TextView) rowView.findViewById(R.id.txtData);
            holder1.iv = (ImageView) rowView.findViewById(R.id.imgView);
            rowView.setTag(holder1);
            String s = dataArray_left.get(position);
            holder1.text.setText(dataArray_left.get(position));
            String drawerItem = holder1.text.getText().toString();
            return rowView;
        }
    }

    /**
     * Holds the row's views and is attached to each row as its tag.
     */
    private class ViewHolder {
        TextView text;
        TextView textcounter;
        ImageView iv;
    }

}
