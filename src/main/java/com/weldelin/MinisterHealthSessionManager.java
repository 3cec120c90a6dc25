/*
 * Keeps a login session in a private SharedPreferences file: a flag plus three strings, written
 * together by createUserLoginSession, read back as a map by getUserDetails, and wiped by
 * logoutUser, which then opens the home screen. checkLogin and isUserLoggedIn read only the flag,
 * so a session counts as active exactly while that flag is true.
 */
package com.weldelin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.galvodor.edl_cgms.HomeActivity;

import java.util.HashMap;

public class MinisterHealthSessionManager
{
	SharedPreferences pref;
	SharedPreferences.Editor editor;
	Context _context;
	/**
	 * 0 is the value of Context.MODE_PRIVATE, so only this app can read the file.
	 */
	int PRIVATE_MOD = 0;
	private static final String PREFER_NAME = "MINISTER HEALTH LOGIN DRUG INFO";
	private static final String IS_USER_LOGIN = "IsUserLoggedIn";
	public static final String KEY_USERID = "user_id";
	public static final String KEY_PASSWORD = "password";
	public static final String KEY_LOGIN_USER="user_type";
	public MinisterHealthSessionManager(Context context)
	{
		this._context = context;
		pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MOD);
		editor = pref.edit();
	}
	public void createUserLoginSession(String strmail, String str_pass,String strLogin)
	{
		//Store Login value as True
		editor.putBoolean(IS_USER_LOGIN, true);
		
		editor.putString(KEY_USERID,strmail);
		editor.putString(KEY_PASSWORD,str_pass);
		editor.putString(KEY_LOGIN_USER, strLogin);
		// commit writes synchronously, so the values are stored before the caller moves on.
		editor.commit();// commit changes		
	}
	public boolean checkLogin()
	{
		if (!this.isUserLoggedIn())
		{
			Intent i = new Intent(_context, HomeActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			_context.startActivity(i);
			// True means no session existed and the home screen was started; false means the
			// caller may carry on.
			return true;
		}
		return false;
	}
	public HashMap<String, String> getUserDetails()
	{
		HashMap<String, String> user = new HashMap<String, String>();
		// Keys that were never written come back as null entries, for example after logoutUser has
		// cleared the file.
		user.put(KEY_USERID, pref.getString(KEY_USERID, null));
		user.put(KEY_PASSWORD, pref.getString(KEY_PASSWORD, null));
		user.put(KEY_LOGIN_USER, pref.getString(KEY_LOGIN_USER, null));
		return user;
	}
	public void logoutUser()
	{
		// Clearing also removes the login flag, so isUserLoggedIn reads false afterwards.
		editor.clear();
		editor.commit();
		Intent i = new Intent(_context, HomeActivity.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		_context.startActivity(i);
	}
	public boolean isUserLoggedIn()
	{
		return pref.getBoolean(IS_USER_LOGIN, false);
	}
}
