/*
 * Checks that the home screen's About, Disclaimer and Contact links each start their screen, and
 * that those screens show the app's own string resources. click returns the intent recorded after
 * the click. Each screen is then built with Robolectric from that intent, so any extras set by the
 * home screen reach it.
 */
package com.galvodor.edl_cgms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.bribetor.home.N_HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest extends StandInTest {

    /**
     * Returns the latest intent this activity started after the click, or null if it started none.
     */
    private Intent click(Activity from, int id) {
        from.findViewById(id).performClick();
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void homeLinksOpenAboutDisclaimerAndContact() {
        N_HomeActivity home = Robolectric.buildActivity(N_HomeActivity.class).setup().get();

        Intent about = click(home, R.id.tvAboutUs);
        assertEquals(AboutCGMSCActivity.class.getName(), about.getComponent().getClassName());
        // Only built, to check that the About screen comes up from this intent without failing.
        Robolectric.buildActivity(AboutCGMSCActivity.class, about).setup();

        Intent disclaimer = click(home, R.id.tvDisclaimer);
        DisclaimerActivity d = Robolectric.buildActivity(DisclaimerActivity.class, disclaimer).setup().get();
        // The disclaimer is loaded into the WebView as data, so the test inspects the loaded HTML
        // instead of any rendered view.
        String html = shadowOf((WebView) d.findViewById(R.id.webViewDisclaimer)).getLastLoadData().data;
        assertTrue(html.contains(d.getString(R.string.disclaimer_title)));
        assertTrue(html.contains(d.getString(R.string.disclaimer_e)));

        Intent contact = click(home, R.id.tvContactUs);
        ContactUsActivity c = Robolectric.buildActivity(ContactUsActivity.class, contact).setup().get();
        assertEquals(c.getString(R.string.contact_details), text(c, R.id.tvContactDetails));
        // The back image is expected to finish the contact screen.
        c.findViewById(R.id.imgBackBtn).performClick();
        assertTrue(c.isFinishing());
    }
}
