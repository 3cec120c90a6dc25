/*
 * Exercises the public tiles of the app's home screen, which need no login: the EDL list and its
 * filters, total stock by category and per warehouse, warehouse stock with its batch popup, batch
 * lookup and feedback. Each test takes the Intent that a tile fires, starts the target screen with
 * it, and checks the adapter rows and totals loaded from the seeded web service. Search boxes are
 * typed into and their adapter counts are read back without idling, so the filtering happens in
 * place. One test makes the service unreachable to check the empty state.
 */
package com.galvodor.edl_cgms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.galvodor.edl_cgms_admin.BatchDetailsActivity;
import com.welnorix.EDLDrugFilterActivity;
import com.welnorix.EDLDrugReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PublicStockTest extends StandInTest {

    @Test
    public void edlListShowsTheCategoryDrugsOfThePriority() {
        EDLDrugFilterActivity filter = start(EDLDrugFilterActivity.class, homeTile(R.id.recylerMenuList, 0));
        Spinner category = filter.findViewById(R.id.spnCategoryDrugF);
        assertEquals(5, category.getAdapter().getCount());
        // Submitting before any category is chosen starts nothing and asks for a category.
        filter.findViewById(R.id.btnSubmitDrugEDL).performClick();
        assertEquals("Please Choose Category", toast());

        // Category index 1 and priority index 2 are selected directly, and the looper is idled so
        // their selection listeners run before submit.
        category.setSelection(1);
        ((Spinner) filter.findViewById(R.id.spnCategoryDrugP)).setSelection(2);
        idle();
        Intent report = clicked(filter, R.id.btnSubmitDrugEDL);
        EDLDrugReportActivity edl = start(EDLDrugReportActivity.class, report);
        ListView list = edl.findViewById(R.id.listEdlDrugs);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Acetazolamide Tab. IP", cell(list, 0, R.id.textView3));
        ((AutoCompleteTextView) edl.findViewById(R.id.editTextEdlDrugs)).setText("acyclovir");
        assertEquals(1, list.getAdapter().getCount());
        ((AutoCompleteTextView) edl.findViewById(R.id.editTextEdlDrugs)).setText("");
        ((AutoCompleteTextView) edl.findViewById(R.id.editTextEdlDrugsGroup)).setText("diuretic");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("D1", cell(list, 0, R.id.textView2));
    }

    @Test
    public void cgmscStockByCategoryThenStockPerWarehouse() {
        CGMSCTotalDurgStockActivity stock = start(CGMSCTotalDurgStockActivity.class, homeTile(R.id.recylerMenuList, 1));
        ListView list = stock.findViewById(R.id.listTotalDrugStock);
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("D1", cell(list, 0, R.id.tvWHDcode));
        assertEquals("2500", cell(list, 0, R.id.tvWHDavailable));
        assertEquals("400", cell(list, 0, R.id.tvWHDUnderQc));
        ((RadioButton) stock.findViewById(R.id.radbConsumable)).setChecked(true);
        idle();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("C12", cell(list, 0, R.id.tvWHDcode));
        ((RadioButton) stock.findViewById(R.id.radbDrug)).setChecked(true);
        idle();
        ((AutoCompleteTextView) stock.findViewById(R.id.autoSearchTotalDrugName)).setText("saline");
        assertEquals(1, list.getAdapter().getCount());

        // After the search, row 0 is saline, whose code is passed as DRUGCODE to the per-warehouse
        // screen.
        shadowOf(list).performItemClick(0);
        Intent next = shadowOf(stock).getNextStartedActivity();
        assertEquals("D479", next.getStringExtra("DRUGCODE"));
        wareClass perWarehouse = start(wareClass.class, next);
        ListView rows = perWarehouse.findViewById(R.id.listDrugStock);
        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("Raipur", cell(rows, 0, R.id.tvCityName));
        assertEquals("2500", text(perWarehouse, R.id.tvTotalGrandStock));
        // The QC total of 500 belongs to saline, while the 400 under QC checked earlier was row 0,
        // D1.
        assertEquals("500", text(perWarehouse, R.id.tvTotalGrandQCStock));
    }

    @Test
    public void cgmscStockSaysNoRecordWhenTheServiceFails() throws Exception {
        // With connections refused, the screen toasts and never sets an adapter on its list.
        unreachable(() -> {
            CGMSCTotalDurgStockActivity stock = start(CGMSCTotalDurgStockActivity.class, null);
            assertEquals("No Record Found", toast());
            assertEquals(null, ((ListView) stock.findViewById(R.id.listTotalDrugStock)).getAdapter());
        });
    }

    @Test
    public void warehouseStockListsWarehousesDrugsAndBatches() {
        WarehouseStockActivity warehouses = start(WarehouseStockActivity.class, homeTile(R.id.recylerMenuList, 2));
        RecyclerView grid = warehouses.findViewById(R.id.recylerWhList);
        // The grid has 16 warehouse tiles, and the loop taps them in order until one starts
        // Raipur, so Raipur's position is not hard-coded.
        assertEquals(16, grid.getAdapter().getItemCount());
        Intent raipur = null;
        for (int i = 0; raipur == null || !"Raipur".equals(raipur.getStringExtra("WHNAME")); i++) {
            raipur = tile(warehouses, R.id.recylerWhList, i);
        }
        // The tile passes the warehouse id as WHID alongside WHNAME.
        assertEquals("2617", raipur.getStringExtra("WHID"));
        WarehouseStockDetailsActivity details = start(WarehouseStockDetailsActivity.class, raipur);
        ListView list = details.findViewById(R.id.listWHStockRecord);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("D1", cell(list, 0, R.id.tvWHDcode));
        assertEquals("2000", cell(list, 0, R.id.tvWHDavailable));
        ((AutoCompleteTextView) details.findViewById(R.id.autoSearchDrugName)).setText("aspirin");
        assertEquals(1, list.getAdapter().getCount());
        ((AutoCompleteTextView) details.findViewById(R.id.autoSearchDrugName)).setText("");

        // Tapping a drug row opens a popup of its batches, listing 2 batches with a total issued
        // of 2000.
        shadowOf(list).performItemClick(0);
        idle();
        Dialog batches = dialogWith(R.id.popUpBatchWSearchList);
        ListView batchList = batches.findViewById(R.id.popUpBatchWSearchList);
        assertEquals(2, batchList.getAdapter().getCount());
        assertEquals("B1001", cell(batchList, 0, R.id.tvBatchesWBacthNO));
        assertEquals("1200", cell(batchList, 0, R.id.tvBatchWIssueQty));
        assertEquals("2000", text(batches.findViewById(R.id.tvTotalBatchWIssued)));
    }

    @Test
    public void batchNumberDialogOpensTheBatchRows() {
        com.bribetor.home.N_HomeActivity home = start(com.bribetor.home.N_HomeActivity.class, null);
        // Tile 6 opens a dialog asking for a batch number rather than a screen; its button starts
        // the batch screen with BATCHNO.
        tile(home, R.id.recylerMenuList, 6);
        Dialog dialog = dialogWith(R.id.tvBHBatchNo);
        ((EditText) dialog.findViewById(R.id.tvBHBatchNo)).setText("B1001");
        dialog.findViewById(R.id.tvBHButton).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals("B1001", next.getStringExtra("BATCHNO"));
        BatchDetailsActivity batch = start(BatchDetailsActivity.class, next);
        ListView list = batch.findViewById(R.id.lvDrugInfoBatchWise);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("D1", cell(list, 0, R.id.tvBHDrugCode));
        assertEquals("Alpha Remedies Ltd", cell(list, 0, R.id.tvBHSupplierName));
        // Both rows carry the batch number that was searched for.
        assertEquals("B1001", cell(list, 1, R.id.tvBHBatchNo_));
    }

    @Test
    public void feedbackIsStoredAndTheFormClears() throws Exception {
        // Submissions are checked by querying the service's feedback table, where an empty result
        // means no row was stored.
        FeedbackCGMSActivity form = start(FeedbackCGMSActivity.class, homeTile(R.id.recylerMenuList, 7));
        ((EditText) form.findViewById(R.id.txtUserName)).setText("Asha Verma");
        ((EditText) form.findViewById(R.id.txtMobileNumber)).setText("98260");
        ((EditText) form.findViewById(R.id.txtEmailID)).setText("asha@mail.com");
        ((EditText) form.findViewById(R.id.txtFeedback)).setText("Stock figures help a lot");
        ((RatingBar) form.findViewById(R.id.ratingCGMSC)).setRating(4);
        form.findViewById(R.id.btnFeedBack).performClick();
        idle();
        // A five-digit mobile number is rejected, so no row is stored.
        assertEquals("", service.query("SELECT name FROM feedback WHERE mobno = ?", "98260"));

        ((EditText) form.findViewById(R.id.txtMobileNumber)).setText("9826012345");
        ((EditText) form.findViewById(R.id.txtEmailID)).setText("asha-mail");
        form.findViewById(R.id.btnFeedBack).performClick();
        idle();
        // A ten-digit number with a malformed e-mail is still rejected.
        assertEquals("", service.query("SELECT name FROM feedback WHERE mobno = ?", "9826012345"));

        ((EditText) form.findViewById(R.id.txtEmailID)).setText("asha@health.cg.gov.in");
        form.findViewById(R.id.btnFeedBack).performClick();
        idle();
        // Once both fields are valid, the row is stored with the name, e-mail and rating, the
        // rating read back as 4.0, and the form is cleared.
        assertEquals("Thank For Valuable Feedback", toast());
        assertEquals("Asha Verma#asha@health.cg.gov.in#4.0", service.query("SELECT name, email, rate FROM feedback WHERE mobno = ?", "9826012345"));
        assertEquals("", text(form, R.id.txtUserName));
    }
}
