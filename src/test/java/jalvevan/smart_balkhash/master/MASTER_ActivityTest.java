/*
 * Exercises the service-request flow: the category screen, the posting form and the paged listing,
 * backed by a stub server that lists requests posted earlier in the same test. Helpers open
 * screens the way the app does and follow each started intent into a freshly built activity, so a
 * test walks from screen to screen. Each follow consumes the next started intent, so follows must
 * match the order in which the app starts screens. seed writes requests straight over HTTP to
 * prepare listings, and the server's down flag makes requests fail for the no-connection and error
 * paths.
 */
package jalvevan.smart_balkhash.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import jalvevan.smart_balkhash.R;
import jalvevan.smart_balkhash.Wait;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MASTER_ActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    /** MASTER_Activity as the main screen's tile opens it: implicit action, this package only. */
    private MASTER_Activity openMasters() {
        Context app = RuntimeEnvironment.getApplication();
        // Resolving the implicit action first shows that the manifest maps it to this activity in
        // this package; the screen is then built from that same intent.
        Intent intent = new Intent("com.jalvevan.master").setPackage(app.getPackageName());
        assertEquals(MASTER_Activity.class.getName(),
                app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return Robolectric.buildActivity(MASTER_Activity.class, intent).setup().get();
    }

    private <T extends Activity> T follow(Activity from, Class<T> cls) {
        // Reads the next intent this activity started without waiting, so it is only used after
        // clicks that start a screen at once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    private void tile(Activity masters, String category) {
        // Category tiles are found by their view tag, which holds the category name the tests pass
        // in.
        masters.getWindow().getDecorView().findViewWithTag(category).performClick();
    }

    private IA_MASTER_Activity openListing() {
        MASTER_Activity masters = openMasters();
        masters.findViewById(R.id.iaspec).performClick();
        return follow(masters, IA_MASTER_Activity.class);
    }

    private static RecyclerView list(Activity listing) {
        return listing.findViewById(R.id.native_template_recycler_view);
    }

    private static int rows(Activity listing) {
        RecyclerView.Adapter<?> adapter = list(listing).getAdapter();
        // A listing whose adapter is not set yet counts as zero rows.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static boolean loaded(Activity listing) {
        // The hidden progress bar marks a finished load, including one that produced no rows.
        return listing.findViewById(R.id.ob_bs_act_progressBar).getVisibility() == View.GONE;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void post(Activity add, String what, String phone, String wtsp, String price) {
        ((EditText) add.findViewById(R.id.shto)).setText(what);
        ((EditText) add.findViewById(R.id.mst_ph)).setText(phone);
        ((EditText) add.findViewById(R.id.mst_wt)).setText(wtsp);
        ((EditText) add.findViewById(R.id.mst_pr)).setText(price);
        add.findViewById(R.id.mstbtn).performClick();
    }

    /** A request stored straight through the stand-in's add.php. */
    private void seed(String header, String master) throws IOException {
        // Posts the same fields the add screen sends, so listings can be prepared without going
        // through the UI.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "app/APP_MASTER/add.php").openConnection();
        c.setDoOutput(true);
        // Cyrillic values are URL-encoded as UTF-8; the second number is already encoded with %20
        // for its spaces.
        c.getOutputStream().write(("header=" + URLEncoder.encode(header, StandardCharsets.UTF_8) + "&phone=87001234567"
                + "&wtsp=8%20700%20765-43-21&master=" + URLEncoder.encode(master, StandardCharsets.UTF_8)).getBytes());
        // Reading the response code sends the request, and any answer other than 200 fails the
        // seed at once.
        assertEquals(200, c.getResponseCode());
    }


    @Test
    public void postedRequestIsListedUnderItsCategoryOnly() throws Exception {
        MASTER_Activity masters = openMasters();
        tile(masters, "Сантехник");
        MASTER_ADD_Activity add = follow(masters, MASTER_ADD_Activity.class);
        post(add, "Заменить смеситель", "87001234567", "", "5000");
        // Success is shown in place on the add screen, with the form hidden, rather than by
        // opening another screen.
        Wait.until(() -> add.findViewById(R.id.mstSucc).isShown());
        assertFalse(add.findViewById(R.id.llmain).isShown());

        IA_MASTER_Activity all = openListing();
        Wait.until(() -> rows(all) == 1);
        // A toolbar tap on the unfiltered listing opens the category screen in filter mode, where
        // the listing tile is hidden.
        all.findViewById(R.id.toolbarId).performClick();
        MASTER_Activity filter = follow(all, MASTER_Activity.class);
        assertFalse(filter.findViewById(R.id.iaspec).isShown());

        tile(filter, "Сантехник");
        IA_MASTER_Activity plumbers = follow(filter, IA_MASTER_Activity.class);
        // getChildCount counts laid-out rows, so this waits until the row is bound, not only until
        // the data has arrived.
        Wait.until(() -> list(plumbers).getChildCount() == 1);
        View row = list(plumbers).getChildAt(0);
        assertEquals("Заменить смеситель", text(row, R.id.ob_bs_tv_header));
        // The price is shown with the tenge sign appended: "5000" becomes "5000 ₸".
        assertEquals("5000 ₸", text(row, R.id.ob_bs_price));
        assertEquals("Сантехник", text(row, R.id.tvmaster));
        // An empty second number on the form leaves that row's chat button hidden.
        assertFalse(row.findViewById(R.id.mst_wtsp).isShown());

        // The same filter screen is reused; each tile click starts a new listing for its own
        // category.
        tile(filter, "Электрик");
        IA_MASTER_Activity electricians = follow(filter, IA_MASTER_Activity.class);
        Wait.until(() -> loaded(electricians));
        assertEquals(0, rows(electricians));
        // An empty category counts as a normal empty result, not as a connection failure.
        assertFalse(electricians.findViewById(R.id.ob_bs_noconnect).isShown());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        // Twelve requests need more than one page. The test expects ten rows per page, newest
        // first, so the first row is the twelfth request.
        for (int i = 1; i <= 12; i++) {
            seed("Заявка " + i, "Электрик");
        }
        IA_MASTER_Activity listing = openListing();
        Wait.until(() -> list(listing).getChildCount() > 0);
        assertEquals(10, rows(listing));
        assertEquals("Заявка 12", text(list(listing).getChildAt(0), R.id.ob_bs_tv_header));

        // Scrolling far past the end loads the next page; the second get_job post carries "2" in
        // its str field.
        list(listing).scrollBy(0, 100_000);
        Wait.until(() -> rows(listing) == 12);
        assertEquals("2", server.received("/app/APP_MASTER/get_job.php").get(1).get("str"));
    }

    @Test
    public void phoneAndWhatsAppTapsOpenTheirAddresses() throws Exception {
        seed("Перевезти диван", "Грузоперевозки");
        IA_MASTER_Activity listing = openListing();
        Wait.until(() -> list(listing).getChildCount() == 1);
        View row = list(listing).getChildAt(0);

        row.findViewById(R.id.mst_phone).performClick();
        Intent dial = shadowOf(listing).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        // A phone tap opens a tel: URI with the number exactly as stored.
        assertEquals("tel:87001234567", dial.getDataString());
        row.findViewById(R.id.mst_wtsp).performClick();
        // The chat tap opens an address built from "8 700 765-43-21" with its spaces and dashes
        // removed, giving 87007654321.
        assertEquals("https://wa.me/87007654321", shadowOf(listing).getNextStartedActivity().getDataString());
    }

    @Test
    public void noConnectionShowsThePanelWhoseRetryReloadsTheSameCategory() throws Exception {
        seed("Покрасить забор", "Строитель");
        server.down = true;
        Context app = RuntimeEnvironment.getApplication();
        // The fltr extra builds the category screen directly in filter mode, so a tile click leads
        // to a listing for that category.
        MASTER_Activity filter = Robolectric.buildActivity(MASTER_Activity.class,
                new Intent(app, MASTER_Activity.class).putExtra("fltr", true)).setup().get();
        tile(filter, "Строитель");
        IA_MASTER_Activity offline = follow(filter, IA_MASTER_Activity.class);
        Wait.until(() -> offline.findViewById(R.id.ob_bs_noconnect).isShown());
        assertFalse(list(offline).isShown());

        server.down = false;
        // Retry finishes this listing and starts a new one; the recorded master field shows the
        // category that was requested.
        offline.findViewById(R.id.ob_bs_noconnect).performClick();
        assertTrue(offline.isFinishing());
        IA_MASTER_Activity online = follow(offline, IA_MASTER_Activity.class);
        Wait.until(() -> rows(online) == 1);
        assertEquals("Строитель", server.received("/app/APP_MASTER/get_job.php").get(0).get("master"));
    }

    @Test
    public void missingFieldsAreRefusedAndAFailedPostShowsTheError() throws Exception {
        MASTER_Activity masters = openMasters();
        tile(masters, "Уборка");
        MASTER_ADD_Activity add = follow(masters, MASTER_ADD_Activity.class);
        // With phone and price empty, the form refuses: the button stays and nothing is posted.
        post(add, "Помыть окна", "", "", "");
        assertTrue(add.findViewById(R.id.mstbtn).isShown());
        assertTrue(server.received("/app/APP_MASTER/add.php").isEmpty());

        server.down = true;
        // A phone alone passes the check, so the price is optional. With the server down the post
        // fails, and the error text shows while the form stays.
        post(add, "Помыть окна", "87001234567", "", "");
        Wait.until(() -> add.findViewById(R.id.ob_add_tv_error).isShown());
        assertTrue(add.findViewById(R.id.mstbtn).isShown());
        assertFalse(add.findViewById(R.id.mstSucc).isShown());
        assertNull(shadowOf(add).getNextStartedActivity());
    }
}
