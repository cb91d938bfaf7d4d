/*
 * Walks the salon booking flow across screens: salon list, master list, a day calendar with
 * services and time slots, and the booking post to order.php. A stub server keeps the orders, so
 * later reads reflect them. open chains the screens by waiting for the next started intent and
 * building that activity from it, so calls must follow the order in which the app starts screens.
 * Sign-in state lives in the taxi user preferences, written by signIn or by the login screen. post
 * and taken write to the server directly, to book slots as other users or to read a master's
 * bookings back.
 */
package jalvevan.smart_balkhash.zapis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import jalvevan.smart_balkhash.MAIN_ACTIVITYTest;
import jalvevan.smart_balkhash.R;
import jalvevan.smart_balkhash.TWO_MAIN_ACTIVITY;
import jalvevan.smart_balkhash.Wait;
import jalvevan.smart_balkhash.taxiApp.TAXIAPP_USER_LOGIN;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ZAPISTest {
    private StubServer server;
    /**
     * Read once per test instance; Robolectric gives each test a fresh application.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    private static <T extends Activity> T open(Class<T> cls) throws InterruptedException {
        Intent next = Wait.nextStartedActivity();
        // The activity is built from the started intent, so the new screen gets the same extras
        // the app passed.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** Row pos of a list once it is laid out (scrolled to it as a user would). */
    private static View row(Activity a, int list, int pos) throws InterruptedException {
        RecyclerView rv = a.findViewById(list);
        // Waits for the data before scrolling, so the requested position exists in the adapter.
        Wait.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos);
        // Off-screen rows have no view holder, so the list is scrolled first, and the holder
        // appears after the next layout pass.
        rv.scrollToPosition(pos);
        RecyclerView.ViewHolder[] vh = new RecyclerView.ViewHolder[1];
        Wait.until(() -> (vh[0] = rv.findViewHolderForAdapterPosition(pos)) != null);
        return vh[0].itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int count(Activity a, int list) {
        return ((RecyclerView) a.findViewById(list)).getAdapter().getItemCount();
    }

    /** Picks the first day of that weekday in the calendar; gives its date as the server gets it. */
    private static String pickDay(Activity setDay, int dayOfWeek) throws InterruptedException {
        // Waits until the calendar has loaded and its first row is bound before computing the
        // target row.
        row(setDay, R.id.recyclerView, 0);
        Calendar day = Calendar.getInstance();
        // Gives the days from today to the wanted weekday, from 0 to 6, which is also the row
        // index since the calendar starts at today. For example, from Friday (6) to Tuesday (3):
        // (3 - 6 + 7) % 7 = 4.
        int i = (dayOfWeek - day.get(Calendar.DAY_OF_WEEK) + 7) % 7;
        day.add(Calendar.DAY_OF_YEAR, i);
        row(setDay, R.id.recyclerView, i).performClick();
        // Formatted as yyyy-MM-dd in the default locale, the form the server records and the
        // success message shows.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(day.getTime());
    }

    /** The masters of salon 1 as ZAPIS_adapter opens them; the first one's booking screen. */
    private ZAPIS_SET_DAY openFirstMaster() throws InterruptedException {
        HashMap<String, String> salon = new HashMap<>();
        // parent_id "1" selects the salon whose masters the stub server holds.
        salon.put("parent_id", "1");
        ZAPIS_MASTERS masters = Robolectric.buildActivity(ZAPIS_MASTERS.class,
                new Intent(app, ZAPIS_MASTERS.class).putExtra("map", salon)).setup().get();
        row(masters, R.id.recyclerView, 0).performClick();
        return open(ZAPIS_SET_DAY.class);
    }

    private static AlertDialog bookedDialog() throws InterruptedException {
        // Polls until the latest dialog is a showing AlertDialog, because the booking reply
        // arrives on another thread.
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void signIn(String realId, String phone, String name) {
        // Writes the keys the login screen stores; commit writes synchronously, before any screen
        // reads them.
        app.getSharedPreferences("kz.akzh_taxi_user", 0).edit().putString("real_id", realId)
                .putString("user_login", phone).putString("name", name).commit();
    }

    private String post(String path, String... keysAndValues) throws IOException {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            // Joins key=value pairs with &, encoding each value as UTF-8. The arguments must come
            // in pairs, or the i + 1 index runs past the end.
            form.append(i == 0 ? "" : "&").append(keysAndValues[i]).append('=')
                    .append(URLEncoder.encode(keysAndValues[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "app/ZAPIS/" + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.toString().getBytes(StandardCharsets.UTF_8));
        // Returns the body as text; HttpURLConnection throws an IOException instead when the
        // status is an error.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** A booking someone else made with master 1. */
    private String taken(String date, String times, String user) throws IOException {
        // Books master 1 of salon 1 with a 30-minute service, at the given times, for the given
        // user id.
        return post("order.php", "parent_id", "1", "master_real_id", "1", "nameMaster", "Айгерим", "servicesDateOrder", date,
                "servicesName", "Стрижка", "servicesPrice", "3000", "servicesTimeDuration", "30", "orderTime", times,
                "user_real_id", user, "btn", "true");
    }

    @Test
    public void salonMasterDayServiceAndTimeBookAFreeSlotFromTheMainScreen() throws Exception {
        signIn("7", "87001234567", "Асель");
        // Gives the main screen as on a first start; the booking tile is found by its label and
        // clicked through its parent view.
        TWO_MAIN_ACTIVITY main = MAIN_ACTIVITYTest.firstLaunch();
        ((View) findText(main.getWindow().getDecorView(), "Онлайн-запись в салоны красоты").getParent()).performClick();
        ZAPIS zapis = open(ZAPIS.class);
        View salon = row(zapis, R.id.recyclerView, 0);
        assertEquals("Салон «Весна»", text(salon, R.id.name));
        salon.performClick();
        ZAPIS_MASTERS masters = open(ZAPIS_MASTERS.class);
        View master = row(masters, R.id.recyclerView, 0);
        assertEquals("Айгерим", text(master, R.id.name));
        // Salon 1 has two masters on the stub server.
        assertEquals(2, count(masters, R.id.recyclerView));
        master.performClick();
        ZAPIS_SET_DAY setDay = open(ZAPIS_SET_DAY.class);

        // Saturday is picked first to check a shorter working day: four slots, against eight on
        // Tuesday, in a calendar of 90 days.
        pickDay(setDay, Calendar.SATURDAY);
        assertEquals(90, count(setDay, R.id.recyclerView));
        assertEquals(4, count(setDay, R.id.recyclerViewTime));
        // Tuesday's date is kept to check the success message and the booking read back from the
        // server.
        String tuesday = pickDay(setDay, Calendar.TUESDAY);
        assertEquals(8, count(setDay, R.id.recyclerViewTime));
        View service = row(setDay, R.id.recyclerViewServices, 1);
        assertEquals("Укладка", text(service, R.id.name));
        // Picking the second service makes the order cover two half-hour slots.
        service.performClick();
        View time = row(setDay, R.id.recyclerViewTime, 1);
        assertEquals("10:30", text(time, R.id.time));
        time.performClick();
        setDay.findViewById(R.id.id_txBtn).performClick();

        AlertDialog done = bookedDialog();
        assertEquals("Вы успешно записались на 10:30, " + tuesday + " мастеру Айгерим (Салон «Весна»)",
                text(done.getWindow().getDecorView(), android.R.id.message));
        Map<String, String> sent = server.received("/app/ZAPIS/order.php").get(0);
        // 10:30 with that service books both 10:30 and 11:00, sent as a comma-separated list.
        assertEquals("10:30,11:00", sent.get("orderTime"));
        assertEquals("7", sent.get("user_real_id"));
        // The master's phone is sent along with the order.
        assertEquals("87011234567", sent.get("master_phone"));
        // Reading the master's bookings back shows the saved order as a one-element JSON array.
        assertEquals("[{\"servicesDateOrder\":\"" + tuesday + "\",\"orderTime\":\"10:30,11:00\"}]",
                post("get_books_for_master.php", "master_real_id", "1"));

        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Wait.until(setDay::isFinishing);
        // Confirming the dialog closes the day screen and returns to the salon list.
        open(ZAPIS.class);
    }

    @Test
    public void takenSlotsAreShownTakenAndAnOverlappingOrderIsRefused() throws Exception {
        signIn("7", "87001234567", "Асель");
        Calendar c = Calendar.getInstance();
        // Uses the same weekday arithmetic as pickDay, so Tuesday can be booked before the screen
        // opens.
        c.add(Calendar.DAY_OF_YEAR, (Calendar.TUESDAY - c.get(Calendar.DAY_OF_WEEK) + 7) % 7);
        String tuesday = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(c.getTime());
        // Another user's order at 11:00 takes slot index 2; 10:00 is index 0 and 10:30 is index 1.
        taken(tuesday, "11:00", "8");
        ZAPIS_SET_DAY setDay = openFirstMaster();
        pickDay(setDay, Calendar.TUESDAY);
        assertFalse(row(setDay, R.id.recyclerViewTime, 2).isEnabled());
        assertTrue(row(setDay, R.id.recyclerViewTime, 1).isEnabled());

        row(setDay, R.id.recyclerViewServices, 1).performClick(); // 60 minutes: 10:30 would run into 11:00
        assertFalse(row(setDay, R.id.recyclerViewTime, 1).isEnabled());
        // Index 3, the next slot after 11:00, stays free for the longer service.
        assertTrue(row(setDay, R.id.recyclerViewTime, 3).isEnabled());
        // With the 60-minute service, 10:00 needs both 10:00 and 10:30, which the recorded
        // orderTime confirms.
        row(setDay, R.id.recyclerViewTime, 0).performClick();
        assertEquals("add:zatronuta1;2", taken(tuesday, "10:30", "9")); // taken meanwhile
        setDay.findViewById(R.id.id_txBtn).performClick();

        // The refused order closes the screen with a toast and starts it again for the same
        // master, so the slots are reloaded.
        Wait.until(setDay::isFinishing);
        assertEquals("Выбранное время уже занято, попробуйте выбрать другое", ShadowToast.getTextOfLatestToast());
        // Index 2 is this screen's order, after the two placed through taken.
        assertEquals("10:00,10:30", server.received("/app/ZAPIS/order.php").get(2).get("orderTime"));
        ZAPIS_SET_DAY again = open(ZAPIS_SET_DAY.class);
        // The restarted screen receives the same master map, with real_id "1".
        assertEquals("1", ((HashMap<?, ?>) again.getIntent().getSerializableExtra("map")).get("real_id"));
        // Splitting on "orderTime" and subtracting one counts the bookings: two remain, so the
        // refused order was not stored.
        assertEquals(2, post("get_books_for_master.php", "master_real_id", "1").split("orderTime").length - 1);
    }

    @Test
    public void aDayOffAndAServiceBeforeAnyDayShowNoSlots() throws Exception {
        // The master map is taken from the opened screen's intent, changed, and used to build new
        // screens.
        HashMap<String, Object> m = (HashMap<String, Object>) openFirstMaster().getIntent().getSerializableExtra("map");
        m.put("schedule", ((String) m.get("schedule")).replace("\"4\"", "\"0\"")); // no Wednesday entry
        Intent noWednesday = new Intent(app, ZAPIS_SET_DAY.class).putExtra("map", m);
        ZAPIS_SET_DAY setDay = Robolectric.buildActivity(ZAPIS_SET_DAY.class, noWednesday).setup().get();
        pickDay(setDay, Calendar.TUESDAY);
        pickDay(setDay, Calendar.WEDNESDAY);
        // A weekday missing from the schedule gives no time slots.
        assertEquals(0, count(setDay, R.id.recyclerViewTime));

        server.down = true; // the booked times don't load, so no day gets picked
        ZAPIS_SET_DAY noDay = Robolectric.buildActivity(ZAPIS_SET_DAY.class, noWednesday).setup().get();
        // Picking a service while no day is picked gives no slots.
        row(noDay, R.id.recyclerViewServices, 0).performClick();
        assertEquals(0, count(noDay, R.id.recyclerViewTime));
    }

    @Test
    public void signedOutBookingSignsInFirstThenBooksAsTheStoredUser() throws Exception {
        ZAPIS_SET_DAY setDay = openFirstMaster();
        pickDay(setDay, Calendar.WEDNESDAY);
        row(setDay, R.id.recyclerViewServices, 0).performClick();
        row(setDay, R.id.recyclerViewTime, 0).performClick();
        // With no stored user, the booking starts the login screen for a result and posts nothing.
        setDay.findViewById(R.id.id_txBtn).performClick();

        ShadowActivity.IntentForResult forLogin = shadowOf(setDay).getNextStartedActivityForResult();
        assertEquals(TAXIAPP_USER_LOGIN.class.getName(), forLogin.intent.getComponent().getClassName());
        assertTrue(server.received("/app/ZAPIS/order.php").isEmpty());
        TAXIAPP_USER_LOGIN login = Robolectric.buildActivity(TAXIAPP_USER_LOGIN.class, forLogin.intent).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText("Асель");
        ((EditText) login.findViewById(R.id.et_phone)).setText("87001234567");
        ((EditText) login.findViewById(R.id.et_phone2)).setText("87001234567");
        login.findViewById(R.id.btn2).performClick();
        Wait.until(login::isFinishing);
        // Hands the login's result back to the day screen, so it goes on with the stored user.
        shadowOf(setDay).receiveResult(forLogin.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());

        // The second tap books as the stored user: id "1" from registration, with that phone and
        // name, at slot 0, 10:00.
        setDay.findViewById(R.id.id_txBtn).performClick();
        bookedDialog();
        Map<String, String> sent = server.received("/app/ZAPIS/order.php").get(0);
        assertEquals("1", sent.get("user_real_id"));
        assertEquals("87001234567", sent.get("user_phone"));
        assertEquals("Асель", sent.get("user_name"));
        assertEquals("10:00", sent.get("orderTime"));
    }

    @Test
    public void myBookingsAsksForSignInThenListsTheUsersBookingsNewestFirst() throws Exception {
        // Three orders: two by user 1 on different days and one by user 2, which must not be
        // listed.
        taken("2030-01-08", "10:00", "1");
        // Posted directly without parent_id or duration, to show the list still includes such an
        // order.
        post("order.php", "master_real_id", "1", "nameMaster", "Айгерим", "servicesDateOrder", "2030-01-09",
                "servicesName", "Укладка", "servicesPrice", "5000", "orderTime", "14:00,14:30", "user_real_id", "1");
        taken("2030-01-10", "10:00", "2");
        ZAPIS zapis = Robolectric.buildActivity(ZAPIS.class).setup().get();
        // Waits for the salon list to load before searching for the my-bookings label.
        Wait.until(() -> ((RecyclerView) zapis.findViewById(R.id.recyclerView)).getAdapter() != null);
        findText(zapis.getWindow().getDecorView(), "Мои записи").performClick();
        ZAPIS_MY_BOOKS books = open(ZAPIS_MY_BOOKS.class);

        ShadowActivity.IntentForResult forLogin = shadowOf(books).getNextStartedActivityForResult();
        assertEquals(TAXIAPP_USER_LOGIN.class.getName(), forLogin.intent.getComponent().getClassName());
        signIn("1", "87001234567", "Асель");
        // The user is stored before RESULT_OK is delivered, so the screen finds the signed-in id
        // when it handles the result.
        shadowOf(books).receiveResult(forLogin.intent, Activity.RESULT_OK, new Intent());

        ListView list = books.findViewById(R.id.my_books_lv);
        Wait.until(() -> list.getChildCount() == 2);
        // The later day comes first. Each row shows the date, the first time of "14:00,14:30" and
        // the service, then the master and the price.
        assertEquals("2030-01-09 14:00 — Укладка", text(list.getChildAt(0), android.R.id.text1));
        assertEquals("Айгерим, 5000 ₸", text(list.getChildAt(0), android.R.id.text2));
        assertEquals("2030-01-08 10:00 — Стрижка", text(list.getChildAt(1), android.R.id.text1));
        assertEquals("1", server.received("/app/ZAPIS/get_my_books.php").get(0).get("user_real_id"));
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string; returns null
     * when nothing matches.
     */
    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
