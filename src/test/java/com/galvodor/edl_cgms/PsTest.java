/*
 * Drives the login-only reports section through Robolectric against the seeded web service. It
 * checks what each screen shows and which screen each tap starts. logIn fills the login form and
 * starts the home screen from the Intent its button fires, so most tests begin there and pick a
 * menu tile by its grid position. count reads a list's adapter size, and year builds the extras
 * that report screens read when they are started directly. Every screen is started through
 * StandInTest's start, which runs AsyncTasks on the calling thread and idles the main looper, so
 * loaded results are in place before an assertion runs.
 */
package com.galvodor.edl_cgms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.bratera.GraphActivity;
import com.welnorix.Facility_Issue_abstract_Activity;
import com.welnorix.Faclity_Issue_abstract_FilterActivity;
import com.welnorix.ItemStatusReportActivity;
import com.welnorix.ItemStatusReportFilterActivity;
import com.welnorix.LoadCategory_FinYearActivity;
import com.welnorix.PO_QC_Item_Status_Activity;
import com.welnorix.PSDashboradItemInfoActivity;
import com.welnorix.PSDashboradItemInfoDetailsActivity;
import com.welnorix.PSHealthSessionManager;
import com.welnorix.PS_DashboradActivity;
import com.welnorix.PS_HomeActivity;
import com.welnorix.PS_LoginActivity;
import com.welnorix.PurchaseOrderExecutiionFilter;
import com.welnorix.PurchaseOrderExecutiionRpt;
import com.welnorix.PurchaseOrderExuctionDetialReport;
import com.welnorix.TenderStatusActivity;
import com.welnorix.TenderStatusUnderProgress;
import com.welnorix.WHPoStatusRptActivity;
import com.welnorix.Warehouse_Item_Po_Satus_Activity;
import com.welnorix.WhItemReportFilterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PsTest extends StandInTest {

    /**
     * Types the accepted user name and password, then starts the home screen with whatever Intent
     * the login button fired after the looper went idle.
     */
    static PS_HomeActivity logIn() {
        PS_LoginActivity login = start(PS_LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.txtPsUserName)).setText("pshealth");
        ((EditText) login.findViewById(R.id.txtPsPassword)).setText("ps@123");
        return start(PS_HomeActivity.class, clicked(login, R.id.btnPsLogin_));
    }

    /**
     * Counts the rows held by the list's adapter rather than the rows laid out on screen, so it
     * works without measuring or layout.
     */
    static int count(Activity a, int listId) {
        return ((ListView) a.findViewById(listId)).getAdapter().getCount();
    }

    /**
     * Builds the extras a report screen reads when it is started without its filter screen:
     * category and financial year as ids and labels, a warehouse name and SOURCE. A null source is
     * still put as an extra, and callers can overwrite any key afterwards, as the Bilaspur case
     * does with WHNAME.
     */
    static Intent year(String source) {
        return new Intent().putExtra("RPTTYPE", "52").putExtra("FINYEAR", "545").putExtra("RPTTYPE_VALUE", "Drugs")
                .putExtra("FINYEAR_VALUE", "2026-2027").putExtra("WHNAME", "raipur").putExtra("SOURCE", source);
    }

    @Test
    public void loginSavedSessionAndLogout() {
        PS_LoginActivity login = start(PS_LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.txtPsUserName)).setText("pshealth");
        ((EditText) login.findViewById(R.id.txtPsPassword)).setText("nope");
        // A wrong password starts no activity, so clicked returns null and the only result is the
        // toast checked next.
        assertNull(clicked(login, R.id.btnPsLogin_));
        assertEquals("Please Enter Correct EmailId/Password", toast());
        PS_HomeActivity home = logIn();
        // None of the values stored in the session's preferences file may be the password.
        assertFalse(saved("PS HEALTH LOGIN DRUG INFO").contains("ps@123"));
        // With a session already saved, opening the login screen again starts the home screen
        // immediately.
        assertEquals(PS_HomeActivity.class.getName(), shadowOf(start(PS_LoginActivity.class, null)).getNextStartedActivity().getComponent().getClassName());
        // Tile 10 logs out: its Intent clears the back stack into a new task, and the session
        // manager then reports no logged-in user.
        Intent out = tile(home, R.id.recylerPSMnu, 10);
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, out.getFlags());
        assertTrue(!new PSHealthSessionManager(home).isUserLoggedIn());
    }

    @Test
    public void homeGreetsAndItsTilesOpenTheirScreens() {
        PS_HomeActivity home = logIn();
        assertEquals("Welcome:Principal Secretary", text(home, R.id.tvLoginPSUser));
        String[] screens = {"com.weldelin.DrugWiseFacStockFilterActivity", "com.welnorix.EDLDrugFilterActivity",
                "com.syvobex.CheckAmedmentActivity", "com.syvobex.CheckOnlineFacilityActivity", FacilityFilterActivity.class.getName(),
                Faclity_Issue_abstract_FilterActivity.class.getName(), PSDashboradItemInfoActivity.class.getName(),
                PO_QC_Item_Status_Activity.class.getName(), ItemStatusReportActivity.class.getName()};
        // Tiles 0 through 8 map in order to the listed screens; some of these live in other
        // packages and are compared only by class name.
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i], tile(home, R.id.recylerPSMnu, i).getComponent().getClassName());
        }
        // Tile 9 starts no activity and opens a dialog instead, whose DMEC button starts the graph
        // screen with TYPE 3.
        assertNull(tile(home, R.id.recylerPSMnu, 9));
        dialogWith(R.id.btnDialogDMEC).findViewById(R.id.btnDialogDMEC).performClick();
        Intent graph = shadowOf(home).getNextStartedActivity();
        assertEquals("3", graph.getStringExtra("TYPE"));
        start(GraphActivity.class, graph);
    }

    @Test
    public void poDashboardKeepsItsListWhenACategoryOpens() throws Exception {
        PSDashboradItemInfoActivity dashboard = start(PSDashboradItemInfoActivity.class, tile(logIn(), R.id.recylerPSMnu, 6));
        ListView main = dashboard.findViewById(R.id.listViewItemInfo);
        assertEquals(5, main.getAdapter().getCount());
        // Builds the view for row 2 of the main list and discards its text; the EDL counter read
        // next must be unaffected.
        cell(main, 2, R.id.tvItemInfoTitle);
        assertEquals("No of EDL : 4", text(dashboard, R.id.tvEDL));
        dashboard.findViewById(R.id.btnItemConsumable).performClick();
        // Each category button loads its rows in a task and then shows a dialog, so the looper is
        // idled before dialogWith searches the shown dialogs.
        idle();
        assertEquals("2", cell(dialogWith(R.id.listViewIntoInfo).findViewById(R.id.listViewIntoInfo), 0, R.id.tvItemInfoTitle));
        dashboard.findViewById(R.id.btnItemOther).performClick();
        idle();
        Dialog category = dialogWith(R.id.listViewIntoInfo);
        ListView rows = category.findViewById(R.id.listViewIntoInfo);
        assertEquals(4, rows.getAdapter().getCount());
        cell(rows, 3, R.id.tvItemInfoTitle);
        // Opening the category dialogs must leave the main list at 5 rows and the EDL counter at
        // 4.
        assertEquals(5, main.getAdapter().getCount());
        assertEquals("No of EDL : 4", text(dashboard, R.id.tvEDL));
        // The dashboard follows the latest year of the table: a year added after it shows its own PO.
        nextYear(() -> {
            // Started while nextYear's extra year is present, so the dashboard loads that year's
            // single PO: row 0 counts it and row 4 carries its value of 40000.00.
            PSDashboradItemInfoActivity next = start(PSDashboradItemInfoActivity.class, null);
            assertEquals("1", cell(next.findViewById(R.id.listViewItemInfo), 0, R.id.tvItemInfoTitle));
            assertEquals("40000.00", cell(next.findViewById(R.id.listViewItemInfo), 4, R.id.tvItemInfoTitle));
            next.findViewById(R.id.btnItemDrug).performClick();
            idle();
            // The dialog just opened by the drug button is the latest one, and its first row
            // counts the single PO.
            assertEquals("1", cell(ShadowDialog.getLatestDialog().findViewById(R.id.listViewIntoInfo), 0, R.id.tvItemInfoTitle));
        });
    }

    @Test
    public void poQcItemStatusForTheYear() {
        // Tile 7 opens the PO/QC status screen, and picking the year in its spinner loads that
        // year's lists and totals.
        PO_QC_Item_Status_Activity status = start(PO_QC_Item_Status_Activity.class, tile(logIn(), R.id.recylerPSMnu, 7));
        pick(status.findViewById(R.id.spnFinYearLoad), "2026-2027");
        assertEquals(3, count(status, R.id.listViewPoStatusPartA));
        assertEquals("5", text(status, R.id.tvPOS_NoOfPO_t));
        // The two surgical POs of 5,200 each count twice; the receipt of a 2025-2026 PO does not count.
        assertEquals("98400.0", text(status, R.id.tvPOS_PoValue_t));
        // The received value and the partial-pass count come from the same year's rows as the PO
        // value above.
        assertEquals("2658.0", text(status, R.id.tvPOS_PoReceieved_t));
        assertEquals("1", text(status, R.id.tvPOS_ParitalPass_t));
    }

    @Test
    public void itemStockByCategoryThenPerWarehouse() {
        // Tile 8 opens item stock by category with 3 rows.
        ItemStatusReportActivity stock = start(ItemStatusReportActivity.class, tile(logIn(), R.id.recylerPSMnu, 8));
        ListView list = stock.findViewById(R.id.listViewItemStock);
        assertEquals(3, list.getAdapter().getCount());
        // The saline batch at Raipur has partly passed QC: 500 wait under partial QC, apart from the 610 under QC.
        assertEquals("500", text(stock, R.id.tvItemStockParQcPassed_t));
        assertEquals("610", text(stock, R.id.tvItemStockUndeerQc_t));
        // Tapping row 0 starts the per-warehouse filter screen, which shows the same partial-QC
        // figure of 500 and numbers its rows from 1.
        shadowOf(list).performItemClick(0);
        ItemStatusReportFilterActivity perWarehouse = start(ItemStatusReportFilterActivity.class, shadowOf(stock).getNextStartedActivity());
        assertEquals(4, count(perWarehouse, R.id.listViewItemStockFilter));
        assertEquals("1", cell(perWarehouse.findViewById(R.id.listViewItemStockFilter), 0, R.id.tvItemStockSno));
        assertEquals("500", text(perWarehouse, R.id.tvItemStockParQcPassed_t));
    }

    @Test
    public void facilityIssueAbstractRejectsOneBlankDate() {
        Faclity_Issue_abstract_FilterActivity filter = start(Faclity_Issue_abstract_FilterActivity.class, tile(logIn(), R.id.recylerPSMnu, 5));
        pick(filter.findViewById(R.id.spnFacAbsCategory), "District Hospital");
        ((EditText) filter.findViewById(R.id.txtFinanFromDateFacAbs)).setText("01-12-2026");
        // Only the from date is filled, so submitting starts nothing and toasts; once the to date
        // is set, the same button starts the report.
        assertNull(clicked(filter, R.id.btnSubmitDrugEDLFacAbs));
        assertEquals("Choose From Date To Date", toast());
        ((EditText) filter.findViewById(R.id.txtFinanToDateFacAbs)).setText("15-12-2026");
        Facility_Issue_abstract_Activity report = start(Facility_Issue_abstract_Activity.class, clicked(filter, R.id.btnSubmitDrugEDLFacAbs));
        assertEquals(4, count(report, R.id.listFilterAbstractView));
        assertEquals("2", text(report, R.id.tvfacAbsLinkedNo_));
        assertEquals("2", text(report, R.id.tvfacAbsIssueNo_));
    }

    @Test
    public void tenderStatusCompletedAndUnderProgressWithTotals() {
        // The same year picker is reused for both tender reports, with only the SOURCE extra
        // changed between them.
        LoadCategory_FinYearActivity pick = start(LoadCategory_FinYearActivity.class, year("Tender Status"));
        pick(pick.findViewById(R.id.spnFinancialYearChoose), "2026-2027");
        TenderStatusActivity done = start(TenderStatusActivity.class, clicked(pick, R.id.btnSubmit_a));
        assertEquals(1, count(done, R.id.lvTenderStatus));
        assertEquals("2", text(done, R.id.tvNoOfItems_t));

        pick = start(LoadCategory_FinYearActivity.class, year("Tender Status P"));
        pick(pick.findViewById(R.id.spnFinancialYearChoose), "2026-2027");
        TenderStatusUnderProgress open = start(TenderStatusUnderProgress.class, clicked(pick, R.id.btnSubmit_a));
        assertEquals(2, count(open, R.id.lvTenderStatus));
        assertEquals("3", text(open, R.id.tvNoOfItems_t));
        // Tenders under progress also report a day total, which is 57 here.
        assertEquals("57", text(open, R.id.tvNoOfDays_t));
    }

    @Test
    public void nonSupplyByRemarkThenItsPoLines() {
        PurchaseOrderExecutiionFilter filter = start(PurchaseOrderExecutiionFilter.class, null);
        // The category spinner holds 5 entries before one is picked.
        assertEquals(5, ((Spinner) filter.findViewById(R.id.spnPurchaseOrdCategory)).getAdapter().getCount());
        pick(filter.findViewById(R.id.spnPurchaseOrdCategory), "Drugs");
        ((EditText) filter.findViewById(R.id.txtFinanFromDatePurchaseOrd)).setText("01-10-2026");
        ((EditText) filter.findViewById(R.id.txtFinanToDatePurchaseOrd)).setText("31-10-2026");
        PurchaseOrderExecutiionRpt summary = start(PurchaseOrderExecutiionRpt.class, clicked(filter, R.id.btnSubmitDrugEDLPurchaseOrd));
        assertEquals(2, count(summary, R.id.lvPOEList));
        assertEquals("2", text(summary, R.id.tvPOENoDrugsTotal));
        // Tapping a summary row starts the detail report, which lists one PO line for it.
        shadowOf((ListView) summary.findViewById(R.id.lvPOEList)).performItemClick(0);
        PurchaseOrderExuctionDetialReport detail = start(PurchaseOrderExuctionDetialReport.class, shadowOf(summary).getNextStartedActivity());
        assertEquals(1, count(detail, R.id.lvPOExeRpt));
        // Cancel finishes the filter screen.
        filter.findViewById(R.id.btnCancel_aaPurchaseOrd).performClick();
        assertTrue(filter.isFinishing());
    }

    @Test
    public void unreachedReportScreensRunFromTheirIntents() {
        // These screens are started straight from year()'s extras rather than through menu taps.
        PSDashboradItemInfoDetailsActivity whPo = start(PSDashboradItemInfoDetailsActivity.class, year(null));
        assertEquals(3, count(whPo, R.id.listViewItemInfoDetails));
        assertEquals("4", text(whPo, R.id.tvPoWhTotalDurg_t));
        assertEquals(3, count(start(WHPoStatusRptActivity.class, year(null)), R.id.lvWhPoItemStatus));
        assertEquals(1, count(start(WhItemReportFilterActivity.class, year(null)), R.id.listWhItemFilterStatus));
        // Bilaspur also holds consumables: the drugs' QC and stock counts leave them out.
        ListView bilaspur = start(WhItemReportFilterActivity.class, year(null).putExtra("WHNAME", "bilaspur")).findViewById(R.id.listWhItemFilterStatus);
        assertEquals("1", cell(bilaspur, 0, R.id.tvWhItem_QC_Passed));
        assertEquals("1", cell(bilaspur, 0, R.id.tvWhItem_In_Warehouse));
        assertEquals(6, count(start(Warehouse_Item_Po_Satus_Activity.class, null), R.id.lvWhItemPoStatus));

        PS_DashboradActivity partA = start(PS_DashboradActivity.class, null);
        // The heading names the latest year in the form of two four-digit years joined by a dash.
        assertTrue(text(partA, R.id.tvFinYearPOStatus).matches("PO,QC Item Status Report as Per Database \\d{4}-\\d{4}"));
        String issueCount = text(partA, R.id.tvPOS_IssueCount_t);
        partA.findViewById(R.id.btnStatusPartB).performClick();
        idle();
        // Part B repeats Part A's issue count as a decimal, so Part A's text followed by .0 must
        // match.
        assertEquals(issueCount + ".0", text(partA, R.id.tvPOIssueCount));
        ListView partB = partA.findViewById(R.id.listViewRptStatusB);
        assertEquals(3, partB.getAdapter().getCount());
        assertEquals("Drugs", cell(partB, 0, R.id.tvStatusItemCategory));
    }
}
