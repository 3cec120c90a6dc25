/*
 * Runs a splash screen that fetches slide image URLs and captions in the background, then rotates
 * through them while showing the app version. onCreate starts AsyncTaskImage, whose onPostExecute
 * parses the response into the imageUrl and title arrays. A Timer then posts AnimateandSlideShow
 * through a main-thread Handler every 3 seconds. Until those arrays are filled they are null, so
 * each tick's exception is caught and printed, and the slide stays unchanged. The skip button
 * opens N_HomeActivity and finishes the splash, and onDestroy cancels the timer.
 */
package com.galvodor.edl_cgms;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bribetor.home.N_HomeActivity;

import java.util.Timer;
import java.util.TimerTask;

public class SplashHomeActivity extends Activity {
 Button btnSplashSkip;
String strVersionName;
    TextView tvSplashVersion,tvAdminName,tvAdminPost,tvAdminPosition;
PackageInfo pInfo=null;
    int[] imgThumb={R.drawable.cm,
            R.drawable.ic_hm};
    ImageView imgSlide;
    /**
     * Both counters grow by one per tick and are wrapped with modulo when used. With 3 images, the
     * fifth tick (index 4) shows entry 4 % 3 = 1.
     */
    public int currentimageindex = 0;
    public int currentnameindex = 0;
    String[] title,imageUrl;
    String[] post = {"" ,""};
    String[] position = {"Hon'ble Chief Minister,Chhattisgarh" ,"Hon'ble Minister,Health & Familty Welfare"};
    private BroadcastReceiver broadcastReceiver;
    private String images;
    private Timer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_home);
        // Created on the main thread in onCreate, so runnables posted from the Timer thread run
        // where views may be touched.
        final Handler mHandler = new Handler();
        tvSplashVersion=(TextView)findViewById(R.id.tvSplashVersion);
        btnSplashSkip=(Button)findViewById(R.id.btnSplashSkip);
        imgSlide=(ImageView)findViewById(R.id.imgSlide);
        tvAdminName=(TextView)findViewById(R.id.tvAdminName);
        tvAdminPost=(TextView)findViewById(R.id.tvAdminPost);
        tvAdminPosition=(TextView)findViewById(R.id.tvAdminPosition);
        tvAdminName.setVisibility(View.VISIBLE);

        new AsyncTaskImage().execute();

        final Runnable mUpdateResult = new Runnable() {
            public void run() {

                AnimateandSlideShow();

            }
        };

        timer = new Timer();
        // The first tick comes after 100 ms, then one every 3000 ms. At fixed rate, late ticks are
        // run back to back to catch up.
        timer.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                mHandler.post(mUpdateResult);

            }
        }, 100, 3000);

        // get package info
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Shown as "V " followed by the versionName from the manifest, for example "V 1.2".
        strVersionName  = packageInfo.versionName;
        tvSplashVersion.setText("V "+ strVersionName);

        btnSplashSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gotHome=new Intent(SplashHomeActivity.this, N_HomeActivity.class);
                startActivity(gotHome);
                // Finishing removes the splash from the back stack, so Back from the home screen
                // does not return here.
                finish();
            }
        });
    }



    @Override
    protected void onDestroy() {
        // Stops the timer thread so it no longer posts slide updates after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private void AnimateandSlideShow() {
        try {

            // Glide shows the loading drawable while fetching and the state logo drawable if the
            // load fails.
            Glide.with(this)
                    .load(imageUrl[currentimageindex%imageUrl.length])
                    .placeholder(R.drawable.loading)
                    .centerCrop()
                    .fitCenter()
                    .error(R.drawable.ic_cg_state_logo_n)
                    .into(imgSlide);

            tvAdminName.setText(title[currentnameindex%title.length]);
            currentimageindex++;
            currentnameindex++;
            // A single fade-in animation object is started on both the image and the caption.
            Animation rotateimage = AnimationUtils.loadAnimation(this, R.anim.fade_in);
            imgSlide.startAnimation(rotateimage);
            tvAdminName.startAnimation(rotateimage);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public class AsyncTaskImage extends AsyncTask<String, String, String> {
        ProgressDialog pDialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected String doInBackground(String... f_url) {
            // Runs off the main thread and stores the raw response in the images field, which
            // onPostExecute then reads on the main thread.
            images = WebService.getSplashImage("ImageURL");
            return null;
        }
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            try {

                // "a.png#One$b.png#Two" splits on the regex-escaped "$" into two entries, giving
                // imageUrl {a.png, b.png} and title {One, Two}.
                if (images != null && !images.isEmpty()) {
                    // entries are separated by '$', each entry is "url#title"
                    String[] splitImages = images.split("\\$");

                    imageUrl = new String[splitImages.length];
                    title = new String[splitImages.length];

                    for (int i = 0; i < splitImages.length; i++) {
                        String[] staff = splitImages[i].split("#");
                                imageUrl[i] = staff[0];
                        title[i] = staff[1];
                    }


            } else {
                // On a null or empty response only a toast is shown. imageUrl and title stay null,
                // so later ticks change nothing.
                Toast toast=Toast.makeText(SplashHomeActivity.this,
                        "Something went wrong", Toast.LENGTH_LONG);
                toast.show();
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

}
