/*
 * Shows a disclaimer page. onCreate sets up the back-button header used by the other screens, then
 * builds an HTML string from six string resources and loads it into a WebView.
 */
package com.galvodor.edl_cgms;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

public class DisclaimerActivity extends Activity 
{
	ImageButton imgLeftMenu,imgUpdate, imgBackBtn;
	WebView webViewDisclaimer;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_disclaimer);
        headerNavigation();
        
		webViewDisclaimer=(WebView)findViewById(R.id.webViewDisclaimer);
		// The page shows parts a and b, then the bold centered title, then parts c, d and e,
		// separated by double br tags. Resource text is inserted as is, so any HTML markup inside
		// it is rendered.
		String disclaimer="<html><body><p align=\"justify\">" + getString(R.string.disclaimer_a) + "<br><br>" + 
				getString(R.string.disclaimer_b) + "<br><br>" + 
				"<p align=\"justify\">" + "<p align=\"center\">" + "<b>" + getString(R.string.disclaimer_title) + "</b>" + "<br><br>" + 
				"<p align=\"center\">" + "<p align=\"justify\">" + getString(R.string.disclaimer_c) + "<br><br>" + 
				getString(R.string.disclaimer_d) + "<br><br>" + 
				getString(R.string.disclaimer_e) + 
				"</p> <html><body><p align=\"justify\">";
        String text = disclaimer;
        // loadData takes the string as the page body with a text/html type and utf-8 encoding,
        // without a base URL.
        webViewDisclaimer.loadData(text, "text/html", "utf-8");
	}
	/**
	 * Installs header_back_only as the action bar's custom view and makes its back button finish
	 * the activity. The button is looked up after setCustomView so that findViewById can find it
	 * in the attached header.
	 */
	public void headerNavigation()
    {
            LayoutInflater li = (LayoutInflater) this.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            View customActionBarView = null;
            customActionBarView = li.inflate(R.layout.header_back_only, null);
            getActionBar().setHomeButtonEnabled(true);
            getActionBar().setDisplayShowTitleEnabled(false);
            getActionBar().setDisplayUseLogoEnabled(false); 
            getActionBar().setDisplayShowCustomEnabled(true);
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));
            getActionBar().setIcon(new ColorDrawable(getResources().getColor(R.color.color_green)));
            getActionBar().setCustomView(customActionBarView);

            ImageButton imgBackBtn = (ImageButton)findViewById(R.id.imgBackBtn);
            imgBackBtn.setOnClickListener(new View.OnClickListener()
            {
				
				@Override
				public void onClick(View v) 
				{
					finish();
				}
			});
    }
}
