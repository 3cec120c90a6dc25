package com.obtabex;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.bribetor.home.N_HomeActivity;

import java.util.HashMap;

/**
 * DRUG INFO HEALTH DHS Session.
 */

public class DhsHealthSessionManager {
    // Shared Preferences
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;
    // Shared pref mode
    int PRIVATE_MOD = 0;
    // Shared pref file name
    private static final String PREFER_NAME = "HEALTH DHS LOGIN DRUG INFO";
    private static final String IS_USER_LOGIN = "IsUserLoggedIn";
    public static final String KEY_USERID = "user_id";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_LOGIN_USER = "user_type";

    // Constructor
    public DhsHealthSessionManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MOD);
        editor = pref.edit();
    }
    /**
     * Create login session
     */
    public void createUserLoginSession(String userId, String pwd,String login_user_type) {
        // Storing login value as TRUE
        editor.putBoolean(IS_USER_LOGIN, true);
        // Storing user details in pref
        editor.putString(KEY_USERID, userId);
        editor.putString(KEY_PASSWORD, pwd);
        editor.putString(KEY_LOGIN_USER,login_user_type);
        // commit changes
        editor.commit();
    }

    /**
     * Check login method wil check user login status If false it will redirect
     * user to login page Else won't do anything
     */
    public boolean checkLogin() {

        if (!this.isUserLoggedIn()) {
            // user is not logged in redirect him to Login Activity
            Intent i = new Intent(_context, N_HomeActivity.class);
            // Closing all the Activities from stack
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Add new Flag to start new Activity
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Staring Login Activity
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
        // user id
        user.put(KEY_USERID, pref.getString(KEY_USERID, null));
        // password
        user.put(KEY_PASSWORD, pref.getString(KEY_PASSWORD, null));
        // user_type
        user.put(KEY_LOGIN_USER,pref.getString(KEY_LOGIN_USER,null));
        // return user
        return user;
    }

    /**
     * Clear session details
     */
    public void logoutUser() {
        // Clearing all user data from Shared Preferences
        editor.clear();
        editor.commit();

        Intent i = new Intent(_context, N_HomeActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        _context.startActivity(i);

    }

    /**
     * Quick check for login ** Get Login State
     */
    public boolean isUserLoggedIn() {
        return pref.getBoolean(IS_USER_LOGIN, false);

    }


}
