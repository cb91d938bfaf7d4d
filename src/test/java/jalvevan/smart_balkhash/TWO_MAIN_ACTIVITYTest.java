/*
 * Checks the main screen that a first launch reaches. Slider pages, the news and classifieds
 * strips, the drawer item and the tiles must each start the intent they should, and the slider's
 * timers must end when the screen is rebuilt and destroyed. setUp starts the StubServer and points
 * the firebase property at the local JSON before that launch, so every test begins on the same
 * screen.
 */
package jalvevan.smart_balkhash;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.HashMap;
import java.util.Set;

import jalvevan.smart_balkhash.discounts.DISCOUNT_MORE;
import jalvevan.smart_balkhash.firm.FIRM_ACTIVITY;
import jalvevan.smart_balkhash.firm.RUBRIC_ACTIVITY;
import jalvevan.smart_balkhash.main.MAIN_ERROR_POST;
import jalvevan.smart_balkhash.master.MASTER_Activity;
import jalvevan.smart_balkhash.ob.OB_BUY_SELL_MORE;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TWO_MAIN_ACTIVITYTest {
    private TWO_MAIN_ACTIVITY main;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        System.setProperty("smart_balkhash.firebase", new File("stubs/server/data/firebase.json").getAbsolutePath());
        main = MAIN_ACTIVITYTest.firstLaunch();
    }

    /**
     * Visits each slider page without animation and idles the main looper so the pager creates its
     * children. It then taps the first child whose mode_link tag equals mode. Children include
     * neighbouring pages the pager keeps, so a match can come before its own page is current. If
     * no slide on any page has the mode, it throws.
     */
    private Intent tapSlide(String mode) throws Exception {
        ViewPager slider = main.findViewById(R.id.two_main_view_pager);
        for (int page = 0; page < slider.getAdapter().getCount(); page++) {
            slider.setCurrentItem(page, false);
            ShadowLooper.idleMainLooper();
            for (int i = 0; i < slider.getChildCount(); i++) {
                View slide = slider.getChildAt(i);
                if (mode.equals(slide.getTag(R.string.mode_link))) {
                    slide.performClick();
                    return Wait.nextStartedActivity();
                }
            }
        }
        throw new AssertionError("no slide of mode " + mode);
    }

    @Test
    public void slidesOpenByTheirModeAndStripCardsOpenTheirDetail() throws Exception {
        // A description slide passes its text to INFO_NOTIFICATION, a link slide starts
        // ACTION_VIEW with its URL, and a firm slide passes the firm id.
        Intent description = tapSlide("description");
        assertEquals(INFO_NOTIFICATION.class.getName(), description.getComponent().getClassName());
        assertEquals("Городская ярмарка в субботу на центральной площади с 10:00", description.getStringExtra("text"));

        Intent link = tapSlide("link");
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://news.example/balkhash", link.getDataString());

        Intent firm = tapSlide("firm");
        assertEquals(FIRM_ACTIVITY.class.getName(), firm.getComponent().getClassName());
        // assertEquals compares the boxed int 3 with the extra, so the id must be stored as an
        // Integer, not a String.
        assertEquals(3, firm.getSerializableExtra("idfirm"));

        RecyclerView news = main.findViewById(R.id.recycler_view_list);
        // News row 0 passes its record as a map, and DISCOUNT_MORE shows that record's header.
        news.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent discount = Wait.nextStartedActivity();
        assertEquals("Скидка 20% на обувь", ((HashMap) discount.getSerializableExtra("map")).get("header"));
        DISCOUNT_MORE discountMore = Robolectric.buildActivity(DISCOUNT_MORE.class, discount).setup().get();
        assertEquals("Скидка 20% на обувь", ((TextView) discountMore.findViewById(R.id.content_disc_more_header)).getText().toString());

        RecyclerView ob = main.findViewById(R.id.recycler_view_listOb);
        // Row 1 of the classifieds strip opens OB_BUY_SELL_MORE for the bicycle ad.
        ob.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent ad = Wait.nextStartedActivity();
        OB_BUY_SELL_MORE adMore = Robolectric.buildActivity(OB_BUY_SELL_MORE.class, ad).setup().get();
        assertEquals("Продам велосипед", ((TextView) adMore.findViewById(R.id.ob_more_header)).getText().toString());
    }

    @Test
    public void drawerItemsAndTilesReachTheirScreens() throws Exception {
        NavigationView nav = main.findViewById(R.id.nav_view);
        // performIdentifierAction runs the drawer item's handler as a tap would.
        nav.getMenu().performIdentifierAction(R.id.soobsh, 0);
        Intent review = Wait.nextStartedActivity();
        assertEquals(MAIN_ERROR_POST.class.getName(), review.getComponent().getClassName());
        assertEquals("review", review.getStringExtra("review"));

        main.getWindow().getDecorView().findViewWithTag("master").performClick();
        Intent masters = Wait.nextStartedActivity();
        // The masters intent is checked by what the package manager resolves it to, so the check
        // holds whether it names a class or only an action.
        assertEquals(MASTER_Activity.class.getName(), main.getPackageManager().resolveActivity(masters, 0).activityInfo.name);

        // A tile tagged with a rubric number opens RUBRIC_ACTIVITY and passes that tag along as a
        // string.
        main.getWindow().getDecorView().findViewWithTag("2").performClick();
        Intent rubric = Wait.nextStartedActivity();
        assertEquals(RUBRIC_ACTIVITY.class.getName(), rubric.getComponent().getClassName());
        assertEquals("2", rubric.getStringExtra("tag"));
    }

    @Test
    public void sliderTimersStopOnRebuildAndWithTheScreen() throws Exception {
        Wait.until(() -> updated(main));
        // The thread snapshot is taken after the first screen's update has finished, so timers
        // that were already running are left out of the check.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        // A second screen gets its own controller so this test can pause, stop and destroy it.
        ActivityController<TWO_MAIN_ACTIVITY> screen = Robolectric.buildActivity(TWO_MAIN_ACTIVITY.class).setup();
        Wait.until(() -> updated(screen.get()));
        // After this call the screen has built its slider twice.
        screen.get().set_Ad_slider(); // the rebuild after a successful update
        screen.pause().stop().destroy();
        // java.util.Timer names its threads "Timer-" plus a number by default. The wait passes
        // once no such thread started after the snapshot is still alive.
        Wait.until(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> t.getName().startsWith("Timer-") && !before.contains(t)));
    }

    private static boolean updated(TWO_MAIN_ACTIVITY screen) {
        // FINISHED is set only after doInBackground and onPostExecute have both run.
        return ((AsyncTask<?, ?, ?>) screen.pt).getStatus() == AsyncTask.Status.FINISHED;
    }
}
