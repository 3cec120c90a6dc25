/*
 * Batch-number search screen. Pressing the button reads the typed batch number, shows it in a
 * heading and clears the input. It then loads three fragments, for batch details, warehouse issues
 * and facility issues, into their own containers, each given the number under "BATCHNO".
 * headerNavigation puts a green action bar with a back button on the screen.
 */
package com.galvodor.edl_cgms;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvodor.edl_cgms_fragment.CgmscBatchWiseDetailsFragment;
import com.galvodor.edl_cgms_fragment.CgmscBatchWiseFacility;
import com.galvodor.edl_cgms_fragment.CgmscBatchWiseWarehouse;

public class CgmscBatchWiseSearch extends Activity {
	Button btnBatchSearch;
	TextView tvBatchNo;
	EditText txtBatchNo;
	LinearLayout linearBatchDetials, linearLayoutBatchWh, linearLayoutBatchFac;
	String strIntentUser;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cgmsc_batch_wise_search);
		 strIntentUser = getIntent().getStringExtra("USER");
		tvBatchNo = (TextView) findViewById(R.id.tvBatchNo);
		txtBatchNo = (EditText) findViewById(R.id.txtBatchNo);
		btnBatchSearch = (Button) findViewById(R.id.btnBatchSearch);
		linearBatchDetials = (LinearLayout) findViewById(R.id.linearBatchDetials);
		linearLayoutBatchWh = (LinearLayout) findViewById(R.id.linearLayoutBatchWh);
		linearLayoutBatchFac = (LinearLayout) findViewById(R.id.linearLayoutBatchFac);

		// Each press builds new fragment instances and replaces each container's content, so the
		// containers show results only for the latest batch number. The text is not checked, so an
		// empty field is passed on as an empty BATCHNO.
		btnBatchSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Read before the setText("") below; reading after the clear would pass an empty
				// number.
				String strGetBatchNo = txtBatchNo.getText().toString();
				tvBatchNo.setText("Issue Details For Batch No:"+txtBatchNo.getText().toString());
				txtBatchNo.setText("");

				// pass value in fragment batch details
				CgmscBatchWiseDetailsFragment frag = new CgmscBatchWiseDetailsFragment();
				Bundle bundle = new Bundle();
				bundle.putString("BATCHNO", strGetBatchNo);
				frag.setArguments(bundle);

				// Each fragment uses its own transaction; commit() only schedules the replace,
				// which the FragmentManager performs later on the main thread.
				FragmentTransaction ft = getFragmentManager()
						.beginTransaction();
				ft.replace(R.id.linearBatchDetials, frag);
				ft.commit();

				// pass value in fragment batch warehouse
				CgmscBatchWiseWarehouse fragWarehouse = new CgmscBatchWiseWarehouse();
				Bundle bundleWh = new Bundle();
				bundleWh.putString("BATCHNO", strGetBatchNo);
				fragWarehouse.setArguments(bundleWh);

				FragmentTransaction ftWh = getFragmentManager()
						.beginTransaction();
				ftWh.replace(R.id.linearLayoutBatchWh, fragWarehouse);
				ftWh.commit();
				
				// pass value in fragment batch facility
				CgmscBatchWiseFacility fragFac = new CgmscBatchWiseFacility();
				Bundle bundleFac = new Bundle();
				bundleFac.putString("BATCHNO", strGetBatchNo);
				fragFac.setArguments(bundleFac);

				FragmentTransaction ftFac = getFragmentManager()
						.beginTransaction();
				ftFac.replace(R.id.linearLayoutBatchFac, fragFac);
				ftFac.commit();
			}
		});

		// Runs after setContentView, so the action bar header and its back button are set up once
		// the layout exists.
		headerNavigation();

	}

	public void headerNavigation() {
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View v = inflater.inflate(R.layout.header_back_only, null);

		getActionBar().setHomeButtonEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);

		getActionBar().setBackgroundDrawable(
				new ColorDrawable(getResources().getColor(R.color.color_green)));

		getActionBar().setIcon(
				new ColorDrawable(
						getResources().getColor(R.color.color_green)));

		getActionBar().setCustomView(v);

		// Looked up after setCustomView has attached the header; pressing it finishes this
		// activity and returns to the screen that started it.
		ImageButton imgBackBtn = (ImageButton) findViewById(R.id.imgBackBtn);

		imgBackBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
