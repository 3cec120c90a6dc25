/*
 * Robolectric tests of the admin side: role routing and saved sessions on the login screen, the
 * admin menu's tiles, and the reports reached from them (near-expiry list and pie chart, batch
 * history, warehouse PO status, facility list). Most tests begin with logIn, which signs in as M.D
 * CGMSC and opens the menu from the intent the login click produced. Expected counts and texts are
 * the figures the service data must give. Helpers such as start, pick, clicked, tile and toast
 * come from the base class.
 */
package com.galvodor.edl_cgms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.bratera.GraphActivity;
import com.evdazo.UserSessionManagerCgmsc;
import com.galvodor.edl_cgms_admin.CGMSCLoginActivity;
import com.galvodor.edl_cgms_admin.CgmscLoginFacilityListActivity;
import com.galvodor.edl_cgms_admin.CgmscMenuActivity;
import com.galvodor.edl_cgms_admin.SearhDrugFilterActivity;
import com.galvodor.edl_cgms_admin.WHItemPoFilterActivity;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.obtabex.DhsHealthSessionManager;
import com.syvobex.HealthCommSessionManager;
import com.welnorix.PSHealthSessionManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdminTest extends StandInTest {

    /**
     * Shared sign-in path: picks the role, types its password, clicks login and starts the menu
     * with the intent that click returned.
     */
    static CgmscMenuActivity logIn() {
        CGMSCLoginActivity login = start(CGMSCLoginActivity.class, null);
        pick(login.findViewById(R.id.spnCGMSCLogin), "M.D CGMSC");
        ((EditText) login.findViewById(R.id.txtCGMSCPassword)).setText("md@123");
        return start(CgmscMenuActivity.class, clicked(login, R.id.btnCGMSCLogin));
    }

    /**
     * Each call takes the next started activity off the shadow's queue and returns its class name,
     * or null when nothing is queued.
     */
    static String opened(android.app.Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void loginRoutesEachRoleAndSavedSessionsAndLogoutClears() {
        // Each role is paired with the login screen it must open. Picking the role in the spinner
        // is enough to open it, with no click.
        String[][] roles = {{"Secretary Health", "com.welnorix.PS_LoginActivity"},
                {"Commissioner Health", "com.syvobex.Helath_comm_LoginActivity"}, {"D.H.S", "com.obtabex.Obtabex_LoginActivity"}};
        for (String[] role : roles) {
            CGMSCLoginActivity login = start(CGMSCLoginActivity.class, homeTile(R.id.recylerLoginList, 0));
            pick(login.findViewById(R.id.spnCGMSCLogin), role[0]);
            assertEquals(role[1], opened(login));
        }
        CGMSCLoginActivity login = start(CGMSCLoginActivity.class, null);
        // Drains whatever the screen started while opening, so the checks below see only what the
        // next actions start.
        while (opened(login) != null) { }
        pick(login.findViewById(R.id.spnCGMSCLogin), "D.M.(QC)");
        // Picking D.M.(QC) fills the email field with that role's address.
        assertEquals("qc@portal.example", text(login, R.id.txtCGMSCEmailID));
        ((EditText) login.findViewById(R.id.txtCGMSCPassword)).setText("nope");
        // A wrong password starts nothing and shows the error toast instead.
        assertNull(clicked(login, R.id.btnCGMSCLogin));
        assertEquals("Please Enter Correct EmailId/Password", toast());

        CgmscMenuActivity menu = logIn();
        // The session store written at login must not contain the typed password.
        assertFalse(saved("CGMSC LOGIN DRUG INFO").contains("md@123"));
        // With that session saved, opening login again goes straight to the menu.
        assertEquals(CgmscMenuActivity.class.getName(), opened(start(CGMSCLoginActivity.class, null)));
        // Tile 18 is logout. Its intent clears the stack into a new task, and the saved session is
        // ended.
        Intent out = tile(menu, R.id.recylerCgmscMenu, 18);
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, out.getFlags());
        assertTrue(!new UserSessionManagerCgmsc(menu).isUserLoggedIn());

        // Each other role's saved session sends login to that role's home. The commissioner's and
        // the D.H.S sessions are logged out before the next one is created, so only one session is
        // live at each check.
        new HealthCommSessionManager(menu).createUserLoginSession("Health Commissioner", "commhealth", "comm@123");
        assertEquals("com.syvobex.HealthCommMenuActivity", opened(start(CGMSCLoginActivity.class, null)));
        new HealthCommSessionManager(menu).logoutUser();
        new DhsHealthSessionManager(menu).createUserLoginSession("dhsuser", "dhs@123", "D.H.S");
        assertEquals("com.obtabex.DhsHealthMenuActivity", opened(start(CGMSCLoginActivity.class, null)));
        new DhsHealthSessionManager(menu).logoutUser();
        new PSHealthSessionManager(menu).createUserLoginSession("Principal Secretary", "pshealth", "ps@123");
        assertEquals("com.welnorix.PS_HomeActivity", opened(start(CGMSCLoginActivity.class, null)));
    }

    @Test
    public void menuTilesOpenTheirScreens() {
        CgmscMenuActivity menu = logIn();
        // The menu header names the signed-in role.
        assertTrue(text(menu, R.id.tvLoginUser).contains("M.D CGMSC"));
        // Expected classes for tiles 0 to 16 in order. Tiles 10 and 11 open the same screen and
        // differ only by the SOURCE extra checked below.
        String[] screens = {"com.weldelin.DrugWiseFacStockFilterActivity", "com.welnorix.EDLDrugFilterActivity",
                "com.syvobex.CheckAmedmentActivity", "com.syvobex.CheckOnlineFacilityActivity", FacilityFilterActivity.class.getName(),
                "com.welnorix.Faclity_Issue_abstract_FilterActivity", "com.welnorix.PSDashboradItemInfoActivity",
                "com.welnorix.PO_QC_Item_Status_Activity", "com.welnorix.ItemStatusReportActivity",
                "com.welnorix.PurchaseOrderExecutiionFilter", "com.welnorix.LoadCategory_FinYearActivity",
                "com.welnorix.LoadCategory_FinYearActivity", "com.galvodor.edl_cgms_admin.CgmscWarhouseIssueReportActivity",
                "com.galvodor.edl_cgms_admin.CgmscWarehouseReportActivity", "com.telderel.WarehouseFacilityActivity",
                CgmscDrugExpiry.class.getName(), CgmscBatchWiseSearch.class.getName()};
        for (int i = 0; i < screens.length; i++) {
            assertEquals(screens[i], tile(menu, R.id.recylerCgmscMenu, i).getComponent().getClassName());
        }
        assertEquals("Tender Status P", tile(menu, R.id.recylerCgmscMenu, 11).getStringExtra("SOURCE"));
        assertEquals("All", tile(menu, R.id.recylerCgmscMenu, 12).getStringExtra("WHID"));
    }

    @Test
    public void nearExpiryListsTheBatchesExpiringInTheRange() throws Exception {
        // Tile 15 opens the near-expiry filter, whose warehouse spinner must hold 17 entries.
        CgmscDrugExpiry filter = start(CgmscDrugExpiry.class, tile(logIn(), R.id.recylerCgmscMenu, 15));
        assertEquals(17, ((Spinner) filter.findViewById(R.id.spnExpCgmscWarhouse)).getAdapter().getCount());
        ((EditText) filter.findViewById(R.id.txtExpFromDate)).setText(monthsAhead(0));
        ((EditText) filter.findViewById(R.id.txtExpToDate)).setText(monthsAhead(6));
        // A range from today to six months ahead must give three batches. The first row's cells
        // are then checked in column order, with serials counting from 1.
        Intent next = clicked(filter, R.id.btnExpCheck);
        ListView rows = start(CgmscDrugExpiryReport.class, next).findViewById(R.id.listViewExp);
        assertEquals(3, rows.getAdapter().getCount());
        String[] shown = {"1", "D6", "Acyclovir Tab. IP", "B6001", "450", monthsAhead(3), "Ambikapur"};
        int[] views = {R.id.tvExpSNo, R.id.tvExpDrugCode, R.id.tvExpDrugName, R.id.tvExpBatchNo, R.id.tvExpAvlStk, R.id.tvExpExpDate, R.id.tvExpWarehouse};
        for (int i = 0; i < views.length; i++) assertEquals(shown[i], cell(rows, 0, views[i]));

        unreachable(() -> {
            start(CgmscDrugExpiryReport.class, next);
            assertEquals("No Record Found", toast());
        });
    }

    @Test
    public void batchHistoryShowsItsThreePanes() {
        // Tile 16 opens batch search. idle is called after each click, before any pane is read.
        CgmscBatchWiseSearch search = start(CgmscBatchWiseSearch.class, tile(logIn(), R.id.recylerCgmscMenu, 16));
        ((EditText) search.findViewById(R.id.txtBatchNo)).setText("B1001");
        search.findViewById(R.id.btnBatchSearch).performClick();
        idle();
        assertEquals("D1", cell(search.findViewById(R.id.listView_Batch), 0, R.id.tvItemCode));
        assertEquals("15-01-2026", cell(search.findViewById(R.id.listView_Batch), 0, R.id.tvMfgDate));
        assertEquals(2, ((ListView) search.findViewById(R.id.listBatchWiseWh)).getAdapter().getCount());
        assertEquals("1700", text(search, R.id.tvTBatchStock));
        assertEquals("2100", text(search, R.id.tvTWhStock));
        ListView facilities = search.findViewById(R.id.listBatchFac);
        assertEquals(4, facilities.getAdapter().getCount());
        // Row index 2 shows serial 3, because serials count from 1.
        assertEquals("3", cell(facilities, 2, R.id.tvBFacSNo));
        assertEquals("Bilaspur", cell(facilities, 2, R.id.tvBFacWhName));
        assertEquals("DH Bilaspur", cell(facilities, 2, R.id.tvBfacFacility));
        assertEquals("380", text(search, R.id.tvTotalIssuQty));

        ((EditText) search.findViewById(R.id.txtBatchNo)).setText("NOSUCH");
        // An unknown batch leaves the warehouse list with no adapter at all, not an empty one.
        search.findViewById(R.id.btnBatchSearch).performClick();
        idle();
        assertTrue(((ListView) search.findViewById(R.id.listBatchWiseWh)).getAdapter() == null);
    }

    @Test
    public void nearExpiryGraphGivesEachSliceItsOwnIndex() {
        CgmscMenuActivity menu = logIn();
        // Tile 17 starts nothing by itself; it opens a chooser dialog, and the dialog's CGMSC
        // button starts the graph.
        assertNull(tile(menu, R.id.recylerCgmscMenu, 17));
        Dialog chooser = dialogWith(R.id.btnDialogCGMSCC);
        chooser.findViewById(R.id.btnDialogCGMSCC).performClick();
        GraphActivity graph = start(GraphActivity.class, shadowOf(menu).getNextStartedActivity());
        PieChart pie = graph.findViewById(R.id.piechart);
        List<Entry> slices = pie.getData().getDataSet().getEntries();
        // Within six months of today: one batch each at Ambikapur, Durg and Raipur; Raipur's and Bilaspur's
        // batches of B1001 expire in a year and are not counted.
        assertEquals(List.of("Ambikapur", "Durg", "Raipur"), pie.getData().getXVals());
        // Each slice's x index must equal its position, so selection and labels point at the same
        // slice.
        for (int i = 0; i < slices.size(); i++) assertEquals(i, slices.get(i).getXIndex());
        graph.onValueSelected(slices.get(2), 0, null);
        // Selecting the third slice reports its value 1.0 and index 2.
        assertTrue(toast().contains("Value: 1.0, xIndex: 2"));
        // Each slice is drawn with its name and value.
        pie.layout(0, 0, 400, 400);
        // The chart is laid out at 400 by 400 first, so drawing has a size. The canvas's text
        // history then lists each label followed by its value.
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
        pie.draw(canvas);
        List<String> drawn = new ArrayList<>();
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) drawn.add(shadowOf(canvas).getDrawnTextEvent(i).text);
        assertEquals(List.of("Ambikapur", "1", "Durg", "1", "Raipur", "1"), drawn);
        // The toolbar's up arrow goes back to the menu.
        shadowOf(graph).clickMenuItem(android.R.id.home);
        // Up on the toolbar only finishes the graph, which returns to the menu beneath it.
        assertTrue(graph.isFinishing());
    }

    @Test
    public void reportScreensRunFromTheirIntents() {
        // Started straight from an intent carrying the report type, financial year, their captions
        // and the warehouse name. Raipur must give one row with one partial-QC entry.
        WHItemPoFilterActivity po = start(WHItemPoFilterActivity.class, new Intent().putExtra("RPTTYPE", "52")
                .putExtra("FINYEAR", "545").putExtra("RPTTYPE_VALUE", "Drugs").putExtra("FINYEAR_VALUE", "2026-2027").putExtra("WHNAME", "raipur"));
        ListView raipur = po.findViewById(R.id.lvWhPoItemStatus);
        assertEquals(1, raipur.getAdapter().getCount());
        assertEquals("1", cell(raipur, 0, R.id.tvWhPO_QC_Partial));
        // Bilaspur also holds a batch of consumables: the drugs' QC counts leave it out.
        ListView bilaspur = start(WHItemPoFilterActivity.class, po.getIntent().putExtra("WHNAME", "bilaspur")).findViewById(R.id.lvWhPoItemStatus);
        assertEquals("1", cell(bilaspur, 0, R.id.tvWhPo_ItemInPo));

        CgmscLoginFacilityListActivity list = start(CgmscLoginFacilityListActivity.class, null);
        pick(list.findViewById(R.id.spnCLSearchDistrict), "RAIPUR");
        pick(list.findViewById(R.id.spnCLSelectHealthFacilities), "District Hospital");
        ((TextView) list.findViewById(R.id.txtCLFecFromDate)).setText("01-12-2026");
        // With only the from-date set, showing details starts nothing.
        assertNull(clicked(list, R.id.btnCLShowFacilityDetails));
        ((TextView) list.findViewById(R.id.txtCLFecToDate)).setText("15-12-2026");
        Intent details = clicked(list, R.id.btnCLShowFacilityDetails);
        // With both dates set, the details intent carries USER "HOLOGIN", and the details screen
        // must start from it.
        assertEquals("HOLOGIN", details.getStringExtra("USER"));
        start(FacilityIssueDetailsActivity.class, details);

        // The drug search filter must start from no intent without throwing.
        start(SearhDrugFilterActivity.class, null);
    }
}
