/*
 * Robolectric tests for the firm directory: the rubric list, the firm card, and the showcase of
 * firm images. setUp starts a StubServer and writes three firms into a temporary firebase.json:
 * Ателье (11, rubric 1, not vip), Универмаг (1, rubric 1, vip, full details) and Аптека (3, rubric
 * 2, vip). The tests walk from the main tile to the list to the card, open a card from an int id,
 * page through showcase images, and retry after a connection failure.
 */
package jalvevan.smart_balkhash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;

import jalvevan.smart_balkhash.firm.FIRM_ACTIVITY;
import jalvevan.smart_balkhash.firm.RUBRIC_ACTIVITY;
import jalvevan.smart_balkhash.firm.SHOWCASE_ACTIVITY;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FirmDirectoryTest {
    /**
     * JUnit creates and deletes this folder around each test, so the firm file never outlives the
     * test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        File firebase = folder.newFile("firebase.json");
        // Универмаг's phone and shedule fields hold two entries each, separated by ';', which the
        // card must split.
        Files.write(firebase.toPath(), ("{\"firm\": {"
                + "\"a\": {\"idfirm\": \"11\", \"name\": \"Ателье\", \"shortdescription\": \"Пошив\", \"adress\": \"ул. Абая, 1\", \"vip\": \"no\", \"category\": \"1\"},"
                + "\"b\": {\"idfirm\": \"1\", \"name\": \"Универмаг\", \"shortdescription\": \"Одежда\", \"fulldescription\": \"Одежда и обувь\","
                + " \"adress\": \"ул. Ленина, 10\", \"phone\": \"87103612345;87001234567\", \"shedule\": \"Пн-Пт: 09:00-19:00;Сб: 10:00-17:00\","
                + " \"links\": \"univermag.example\", \"vip\": \"vip\", \"ad_text\": \"Скидки каждый день\", \"category\": \"1\"},"
                + "\"c\": {\"idfirm\": \"3\", \"name\": \"Аптека\", \"shortdescription\": \"Лекарства\", \"adress\": \"пр. Бокейханова, 20\", \"vip\": \"vip\", \"category\": \"2\"}"
                + "}}").getBytes(StandardCharsets.UTF_8));
        // The file path goes into the system property "smart_balkhash.firebase" before any
        // activity is built in the tests.
        System.setProperty("smart_balkhash.firebase", firebase.getAbsolutePath());
    }

    /**
     * First asserts that the intent explicitly targets cls, then builds that activity through
     * create, start and resume.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void rubricTileListsItsFirmsVipFirstAndARowOpensTheFirmCard() throws Exception {
        TWO_MAIN_ACTIVITY main = MAIN_ACTIVITYTest.firstLaunch();
        // Tile tag "1" is rubric 1, so only Ателье and Универмаг, both category "1", should
        // appear.
        main.getWindow().getDecorView().findViewWithTag("1").performClick();
        RUBRIC_ACTIVITY rubric = start(RUBRIC_ACTIVITY.class, Wait.nextStartedActivity());
        RecyclerView list = rubric.findViewById(R.id.native_template_recycler_view);
        Wait.until(() -> list.getChildCount() == 2);
        assertEquals(View.GONE, rubric.findViewById(R.id.rubric_progressBar_horiz).getVisibility());
        // Универмаг is listed first even though Ателье comes first in the file, because vip firms
        // go on top.
        View vip = list.getChildAt(0);
        assertEquals("Универмаг", text(vip, R.id.text1));
        // A vip row shows its ad_text wrapped in double quotes.
        assertEquals("\"Скидки каждый день\"", text(vip, R.id.rubric_expandable_child_ad_text));
        View plain = list.getChildAt(1);
        assertEquals("Ателье", text(plain, R.id.text1));
        assertEquals("ул. Абая, 1", text(plain, R.id.rubric_expandable_child_adressreal));
        // The plain firm has no ad_text, so its ad line stays hidden.
        assertFalse(plain.findViewById(R.id.rubric_expandable_child_ad_text).isShown());

        vip.performClick();
        Intent card = Wait.nextStartedActivity();
        // From the list, the card gets the whole firm as a HashMap under "idfirm".
        assertTrue(card.getSerializableExtra("idfirm") instanceof HashMap);
        FIRM_ACTIVITY firm = start(FIRM_ACTIVITY.class, card);
        assertEquals("Универмаг", firm.getTitle().toString());
        assertEquals("ул. Ленина, 10", text(firm, R.id.adress));
        assertEquals("Одежда и обувь", text(firm, R.id.fm_description));
        LinearLayout shedule = firm.findViewById(R.id.ll_shedule);
        // "Пн-Пт: 09:00-19:00;Сб: 10:00-17:00" gives two schedule rows, and the second shows only
        // the hours after the day.
        assertEquals(2, shedule.getChildCount());
        assertEquals("10:00-17:00", text(shedule.getChildAt(1), R.id.firm_listview_item_shedule_text));
        ListView rows = firm.findViewById(R.id.fragm_lv);
        // the info header, two phones, the link, the showcase
        assertEquals(5, rows.getAdapter().getCount());
        assertEquals("tel:87001234567", ((Intent) ((HashMap) rows.getItemAtPosition(2)).get("intent")).getDataString());
        assertEquals("http://univermag.example", ((Intent) ((HashMap) rows.getItemAtPosition(3)).get("intent")).getDataString());
    }

    @Test
    public void firmCardFromAnIntIdLooksTheFirmUpAndOpensItsShowcase() throws Exception {
        // as the slider and the small ads build it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FIRM_ACTIVITY.class).putExtra("idfirm", 3);
        FIRM_ACTIVITY firm = start(FIRM_ACTIVITY.class, intent);
        // The card looks the firm up after it opens, so the test waits for Аптека's address to
        // appear.
        Wait.until(() -> "пр. Бокейханова, 20".equals(text(firm, R.id.adress)));
        assertEquals("Аптека", firm.getTitle().toString());
        assertEquals("Лекарства", text(firm, R.id.fm_description));

        ListView rows = firm.findViewById(R.id.fragm_lv);
        // Row 1 of the card opens the showcase, which receives the id as the String "3".
        rows.performItemClick(null, 1, 1);
        Intent showcase = Wait.nextStartedActivity();
        assertEquals(SHOWCASE_ACTIVITY.class.getName(), showcase.getComponent().getClassName());
        assertEquals("3", showcase.getStringExtra("idfirm"));
    }

    @Test
    public void showcaseShowsTheListedImagesFiveAtATime() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SHOWCASE_ACTIVITY.class).putExtra("idfirm", "1");
        SHOWCASE_ACTIVITY showcase = start(SHOWCASE_ACTIVITY.class, intent);
        ListView images = showcase.findViewById(R.id.showcase_image_listview);
        Wait.until(() -> images.getAdapter() != null);
        assertEquals("Витрина", showcase.getSupportActionBar().getTitle().toString());
        // The adapter holds one row beyond the images, so a count of 6 means five images in the
        // first batch.
        assertEquals(5, images.getAdapter().getCount() - 1);
        assertEquals(server.url() + "akzh/APP_FIRM/1/1.png", images.getAdapter().getItem(0));

        // Scrolling to the extra last row loads the next batch, here up to seven images.
        images.setSelection(images.getAdapter().getCount() - 1);
        Wait.until(() -> images.getAdapter().getCount() - 1 == 7);
        // Image addresses follow the pattern akzh/APP_FIRM/<idfirm>/<n>.png, so item 6 is 7.png.
        assertEquals(server.url() + "akzh/APP_FIRM/1/7.png", images.getAdapter().getItem(6));
        // on to the end before the images came (Picasso hands them over 200 ms on): each row,
        // recycled too, stops its own spinner
        images.setSelection(7);
        Wait.until(() -> {
            // Each check advances the main looper by 250 ms, past Picasso's 200 ms hand-over,
            // before looking at the rows.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            for (int i = 0; i < images.getChildCount(); i++) {
                View bar = images.getChildAt(i).findViewById(R.id.showcase_progressBar);
                // Any row whose showcase_progressBar is still visible fails this round, and the
                // check runs again.
                if (bar != null && bar.getVisibility() != View.GONE) return false;
            }
            return true;
        });
    }

    @Test
    public void showcaseWithoutConnectionShowsItsPanelAndRetryReloads() throws Exception {
        // The stub is down before the activity starts, so the first load fails.
        server.down = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SHOWCASE_ACTIVITY.class)
                .putExtra("idfirm", "3").putExtra("poster", true);
        SHOWCASE_ACTIVITY offline = start(SHOWCASE_ACTIVITY.class, intent);
        View panel = offline.findViewById(R.id.showcase_main_noconnect);
        Wait.until(panel::isShown);
        // Once the no-connection panel is shown, the main progress bar is hidden.
        assertFalse(offline.findViewById(R.id.showcase_main_progressBar).isShown());

        server.down = false;
        ((LinearLayout) panel).getChildAt(0).performClick();
        assertTrue(offline.isFinishing());
        SHOWCASE_ACTIVITY online = start(SHOWCASE_ACTIVITY.class, Wait.nextStartedActivity());
        ListView images = online.findViewById(R.id.showcase_image_listview);
        Wait.until(() -> images.getAdapter() != null);
        assertEquals(2, images.getAdapter().getCount() - 1);
        assertEquals("Афиша", online.getSupportActionBar().getTitle().toString());
    }
}
