/*
 * Drives the intercity bus screens against a JSON tree that each test writes to a temporary file,
 * with the file's path put in the smart_balkhash.firebase system property and StubServer started
 * before each test. One test reaches BUSG_ACTIVITY from the main screen's tile, checks that rows
 * are sorted by their order field rather than by key, and opens the first row's details. Another
 * feeds unparsable JSON and expects the loader closed and the no-connection toast. The third
 * checks that the station-info link looks up firm 101 on each tap and opens nothing while it is
 * absent.
 */
package jalvevan.smart_balkhash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;

import jalvevan.smart_balkhash.busgorod.BUSG_ACTIVITY;
import jalvevan.smart_balkhash.busgorod.BUSG_ACTIVITY_MORE;
import jalvevan.smart_balkhash.firm.FIRM_ACTIVITY;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class IntercityBusTest {
    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards, so tree files
     * from one test never reach another.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        StubServer.start();
    }

    /** The Firebase tree the stand-in answers from, written by the test. */
    static void firebase(TemporaryFolder tmp, String json) throws IOException {
        // Each call writes a new file and repoints the property, so a second call within one test
        // replaces the tree that the next read sees; the station-info test relies on this.
        File file = tmp.newFile();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("smart_balkhash.firebase", file.getAbsolutePath());
    }

    /**
     * Indexes laid-out children, so i counts rows as currently attached to the RecyclerView, not
     * adapter positions.
     */
    static String row(RecyclerView list, int i, int id) {
        return ((TextView) list.getChildAt(i).findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The id-less view that carries the station-info onClick, found by its text. */
    static void clickText(Activity activity, int text) {
        // The view has no id, so it is found by its displayed text; exactly one match is required
        // so the click cannot land on another view showing the same words.
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        found.get(0).performClick();
    }

    private static BUSG_ACTIVITY open() {
        Context app = RuntimeEnvironment.getApplication();
        // An implicit action intent limited to this app's package, so it resolves only to the
        // activity the manifest declares for that action.
        Intent intent = new Intent("com.jalvevan.busg").setPackage(app.getPackageName());
        return Robolectric.buildActivity(BUSG_ACTIVITY.class, intent).setup().get();
    }

    @Test
    public void tileListsDirectionsInOrderAndARowOpensItsDetails() throws Exception {
        // Keys a, b and c carry order 3, 1 and 2, so the list must read b, c, a. Only b has the
        // detail fields. The child price key is taken from CNST rather than typed out, so it
        // matches the key the app reads.
        firebase(tmp, "{\"busIntercity\":{"
                + "\"a\":{\"order\":3,\"direction\":\"Балхаш — Алматы\"},"
                + "\"b\":{\"order\":1,\"direction\":\"Балхаш — Караганда\",\"departure\":\"08:00\",\"arrival\":\"14:00\","
                + "\"stopin\":\"Приозёрск\",\"routeFrequency\":\"Ежедневно\",\"priceAdult\":5000,\"" + CNST.BUSINTERCITY_PRICEСHILD + "\":2500},"
                + "\"c\":{\"order\":2,\"direction\":\"Балхаш — Астана\"}}}");
        TWO_MAIN_ACTIVITY main = MAIN_ACTIVITYTest.firstLaunch();
        main.getWindow().getDecorView().findViewWithTag("busg").performClick();
        Intent tile = Wait.nextStartedActivity();
        // resolveActivity checks against the manifest that the intent the tile started lands on
        // BUSG_ACTIVITY, whatever form that intent takes.
        assertEquals(BUSG_ACTIVITY.class.getName(),
                main.getPackageManager().resolveActivity(tile, 0).activityInfo.name);
        BUSG_ACTIVITY list = Robolectric.buildActivity(BUSG_ACTIVITY.class, tile).setup().get();
        RecyclerView rv = list.findViewById(R.id.native_template_recycler_view);
        // Waiting for all three children makes rows 0 to 2 laid out before they are read.
        Wait.until(() -> rv.getChildCount() == 3);
        assertEquals("Балхаш — Караганда", row(rv, 0, R.id.text1));
        assertEquals("Балхаш — Астана", row(rv, 1, R.id.text1));
        assertEquals("Балхаш — Алматы", row(rv, 2, R.id.text1));
        // The loading dialog must already be dismissed once the rows are shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        rv.getChildAt(0).performClick();
        // The list activity's shadow reports the intent that the row click started.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(BUSG_ACTIVITY_MORE.class.getName(), next.getComponent().getClassName());
        BUSG_ACTIVITY_MORE more = Robolectric.buildActivity(BUSG_ACTIVITY_MORE.class, next).setup().get();
        assertEquals("Балхаш — Караганда", more.getTitle().toString());
        assertEquals("Балхаш — Караганда", text(more, R.id.busgDirection));
        assertEquals("08:00", text(more, R.id.busgDepart));
        assertEquals("14:00", text(more, R.id.busgArraive));
        assertEquals("Приозёрск", text(more, R.id.busgStopin));
        assertEquals("Ежедневно", text(more, R.id.shastMarshr));
        // Prices are shown with a space and the tenge sign appended, so 5000 becomes "5000 ₸".
        assertEquals("5000 ₸", text(more, R.id.priceAdult));
        assertEquals("2500 ₸", text(more, R.id.priceChild));
    }

    @Test
    public void aFailedReadClosesTheLoaderAndSaysNoConnection() throws Exception {
        // A lone brace cannot be parsed, so the read fails.
        firebase(tmp, "{");
        BUSG_ACTIVITY list = open();
        Wait.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(list.getString(R.string.no_connect), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stationInfoOpensFirm101AndNothingWhenItIsMissing() throws Exception {
        firebase(tmp, "{\"firm\":{\"f107\":{\"idfirm\":\"107\",\"name\":\"Железнодорожный вокзал\"}}}");
        BUSG_ACTIVITY list = open();
        RecyclerView rv = list.findViewById(R.id.native_template_recycler_view);
        // With no busIntercity node the adapter is still set but holds no items, so a non-null
        // adapter marks the load as done.
        Wait.until(() -> rv.getAdapter() != null);
        assertEquals(0, rv.getAdapter().getItemCount());
        // Only firm 107 exists here, so the lookup for 101 finds nothing: the dialog closes and no
        // activity is started.
        clickText(list, R.string.busg_info);
        Wait.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(list).getNextStartedActivity());

        // The tree is rewritten while the activity stays open; the second tap must find firm 101,
        // so the test relies on each tap reading the tree afresh.
        firebase(tmp, "{\"firm\":{\"f107\":{\"idfirm\":\"107\",\"name\":\"Железнодорожный вокзал\"},"
                + "\"f101\":{\"idfirm\":\"101\",\"name\":\"Автовокзал\"}}}");
        clickText(list, R.string.busg_info);
        Intent firm = Wait.nextStartedActivity();
        assertEquals(FIRM_ACTIVITY.class.getName(), firm.getComponent().getClassName());
        // The firm arrives as a serialized HashMap under the idfirm extra, and its name field
        // identifies which firm was opened.
        assertEquals("Автовокзал", ((HashMap) firm.getSerializableExtra("idfirm")).get("name"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
