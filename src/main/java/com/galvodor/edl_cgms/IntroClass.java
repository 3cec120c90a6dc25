/*
 * Splash screen that fades in a title and three text lines at staggered offsets, then after three
 * seconds opens HomeActivity and finishes itself. The delayed jump is posted on a Handler owned by
 * this activity, and onDestroy clears every pending callback on it, so leaving the splash early
 * does not launch the home screen later.
 */
package com.galvodor.edl_cgms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

public class IntroClass extends Activity {
	TextView line1, line2, line3, title;
	private AlphaAnimation anim1, anim2, anim3, anim4;

	/**
	 * Delay in milliseconds; the last fade, starting at 1200 with a 1200 duration, ends at 2400,
	 * before this fires.
	 */
	private final int splashTimeOut = 3000;
	final Handler handler = new Handler();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_intro);

		line1 = (TextView) findViewById(R.id.line1);
		line2 = (TextView) findViewById(R.id.line2);
		line3 = (TextView) findViewById(R.id.line3);
		
		title = (TextView) findViewById(R.id.textView1);

		
		
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
		        Intent intent = new Intent(IntroClass.this,HomeActivity.class);
		        IntroClass.this.startActivity(intent);
		        IntroClass.this.finish();
		        // Removing itself after it has already run is harmless; onDestroy covers the case
		        // where it never ran.
		        handler.removeCallbacks(this);
		        
		       
			}
		}, splashTimeOut);

		
		// The title fades first at 500 ms, then the lines at 800, 1000 and 1200 ms, each over 1200
		// ms.
		anim4 = new AlphaAnimation(0.0f, 1.0f);
        anim4.setDuration(1200);
         
        // set animation starting time
        anim4.setStartOffset(500);
        
		anim1 = new AlphaAnimation(0.0f, 1.0f);
        anim1.setDuration(1200);
         
        // set animation starting time
        anim1.setStartOffset(800);
        
        anim2 = new AlphaAnimation(0.0f, 1.0f);
        anim2.setDuration(1200);
         
        // set animation starting time
        anim2.setStartOffset(1000);
        
        anim3 = new AlphaAnimation(0.0f, 1.0f);
        anim3.setDuration(1200);
         
        // set animation starting time
        anim3.setStartOffset(1200);
        
        line1.startAnimation(anim1);
        line2.startAnimation(anim2);
        line3.startAnimation(anim3);
        
        title.startAnimation(anim4);

	}

	@Override
	protected void onDestroy() {
		// A null token removes every pending callback and message on this handler, including the
		// delayed jump to the home screen.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

}
