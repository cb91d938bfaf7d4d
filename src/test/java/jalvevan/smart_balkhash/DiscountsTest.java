/*
 * A Robolectric end-to-end check of the discounts flow. The main screen's news header must resolve
 * to DISCOUNTS_ACTIVITY. Its list must show one row per StubServer discount. The second row must
 * open DISCOUNT_MORE with that discount's header, validity line and description.
 */
package jalvevan.smart_balkhash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import jalvevan.smart_balkhash.discounts.DISCOUNTS_ACTIVITY;
import jalvevan.smart_balkhash.discounts.DISCOUNT_MORE;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DiscountsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Two overloads: one reads a TextView inside a list row, the other a TextView anywhere in an
     * activity.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void newsHeaderOpensTheDiscountsListWhoseRowOpensTheDiscount() throws Exception {
        TWO_MAIN_ACTIVITY main = MAIN_ACTIVITYTest.firstLaunch();
        // The header is found by its view tag "news_header".
        main.getWindow().getDecorView().findViewWithTag("news_header").performClick();
        Intent intent = Wait.nextStartedActivity();
        // The intent names no package, and must still resolve to DISCOUNTS_ACTIVITY through the
        // package manager.
        assertNull(intent.getPackage());
        assertEquals(DISCOUNTS_ACTIVITY.class.getName(),
                main.getPackageManager().resolveActivity(intent, 0).activityInfo.name);

        DISCOUNTS_ACTIVITY discounts = Robolectric.buildActivity(DISCOUNTS_ACTIVITY.class, intent).setup().get();
        ListView list = discounts.findViewById(R.id.disc_lv);
        // The list loads asynchronously, so the wait ends once there is one row per discount the
        // stub serves.
        Wait.until(() -> list.getChildCount() == server.discounts.size());
        // The progress bar must be hidden once the rows are in.
        assertEquals(View.GONE, discounts.findViewById(R.id.my_progressBar).getVisibility());
        Map<String, String> second = server.discounts.get(1);
        View row = list.getChildAt(1);
        assertEquals(second.get("header"), text(row, R.id.ob_bs_tv_header));
        // The validity line is "Действует до " plus finish_time converted by DB.convertDate to
        // dd.MM.yyyy; the detail screen must show the same text.
        String until = "Действует до " + DB.convertDate(second.get("finish_time"), "dd.MM.yyyy");
        assertEquals(until, text(row, R.id.comon_ll_time));

        // Clicks position 1 with id 1, the same row read above.
        list.performItemClick(row, 1, 1);
        Intent more = Wait.nextStartedActivity();
        assertEquals(DISCOUNT_MORE.class.getName(), more.getComponent().getClassName());
        DISCOUNT_MORE detail = Robolectric.buildActivity(DISCOUNT_MORE.class, more).setup().get();
        assertEquals(second.get("header"), text(detail, R.id.content_disc_more_header));
        assertEquals(until, text(detail, R.id.content_disc_more_data));
        assertEquals(second.get("description"), text(detail, R.id.content_disc_description));
    }
}
