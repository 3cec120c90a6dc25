package com.cgmsc_backgroundjobs;

import android.content.Context;
import android.os.AsyncTask;

import com.evdazo.WebService_;

/**
 * Fetches the PO-execution drug categories: records "id#name" joined by '$', or "WSFAIL".
 */
public class AsyncDrugCategoryPOE extends AsyncTask<String, String, String> {
    Context context;

    public AsyncDrugCategoryPOE(Context context) {
        this.context = context;
    }

    @Override
    protected String doInBackground(String... params) {
        return WebService_.getItemPOECategory("GetPOECategory");
    }
}
