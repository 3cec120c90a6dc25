/*
 * Dashboard of one supplier PO. onCreate reads four intent extras into fields, puts the PO name in
 * the title line and wires five buttons to onClick. Each click builds the matching pane fragment
 * from the same four fields and passes it to BackOnlyScreen.show, which highlights the clicked
 * button and replaces the holder's content. onCreate calls onClick on the first button itself, so
 * the abstract pane shows first.
 */
package com.cydenex.purchaseorder.podashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cydenex.purchaseorder.absractdetails.POAbstractInfoFragment;
import com.cydenex.purchaseorder.distributiondetails.PODistributionInfoFragment;
import com.cydenex.purchaseorder.inwardsdetails.POInwardInfoFragment;
import com.cydenex.purchaseorder.popayment.POPaymentInfoFragment;
import com.cydenex.purchaseorder.sanctindetails.POSanctionFragment;
import com.galvodor.edl_cgms.BackOnlyScreen;
import com.galvodor.edl_cgms.R;

/**
 * A supplier's PO (extras POID, PONAME, FINYEAR, SUID): five buttons swap the PO's abstract,
 * distribution, inwards, sanction and payment panes into the holder.
 */
public class SupplierPODashboardActivity extends FragmentActivity implements View.OnClickListener {
    private Button[] buttons;
    /**
     * Set once in onCreate and passed to every pane, so every pane works on the same PO. An extra
     * missing from the intent leaves its field null.
     */
    private String strPoId, strPoName, strFinYear, strSuId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplier_podashboard);
        BackOnlyScreen.header(this);
        strPoId = getIntent().getStringExtra("POID");
        strPoName = getIntent().getStringExtra("PONAME");
        strFinYear = getIntent().getStringExtra("FINYEAR");
        strSuId = getIntent().getStringExtra("SUID");
        ((TextView) findViewById(R.id.tvPODashboardName)).setText("PO No: " + strPoName);
        buttons = new Button[]{(Button) findViewById(R.id.purchase), (Button) findViewById(R.id.Distribution),
                (Button) findViewById(R.id.inwards), (Button) findViewById(R.id.Sanction), (Button) findViewById(R.id.Payments)};
        for (Button b : buttons) {
            b.setOnClickListener(this);
        }
        // Must come after the buttons are built and the extras are read, since onClick uses both.
        onClick(buttons[0]);
    }

    @Override
    public void onClick(View v) {
        Fragment fragment;
        // Buttons are matched by their position in the array built in onCreate. The first button,
        // or any other view, gets the abstract pane, and each tap builds a fresh fragment.
        if (v == buttons[1]) {
            fragment = new PODistributionInfoFragment(strPoId, strPoName, strFinYear, strSuId);
        } else if (v == buttons[2]) {
            fragment = new POInwardInfoFragment(strPoId, strPoName, strFinYear, strSuId);
        } else if (v == buttons[3]) {
            fragment = new POSanctionFragment(strPoId, strPoName, strFinYear, strSuId);
        } else if (v == buttons[4]) {
            fragment = new POPaymentInfoFragment(strPoId, strPoName, strFinYear, strSuId);
        } else {
            fragment = new POAbstractInfoFragment(strPoId, strPoName, strFinYear, strSuId);
        }
        BackOnlyScreen.show(this, buttons, v, R.id.linearPOQCLoad, fragment);
    }
}
