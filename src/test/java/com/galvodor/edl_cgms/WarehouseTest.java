/*
 * Drives the warehouse screens under Robolectric. logIn picks the Raipur warehouse, types its
 * password and starts the home screen from the Intent the login click produced. Each test goes on
 * from there through menu tiles, filter forms and list-row taps. Most steps feed one screen's
 * Intent into start for the next, so every check also proves the extras one screen hands the next.
 * Reports that load after a click are checked only after idle. tap, cell, text, pick and the other
 * helpers come from StandInTest, and the expected names, counts and dates rest on the data the
 * tests run against.
 */
package com.galvodor.edl_cgms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.galvodor.edl_cgms_admin.CgmscBatchWiseReportActivity;
import com.galvodor.edl_cgms_admin.CgmscChallanItemReportActivity;
import com.galvodor.edl_cgms_admin.CgmscReceivedCountActivity;
import com.galvodor.edl_cgms_admin.CgmscSampleIteamActivity;
import com.galvodor.edl_cgms_admin.CgmscSampleSentIteamReportActivity;
import com.galvodor.edl_cgms_admin.CgmscWarehouseIssueNoActivity;
import com.galvodor.edl_cgms_admin.CgmscWarehouseReportActivity;
import com.galvodor.edl_cgms_admin.CgmscWarehouseVocuherReportActivity;
import com.galvodor.edl_cgms_admin.CgmscWarhouseIssueReportActivity;
import com.galvodor.edl_cgms_admin.CgmscWhChallanReportActivity;
import com.telderel.CgmscWarehouseHomeActivity;
import com.telderel.CgmscWarehouseLoginActivity;
import com.telderel.WHItemPoStatusActivity;
import com.telderel.WH_Facility_Issue_abstract_Activity;
import com.telderel.WH_Faclity_Issue_abstract_FilterActivity;
import com.telderel.WarehouseFacilityActivity;
import com.telderel.WhPOStatusActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WarehouseTest extends StandInTest {

    /**
     * Picking Raipur fills the user id field, as the first test checks, so only the password is
     * typed.
     */
    static CgmscWarehouseHomeActivity logIn() {
        CgmscWarehouseLoginActivity login = start(CgmscWarehouseLoginActivity.class, null);
        pick(login.findViewById(R.id.spnCGMSCWHLogin), "Raipur");
        ((EditText) login.findViewById(R.id.txtCGMSCWHPassword)).setText("rpr@123");
        return start(CgmscWarehouseHomeActivity.class, clicked(login, R.id.btnCGMSCWHLogin));
    }

    /**
     * Shorthand that lets the generic findViewById return a ListView without a cast at each call.
     */
    static ListView list(Activity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void loginFillsTheUserSavesTheSessionAndLogoutClearsIt() {
        // Reaches login from the tile at index 1 of the login list, the way a user does.
        CgmscWarehouseLoginActivity login = start(CgmscWarehouseLoginActivity.class, homeTile(R.id.recylerLoginList, 1));
        pick(login.findViewById(R.id.spnCGMSCWHLogin), "Raipur");
        // Choosing a warehouse fills in its user id: whraipur for Raipur.
        assertEquals("whraipur", text(login, R.id.txtCGMSCWhUserID));
        ((EditText) login.findViewById(R.id.txtCGMSCWHPassword)).setText("nope");
        assertNull(clicked(login, R.id.btnCGMSCWHLogin));
        assertEquals("Please Enter Correct EmailId/Password", toast());

        CgmscWarehouseHomeActivity home = logIn();
        // The text saved under WAREHOUSE LOGIN DRUG INFO must not contain the password.
        assertFalse(saved("WAREHOUSE LOGIN DRUG INFO").contains("rpr@123"));
        // The home header shows the warehouse name in capitals, while the login spinner showed
        // Raipur.
        assertEquals("Warehouse: RAIPUR", text(home, R.id.tvLoginWhName));
        assertEquals("whraipur", text(home, R.id.tvLoginWHUser));
        // With a live session, the login screen forwards at once to the home screen.
        CgmscWarehouseLoginActivity again = start(CgmscWarehouseLoginActivity.class, null);
        assertEquals(CgmscWarehouseHomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());

        // Tile 12 logs out to the app's main home screen, clearing the back stack and the session.
        Intent out = tile(home, R.id.recylerMenuWh, 12);
        assertEquals("com.bribetor.home.N_HomeActivity", out.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, out.getFlags());
        assertTrue(!new com.telderel.WarehouseSessionManager(home).isUserLoggedIn());
    }

    @Test
    public void menuTilesOpenTheirScreensWithTheirExtras() {
        CgmscWarehouseHomeActivity home = logIn();
        // screens[i] and range[i] describe tile i: its target class and its RANGE extra, or null
        // where none is set. Both arrays must keep twelve entries in tile order.
        String[] screens = {"com.syvobex.CheckOnlineFacilityActivity", "com.syvobex.CheckAmedmentActivity",
                "com.welnorix.EDLDrugFilterActivity", WarehouseFacilityActivity.class.getName(),
                "com.weldelin.DrugWiseFacStockFilterActivity", WH_Faclity_Issue_abstract_FilterActivity.class.getName(),
                CgmscWarhouseIssueReportActivity.class.getName(), CgmscWarehouseReportActivity.class.getName(),
                WarehouseFacilityActivity.class.getName(), WarehouseFacilityActivity.class.getName(),
                CgmscDrugExpiry.class.getName(), CgmscBatchWiseSearch.class.getName()};
        // Tiles 3, 8 and 9 all open WarehouseFacilityActivity and differ only by RANGE: FACSTOCK,
        // DATE and YEAR give the stock, date-range and year-wise forms used in
        // facilityWiseReportsByDatesYearAndStock.
        String[] range = {null, null, null, "FACSTOCK", null, null, null, null, "DATE", "YEAR", null, null};
        for (int i = 0; i < screens.length; i++) {
            Intent next = tile(home, R.id.recylerMenuWh, i);
            assertEquals(screens[i], next.getComponent().getClassName());
            assertEquals(range[i], next.getStringExtra("RANGE"));
        }
        // The daily-activity tile carries the warehouse id, plus today's date in dd-MMM-yyyy as
        // FROMDATE. The expected date is formatted the same way.
        Intent daily = tile(home, R.id.recylerMenuWh, 6);
        assertEquals("2617", daily.getStringExtra("WHID"));
        assertEquals(new SimpleDateFormat("dd-MMM-yyyy").format(new Date()), daily.getStringExtra("FROMDATE"));
        // Tile 5 passes the warehouse name as the spinner shows it, not in capitals.
        assertEquals("Raipur", tile(home, R.id.recylerMenuWh, 5).getStringExtra("WHNAME"));
    }

    @Test
    public void dailyActivityDrillsIntoIssuesReceiptsAndSamples() {
        CgmscWarhouseIssueReportActivity day = start(CgmscWarhouseIssueReportActivity.class, tile(logIn(), R.id.recylerMenuWh, 6));
        day.findViewById(R.id.tvWhDateCalender).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 11 is December and the chosen date is 2 December
        // 2026.
        picker.updateDate(2026, 11, 2);
        // The picker is confirmed and idled before the show button is clicked, so the new date is
        // in place first.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        day.findViewById(R.id.btnWhDateCalender).performClick();
        idle();
        // The day's report has one row, Raipur, with one receipt; the totals line shows two
        // samples sent.
        ListView rows = list(day, R.id.listWarehouseIssueReport);
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("Raipur", cell(rows, 0, R.id.tvWhSName));
        assertEquals("1", cell(rows, 0, R.id.tvWhTotalRecCount));
        assertEquals("2", text(day, R.id.tvWhTSampleSentCount));

        // Issue drill-down: each tap names the list, row 0, the view clicked in that row and the
        // screen expected next. The path runs from facilities to voucher numbers to batches.
        CgmscWarehouseVocuherReportActivity byFacility = tap(day, R.id.listWarehouseIssueReport, 0, R.id.tvWhTotalIssue, CgmscWarehouseVocuherReportActivity.class);
        assertEquals("DH Raipur", cell(list(byFacility, R.id.listWarehouseVouherReport), 0, R.id.tvWhVouWhName));
        CgmscWarehouseIssueNoActivity issueNos = tap(byFacility, R.id.listWarehouseVouherReport, 0, R.id.tvWhVouWhName, CgmscWarehouseIssueNoActivity.class);
        assertEquals("V2617/0451", cell(list(issueNos, R.id.listIssueNo), 0, R.id.txtIIssueNo));
        CgmscBatchWiseReportActivity batches = tap(issueNos, R.id.listIssueNo, 0, R.id.txtIIssueNo, CgmscBatchWiseReportActivity.class);
        assertEquals(2, list(batches, R.id.listIssueBatchWise).getAdapter().getCount());
        // The issued value is matched with contains, so only the 230 inside its text is checked,
        // not its formatting.
        assertTrue(text(batches, R.id.tvBtotalIssuedValue).contains("230"));

        // Receipt drill-down from the same day row runs from POs to challans to the challan's two
        // items.
        CgmscReceivedCountActivity receipts = tap(day, R.id.listWarehouseIssueReport, 0, R.id.tvWhTotalRecCount, CgmscReceivedCountActivity.class);
        assertEquals("PO/26/101", cell(list(receipts, R.id.listRPo), 0, R.id.tvtRPNo));
        CgmscWhChallanReportActivity challans = tap(receipts, R.id.listRPo, 0, R.id.tvtRPNo, CgmscWhChallanReportActivity.class);
        assertEquals("DC-881", cell(list(challans, R.id.listWhChallan), 0, R.id.tvCDCNo));
        CgmscChallanItemReportActivity items = tap(challans, R.id.listWhChallan, 0, R.id.tvCDCNo, CgmscChallanItemReportActivity.class);
        assertEquals(2, list(items, R.id.listChallanItem).getAdapter().getCount());

        // Sample drill-down: the sample screen's issued total is 80, and its first item has two
        // batches whose total also contains 80.
        CgmscSampleIteamActivity samples = tap(day, R.id.listWarehouseIssueReport, 0, R.id.tvWhSampleSentCount, CgmscSampleIteamActivity.class);
        assertEquals("80", text(samples, R.id.tvCgmscSentCoutnIssQty));
        CgmscSampleSentIteamReportActivity sampleBatches = tap(samples, R.id.listSample, 0, R.id.tvSItemName, CgmscSampleSentIteamReportActivity.class);
        assertEquals(2, list(sampleBatches, R.id.listSampleSentItem).getAdapter().getCount());
        assertTrue(text(sampleBatches, R.id.tvSampleSentIssuedQty).contains("80"));
    }

    @Test
    public void dateWiseActivitySendsTheUserTypeOn() {
        // Tile 7 opens the date-range form. Its show button passes USER=WHLOGIN on to the daily
        // screen.
        CgmscWarehouseReportActivity range = start(CgmscWarehouseReportActivity.class, tile(logIn(), R.id.recylerMenuWh, 7));
        ((EditText) range.findViewById(R.id.txtWhFinanFromDate)).setText("01-12-2026");
        ((EditText) range.findViewById(R.id.txtWhFinanToDate)).setText("09-12-2026");
        Intent next = clicked(range, R.id.btnWarehouseReport);
        assertEquals("WHLOGIN", next.getStringExtra("USER"));
        CgmscWarhouseIssueReportActivity day = start(CgmscWarhouseIssueReportActivity.class, next);
        // This header shows Raipur in mixed case, unlike the capitals on the home screen.
        assertEquals("Warehouse: Raipur", text(day, R.id.tvLoginWhName));
        assertEquals(1, list(day, R.id.listWarehouseIssueReport).getAdapter().getCount());
        // Three vouchers went out and two receipts came in: each count stands under its own heading.
        assertEquals("3", cell(list(day, R.id.listWarehouseIssueReport), 0, R.id.tvWhTotalIssue));
        assertEquals("2", cell(list(day, R.id.listWarehouseIssueReport), 0, R.id.tvWhTotalRecCount));
        // With a single row, the totals line repeats that row's counts: 3 issues and 2 receipts.
        assertEquals("3", text(day, R.id.tvWhTSName));
        assertEquals("2", text(day, R.id.tvWhTTotalRecCount));
    }

    @Test
    public void facilityWiseReportsByDatesYearAndStock() {
        CgmscWarehouseHomeActivity home = logIn();
        // The date-wise form is filled by picking the district, then the two facility spinners,
        // then typing both dates.
        WarehouseFacilityActivity dates = start(WarehouseFacilityActivity.class, tile(home, R.id.recylerMenuWh, 8));
        pick(dates.findViewById(R.id.spnWFSearchDistrict), "Raipur");
        pick(dates.findViewById(R.id.spnWFSelectHealthFacilities), "District Hospital");
        pick(dates.findViewById(R.id.spnWFSelectHealthFacilitiesType), "DH Raipur");
        ((EditText) dates.findViewById(R.id.txtWFFecFromDate)).setText("01-12-2026");
        ((EditText) dates.findViewById(R.id.txtWFFecToDate)).setText("15-12-2026");
        // The dates form's button starts the issue details, whose issued total for DH Raipur
        // between the two dates is 800.
        FacilityIssueDetailsActivity issues = start(FacilityIssueDetailsActivity.class, clicked(dates, R.id.btnWFShowFacilityDetails));
        assertEquals("800", text(issues, R.id.tvFacilitiesIssuedQty));

        WarehouseFacilityActivity year = start(WarehouseFacilityActivity.class, tile(home, R.id.recylerMenuWh, 9));
        pick(year.findViewById(R.id.spnWFSearchDistrict), "Raipur");
        pick(year.findViewById(R.id.spnWFSelectHealthFacilities), "Community Health Centre");
        pick(year.findViewById(R.id.spnWFSelectHealthFacilitiesType), "CHC Abhanpur");
        // The year form needs no dates. Its Intent carries FLAG=YEAR, and the year-wise report
        // shows one row.
        Intent yearly = clicked(year, R.id.btnWFShowFacilityYearWise);
        assertEquals("YEAR", yearly.getStringExtra("FLAG"));
        assertEquals(1, list(start(FacilityWiseTotalIssueReportActivity.class, yearly), R.id.listFacilitesReport).getAdapter().getCount());

        WarehouseFacilityActivity stock = start(WarehouseFacilityActivity.class, tile(home, R.id.recylerMenuWh, 3));
        pick(stock.findViewById(R.id.spnWFSearchDistrict), "Raipur");
        pick(stock.findViewById(R.id.spnWFSelectHealthFacilities), "District Hospital");
        pick(stock.findViewById(R.id.spnWFSelectHealthFacilitiesType), "DH Raipur");
        // The stock form uses its own button, btnFacStock, and the stock screen lists three
        // records for DH Raipur.
        FacilityStockAdminActivity facStock = start(FacilityStockAdminActivity.class, clicked(stock, R.id.btnFacStock));
        assertEquals(3, list(facStock, R.id.listWHStockRecord).getAdapter().getCount());
    }

    @Test
    public void facilityIssueAbstractRejectsBadPicksAndShowsThisWarehouse() {
        WH_Faclity_Issue_abstract_FilterActivity filter = start(WH_Faclity_Issue_abstract_FilterActivity.class, tile(logIn(), R.id.recylerMenuWh, 5));
        // Checks run in order, facility first and then both dates. Each failure shows its toast
        // and starts nothing.
        filter.findViewById(R.id.btnSubmitDrugEDLFacAbs).performClick();
        assertEquals("Please Select Facility", toast());
        pick(filter.findViewById(R.id.spnFacAbsCategory), "ALL");
        filter.findViewById(R.id.btnSubmitDrugEDLFacAbs).performClick();
        assertEquals("Choose From Date To Date", toast());
        ((EditText) filter.findViewById(R.id.txtFinanFromDateFacAbs)).setText("01-12-2026");
        // A from date alone still starts nothing; both dates are needed.
        assertNull(clicked(filter, R.id.btnSubmitDrugEDLFacAbs));
        ((EditText) filter.findViewById(R.id.txtFinanToDateFacAbs)).setText("15-12-2026");
        WH_Facility_Issue_abstract_Activity report = start(WH_Facility_Issue_abstract_Activity.class, clicked(filter, R.id.btnSubmitDrugEDLFacAbs));
        ListView rows = list(report, R.id.listFilterAbstractView);
        assertEquals(1, rows.getAdapter().getCount());
        // The linked, issue and times-issued counts are all different (4, 2 and 3), so a column
        // mix-up would show.
        assertEquals("4", cell(rows, 0, R.id.tvfacAbsLinkedNo));
        assertEquals("2", cell(rows, 0, R.id.tvfacAbsIssueNo));
        assertEquals("3", cell(rows, 0, R.id.tvfacAbsTimesIssue));
    }

    @Test
    public void poStatusScreensRunFromTheirIntents() {
        // These screens are started from hand-built Intents rather than tiles. Each code extra is
        // paired with a _VALUE extra holding readable text.
        Intent po = new Intent().putExtra("RPTTYPE", "52").putExtra("FINYEAR", "545").putExtra("RPTTYPE_VALUE", "Drugs")
                .putExtra("FINYEAR_VALUE", "2026-2027").putExtra("WHNAME", "raipur");
        WhPOStatusActivity status = start(WhPOStatusActivity.class, po);
        assertEquals(1, list(status, R.id.lvWHLItemPoStatus).getAdapter().getCount());
        // Non-digits are stripped, so only the count 4 is compared, whatever label surrounds it.
        assertEquals("4", text(status, R.id.tvWHLTotalPo).replaceAll("\\D", ""));
        // The item screen is given only WHNAME. Lower-case bilaspur yields two rows.
        WHItemPoStatusActivity items = start(WHItemPoStatusActivity.class, new Intent().putExtra("WHNAME", "bilaspur"));
        assertEquals(2, list(items, R.id.lvWHL_ItemPoStatus).getAdapter().getCount());
    }
}
