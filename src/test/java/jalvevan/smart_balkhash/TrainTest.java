/*
 * Tests the train timetable screens against firebase JSON that IntercityBusTest's helper writes
 * into a temporary folder. They cover listing trains and opening one train's details, a read that
 * fails on bad JSON, and the station-info link to a firm. Each test opens TRAIN_ACTIVITY through
 * open(), which first checks that the tile's action resolves to that class.
 */
package jalvevan.smart_balkhash;

import static jalvevan.smart_balkhash.IntercityBusTest.clickText;
import static jalvevan.smart_balkhash.IntercityBusTest.firebase;
import static jalvevan.smart_balkhash.IntercityBusTest.row;
import static jalvevan.smart_balkhash.IntercityBusTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import jalvevan.smart_balkhash.firm.FIRM_ACTIVITY;
import jalvevan.smart_balkhash.train.TRAIN_ACTIVITY;
import jalvevan.smart_balkhash.train.TRAIN_ACTIVITY_MORE;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TrainTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        StubServer.start();
    }

    /** TRAIN_ACTIVITY as the main screen's "train" tile opens it. */
    private static TRAIN_ACTIVITY open() {
        Context app = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app, so another app's filter for the same action
        // cannot match.
        Intent intent = new Intent("com.jalvevan.train").setPackage(app.getPackageName());
        assertEquals(TRAIN_ACTIVITY.class.getName(),
                app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return Robolectric.buildActivity(TRAIN_ACTIVITY.class, intent).setup().get();
    }

    @Test
    public void trainsAreListedInOrderAndARowOpensItsDetails() throws Exception {
        // order is a number for a and a string for b, so the list must handle both forms: b, with
        // "1", sorts before a, with 2. a has only a direction, and its missing fields must not
        // stop the list.
        firebase(tmp, "{\"train\":{"
                + "\"a\":{\"order\":2,\"direction\":\"Балхаш — Астана\"},"
                + "\"b\":{\"order\":\"1\",\"direction\":\"Балхаш — Алматы\",\"number\":\"051Ц\",\"arrival\":\"10:12\","
                + "\"parking\":\"20 мин\",\"departure\":\"10:32\",\"period\":\"Ежедневно\",\"periodOdd\":\"Нечётные дни\"}}}");
        TRAIN_ACTIVITY list = open();
        RecyclerView rv = list.findViewById(R.id.native_template_recycler_view);
        Wait.until(() -> rv.getChildCount() == 2);
        assertEquals("Балхаш — Алматы", row(rv, 0, R.id.text1));
        assertEquals("Балхаш — Астана", row(rv, 1, R.id.text1));
        // The loading dialog is closed after the list fills.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Tapping row 0 opens TRAIN_ACTIVITY_MORE for train b. It uses the direction as its title
        // and shows each timetable field in its own view.
        rv.getChildAt(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(TRAIN_ACTIVITY_MORE.class.getName(), next.getComponent().getClassName());
        TRAIN_ACTIVITY_MORE more = Robolectric.buildActivity(TRAIN_ACTIVITY_MORE.class, next).setup().get();
        assertEquals("Балхаш — Алматы", more.getTitle().toString());
        assertEquals("051Ц", text(more, R.id.trainNumber));
        assertEquals("10:12", text(more, R.id.trainArrive));
        assertEquals("20 мин", text(more, R.id.trainParking));
        assertEquals("10:32", text(more, R.id.trainDepart));
        assertEquals("Ежедневно", text(more, R.id.trainPeriod));
        assertEquals("Нечётные дни", text(more, R.id.trainOdd));
    }

    @Test
    public void aFailedReadClosesTheLoaderAndSaysNoConnection() throws Exception {
        // A lone brace is not valid JSON, so the read fails. The loader must still close, and the
        // no-connection string must appear as a toast.
        firebase(tmp, "{");
        TRAIN_ACTIVITY list = open();
        Wait.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(list.getString(R.string.no_connect), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stationInfoOpensFirm107() throws Exception {
        // Two firms are given, so the link must pick firm 107 by its idfirm rather than the first
        // firm read. The whole record arrives as a map under the idfirm extra.
        firebase(tmp, "{\"firm\":{\"f101\":{\"idfirm\":\"101\",\"name\":\"Автовокзал\"},"
                + "\"f107\":{\"idfirm\":\"107\",\"name\":\"Железнодорожный вокзал\"}}}");
        TRAIN_ACTIVITY list = open();
        clickText(list, R.string.train_info);
        Intent firm = Wait.nextStartedActivity();
        assertEquals(FIRM_ACTIVITY.class.getName(), firm.getComponent().getClassName());
        assertEquals("Железнодорожный вокзал", ((HashMap) firm.getSerializableExtra("idfirm")).get("name"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
