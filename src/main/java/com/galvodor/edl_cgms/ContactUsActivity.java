package com.galvodor.edl_cgms;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Static contact page with the back-only header, a sibling of AboutCGMSCActivity and
 * DisclaimerActivity.
 */
public class ContactUsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contact_us);
		((TextView) findViewById(R.id.tvContactDetails)).setText(R.string.contact_details);
		headerNavigation();
	}

	public void headerNavigation() {
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));
		getActionBar().setCustomView(getLayoutInflater().inflate(R.layout.header_back_only, null));
		((ImageButton) findViewById(R.id.imgBackBtn)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
