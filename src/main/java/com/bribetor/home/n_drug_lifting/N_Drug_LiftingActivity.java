/*
 * Public drug-lifting screen with the back-only header and two buttons. Each tap hands
 * BackOnlyScreen.show the button array, the clicked view and a newly built fragment; show marks
 * that button selected and replaces the holder's content with the fragment. onCreate ends by
 * calling onClick on the first button itself, so the by-code fragment is on screen before any tap.
 */
package com.bribetor.home.n_drug_lifting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.galvodor.edl_cgms.BackOnlyScreen;
import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms_fragment.IssuByCodeFragment;
import com.galvodor.edl_cgms_fragment.IssueByNameFragment;

/**
 * Public "Drug Lifting": By Code / By Name swap their fragment into the holder.
 */
public class N_Drug_LiftingActivity extends FragmentActivity implements View.OnClickListener {
    private Button[] buttons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_n__drug__lifting);
        BackOnlyScreen.header(this);
        buttons = new Button[]{(Button) findViewById(R.id.btnIssueDrugCode), (Button) findViewById(R.id.btnIssueDrugName)};
        for (Button b : buttons) {
            b.setOnClickListener(this);
        }
        onClick(buttons[0]);
    }

    @Override
    public void onClick(View v) {
        // Only the second button picks the by-name fragment; the first button, or any other view,
        // gets by code.
        BackOnlyScreen.show(this, buttons, v, R.id.layoutDrugLiftingHolder,
                v == buttons[1] ? new IssueByNameFragment() : new IssuByCodeFragment());
    }
}
