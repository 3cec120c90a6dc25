package com.evdazo;

import android.content.Context;

/**
 * Stand-in for the app store's update check, which this build cannot reach: it finds no update.
 * Updates stay with the manual "Check Update For App" dialog, which opens the store page.
 */
public class CheckUpdate {

    public boolean check(String packageName, Context context) {
        return false;
    }
}
