/*
 * Shows a stock summary by category, with column totals, from one web service string. onCreate
 * starts AsyncItemStockStatus, which fetches the text off the UI thread into strItemStock.
 * onPostExecute splits it into HelperItemStock rows, adds their counts into running int fields and
 * binds CustomItemStokAdapter. Tapping a row opens ItemStatusReportFilterActivity with that row's
 * category and item type id.
 */
package com.welnorix;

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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.evdazo.HelperItemStock;
import com.evdazo.WebService_;

import java.util.ArrayList;

public class ItemStatusReportActivity extends Activity 
{
	ImageButton imgBackBtn,imgLeftMenu,imgHome,imgUpdate;
	ListView listViewItemStock;
	/**
	 * These row views are activity fields that getView reassigns for every row it builds, so
	 * afterwards they refer to the views of the last row inflated.
	 */
	TextView tvItemStockSno,tvItemStockCategory,tvItemStockReadyForIssue,tvItemStockParQcPassed,tvItemStockUndeerQc,tvItemStockTotalStock,tvStockInWh;
	/**
	 * The _t views show the running sums iReadyForIssue, iParQcPassed, iUnderQc and iTotalStock.
	 */
	TextView tvItemStockReadyForIssue_t,tvItemStockParQcPassed_t,tvItemStockUndeerQc_t,tvItemStockTotalStock_t;
	/**
	 * Written in doInBackground and read in onPostExecute, which runs after it on the UI thread.
	 */
	String strItemStock;
	/**
	 * The adapter's backing list; rows are appended and the list is never cleared, so each record
	 * adds one more row.
	 */
	ArrayList<HelperItemStock>listItemStock_=new ArrayList<HelperItemStock>();
	ProgressDialog pd;
	/**
	 * Totals start at zero and only grow as records are parsed; they are never reset, and the task
	 * is started only once, in onCreate.
	 */
	int iReadyForIssue=0;
	int iParQcPassed=0;
	int iUnderQc=0;
	int iTotalStock=0;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_item_status_report);
		// Runs after setContentView, so the back button lookup in headerNavigation happens once
		// the window content exists.
		headerNavigation();
		listViewItemStock=(ListView)findViewById(R.id.listViewItemStock);
		tvItemStockReadyForIssue_t=(TextView)findViewById(R.id.tvItemStockReadyForIssue_t);
		tvItemStockParQcPassed_t=(TextView)findViewById(R.id.tvItemStockParQcPassed_t);
		tvItemStockUndeerQc_t=(TextView)findViewById(R.id.tvItemStockUndeerQc_t);
		tvItemStockTotalStock_t=(TextView)findViewById(R.id.tvItemStockTotalStock_t);
		// Started only after the total views are found, because onPostExecute writes to them.
		AsyncItemStockStatus asyncTask=new AsyncItemStockStatus();
		asyncTask.execute();
		
		listViewItemStock.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				// getItemAtPosition returns the HelperItemStock that the adapter holds at that
				// position. No rows exist, and so nothing can be clicked, until onPostExecute has
				// set an adapter.
				String categoryType=((HelperItemStock)parent.getItemAtPosition(position)).getCategory();
				String caregoryId=((HelperItemStock)parent.getItemAtPosition(position)).getItemTypeId();
				Intent iItemStatusReport=new Intent(ItemStatusReportActivity.this,ItemStatusReportFilterActivity.class);
				iItemStatusReport.putExtra("CATEGORY_TYPE", categoryType);
				iItemStatusReport.putExtra("CATEGORY_ID", caregoryId);
				startActivity(iItemStatusReport);
				
				}
		});
		
		
		
	}
	private class CustomItemStokAdapter extends ArrayAdapter<HelperItemStock>
	{
		ArrayList<HelperItemStock>listItemStock;
		Context context;

		public CustomItemStokAdapter(Context context, int resource,ArrayList<HelperItemStock> listItemStock) 
		{
			super(context, resource, listItemStock);
			this.listItemStock = listItemStock;
			this.context = context;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) 
		{
			// A new row view is inflated on every call and convertView is ignored, so each row
			// scrolled into view builds its views again.
			View vi=((Activity) context).getLayoutInflater().inflate(R.layout.custeom_item_stock, null,true);
			tvItemStockSno=(TextView)vi.findViewById(R.id.tvItemStockSno);
			tvItemStockCategory=(TextView)vi.findViewById(R.id.tvItemStockCategory);
			tvItemStockReadyForIssue=(TextView)vi.findViewById(R.id.tvItemStockReadyForIssue);
			tvItemStockParQcPassed=(TextView)vi.findViewById(R.id.tvItemStockParQcPassed);
			tvItemStockUndeerQc=(TextView)vi.findViewById(R.id.tvItemStockUndeerQc);
			tvItemStockTotalStock=(TextView)vi.findViewById(R.id.tvItemStockTotalStock);
			tvStockInWh=(TextView)vi.findViewById(R.id.tvStockInWh);
			tvItemStockSno.setText(listItemStock.get(position).getSno());
			tvItemStockCategory.setText(listItemStock.get(position).getCategory());
			tvItemStockReadyForIssue.setText(listItemStock.get(position).getReadyForIssue());
			tvItemStockParQcPassed.setText(listItemStock.get(position).getPartialQCPassed());
			tvItemStockUndeerQc.setText(listItemStock.get(position).getUnderQC());
			// The total column shows getTotalItems_in_cgmsc; the warehouse stock value is not
			// displayed.
			tvItemStockTotalStock.setText(listItemStock.get(position).getTotalItems_in_cgmsc());
			return vi;
			
		}
	}
	private class AsyncItemStockStatus extends AsyncTask<String, String, String>
	{
		@Override
		protected void onPreExecute() 
		{
			super.onPreExecute();
			// The dialog is not cancelable and stays up until onPostExecute dismisses it, so the
			// screen is blocked during the fetch.
			pd=new ProgressDialog(ItemStatusReportActivity.this);
			pd.setTitle("CGMSC");
			pd.setMessage("Please wait...");
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();
		}
		@Override
		protected String doInBackground(String... params) 
		{
			// The result goes into the field rather than the return value, so the result parameter
			// of onPostExecute is always null.
			strItemStock=WebService_.getItemStock("CGMSCStockNew");
			Log.d("WH Item STATUS:", String.valueOf(strItemStock));
			return null;
		}
		@Override
		protected void onPostExecute(String result) 
		{
			// The dialog is dismissed before parsing, so it is gone even if parsing throws.
			if(pd!=null)
				pd.dismiss();
			try
			{
				// "WSFAIL" means no data and shows "No Record Found". A null response throws here
				// and reaches the catch block instead.
				if(strItemStock.equalsIgnoreCase("WSFAIL"))
				{
					Toast toast=Toast.makeText(ItemStatusReportActivity.this, "No Record Found", Toast.LENGTH_LONG);
					toast.show();
					toast.setGravity(Gravity.CENTER, 0, 0);
				}
				else
				{
					// Records are separated by $, which is escaped because split takes a regex,
					// and fields by #. For example, "1#Drugs#10#5#3#18#7" gives sno 1, category
					// Drugs, ready 10, partial 5, under QC 3, total 18 and warehouse 7. A record
					// with fewer than seven fields throws ArrayIndexOutOfBoundsException.
					String []str=strItemStock.split("\\$");
					for(int i=0;i<str.length;i++)
					{
						String []str1=str[i].split("#");
						String sno=str1[0];
						String category=str1[1];
						
						String readyForIssue=str1[2];
						String partialQcPassed=str1[3];
						String underQc=str1[4];
						String totalItems_in_cgmsc=str1[5];
						String tot_stock_wh=str1[6];
						// The constructor takes category first, then partial QC passed before
						// ready for issue, which differs from the record order.
						// The counts are parsed before the row is added to the list, so a
						// non-numeric count throws before that row is in the list. Warehouse stock
						// at index 6 is not summed.
						int ReadyForIssue=Integer.parseInt(readyForIssue);
						int ParQcPassed=Integer.parseInt(partialQcPassed);
						int UnderQc=Integer.parseInt(underQc);
						int TotalStock=Integer.parseInt(totalItems_in_cgmsc);
						listItemStock_.add(new HelperItemStock(category, partialQcPassed, readyForIssue, sno, totalItems_in_cgmsc, underQc,tot_stock_wh));
						// Sums grow record by record; two records with ready counts 10 and 4 leave
						// iReadyForIssue at 14.
						iReadyForIssue+=ReadyForIssue;
						iParQcPassed+=ParQcPassed;
						iUnderQc+=UnderQc;
						iTotalStock+=TotalStock;
						
						// The adapter and totals are reset for every record, not once after the
						// loop. If a later record throws, the rows and totals already shown stay
						// on screen.
						CustomItemStokAdapter customItemStockAdapter=new CustomItemStokAdapter(ItemStatusReportActivity.this,R.layout.custeom_item_stock, listItemStock_);
						listViewItemStock.setAdapter(customItemStockAdapter);
						tvItemStockReadyForIssue_t.setText(String.valueOf(iReadyForIssue));
						tvItemStockParQcPassed_t.setText(String.valueOf(iParQcPassed));
						tvItemStockUndeerQc_t.setText(String.valueOf(iUnderQc));
						tvItemStockTotalStock_t.setText(String.valueOf(iTotalStock));
						
					}
				}
				
			}
			catch(Exception e)
			{
				// Any parse or index error ends parsing here. It is printed and the user is told
				// that not all records could be read.
				e.printStackTrace();
				Toast.makeText(ItemStatusReportActivity.this, "Could not read all records", Toast.LENGTH_LONG).show();
			}
		}
		
	}
	public void headerNavigation()
	{
		/**Header here**/
				LayoutInflater mInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);;
				View mCustomView = mInflater.inflate(R.layout.header_back_only, null);
				getActionBar().setHomeButtonEnabled(true);
				getActionBar().setDisplayShowTitleEnabled(false);
				getActionBar().setDisplayUseLogoEnabled(false); 
				getActionBar().setDisplayShowCustomEnabled(true);
				getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));
				getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));
				getActionBar().setCustomView(mCustomView);
				
				// This is a local variable found after setCustomView attaches the header view; the
				// field of the same name is not assigned here.
				ImageButton imgBackBtn=(ImageButton)findViewById(R.id.imgBackBtn);
				imgBackBtn.setOnClickListener(new View.OnClickListener() 
				{
					
					@Override
					public void onClick(View v) 
					{
						// finish closes this screen and returns to the one that started it.
						finish();
						
					}
				});
	}

}
