/*
 * Application subclass whose constructor and onCreate only defer to the framework defaults.
 */
package com.galvodor.edl_cgms;

import android.app.Application;

public class MyApplication extends Application{

    public MyApplication() {
        super();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
