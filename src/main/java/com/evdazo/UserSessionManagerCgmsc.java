package com.evdazo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.bribetor.home.N_HomeActivity;

import java.util.HashMap;

public class UserSessionManagerCgmsc {


    // Shared Preferences
    SharedPreferences pref;

    // Editor for Shared preferences
    SharedPreferences.Editor editor;

    // Context
    Context _context;

    // Shared pref mode
    int PRIVATE_MOD = 0;

    // Sharedpref file name
    private static final String PREFER_NAME = "CGMSC LOGIN DRUG INFO";

    // All Shared Preferences Keys
    private static final String IS_USER_LOGIN = "IsUserLoggedIn";

    // User type (make variable public to access from outside)
    public static final String KEY_LOGIN_USER = "user_type";

    // Email address (make variable public to access from outside)
    public static final String KEY_EMAILID = "email_id";

    // Password (make variable public to access from outside)
    public static final String KEY_PASSWORD = "password";


    // Constructor
    public UserSessionManagerCgmsc(Context context){
        this._context = context;
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MOD);
        editor = pref.edit();
    }

    /**
     * Create login session
     * */
    public void createUserLoginSession(String emailId, String password,String login_user){
        // Storing login value as TRUE
        editor.putBoolean(IS_USER_LOGIN, true);

        // Storing email in pref
        editor.putString(KEY_EMAILID, emailId);

        // Storing password in pref
        editor.putString(KEY_PASSWORD, password);

        editor.putString(KEY_LOGIN_USER,login_user);
        // commit changes
        editor.commit();
    }

    /**
     * Check login method will check user login status
     * If false it will start a new activity intent and return true
     * Else won't do anything and return false
     * */
    public boolean checkLogin(){
        // Check login status
        if(!this.isUserLoggedIn()){

            // user is not logged in
            Intent intent = new Intent(_context, N_HomeActivity.class);

            // Closing all the Activities
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // Add new Flag to start new Activity
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            _context.startActivity(intent);


            return true;
        }
        return false;
    }



    /**
     * Get stored session data
     * */
    public HashMap<String, String> getUserDetails(){

        //Use hashmap to store user credentials
        HashMap<String, String> user = new HashMap<String, String>();

        // user email id
        user.put(KEY_EMAILID, pref.getString(KEY_EMAILID, null));

        // user password key
        user.put(KEY_PASSWORD, pref.getString(KEY_PASSWORD, null));

        user.put(KEY_LOGIN_USER,pref.getString(KEY_LOGIN_USER,null));

        // return user
        return user;
    }

    /**
     * Clear session details
     * */
    public void logoutUser(){
        // Clearing all user data from Shared Preferences
        editor.clear();
        editor.commit();

        // After logout redirect user to the home screen
        Intent i = new Intent(_context, N_HomeActivity.class);
        // Closing all the Activities
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Add new Flag to start new Activity
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


        // Starting home Activity
        _context.startActivity(i);
    }

    /**
     * Quick check for login
     * **/
    // Get Login State
    public boolean isUserLoggedIn(){
        return pref.getBoolean(IS_USER_LOGIN, false);
    }
}
