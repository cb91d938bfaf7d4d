/*
 * Follows the taxi path from the main screen's tile through the service list and its small ad,
 * then into a service's phone list and the dialer. The services come from a firebase JSON that
 * IntercityBusTest's helper writes into a temporary folder. Finally the list is opened without an
 * action to check that it shows no small ad.
 */
package jalvevan.smart_balkhash;

import static jalvevan.smart_balkhash.IntercityBusTest.firebase;
import static jalvevan.smart_balkhash.IntercityBusTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import jalvevan.smart_balkhash.taxi.TAXI_ACTIVITY;
import jalvevan.smart_balkhash.taxi.TAXI_MORE;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TaxiTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        StubServer.start();
    }

    @Test
    public void tileListsServicesWithTheTaxiAdAndAServiceDialsItsNumbers() throws Exception {
        // Services are listed by their order field, so b, with order 1, comes first. b's contact
        // holds two numbers separated by a semicolon, which the detail screen shows as two rows.
        firebase(tmp, "{\"taxi\":{"
                + "\"a\":{\"order\":2,\"name\":\"Такси «Жолдас»\",\"contact\":\"87103620000\"},"
                + "\"b\":{\"order\":1,\"name\":\"Такси «Балхаш»\",\"contact\":\"87103610000;87001110000\"}}}");
        TWO_MAIN_ACTIVITY main = MAIN_ACTIVITYTest.firstLaunch();
        main.getWindow().getDecorView().findViewWithTag("taxi").performClick();
        Intent tile = Wait.nextStartedActivity();
        // The tile's intent is checked by the class it resolves to.
        assertEquals(TAXI_ACTIVITY.class.getName(),
                main.getPackageManager().resolveActivity(tile, 0).activityInfo.name);
        TAXI_ACTIVITY list = Robolectric.buildActivity(TAXI_ACTIVITY.class, tile).setup().get();
        RecyclerView rv = list.findViewById(R.id.native_template_recycler_view);
        Wait.until(() -> rv.getChildCount() == 2);
        assertEquals("Такси «Балхаш»", row(rv, 0, R.id.taxi_lv_tv));
        assertEquals("Такси «Жолдас»", row(rv, 1, R.id.taxi_lv_tv));
        // The loading dialog must be closed once the list is filled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // the small ad stored for "taxi" by the first launch (mode description)
        assertTrue(list.findViewById(R.id.TWO_MAIN_ACTIVITY_ad_small_rl).isShown());
        // Tapping the ad's image opens INFO_NOTIFICATION with the ad's text.
        list.findViewById(R.id.TWO_MAIN_ACTIVITY_ad_small_img).performClick();
        Intent ad = shadowOf(list).getNextStartedActivity();
        assertEquals(INFO_NOTIFICATION.class.getName(), ad.getComponent().getClassName());
        assertEquals("Такси по городу — 500 ₸", ad.getStringExtra("text"));

        // Row 0, the order-1 service, opens TAXI_MORE, which uses the service name as its title.
        rv.getChildAt(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(TAXI_MORE.class.getName(), next.getComponent().getClassName());
        TAXI_MORE more = Robolectric.buildActivity(TAXI_MORE.class, next).setup().get();
        assertEquals("Такси «Балхаш»", more.getTitle().toString());
        RecyclerView phones = more.findViewById(R.id.native_template_recycler_view);
        Wait.until(() -> phones.getChildCount() == 2);
        // The numbers keep their order from the contact string.
        assertEquals("87103610000", row(phones, 0, R.id.taxi_more_lv_tv));
        assertEquals("87001110000", row(phones, 1, R.id.taxi_more_lv_tv));

        phones.getChildAt(1).performClick();
        // ACTION_DIAL opens the dialer with the number filled in, in the tel: form shown.
        Intent dial = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:87001110000", dial.getDataString());

        // opened by its class, with no action: no small ad, and no crash
        TAXI_ACTIVITY plain = Robolectric.buildActivity(TAXI_ACTIVITY.class).setup().get();
        assertFalse(plain.findViewById(R.id.TWO_MAIN_ACTIVITY_ad_small_rl).isShown());
    }
}
