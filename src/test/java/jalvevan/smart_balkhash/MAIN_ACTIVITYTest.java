/*
 * Covers the app's launch sequence. On first start MAIN_ACTIVITY shows its progress bar and starts
 * itself again, and that second start hands over to TWO_MAIN_ACTIVITY. The main screen counts as
 * ready once both strip RecyclerViews have adapters. firstLaunch and startMainScreen are reused by
 * other test classes to reach the main screen, and findText searches a view tree recursively by
 * text. Further tests cover the no-connection dialog's retry and a database left at an older
 * version.
 */
package jalvevan.smart_balkhash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MAIN_ACTIVITYTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        // the snackbar queue is one static object for the whole run: left holding an earlier test's
        // snackbar, it queues the update prompt behind it, held only weakly, so a garbage collection
        // before the earlier one is hidden drops the prompt unseen
        Field snackbarManager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        snackbarManager.setAccessible(true);
        snackbarManager.set(null, null);
    }

    /** The first launch as the user sees it: the load, the restart, then the main screen. */
    public static TWO_MAIN_ACTIVITY firstLaunch() throws Exception {
        // On the very first start the launcher shows its progress bar and starts MAIN_ACTIVITY
        // again instead of the main screen.
        MAIN_ACTIVITY launcher = Robolectric.buildActivity(MAIN_ACTIVITY.class).setup().get();
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.main_ll_pb).getVisibility());
        Intent again = Wait.nextStartedActivity();
        assertEquals(MAIN_ACTIVITY.class.getName(), again.getComponent().getClassName());
        return startMainScreen(again);
    }

    /**
     * Takes the launcher's own restart intent and expects that second start to lead to
     * TWO_MAIN_ACTIVITY.
     */
    static TWO_MAIN_ACTIVITY startMainScreen(Intent launcherIntent) throws Exception {
        Robolectric.buildActivity(MAIN_ACTIVITY.class, launcherIntent).setup();
        Intent main = Wait.nextStartedActivity();
        assertEquals(TWO_MAIN_ACTIVITY.class.getName(), main.getComponent().getClassName());
        TWO_MAIN_ACTIVITY activity = Robolectric.buildActivity(TWO_MAIN_ACTIVITY.class, main).setup().get();
        RecyclerView news = activity.findViewById(R.id.recycler_view_list);
        RecyclerView ob = activity.findViewById(R.id.recycler_view_listOb);
        // Both strips having adapters marks the main screen as loaded, so callers can read them
        // straight away.
        Wait.until(() -> news.getAdapter() != null && ob.getAdapter() != null);
        return activity;
    }

    @Test
    public void firstLaunchLoadsTheSliderAndStripsThenLaterLaunchesGoStraightIn() throws Exception {
        TWO_MAIN_ACTIVITY main = firstLaunch();

        ViewPager slider = main.findViewById(R.id.two_main_view_pager);
        // The slider has three pages with one dot each, and the two strips show as many items as
        // the server lists in discounts and ads.
        assertEquals(3, slider.getAdapter().getCount());
        assertEquals(3, ((LinearLayout) main.findViewById(R.id.layoutDots)).getChildCount());
        assertEquals(server.discounts.size(), ((RecyclerView) main.findViewById(R.id.recycler_view_list)).getAdapter().getItemCount());
        assertEquals(server.ads.size(), ((RecyclerView) main.findViewById(R.id.recycler_view_listOb)).getAdapter().getItemCount());

        // the background update stores the store version (2), newer than the installed one (1)
        DB db = new DB(main);
        db.open();
        // Polls the stored store version, closing each cursor, until the background update has
        // written 2.
        Wait.until(() -> {
            Cursor c = db.getVersionUpdate();
            c.moveToFirst();
            int version = c.getInt(c.getColumnIndex("playmarketversion"));
            c.close();
            return version == 2;
        });
        // looked for at once: each frame moves Robolectric's clock 15 ms on, so waiting for the strips
        // first can outlast the prompt's LENGTH_LONG
        Robolectric.buildActivity(MAIN_ACTIVITY.class, new Intent(main, MAIN_ACTIVITY.class)).setup();
        // A later launch skips the load and goes straight to the main screen.
        Intent straightIn = Wait.nextStartedActivity();
        assertEquals(TWO_MAIN_ACTIVITY.class.getName(), straightIn.getComponent().getClassName());
        TWO_MAIN_ACTIVITY later = Robolectric.buildActivity(TWO_MAIN_ACTIVITY.class, straightIn).setup().get();
        Wait.until(() -> findText(later.getWindow().getDecorView(), "Доступна новая версия!") != null);
    }

    @Test
    public void noConnectionOnFirstLaunchShowsTheDialogWhoseButtonRetries() throws Exception {
        // With the server down, the first launch shows a dialog. Its positive button, pressed
        // after the server is back up, starts MAIN_ACTIVITY again.
        server.down = true;
        Robolectric.buildActivity(MAIN_ACTIVITY.class).setup();
        Wait.until(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        server.down = false;
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(MAIN_ACTIVITY.class.getName(), Wait.nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDatabaseOfAnOlderVersionIsUpgradedOnOpen() {
        // Leaves a database at version 125 with bare tables, so opening it through DB takes the
        // upgrade path; afterwards the user table must hold exactly one row.
        SQLiteDatabase old = RuntimeEnvironment.getApplication().openOrCreateDatabase("jalveVanDB", 0, null);
        old.execSQL("create table cart(_id integer primary key)");
        old.execSQL("create table HISTORY(_id integer primary key)");
        old.execSQL("create table user_table(_id integer primary key)");
        old.setVersion(125);
        old.close();

        DB db = new DB(RuntimeEnvironment.getApplication());
        db.open();
        Cursor user = db.getUsersData();
        assertEquals(1, user.getCount());
        user.close();
        db.close();
    }

    static TextView findText(View view, String text) {
        // Depth-first search that returns the first TextView whose text equals the string exactly,
        // or null when nothing matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
