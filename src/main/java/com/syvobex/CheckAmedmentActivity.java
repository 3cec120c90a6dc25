/*
 * Shows per-district amendment figures for the DHS side, with column totals, and lets the user
 * switch to the DME screen. onCreate binds the total labels, the radio group and the list, builds
 * the header and starts AsyncAmedmentInfo. That task shows a progress dialog and fetches the reply
 * with WebService_.getAmendmentInfo on a worker thread. On the main thread it parses six-field
 * records into HelperDistirctOnline rows for a CustomAmendmentAdapter and sums three numeric
 * columns. Picking DME replaces this activity with CheckDMEAmedmentActivity.
 */
package com.syvobex;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.galvodor.edl_cgms.R;
import com.evdazo.WebService_;

import java.util.ArrayList;

public class CheckAmedmentActivity extends Activity{
	TextView tvDistrictAvlFacTotal_,tvAmenFwdTotal,tvAmenUnFwdTotal;
	
	RadioGroup radGrpFac_;
	RadioButton radBtnDHS_,radBtnDME_;

	String strAmedment;
	ListView listAmedment;
	
	ImageButton imgHomeMenu,imgBkBtn;
	ArrayList<HelperDistirctOnline> aryListAmedment;
	
	/**
	 * Running sums of the available, forwarded and unforwarded columns. They start at zero and are
	 * only added to in the parse loop, which runs once per activity instance.
	 */
	int facTotal = 0,facFwdOline,facUnFwdOffline;

	CustomAmendmentAdapter customAmedmentAdapter;

	ProgressDialog pd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_check_amedment);

		tvAmenFwdTotal = (TextView)findViewById(R.id.tvAmenFwdTotal);
		tvDistrictAvlFacTotal_= (TextView)findViewById(R.id.tvDistrictAvlFacTotal_);
		tvAmenUnFwdTotal = (TextView)findViewById(R.id.tvAmenUnFwdTotal);
		radGrpFac_	= (RadioGroup)findViewById(R.id.radGrpFac_);
		radBtnDHS_	= (RadioButton)findViewById(R.id.radBtnDHS_);
		radBtnDME_	= (RadioButton)findViewById(R.id.radBtnDME_);

		aryListAmedment	=	new ArrayList<HelperDistirctOnline>();
		listAmedment = (ListView)findViewById(R.id.listAmedment);

		// The button is checked before the listener is attached, so this first selection triggers
		// no toast and no switch.
		radBtnDHS_.setChecked(true);
		headerNavigation();


		new AsyncAmedmentInfo().execute();

		radGrpFac_.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
				case R.id.radBtnDHS_:
					
					Toast.makeText(CheckAmedmentActivity.this, "DHS", Toast.LENGTH_LONG).show();
					break;
				case R.id.radBtnDME_:
					
					Toast.makeText(CheckAmedmentActivity.this, "DME", Toast.LENGTH_LONG).show();
					
					// The DME screen is started and this one finished, so switching back and forth
					// swaps the two screens instead of stacking them.
					Intent i = new Intent(CheckAmedmentActivity.this, CheckDMEAmedmentActivity.class);
					startActivity(i);	
					finish();
					break;

				default:
					break;
				}
			}
		});


		
	}
	
	public void headerNavigation(){

		LayoutInflater factory = LayoutInflater.from(this);			

		final View view = factory.inflate(R.layout.header_back_only, null);

		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false); 
		getActionBar().setDisplayUseLogoEnabled(false);                 
		getActionBar().setDisplayShowCustomEnabled(true); 		
		getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));
		getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));
		getActionBar().setCustomView(view);		

		imgBkBtn	= (ImageButton)findViewById(R.id.imgBackBtn);

		imgBkBtn.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				finish();						
			}

		});
	}

	public class AsyncAmedmentInfo extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			pd = new ProgressDialog(CheckAmedmentActivity.this);
			pd.setTitle("Retrieving information...");
			pd.setMessage("Please wait.");
			// The dialog cannot be cancelled, so the screen stays blocked until onPostExecute
			// dismisses it.
			pd.setCancelable(false);
			pd.setIndeterminate(true);
			pd.show();
			super.onPreExecute();
		}
		@Override
		protected String doInBackground(String... urls) {	
			// The reply is left in strAmedment because the task returns null, so onPostExecute
			// reads the field.
			strAmedment	= WebService_.getAmendmentInfo("CheckAmedment");

			return null;

		}
		@Override
		protected void onPostExecute(String strFromDoInBg) {
			if(pd !=null){
				pd.dismiss();			
			}

			try { 
				// A reply of "WSFAIL" in any case means no data: the toast is shown and parsing is
				// skipped.
				if (strAmedment.equalsIgnoreCase("WSFAIL")) {						
					Toast toast=Toast.makeText(CheckAmedmentActivity.this, "No Record Found", Toast.LENGTH_LONG);
					toast.show();		
					toast.setGravity(Gravity.CENTER, 0, 0);
					return;
				}

				// Each '$'-separated record holds six '#'-separated fields: serial number, id,
				// name, then three counts. For example, two records with available counts "3" and
				// "5" leave facTotal at 8.
				String [] splitRecord = strAmedment.split("\\$");
				for (int i = 0; i < splitRecord.length; i++) {			
					String [] splitSalt = splitRecord[i].split("#");					
					String sno 	= splitSalt[0];
					String id  	= splitSalt[1];
					String name	= splitSalt[2];
					String avlFac = splitSalt[3];	
					String fwdOnline = splitSalt[4];
					String unFwdOffline	= splitSalt[5];

					// Integer.parseInt throws on a non-numeric count, and a record with fewer than
					// six fields throws on the indexing above. Either one ends the loop in the
					// catch, which keeps the rows and totals from earlier records.
					facTotal =  facTotal + Integer.parseInt(avlFac);
					
					facFwdOline =  facFwdOline + Integer.parseInt(fwdOnline);
					facUnFwdOffline	= facUnFwdOffline + Integer.parseInt(unFwdOffline);

					aryListAmedment.add(new HelperDistirctOnline(sno, id, name, avlFac, fwdOnline, unFwdOffline));

					Log.d("sno",""+sno);
					Log.d("id",""+id);
					Log.d("Name",""+name);
					Log.d("avlfac",""+avlFac);


					// The adapter and the total labels are set again after every record, so after
					// the last one they cover all rows.
					customAmedmentAdapter	=	new CustomAmendmentAdapter(CheckAmedmentActivity.this, R.layout.custom_distict_online, aryListAmedment);
					listAmedment.setAdapter(customAmedmentAdapter);
					
					tvDistrictAvlFacTotal_.setText(String.valueOf(facTotal));
					tvAmenFwdTotal.setText(String.valueOf(facFwdOline));
					tvAmenUnFwdTotal.setText(String.valueOf(facUnFwdOffline));
					
				}
			} catch (Exception e) {
				e.printStackTrace();
				// Shown when any record could not be read; the records read before it stay
				// visible.
				Toast.makeText(CheckAmedmentActivity.this, "Unable to read all records", Toast.LENGTH_LONG).show();
			}		

			super.onPostExecute(strFromDoInBg);

		}

	}

}
