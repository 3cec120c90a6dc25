/*
 * Exercises the minister's screens: login and session, the home grid and update prompt, the value
 * dashboard, the facility distribution picker, and the warehouse-facility and total-issue screens
 * reached with extras. logIn and grid are the entry helpers. grid clicks a grid item, idles and
 * returns the intent the home started, so each screen test begins from the same logged-in home.
 * The value dashboard test also runs that screen under nextYear and unreachable from the shared
 * test base. The report totals match what the facility tests expect from the same report screen,
 * for example 1100 issued for DH Raipur in 2026-2027.
 */
package com.galvodor.edl_cgms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.weldelin.FacilityTotalIssueMinister;
import com.weldelin.MinisterFacilityActivity;
import com.weldelin.MinisterHealthSessionManager;
import com.weldelin.MinisterHomeActivity;
import com.weldelin.Minister_Login_Activity;
import com.weldelin.ValueDashboardActivity;
import com.weldelin.WHFacilityForMinister;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MinisterTest extends StandInTest {

    /**
     * Returns the home started by a correct password. The session this saves is what later makes a
     * plain start of the login screen forward to the home.
     */
    static MinisterHomeActivity logIn() {
        Minister_Login_Activity login = start(Minister_Login_Activity.class, null);
        ((EditText) login.findViewById(R.id.txtMinisterPassword)).setText("min@123");
        return start(MinisterHomeActivity.class, clicked(login, R.id.btnMinisterLogin));
    }

    /**
     * Items are clicked through the shadow, so the grid needs no layout. Idling lets any work from
     * the click finish before the started intent is read.
     */
    static Intent grid(MinisterHomeActivity home, int position) {
        shadowOf((GridView) home.findViewById(R.id.gridMinisterMenu)).performItemClick(position);
        idle();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void loginSavedSessionAndLogoutToTheOlderHome() {
        Minister_Login_Activity login = start(Minister_Login_Activity.class, null);
        ((EditText) login.findViewById(R.id.txtMinisterPassword)).setText("nope");
        // A wrong password must start nothing and only show a toast.
        assertNull(clicked(login, R.id.btnMinisterLogin));
        assertEquals("Please Enter Correct EmailId/Password", toast());
        MinisterHomeActivity home = logIn();
        // The saved login preferences must not contain the password.
        assertFalse(saved("MINISTER HEALTH LOGIN DRUG INFO").contains("min@123"));
        // With the session saved, starting the login again forwards to the home.
        assertEquals(MinisterHomeActivity.class.getName(),
                shadowOf(start(Minister_Login_Activity.class, null)).getNextStartedActivity().getComponent().getClassName());
        // Grid item 7 logs out to the older home and must clear the minister session.
        Intent out = grid(home, 7);
        assertEquals(HomeActivity.class.getName(), out.getComponent().getClassName());
        assertTrue(!new MinisterHealthSessionManager(home).isUserLoggedIn());
    }

    @Test
    public void homeGreetsAndItsGridOpensEachScreen() {
        MinisterHomeActivity home = logIn();
        assertEquals("Welcome:Hon'ble Health Minister", text(home, R.id.tvLoginMinisterUser));
        // Targets of grid items 0 to 6 in order. Item 7 is logout, which is covered in the login
        // test.
        String[] screens = {"com.welnorix.PSDashboradItemInfoActivity", ValueDashboardActivity.class.getName(),
                CGMSCTotalDurgStockActivity.class.getName(), WarehouseStockActivity.class.getName(), FacilityFilterActivity.class.getName(),
                "com.weldelin.DrugWiseFacStockFilterActivity", MinisterFacilityActivity.class.getName()};
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i], grid(home, i).getComponent().getClassName());
        }
        // As on the older home, the update icon asks for confirmation and then opens the store
        // page through a market URI.
        home.getActionBar().getCustomView().findViewById(R.id.imgUpdate).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("market://details?id=com.galvodor.edl_cgms", shadowOf(home).getNextStartedActivity().getData().toString());
    }

    @Test
    public void valueDashboardShowsStockAndPoValues() throws Exception {
        ValueDashboardActivity values = start(ValueDashboardActivity.class, grid(logIn(), 1));
        // Current stock is shown as 6 Cr. PO values are shown with four decimals: 0.0098 Cr. this
        // year and 0.0020 Cr. the year before.
        assertEquals("6 Cr.", text(values, R.id.tvNoOfCurStock));
        assertEquals("0.0098 Cr.", text(values, R.id.tvPOValue_a));
        assertEquals("0.0020 Cr.", text(values, R.id.tvPrePOValue_a));
        // A year added to the table becomes the current one, and this year the previous.
        nextYear(() -> {
            ValueDashboardActivity next = start(ValueDashboardActivity.class, null);
            assertEquals("0.0040 Cr.", text(next, R.id.tvPOValue_a));
            assertEquals("0.0098 Cr.", text(next, R.id.tvPrePOValue_a));
        });
        // Under the unreachable condition, the dashboard is expected to show the no-record toast
        // instead of values.
        unreachable(() -> {
            start(ValueDashboardActivity.class, null);
            assertEquals("No Record Found", toast());
        });
    }

    @Test
    public void distributionPicksAFacilityAndItsYear() {
        MinisterFacilityActivity pick = start(MinisterFacilityActivity.class, grid(logIn(), 6));
        // Switching the type to Community Health Centre is expected to rebuild the district list
        // with five entries.
        pick(pick.findViewById(R.id.spnFacilityName_), "District Hospital");
        pick(pick.findViewById(R.id.spnFacilityName_), "Community Health Centre");
        assertEquals(5, ((Spinner) pick.findViewById(R.id.spnDistrictName)).getAdapter().getCount());
        pick(pick.findViewById(R.id.spnFacilityName_), "District Hospital");
        pick(pick.findViewById(R.id.spnDistrictName), "Raipur");
        pick(pick.findViewById(R.id.spnSelectFacility), "DH Raipur");
        // Going back to the prompt and then to DH Raipur again must still leave two financial-year
        // entries.
        pick(pick.findViewById(R.id.spnSelectFacility), "Select Facility");
        pick(pick.findViewById(R.id.spnSelectFacility), "DH Raipur");
        assertEquals(2, ((Spinner) pick.findViewById(R.id.spnSelectFinancialYear)).getAdapter().getCount());
        pick(pick.findViewById(R.id.spnSelectFinancialYear), "2026-2027");
        Intent report = clicked(pick, R.id.btnLogin);
        // 2026-2027 starts on 1 April 2026, and the report for it totals 1100 issued.
        assertEquals("01-Apr-2026", report.getStringExtra("FROM_DATE"));
        assertEquals("1100", text(start(FacilityWiseTotalIssueReportActivity.class, report), R.id.tvTotalIssuedQty));
    }

    @Test
    public void warehouseFacilityScreenForTheMinister() {
        // RANGE selects the date form or the year form of the screen, and USER is carried on to
        // the screen it opens.
        Intent dates = new Intent().putExtra("RANGE", "DATE").putExtra("USER", "MINISTERLOGIN");
        WHFacilityForMinister screen = start(WHFacilityForMinister.class, dates);
        pick(screen.findViewById(R.id.spnWFSearchDistrict), "Raipur");
        pick(screen.findViewById(R.id.spnWFSelectHealthFacilities), "District Hospital");
        pick(screen.findViewById(R.id.spnWFSelectHealthFacilitiesType), "DH Raipur");
        ((EditText) screen.findViewById(R.id.txtWFFecFromDate)).setText("01-11-2026");
        ((EditText) screen.findViewById(R.id.txtWFFecToDate)).setText("15-12-2026");
        screen.findViewById(R.id.btnWFShowFacilityDetails).performClick();
        // 1 November to 15 December spans 44 days, which is over the 30-day limit.
        assertEquals("Days Should Not Be More Then 30 Days", toast());
        ((EditText) screen.findViewById(R.id.txtWFFecFromDate)).setText("01-12-2026");
        ((EditText) screen.findViewById(R.id.txtWFFecToDate)).setText("15-12-2026");
        Intent issues = clicked(screen, R.id.btnWFShowFacilityDetails);
        // USER is passed on unchanged to the details screen.
        assertEquals("MINISTERLOGIN", issues.getStringExtra("USER"));
        assertEquals(2, ((ListView) start(FacilityIssueDetailsActivity.class, issues).findViewById(R.id.listFacilites)).getAdapter().getCount());

        // In the year form, the year-wise button opens the yearly report, where CHC Abhanpur has
        // one row.
        WHFacilityForMinister year = start(WHFacilityForMinister.class, new Intent().putExtra("RANGE", "YEAR").putExtra("USER", "MINISTERLOGIN"));
        pick(year.findViewById(R.id.spnWFSearchDistrict), "Raipur");
        pick(year.findViewById(R.id.spnWFSelectHealthFacilities), "Community Health Centre");
        pick(year.findViewById(R.id.spnWFSelectHealthFacilitiesType), "CHC Abhanpur");
        Intent yearly = clicked(year, R.id.btnWFShowFacilityYearWise);
        assertEquals(1, ((ListView) start(FacilityWiseTotalIssueReportActivity.class, yearly).findViewById(R.id.listFacilitesReport)).getAdapter().getCount());
    }

    @Test
    public void facilityTotalIssueForTheYearOrDates() {
        // The facility and the year arrive as extras, in the shape the distribution screen would
        // send them.
        Intent in = new Intent().putExtra("FACILITES_NAME", "DH Raipur").putExtra("FACILITES_ID", "9001")
                .putExtra("FIN_YEAR_ID", "545").putExtra("FIN_YEAR_VALUE", "2026-2027");
        FacilityTotalIssueMinister total = start(FacilityTotalIssueMinister.class, in);
        ((RadioButton) total.findViewById(R.id.radFinancialYear)).setChecked(true);
        idle();
        pick(total.findViewById(R.id.spnFinancialYear), "2026-2027");
        Intent year = clicked(total, R.id.btnFinancialReportFirst);
        // FLAG marks the year report. The date report that follows gets 700 for 1 to 5 December
        // 2026, as in the facility test.
        assertEquals("YEAR", year.getStringExtra("FLAG"));
        assertEquals("1100", text(start(FacilityWiseTotalIssueReportActivity.class, year), R.id.tvTotalIssuedQty));
        ((RadioButton) total.findViewById(R.id.radDateWise)).setChecked(true);
        ((EditText) total.findViewById(R.id.txtFinanFromDate)).setText("01-12-2026");
        ((EditText) total.findViewById(R.id.txtFinanToDate)).setText("05-12-2026");
        Intent dates = clicked(total, R.id.btnFinancialReport);
        assertEquals("700", text(start(FacilityWiseTotalIssueReportActivity.class, dates), R.id.tvTotalIssuedQty));
    }
}
