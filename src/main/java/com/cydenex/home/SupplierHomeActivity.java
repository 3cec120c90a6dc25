/*
 * Supplier home: reads the supplier's session and writes two header lines from it. It then builds
 * four HelperHome tiles and lays them out in a grid through SupplierMnuAdapter, which reads each
 * tile's id to decide what a tap does.
 */
package com.cydenex.home;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.home.HelperHome;
import com.cydenex.util.SupplierSessionManager;
import com.galvodor.edl_cgms.BackOnlyScreen;
import com.galvodor.edl_cgms.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Supplier home: the supplier's name and id from the session over a grid of menu tiles. The ids
 * select SupplierMnuAdapter's action: 0 PO details, 1 live tenders, 2 search drugs or
 * subscribed-item tenders, 3 logout.
 */
public class SupplierHomeActivity extends Activity {
    private ArrayList<HelperHome> aryListSupplierMnu = new ArrayList<HelperHome>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_home);
        BackOnlyScreen.header(this);
        // The name line is taken from the session map's "password" entry and the id line from
        // "user_id". A missing key shows as the text null, since string concatenation prints null
        // that way.
        HashMap<String, String> user = new SupplierSessionManager(this).getUserDetails();
        ((TextView) findViewById(R.id.tvSupplierName)).setText("Supplier : " + user.get("password"));
        ((TextView) findViewById(R.id.tvSupplierId)).setText(" Id:" + user.get("user_id"));
        // Ids run "0" to "3" in grid order. Changing an id changes which adapter action that tile
        // runs, not just its place.
        aryListSupplierMnu.add(new HelperHome("0", "PO Details", R.drawable.icp_cgmsc_dashboard_n));
        aryListSupplierMnu.add(new HelperHome("1", "Live Tenders", R.drawable.ic_n_cgmsc_tender_status));
        aryListSupplierMnu.add(new HelperHome("2", "Search Drugs", R.drawable.ico_search));
        aryListSupplierMnu.add(new HelperHome("3", "Logout", R.drawable.ic_cgmsc_logout_na));
        RecyclerView recylerMenuSupplier = (RecyclerView) findViewById(R.id.recylerMenuSupplier);
        // Four columns, so the four tiles sit in one row.
        recylerMenuSupplier.setLayoutManager(new GridLayoutManager(this, 4));
        recylerMenuSupplier.setAdapter(new SupplierMnuAdapter(this, aryListSupplierMnu));
    }
}
