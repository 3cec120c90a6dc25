package com.galvodor.edl_cgms;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.bribetor.home.N_HomeActivity;

import java.util.HashMap;

/**
 * Keeps the facility login in one preferences file. Every instance opens the same file, so a login
 * stored through one instance is seen by all the others.
 */
public class UserSessionManager {
	// Shared Preferences
	SharedPreferences pref;

	// Editor for Shared preferences
	SharedPreferences.Editor editor;

	// Context
	Context _context;

	// Shared pref mode
	int PRIVATE_MOD = 0;

	// Sharedpref file name
	private static final String PREFER_NAME = "CGMSC DRUG INFO";

	// All Shared Preferences Keys
	private static final String IS_USER_LOGIN = "IsUserLoggedIn";

	// Facility and district keys (public to access from outside)
	public static final String KEY_FACILITES_NAME = "facilites";
	/**
	 * These keys are public so callers can read values out of the map that getUserDetails returns.
	 */
	public static final String KEY_FACILITES_ID = "facilites_id";
	public static final String KEY_FAC_NHM_ID = "facilites_hhm_id";
	public static final String KEY_DISTRICT_ID = "district_id";
	public static final String KEY_DISTRICT = "district_name";

	// Constructor
	public UserSessionManager(Context context) {
		this._context = context;
		// Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
		pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MOD);
		// One editor lasts for the object's life. Puts made through it stay pending until commit,
		// which is why both the login method and logout end with commit.
		editor = pref.edit();
	}

	/**
	 * Create login session
	 * */
	public void createUserLoginSessionFacility( String facilities,
			String faciliti_id, String faciliti_nhm_id, String district,
			String district_id) {
		// Storing login value as TRUE
		editor.putBoolean(IS_USER_LOGIN, true);

		// Storing facility name in pref
		editor.putString(KEY_FACILITES_NAME, facilities);

		// Storing facility id in pref
		editor.putString(KEY_FACILITES_ID, faciliti_id);

		// Storing facility NHM id in pref
		editor.putString(KEY_FAC_NHM_ID, faciliti_nhm_id);

		// Storing district id in pref
		editor.putString(KEY_DISTRICT_ID, district_id);

		// Storing district name in pref
		editor.putString(KEY_DISTRICT, district);
		// commit changes
		editor.commit();
	}

	/**
	 * Checks the user login status; if not logged in, starts a new activity
	 * and returns true, otherwise returns false
	 * */
	public boolean checkLogin() {
		// Check login status
		if (!this.isUserFacilityLoggedIn()) {

			Intent i = new Intent(_context, N_HomeActivity.class);

			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			// Add new Flag to start new Activity
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			_context.startActivity(i);

			// Returns true when a redirect was started, so the caller can skip its own setup.
			return true;
		}
		return false;
	}

	/**
	 * Get stored session data
	 * */
	public HashMap<String, String> getUserDetails() {
		// A key that was never stored maps to null rather than being left out, so the map always
		// holds all five keys.
		HashMap<String, String> user = new HashMap<String, String>();
		// facility name
		user.put(KEY_FACILITES_NAME, pref.getString(KEY_FACILITES_NAME, null));

		// facility id
		user.put(KEY_FACILITES_ID, pref.getString(KEY_FACILITES_ID, null));		
		
		user.put(KEY_FAC_NHM_ID, pref.getString(KEY_FAC_NHM_ID, null));

		user.put(KEY_DISTRICT_ID, pref.getString(KEY_DISTRICT_ID, null));

		user.put(KEY_DISTRICT, pref.getString(KEY_DISTRICT, null));

		// return user
		return user;
	}

	/**
	 * Clear session details
	 * */
	public void logoutUser() {
		// Clearing all data from Shared Preferences
		editor.clear();
		// commit writes synchronously, so the cleared file, including the login flag, is on disk
		// before the home screen starts.
		editor.commit();

		// After logout redirect user to the home screen
		Intent i = new Intent(_context, N_HomeActivity.class);

		// The screen passes the application context here. Starting an activity from a context that
		// is not an activity needs FLAG_ACTIVITY_NEW_TASK.
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		// Add new Flag to start new Activity
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		// Starting home Activity
		_context.startActivity(i);
	}

	/**
	 * Quick check for login
	 **/
	// Get Login State
	public boolean isUserFacilityLoggedIn() {
		// Defaults to false, so a fresh install or a cleared file counts as logged out.
		return pref.getBoolean(IS_USER_LOGIN, false);
	}
}
