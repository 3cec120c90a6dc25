/*
 * Shows a no-connection screen whose button closes it and opens the device settings, so leaving
 * settings returns to the screen beneath rather than here.
 */
package com.galvodor.edl_cgms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class InternetCheckActivity extends Activity {
	
	Button btnSetting;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_internet_check);
		btnSetting = (Button)findViewById(R.id.btnSetting);
		btnSetting.setOnClickListener(new View.OnClickListener()
        {
		@Override
		public void onClick(View v)
		{
	        // Finishing first still lets the settings launch; it only drops this screen from the
	        // back stack.
	        finish();
		startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
		} 
		});
	}
	
	

}
