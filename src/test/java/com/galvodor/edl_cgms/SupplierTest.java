/*
 * Drives the supplier screens under Robolectric. Each test logs in through the login form, then
 * walks from the home tiles into the screens they open. It checks the text, list counts and
 * Intents shown there. logIn is the shared entry: it fills both fields, clicks login and starts
 * the home screen with the Intent that click produced, so the session is saved before the rest of
 * a test runs. start, clicked, tile, pick, idle, cell and the other helpers come from StandInTest.
 * Expected values such as user id 501 and the PO numbers rest on the data the tests run against.
 */
package com.galvodor.edl_cgms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.cydenex.home.SupplierHomeActivity;
import com.cydenex.livetender.LiveTenderActivity;
import com.cydenex.livetendersubitems.LiveTenderAgainstSubsItemsActivity;
import com.cydenex.login.SupplierLoginActivity;
import com.cydenex.purchaseorder.podashboard.SupplierPODashboardActivity;
import com.cydenex.util.SupplierSessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SupplierTest extends StandInTest {

    /**
     * Returns the home screen built from the Intent the login click started; the callers in this
     * file pass only the alpha and beta pairs that the tests expect to succeed.
     */
    static SupplierHomeActivity logIn(String user, String password) {
        SupplierLoginActivity login = start(SupplierLoginActivity.class, null);
        ((EditText) login.findViewById(R.id.txtSupplierName)).setText(user);
        ((EditText) login.findViewById(R.id.txtSupplierPassword)).setText(password);
        return start(SupplierHomeActivity.class, clicked(login, R.id.btnSupplierLogin_));
    }

    @Test
    public void loginSavesTheSupplierAndLogoutClearsIt() {
        // Reaches login the way a user does, from the tile at index 4 of the login list, instead
        // of starting it bare as logIn does.
        SupplierLoginActivity login = start(SupplierLoginActivity.class, homeTile(R.id.recylerLoginList, 4));
        ((EditText) login.findViewById(R.id.txtSupplierName)).setText("alpha");
        ((EditText) login.findViewById(R.id.txtSupplierPassword)).setText("wrong");
        // A wrong password must start nothing, so clicked yields null, and only the toast checked
        // next appears.
        assertNull(clicked(login, R.id.btnSupplierLogin_));
        assertEquals("Please Enter Correct EmailId/Password", toast());

        SupplierHomeActivity home = logIn("alpha", "alpha@123");
        // The session keeps the supplier's id, and alpha logs in as 501.
        assertEquals("501", new SupplierSessionManager(home).getUserDetails().get("user_id"));
        // With a session saved, opening the login screen again forwards straight to the home
        // screen.
        assertEquals(SupplierHomeActivity.class.getName(),
                shadowOf(start(SupplierLoginActivity.class, null)).getNextStartedActivity().getComponent().getClassName());
        // Tile 3 logs out: its Intent clears the back stack (CLEAR_TOP | NEW_TASK), and the
        // session must be empty afterwards.
        Intent out = tile(home, R.id.recylerMenuSupplier, 3);
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, out.getFlags());
        assertTrue(!new SupplierSessionManager(home).isUserLoggedIn());
    }

    @Test
    public void homeShowsTheSupplierAndItsTiles() {
        SupplierHomeActivity home = logIn("alpha", "alpha@123");
        // The header shows the supplier's company name after the "Supplier : " prefix, not the
        // login name alpha.
        assertEquals("Supplier : Alpha Remedies Ltd", text(home, R.id.tvSupplierName));
        // Tile 1 opens live tenders, and tile 2 opens a drug search screen that is checked by its
        // class-name string.
        assertEquals(LiveTenderActivity.class.getName(), tile(home, R.id.recylerMenuSupplier, 1).getComponent().getClassName());
        assertEquals("com.bribetor.home.n_search_drugs.N_SearchDrugsActivity",
                tile(home, R.id.recylerMenuSupplier, 2).getComponent().getClassName());
    }

    @Test
    public void poDetailsFromTheYearDialogToTheFivePanes() {
        SupplierHomeActivity home = logIn("alpha", "alpha@123");
        // Tile 0 opens a financial-year dialog rather than a new screen, so the test finds the
        // dialog by its spinner's id.
        tile(home, R.id.recylerMenuSupplier, 0);
        Dialog dialog = dialogWith(R.id.spnFinYearLoad);
        Spinner years = dialog.findViewById(R.id.spnFinYearLoad);
        assertEquals(3, years.getAdapter().getCount());
        ListView pos = dialog.findViewById(R.id.spnPo);
        // A year with no orders still fills the list, with one placeholder row whose tender number
        // reads No Record Found.
        pick(years, "2025-2026");
        assertEquals("No Record Found", ((com.cydenex.home.HelperSupplerPoDetails) pos.getAdapter().getItem(0)).getTenderNo());
        pick(years, "2026-2027");
        assertEquals(1, pos.getAdapter().getCount());
        // Clicking the single PO row starts the dashboard from the home activity, with the PO
        // number in the PONAME extra.
        shadowOf(pos).performItemClick(0);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals("PO/26/101", next.getStringExtra("PONAME"));

        // The dashboard is started from that same Intent, so it reads the extras a real tap
        // passes.
        SupplierPODashboardActivity po = start(SupplierPODashboardActivity.class, next);
        assertEquals("PO/26/101", text(po, R.id.absPONO));
        assertEquals("3000", text(po, R.id.absOrderQty));
        // Each row is {tab button, its list, expected row count}. idle is called after each click
        // so the tab's list has loaded before it is counted.
        int[][] panes = {{R.id.Distribution, R.id.lvPODistribution, 2}, {R.id.inwards, R.id.lvPOInwardsDetails, 3},
                {R.id.Sanction, R.id.lvPOSanctionDetails, 2}, {R.id.Payments, R.id.lvPOPayment, 1}};
        for (int[] pane : panes) {
            po.findViewById(pane[0]).performClick();
            idle();
            assertEquals(pane[2], ((ListView) po.findViewById(pane[1])).getAdapter().getCount());
        }
        // The purchase tab fills the abstract fields. The next two arrays pair each expected text
        // with its view by position, so they must keep the same length and order.
        po.findViewById(R.id.purchase).performClick();
        idle();
        // The start and end dates shown, 01-07-2026 to 31-03-2028, are exactly 639 days apart (365
        // + 274, counting the leap day of 2028), matching the duration expected.
        String[] abstractShown = {"By road", "20-06-2026", "01-07-2026", "31-03-2028", "639 days", "20-11-2026", "Active", "90", "03-01-2027", "In supply", "5.00"};
        int[] abstractViews = {R.id.absDispach, R.id.absContractDate, R.id.absStartDate, R.id.absEndDate, R.id.absDuration, R.id.absAmmendDate,
                R.id.absRCStatus, R.id.absTotalDeliveryPeroid, R.id.absLastDateOfSupply, R.id.absSupplyStatus_Days, R.id.absTaxPer};
        for (int i = 0; i < abstractViews.length; i++) assertEquals(abstractShown[i], text(po, abstractViews[i]));
        po.findViewById(R.id.inwards).performClick();
        idle();
        ListView inwards = po.findViewById(R.id.lvPOInwardsDetails);
        // Inward rows show the receipt date alone and the invoice as number / date.
        assertEquals("04-12-2026", cell(inwards, 0, R.id.tvPoInwardigrMrcDate));
        assertEquals("INV-5501 / 30-11-2026", cell(inwards, 0, R.id.tvPoInwardinvoiceNoDate));
        po.findViewById(R.id.Sanction).performClick();
        idle();
        assertEquals("Sanctioned", cell(po.findViewById(R.id.lvPOSanctionDetails), 0, R.id.tvPoSanstatus));

        // Beta's PO/26/102 came 25 short and has no payment yet; its PO/26/140 is fully received.
        SupplierPODashboardActivity rail = start(SupplierPODashboardActivity.class, new Intent(next).putExtra("POID", "602").putExtra("SUID", "502"));
        // The reused Intent has POID and SUID swapped for beta's order, so the dashboard loads it
        // without going through the year dialog.
        rail.findViewById(R.id.inwards).performClick();
        idle();
        // The shortage column shows the 25 units not received.
        assertEquals("25", cell(rail.findViewById(R.id.lvPOInwardsDetails), 0, R.id.tvPoInwardshorTage));
        rail.findViewById(R.id.Sanction).performClick();
        idle();
        assertEquals("Pending", cell(rail.findViewById(R.id.lvPOSanctionDetails), 0, R.id.tvPoSanstatus));
        // Order 603 is fully received, so the supply-status field reads Supplied where alpha's
        // order read In supply.
        SupplierPODashboardActivity supplied = start(SupplierPODashboardActivity.class, new Intent(next).putExtra("POID", "603").putExtra("SUID", "502"));
        assertEquals("Supplied", text(supplied, R.id.absSupplyStatus_Days));
    }

    @Test
    public void liveTendersListAndOpenTheirAttachments() {
        // Tile 1's Intent goes straight into start, so the tender list loads as it would from the
        // home screen.
        LiveTenderActivity tenders = start(LiveTenderActivity.class, tile(logIn("alpha", "alpha@123"), R.id.recylerMenuSupplier, 1));
        ListView list = tenders.findViewById(R.id.lvLiveTenders);
        assertEquals(2, list.getAdapter().getCount());
        // Tapping the e-procurement number opens a VIEW Intent whose link ends in a= and that
        // number.
        row(list, 0).findViewById(R.id.tvEprocNo).performClick();
        Intent view = shadowOf(tenders).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().toString().endsWith("a=EP2026-0931"));
    }

    @Test
    public void tendersForSubscribedItemsOrTheEmptyView() {
        SupplierHomeActivity home = logIn("alpha", "alpha@123");
        androidx.recyclerview.widget.RecyclerView grid = home.findViewById(R.id.recylerMenuSupplier);
        // The grid is measured and laid out by hand, 1080 by 4000 pixels, so its child views exist
        // and the thumbnail of the third tile (child 2) can be clicked directly.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 4000);
        grid.getChildAt(2).findViewById(R.id.thumbnail).performClick();
        // The Intent started by the thumbnail click opens the tender list for subscribed items.
        LiveTenderAgainstSubsItemsActivity subs = start(LiveTenderAgainstSubsItemsActivity.class, shadowOf(home).getNextStartedActivity());
        ListView list = subs.findViewById(R.id.lvLiveTendersSubsItems);
        assertEquals(2, list.getAdapter().getCount());
        // Tapping an item name shows its full name in an alert dialog.
        row(list, 0).findViewById(R.id.tvLTASIIItemName).performClick();
        assertEquals("Absorbent Cotton Wool IP", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString());

        // Alpha's session is cleared first, so the next screen reads beta's login.
        new SupplierSessionManager(home).logoutUser();
        logIn("beta", "beta@123");
        // Beta has no tenders for subscribed items, so the empty view is shown.
        LiveTenderAgainstSubsItemsActivity none = start(LiveTenderAgainstSubsItemsActivity.class, null);
        assertEquals(View.VISIBLE, none.findViewById(R.id.empty_view).getVisibility());
    }
}
