/*
 * Calls WebService_.checkSupplierAfterLogin with the given financial-year value and the
 * "GetFinYear" operation on a background thread. A non-cancellable progress dialog opens in
 * onPreExecute and closes in onPostExecute.
 */
package com;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.evdazo.WebService_;

public class AsyncTaskSupplierFinceYear extends AsyncTask<String, String, String> {
    String TAG = "SUPPLIER LOGIN";
    String Editfince, strfince = null;
    Context context;
    ProgressDialog progressDialog;

    /**
     * context must not be null, because onPreExecute builds the progress dialog from it with no
     * check.
     */
    public AsyncTaskSupplierFinceYear(Context context, String finceyear) {
        this.Editfince = finceyear;
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setTitle("Welcome");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();

    }

    @Override
    protected String doInBackground(String... params) {
        WebService_.checkSupplierAfterLogin(Editfince, "GetFinYear");
        Log.d("Supplier Login", String.valueOf(strfince));

        // Whatever this returns becomes the result argument that onPostExecute receives on the
        // main thread.
        return strfince;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

    }


}
