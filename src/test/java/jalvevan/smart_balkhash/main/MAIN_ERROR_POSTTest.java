/*
 * Drives the request form screen under Robolectric against a local stub server that records each
 * form post by path. Setup opens the screen with the extra the menu passes. Each test then fills
 * the fields, clicks send, and checks whether the screen closed and what the server received.
 */
package jalvevan.smart_balkhash.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import jalvevan.smart_balkhash.ADD_FIRM;
import jalvevan.smart_balkhash.R;
import jalvevan.smart_balkhash.Wait;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MAIN_ERROR_POSTTest {
    private StubServer server;
    private MAIN_ERROR_POST activity;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // as the drawer's add_market item and MAIN_FIRM_LIST.onAddShopClick build it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MAIN_ERROR_POST.class);
        // The test expects this extra's value, upper-cased, to lead the sent contact, as "MARKET |
        // 87001234567".
        intent.putExtra("market", "market");
        activity = Robolectric.buildActivity(MAIN_ERROR_POST.class, intent).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void sendsTheShopRequestWithContactAndCloses() throws Exception {
        type(R.id.et_error, "Добавьте магазин «Ромашка»");
        type(R.id.main_cont, "87001234567");
        activity.findViewById(R.id.error_add_btn).performClick();

        // The post is answered on a real thread, so the main looper is pumped until the activity
        // finishes, for up to ten seconds.
        Wait.until(() -> activity.isFinishing());
        List<Map<String, String>> received = server.received("/app/mainphp/error_add.php");
        // Exactly one recorded post shows that one click sends once.
        assertEquals(1, received.size());
        assertEquals("Добавьте магазин «Ромашка»", received.get(0).get(ADD_FIRM.ERROR_ADD));
        assertEquals("MARKET | 87001234567", received.get(0).get(ADD_FIRM.MAIN_CONT));
    }

    @Test
    public void refusesAnEmptyTextAndSendsNothing() throws Exception {
        type(R.id.main_cont, "87001234567");
        activity.findViewById(R.id.error_add_btn).performClick();

        // These checks run straight after the click with no wait, so the empty text must be
        // refused before any request starts.
        assertTrue(activity.findViewById(R.id.error_add_btn).isShown());
        assertFalse(activity.isFinishing());
        assertTrue(server.received("/app/mainphp/error_add.php").isEmpty());
    }
}
