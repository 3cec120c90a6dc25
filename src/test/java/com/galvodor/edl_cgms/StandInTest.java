package com.galvodor.edl_cgms;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribetor.home.N_HomeActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.WebServiceStandIn;

/** Base of the app's tests: the web-service stand-in runs, and AsyncTasks run on the calling thread. */
public abstract class StandInTest {
    protected static WebServiceStandIn service;

    @BeforeClass
    public static void startService() throws Exception {
        service = WebServiceStandIn.start();
    }

    @Before
    public void runTasksInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    protected interface Screen {
        void run() throws Exception;
    }

    /** Runs `screen` while the service can't be reached (connections refused). */
    protected static void unreachable(Screen screen) throws Exception {
        service.setReachable(false);
        try {
            screen.run();
        } finally {
            service.setReachable(true);
        }
    }

    /** The day `months` months from today as the screens write it; the seed's expiry dates are set so. */
    protected static String monthsAhead(int months) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, months);
        return new SimpleDateFormat("dd-MM-yyyy").format(day.getTime());
    }

    /** Runs `screen` with a year 2027-2028 after the seed's latest, holding one PO of drugs worth 40,000. */
    protected static void nextYear(Screen screen) throws Exception {
        service.update("INSERT INTO finyear VALUES (546, 'N', '2027-2028')",
                "INSERT INTO po VALUES (606, 'PO/27/001', 501, 546, 52, DATE '2027-04-10', 40000.00, 'T/27/01', 'By road', 60, NULL, 5.00)",
                "INSERT INTO podist VALUES (606, 2617, 'D6', 300, 0)");
        try {
            screen.run();
        } finally {
            service.update("DELETE FROM podist WHERE poid = 606", "DELETE FROM po WHERE poid = 606", "DELETE FROM finyear WHERE id = 546");
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    protected static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return a;
    }

    /** The Intent that a tile of a menu grid starts when it is tapped. */
    protected static Intent tile(Activity menu, int gridId, int position) {
        RecyclerView grid = menu.findViewById(gridId);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 4000);
        grid.getChildAt(position).findViewById(R.id.layoutMenu).performClick();
        idle();
        return shadowOf(menu).getNextStartedActivity();
    }

    protected static Intent homeTile(int gridId, int position) {
        return tile(start(N_HomeActivity.class, null), gridId, position);
    }

    protected static Intent clicked(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
        return shadowOf(a).getNextStartedActivity();
    }

    /** Row `i` of a list as it is laid out on screen, for the views inside it that take taps. */
    protected static View row(ListView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 40000);
        return list.getChildAt(i - list.getFirstVisiblePosition());
    }

    /** Selects the item whose text is `text`, as a user's pick in the spinner would. */
    protected static void pick(android.widget.Spinner spinner, String text) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).toString().equals(text)) {
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no " + text + " in the spinner");
    }

    /** Taps view `id` in row `i` of list `listId` and opens the screen it starts. */
    protected static <T extends Activity> T tap(Activity a, int listId, int i, int id, Class<T> next) {
        row(a.findViewById(listId), i).findViewById(id).performClick();
        idle();
        return start(next, shadowOf(a).getNextStartedActivity());
    }

    /** Picks the suggestion `text` of an auto-complete box as a tap on the drop-down would. */
    protected static void suggest(AutoCompleteTextView box, String text) {
        ListView shown = new ListView(box.getContext());
        shown.setAdapter(box.getAdapter());
        for (int i = 0; i < box.getAdapter().getCount(); i++) {
            if (text.equals(box.getAdapter().getItem(i).toString())) {
                box.getOnItemClickListener().onItemClick(shown, null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("no suggestion " + text);
    }

    /** The text of a view in row `row` of a list. */
    protected static String cell(ListView list, int row, int id) {
        return text(list.getAdapter().getView(row, null, list).findViewById(id));
    }

    /** The shown dialog that holds the view `id`. */
    protected static Dialog dialogWith(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(id) != null) return d;
        }
        throw new AssertionError("no dialog shows view " + id);
    }

    /** The values a login session saved in the preferences file `name`. */
    protected static Collection<?> saved(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0).getAll().values();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
