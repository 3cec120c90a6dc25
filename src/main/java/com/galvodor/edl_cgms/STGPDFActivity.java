/*
 * Shows four disease entries (filaria, dengue, enteric fever, malaria), each opening a PDF bundled
 * in assets, beside a left navigation list and under a custom action bar. onCreate wires the
 * navigation listener, builds the action bar, fills the label list, attaches the adapter, and then
 * binds each entry to a fixed asset file name. Tapping an entry calls CopyReadAssets, which copies
 * that asset into app-private files and asks the system for a PDF viewer. If no viewer handles the
 * file, pdfValidation probes again and, failing that, offers a store download. The navigation
 * adapter and the click listener both depend on dataArray_left, so the labels and the listener's
 * string checks must match.
 */
package com.galvodor.edl_cgms;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evdazo.MenuIcon;
import com.evdazo.ViewHolder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class STGPDFActivity extends Activity {
    
    ImageButton imgLeftMenu,imgRightMenu,imgHomeMenu;	
	ListView mDrawerList_Left;
	ListItemsAdapter_Left Left_Adapter;
	/**
	 * Menu labels in display order; the adapter takes its row count and row text from here, not
	 * from objectArray_left.
	 */
	ArrayList<String> dataArray_left = new ArrayList<String>() ;
	/**
	 * Placeholder objects, one per label, that exist only to give the ArrayAdapter a backing list.
	 */
	ArrayList<Object> objectArray_left  = new ArrayList<Object>();
	int leftmenu_left=5,leftmemu_top=10,leftmenu_right=5,leftmenu_bottom=10;
	/**
	 * Label of the last tapped navigation row; being static, it is shared by every instance of
	 * this activity class.
	 */
	static String menus;
	static boolean flagMenu;
	int k = 0;
	int j = 0;
	Intent in;
	MenuIcon menu = new MenuIcon();
	
	TextView txtDengue,txtEnteric_Fever,txtFilaria,txtMaleria;
	/**
	 * Asset name of the last tapped entry; each click sets it just before CopyReadAssets reads it.
	 */
	String strPDFFileName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stgpdf);
		mDrawerList_Left = (ListView) findViewById(R.id.drawer_list_left);
		mDrawerList_Left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View selectedView, int selectedIndex, long id) {
				parent.getPositionForView(selectedView);					
				
			
				// getItemAtPosition goes through the adapter's getItem, which returns the label
				// string from dataArray_left. Each check below compares it to one exact label, so
				// renaming a label in Fill_LeftListAfterUsreLogin without changing its check makes
				// that row do nothing.
				menus = mDrawerList_Left.getItemAtPosition(selectedIndex).toString();
			
				
				if(menus.equals("Home"))
				{
					Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
					startActivity(intent);
				}
				
				if(menus.equals("About CGMSC"))
				{
					Intent intent = new Intent(getApplicationContext(),AboutCGMSCActivity.class);
					startActivity(intent);
				}
				
				if(menus.equals("About App"))
				{
					Intent intent = new Intent(getApplicationContext(), AboutAppActivity.class);
					startActivity(intent);
				}
				
				if(menus.equals("Search Drugs"))
				{
					Intent intent = new Intent(getApplicationContext(), MainActivityClass.class);
					startActivity(intent);
				}
				
				if(menus.equals("Facility Issue"))
				{
					Intent intent = new Intent(getApplicationContext(), FacilityIssueActivity.class);
					startActivity(intent);
				}
				

				if(menus.equals("Drug Wise Issue"))
				{
					Intent intent = new Intent(getApplicationContext(), DrugWiseIssueActivity.class);
					startActivity(intent);
				}
				

				if(menus.equals("Warehouse Stock"))
				{
					Intent intent = new Intent(getApplicationContext(), WarehouseStockActivity.class);
					startActivity(intent);
				}
				
				if(menus.equals("Total Stock"))
				{
					Intent intent = new Intent(getApplicationContext(), CGMSCTotalDurgStockActivity.class);
					startActivity(intent);
				}
				

				if(menus.equals("Contact Us"))
				{
					Intent intent = new Intent(getApplicationContext(), ContactUsActivity.class);
					startActivity(intent);
				}

				if(menus.equals("Feedback"))
				{
					Intent intent = new Intent(getApplicationContext(), FeedbackCGMSActivity.class);
					startActivity(intent);
				}
				
				// Share does not open a screen of this app; it sends plain text through a system
				// chooser so the user picks the target app.
				if(menus.equals("Share"))
				{
					Intent sendIntent = new Intent();
				    sendIntent.setAction(Intent.ACTION_SEND);
				    sendIntent.setType("text/plain");
				    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "CGMSC DRUG INFO");
				    sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.galvodor.edl_cgms");
				    startActivity(Intent.createChooser(sendIntent, "Share Via:"));
				}
			}
		});		
	
		// Fill must run before RefreshListView, which sizes the placeholder list from
		// dataArray_left; the 11 labels give 11 placeholders.
		headerNavigation();
		Fill_LeftListAfterUsreLogin();
		RefreshListView();
		
		 // Each view maps to one fixed asset file name; if that asset is absent, CopyReadAssets
		 // logs the failure and opens nothing.
		 txtFilaria=(TextView)findViewById(R.id.txtFilaria);
		 txtDengue=(TextView)findViewById(R.id.txtDengue);
		 txtEnteric_Fever=(TextView)findViewById(R.id.txtEnteric_Fever);
		 txtMaleria=(TextView)findViewById(R.id.txtMaleria);
		 
		 txtFilaria.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				strPDFFileName="filaria-stg.pdf";
				CopyReadAssets(strPDFFileName);			
			}
		});
		 
		 txtDengue.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					strPDFFileName="dengue.pdf";
					CopyReadAssets(strPDFFileName);			
				}
			});
		 txtEnteric_Fever.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					strPDFFileName="enteric-fever.pdf";
					CopyReadAssets(strPDFFileName);			
				}
			});
		 txtMaleria.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					strPDFFileName="maleria.pdf";
					CopyReadAssets(strPDFFileName);			
				}
			});
	
		
}

	
	/**
	 * Adapter for the navigation list. getCount and getItem are overridden to read dataArray_left,
	 * so the Object list passed in only serves as ArrayAdapter's store; the resource argument is
	 * ignored.
	 */
	private class ListItemsAdapter_Left extends ArrayAdapter<Object>{
		
		ViewHolder holder;
		public ListItemsAdapter_Left(List<Object> objects,int resource) {
			super(STGPDFActivity.this,android.R.layout.simple_list_item_single_choice, objects);
		}
		
		@Override
		public long getItemId(int position) {
			return position;
		}
		@Override
		public String getItem(int position) {
			return dataArray_left.get(position);
		}	
		
		public int getItemInteger(int position) {					
			return position;
		}
		
		@Override
		public int getCount() {		
			return dataArray_left.size();
		}
		
		/**
		 * Inflates a fresh navigation row on every call, ignoring convertView, and sets only the
		 * label text; the image view is looked up but left as the layout defines it.
		 */
		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View vi = getLayoutInflater().inflate(R.layout.navigation, null);
			holder = new ViewHolder();
			holder.text = (TextView) vi.findViewById(R.id.txtData);
			holder.iv=(ImageView)vi.findViewById(R.id.imgView);
			vi.setTag(holder);
			String data = dataArray_left.get(position);
			holder.text.setText(dataArray_left.get(position));
			
			String item = holder.text.getText().toString();
			return vi;
			
		}
		
	}
	
	
	
	
	public void headerNavigation()
	{
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);		
		// The custom header is inflated without a parent because the action bar, not this
		// activity's layout, hosts it.
		final View customNav = inflater.inflate(R.layout.header, null );		
		imgLeftMenu=(ImageButton)customNav.findViewById(R.id.imgLeftMenu);
		
		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		// Custom display must be enabled, or the view passed to setCustomView below is not shown.
		getActionBar().setDisplayShowCustomEnabled(true);		 
		getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor( R.color.list_divider_color)));		
		getActionBar().setIcon(new ColorDrawable(getResources().getColor(android.R.color.white)));
		
		// show the given custom view in the action bar.
		getActionBar().setCustomView(customNav);
		imgHomeMenu=(ImageButton)customNav.findViewById(R.id.imgHomeMenu);		
		imgHomeMenu.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View view) {
				Intent in=new Intent(STGPDFActivity.this,HomeActivity.class);
				startActivity(in);
		}		
	});		
		
	}

	public void RefreshListView()
	{	
		// Clearing first keeps repeated calls from growing the list; each call also replaces the
		// adapter with a new one.
		objectArray_left.clear();			
		for(int i=0;i<dataArray_left.size();i++)
			{
				Object insertObj = new Object();
				objectArray_left.add(insertObj);
			}		
		Log.d("object array",""+objectArray_left.size());
		Left_Adapter = new ListItemsAdapter_Left(objectArray_left,1);
		mDrawerList_Left.setAdapter(Left_Adapter);		
	}	
	
	public void Fill_LeftListAfterUsreLogin() 
	{
		// Clearing first keeps repeated calls from duplicating labels; the order of the adds is
		// the order of the rows.
		dataArray_left.clear();
		dataArray_left.add("About CGMSC");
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
	      	k=0;
	}
	
	
	// Copies the bundled PDF from the assets into internal storage and opens it in a PDF viewer.
	private void CopyReadAssets(String strPDFName)
	{
	    AssetManager assetManager = getAssets();

	    InputStream in = null;
	    OutputStream out = null;
	    // The copy goes into getFilesDir under the asset's own name, so dengue.pdf becomes
	    // dengue.pdf in that directory, and the viewer URI below is built from the same path.
	    String latest_pdf = getFilesDir() + "/"+strPDFName;
	    File fileLatestPDF = new File(latest_pdf);
	    try
	    {
	        in = assetManager.open(strPDFName);
	        // openFileOutput accepts only a bare file name, so just getName() of the path is
	        // passed. It writes into the same getFilesDir directory and replaces any earlier copy.
	        out = openFileOutput(fileLatestPDF.getName(), Context.MODE_WORLD_READABLE);

	        copyFile(in, out);
	        in.close();
	        out.flush();
	        out.close();
	    } 
	    catch(Exception e)
	    {
	        // Failures to open or copy are logged and the viewer is not launched.
	        Log.e("tag", "Could not copy " + strPDFName, e);
	        // The finally block below still runs before this return leaves the method.
	        return;
	    }
	    finally
	    {
	        // On the failure path these close whichever stream was opened; on success both were
	        // already closed above.
	        try { if (in != null) in.close(); } catch (IOException e) { }
	        try { if (out != null) out.close(); } catch (IOException e) { }
	    }

	    Intent intent = new Intent(Intent.ACTION_VIEW);
	    // The view intent carries both the file URI and the PDF type so that only apps that accept
	    // PDFs are matched; if none is found, pdfValidation runs.
	    intent.setDataAndType(Uri.parse("file://" + getFilesDir() + "/"+strPDFName), "application/pdf");
	    try {
	        startActivity(intent);
	    } catch (ActivityNotFoundException e) {
	        pdfValidation();
	    }
	}
	    
	/**
	 * Copies in chunks until read returns -1, writing only the count actually read. For a
	 * 2500-byte asset, reads of 1024, 1024 and 452 write exactly 2500 bytes. The caller closes
	 * both streams.
	 */
	private void copyFile(InputStream in, OutputStream out) throws IOException
	{
	    byte[] buffer = new byte[1024];
	    int read;
	    while((read = in.read(buffer)) != -1)
	    {
	        out.write(buffer, 0, read);
	    }
	}
	
	/**
	 * Probes for any PDF-capable app with a type-only intent. If one exists, it opens with no
	 * file; otherwise a dialog offers a store page for a reader, and "No, Thanks" just dismisses
	 * it.
	 */
	public void pdfValidation()
	{
		Intent intent=new Intent(Intent.ACTION_VIEW);
	    // setTypeAndNormalize lowercases the MIME type and clears any data URI, so this intent
	    // matches on type alone.
	    intent.setTypeAndNormalize("application/pdf");
	    
	    try {
	        startActivity(intent);
	    } 
	    catch (ActivityNotFoundException e) 
	    {
	        AlertDialog.Builder builder = new AlertDialog.Builder( this );
	        builder.setTitle( "No Application Found" );
	        builder.setMessage( "Download one from Android Market?" );
	        builder.setPositiveButton( "Yes, Please", new DialogInterface.OnClickListener() {
	            @Override
	            public void onClick(DialogInterface dialogInterface, int i) {
	                Intent marketIntent = new Intent(Intent.ACTION_VIEW);
	                marketIntent.setData(Uri.parse("market://details?id=com.adobe.reader"));
	                startActivity(marketIntent);
	            }
	        });
	        builder.setNegativeButton( "No, Thanks", null );
	        builder.create().show();
	    }
	}

}
