package com.cydenex.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.bribetor.home.N_HomeActivity;

import java.util.HashMap;

public class SupplierSessionManager {

    Context _context;

    int PRIVATE_MOD = 0;

    SharedPreferences pref;

    SharedPreferences.Editor editor;
    // Sharedpref file name
    private static final String PREFER_NAME = "SUPPLIER LOGIN DRUG INFO";
    // All Shared Preferences Keys
    private static final String IS_USER_LOGIN = "IsUserLoggedIn";

    // User type (public to access from outside)
    public static final String KEY_LOGIN_USER = "user_type";
    // Password (public to access from outside)
    public static final String KEY_PASSWORD = "password";

    public static final String KEY_USERID = "user_id";

    public SupplierSessionManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MOD);
        editor = pref.edit();
    }

    /**
     * Create login session
     */
    public void createUserLoginSession(String strUserId, String strUserPassword, String strUserType) {
        // Storing login value as TRUE
        editor.putBoolean(IS_USER_LOGIN, true);

        editor.putString(KEY_USERID, strUserId);

        editor.putString(KEY_PASSWORD, strUserPassword);

        editor.putString(KEY_LOGIN_USER, strUserType);

        editor.commit();
    }

    /**
     * Checks the login status. If the user is not logged in, starts
     * N_HomeActivity and returns true; otherwise returns false.
     */
    public boolean checkLogin() {
        // Check login status
        if (!this.isUserLoggedIn()) {

            Intent i = new Intent(_context, N_HomeActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Add new Flag to start new Activity
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            _context.startActivity(i);

            return true;
        }
        return false;
    }

    /**
     * Get stored session data
     */
    public HashMap<String, String> getUserDetails() {

        HashMap<String, String> user = new HashMap<String, String>();

        user.put(KEY_USERID, pref.getString(KEY_USERID, null));
        // user password
        user.put(KEY_PASSWORD, pref.getString(KEY_PASSWORD, null));
        // user type
        user.put(KEY_LOGIN_USER, pref.getString(KEY_LOGIN_USER, null));

        return user;
    }

    /**
     * Clear session details
     */
    public void logoutUser() {
        // Clearing all data from Shared Preferences
        editor.clear();

        editor.commit();

        // After logout redirect user to the home activity
        Intent i = new Intent(_context, N_HomeActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Add new Flag to start new Activity
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        _context.startActivity(i);

    }

    /**
     * Quick check for login *
     */
    // Get Login State
    public boolean isUserLoggedIn() {
        return pref.getBoolean(IS_USER_LOGIN, false);
    }
}
