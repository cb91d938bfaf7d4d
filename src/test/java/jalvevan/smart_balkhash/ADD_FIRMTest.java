/*
 * Robolectric tests for ADD_FIRM's submit button against a fresh StubServer. With a name, an
 * address and a phone filled in, exactly one request must reach error_add.php and the screen must
 * close. With the address left out, no request may be sent and the form stays open.
 */
package jalvevan.smart_balkhash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ADD_FIRMTest {
    private StubServer server;
    private ADD_FIRM activity;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // setup() takes the activity through create, start and resume, so its views exist and
        // accept clicks.
        ActivityController<ADD_FIRM> controller = Robolectric.buildActivity(ADD_FIRM.class).setup();
        activity = controller.get();
    }

    /**
     * Writes straight into the EditText with the given id, as if typed.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void sendsTheJoinedFieldsAndCloses() throws Exception {
        type(R.id.addf_name, "Аптека");
        type(R.id.addf_adr, "Ленина 1");
        type(R.id.addf_phone, "87001234567");
        activity.findViewById(R.id.error_add_btn).performClick();

        List<Map<String, String>> received = server.received("/app/mainphp/error_add.php");
        // The post is sent off the UI path, so the test waits until the activity finishes before
        // checking what arrived.
        Wait.until(() -> activity.isFinishing());
        assertEquals(1, received.size());
        // The expected value joins ten fields with " | ": the name, an empty second field, the
        // address, the phone, then six empty fields.
        assertEquals("Аптека |  | Ленина 1 | 87001234567 |  |  |  |  |  | ", received.get(0).get(ADD_FIRM.ERROR_ADD));
        // MAIN_CONT carries the sending screen's name, "ADD_FIRM".
        assertEquals("ADD_FIRM", received.get(0).get(ADD_FIRM.MAIN_CONT));
    }

    @Test
    public void refusesAMissingAddressAndSendsNothing() throws Exception {
        type(R.id.addf_name, "Аптека");
        type(R.id.addf_phone, "87001234567");
        activity.findViewById(R.id.error_add_btn).performClick();

        // A rejected form keeps the button on screen, keeps the activity running and sends
        // nothing.
        assertTrue(activity.findViewById(R.id.error_add_btn).isShown());
        assertFalse(activity.isFinishing());
        assertTrue(server.received("/app/mainphp/error_add.php").isEmpty());
    }
}
