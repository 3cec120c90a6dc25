/*
 * Builds the home screen from two icon grids and a left list of labels. In the menu and login
 * grids, a tap's position picks the activity to start. In the left list, a tap's label text picks
 * the destination. That list is driven by dataArray_left: Fill_LeftListAfterUsreLogin fills it,
 * then RefreshListView builds an adapter that reads labels straight from it, so onCreate must call
 * them in that order. onCreate also runs an update check and a connectivity check, and installs a
 * custom action bar header. The nested login task calls the web service off the main thread and,
 * on a success reply, stores a session and opens the admin menu.
 */
package com.galvodor.edl_cgms;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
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
import android.widget.TextView;
import android.widget.Toast;

import com.bribetor.home.n_drug_lifting.N_Drug_LiftingActivity;
import com.bribetor.home.n_search_drugs.N_SearchDrugsActivity;
import com.galvodor.edl_cgms_admin.BatchDetailsActivity;
import com.galvodor.edl_cgms_admin.CGMSCLoginActivity;
import com.lornero.Custom_menu_grid_adpter;
import com.evdazo.CheckUpdate;
import com.evdazo.UserSessionManagerCgmsc;
import com.telderel.CgmscWarehouseLoginActivity;
import com.welnorix.EDLDrugFilterActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeActivity extends Activity {
	/**
	 * Values shared with AsyncTaskCgmscLogin: the two credentials are read by the task, and
	 * strCgmscLogin receives the raw reply that onPostExecute compares against "Success".
	 */
	String strPsUserName, strPsPassword, strCgmscLogin;
	Context ctx;
	Dialog dialog;
	GridView gridMenuLayout, gridLoginLayout;
	Button btnAllUserLogin, catwise;
	Button btnWHLogin, warewise;
	Button btnCGMSCLogin, btnFacilityLogin;
	Intent in;
	String loginType;
	/**
	 * Menu tile icons, paired by index with menuName; that index is also the position the menu
	 * grid click handler switches on, so position 6 is "Batch Details" and opens the batch-number
	 * dialog. Reordering one of these arrays without the other two places makes tiles open the
	 * wrong screen.
	 */
	public int[] mThumbIds = { R.drawable.ic_cgmsc_edl_drug_na,
			R.drawable.ic_cgmsc_facility_n, R.drawable.ic_cgmsc_warehouse_n,
			R.drawable.ic_cgmsc_drugs_n, R.drawable.ic_cgmsc_issues_n,
			R.drawable.ic_cgmsc_total_stock_n,
			R.drawable.ic_cgmsc_batch_history_n, R.drawable.ic_cgmsc_feedback_n};
	public String menuName[] = { "EDL List", "CGMSC Stock", "Warehouse Stock",
			"Search Drugs", "Drug Lifting", "Facility Lifting", "Batch Details",
			"e-Feedback" };
	/**
	 * Login tile icons, paired by index with LoginName; position 3 ("Doctors Login") only shows a
	 * toast in the login click handler.
	 */
	public int[] loginThumbIds = { R.drawable.login_btn,
			R.drawable.ic_cgmsc_warehouse_n, R.drawable.ic_cgmsc_facility_n,
			R.drawable.ic_supplier };

	public String LoginName[] = { "Admin Login", "Warehouse Login",
			"Facility Store Login", "Doctors Login" };

	// Session Manager Class
	UserSessionManagerCgmsc session, cgmscSession;
	/**
	 * Kept as a field so the Batch Details dialog's button listener reads whatever the user has
	 * typed at the moment it is pressed.
	 */
	EditText tvBHBatchNo;

	// selected left menu item
	static String menus;
	ImageButton imgHomeMenu, imgLeftMenu, imgRightMenu, imgBackBtn, imgUpdate;

	/** List View for Raw Items for Left Menu */
	ListView mDrawerList_Left;
	
	/** ArrayList for Left Menu Items */
	ArrayList<String> dataArray_left = new ArrayList<String>();
	/** Adapter to fill left navigation bar */

	ListItemsAdapter_Left Left_Adapter;
	/**
	 * One placeholder Object per left-menu label, rebuilt by RefreshListView; its contents are
	 * never shown, since the adapter's getItem, getCount and getView all read dataArray_left.
	 */
	ArrayList<Object> objectArray_left = new ArrayList<Object>();

	CheckUpdate chUp;
	
	/** For Left Menu */

	int leftmenu_left = 5;
	int leftmemu_top = 10;
	int leftmenu_right = 5;
	int leftmenu_bottom = 10;
	
	
	int k = 0;

	int j = 0;
	static boolean flagMenu;

	TextView tvDisclaimer,tvContactUs,tvAboutUs,tvInternetConnectionDrug;
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selectact);
		session = new UserSessionManagerCgmsc(getApplicationContext());
		cgmscSession = new UserSessionManagerCgmsc(HomeActivity.this);
		// Fills the user field declared after onCreate with the details stored in the session.
		user = cgmscSession.getUserDetails();
		chUp = new CheckUpdate();
		// Runs the update check for this app's package name, with this activity as context.
		chUp.check("com.galvodor.edl_cgms",HomeActivity.this);
		// get Adapter of Menu and Login by Grid view
		gridMenuLayout = (GridView) findViewById(R.id.gridMenuLayout);
		gridLoginLayout = (GridView) findViewById(R.id.gridLoginLayout);
		btnAllUserLogin = (Button) findViewById(R.id.btnAllUserLogin);
		tvDisclaimer = (TextView) findViewById(R.id.tvDisclaimer);
		tvContactUs = (TextView) findViewById(R.id.tvContactUs);
		tvAboutUs = (TextView) findViewById(R.id.tvAboutUs);
		tvInternetConnectionDrug = (TextView) findViewById(R.id.tvInternetConnectionDrug);
		
		// Must come after tvInternetConnectionDrug is looked up, because isInternetOn changes its
		// visibility; when offline it also starts InternetCheckActivity while this screen keeps
		// building underneath.
		isInternetOn();
		
		// set Adapter to grid View
		gridMenuLayout.setAdapter(new Custom_menu_grid_adpter(HomeActivity.this,R.layout.custom_menu_grid_view, menuName, mThumbIds));
		// The login grid reuses the menu grid's adapter class and tile layout, fed with LoginName
		// and loginThumbIds.
		gridLoginLayout.setAdapter(new Custom_menu_grid_adpter(HomeActivity.this, R.layout.custom_menu_grid_view, LoginName, loginThumbIds));
		tvDisclaimer.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(HomeActivity.this,DisclaimerActivity.class);
				startActivity(intent);
			}
		});
		tvContactUs.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(HomeActivity.this,ContactUsActivity.class);
						startActivity(intent);
					}
				});
				tvAboutUs.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(HomeActivity.this,AboutCGMSCActivity.class);
				startActivity(intent);
			}
		});

		/** Function to Handle Click Event Occured on Left Menu List Items */
		mDrawerList_Left = (ListView) findViewById(R.id.drawer_list_left);
		// Dispatches by label text rather than position, so each string here must match a label
		// added in Fill_LeftListAfterUsreLogin exactly; a label with no matching branch does
		// nothing. The tests are separate ifs, but the labels are distinct, so at most one branch
		// runs per tap.
		mDrawerList_Left.setOnItemClickListener(new ListView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

						int pos = parent.getPositionForView(view);

						/** Get Item String from ArrayList at Position */
						menus = mDrawerList_Left.getItemAtPosition(position).toString();
						
						if (menus.equals("Home")) {
							Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
							startActivity(intent);
						}
						if (menus.equals("About Us")) {
							Intent intent = new Intent(getApplicationContext(), AboutCGMSCActivity.class);
							startActivity(intent);
						}
						if (menus.equals("About App")) {
							Intent intent = new Intent(getApplicationContext(), AboutAppActivity.class);
							startActivity(intent);
						}
						if (menus.equals("Search Drugs")) {
							// The drawer's "Search Drugs" opens MainActivityClass, while the grid
							// tile with the same name opens N_SearchDrugsActivity.
							Intent intent = new Intent(getApplicationContext(), MainActivityClass.class);
							startActivity(intent);
						}
						if (menus.equals("Facility Issue")) {
							Intent intent = new Intent(getApplicationContext(),FacilityIssueActivity.class);
							startActivity(intent);
						}
						if (menus.equals("Drug Wise Issue")) {
							Intent intent = new Intent(getApplicationContext(), DrugWiseIssueActivity.class);
							startActivity(intent);
						}
						
						if (menus.equals("Notification")) {
							// no action for notifications
						}
						
						if (menus.equals("Warehouse Stock")) {
							Intent intent = new Intent(getApplicationContext(),WarehouseStockActivity.class);
							startActivity(intent);
						}
						if (menus.equals("Total Stock")) {
							Intent intent = new Intent(getApplicationContext(), CGMSCTotalDurgStockActivity.class);
							startActivity(intent);
						}
						if (menus.equals("Contact Us")) {
							Intent intent = new Intent(getApplicationContext(), ContactUsActivity.class);
							startActivity(intent);
						}

						if (menus.equals("Feedback")) {
							Intent intent = new Intent(getApplicationContext(), FeedbackCGMSActivity.class);
							startActivity(intent);
						}
						if (menus.equals("Share")) {
							// Builds an implicit plain-text send intent and wraps it in a chooser,
							// so the user picks the target app on each share.
							Intent sendIntent = new Intent();
							sendIntent.setAction(Intent.ACTION_SEND);
							sendIntent.setType("text/plain");
							// Add data to the intent, the receiving app will
							// decide
							// what to do with it.
							sendIntent.putExtra(Intent.EXTRA_SUBJECT,"CGMSC DRUG INFO");
							sendIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.galvodor.edl_cgms");
							startActivity(Intent.createChooser(sendIntent,"Share Via:"));
						}
					}
				});
		// Installs the custom header; it calls getActionBar(), so the activity's theme must
		// provide an action bar or the calls on it fail with a NullPointerException.
		headerNavigation();
		// Fill Left Menu after User LOGIN in Menu Bar
		Fill_LeftListAfterUsreLogin();
		// Must follow the fill, since the adapter's row count is dataArray_left.size(), and must
		// follow the lookup of mDrawerList_Left above.
		RefreshListView();
		/** Click listener for Menu item list */
		gridMenuLayout.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Positions 0 to 2 and 3 to 7 sit in two separate if chains; each position passes
				// only one test, so a tap still starts exactly one screen.
				if (position == 0) {
					Intent in = new Intent(HomeActivity.this,
							EDLDrugFilterActivity.class);
					startActivity(in);
				} else if (position == 1) {
					Intent in = new Intent(HomeActivity.this,
							CGMSCTotalDurgStockActivity.class);
					startActivity(in);
				} else if (position == 2) {
					Intent in = new Intent(HomeActivity.this,
							WarehouseStockActivity.class);
					startActivity(in);

				}
				if (position == 3) {
					Intent in = new Intent(HomeActivity.this,
							N_SearchDrugsActivity.class);
					startActivity(in);
				} else if (position == 4) {
					Intent in = new Intent(HomeActivity.this,
							N_Drug_LiftingActivity.class);
					startActivity(in);
				} else if (position == 5) {
					Intent in = new Intent(HomeActivity.this,
							FacilityIssueActivity.class);
					startActivity(in);

				} else if (position == 6) {
					// Position 6 opens a dialog instead of a screen. This local dialog shadows the
					// dialog field, which it leaves untouched. The dialog stays open after a
					// search is started, and only the exit text dismisses it.
					final Dialog dialog = new Dialog(HomeActivity.this);
					dialog.setContentView(R.layout.dialog_custom_batch_no);
					dialog.setTitle("Know Your Drug");
					tvBHBatchNo = (EditText) dialog
							.findViewById(R.id.tvBHBatchNo);
					TextView exit = (TextView) dialog
							.findViewById(R.id.tvExitBatch);
					Button btnBHBatchNo = (Button) dialog
							.findViewById(R.id.tvBHButton);
					btnBHBatchNo.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// Read at each press, so an empty field sends an empty string as the
							// BATCHNO extra.
							String Batch_No = tvBHBatchNo.getText().toString();
							Intent in = new Intent(HomeActivity.this,
									BatchDetailsActivity.class);
							in.putExtra("BATCHNO", Batch_No);
							startActivity(in);
						}
					});
					exit.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});

					dialog.show();
				} else if (position == 7) {
					Intent in = new Intent(HomeActivity.this,
							FeedbackCGMSActivity.class);
					startActivity(in);
				}
			}
		});

		// click on item by login
		gridLoginLayout.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Position 3 is the Doctors Login tile; it starts nothing and only shows a long
				// toast.
				if (position == 3) {
					Toast.makeText(HomeActivity.this, "Comming Soon..",
							Toast.LENGTH_LONG).show();
				} else if (position == 0) {
					Intent in = new Intent(HomeActivity.this,
							CGMSCLoginActivity.class);
					startActivity(in);

				} else if (position == 1) {
					Intent in = new Intent(HomeActivity.this,
							CgmscWarehouseLoginActivity.class);
					startActivity(in);

				} else if (position == 2) {
					Intent in = new Intent(HomeActivity.this,
							CGMSCFacilityLoginActivity.class);
					startActivity(in);

				}

			}
		});

		btnAllUserLogin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in = new Intent(HomeActivity.this, AllLoginActivity.class);
				startActivity(in);
			}
		});

	}
	
	HashMap<String, String> user;
	
	//header Navigation
	
	public void headerNavigation() {
		// The header is inflated with no parent, so its root layout params are not applied;
		// setCustomView below then hosts it in the action bar.
		LayoutInflater mInflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Get the ActionBar here to configure the way it behaves.
		View header = mInflater.inflate(R.layout.header, null);

		imgLeftMenu = (ImageButton) header.findViewById(R.id.imgLeftMenu);
		imgUpdate = (ImageButton) header.findViewById(R.id.imgUpdate);
		ActionBar actionBar = getActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);

		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayUseLogoEnabled(false);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setBackgroundDrawable(new ColorDrawable(getResources()
				.getColor(R.color.list_divider_color)));
		actionBar.setIcon(new ColorDrawable(getResources().getColor(
				android.R.color.white)));
		actionBar.setCustomView(header);
		imgHomeMenu = (ImageButton) header.findViewById(R.id.imgHomeMenu);
		// Unlike the other header buttons, imgBackBtn is looked up in the activity's own layout,
		// not in the inflated header.
		imgBackBtn = (ImageButton) findViewById(R.id.imgBackBtn);
		// On the home screen only the update button is visible; the home button's listener below
		// stays registered but cannot be tapped while the button is gone.
		imgBackBtn.setVisibility(View.GONE);
		imgHomeMenu.setVisibility(View.GONE);
		imgUpdate.setVisibility(View.VISIBLE);
		imgHomeMenu.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in = new Intent(HomeActivity.this, HomeActivity.class);
				startActivity(in);
			}
		});
		/** Update button click code */
		imgUpdate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				AlertDialog alertDialog = new AlertDialog.Builder(HomeActivity.this).create();
				  
				  // Setting Dialog Title
				  alertDialog.setTitle("Check Update For App");
				 
				  // Setting Dialog Message
				  alertDialog.setMessage("CGMSC DRUG INFO");
				 
				  // Setting Icon to Dialog
				  alertDialog.setIcon(R.drawable.ic_software_update);
				  // Opens this app's own store page through a market: URI built from the runtime
				  // package name; if no installed app handles that scheme, startActivity throws
				  // ActivityNotFoundException.
				  alertDialog.setButton("Go To App Store",new DialogInterface.OnClickListener() {
				    @Override
				    public void onClick(DialogInterface dialog, int which) {
				    final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
				    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
				    }
				  });
				 
				  // Showing Alert Message
				  alertDialog.show();
				
			}
		});
		
	}

	/** Function to Refresh list view after push Items in ArrayList */
	public void RefreshListView() {
		// Clearing first keeps repeated calls from growing the list; then one placeholder is added
		// per label, so the adapter's backing list matches dataArray_left in length. Each call
		// builds a new adapter instead of notifying the old one.
		objectArray_left.clear();
		for (int i = 0; i < dataArray_left.size(); i++) {
			Object object = new Object();
			objectArray_left.add(object);
		}
		/** Check size to maintain integrety */
		Log.d("object array" , ""+objectArray_left.size());
		Left_Adapter = new ListItemsAdapter_Left(objectArray_left,
				1);
		mDrawerList_Left.setAdapter(Left_Adapter);
	}


	/** Function to fill the Left Menu items */
	public void Fill_LeftListAfterUsreLogin() {

		/** Removing all items from the Arraylist */
		dataArray_left.clear();
		{

			{
				// Insertion order is the drawer's display order; because clicks match by text,
				// reordering is harmless, but renaming a label needs the matching equals test in
				// onCreate changed too.
				dataArray_left.add("About Us");
				
				dataArray_left.add("Home");
				dataArray_left.add("Search Drugs");
				dataArray_left.add("Facility Issue");
				dataArray_left.add("Drug Wise Issue");
				dataArray_left.add("Warehouse Stock");
				dataArray_left.add("Total Stock");
				dataArray_left.add("Share");
				dataArray_left.add("Notification");
				dataArray_left.add("Feedback");
				dataArray_left.add("About App");
				dataArray_left.add("Contact Us");

			}

			k = 0;

		}

	}

	/**
	 * References to a row's views, stored as the row's tag; getView creates a new one for every
	 * row it inflates.
	 */
	private class ViewHolder {
		TextView text;
		ImageView iv;
		TextView textcounter;
	}

	/** Create Custom Class to inflate items to Left Menu List View */
	private class ListItemsAdapter_Left extends ArrayAdapter<Object> {

		/**
		 * Backed by the placeholder list, but getItem, getCount and getView read labels from
		 * dataArray_left, so the two lists must stay the same length. ListView.getItemAtPosition
		 * goes through getItem, so it yields the label string the drawer click handler compares.
		 */
		public ListItemsAdapter_Left(List<Object> list, int position) {
			super(HomeActivity.this, android.R.layout.simple_list_item_single_choice, list);
		}

		ViewHolder holder1;

		/**
		 * Narrows ArrayAdapter's Object return type to the label String; a position outside
		 * dataArray_left throws IndexOutOfBoundsException.
		 */
		@Override
		public String getItem(int position) {
			return dataArray_left.get(position);
		}

		public int getItemInteger(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			// Ids are just positions, so they do not follow a label if the list is reordered.
			return position;
		}

		@Override
		public int getCount() {
			return dataArray_left.size();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflates a fresh navigation row with no parent on every call instead of reusing
			// convertView, so each row gets its own ViewHolder.
			View vi = getLayoutInflater().inflate(R.layout.navigation, null);
			holder1 = new ViewHolder();
			holder1.text = (TextView) vi.findViewById(R.id.txtData);
			holder1.iv = (ImageView) vi.findViewById(R.id.imgView);
			
			vi.setTag(holder1);

			String str = dataArray_left.get(position);
		
			holder1.text.setText(dataArray_left.get(position));
			String text = holder1.text.getText().toString();

			return vi;
		}
	}

	  /**
	   * Asks for the mobile and Wi-Fi networks separately through the per-type getNetworkInfo.
	   * CONNECTED or CONNECTING on either one counts as online. Otherwise, if either network
	   * reports DISCONNECTED, it opens InternetCheckActivity and returns false. Any other case,
	   * such as both null or SUSPENDED, returns false without opening it. Both the online branch
	   * and the DISCONNECTED branch hide the connection banner.
	   */
	  public final boolean isInternetOn()
	    {
	      getBaseContext();
	      ConnectivityManager connec = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
	      NetworkInfo mobileInfo = connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE), wifiInfo = connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
	      // Example: mobile DISCONNECTED and Wi-Fi CONNECTED pass this test, so the result is true
	      // and the settings screen is not opened.
	      if ((mobileInfo != null && (mobileInfo.getState() == NetworkInfo.State.CONNECTED || mobileInfo.getState() == NetworkInfo.State.CONNECTING)) || (wifiInfo != null && (wifiInfo.getState() == NetworkInfo.State.CONNECTING || wifiInfo.getState() == NetworkInfo.State.CONNECTED)))
	      {
	    	  tvInternetConnectionDrug.setVisibility(View.GONE); 
	        return true;
	      } 
	      // Reached only when neither network is connected or connecting; for example, Wi-Fi
	      // DISCONNECTED with mobile null lands here.
	      if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.DISCONNECTED) || (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.DISCONNECTED))
	      {
	        tvInternetConnectionDrug.setVisibility(View.GONE); 
	        startActivity(new Intent(this, InternetCheckActivity.class));
	        
	        return false;
	      }

	      return false;
	    }


	/**
	 * Keeps the login reply in the outer strCgmscLogin field rather than in the task result, so
	 * onPostExecute reads that field. It takes strPsUserName and strPsPassword from the activity,
	 * so they need values before execute() is called.
	 */
	public class AsyncTaskCgmscLogin extends AsyncTask<String, String, String> {
		Context ctx;
		String TAG = "CGMSC LOGIN";
		Context context;
		ProgressDialog pDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			pDialog = new ProgressDialog(HomeActivity.this);
			// Setting Dialog Title
			pDialog.setTitle("Welcome");
			// Setting Dialog Message
			pDialog.setMessage("Please Wait...");
			// Not cancelable, so the spinner can only be closed by onPostExecute.
			pDialog.setCancelable(false);
			// Showing Progress Bar in form of indeterminate style
			pDialog.setIndeterminate(true);
			// Display Dialog
			pDialog.show();

		}

		@Override
		protected String doInBackground(String... params) {
			// Runs on the worker thread; the method returns null, so the result handed to
			// onPostExecute is always null and the shared field carries the reply instead.
			strCgmscLogin = WebService.checkCGMSCLogin(
					"user@mail.example", strPsPassword, "CheckLoginCGMSCL");
			Log.d(TAG, strCgmscLogin);
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// Dismissed before the reply is checked, so the spinner closes on both outcomes.
			if (pDialog != null) {
				pDialog.dismiss();
			}

			// Any exception thrown in this block is caught and only printed, so in that case the
			// user sees neither the toast nor a new screen.
			try {
				// The comparison ignores case, so "SUCCESS" also logs the user in.
				if (strCgmscLogin.equalsIgnoreCase("Success")) {
					UserSessionManagerCgmsc session = new UserSessionManagerCgmsc(
							HomeActivity.this);
					// Stores the session under a fixed role label before starting the admin menu,
					// which receives LOGIN_FLAG "PSHEALTH".
					session.createUserLoginSession("Secretary Health",strPsUserName,strPsPassword);
					Intent in = new Intent(HomeActivity.this,
							com.galvodor.edl_cgms_admin.CgmscMenuActivity.class);
					in.putExtra("LOGIN_FLAG", "PSHEALTH");
					startActivity(in);
					dialog.cancel();
				} else {
					Toast.makeText(HomeActivity.this,
							"Please Enter Correct EmailId/Password",
							Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}



}
