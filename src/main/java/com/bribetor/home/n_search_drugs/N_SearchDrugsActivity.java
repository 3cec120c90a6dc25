package com.bribetor.home.n_search_drugs;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms_fragment.SearchByCategoryFragment;
import com.galvodor.edl_cgms_fragment.SearchByCodeFragment;
import com.galvodor.edl_cgms_fragment.SearchByNameFragment;

/**
 * Public "Search Drugs": By Category / By Code / By Name swap their fragment into the holder.
 */
public class N_SearchDrugsActivity extends FragmentActivity implements View.OnClickListener {
    private Button btnSearchByCategory, btnSearchByCode, btnSearchByName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_n__search_drugs);
        headerNavigation();
        btnSearchByCategory = (Button) findViewById(R.id.btnSearchByCategory);
        btnSearchByCode = (Button) findViewById(R.id.btnSearchByCode);
        btnSearchByName = (Button) findViewById(R.id.btnSearchByName);
        btnSearchByCategory.setOnClickListener(this);
        btnSearchByCode.setOnClickListener(this);
        btnSearchByName.setOnClickListener(this);
        onClick(btnSearchByCategory);
    }

    @Override
    public void onClick(View v) {
        Fragment fragment = v == btnSearchByCode ? new SearchByCodeFragment()
                : v == btnSearchByName ? new SearchByNameFragment() : new SearchByCategoryFragment();
        for (Button b : new Button[]{btnSearchByCategory, btnSearchByCode, btnSearchByName}) {
            b.setBackgroundResource(b == v ? R.drawable.custom_button_green_selected : R.drawable.custom_button_green);
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.layoutSearchDrugHolder, fragment).commit();
    }

    public void headerNavigation() {
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_green)));
        getActionBar().setCustomView(getLayoutInflater().inflate(R.layout.header_back_only, null));
        ((ImageButton) findViewById(R.id.imgBackBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
