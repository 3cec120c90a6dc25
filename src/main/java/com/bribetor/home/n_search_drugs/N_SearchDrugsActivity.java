/*
 * Public drug search with the back-only header and three buttons. Each tap passes the button
 * array, the clicked view and a new fragment to BackOnlyScreen.show, which highlights the clicked
 * button and replaces the holder's content. onCreate calls onClick on the first button itself, so
 * the by-category fragment shows on opening.
 */
package com.bribetor.home.n_search_drugs;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.galvodor.edl_cgms.BackOnlyScreen;
import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms_fragment.SearchByCategoryFragment;
import com.galvodor.edl_cgms_fragment.SearchByCodeFragment;
import com.galvodor.edl_cgms_fragment.SearchByNameFragment;

/**
 * Public "Search Drugs": By Category / By Code / By Name swap their fragment into the holder.
 */
public class N_SearchDrugsActivity extends FragmentActivity implements View.OnClickListener {
    private Button[] buttons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_n__search_drugs);
        BackOnlyScreen.header(this);
        buttons = new Button[]{(Button) findViewById(R.id.btnSearchByCategory), (Button) findViewById(R.id.btnSearchByCode),
                (Button) findViewById(R.id.btnSearchByName)};
        for (Button b : buttons) {
            b.setOnClickListener(this);
        }
        onClick(buttons[0]);
    }

    @Override
    public void onClick(View v) {
        // The second button gives by code and the third gives by name. The first button, or any
        // view not in the array, falls through to by category, so the button order in onCreate
        // must match this chain.
        BackOnlyScreen.show(this, buttons, v, R.id.layoutSearchDrugHolder, v == buttons[1] ? new SearchByCodeFragment()
                : v == buttons[2] ? new SearchByNameFragment() : new SearchByCategoryFragment());
    }
}
