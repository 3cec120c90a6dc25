package com.galvodor.edl_cgms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import standin.WebServiceStandIn;

/** Base of the app's tests: the web-service stand-in runs, and AsyncTasks run on the calling thread. */
public abstract class StandInTest {
    protected static WebServiceStandIn service;

    @BeforeClass
    public static void startService() throws Exception {
        service = WebServiceStandIn.start();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
