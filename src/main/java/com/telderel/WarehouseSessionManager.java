package com.telderel;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.bribetor.home.N_HomeActivity;

import java.util.HashMap;

public class WarehouseSessionManager {

    // Shared Preferences reference
    SharedPreferences pref;

    // Editor reference for Shared preferences
    SharedPreferences.Editor editor;

    // Context
    Context _context;

    // Shared pref mode
    int PRIVATE_MOD = 0;

    // Sharedpref file name
    private static final String PREFER_NAME = "WAREHOUSE LOGIN DRUG INFO";

    // All Shared Preferences Keys
    private static final String IS_USER_LOGIN = "IsUserLoggedIn";

    public static final String KEY_LOGIN_USER = "user_type";
    public static final String KEY_USERID = "user_id";
    public static final String KEY_WHID = "wh_id";
    public static final String KEY_WHNAME = "wh_name";

    public static final String KEY_PASSWORD = "password";

    // Constructor
    public WarehouseSessionManager(Context context){
        this._context = context;
        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MOD);
        editor = pref.edit();
    }


    public void createUserLoginSession(String userName,String password,String userType,String wh_Id,String wh_Name){

        editor.putBoolean(IS_USER_LOGIN, true);

        editor.putString(KEY_USERID, userName);

        editor.putString(KEY_PASSWORD, password);
        editor.putString(KEY_LOGIN_USER, userType);
        editor.putString(KEY_WHID, wh_Id);
        editor.putString(KEY_WHNAME, wh_Name);

        // commit changes
        editor.commit();
    }


    public boolean checkLogin(){
        // Check login status
        if(!this.isUserLoggedIn()){

            Intent i = new Intent(_context, N_HomeActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            _context.startActivity(i);

            return true;
        }
        return false;
    }


    public HashMap<String, String> getUserDetails(){
        HashMap<String, String> user = new HashMap<String, String>();
        // user id
        user.put(KEY_USERID, pref.getString(KEY_USERID, null));
        // user password
        user.put(KEY_PASSWORD, pref.getString(KEY_PASSWORD, null));
        user.put(KEY_LOGIN_USER, pref.getString(KEY_LOGIN_USER, null));
        user.put(KEY_WHID, pref.getString(KEY_WHID, null));
        user.put(KEY_WHNAME, pref.getString(KEY_WHNAME, null));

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
