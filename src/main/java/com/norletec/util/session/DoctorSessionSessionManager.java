/*
 * Keeps a doctor login in the SharedPreferences file "DOCTOR LOGIN". createUserLoginSession writes
 * a logged-in flag and four strings in one commit. getUserDetails reads the four strings back,
 * with null for any that are absent. checkLogin and logoutUser both send the user to
 * N_HomeActivity, and logoutUser first clears the whole file.
 */
package com.norletec.util.session;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.norletec.dashboard.DoctorDashboardActivity;
import com.bribetor.home.N_HomeActivity;

import java.util.HashMap;

public class DoctorSessionSessionManager {

    SharedPreferences pref;
    SharedPreferences.Editor editor;
    Context _context;

    /**
     * Zero is the value of Context.MODE_PRIVATE.
     */
    int PRIVATE_MOD = 0;

    private static final String PREFER_NAME = "DOCTOR LOGIN";

    private static final String IS_USER_LOGIN = "IsUserLoggedIn";

    public static final String KEY_FACID = "facID";
    public static final String KEY_FACNAME = "fac_name";
    public static final String KEY_DISTRICT_ID = "districtID";
    public static final String KEY_DOCNAME = "key_doc_name";

    public DoctorSessionSessionManager(Context context) {

        this._context = context;

        pref = _context.getSharedPreferences(PREFER_NAME, PRIVATE_MOD);
        // A single editor is reused for every write made through this instance.
        editor = pref.edit();

    }

    public void createUserLoginSession(String faciliy_id, String facility_name,String userName,String districtId) {

        editor.putBoolean(IS_USER_LOGIN, true);
        editor.putString(KEY_FACID, faciliy_id);
        editor.putString(KEY_FACNAME, facility_name);
        editor.putString(KEY_DOCNAME, userName);
        editor.putString(KEY_DISTRICT_ID, districtId);

        // commit writes synchronously before the method returns.
        editor.commit();
    }

    /**
     * Returns true only when the user is not logged in and the redirect to N_HomeActivity has been
     * started.
     */
    public boolean checkLogin() {

        if (!this.isUserLoggedIn()) {

            Intent i = new Intent(_context, N_HomeActivity.class);

            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // NEW_TASK lets startActivity work when _context is not an Activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            _context.startActivity(i);

            return true;
        }
        return false;

    }

    public HashMap<String, String> getUserDetails() {

        HashMap<String, String> hashMap = new HashMap<>();

        hashMap.put(KEY_FACID, pref.getString(KEY_FACID, null));
        hashMap.put(KEY_FACNAME, pref.getString(KEY_FACNAME, null));
        hashMap.put(KEY_DISTRICT_ID, pref.getString(KEY_DISTRICT_ID, null));
        hashMap.put(KEY_DOCNAME, pref.getString(KEY_DOCNAME, null));

        return hashMap;
    }

    public void logoutUser() {

        // Removes every key, including the login flag, so isUserLoggedIn is false afterwards.
        editor.clear();
        editor.commit();

        Intent intent = new Intent(_context, N_HomeActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        _context.startActivity(intent);

    }

    public boolean isUserLoggedIn() {
        return pref.getBoolean(IS_USER_LOGIN, false);
    }
}
