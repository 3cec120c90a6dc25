/*
 * Follows the two lifting paths from the new home screen. By drug code, the path runs from the
 * drug list through a dialog to issue details per facility and then their batches. By facility, it
 * runs through cascading warehouse, district, type and facility pickers to the facility's issued
 * drugs and their batches. Each path first tries invalid date ranges and expects a toast, then
 * uses the valid range 1 to 15 December 2026, whose rows and totals come from the test data. dates
 * fills a pair of from and to fields.
 */
package com.galvodor.edl_cgms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.bribetor.home.n_drug_lifting.N_Drug_LiftingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LiftingTest extends StandInTest {

    /**
     * Writes both fields on every call, so passing an empty string blanks one end of the range for
     * the blank-date check.
     */
    static void dates(android.app.Activity a, int from, String fromDate, int to, String toDate) {
        ((EditText) a.findViewById(from)).setText(fromDate);
        ((EditText) a.findViewById(to)).setText(toDate);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void drugLiftingByCodeShowsIssuesPerFacilityThenBatches() {
        // Home tile 4 opens drug lifting, with seven drug codes expected.
        N_Drug_LiftingActivity lifting = start(N_Drug_LiftingActivity.class, homeTile(R.id.recylerMenuList, 4));
        ListView drugs = lifting.findViewById(R.id.listIssueDrugCode);
        assertEquals(7, drugs.getAdapter().getCount());
        // Clicking row 1 shows the search dialog. Its button then starts the details screen, with
        // D1 as DRUGCODE.
        shadowOf(drugs).performItemClick(1);
        idle();
        dialogWith(R.id.btnSearchDrugIssue).findViewById(R.id.btnSearchDrugIssue).performClick();
        Intent next = shadowOf(lifting).getNextStartedActivity();
        assertEquals("D1", next.getStringExtra("DRUGCODE"));

        DrugWiseIssueDetailsActivity details = start(DrugWiseIssueDetailsActivity.class, next);
        dates(details, R.id.txtDWIFromDate, "01-12-2026", R.id.txtDWIToDate, "");
        details.findViewById(R.id.btnDWIRecord).performClick();
        // An empty to-date is rejected before any range check.
        assertEquals("From Date & To Date Can Not Be Blank", toast());
        dates(details, R.id.txtDWIFromDate, "01-11-2026", R.id.txtDWIToDate, "15-12-2026");
        details.findViewById(R.id.btnDWIRecord).performClick();
        // 1 November to 15 December 2026 spans 44 days, which is over the 30-day limit.
        assertEquals("Days Should Not Be More Then 30 Days", toast());

        // 1 to 15 December spans 14 days, inside the limit.
        dates(details, R.id.txtDWIFromDate, "01-12-2026", R.id.txtDWIToDate, "15-12-2026");
        details.findViewById(R.id.btnDWIRecord).performClick();
        idle();
        ListView issues = details.findViewById(R.id.listDrugWiseDetails);
        assertEquals(4, issues.getAdapter().getCount());
        // Spaces are stripped, so only the caption and the quantity 440 are compared.
        assertEquals("TotalIssueQuantity:440", text(details, R.id.tvIssueQty).replace(" ", ""));
        // Laid out on the phone-sized screen, the first result row shows: the drawer's list stays off the page.
        View screen = details.getWindow().getDecorView();
        // Measures the whole window at exactly its own size, so the list gets the height the
        // phone-sized layout gives it.
        screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, screen.getWidth(), screen.getHeight());
        assertTrue(issues.getHeight() > 0);
        // Reading row 0 needs the layout above. That row is expected to be the Raipur warehouse.
        assertEquals("Raipur", text(issues.getChildAt(0).findViewById(R.id.tvDWWarehousName)));
        // Clicking a row shows its batches in a popup dialog.
        shadowOf(issues).performItemClick(0);
        idle();
        Dialog batches = dialogWith(R.id.popUpBatchSearchList);
        ListView rows = batches.findViewById(R.id.popUpBatchSearchList);
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("B1001", cell(rows, 0, R.id.tvBatchesBacthNO));
    }

    @Test
    public void facilityLiftingCascadesToTheFacilityIssuesAndBatches() {
        // Home tile 5 opens lifting by facility.
        FacilityIssueActivity filter = start(FacilityIssueActivity.class, homeTile(R.id.recylerMenuList, 5));
        pick(filter.findViewById(R.id.spnSearchWarehouse), "Raipur");
        pick(filter.findViewById(R.id.spnSearchDistrict), "Raipur");
        // The spinner with the health-facilities id takes the type, and the one with the type id
        // takes the facility. The picks follow what each spinner lists, not its id.
        pick(filter.findViewById(R.id.spnSelectHealthFacilities), "District Hospital");
        pick(filter.findViewById(R.id.spnSelectHealthFacilitiesType), "DH Raipur");
        dates(filter, R.id.txtFecFromDate, "01-12-2026", R.id.txtFecToDate, "");
        filter.findViewById(R.id.btnShowFacilityDetails).performClick();
        assertEquals("From Date & To Date Can Not Be Blank", toast());
        // A to-date before the from-date is checked separately from the 30-day limit.
        dates(filter, R.id.txtFecFromDate, "15-12-2026", R.id.txtFecToDate, "01-12-2026");
        filter.findViewById(R.id.btnShowFacilityDetails).performClick();
        assertEquals("To Date Can Not Be Before From Date", toast());

        dates(filter, R.id.txtFecFromDate, "01-12-2026", R.id.txtFecToDate, "15-12-2026");
        Intent next = clicked(filter, R.id.btnShowFacilityDetails);
        // DH Raipur's facility ID 9001 is passed on as FACID.
        assertEquals("9001", next.getStringExtra("FACID"));
        FacilityIssueDetailsActivity details = start(FacilityIssueDetailsActivity.class, next);
        ListView list = details.findViewById(R.id.listFacilites);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("D1", cell(list, 0, R.id.tvDrugFacCode));
        // Row 0 is D1 with 300 issued. The header totals cover both rows: 800 issued and 950
        // requested.
        assertEquals("300", cell(list, 0, R.id.tvDrugFacIssue));
        assertEquals("800", text(details, R.id.tvFacilitiesIssuedQty));
        assertEquals("950", text(details, R.id.tvFacilitesReqQty));
        shadowOf(list).performItemClick(0);
        idle();
        Dialog batches = dialogWith(R.id.popUpBatchSearchList);
        assertEquals(2, ((ListView) batches.findViewById(R.id.popUpBatchSearchList)).getAdapter().getCount());
        // The batch dialog's total matches the 300 issued on the clicked row.
        assertEquals("300", text(batches.findViewById(R.id.tvTotalBatchIssued)));
    }
}
