/*
 * Drives the facility user's screens under Robolectric: the facility login, the menu it opens, and
 * the drug-issue, mPassBook, stock and ward-issue reports behind the menu tiles. chooseFacility
 * and logIn are static helpers that the tests chain. As a result, most tests log in as the same
 * district hospital and then follow the intent each screen starts into the next activity. The
 * counts, totals and names asserted here depend on the data the shared test base serves to the
 * screens, so they must change along with that data. A successful login leaves a facility session
 * behind, and the re-login redirect and logout checks depend on that session.
 */
package com.galvodor.edl_cgms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.bribetor.home.N_HomeActivity;
import com.torrenor.WardIssueActivity;
import com.torrenor.WardIssueDemand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FacilityTest extends StandInTest {

    /**
     * Picks the three cascading spinners in this order because a later spinner's choices can
     * depend on the earlier pick. The district count check in the login test shows this for type
     * and district.
     */
    static void chooseFacility(android.app.Activity a, String type, String district, String facility) {
        pick(a.findViewById(R.id.spnFacilityName_), type);
        pick(a.findViewById(R.id.spnDistrictName), district);
        pick(a.findViewById(R.id.spnSelectFacility), facility);
    }

    /**
     * Returns the menu started by the login click with DH Raipur and its correct password. The
     * session this saves is what later makes a plain start of the login screen forward to the
     * menu.
     */
    static FacilityWiseMenuActivity logIn() {
        CGMSCFacilityLoginActivity login = start(CGMSCFacilityLoginActivity.class, null);
        chooseFacility(login, "District Hospital", "Raipur", "DH Raipur");
        ((EditText) login.findViewById(R.id.txtFacilityPassword)).setText("dhr@123");
        return start(FacilityWiseMenuActivity.class, clicked(login, R.id.btnLogin));
    }

    @Test
    public void loginChecksPicksAndPasswordSavesTheSessionAndLogoutClearsIt() {
        // Opens the login from home tile index 2, so the intent the home screen builds is used
        // rather than a bare start.
        CGMSCFacilityLoginActivity login = start(CGMSCFacilityLoginActivity.class, homeTile(R.id.recylerLoginList, 2));
        // With nothing picked, the click must stop at the first check, the facility type, and show
        // only its toast.
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("Please Select Facility Type", toast());
        pick(login.findViewById(R.id.spnFacilityName_), "District Hospital");
        // Switching the type after a first pick is expected to rebuild the district list: four
        // districts plus one more entry give 5.
        pick(login.findViewById(R.id.spnFacilityName_), "Primary Health Centre");
        assertEquals(4 + 1, ((Spinner) login.findViewById(R.id.spnDistrictName)).getAdapter().getCount());
        chooseFacility(login, "District Hospital", "Raipur", "DH Raipur");
        ((EditText) login.findViewById(R.id.txtFacilityPassword)).setText("wrong");
        // A wrong password must start no activity, so the test expects clicked to yield null and
        // only the toast to appear.
        assertNull(clicked(login, R.id.btnLogin));
        assertEquals("Please Enter Correct Password", toast());

        FacilityWiseMenuActivity menu = logIn();
        assertEquals("DH Raipur", text(menu, R.id.tvFacilityName));
        // Only the digits are compared, so any label around the ID shown on screen does not
        // matter.
        assertEquals("9001", text(menu, R.id.tvFacilityID).replaceAll("\\D", ""));
        // With the session from logIn saved, opening the login again should forward straight to
        // the menu and finish itself.
        CGMSCFacilityLoginActivity again = start(CGMSCFacilityLoginActivity.class, null);
        assertEquals(FacilityWiseMenuActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());

        // Tile 7 is logout. It returns home with CLEAR_TOP and NEW_TASK so the back stack is
        // dropped, and it must clear the facility session.
        Intent home = tile(menu, R.id.recylerMenuFacility, 7);
        assertEquals(N_HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(!new UserSessionManager(menu).isUserFacilityLoggedIn());
    }

    @Test
    public void menuTilesOpenTheirScreens() {
        FacilityWiseMenuActivity menu = logIn();
        // Expected target for each of tiles 0 to 5. The null marks tile 3, which opens a month
        // dialog instead of starting a screen.
        String[] screens = {"com.syvobex.CheckAmedmentActivity", "com.syvobex.CheckOnlineFacilityActivity",
                FacilityDrugWiseTtoalIssueActivity.class.getName(), null, "com.weldelin.DrugWiseFacStockFilterActivity",
                "com.norletec.drfacilitystock.DrFacilityStockActivity"};
        for (int i = 0; i < screens.length; i++) {
            Intent next = tile(menu, R.id.recylerMenuFacility, i);
            if (screens[i] == null) {
                assertNull(next);
                // The dialog is looked up by its button, which also checks that the dialog was
                // shown.
                dialogWith(R.id.btnFinancialMReport);
            } else {
                assertEquals(screens[i], next.getComponent().getClassName());
            }
        }
        // Tile 6 has no screen and is expected only to show a toast.
        tile(menu, R.id.recylerMenuFacility, 6);
        assertEquals("Comming soon...", toast());
    }

    @Test
    public void drugIssueTotalsForTheYearAndForDates() {
        FacilityDrugWiseTtoalIssueActivity filter = start(FacilityDrugWiseTtoalIssueActivity.class,
                tile(logIn(), R.id.recylerMenuFacility, 2));
        ((RadioButton) filter.findViewById(R.id.radFinancialYear)).setChecked(true);
        ((RadioButton) filter.findViewById(R.id.radDateWise)).setChecked(true);
        ((RadioButton) filter.findViewById(R.id.radFinancialYear)).setChecked(true);
        // Idles before the year spinner is read, so its entries are expected to be filled by then.
        idle();
        assertEquals(2, ((Spinner) filter.findViewById(R.id.spnFinancialYear)).getAdapter().getCount());
        pick(filter.findViewById(R.id.spnFinancialYear), "2026-2027");
        Intent year = clicked(filter, R.id.btnFinancialReportFirst);
        // The financial year 2026-2027 becomes a start date of 1 April 2026 in dd-MMM-yyyy form.
        assertEquals("01-Apr-2026", year.getStringExtra("FROM_DATE"));
        FacilityWiseTotalIssueReportActivity report = start(FacilityWiseTotalIssueReportActivity.class, year);
        ListView list = report.findViewById(R.id.listFacilitesReport);
        // The year report is expected to show three drug rows, with header totals of 1100 issued
        // and 1250 requested.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("1100", text(report, R.id.tvTotalIssuedQty));
        assertEquals("1250", text(report, R.id.tvTotalReqestedQty));

        ((RadioButton) filter.findViewById(R.id.radDateWise)).setChecked(true);
        ((EditText) filter.findViewById(R.id.txtFinanFromDate)).setText("01-12-2026");
        ((EditText) filter.findViewById(R.id.txtFinanToDate)).setText("05-12-2026");
        // Reuses the same filter screen in date mode. The range 1 to 5 December 2026 is expected
        // to total 700 issued, part of the whole year's 1100.
        report = start(FacilityWiseTotalIssueReportActivity.class, clicked(filter, R.id.btnFinancialReport));
        assertEquals("700", text(report, R.id.tvTotalIssuedQty));
    }

    @Test
    public void mPassBookListsTheMonthsVouchersThenTheVoucherItems() {
        FacilityWiseMenuActivity menu = logIn();
        tile(menu, R.id.recylerMenuFacility, 3);
        // Tile 3 shows a month and year dialog rather than starting a screen. Its button reads
        // those two picks.
        Dialog dialog = dialogWith(R.id.btnFinancialMReport);
        pick(dialog.findViewById(R.id.spnMonth), "Mar");
        pick(dialog.findViewById(R.id.spnYear), "2017");
        dialog.findViewById(R.id.btnFinancialMReport).performClick();
        // The voucher list is started from whatever the dialog's button asked the menu to open.
        FacilityVoucherReportActivity vouchers = start(FacilityVoucherReportActivity.class, shadowOf(menu).getNextStartedActivity());
        ListView list = vouchers.findViewById(R.id.listVoucher);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("V2617/0011", cell(list, 0, R.id.tvVoucherNo));
        // Clicking the voucher number cell of row 0 opens that voucher's items.
        row(list, 0).findViewById(R.id.tvVoucherNo).performClick();
        FacilitymPassBookDetailsReportActivity items = start(FacilitymPassBookDetailsReportActivity.class,
                shadowOf(vouchers).getNextStartedActivity());
        assertEquals(2, ((ListView) items.findViewById(R.id.listmPassBook)).getAdapter().getCount());
        // The total label joins its caption and the amount with no space.
        assertEquals("Total Voucher Amount:224.0", text(items, R.id.tvTotalVAmount));
    }

    @Test
    public void officialsSeeAFacilityStockAndSwitchFacility() {
        // Officials reach a facility's stock without a facility login. The filter screen uses the
        // same three cascading spinners.
        FacilityFilterActivity filter = start(FacilityFilterActivity.class, null);
        chooseFacility(filter, "District Hospital", "Raipur", "DH Raipur");
        FacilityStockAdminActivity stock = start(FacilityStockAdminActivity.class, clicked(filter, R.id.btnLogin));
        ListView list = stock.findViewById(R.id.listWHStockRecord);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("D1", cell(list, 0, R.id.tvWHDcode));
        ((AutoCompleteTextView) stock.findViewById(R.id.autoSearchDrugName)).setText("saline");
        assertEquals(1, list.getAdapter().getCount());
        // The facility filter link brings up a facility spinner on the same screen. Picking DH
        // Raipur again is expected to reload all three rows.
        stock.findViewById(R.id.tvFacilityFilter).performClick();
        idle();
        pick(stock.findViewById(R.id.spnFacName), "DH Raipur");
        assertEquals(3, ((ListView) stock.findViewById(R.id.listWHStockRecord)).getAdapter().getCount());
    }

    @Test
    public void wardIssuesOfTheFacilityThenANewIssueWithItsWards() {
        // logIn runs only for the facility session it saves; its menu is not used.
        logIn();
        WardIssueActivity issues = start(WardIssueActivity.class, null);
        ListView list = issues.findViewById(R.id.listViewWardIssue);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("WI/2018/001", cell(list, 0, R.id.tvWardIssueNo));
        WardIssueDemand demand = start(WardIssueDemand.class, clicked(issues, R.id.btnWardIssue));
        // The ward spinner is read only after the issue number is generated and the main looper
        // has idled.
        demand.findViewById(R.id.btnGenerateIssueNo).performClick();
        idle();
        Spinner wards = demand.findViewById(R.id.spnWardName);
        assertEquals(3, wards.getAdapter().getCount());
        assertEquals("Medicine Ward", wards.getAdapter().getItem(1).toString());
    }
}
