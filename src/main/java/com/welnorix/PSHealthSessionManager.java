package com.welnorix;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.bribetor.home.N_HomeActivity;

import java.util.HashMap;

public class PSHealthSessionManager {

    SharedPreferences pref;

    // Editor for Shared preferences
    SharedPreferences.Editor editor;

    // Context
    Context _context;

    // Shared pref mode
    int PRIVATE_MOD = 0;

    // Shared preferences file name
    private static final String PREFER_NAME = "PS HEALTH LOGIN DRUG INFO";

    private static final String IS_USER_LOGIN = "IsUserLoggedIn";

    public static final String KEY_USERID = "user_id";

    public static final String KEY_PASSWORD = "password";

    public static final String KEY_LOGIN_USER = "user_type";




    public PSHealthSessionManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MOD);
        editor = pref.edit();
    }

    /**
     * Create login session with user id, password and user type
     * */
    public void createUserLoginSession(String user_id, String password,String UserType) {

        editor.putBoolean(IS_USER_LOGIN, true);

        editor.putString(KEY_USERID, user_id);

        editor.putString(KEY_PASSWORD, password);

        editor.putString(KEY_LOGIN_USER, UserType);


        editor.commit();
    }

    /**
     * Check login method wil check user login status
     * If false it will redirect the user
     * Else won't do anything
     * */
    public boolean checkLogin() {
        // Check login status
        if (!this.isUserLoggedIn()) {
            Intent i = new Intent(_context, N_HomeActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            _context.startActivity(i);
            return true;
        }
        return false;
    }

    /**
     * Get stored session data
     * */
    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<String, String>();

        user.put(KEY_USERID, pref.getString(KEY_USERID, null));

        user.put(KEY_PASSWORD, pref.getString(KEY_PASSWORD, null));

        user.put(KEY_LOGIN_USER, pref.getString(KEY_LOGIN_USER, null));

        return user;
    }

    /**
     * Clear session details
     * */
    public void logoutUser() {
        // Clearing all data from Shared Preferences
        editor.clear();
        editor.commit();

        // After logout redirect user to the home screen
        Intent i = new Intent(_context, N_HomeActivity.class);
        // Closing all the Activities
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Add new Flag to start new Activity
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        _context.startActivity(i);
    }

    /**
     * Quick check for login
     * **/
    // Get Login State
    public boolean isUserLoggedIn() {
        return pref.getBoolean(IS_USER_LOGIN, false);
    }

}
