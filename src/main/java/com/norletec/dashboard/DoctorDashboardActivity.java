/*
 * Doctors' entry screen with the back-only header and two buttons. Each tap passes the button
 * array, the clicked view and a new fragment to BackOnlyScreen.show, which highlights that button
 * and replaces the holder's content. onCreate calls onClick on the first button itself, so the
 * login fragment shows on opening.
 */
package com.norletec.dashboard;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import com.galvodor.edl_cgms.BackOnlyScreen;
import com.galvodor.edl_cgms.R;
import com.norletec.login.DoctorLoginFragment;
import com.norletec.registration.DoctorRegistrationFragment;

/**
 * Doctors' entry: Login / Register swap the login and registration fragments into the holder.
 */
public class DoctorDashboardActivity extends FragmentActivity implements View.OnClickListener {
    private Button[] buttons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_dashboard);
        BackOnlyScreen.header(this);
        buttons = new Button[]{(Button) findViewById(R.id.btnDoctorLoginTab), (Button) findViewById(R.id.btnDoctorRegisterTab)};
        for (Button b : buttons) {
            b.setOnClickListener(this);
        }
        onClick(buttons[0]);
    }

    @Override
    public void onClick(View v) {
        // Only the second button opens registration; the first button, or any other view, opens
        // login. Each tap builds a fresh fragment.
        BackOnlyScreen.show(this, buttons, v, R.id.layoutDoctorHolder,
                v == buttons[1] ? new DoctorRegistrationFragment() : new DoctorLoginFragment());
    }
}
