/*
 * Exercises SignupActivity's phone-and-SMS-code flow against StubServer, which records each posted
 * form by path and keeps the code it issued for each phone in smsCodes. Each test types a number,
 * taps send and waits for the code dialog. It then enters the issued code or one certain to
 * differ, or taps resend. Results are read from the server's records, the latest toast and the
 * kz.akzh_driver preferences, where user_login is stored.
 */
package jalvevan.smart_balkhash.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import jalvevan.smart_balkhash.FNC;
import jalvevan.smart_balkhash.R;
import jalvevan.smart_balkhash.Wait;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SignupActivityTest {
    private StubServer server;
    private SignupActivity activity;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        activity = Robolectric.buildActivity(SignupActivity.class).setup().get();
    }

    /** Types the phone, asks for the code and waits for the code dialog. */
    private AlertDialog sendPhone(String phone) throws Exception {
        ((EditText) activity.findViewById(R.id.phone)).setText(phone);
        activity.findViewById(R.id.btn_sendsms).performClick();
        return codeDialog();
    }

    private AlertDialog codeDialog() throws Exception {
        // A one-slot array lets the lambda keep the dialog it inspected. The password-field check
        // tells the code dialog apart from any other dialog that happens to be the latest.
        Dialog[] shown = new Dialog[1];
        Wait.until(() -> (shown[0] = ShadowDialog.getLatestDialog()) != null && shown[0].isShowing()
                && shown[0].findViewById(R.id.password) != null);
        return (AlertDialog) shown[0];
    }

    private String sentCode() {
        // The phone is posted encrypted, so the key into smsCodes is that encrypted value, read
        // from the first send request.
        String sentPhone = server.received("/app/TAXI_APP/send_sms_code.php").get(0).get("user_phone");
        return server.smsCodes.get(sentPhone);
    }

    private void enter(AlertDialog dialog, String code) {
        ((EditText) dialog.findViewById(R.id.password)).setText(code);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private SharedPreferences login() {
        return activity.getSharedPreferences("kz.akzh_driver", Context.MODE_PRIVATE);
    }

    @Test
    public void rightCodeStoresTheLoginAndLeaves() throws Exception {
        // Spaces are stripped before sending: "700 123 45 67" is shown as "+7 7001234567" and
        // posted as FNC.encrypte of the ten digits.
        AlertDialog dialog = sendPhone("700 123 45 67");
        assertEquals("+7 7001234567", ((TextView) dialog.findViewById(R.id.dlgphone)).getText().toString());
        assertEquals(FNC.encrypte("7001234567"),
                server.received("/app/TAXI_APP/send_sms_code.php").get(0).get("user_phone"));

        enter(dialog, sentCode());

        Wait.until(() -> login().contains("user_login"));
        assertEquals(FNC.encrypte("7001234567"), login().getString("user_login", null));
        // check_code.php receives the plain digits, unlike send_sms_code.php, which received them
        // encrypted.
        Map<String, String> check = server.received("/app/TAXI_APP/check_code.php").get(0);
        assertEquals("7001234567", check.get("user_phone"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Launching the screen again after a stored login must leave the latest dialog not
        // showing.
        Robolectric.buildActivity(SignupActivity.class).setup();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void wrongCodeIsRefusedAndTheDialogReopens() throws Exception {
        AlertDialog dialog = sendPhone("7001234567");
        // Picks whichever of "0000" and "1111" is not the issued code, so the entry is always
        // wrong.
        String wrong = sentCode().equals("0000") ? "1111" : "0000";

        enter(dialog, wrong);

        // The reopened dialog is a new object, so comparing identity with the first dialog tells a
        // reopening apart from the old dialog still showing.
        Wait.until(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.password) != null);
        assertEquals(activity.getString(R.string.incorrect), ShadowToast.getTextOfLatestToast());
        assertNull(login().getString("user_login", null));
    }

    @Test
    public void resendingWaitsOutTheTimer() throws Exception {
        AlertDialog dialog = sendPhone("7001234567");

        ((android.view.ViewGroup) dialog.findViewById(R.id.password).getParent()).getChildAt(2).performClick();

        // The resend control is the third child of the password field's parent. Tapping it right
        // after the first send is refused with the two-minute wait, and only the one send request
        // is recorded.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Повторно отправить SMS можно через 2 мин"));
        assertEquals(1, server.received("/app/TAXI_APP/send_sms_code.php").size());
    }

    @Test
    public void aNumberWithoutDigitsIsToldInvalid() throws Exception {
        ((EditText) activity.findViewById(R.id.phone)).setText("----------");
        // Ten dashes hold no digits, so nothing is left once non-digits are removed.
        activity.findViewById(R.id.btn_sendsms).performClick();

        Wait.until(() -> activity.getString(R.string.incorrectPhone).equals(ShadowToast.getTextOfLatestToast()));
        // No code may have been issued for the encrypted empty number.
        assertFalse(server.smsCodes.containsKey(FNC.encrypte("")));
    }
}
