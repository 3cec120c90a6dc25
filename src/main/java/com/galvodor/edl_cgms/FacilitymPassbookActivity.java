/*
 * Shows the activity_facilitym_passbook layout and does nothing else.
 */
package com.galvodor.edl_cgms;

import android.app.Activity;
import android.os.Bundle;

public class FacilitymPassbookActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facilitym_passbook);
    }

}
