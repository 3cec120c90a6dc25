package com.galvodor.edl_cgms;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The back-only action bar of the screens added to this build, and their switch of buttons that
 * shows one fragment at a time.
 */
public final class BackOnlyScreen {

    private BackOnlyScreen() {
    }

    /** Sets the green back-only header; its back button finishes the screen. */
    public static void header(final Activity activity) {
        activity.getActionBar().setDisplayShowTitleEnabled(false);
        activity.getActionBar().setDisplayShowCustomEnabled(true);
        activity.getActionBar().setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.color_green)));
        activity.getActionBar().setCustomView(activity.getLayoutInflater().inflate(R.layout.header_back_only, null));
        activity.findViewById(R.id.imgBackBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    /** Marks the picked button as selected and shows its fragment in the container. */
    public static void show(FragmentActivity activity, Button[] buttons, View picked, int containerId, Fragment fragment) {
        for (Button b : buttons) {
            b.setBackgroundResource(b == picked ? R.drawable.custom_button_green_selected : R.drawable.custom_button_green);
        }
        activity.getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }
}
