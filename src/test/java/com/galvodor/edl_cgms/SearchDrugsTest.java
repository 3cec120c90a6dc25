/*
 * Walks the drug search screen three ways: by category down to a drug's per-warehouse stock, and
 * by name and by code, where a code row leads through an item dialog to stock. rowOf finds a list
 * row by the start of its text so that the category position is not hard-coded. Each path to stock
 * passes the drug along in the Intent that starts the per-warehouse screen.
 */
package com.galvodor.edl_cgms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.bribetor.home.n_search_drugs.N_SearchDrugsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchDrugsTest extends StandInTest {

    /**
     * Returns the first row whose item text starts with the given text, and fails the test if no
     * row does.
     */
    private static int rowOf(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i).toString().startsWith(text)) return i;
        }
        throw new AssertionError(text);
    }

    @Test
    public void byCategorySendsThePickedGroupThenItsDrugsThenStock() {
        N_SearchDrugsActivity search = start(N_SearchDrugsActivity.class, homeTile(R.id.recylerMenuList, 3));
        ListView groups = search.findViewById(R.id.listDrugCategory);
        shadowOf(groups).performItemClick(rowOf(groups, "SOLUTIONS CORRECTING"));
        Intent drugs = shadowOf(search).getNextStartedActivity();
        // The category row passes its group as the int extra data, which is 800 for this group.
        assertEquals(800, drugs.getIntExtra("data", 0));

        MedicineListClass medicines = start(MedicineListClass.class, drugs);
        ListView list = medicines.findViewById(R.id.listView1);
        assertEquals(27, list.getAdapter().getCount());
        // The list is laid out tall enough for every row to become a child, so child index and
        // adapter position coincide while looking for D479.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 40000);
        int saline = -1;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((MedicineList) list.getAdapter().getItem(i)).getItemcode().equals("D479")) saline = i;
        }
        list.getChildAt(saline).findViewById(R.id.tvShowStock).performClick();
        // The stock Intent is read from the application's shadow, which is where the row's stock
        // button starts it.
        Intent stock = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("D479", stock.getStringExtra("DRUGCODE"));
        wareClass perWarehouse = start(wareClass.class, stock);
        assertEquals("2500", text(perWarehouse, R.id.tvTotalGrandStock));
    }

    @Test
    public void byCodeAndByNameLeadThroughTheItemDialogToStock() {
        N_SearchDrugsActivity search = start(N_SearchDrugsActivity.class, null);
        search.findViewById(R.id.btnSearchByName).performClick();
        idle();
        ListView names = search.findViewById(R.id.listSearchDrugName);
        assertEquals("Absorbent Cotton Wool IP-(C12)", names.getAdapter().getItem(0).toString());

        search.findViewById(R.id.btnSearchByCode).performClick();
        idle();
        ListView codes = search.findViewById(R.id.listSearchDrugCode);
        // The code list has 7 rows; tapping row 1, D1, opens an item dialog whose issue button
        // starts the stock screen for that drug.
        assertEquals(7, codes.getAdapter().getCount());
        assertEquals("D1", cell(codes, 1, R.id.tvSDrug));
        shadowOf(codes).performItemClick(1);
        idle();
        Dialog info = dialogWith(R.id.btnSearchDrugIssue);
        assertEquals("Name:Acetazolamide Tab. IP", text(info.findViewById(R.id.tvSearchDrugName)));
        info.findViewById(R.id.btnSearchDrugIssue).performClick();
        Intent stock = shadowOf(search).getNextStartedActivity();
        wareClass perWarehouse = start(wareClass.class, stock);
        assertEquals(2, ((ListView) perWarehouse.findViewById(R.id.listDrugStock)).getAdapter().getCount());
        assertEquals("2500", text(perWarehouse, R.id.tvTotalGrandStock));
        assertEquals("400", text(perWarehouse, R.id.tvTotalGrandQCStock));
    }
}
