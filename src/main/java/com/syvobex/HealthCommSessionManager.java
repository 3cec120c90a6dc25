package com.syvobex;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.bribetor.home.N_HomeActivity;

import java.util.HashMap;

public class HealthCommSessionManager {
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;
    int PRIVATE_MOD=0;
    private static final String PREFER_NAME = "HEALTH COMM LOGIN DRUG INFO";
    private static final String IS_USER_LOGIN = "IsUserLoggedIn";
    public static final String KEY_USERID = "user_id";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_LOGIN_USER="user_type";
    public HealthCommSessionManager(Context context){
        this._context=context;
        pref =_context.getSharedPreferences(PREFER_NAME,PRIVATE_MOD);
        editor = pref.edit();
    }

    public void createUserLoginSession(String user_id, String strUserName, String strUserPassword){
        editor.putBoolean(IS_USER_LOGIN, true);
        editor.putString(KEY_USERID, user_id);
        editor.putString(KEY_PASSWORD, strUserName);
        editor.putString(KEY_LOGIN_USER, strUserPassword);

        // commit changes
        editor.commit();
    }
    /**
     * Check login method wil check user login status
     * If false it will redirect user to login page
     * Else won't do anything
     * */
    public boolean checkLogin(){
        // Check login status
        if(!this.isUserLoggedIn()){
            // user is not logged in redirect him to Login Activity
            Intent i = new Intent(_context,N_HomeActivity.class);
            // Closing all the Activities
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
     * */
    public HashMap<String, String> getUserDetails(){

        //Use hashmap to store user credentials
        HashMap<String, String> user = new HashMap<String, String>();
        // user name
        user.put(KEY_USERID, pref.getString(KEY_USERID, null));
        user.put(KEY_PASSWORD, pref.getString(KEY_PASSWORD, null));
        user.put(KEY_LOGIN_USER, pref.getString(KEY_LOGIN_USER, null));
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

        // After logout redirect user to the home activity
        Intent i = new Intent(_context, N_HomeActivity.class);
        // Closing all the Activities
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Add new Flag to start new Activity
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Starting home activity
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
