package com.cgmsc_backgroundjobs;

import android.content.Context;
import android.os.AsyncTask;

import com.galvodor.edl_cgms.WebService;

/**
 * Checks a user id and password with the service's admin login ("CheckLoginCGMSCL") and returns
 * its reply: "Success", the service's failure word, or "WSFAIL".
 */
public class AsyncTaskPSLogin extends AsyncTask<String, String, String> {
    Context context;
    String userId;
    String password;

    public AsyncTaskPSLogin(Context context, String userId, String password) {
        this.context = context;
        this.userId = userId;
        this.password = password;
    }

    @Override
    protected String doInBackground(String... params) {
        return WebService.checkCGMSCLogin(userId, password, "CheckLoginCGMSCL");
    }
}
