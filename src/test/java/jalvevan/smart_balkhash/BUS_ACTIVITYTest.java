/*
 * Robolectric tests for the bus timetable as a user reaches it: the main screen's bus tile, the
 * route list, the update button and one route's two-direction schedule. Each test starts a fresh
 * StubServer whose buses object supplies routes and a version, and may change them mid-test. The
 * helpers read rows back as text. In the route list, row 0 is always the update button.
 */
package jalvevan.smart_balkhash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import jalvevan.smart_balkhash.bus.BUS_ACTIVITY;
import jalvevan.smart_balkhash.bus.BUS_SHEDULE_ACTIVITY;
import jalvevan.smart_balkhash.bus.BUS_SHEDULE_FRAGMENT_FROM;
import jalvevan.smart_balkhash.bus.BUS_SHEDULE_FRAGMENT_TO;
import stubserver.Buses;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BUS_ACTIVITYTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A new stub per test, so route edits, the version and the down flag never carry over.
        server = StubServer.start();
    }

    /** The bus list as a user reaches it: first launch, then the main screen's bus tile. */
    private BUS_ACTIVITY openBuses() throws Exception {
        TWO_MAIN_ACTIVITY main = MAIN_ACTIVITYTest.firstLaunch();
        // The bus tile is found by its view tag "bus" anywhere in the main window.
        main.getWindow().getDecorView().findViewWithTag("bus").performClick();
        Intent tile = Wait.nextStartedActivity();
        // The tile fires the implicit action "com.jalvevan.bus", and the package manager must
        // resolve it to BUS_ACTIVITY.
        assertEquals("com.jalvevan.bus", tile.getAction());
        assertEquals(BUS_ACTIVITY.class.getName(),
                main.getPackageManager().resolveActivity(tile, 0).activityInfo.name);
        // The activity is built from the very intent the tile sent, not a hand-made one.
        return Robolectric.buildActivity(BUS_ACTIVITY.class, tile).setup().get();
    }

    private static RecyclerView list(BUS_ACTIVITY buses) {
        return buses.findViewById(R.id.native_template_recycler_view);
    }

    /** Each route row as "number: from → to"; row 0 is the update button. */
    private static List<String> routes(BUS_ACTIVITY buses) {
        RecyclerView rv = list(buses);
        // Fails unless the first child is the update row, which is why routes start at index 1.
        assertTrue(rv.getChildAt(0).findViewById(R.id.bus_update_tv).isShown());
        List<String> routes = new ArrayList<>();
        for (int i = 1; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // For example, number "12" with ends "Центр" and "Промзона" gives "12: Центр →
            // Промзона".
            routes.add(text(row, R.id.bus_listview_item_text2) + ": " + text(row, R.id.bus_listview_item_text1)
                    + " → " + text(row, R.id.bus_listview_item_text3));
        }
        return routes;
    }

    private static List<String> times(RecyclerView rv) {
        List<String> times = new ArrayList<>();
        // Every child of a schedule list is a time row, so reading starts at index 0.
        for (int i = 0; i < rv.getChildCount(); i++) times.add(text(rv.getChildAt(i), R.id.bus_listview_item_text1));
        return times;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void update(BUS_ACTIVITY buses) {
        buses.findViewById(R.id.bus_update_tv).performClick();
        // The progress bar must already be showing right after the click, before any reply is
        // handled.
        assertTrue(buses.findViewById(R.id.bus_prBar).isShown());
    }

    @Test
    public void busTileListsTheRoutesOfTheFirstLaunchLoad() throws Exception {
        BUS_ACTIVITY buses = openBuses();
        assertEquals("Городские автобусы", buses.getTitle().toString());
        // These two routes are the stub's initial data, loaded during first launch.
        assertEquals(List.of("1: Мкр. Сабитовой → Вокзал", "12: Центр → Промзона"), routes(buses));
    }

    @Test
    public void newerVersionReloadsTheTimetableAndShowsTheNewRoutes() throws Exception {
        BUS_ACTIVITY buses = openBuses();
        // Removing route 1, adding route 7 and raising the version to 2 makes the server newer
        // than the loaded timetable.
        server.buses.routes.remove(0);
        server.buses.routes.add(Buses.route("7", "Вокзал", "Рудник", "05.50,14.20", "06.40,15.10"));
        server.buses.version = 2;
        update(buses);

        // A newer version makes the screen start itself again and finish, with a toast saying the
        // timetable was updated.
        Intent again = Wait.nextStartedActivity();
        assertEquals(BUS_ACTIVITY.class.getName(), again.getComponent().getClassName());
        assertTrue(buses.isFinishing());
        assertEquals("Расписание обновилось", ShadowToast.getTextOfLatestToast());
        BUS_ACTIVITY updated = Robolectric.buildActivity(BUS_ACTIVITY.class, again).setup().get();
        // Route 12 moved up to first place, and route 7 follows it as the stub lists it.
        assertEquals(List.of("12: Центр → Промзона", "7: Вокзал → Рудник"), routes(updated));
    }

    @Test
    public void sameVersionSaysTheTimetableIsCurrentAndNoConnectionSaysSo() throws Exception {
        BUS_ACTIVITY buses = openBuses();
        update(buses);
        Wait.until(() -> buses.findViewById(R.id.bus_update_tv).isShown());
        assertEquals("У вас последняя версия!", ShadowToast.getTextOfLatestToast());
        // An unchanged version means exactly one request to version.html.
        assertEquals(1, server.received("/app/APP_BUS/version.html").size());

        // With the stub down the check fails, a no_connect toast appears and the two listed routes
        // stay.
        server.down = true;
        update(buses);
        Wait.until(() -> buses.findViewById(R.id.bus_update_tv).isShown());
        assertEquals(buses.getString(R.string.no_connect), ShadowToast.getTextOfLatestToast());
        assertEquals(2, routes(buses).size());
    }

    @Test
    public void routeShowsBothDirectionsInTabsAndItsRouteButtonOpensTheRoutePage() throws Exception {
        BUS_ACTIVITY buses = openBuses();
        // Child 2 is the second route, "12", because child 0 is the update row.
        list(buses).getChildAt(2).performClick();
        Intent route = Wait.nextStartedActivity();
        assertEquals("12", route.getStringExtra("name"));
        BUS_SHEDULE_ACTIVITY shedule = Robolectric.buildActivity(BUS_SHEDULE_ACTIVITY.class, route).setup().get();

        TabLayout tabs = shedule.findViewById(R.id.ob_tabLayout2);
        // The two tabs are named after the route's ends, from first to last.
        assertEquals("Центр", tabs.getTabAt(0).getText().toString());
        assertEquals("Промзона", tabs.getTabAt(1).getText().toString());
        assertEquals(List.of("06.15", "07.45", "17.30"), times(tabList(shedule, BUS_SHEDULE_FRAGMENT_FROM.class)));
        tabs.getTabAt(1).select();
        // The pager must settle on page 1 before the BUS_SHEDULE_FRAGMENT_TO list is read.
        Wait.until(() -> ((ViewPager) shedule.findViewById(R.id.ob_viewPager)).getCurrentItem() == 1);
        assertEquals(List.of("06.50", "08.20", "18.05"), times(tabList(shedule, BUS_SHEDULE_FRAGMENT_TO.class)));

        shedule.findViewById(R.id.busRouteBtn).performClick();
        Intent page = shadowOf(shedule).getNextStartedActivity();
        assertEquals(WEBVIEW_ACTIVITY.class.getName(), page.getComponent().getClassName());
        // The route page address is the server base plus bus_route/bus_route<number>.html, here
        // 12.
        assertEquals(server.url() + "bus_route/bus_route12.html", page.getStringExtra("url"));
        assertEquals("Маршрут №12", page.getStringExtra("title"));
    }

    /**
     * Finds the tab fragment by class among those the manager holds, and returns its
     * bus_shedule_listview1; if none is present it throws AssertionError.
     */
    private static RecyclerView tabList(BUS_SHEDULE_ACTIVITY shedule, Class<?> tab) {
        for (androidx.fragment.app.Fragment f : shedule.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) return f.getView().findViewById(R.id.bus_shedule_listview1);
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }
}
