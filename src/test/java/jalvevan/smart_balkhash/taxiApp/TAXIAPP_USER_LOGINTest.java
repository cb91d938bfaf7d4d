/*
 * Tests the taxi sign-up screen. Name, phone and repeated phone are posted to user_reg.php. A
 * reply that carries an id stores the user in shared preferences and finishes the screen with
 * RESULT_OK. Input checks run before any post, and a reply without an id and a failing token task
 * are each tested on their own.
 */
package jalvevan.smart_balkhash.taxiApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import jalvevan.smart_balkhash.R;
import jalvevan.smart_balkhash.Wait;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TAXIAPP_USER_LOGINTest {
    private StubServer server;
    private TAXIAPP_USER_LOGIN activity;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // Built fresh for each test; the token-failure test rebuilds it after setting the static
        // flag, so the flag is in place before creation.
        activity = Robolectric.buildActivity(TAXIAPP_USER_LOGIN.class).setup().get();
    }

    private void fill(String name, String phone, String phone2) {
        ((EditText) activity.findViewById(R.id.et_username)).setText(name);
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_phone2)).setText(phone2);
        activity.findViewById(R.id.btn2).performClick();
    }

    @Test
    public void registersStoresTheUserAndReturnsOk() throws Exception {
        fill("Асель", "87001234567", "87001234567");

        Wait.until(() -> activity.isFinishing());
        Map<String, String> sent = server.received("/app/TAXI_APP/user_reg.php").get(0);
        assertEquals("Асель", sent.get("name"));
        assertEquals("87001234567", sent.get("phone"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        SharedPreferences prefs = activity.getSharedPreferences("kz.akzh_taxi_user", Context.MODE_PRIVATE);
        // The phone is stored as the login, and the id the server returns, "1" for the first user,
        // is stored as real_id.
        assertEquals("87001234567", prefs.getString("user_login", null));
        assertEquals("1", prefs.getString("real_id", null));
    }

    @Test
    public void aReplyWithoutAnIdIsAProblemNotARegistration() throws Exception {
        // Replaces this path's default answer with a plain "error" body, which holds no id.
        server.on("/app/TAXI_APP/user_reg.php", p -> StubServer.ok("error"));
        fill("Асель", "87001234567", "87001234567");

        // The send button shows again once the reply has been handled, so its return marks the end
        // of the request.
        Wait.until(() -> activity.findViewById(R.id.btn2).isShown());
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.nekotProblema), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedTokenTaskStillRegisters() throws Exception {
        // tokenFails is static, so the finally block resets it and later tests get tokens again.
        FirebaseMessaging.tokenFails = true;
        try {
            activity = Robolectric.buildActivity(TAXIAPP_USER_LOGIN.class).setup().get();
            fill("Асель", "87001234567", "87001234567");
            Wait.until(() -> activity.isFinishing());
        } finally {
            FirebaseMessaging.tokenFails = false;
        }
    }

    @Test
    public void refusesEmptyAndMismatchedPhones() throws Exception {
        // Both attempts use the same screen: first an empty name, then phones that differ in the
        // last digit. Neither may post.
        fill("", "87001234567", "87001234567");
        fill("Асель", "87001234567", "87001234568");

        assertFalse(activity.isFinishing());
        assertTrue(server.received("/app/TAXI_APP/user_reg.php").isEmpty());
    }
}
