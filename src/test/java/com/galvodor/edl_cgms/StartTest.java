/*
 * Checks the splash screen and the home grids it leads to. With the service up, the splash shows
 * its version, loads a slide after a short wait, and its skip button opens the home screen with 8
 * public and 5 login tiles. With the service unreachable, it keeps the version label, shows no
 * slide text and does not finish.
 */
package com.galvodor.edl_cgms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.home.N_HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends StandInTest {

    @Test
    public void splashShowsVersionAndSlidesThenSkipOpensHome() throws Exception {
        SplashHomeActivity splash = Robolectric.buildActivity(SplashHomeActivity.class).setup().get();
        idle();
        assertEquals("V 5.1", text(splash, R.id.tvSplashVersion));
        // A short real wait followed by an idle gives the slide text time to arrive before it is
        // read.
        Thread.sleep(300);
        idle();
        assertEquals("Essential drugs for every facility", text(splash, R.id.tvAdminName));

        splash.findViewById(R.id.btnSplashSkip).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(N_HomeActivity.class.getName(), next.getComponent().getClassName());
        // Skipping also finishes the splash, so going back does not return to it.
        assertTrue(splash.isFinishing());

        N_HomeActivity home = Robolectric.buildActivity(N_HomeActivity.class, next).setup().get();
        RecyclerView publicGrid = home.findViewById(R.id.recylerMenuList);
        RecyclerView loginGrid = home.findViewById(R.id.recylerLoginList);
        assertEquals(8, publicGrid.getAdapter().getItemCount());
        assertEquals(5, loginGrid.getAdapter().getItemCount());
        publicGrid.measure(0, 0);
        publicGrid.layout(0, 0, 1080, 4000);
        assertEquals("EDL List", ((TextView) publicGrid.getChildAt(0).findViewById(R.id.title_quiz)).getText().toString());
    }

    @Test
    public void splashStaysUpWithoutSlidesWhenServiceIsUnreachable() throws Exception {
        unreachable(() -> {
            SplashHomeActivity splash = start(SplashHomeActivity.class, null);
            Thread.sleep(300);
            idle();
            assertEquals("V 5.1", text(splash, R.id.tvSplashVersion));
            assertEquals("", text(splash, R.id.tvAdminName));
            assertTrue(!splash.isFinishing());
        });
    }
}
