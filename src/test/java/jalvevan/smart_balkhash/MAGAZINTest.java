/*
 * Walks the shop section against StubServer, whose server.shop data backs every screen.
 * MAIN_FIRM_LIST pages shops in, FIRM_MORE lists one shop's menu and edits the cart, CART totals
 * it with the delivery and minimum-order rules, and CART_BUY posts the order. The cart is the
 * app's SQLite table cart, with one row per unit, so the tests read it directly through DB and
 * compare lists of products_real_id. Row helpers scroll a ListView to an item and idle the main
 * looper so the row is laid out before it is read or clicked. FNC.isOpen's daily-hours rule is
 * checked with time windows built relative to the current clock.
 */
package jalvevan.smart_balkhash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import com.google.firebase.messaging.FirebaseMessaging;

import jalvevan.smart_balkhash.magazin.CART;
import jalvevan.smart_balkhash.magazin.CART_BUY;
import jalvevan.smart_balkhash.magazin.FIRM_MORE;
import jalvevan.smart_balkhash.magazin.MAIN_FIRM_LIST;
import stubserver.StubServer;

/** The shop section: the shop list, a shop's menu, the cart and checkout. */
@RunWith(RobolectricTestRunner.class)
public class MAGAZINTest {
    /**
     * A fresh server per test, kept to read the requests it recorded and the shop data it serves.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    /** MAIN_FIRM_LIST as the main screen's shop tile opens it. */
    private static MAIN_FIRM_LIST openShops() {
        // Implicit action intent limited to this app's package, resolved through the manifest by
        // its action.
        Intent intent = new Intent("com.jalvevan.magazin").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        return Robolectric.buildActivity(MAIN_FIRM_LIST.class, intent).setup().get();
    }

    private static int shops(MAIN_FIRM_LIST list) {
        ListView lv = list.findViewById(R.id.lv_firm_main);
        // The adapter also counts a loading footer, so footers are subtracted; before any adapter
        // is set the count is zero.
        return lv.getAdapter() == null ? 0 : lv.getAdapter().getCount() - lv.getFooterViewsCount();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Daily hours from `from` to `to` minutes away from now, as FNC.isOpen reads them. */
    private static String hours(int from, int to) {
        // Works in minutes of the day. At 14:30 (870), hours(-60, 60) gives 810 and 930, which is
        // "13:30-15:30". floorMod wraps past midnight, so at 23:30 hours(60, 120) gives
        // "00:30-01:30".
        Calendar c = Calendar.getInstance();
        int now = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        int a = Math.floorMod(now + from, 1440), b = Math.floorMod(now + to, 1440);
        return String.format("%02d:%02d-%02d:%02d", a / 60, a % 60, b / 60, b % 60);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A cart row, scrolled into view. */
    private static View row(CART cart, String name) {
        ListView lv = cart.findViewById(R.id.lv_firm_main2);
        // Idling first lets pending adapter changes settle before the scan.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            Object item = lv.getAdapter().getItem(i);
            if (item instanceof HashMap && name.equals(((HashMap) item).get("name"))) {
                // setSelection scrolls the item onto the screen. ListView only holds laid-out
                // rows, so the child index is the item's position minus the first visible
                // position.
                lv.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return lv.getChildAt(i - lv.getFirstVisiblePosition());
            }
        }
        throw new AssertionError(name + " is not in the cart");
    }

    /** The cart as the menu's price opens it, after these products of this shop were added. */
    private CART cartWith(int shop, String... products) throws Exception {
        // Each named product is added once with its order button. Tapping the menu price then
        // starts the cart, which is built here from that started intent.
        FIRM_MORE menu = openMenu(shop);
        for (String name : products) {
            click(menu, name, R.id.buttonorder);
        }
        menu.findViewById(R.id.tv_menu_price).performClick();
        return Robolectric.buildActivity(CART.class, Wait.nextStartedActivity()).setup().get();
    }

    private static void clickText(Activity activity, String text) {
        // findText matches the whole text exactly, and idling runs whatever the click posted to
        // the main thread.
        MAIN_ACTIVITYTest.findText(activity.getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A shop's menu as MAIN_FIRM_LIST opens it, once its products are listed. */
    private FIRM_MORE openMenu(int shop) throws Exception {
        Intent intent = new Intent("com.jalvevan.FIRM_MORE").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Copies the shop's map from the server's data into a HashMap, so it can travel as the
        // serializable "map" extra.
        intent.putExtra("map", new HashMap<>(server.shop.shops.get(shop)));
        // Checks that the action resolves to FIRM_MORE in the manifest before the activity is
        // built directly.
        assertEquals(FIRM_MORE.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        FIRM_MORE menu = Robolectric.buildActivity(FIRM_MORE.class, intent).setup().get();
        ListView lv = menu.findViewById(R.id.lv_firm_main1);
        Wait.until(() -> lv.getAdapter().getCount() > 2);
        return menu;
    }

    /** A product's row, scrolled into view. */
    private static View product(Activity menu, String name) {
        ListView lv = menu.findViewById(R.id.lv_firm_main1);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            Object item = lv.getAdapter().getItem(i);
            if (item instanceof HashMap && name.equals(((HashMap) item).get("name"))) {
                lv.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return lv.getChildAt(i - lv.getFirstVisiblePosition());
            }
        }
        throw new AssertionError(name + " is not on the menu");
    }

    private static void click(Activity menu, String name, int id) {
        product(menu, name).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The cart's rows: products_real_id of each unit. */
    private static String cart() {
        // Opens the app's database directly and joins the products_real_id of every cart row with
        // commas, in cursor order; an empty cart gives "".
        DB db = new DB(RuntimeEnvironment.getApplication());
        db.open();
        Cursor c = db.getFullData("cart");
        StringBuilder ids = new StringBuilder();
        while (c.moveToNext()) {
            ids.append(ids.length() == 0 ? "" : ",").append(c.getString(c.getColumnIndex("products_real_id")));
        }
        return ids.toString();
    }

    @Test
    public void shopTileListsShopsPageByPageOpenOrClosed() throws Exception {
        TWO_MAIN_ACTIVITY main = MAIN_ACTIVITYTest.firstLaunch();
        main.getWindow().getDecorView().findViewWithTag("magazin").performClick();
        Intent tile = Wait.nextStartedActivity();
        assertEquals(MAIN_FIRM_LIST.class.getName(), main.getPackageManager().resolveActivity(tile, 0).activityInfo.name);
        // a chosen city, and no push token to be had (no network or Play services)
        main.getSharedPreferences("fe_main", 0).edit().putString("city", "Балхаш").commit();
        // The flag is reset in finally so that a failure in setup cannot leave later tests without
        // a push token.
        FirebaseMessaging.tokenFails = true;
        MAIN_FIRM_LIST list;
        try {
            list = Robolectric.buildActivity(MAIN_FIRM_LIST.class, tile).setup().get();
        } finally {
            FirebaseMessaging.tokenFails = false;
        }
        ListView lv = list.findViewById(R.id.lv_firm_main);
        // The first page is ten shops; the second row must also be laid out, because both rows are
        // read below.
        Wait.until(() -> shops(list) == 10 && lv.getChildCount() > 1);
        // The city posted is the one saved in the fe_main preferences above.
        assertEquals("Балхаш", server.received("/app/get_firm.php").get(0).get("city"));
        // the loading footer is no shop: a tap on it opens nothing
        assertFalse(lv.getAdapter().isEnabled(10));

        // In the server's data row 0 is open and row 1 is closed. The status frame and the bonus
        // block show only on the closed row.
        View open = lv.getChildAt(0), closed = lv.getChildAt(1);
        assertEquals("Пиццерия «Балхаш»", text(open, R.id.lv_tv));
        assertEquals("2000 ₸", text(open, R.id.tv_min_price));
        assertFalse(open.findViewById(R.id.fl_status).isShown());
        assertFalse(open.findViewById(R.id.llBonus).isShown());
        assertEquals("Суши «Сакура»", text(closed, R.id.lv_tv));
        assertEquals("закрыто", text(closed, R.id.fl_status));
        assertTrue(closed.findViewById(R.id.fl_status).isShown());
        assertTrue(closed.findViewById(R.id.llBonus).isShown());

        // an open shop opens its menu straight away
        lv.performItemClick(open, 0, 0);
        Intent menu = Wait.nextStartedActivity();
        assertEquals("com.jalvevan.FIRM_MORE", menu.getAction());
        // The started intent carries the shop's map, identified here by its real_id.
        assertEquals("1", ((HashMap) menu.getSerializableExtra("map")).get("real_id"));

        // a closed one asks first
        lv.performItemClick(closed, 1, 1);
        // Tapping a closed shop raises a confirmation first; only its positive button goes on to
        // the menu, with shop 2's map.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(list.getString(R.string.timeClose), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("2", ((HashMap) Wait.nextStartedActivity().getSerializableExtra("map")).get("real_id"));

        // scrolling to the end loads the second page
        lv.setSelection(9);
        Wait.until(() -> shops(list) == 12);
        assertEquals("2", server.received("/app/get_firm.php").get(1).get("limitFromGet"));
    }

    @Test
    public void noConnectionShowsItsPanel() throws Exception {
        // With the server refusing requests, the no-connection panel is shown and the list is
        // hidden.
        server.down = true;
        MAIN_FIRM_LIST list = openShops();
        Wait.until(() -> list.findViewById(R.id.ob_bs_noconnect).isShown());
        assertFalse(list.findViewById(R.id.lv_firm_main).isShown());
    }

    @Test
    public void shopIsOpenWithinItsDailyHours() {
        // No hours, empty hours and a full-day span all count as open.
        assertTrue(FNC.isOpen(null));
        assertTrue(FNC.isOpen(""));
        assertTrue(FNC.isOpen("00:00-24:00"));
        assertTrue(FNC.isOpen(hours(-60, 60)));
        assertFalse(FNC.isOpen(hours(60, 120)));
        assertFalse(FNC.isOpen(hours(-120, -60)));
        // hours past midnight: open from the evening until the night's end
        assertTrue(FNC.isOpen(hours(-60, -120)));
        // A window that starts an hour ahead and ends an hour ago wraps past midnight but leaves
        // the current time outside it.
        assertFalse(FNC.isOpen(hours(60, -60)));
    }

    @Test
    public void menuAddsToAndTakesFromTheCart() throws Exception {
        FIRM_MORE menu = openMenu(0);
        assertEquals("Пиццерия «Балхаш»", ((TextView) menu.findViewById(R.id.lv_tv)).getText().toString());
        // With an empty cart, tapping the price only shows a toast.
        menu.findViewById(R.id.tv_menu_price).performClick();
        assertEquals(menu.getString(R.string.cart_empty), ShadowToast.getTextOfLatestToast());

        // Margarita added and then plussed makes two units. Pepperoni added and then minused drops
        // back to zero, which brings back its order button. The rows read 101 twice for Margarita
        // and 103 for the cola.
        click(menu, "Маргарита", R.id.buttonorder);
        click(menu, "Маргарита", R.id.click_plus);
        click(menu, "Кола 0,5 л", R.id.buttonorder);
        click(menu, "Пепперони", R.id.buttonorder);
        click(menu, "Пепперони", R.id.click_minus);
        assertEquals("2 шт", text(product(menu, "Маргарита"), R.id.pr_count));
        assertTrue(product(menu, "Пепперони").findViewById(R.id.buttonorder).isShown());
        assertEquals("101,101,103", cart());
        // Two Margaritas at 2400 plus one cola at 450 give 5250. formatterNumber is used on both
        // sides, so digit grouping follows the app's own format.
        assertEquals(FNC.formatterNumber(5250) + " ₸", ((TextView) menu.findViewById(R.id.tv_menu_price)).getText().toString());

        menu.findViewById(R.id.tv_menu_price).performClick();
        Intent toCart = Wait.nextStartedActivity();
        assertEquals(CART.class.getName(), menu.getPackageManager().resolveActivity(toCart, 0).activityInfo.name);
        CART cart = Robolectric.buildActivity(CART.class, toCart).setup().get();
        View margarita = row(cart, "Маргарита");
        assertEquals("2 шт", text(margarita, R.id.pr_count));
        assertEquals(FNC.formatterNumber(4800), text(margarita, R.id.lv_price));
        assertEquals(FNC.formatterNumber(5250), text(cart, R.id.cart_tv_price_prod));
        // Below the 6000 free-delivery threshold, delivery of 500 is added: 5250 + 500 = 5750. The
        // labels' spacing must match exactly.
        assertEquals("Доставка:    500", text(cart, R.id.cart_tv_delivery_price));
        assertEquals("Итого:    " + FNC.formatterNumber(5750), text(cart, R.id.cart_tv_total_price));
        assertEquals("Минимальная сумма заказа  " + FNC.formatterNumber(2000), text(cart, R.id.cart_tv_min_price));
        assertEquals("Бесплатная доставка от " + FNC.formatterNumber(6000), text(cart, R.id.cart_tv_min_delivery_price));

        // a third Margarita passes the free-delivery threshold; the cola taken out leaves the list
        row(cart, "Маргарита").findViewById(R.id.click_plus).performClick();
        row(cart, "Кола 0,5 л").findViewById(R.id.click_minus).performClick();
        assertEquals("3 шт", text(row(cart, "Маргарита"), R.id.pr_count));
        // The cart adapter holds two entries besides products, so one remaining product gives a
        // count of 3.
        assertEquals(1, ((ListView) cart.findViewById(R.id.lv_firm_main2)).getAdapter().getCount() - 2);
        // Three Margaritas are 3 × 2400 = 7200, which is past 6000, so delivery is free and the
        // total is the products alone.
        assertEquals("Доставка:    бесплатно", text(cart, R.id.cart_tv_delivery_price));
        assertEquals("Итого:    " + FNC.formatterNumber(7200), text(cart, R.id.cart_tv_total_price));
        assertEquals("101,101,101", cart());
    }

    @Test
    public void productOfAnotherShopAsksFirst() throws Exception {
        // The cart already holds a Margarita from shop 0. Adding a product from shop 2 asks first,
        // and the negative button leaves the cart untouched.
        click(openMenu(0), "Маргарита", R.id.buttonorder);
        FIRM_MORE burgers = openMenu(2);
        click(burgers, "Чизбургер", R.id.buttonorder);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(burgers.getString(R.string.cart_other_firm), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("101", cart());

        click(burgers, "Чизбургер", R.id.buttonorder);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the positive button posted before the table is read; afterwards
        // only the new shop's product remains.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("301", cart());
        click(burgers, "Чизбургер", R.id.click_plus);
        assertEquals("301,301", cart());
    }

    @Test
    public void cartRefusesAnOrderBelowTheMinimumAndClearsOnlyWhenConfirmed() throws Exception {
        // A lone cola (450) is under the 2000 minimum, so checkout only shows the minimum in a
        // toast and starts nothing.
        CART cart = cartWith(0, "Кола 0,5 л");
        clickText(cart, "Оформить заказ");
        assertEquals("Минимальная сумма заказа  " + FNC.formatterNumber(2000), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        clickText(cart, "Очистить");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(cart.getString(R.string.clear_cart), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The dialog alone changes nothing. The cart is emptied only after the positive button,
        // which then returns to the shop list.
        assertEquals("103", cart());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", cart());
        assertEquals(MAIN_FIRM_LIST.class.getName(), Wait.nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void checkoutOfBonusItemsAloneSendsNoStaleTotals() throws Exception {
        // A bonus row is inserted straight into the cart table, bypassing the menu. Once the cola
        // is taken out only bonus items remain, and checkout must pass zero for both server
        // totals.
        click(openMenu(0), "Кола 0,5 л", R.id.buttonorder);
        RuntimeEnvironment.getApplication().openOrCreateDatabase("jalveVanDB", 0, null)
                .execSQL("insert into cart (name, parent_id, bonus, BB, min_price_bonus) values ('Десерт', 1, 1, 300, 0)");
        // Built without an intent: CART reads what it shows from the database.
        CART cart = Robolectric.buildActivity(CART.class).setup().get();
        row(cart, "Кола 0,5 л").findViewById(R.id.click_minus).performClick();
        clickText(cart, "Оформить заказ");
        Intent toBuy = Wait.nextStartedActivity();
        assertEquals(0, toBuy.getIntExtra("sumTotalServer", -1));
        assertEquals(0, toBuy.getIntExtra("delivery_priceServer", -1));
    }

    @Test
    public void checkoutPostsTheOrderTheServerKeepsAndEmptiesTheCart() throws Exception {
        DB db = new DB(RuntimeEnvironment.getApplication());
        db.open();
        // These stored user details are expected to prefill the checkout form.
        db.insertUsersData("Айгерим", "87001112233", "Ленина", "5", "12", "2", "12К");
        CART cart = cartWith(0, "Маргарита", "Пепперони");
        clickText(cart, "Оформить заказ");
        Intent toBuy = Wait.nextStartedActivity();
        assertEquals(CART_BUY.class.getName(), toBuy.getComponent().getClassName());
        CART_BUY buy = Robolectric.buildActivity(CART_BUY.class, toBuy).setup().get();
        assertEquals("Айгерим", text(buy, R.id.et_name));
        assertEquals("Ленина", text(buy, R.id.et_street));

        // no phone: refused, nothing sent
        ((EditText) buy.findViewById(R.id.et_tel)).setText("");
        // With an empty phone, the order is refused with FillEt and nothing reaches cart_buy.php.
        clickText(buy, "Отправить заказ");
        assertEquals(buy.getString(R.string.FillEt), ShadowToast.getTextOfLatestToast());
        assertTrue(server.received("/app/cart_buy.php").isEmpty());

        ((EditText) buy.findViewById(R.id.et_tel)).setText("87009998877");
        ((EditText) buy.findViewById(R.id.et_comment)).setText("Позвонить за 10 минут");
        clickText(buy, "Отправить заказ");
        // The confirmation view appears only after the server answers; order_successful is
        // formatted with the order id "1".
        Wait.until(() -> buy.findViewById(R.id.tv) != null);
        assertEquals(buy.getString(R.string.order_successful, "1"), text(buy, R.id.tv));

        Map<String, String> order = server.shop.orders.get(0);
        assertEquals("87009998877", order.get("user_phone"));
        assertEquals("Позвонить за 10 минут", order.get("user_comment"));
        assertEquals("1", order.get("parent_id"));
        // The product total and the delivery price are posted as separate fields, 5800 and 500.
        assertEquals("5800", order.get("total_price"));
        assertEquals("500", order.get("delivery_price"));
        JSONArray products = new JSONArray(order.get("products"));
        assertEquals(2, products.length());
        assertEquals("Маргарита", products.getJSONObject(0).getString("name"));
        assertEquals("1", products.getJSONObject(0).getString("count"));

        // After success the cart is emptied, the order id is kept in HISTORY, and the phone typed
        // at checkout replaces the stored one.
        assertEquals("", cart());
        Cursor history = db.getFullData("HISTORY");
        assertTrue(history.moveToFirst());
        assertEquals("1", history.getString(history.getColumnIndex("id_order")));
        Cursor user = db.getUsersData();
        user.moveToFirst();
        assertEquals("87009998877", user.getString(user.getColumnIndex("user_phone")));
    }
}
