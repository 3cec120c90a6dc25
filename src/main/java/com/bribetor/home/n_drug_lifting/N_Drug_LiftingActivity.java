package com.bribetor.home.n_drug_lifting;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvodor.edl_cgms.R;
import com.galvodor.edl_cgms_fragment.IssuByCodeFragment;
import com.galvodor.edl_cgms_fragment.IssueByNameFragment;

/**
 * Public "Drug Lifting": By Code / By Name swap their fragment into the holder.
 */
public class N_Drug_LiftingActivity extends FragmentActivity implements View.OnClickListener {
    private Button btnIssueDrugCode, btnIssueDrugName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_n__drug__lifting);
        headerNavigation();
        btnIssueDrugCode = (Button) findViewById(R.id.btnIssueDrugCode);
        btnIssueDrugName = (Button) findViewById(R.id.btnIssueDrugName);
        btnIssueDrugCode.setOnClickListener(this);
        btnIssueDrugName.setOnClickListener(this);
        onClick(btnIssueDrugCode);
    }

    @Override
    public void onClick(View v) {
        Fragment fragment = v == btnIssueDrugName ? new IssueByNameFragment() : new IssuByCodeFragment();
        btnIssueDrugCode.setBackgroundResource(v == btnIssueDrugCode ? R.drawable.custom_button_green_selected : R.drawable.custom_button_green);
        btnIssueDrugName.setBackgroundResource(v == btnIssueDrugName ? R.drawable.custom_button_green_selected : R.drawable.custom_button_green);
        getSupportFragmentManager().beginTransaction().replace(R.id.layoutDrugLiftingHolder, fragment).commit();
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
