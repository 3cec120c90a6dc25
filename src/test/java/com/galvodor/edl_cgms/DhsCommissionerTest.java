/*
 * Robolectric tests drive the DHS and health commissioner logins, their menus and the report
 * screens behind them, and compare what each screen shows against fixed backend data. Each step
 * starts the next activity by hand from the intent the previous screen produced, so navigation is
 * checked through intent targets, extras and flags rather than a live task stack. The logIn and
 * dhsMenu helpers fold a login and menu start into one call. The session checks rely on
 * preferences written by an earlier successful login in the same test.
 */
package com.galvodor.edl_cgms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.obtabex.DHSDashboardActivity;
import com.obtabex.DHSDashboardBActivity;
import com.obtabex.DHSDialogActivity;
import com.obtabex.DHSDistrictCurrentStockActivity;
import com.obtabex.DhsHealthMenuActivity;
import com.obtabex.DhsHealthSessionManager;
import com.obtabex.Obtabex_LoginActivity;
import com.syvobex.CheckAmedmentActivity;
import com.syvobex.CheckDMEAmedmentActivity;
import com.syvobex.CheckOnlineFacilityActivity;
import com.syvobex.FwdAmendmentActivity;
import com.syvobex.HealthCommMenuActivity;
import com.syvobex.HealthCommSessionManager;
import com.syvobex.Helath_comm_LoginActivity;
import com.syvobex.OfflineFacilityDetailsActivity;
import com.syvobex.OnlineFacilityDetailsActivity;
import com.syvobex.UnFwdAmendmentActivity;
import com.weldelin.DrugWiseFacStockFilterActivity;
import com.weldelin.FacilityStockDrugWiseRptActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DhsCommissionerTest extends StandInTest {

    /**
     * Fills the user and password fields and taps the login button, returning the intent that
     * click started; the tests expect null when the credentials are refused.
     */
    static Intent logIn(Activity login, String user, String password) {
        ((EditText) login.findViewById(R.id.txtPsUserName)).setText(user);
        ((EditText) login.findViewById(R.id.txtPsPassword)).setText(password);
        return clicked(login, R.id.btnPsLogin_);
    }

    /**
     * Logs in with the accepted DHS credentials and starts the menu from the resulting intent, so
     * each report test begins from a signed-in DHS session.
     */
    static DhsHealthMenuActivity dhsMenu() {
        return start(DhsHealthMenuActivity.class, logIn(start(Obtabex_LoginActivity.class, null), "dhsuser", "dhs@123"));
    }

    @Test
    public void dhsLoginGreetsTheDhsAndItsSavedSessionOpensTheDhsMenu() {
        Obtabex_LoginActivity login = start(Obtabex_LoginActivity.class, null);
        // A refused password starts nothing and leaves the same login screen usable for the good
        // attempt below.
        assertNull(logIn(login, "dhsuser", "nope"));
        assertEquals("Please Enter Correct EmailId/Password", toast());
        DhsHealthMenuActivity menu = start(DhsHealthMenuActivity.class, logIn(login, "dhsuser", "dhs@123"));
        assertEquals("Welcome-D.H.S", text(menu, R.id.tvLoginUser));
        // The session preference written on login must not contain the plain password.
        assertFalse(saved("HEALTH DHS LOGIN DRUG INFO").contains("dhs@123"));
        // A fresh login screen started while the session is stored must forward straight to the
        // DHS menu without asking for credentials.
        Intent saved = shadowOf(start(Obtabex_LoginActivity.class, null)).getNextStartedActivity();
        assertEquals(DhsHealthMenuActivity.class.getName(), saved.getComponent().getClassName());
        // Tile 16 is logout: it leads to the home screen and must also clear the DHS session,
        // which the last assertion checks.
        Intent out = tile(menu, R.id.recylerMenuDHS, 16);
        assertEquals("com.bribetor.home.N_HomeActivity", out.getComponent().getClassName());
        assertTrue(!new DhsHealthSessionManager(menu).isUserLoggedIn());
    }

    @Test
    public void menusOpenTheirScreens() {
        DhsHealthMenuActivity dhs = dhsMenu();
        // The array order is the tile order, so entry i must be the target of tile i, from 0 to
        // 14.
        String[] dhsScreens = {DHSDashboardActivity.class.getName(), DrugWiseFacStockFilterActivity.class.getName(),
                "com.welnorix.EDLDrugFilterActivity", CheckAmedmentActivity.class.getName(), CheckOnlineFacilityActivity.class.getName(),
                FacilityFilterActivity.class.getName(), "com.welnorix.Faclity_Issue_abstract_FilterActivity",
                "com.welnorix.PSDashboradItemInfoActivity", "com.welnorix.PO_QC_Item_Status_Activity", "com.welnorix.ItemStatusReportActivity",
                "com.galvodor.edl_cgms_admin.CgmscWarhouseIssueReportActivity", "com.galvodor.edl_cgms_admin.CgmscWarehouseReportActivity",
                "com.telderel.WarehouseFacilityActivity", CgmscDrugExpiry.class.getName(), CgmscBatchWiseSearch.class.getName()};
        for (int i = 0; i < dhsScreens.length; i++) {
            assertEquals(dhsScreens[i], tile(dhs, R.id.recylerMenuDHS, i).getComponent().getClassName());
        }
        // Tile 15 starts no activity; instead the next line expects a dialog holding the DHSC
        // button.
        assertNull(tile(dhs, R.id.recylerMenuDHS, 15));
        dialogWith(R.id.btnDialogDHSC);

        HealthCommMenuActivity comm = start(HealthCommMenuActivity.class,
                logIn(start(Helath_comm_LoginActivity.class, null), "commhealth", "comm@123"));
        // The commissioner menu's first five tiles open the same screens as DHS tiles 1 to 5,
        // shifted down by one because it has no dashboard tile.
        String[] commScreens = {DrugWiseFacStockFilterActivity.class.getName(), "com.welnorix.EDLDrugFilterActivity",
                CheckAmedmentActivity.class.getName(), CheckOnlineFacilityActivity.class.getName(), FacilityFilterActivity.class.getName()};
        for (int i = 0; i < commScreens.length; i++) {
            assertEquals(commScreens[i], tile(comm, R.id.recylerMenuHealthCom, i).getComponent().getClassName());
        }
        // Tile 10 must pass the USER extra with the value HOLOGIN.
        assertEquals("HOLOGIN", tile(comm, R.id.recylerMenuHealthCom, 10).getStringExtra("USER"));
    }

    @Test
    public void commissionerLoginSavedSessionAndLogout() {
        Helath_comm_LoginActivity login = start(Helath_comm_LoginActivity.class, null);
        assertNull(logIn(login, "commhealth", "nope"));
        assertEquals("Please Enter Correct EmailId/Password", toast());
        HealthCommMenuActivity menu = start(HealthCommMenuActivity.class, logIn(login, "commhealth", "comm@123"));
        // Unlike the fixed DHS label, the commissioner greeting is built from the user name that
        // logged in.
        assertEquals("Welcome-commhealth", text(menu, R.id.tvLoginUser));
        assertFalse(saved("HEALTH COMM LOGIN DRUG INFO").contains("comm@123"));
        assertEquals(HealthCommMenuActivity.class.getName(),
                shadowOf(start(Helath_comm_LoginActivity.class, null)).getNextStartedActivity().getComponent().getClassName());
        // Tile 15 is logout here; it must set both flags so the target clears the back stack and
        // starts its own task.
        Intent out = tile(menu, R.id.recylerMenuHealthCom, 15);
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, out.getFlags());
        assertTrue(!new HealthCommSessionManager(menu).isUserLoggedIn());
    }

    @Test
    public void drugDashboardByCodeCategoryStockAndWarehouses() {
        // Tile 0 opens the drug dashboard.
        DHSDashboardActivity dashboard = start(DHSDashboardActivity.class, tile(dhsMenu(), R.id.recylerMenuDHS, 0));
        // Choosing the suggestion whose text ends in the code D1 loads that drug's record into the
        // figures checked below.
        suggest(dashboard.findViewById(R.id.autoCmptDhsDrug), "Acetazolamide Tab. IP-(D1)");
        assertEquals("Acetazolamide Tab. IP", text(dashboard, R.id.tvDashDrugName));
        assertEquals("3000", text(dashboard, R.id.tvDashDrugPoQty));
        assertEquals("2500", text(dashboard, R.id.tvDashDrugReadyStock));
        assertEquals("420", text(dashboard, R.id.tvDashDrugCurrentStock));
        assertEquals("31-03-2028", text(dashboard, R.id.tvDashDrugRC));
        assertEquals("45", text(dashboard, R.id.tvDashDrugWardIssue));
        assertEquals("15.0", text(dashboard, R.id.tvAvgStockIssue));

        // Tapping the current stock figure opens the per-district breakdown, whose two rows must
        // add up to the same 420 shown on the dashboard.
        dashboard.findViewById(R.id.tvDashDrugCurrentStock).performClick();
        DHSDistrictCurrentStockActivity districts = start(DHSDistrictCurrentStockActivity.class, shadowOf(dashboard).getNextStartedActivity());
        assertEquals(2, ((ListView) districts.findViewById(R.id.listViewDHSDistrictStock)).getAdapter().getCount());
        assertEquals("420", text(districts, R.id.tvCurrentstockTotal));
        // The under-QC figure opens the warehouse-wise stock screen instead, with a 400 total.
        dashboard.findViewById(R.id.tvDashDrugUnderQc).performClick();
        WarehouseWiseDrugStock qc = start(WarehouseWiseDrugStock.class, shadowOf(dashboard).getNextStartedActivity());
        assertEquals("400", text(qc, R.id.tvTotalGrandQCStock));

        ((RadioButton) dashboard.findViewById(R.id.radDCtg)).setChecked(true);
        // The radio button's listener loads the category list, so idle must run before the list is
        // read.
        idle();
        ListView groups = dashboard.findViewById(R.id.listDrugCategory);
        int solutions = 0;
        while (!groups.getAdapter().getItem(solutions).toString().startsWith("SOLUTIONS")) solutions++;
        shadowOf(groups).performItemClick(solutions);
        DrugListByCategory drugs = start(DrugListByCategory.class, shadowOf(dashboard).getNextStartedActivity());
        ListView list = drugs.findViewById(R.id.listView1);
        int saline = 0;
        while (!((MedicineList) list.getAdapter().getItem(saline)).getItemcode().equals("D479")) saline++;
        // Tapping the category text of that row opens the second dashboard for that drug rather
        // than the first.
        row(list, saline).findViewById(R.id.tvDrugCatagory).performClick();
        DHSDashboardBActivity b = start(DHSDashboardBActivity.class, shadowOf(drugs).getNextStartedActivity());
        assertEquals("Sodium Chloride Inj. IP (Normal Saline)", text(b, R.id.tvDashDrugName));
    }

    @Test
    public void indentStatusByDistrictThenItsFacilities() {
        // Tile 3 opens indent status by district.
        CheckAmedmentActivity amendments = start(CheckAmedmentActivity.class, tile(dhsMenu(), R.id.recylerMenuDHS, 3));
        ListView list = amendments.findViewById(R.id.listAmedment);
        assertEquals(3, list.getAdapter().getCount());
        // Forwarded and unforwarded totals sum over all three district rows.
        assertEquals("3", text(amendments, R.id.tvAmenFwdTotal));
        assertEquals("2", text(amendments, R.id.tvAmenUnFwdTotal));
        // Raipur is row 2; its forwarded count and its unforwarded count open two different
        // facility lists, with 1 and 2 rows.
        int raipur = 2;
        FwdAmendmentActivity fwd = tap(amendments, R.id.listAmedment, raipur, R.id.tvDistrictOnlineNo, FwdAmendmentActivity.class);
        assertEquals(1, ((ListView) fwd.findViewById(R.id.listDistictOnline)).getAdapter().getCount());
        UnFwdAmendmentActivity unfwd = tap(amendments, R.id.listAmedment, raipur, R.id.tvClickNext, UnFwdAmendmentActivity.class);
        assertEquals(2, ((ListView) unfwd.findViewById(R.id.listDistictOnline)).getAdapter().getCount());
        ((RadioButton) amendments.findViewById(R.id.radBtnDME_)).setChecked(true);
        idle();
        CheckDMEAmedmentActivity dme = start(CheckDMEAmedmentActivity.class, shadowOf(amendments).getNextStartedActivity());
        ListView colleges = dme.findViewById(R.id.listAmedment);
        assertEquals(1, colleges.getAdapter().getCount());
        assertEquals("Medical College Hospital Raipur", cell(colleges, 0, R.id.tvFacNameI));
        assertEquals("Not Forwarded", cell(colleges, 0, R.id.tvIndentStatusI));
    }

    @Test
    public void onlineFacilityStatusByDistrictThenItsFacilities() {
        // Tile 4 opens online facility status by district.
        CheckOnlineFacilityActivity online = start(CheckOnlineFacilityActivity.class, tile(dhsMenu(), R.id.recylerMenuDHS, 4));
        assertEquals("5", text(online, R.id.tvDistrictAvlFacTotal));
        assertEquals("3", text(online, R.id.tvDistrictOnlineTotal));
        // In row 2, the online count opens the online facilities and the next column opens the
        // offline ones.
        OnlineFacilityDetailsActivity on = tap(online, R.id.listDistictOnline, 2, R.id.tvDistrictOnlineNo, OnlineFacilityDetailsActivity.class);
        assertEquals("CHC Abhanpur", cell(on.findViewById(R.id.listDistictOnline), 0, R.id.tvDistrictNameDo));
        OfflineFacilityDetailsActivity offline = tap(online, R.id.listDistictOnline, 2, R.id.tvClickNext, OfflineFacilityDetailsActivity.class);
        ListView facilities = offline.findViewById(R.id.listDistictOnline);
        assertEquals(1, facilities.getAdapter().getCount());
        assertEquals("PHC Mandir Hasod", cell(facilities, 0, R.id.tvDistrictNameDo));
    }

    @Test
    public void drugWiseFacilityStockWarnsThenShowsDistrictStock() {
        // Tile 1 opens the drug-wise facility stock filter.
        DrugWiseFacStockFilterActivity filter = start(DrugWiseFacStockFilterActivity.class, tile(dhsMenu(), R.id.recylerMenuDHS, 1));
        ListView drugs = filter.findViewById(R.id.list_drugs);
        assertEquals(3, drugs.getAdapter().getCount());
        // Tapping a drug before choosing DHS or DME raises an alert and starts nothing.
        shadowOf(drugs).performItemClick(0);
        assertEquals("Please select DHS or DME First. ",
                shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString());
        ((RadioButton) filter.findViewById(R.id.radBtnDHS)).setChecked(true);
        // With DHS chosen, the same tap starts the report and passes the drug code of row 0.
        shadowOf(drugs).performItemClick(0);
        Intent next = shadowOf(filter).getNextStartedActivity();
        assertEquals("D1", next.getStringExtra("DRUGCODE"));
        FacilityStockDrugWiseRptActivity report = start(FacilityStockDrugWiseRptActivity.class, next);
        ListView rows = report.findViewById(R.id.lvFacStockRpt);
        assertEquals(2, rows.getAdapter().getCount());
        // Serial numbers in the report start at 1, not 0.
        assertEquals("1", cell(rows, 0, R.id.idFacStockSno));
        assertEquals("Bilaspur", cell(rows, 0, R.id.idFacStockDistrict));
        assertEquals("45", cell(rows, 0, R.id.idFacStockCurrent));
    }

    @Test
    public void dhsDialogShowsTheMessagesOfEachLoginType() {
        // The dialog activity needs no extras; each button reloads the shared list with one login
        // type's messages.
        DHSDialogActivity dialog = start(DHSDialogActivity.class, null);
        // idle lets the load started by the click finish before the list is counted.
        dialog.findViewById(R.id.btnDialogDhsStock).performClick();
        idle();
        ListView list = dialog.findViewById(R.id.listViewDhsDialog);
        assertEquals(2, list.getAdapter().getCount());
        // The PO button replaces the stock messages in the same list view.
        dialog.findViewById(R.id.btnDialogPO).performClick();
        idle();
        assertEquals("PO/26/102 not received at Raipur", cell(dialog.findViewById(R.id.listViewDhsDialog), 0, R.id.tvAlerDialogGlobal));
    }
}
