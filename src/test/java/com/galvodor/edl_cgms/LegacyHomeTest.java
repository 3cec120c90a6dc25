/*
 * Covers the older home screen reached after the intro: its eight-item grid, its side drawer and
 * the screens under it. It also covers the all-user login, drug details, state-wise stock and the
 * treatment guideline PDF. drawer is the shared step: it lays out the drawer list, clicks the item
 * with the given label and returns the next started intent. A start can be recorded on the
 * application or on the activity, depending on the context a screen uses to launch it, so several
 * steps read the application's record. The login test also checks that saved preferences do not
 * keep the typed password.
 */
package com.galvodor.edl_cgms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.bribetor.home.n_drug_lifting.N_Drug_LiftingActivity;
import com.bribetor.home.n_search_drugs.N_SearchDrugsActivity;
import com.galvodor.edl_cgms_admin.CgmscMenuActivity;

import java.io.File;
import java.io.InputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LegacyHomeTest extends StandInTest {

    /**
     * Finds the drawer item by its label text rather than by position, so the order of drawer
     * items can change without breaking the tests.
     */
    private static Intent drawer(android.app.Activity a, String label) {
        ListView list = a.findViewById(R.id.drawer_list_left);
        // A ListView that has not been laid out has no child views, so it is laid out tall enough
        // for getChildAt(i) to return the row passed to performItemClick.
        list.measure(0, 0);
        list.layout(0, 0, 600, 4000);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(list.getChildAt(i), i, i);
                idle();
                // Some drawer items start their screen through the application context, so the
                // application's record is checked first and the activity's record is the fallback.
                Application app = RuntimeEnvironment.getApplication();
                Intent next = shadowOf(app).getNextStartedActivity();
                return next != null ? next : shadowOf(a).getNextStartedActivity();
            }
        }
        // A missing label fails the test here instead of returning null to the caller.
        throw new AssertionError("no drawer item " + label);
    }

    @Test
    public void olderHomeOpensItsGridDrawerScreensAndStorePage() {
        IntroClass intro = start(IntroClass.class, null);
        // The intro is expected to move on by itself. Advancing the main looper's clock by three
        // seconds triggers it without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        HomeActivity home = start(HomeActivity.class, shadowOf(intro).getNextStartedActivity());
        GridView grid = home.findViewById(R.id.gridMenuLayout);
        // Of the eight grid items, positions 3 and 4 are the drug search and drug lifting items.
        assertEquals(8, grid.getAdapter().getCount());
        shadowOf(grid).performItemClick(3);
        assertEquals(N_SearchDrugsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        shadowOf(grid).performItemClick(4);
        assertEquals(N_Drug_LiftingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Choosing the suggestion D479 in the offline search is expected to open the medicine list
        // through the application context.
        MainActivityClass offline = start(MainActivityClass.class, drawer(home, "Search Drugs"));
        suggest(offline.findViewById(R.id.spDrugCode), "D479");
        MedicineListClass medicines = start(MedicineListClass.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ListView list = medicines.findViewById(R.id.listView1);
        assertEquals(1, list.getAdapter().getCount());
        // The list is laid out so that row 0 exists as a child view and its stock button can be
        // clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.getChildAt(0).findViewById(R.id.btnShowStock).performClick();
        Intent stock = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The stock of D479 across warehouses is expected to total 2500.
        assertEquals("2500", text(start(wareClass.class, stock), R.id.tvTotalGrandStock));

        DrugWiseIssueActivity issue = start(DrugWiseIssueActivity.class, drawer(home, "Drug Wise Issue"));
        suggest(issue.findViewById(R.id.autoIssueDrugCode), "D1");
        // The issue search shows its matches in a dialog. Its list is found by id and laid out so
        // that row 0 exists.
        ListView found = dialogWith(R.id.popUpSearchList).findViewById(R.id.popUpSearchList);
        found.measure(0, 0);
        found.layout(0, 0, 1080, 2000);
        found.getChildAt(0).findViewById(R.id.btnIssueDetails).performClick();
        assertEquals("D1", shadowOf(issue).getNextStartedActivity().getStringExtra("DRUGCODE"));

        AboutAppActivity about = start(AboutAppActivity.class, drawer(home, "About App"));
        assertEquals("Version 5.1", text(about, R.id.tvVersionName));
        // Share wraps the text intent in another intent. EXTRA_INTENT holds the inner one, whose
        // text ends with the app's store id.
        Intent share = drawer(about, "Share").getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.galvodor.edl_cgms"));

        // The update icon in the custom action bar asks for confirmation first. Its positive
        // button opens the store page through a market URI.
        home.getActionBar().getCustomView().findViewById(R.id.imgUpdate).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("market://details?id=com.galvodor.edl_cgms", shadowOf(home).getNextStartedActivity().getData().toString());
    }

    @Test
    public void allUserLoginLetsTheSecretaryInAndItsSessionReopensTheMenu() {
        // The home screen's all-user button leads to the login list, where item 3 opens the
        // secretary's login dialog.
        AllLoginActivity all = start(AllLoginActivity.class, clicked(start(HomeActivity.class, null), R.id.btnAllUserLogin));
        ListView list = all.findViewById(R.id.gridLoginLayoutAll);
        shadowOf(list).performItemClick(3);
        Dialog login = dialogWith(R.id.btnPSLogin);
        ((EditText) login.findViewById(R.id.txtPSHealthUser)).setText("pshealth");
        ((EditText) login.findViewById(R.id.txtPSHealthPassword)).setText("sec@123");
        login.findViewById(R.id.btnPSLogin).performClick();
        idle();
        assertEquals(CgmscMenuActivity.class.getName(), shadowOf(all).getNextStartedActivity().getComponent().getClassName());
        // The saved login preferences must not contain the typed password.
        assertFalse(saved("CGMSC LOGIN DRUG INFO").contains("sec@123"));
        // Clicking the same item again, with the session saved, goes straight to the admin menu
        // without the dialog.
        shadowOf(list).performItemClick(3);
        assertEquals(CgmscMenuActivity.class.getName(), shadowOf(all).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drugCodeDetailsShowTheDrugsGroup() {
        // The drug code is passed under the DRUG_NAME key. Clicking the details label shows the
        // full description in an alert.
        DrugCodeDetailsActivity details = start(DrugCodeDetailsActivity.class, new Intent().putExtra("DRUG_NAME", "D479"));
        details.findViewById(R.id.tvdrugDetails).performClick();
        assertEquals("Sodium Chloride Inj. IP (Normal Saline)D479 800 500 ml FFS Bottle 0.9% Isotonic (equivalent to Na+ 150 mmol/l, Cl- 150 mmol/l)",
                text(ShadowAlertDialog.getLatestDialog().findViewById(android.R.id.message)));
    }

    @Test
    public void stateWiseStockShowsTheDrugInTheWarehouse() {
        // For warehouse 2617 and drug D1, the first row is expected to show 2000 available.
        StateWiseDrugNameStockActivity stock = start(StateWiseDrugNameStockActivity.class,
                new Intent().putExtra("WHID", "2617").putExtra("DRUGCODE", "D1").putExtra("WHNAME", "Raipur"));
        ListView list = stock.findViewById(R.id.listStateWiseDrugNameSearch);
        assertEquals("2000", cell(list, 0, R.id.tvWHDavailable));
    }

    @Test
    public void treatmentGuidelineCopiesItsPdfAndOpensTheViewer() throws Exception {
        STGPDFActivity guidelines = start(STGPDFActivity.class, null);
        // Clicking the filaria item copies the bundled PDF into internal files and starts a viewer
        // on the copy.
        Intent view = clicked(guidelines, R.id.txtFilaria);
        File copy = new File(guidelines.getFilesDir(), "filaria-stg.pdf");
        try (InputStream asset = guidelines.getAssets().open("filaria-stg.pdf")) {
            // The copy's length must equal the size reported by the asset's stream.
            assertEquals(asset.available(), copy.length());
        }
        // The viewer is given a file URI for the copy, typed as a PDF.
        assertEquals(Uri.fromFile(copy), view.getData());
        assertEquals("application/pdf", view.getType());
    }
}
