package com.norletec.dashboard;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentActivity;

import com.galvodor.edl_cgms.R;
import com.norletec.login.DoctorLoginFragment;
import com.norletec.registration.DoctorRegistrationFragment;

/**
 * Doctors' entry: Login / Register swap the login and registration fragments into the holder.
 */
public class DoctorDashboardActivity extends FragmentActivity implements View.OnClickListener {
    private Button btnDoctorLoginTab, btnDoctorRegisterTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_dashboard);
        headerNavigation();
        btnDoctorLoginTab = (Button) findViewById(R.id.btnDoctorLoginTab);
        btnDoctorRegisterTab = (Button) findViewById(R.id.btnDoctorRegisterTab);
        btnDoctorLoginTab.setOnClickListener(this);
        btnDoctorRegisterTab.setOnClickListener(this);
        onClick(btnDoctorLoginTab);
    }

    @Override
    public void onClick(View v) {
        btnDoctorLoginTab.setBackgroundResource(v == btnDoctorLoginTab ? R.drawable.custom_button_green_selected : R.drawable.custom_button_green);
        btnDoctorRegisterTab.setBackgroundResource(v == btnDoctorRegisterTab ? R.drawable.custom_button_green_selected : R.drawable.custom_button_green);
        getSupportFragmentManager().beginTransaction().replace(R.id.layoutDoctorHolder,
                v == btnDoctorRegisterTab ? new DoctorRegistrationFragment() : new DoctorLoginFragment()).commit();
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
