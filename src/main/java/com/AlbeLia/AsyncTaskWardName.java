/*
 * Fetches a ward name from WebService on a background thread while a non-cancellable progress
 * dialog is shown. The response is kept in strResponse, logged, and handed to onPostExecute as the
 * task result, which then closes the dialog.
 */
package com.AlbeLia;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.fendefen.WebService;

public class AsyncTaskWardName extends AsyncTask {

    private Context context;

    private String strResponse;
    private ProgressDialog pDialog;

    /**
     * With this constructor, context stays null, so the task runs without any progress dialog.
     */
    public AsyncTaskWardName() {
    }

    public AsyncTaskWardName(Context context) {
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        if (context == null) {
            return;
        }
        pDialog = new ProgressDialog(context);
        pDialog.setTitle("Retrieving Ward Name");
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(false);
        pDialog.setIndeterminate(false);
        pDialog.show();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        strResponse = WebService.getWardName("", "");
        Log.d("Ward Name", strResponse);
        return strResponse;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // The null check covers tasks built without a context, where onPreExecute returned before
        // creating a dialog.
        if (pDialog != null) {
            pDialog.dismiss();
        }
    }
}
