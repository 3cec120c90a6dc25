package com.galvodor.edl_cgms;

import android.app.Activity;
import android.os.Bundle;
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
		BackOnlyScreen.header(this);
	}
}
