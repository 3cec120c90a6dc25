/*
 * Robolectric tests cover the doctor flow: login validation, OTP registration, PIN reset, the home
 * tiles with logout, and the stock and data-moving reports. Small helpers type into fields, press
 * a button and read the newest alert, so most steps assert on the message the app shows after a
 * click. Registration and reset read the issued OTP back from the doctor table through
 * service.query, so the Get OTP press must come first. Later tests start from home(), which logs
 * in an already registered doctor and leaves a doctor session in place.
 */
package com.galvodor.edl_cgms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.norletec.dashboard.DoctorDashboardActivity;
import com.norletec.datamovingstatus.activity.DataMovingStatusActivity;
import com.norletec.drfacilitystock.DrFacilityStockActivity;
import com.norletec.forgot_password.ForgotDocPasswordActivity;
import com.norletec.home.DoctorHomeActivity;
import com.norletec.mainstockstock.DoctorFacilityStockActivity;
import com.norletec.util.session.DoctorSessionSessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DoctorTest extends StandInTest {

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Reads the message of the newest alert dialog, so each call must come right after the click
     * that shows the expected alert.
     */
    static String alert() {
        return shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getMessage().toString();
    }

    /**
     * idle lets work started by the click finish before the alert is read.
     */
    static String press(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
        return alert();
    }

    /**
     * Returns the intent the login click started, used to follow the login to the home screen.
     */
    static Intent logIn(DoctorDashboardActivity dashboard, String mobile, String pin) {
        type(dashboard, R.id.txtDoctorMobile, mobile);
        type(dashboard, R.id.txtDoctorPin, pin);
        return clicked(dashboard, R.id.btnDoctorLogin);
    }

    /**
     * Logs in the registered doctor and starts home from that intent, leaving a stored doctor
     * session.
     */
    static DoctorHomeActivity home() {
        return start(DoctorHomeActivity.class, logIn(start(DoctorDashboardActivity.class, null), "9826000001", "4321"));
    }

    @Test
    public void loginChecksItsFieldsAndOpensTheHome() {
        // The dashboard is opened from login tile 3 of the home screen list.
        DoctorDashboardActivity dashboard = start(DoctorDashboardActivity.class, homeTile(R.id.recylerLoginList, 3));
        // Empty fields are rejected before any credential check.
        assertEquals("Mobile number and Pin Should not be empty", press(dashboard, R.id.btnDoctorLogin));
        // A wrong PIN only shows the alert; the returned intent is not used.
        logIn(dashboard, "9826000001", "0000");
        assertEquals("Please enter valid Mobile number or Pin", alert());
        Intent next = logIn(dashboard, "9826000001", "4321");
        assertEquals(DoctorHomeActivity.class.getName(), next.getComponent().getClassName());
        // A successful login stores the doctor's name under key_doc_name.
        assertEquals("Dr. Meera Sahu", new DoctorSessionSessionManager(dashboard).getUserDetails().get("key_doc_name"));
    }

    @Test
    public void registrationWithTheIssuedOtpLetsTheDoctorLogIn() throws Exception {
        DoctorDashboardActivity dashboard = start(DoctorDashboardActivity.class, null);
        // The register tab shows the registration form on the same activity.
        dashboard.findViewById(R.id.btnDoctorRegisterTab).performClick();
        idle();
        // Get OTP checks an empty number, then a number that is not ten digits, and only then
        // sends.
        assertEquals("Mobile number should not be empty", press(dashboard, R.id.btnDocGetOTP));
        type(dashboard, R.id.txtRegDocMobile, "98260");
        assertEquals("Mobile number should be 10 digit", press(dashboard, R.id.btnDocGetOTP));
        type(dashboard, R.id.txtRegDocMobile, "9826000002");
        assertEquals("Successfully sent OTP in your mobile number.", press(dashboard, R.id.btnDocGetOTP));
        // The OTP and PIN fields appear only after an OTP has been sent.
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.layoutDocOTP).getVisibility());
        // The OTP is read from the doctor row the send created, keyed by mobile number.
        String otp = service.query("SELECT otp FROM doctor WHERE mobile = ?", "9826000002");
        type(dashboard, R.id.txtDocOTP, otp);
        type(dashboard, R.id.txtDocPin, "1111");
        type(dashboard, R.id.txtReEnterDocPin, "2222");
        // With the right OTP but PINs that differ, the app answers with this message and does not
        // register.
        assertEquals("OTP does not match", press(dashboard, R.id.btnRegDocSumbit));
        type(dashboard, R.id.txtReEnterDocPin, "1111");
        assertEquals("Successfully Registered", press(dashboard, R.id.btnRegDocSumbit));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(DoctorDashboardActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        // A fresh dashboard logging in with the new PIN proves the registration was stored.
        DoctorDashboardActivity again = start(DoctorDashboardActivity.class, null);
        assertEquals(DoctorHomeActivity.class.getName(), logIn(again, "9826000002", "1111").getComponent().getClassName());
    }

    @Test
    public void pinResetSetsTheNewPin() throws Exception {
        DoctorDashboardActivity dashboard = start(DoctorDashboardActivity.class, null);
        // The forgot PIN link opens the reset screen.
        ForgotDocPasswordActivity reset = start(ForgotDocPasswordActivity.class, clicked(dashboard, R.id.tvForgotPin));
        type(reset, R.id.txtRegDocMobile, "9826000003");
        assertEquals("Successfully sent OTP in your mobile number.", press(reset, R.id.btnDocGetOTP));
        type(reset, R.id.txtDocOTP, service.query("SELECT otp FROM doctor WHERE mobile = ?", "9826000003"));
        type(reset, R.id.txtDocPin, "7777");
        type(reset, R.id.txtReEnterDocPin, "7777");
        assertEquals("Successfully change your password", press(reset, R.id.btnRegDocSumbit));
        // The original dashboard accepts the reset PIN, so the change is stored for later logins.
        assertEquals(DoctorHomeActivity.class.getName(), logIn(dashboard, "9826000003", "7777").getComponent().getClassName());
        // The toolbar's up arrow goes back to the login.
        shadowOf(reset).clickMenuItem(android.R.id.home);
        // The up arrow finishes the reset screen instead of starting a new activity.
        assertTrue(reset.isFinishing());
    }

    @Test
    public void homeShowsTheDoctorAndItsTilesAndLogoutClears() {
        DoctorHomeActivity home = home();
        // The home screen shows the logged-in doctor's name and facility from the session.
        assertEquals("Welcome: Dr. Meera Sahu", text(home, R.id.tvDoctorLogin));
        assertEquals("DH Raipur", text(home, R.id.tvFacLoginName));
        assertEquals(DrFacilityStockActivity.class.getName(), tile(home, R.id.recylerMenuDoctor, 0).getComponent().getClassName());
        assertEquals(DataMovingStatusActivity.class.getName(), tile(home, R.id.recylerMenuDoctor, 1).getComponent().getClassName());
        // Tile 2 is logout; both flags clear the stack and the session loses the doctor's name.
        Intent out = tile(home, R.id.recylerMenuDoctor, 2);
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, out.getFlags());
        assertTrue(new DoctorSessionSessionManager(home).getUserDetails().get("key_doc_name") == null);
    }

    @Test
    public void facilityStockByCategoryThenStockPerWarehouse() {
        DrFacilityStockActivity stock = start(DrFacilityStockActivity.class, tile(home(), R.id.recylerMenuDoctor, 0));
        // The stock screen takes the facility from the doctor session.
        assertEquals("DH Raipur Stock", text(stock, R.id.tvDrFacility));
        ListView list = stock.findViewById(R.id.listTotalDrugStock);
        assertEquals(3, list.getAdapter().getCount());
        ((RadioButton) stock.findViewById(R.id.radbConsumable)).setChecked(true);
        idle();
        assertEquals(0, list.getAdapter().getCount());
        ((RadioButton) stock.findViewById(R.id.radbDrug)).setChecked(true);
        idle();
        shadowOf(list).performItemClick(0);
        Intent next = shadowOf(stock).getNextStartedActivity();
        assertEquals("D1", next.getStringExtra("DRUGCODE"));
        // Tapping drug D1 opens its per-warehouse stock with a 2500 total.
        assertEquals("2500", text(start(wareClass.class, next), R.id.tvTotalGrandStock));

        // Started with facility extras and ACCESS set to FAC_LOGIN, the screen shows that
        // facility's stock, one row here, not the session facility.
        Intent fromFacility = new Intent().putExtra("FACILITES_NAME", "CHC Abhanpur").putExtra("FACILITES_ID", "9002")
                .putExtra("ACCESS", "FAC_LOGIN");
        DrFacilityStockActivity facility = start(DrFacilityStockActivity.class, fromFacility);
        assertEquals(1, ((ListView) facility.findViewById(R.id.listTotalDrugStock)).getAdapter().getCount());
    }

    @Test
    public void dataMovingStatusListsItemsThenTheirBatches() {
        // Tile 1 opens the data-moving status list.
        DataMovingStatusActivity moving = start(DataMovingStatusActivity.class, tile(home(), R.id.recylerMenuDoctor, 1));
        ListView list = moving.findViewById(R.id.listDataMoving);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Acetazolamide Tab. IP", cell(list, 0, R.id.tvDataMovingItemName));
        assertEquals("Avg Moving", cell(list, 0, R.id.tvDataMovingStaus));
        shadowOf(list).performItemClick(0);
        idle();
        // Tapping an item opens a dialog listing its batches, three for the first item.
        ListView batches = dialogWith(R.id.listDrugs).findViewById(R.id.listDrugs);
        assertEquals(3, batches.getAdapter().getCount());
        assertEquals("B1001", cell(batches, 0, R.id.tvDMBBatchNo));
        assertEquals("15-01-2026", cell(batches, 0, R.id.tvDMBMfgDate));
        // Each batch row shows its own issue status, partly for the first batch and fully for the
        // third.
        assertEquals("Partly Issued", cell(batches, 0, R.id.tvDMBissuedStatus));
        assertEquals("Fully Issued", cell(batches, 2, R.id.tvDMBissuedStatus));
    }

    @Test
    public void doctorFacilityStockRunsFromItsIntent() {
        // home() runs only to leave a doctor session before the stock screen starts.
        home();
        DoctorFacilityStockActivity stock = start(DoctorFacilityStockActivity.class,
                new Intent().putExtra("FACILITES_ID", "9001").putExtra("FACILITES_NAME", "DH Raipur"));
        ListView items = stock.findViewById(R.id.listWHStockRecord);
        assertEquals(3, items.getAdapter().getCount());
        // 20 of the 240 in store have expired.
        assertEquals("220", cell(items, 0, R.id.tvWHDavailable));
        // The current stock column shows the full 240 held, while the available column above
        // excludes the 20 expired.
        assertEquals("240", cell(items, 0, R.id.tvWHCurrentStock));
        // The doctor's session holds no district: Change Facility lists district hospitals everywhere.
        stock.findViewById(R.id.tvFacilityFilter).performClick();
        // idle lets the filter dialog load its facility choices before one is picked.
        idle();
        pick(stock.findViewById(R.id.spnFacName), "DH Bilaspur");
        items = stock.findViewById(R.id.listWHStockRecord);
        // Picking another facility reloads the list with that facility's single row.
        assertEquals(1, items.getAdapter().getCount());
        assertEquals("45", cell(items, 0, R.id.tvWHCurrentStock));
    }
}
