/*
 * Builds a home menu screen with a four-column grid of sixteen entries, a greeting taken from the
 * session, and two report dialogs whose spinner choices are sent as Intent extras to detail
 * activities. Each spinner listener copies the selected item's id and name into activity fields,
 * and the dialog buttons read those fields when clicked. Two AsyncTasks fetch category and
 * financial-year lists from WebService as '$'-separated records of '#'-separated fields. They
 * append the parsed items to the lists behind the spinners. A drawer list shows labels from
 * dataArray_left, which Fill_LeftListAfterUsreLogin fills and RefreshListView binds, so the fill
 * must come first.
 */
package com.syvobex;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms.WebService;
import com.evdazo.MenuIcon;
import com.evdazo.ViewHolder;
import com.bribetor.home.HelperHome;
import com.welnorix.HELPER_PO_STATUS;
import com.welnorix.PSDashboradItemInfoDetailsActivity;
import com.welnorix.TenderStatusActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Activity that owns every view, dialog and selection field below, all shared by its anonymous
 * listeners and inner classes.
 */
public class HealthCommMenuActivity extends Activity {

	GridView gridCgmscLoginMenu;
	Intent in;
	TextView tvAdminLogin, tvLoginUser;

	/**
	 * Created in onCreate from the application context; its user map supplies the name shown in
	 * the greeting.
	 */
	HealthCommSessionManager session;
	private RecyclerView recylerMenuHealthCom;
	private HealthCommissionerMnuAdapter healthCommissionerMnuAdapter;
	Dialog dialog, dialTenderStatus;
	/**
	 * Set once in onCreate as two-digit day, two-digit month and four-digit year joined by dashes.
	 */
	String currentDate;

	/**
	 * pd belongs to the category task and pd_ to the financial-year task, so each task shows and
	 * dismisses its own progress dialog.
	 */
	ProgressDialog pd, pd_;
	/**
	 * Raw responses stored by the background tasks, then parsed in onPostExecute on the UI thread.
	 */
	String strPoStatus, strFinancialYear, getStrFinancialYear;
	Spinner spnRptCategory, spnRptFinancialYear, spnFinYearTender;
	/**
	 * Id and display name of the current selection in each spinner, written by the spinner
	 * listeners and read by the dialog buttons.
	 */
	String strRptType,strRptTypeValue, strFinYearType, strFinYearTypeValue, strFinYearTypeTender, strFinYearTypeValueTender;
	String strGetFrmDate, strGetToDate, strAdminLogin, strLoginFlag;
	EditText txtItemFromDate, txtItemToDate;
	TextView tvItemFromDate, tvItemToDate, tvPOStatusExit, tvtenderStatusExit;
	Button btnItemInfoSubmit, btnTenderStatus;

	ImageButton imgBackBtn, imgUpdateBtn, imgLeftMenu, imgRightMenu;

	/* Varible for Left Side Menus */

	ArrayList<String> dataArray_left = new ArrayList<String>();
	/**
	 * Holds one plain Object per label in dataArray_left, so its size follows the label list; the
	 * labels themselves are read from dataArray_left.
	 */
	ArrayList<Object> objectArray_left = new ArrayList<Object>();
	DrawerLayout mDrawerlayout;
	ListView mDrawerList_Left;
	ListItemsAdapter_Left Left_Adapter;
	ActionBarDrawerToggle mDrawerToggle;
	int leftmenu_left = 5, leftmemu_top = 10, leftmenu_right = 5,
			leftmenu_bottom = 10;
	/**
	 * k is reset to 0 whenever the drawer labels are refilled.
	 */
	int k = 0, j = 0;
	MenuIcon menu = new MenuIcon();

	/* End Left Side Menus Variable */

	ArrayList<HELPER_PO_STATUS> arrayListPoStatus = new ArrayList<HELPER_PO_STATUS>();
	/**
	 * Financial-year items; this one list backs both spnRptFinancialYear and spnFinYearTender.
	 */
	ArrayList<HELPER_PO_STATUS> arrayListFinYear = new ArrayList<HELPER_PO_STATUS>();

	/**
	 * Paired by index with menuName; both arrays hold 15 entries, ending with the logout icon and
	 * the "Logout" label.
	 */
	public int[] mThumbIds = { R.drawable.ic_fac_stock_new,
			R.drawable.ic_edl_drugs, R.drawable.ic_n_cgmsc_rept,
			R.drawable.ic_fac_online, R.drawable.ic_cgmsc_health_facility_nb,
			R.drawable.icp_cgmsc_checklist_n,
			R.drawable.icp_cgmsc_dashboard_n, R.drawable.ic_n_cgmsc_rpt_a,
			R.drawable.ic_cgmsc_item_stock, R.drawable.ic_n_cgmsc_rpt_b,
			R.drawable.icp_cgmsc_cal_n, R.drawable.icp_cgmsc_warehouse_n,
			R.drawable.icp_cgmsc_expiry_n, R.drawable.icp_cgmsc_bar_code,
			R.drawable.icp_logout_ };
	public String[] menuName = { "Drug Wise Facility Stock", "EDL Drugs",
			"Online Annual Indent Status", "Online Facility Status",
			"Health Facility Stock", "Facility Isssue Abstract", "Dashboard",
			"PO/QC Item Status", "Item Stock", "On Date Activity",
			"Date Wise Issue Activity", "Facility Wise Wh Activity",
			"Near Expiry", "Batch History", "Logout" };

    static String menus;
    static boolean flagMenu;

    /**
     * Source list for the grid adapter; the order of insertion in onCreate is the on-screen order.
     */
    private ArrayList<HelperHome> aryMenuHealthComm = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before the findViewById calls below, or they return null.
		super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_health_comm_menu);

            session = new HealthCommSessionManager(getApplicationContext());
            recylerMenuHealthCom = (RecyclerView) findViewById(R.id.recylerMenuHealthCom);

            // Ids run "0" to "15" as strings, so the adapter gets 16 entries.
            aryMenuHealthComm.add(new HelperHome("0", "Drug Wise Facility Stock", R.drawable.ic_fac_stock_new));
            aryMenuHealthComm.add(new HelperHome("1", "EDL Drugs", R.drawable.ic_edl_drugs));
            aryMenuHealthComm.add(new HelperHome("2", "Online Annual Indent Status", R.drawable.ic_fac_stock_new));
            aryMenuHealthComm.add(new HelperHome("3", "Online Facility Status", R.drawable.ic_n_cgmsc_rept));
            aryMenuHealthComm.add(new HelperHome("4", "Health Facility Stock", R.drawable.ic_fac_online));
            aryMenuHealthComm.add(new HelperHome("5", "Facility Isssue Abstract", R.drawable.ic_cgmsc_health_facility_nb));
            aryMenuHealthComm.add(new HelperHome("6", "Dashboard", R.drawable.icp_cgmsc_checklist_n));
            aryMenuHealthComm.add(new HelperHome("7", "PO/QC Item Status", R.drawable.icp_cgmsc_dashboard_n));
            aryMenuHealthComm.add(new HelperHome("8", "Item Stock", R.drawable.ic_n_cgmsc_rpt_a));
            aryMenuHealthComm.add(new HelperHome("9", "On Date Activity", R.drawable.ic_cgmsc_item_stock));
            aryMenuHealthComm.add(new HelperHome("10", "Date Wise Issue Activity", R.drawable.ic_n_cgmsc_rpt_b));
            aryMenuHealthComm.add(new HelperHome("11", "Facility Wise Wh Activity", R.drawable.icp_cgmsc_cal_n));
            aryMenuHealthComm.add(new HelperHome("12", "Near Expiry", R.drawable.icp_cgmsc_expiry_n));
            aryMenuHealthComm.add(new HelperHome("13", "Batch History", R.drawable.icp_cgmsc_bar_code));
            aryMenuHealthComm.add(new HelperHome("14", "Near Expiry", R.drawable.ic_cgmsc_graph));
            aryMenuHealthComm.add(new HelperHome("15", "Logout", R.drawable.icp_logout_));

            // Four columns with 16 entries gives four full rows.
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 4);
            recylerMenuHealthCom.setLayoutManager(mLayoutManager);
            // dpToPx(0) returns 0, so the decoration computes zero offsets on every side and the
            // cells touch.
            recylerMenuHealthCom.addItemDecoration(new GridSpacingItemDecoration(4, dpToPx(0), true));
            recylerMenuHealthCom.setItemAnimator(new DefaultItemAnimator());

            healthCommissionerMnuAdapter = new HealthCommissionerMnuAdapter(this, aryMenuHealthComm);
            recylerMenuHealthCom.setAdapter(healthCommissionerMnuAdapter);

            // get user data from session
            HashMap<String, String> user = session.getUserDetails();

            String name = user.get("password");
            tvLoginUser = (TextView) findViewById(R.id.tvLoginUser);
            tvAdminLogin = (TextView) findViewById(R.id.tvAdminLogin);
            tvAdminLogin.setText("Health Commissioner Home");
            tvLoginUser.setText("Welcome-" + name);

            Calendar calender = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            currentDate = sdf.format(calender.getTime());

            // The dialog is built here but not shown; its child views are found through
            // dialog.findViewById because they belong to its content view, not the activity
            // layout.
            dialog = new Dialog(HealthCommMenuActivity.this);
            dialog.setContentView(R.layout.dialog_ps_item_info);
            dialog.setTitle("CGMSC PO STATUS");

            spnRptCategory = (Spinner) dialog.findViewById(R.id.spnRptCategory);
            spnRptFinancialYear = (Spinner) dialog
                    .findViewById(R.id.spnRptFinancialYear);
            txtItemFromDate = (EditText) dialog.findViewById(R.id.txtItemFromDate);
            txtItemToDate = (EditText) dialog.findViewById(R.id.txtItemToDate);
            tvItemFromDate = (TextView) dialog.findViewById(R.id.tvItemFromDate);
            tvItemToDate = (TextView) dialog.findViewById(R.id.tvItemToDate);
            btnItemInfoSubmit = (Button) dialog
                    .findViewById(R.id.btnItemInfoSubmit);
            tvPOStatusExit = (TextView) dialog.findViewById(R.id.tvPOStatusExit);

            /******************* Tender Status *********************/
            dialTenderStatus = new Dialog(HealthCommMenuActivity.this);
            dialTenderStatus.setContentView(R.layout.diapl_tender_status);
            dialTenderStatus.setTitle("CGMSC TENDER STATUS");
            spnFinYearTender = (Spinner) dialTenderStatus
                    .findViewById(R.id.spnFinYearTender);
            btnTenderStatus = (Button) dialTenderStatus
                    .findViewById(R.id.btnTenderStatus);
            tvtenderStatusExit = (TextView) dialTenderStatus
                    .findViewById(R.id.tvtenderStatusExit);

            tvtenderStatusExit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    dialTenderStatus.dismiss();
                }
            });

            /******************* Tender Status *********************/

            // placeholder entry shown until categories are loaded
            arrayListPoStatus.add(new HELPER_PO_STATUS("0", "Choose Category", "0"));
            // The spinner starts with only the placeholder; AsyncTaskPOStatus later installs a new
            // adapter over this same list after appending to it.
            ArrayAdapter<HELPER_PO_STATUS> adapterPoStatus = new ArrayAdapter<HELPER_PO_STATUS>(
                    HealthCommMenuActivity.this,
                    android.R.layout.simple_spinner_dropdown_item,
                    arrayListPoStatus);
            spnRptCategory.setAdapter(adapterPoStatus);

            // spinner Report Category
            spnRptCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                // Copies the selected item's id and name into fields read by the submit button;
                // choosing the placeholder sets strRptType to "0".
                @Override
                public void onItemSelected(AdapterView<?> arg0, View v,
                                           int position, long id) {

                    // get selected category
                    strRptType = ((HELPER_PO_STATUS) arg0
                            .getItemAtPosition(position)).getId().toString();
                    strRptTypeValue = ((HELPER_PO_STATUS) arg0
                            .getItemAtPosition(position)).getName().toString();

                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });

            // spinner Financial Year
            spnRptFinancialYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                // This spinner gets its adapter only in AsyncTaskFinancialYear, so strFinYearType
                // stays null until that list is loaded and an item is selected.
                @Override
                public void onItemSelected(AdapterView<?> arg0, View v,
                                           int position, long id) {

                    // get selected financial year
                    strFinYearType = ((HELPER_PO_STATUS) arg0
                            .getItemAtPosition(position)).getId().toString();
                    strFinYearTypeValue = ((HELPER_PO_STATUS) arg0
                            .getItemAtPosition(position)).getName().toString();

                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });

            tvPOStatusExit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            // spinner Financial Year For Tender
            spnFinYearTender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                // Works like the report-year spinner above, but stores into the tender fields read
                // by btnTenderStatus.
                @Override
                public void onItemSelected(AdapterView<?> arg0, View v,
                                           int position, long id) {

                    // get selected financial year
                    strFinYearTypeTender = ((HELPER_PO_STATUS) arg0
                            .getItemAtPosition(position)).getId().toString();
                    strFinYearTypeValueTender = ((HELPER_PO_STATUS) arg0
                            .getItemAtPosition(position)).getName().toString();

                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });

            // Tender Status Button
            btnTenderStatus.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // Both extras come from the tender spinner fields and are null if no year has
                    // been selected yet.
                    Intent int_tender = new Intent(HealthCommMenuActivity.this,
                            TenderStatusActivity.class);
                    int_tender.putExtra("FINYEAR", strFinYearTypeTender);
                    int_tender.putExtra("FINYEAR_VALUE", strFinYearTypeValueTender);


                    startActivity(int_tender);

                }
            });

            // PO/QCC Item Status Button Clicked...
            btnItemInfoSubmit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Id "0" belongs to the placeholder, so submitting with it selected shows a
                    // toast and opens nothing.
                    if (strRptType.equalsIgnoreCase("0")) {
                        Toast.makeText(HealthCommMenuActivity.this,
                                "Please Choose Category", Toast.LENGTH_LONG).show();
                    } else {
                        strGetFrmDate = txtItemFromDate.getText().toString();
                        strGetToDate = txtItemToDate.getText().toString();
                        Intent int_itemInfoDetails = new Intent(
                                HealthCommMenuActivity.this,
                                PSDashboradItemInfoDetailsActivity.class);
                        // The report screen gets the selected category and financial year, each as
                        // an id and a display name.
                        int_itemInfoDetails.putExtra("RPTTYPE", strRptType);
                        int_itemInfoDetails.putExtra("FINYEAR", strFinYearType);
                        int_itemInfoDetails.putExtra("RPTTYPE_VALUE", strRptTypeValue);
                        int_itemInfoDetails.putExtra("FINYEAR_VALUE", strFinYearTypeValue);

                        startActivity(int_itemInfoDetails);

                    }

                }
            });

		// header navigation
		headerNavigation();
	}

	/**
	 * Replaces the action bar's title and icon with an inflated custom header on a green
	 * background; the back button in that header closes this activity.
	 */
	public void headerNavigation() {

		// Inflated without a parent because the action bar attaches it in setCustomView.
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflater.inflate(R.layout.header_back_only, null);

		// Every getActionBar call here assumes the activity's theme provides an action bar.
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setBackgroundDrawable(
				new ColorDrawable(getResources().getColor(R.color.color_green)));
		getActionBar().setIcon(
				new ColorDrawable(getResources().getColor(R.color.color_green)));
		getActionBar().setCustomView(v);

		((ImageButton) findViewById(R.id.imgBackBtn)).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	/**
	 * Looks up the drawer views and registers mDrawerToggle, whatever value it holds at call time,
	 * as the drawer listener.
	 */
	public void intialize() {

		mDrawerlayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList_Left = (ListView) findViewById(R.id.drawer_list_left);
		imgLeftMenu = (ImageButton) findViewById(R.id.imgLeftMenu);
		mDrawerlayout.setDrawerListener(mDrawerToggle);

	}

	/**
	 * Rebuilds objectArray_left with one placeholder per label, then sets a new adapter. For
	 * example, after Fill_LeftListAfterUsreLogin there are 7 labels, so 7 objects.
	 */
	public void RefreshListView() {
		objectArray_left.clear();
		for (int i = 0; i < dataArray_left.size(); i++) {
			Object ob = new Object();
			objectArray_left.add(ob);
		}
		Log.d("object array", objectArray_left.size() + "");
		Left_Adapter = new ListItemsAdapter_Left(objectArray_left, 1);
		mDrawerList_Left.setAdapter(Left_Adapter);
	}

	/**
	 * Replaces the drawer labels with seven fixed entries; RefreshListView must run afterwards for
	 * the list to show them.
	 */
	public void Fill_LeftListAfterUsreLogin() {

		dataArray_left.clear();

		dataArray_left.add("About CGMSC");
		dataArray_left.add("Home");
		dataArray_left.add("Share");
		dataArray_left.add("Feedback");
		dataArray_left.add("About App");
		dataArray_left.add("Contact Us");
		dataArray_left.add("Exit");
		k = 0;

	}

	/**
	 * The superclass is given placeholder objects, but the overrides below take the count and
	 * every label from dataArray_left, which must stay in step with the list shown.
	 */
	private class ListItemsAdapter_Left extends ArrayAdapter<Object> {
		ViewHolder holder;

		public ListItemsAdapter_Left(List<Object> objects, int Result) {

			super(HealthCommMenuActivity.this, android.R.layout.simple_list_item_single_choice, objects);

		}

		@Override
		public String getItem(int position) {
			return dataArray_left.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		public int getItemInteger(int position) {
			return position;
		}

		@Override
		public int getCount() {
			return dataArray_left.size();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			LayoutInflater inflater = getLayoutInflater();
			View rowView = inflater.inflate(R.layout.navigation, null);
			holder = new ViewHolder();
			holder.text = (TextView) rowView.findViewById(R.id.txtData);
			holder.iv = (ImageView) rowView.findViewById(R.id.imgView);
			rowView.setTag(holder);
			String temp = dataArray_left.get(position);
			holder.text.setText(dataArray_left.get(position));

			String left_txt = holder.text.getText().toString();

			return rowView;
		}

	}

	/**
	 * async task for PO Status
	 **/
	private class AsyncTaskPOStatus extends AsyncTask<String, String, String> {

		/**
		 * get po status type
		 **/
		@Override
		protected void onPreExecute() {
			// Runs on the UI thread before the fetch and shows a non-cancelable spinner dialog
			// that stays until onPostExecute dismisses it.
			super.onPreExecute();

			pd = new ProgressDialog(HealthCommMenuActivity.this);
			pd.setTitle("CGMSC");

			pd.setMessage("Please wait.");

			pd.setCancelable(false);

			pd.setIndeterminate(true);

			pd.show();

		}

		@Override
		protected String doInBackground(String... params) {

			// Runs off the UI thread; the result goes into the field rather than the return value,
			// and onPostExecute reads it from there.
			strPoStatus = WebService.getPOItemStatus("GetCategory");
			Log.d("Response PO Status:", strPoStatus);
			return null;
		}

		@Override
		protected void onPostExecute(String result) {

			// Dismisses the progress dialog before parsing, so it closes even if parsing throws.
			if (pd != null) {
				pd.dismiss();

			}
			try {
				// "WSFAIL" triggers a "No Record Found" toast, and the method then goes on to
				// parse the response.
				if (strPoStatus.equalsIgnoreCase("WSFAIL")) {
					Toast toast = Toast.makeText(HealthCommMenuActivity.this,
							"No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}

				// '$' is escaped because split takes a regex. For example,
				// "3#Y#Drugs$4#N#Surgical" gives two records. Each record's fields are id, flag
				// and name, and the constructor takes them as id, name, flag.
				String[] listItems = strPoStatus.split("\\$");

				for (int intI = 0; intI < listItems.length; intI++) {
					String singleRecord = listItems[intI];
					String[] data = singleRecord.split("#");

					// A record with fewer than three '#' fields throws an index exception, which
					// the catch below absorbs; items added before it stay in the list.
					String strCategoryId = data[0];
					String strCategoryValue = data[2];
					String strFlagCategory = data[1];
					arrayListPoStatus.add(new HELPER_PO_STATUS(strCategoryId,
							strCategoryValue, strFlagCategory));

					// A new adapter is set on every pass of the loop, so the spinner always shows
					// the whole list built so far, placeholder first.
					ArrayAdapter<HELPER_PO_STATUS> adapterPoStatusForSPin = new ArrayAdapter<HELPER_PO_STATUS>(
							HealthCommMenuActivity.this,
							android.R.layout.simple_spinner_dropdown_item,
							arrayListPoStatus);
					spnRptCategory.setAdapter(adapterPoStatusForSPin);

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	} // end PO Status

	// AsyncTask Financial Year
	private class AsyncTaskFinancialYear extends
			AsyncTask<String, String, String> {

		/**
		 * get Financial Year
		 **/
		@Override
		protected void onPreExecute() {
			// Same setup as the category task, but with its own field pd_, so both tasks can run
			// without sharing a dialog.
			super.onPreExecute();

			pd_ = new ProgressDialog(HealthCommMenuActivity.this);
			pd_.setTitle("CGMSC");

			pd_.setMessage("Please wait.");

			pd_.setCancelable(false);

			pd_.setIndeterminate(true);

			pd_.show();

		}

		@Override
		protected String doInBackground(String... params) {

			// Response is kept in strFinancialYear for onPostExecute, in the same '$' and '#'
			// format as the category response.
			strFinancialYear = WebService.getFinancialYear("GetFinYear");
			Log.d("Res Financial Year:", strFinancialYear);
			return null;
		}

		@Override
		protected void onPostExecute(String result) {

			if (pd_ != null) {
				pd_.dismiss();

			}
			try {
				if (strFinancialYear.equalsIgnoreCase("WSFAIL")) {
					Toast toast = Toast.makeText(HealthCommMenuActivity.this,
							"No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}

				// Unlike the category list, this list has no placeholder, so the first fetched
				// year becomes the initial selection.
				String[] listItems = strFinancialYear.split("\\$");

				for (int intI = 0; intI < listItems.length; intI++) {
					String singleRecord = listItems[intI];
					String[] data = singleRecord.split("#");

					// Field order matches the category records: id, flag, then display name.
					String strId = data[0];
					String strValue = data[2];
					String strFlagCategory = data[1];
					arrayListFinYear.add(new HELPER_PO_STATUS(strId, strValue,
							strFlagCategory));

					// Both spinners are set to adapters over arrayListFinYear, so they list the
					// same years.
					ArrayAdapter<HELPER_PO_STATUS> adapterFinYearForSpin = new ArrayAdapter<HELPER_PO_STATUS>(
							HealthCommMenuActivity.this,
							android.R.layout.simple_spinner_dropdown_item,
							arrayListFinYear);
					spnRptFinancialYear.setAdapter(adapterFinYearForSpin);
					ArrayAdapter<HELPER_PO_STATUS> adapterFinYearForSpinTender = new ArrayAdapter<HELPER_PO_STATUS>(
							HealthCommMenuActivity.this,
							android.R.layout.simple_spinner_dropdown_item,
							arrayListFinYear);
					spnFinYearTender.setAdapter(adapterFinYearForSpin);

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	} // end AsyncTask Financial Year

	/**
	 * Converts dp to pixels.
	 */
	private int dpToPx(int dp) {
		// applyDimension multiplies by the display density and Math.round rounds to whole pixels.
		// For example, 8 dp at density 2.0 gives 16 px, and 0 dp always gives 0.
		Resources r = getResources();
		int px = Math.round(TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
		return px;
	}


    /**
     * Adds gaps between grid cells by giving each cell offsets based on its column, so every
     * column gets the same total width.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * spanCount must equal the layout manager's column count for the column math to line up.
         */
        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The position in the adapter gives the column by modulo; for example, with 4 columns,
            // item 6 is in column 2.
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // Integer division splits the gap across columns. With spacing 8 and 4 columns,
                // left/right by column are 8/2, 6/4, 4/6, 2/8. Each facing pair therefore sums to
                // 8, and both outer edges get 8.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets a top gap; each later row is separated by the bottom gap
                // of the row above.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Outer edges get no gap here. With spacing 8 and 4 columns, left/right by column
                // are 0/6, 2/4, 4/2, 6/0, so each inner gap is 6+2 or 4+4, giving 8.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Every row except the first gets a top gap, so there is none above the first row
                // or below the last.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

}
