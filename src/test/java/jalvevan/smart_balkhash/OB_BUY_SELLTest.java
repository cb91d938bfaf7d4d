/*
 * Checks the classifieds screens under Robolectric against a StubServer that setUp starts before
 * each test. The tests add ads to the server's list, read back the requests it received, and can
 * mark it down. Helpers open the list screen by its implicit action, read rows by adapter
 * position, and tap a child of an expandable rubric list by its flat position. They also walk the
 * posting flow from the floating button through OB_ADD and the rubric picker and back. The tests
 * cover listing order, filtering by child rubric, paging on scroll, reloading after a fragment is
 * reattached, the no-connection panels, the detail screen, and form validation.
 */
package jalvevan.smart_balkhash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import jalvevan.smart_balkhash.ob.OB_ADD;
import jalvevan.smart_balkhash.ob.OB_ADD_CHANGE_RUBRIC;
import jalvevan.smart_balkhash.ob.OB_BUY_SELL;
import jalvevan.smart_balkhash.ob.OB_BUY_SELL_MORE;
import jalvevan.smart_balkhash.ob.OB_RESULT_FOR_RUBRIC;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OB_BUY_SELLTest {
    /**
     * Reassigned in setUp before each test. Tests append to its ads list, read the requests it
     * recorded for a path, and set its down flag before a screen loads to reach the failure cases.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
    }

    /** The classifieds as the main screen's "ob" tile opens them: implicit action, this package. */
    private static OB_BUY_SELL openClassifieds() {
        // Only the action and this package are set, so the activity gets a plain intent with no
        // extras, as the tile would send.
        Context app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(OB_BUY_SELL.class,
                new Intent("com.jalvevan.ob").setPackage(app.getPackageName())).setup().get();
    }

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.native_template_recycler_view);
    }

    private static int rows(Activity screen) {
        RecyclerView.Adapter<?> adapter = list(screen).getAdapter();
        // Returns 0 while no adapter is set, so a Wait.until condition can poll before the first
        // load without a NullPointerException.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String header(Activity screen, int row) {
        // Lookup is by adapter position, so rows scrolled off do not shift the index as they would
        // with getChildAt. The holder is null for a row that is not laid out, so callers pass only
        // positions already on screen.
        return text(list(screen).findViewHolderForAdapterPosition(row).itemView, R.id.ob_bs_tv_header);
    }

    /** Taps child rubric (group, child) of an expandable rubric list. */
    private static void tapChild(ExpandableListView elv, int group, int child) {
        // The child has no flat position while its group is collapsed. Idling the main looper lets
        // the list take in the expansion before the position is looked up.
        elv.expandGroup(group);
        shadowOf(elv.getContext().getMainLooper()).idle();
        // Converts (group, child) to the flat index that item clicks use. For example, with group
        // 0 expanded, its header is 0, child 0 is 1 and child 1 is 2.
        int pos = elv.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        // A view is built from the adapter rather than found among children, since the expanded
        // rows may not be laid out yet. performItemClick dispatches by the position and id passed.
        View view = elv.getAdapter().getView(pos, null, elv);
        elv.performItemClick(view, pos, elv.getAdapter().getItemId(pos));
    }

    private void ad(String id, String header, String rubric) {
        // Keys and values alternate in kv, so the loop below steps by two, and the LinkedHashMap
        // keeps that key order. Only id, header and rubric vary between calls. Phone, price,
        // posting date and top are the same for every ad.
        String[] kv = {"_id", id, "id_child_rubric", rubric, "ob_add_hedear", header, "ob_add_description", "",
                "ob_add_phone", "87000000000", "ob_add_price", "100", "ob_add_mail", "", "data", "05.12.2026", "image", "", "top", "0"};
        Map<String, String> ad = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) ad.put(kv[i], kv[i + 1]);
        server.ads.add(ad);
    }

    private static OB_ADD fillForm(Activity from, String header, String phone) {
        from.findViewById(R.id.ob_fab).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        // The floating button must start OB_ADD, and the form is then built from that same
        // recorded intent.
        assertEquals(OB_ADD.class.getName(), next.getComponent().getClassName());
        OB_ADD add = Robolectric.buildActivity(OB_ADD.class, next).setup().get();
        ((EditText) add.findViewById(R.id.ob_add_hedear)).setText(header);
        ((EditText) add.findViewById(R.id.ob_add_description)).setText("Кирпичный, с участком");
        ((EditText) add.findViewById(R.id.ob_add_phone)).setText(phone);
        ((EditText) add.findViewById(R.id.ob_add_price)).setText("25000000");
        // The form is returned filled but unsubmitted and without a rubric, so each caller decides
        // whether to pick one before pressing the button.
        return add;
    }

    /** Picks a child rubric in OB_ADD_CHANGE_RUBRIC and hands its result back to OB_ADD. */
    private static void pickRubric(OB_ADD add, int group, int child) {
        add.findViewById(R.id.ob_vibor_rubriki_tv_result).performClick();
        // The rubric field starts the picker for a result. The shadow records that request instead
        // of launching it.
        ShadowActivity.IntentForResult asked = shadowOf(add).getNextStartedActivityForResult();
        OB_ADD_CHANGE_RUBRIC picker = Robolectric.buildActivity(OB_ADD_CHANGE_RUBRIC.class, asked.intent).setup().get();
        tapChild(picker.findViewById(R.id.ob_change_elv), group, child);
        // A child tap is expected to finish the picker with its result already set.
        assertTrue(picker.isFinishing());
        // Activities built separately are not linked, so the picker's result code and intent are
        // handed to OB_ADD here, as its onActivityResult would get them.
        shadowOf(add).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void tileOpensTheClassifiedsWithAllAdsNewestFirst() throws Exception {
        // Starts from a first launch of the main screen so that the tile's own intent is
        // exercised.
        TWO_MAIN_ACTIVITY main = MAIN_ACTIVITYTest.firstLaunch();
        main.getWindow().getDecorView().findViewWithTag("ob").performClick();
        OB_BUY_SELL ob = Robolectric.buildActivity(OB_BUY_SELL.class, Wait.nextStartedActivity()).setup().get();
        TabLayout tabs = ob.findViewById(R.id.ob_tabLayout2);
        assertEquals("Все объявления", tabs.getTabAt(0).getText().toString());
        assertEquals("Рубрики", tabs.getTabAt(1).getText().toString());

        // The server starts with two ads, and the row checks expect the more recent one on top.
        Wait.until(() -> list(ob).getChildCount() == 2);
        View row = list(ob).getChildAt(0);
        assertEquals("Продам велосипед", text(row, R.id.ob_bs_tv_header));
        // The price is shown as the server's number followed by a space and the tenge sign.
        assertEquals("45000 ₸", text(row, R.id.ob_bs_price));
        assertEquals("03.12.2026", text(row, R.id.ob_bs_tv_data));
        assertEquals("Продам 2-комн. квартиру", header(ob, 1));
    }

    @Test
    public void postedAdIsListedInAllAndUnderItsRubricOnly() throws Exception {
        OB_ADD add = fillForm(openClassifieds(), "Продам дом", "87001234567");
        // Group 0, child 1 is the houses rubric, and its name shows in the form's result field
        // once the picker's result is delivered.
        pickRubric(add, 0, 1);
        assertEquals("Дома", text(add.getWindow().getDecorView(), R.id.ob_vibor_rubriki_tv_result));
        add.findViewById(R.id.ob_add_btn).performClick();
        // The post runs asynchronously. The form is expected to finish only after the server
        // accepts it, and then the confirmation toast is checked.
        Wait.until(add::isFinishing);
        assertEquals("Заявка опубликована", ShadowToast.getTextOfLatestToast());

        // A fresh list screen loads again and now gets three ads, with the posted one first.
        OB_BUY_SELL ob = openClassifieds();
        Wait.until(() -> list(ob).getChildCount() == 3);
        assertEquals("Продам дом", header(ob, 0));

        ExpandableListView rubrics = ob.findViewById(R.id.ob_change_elv_main);
        tapChild(rubrics, 0, 1);
        Intent houses = Wait.nextStartedActivity();
        // The houses child must carry rubric id 102 as an extra. OB_RESULT_FOR_RUBRIC takes its
        // title from the intent and lists only that rubric's ads.
        assertEquals("102", houses.getStringExtra("id_child_rubric"));
        OB_RESULT_FOR_RUBRIC inHouses = Robolectric.buildActivity(OB_RESULT_FOR_RUBRIC.class, houses).setup().get();
        assertEquals("Дома", inHouses.getTitle().toString());
        Wait.until(() -> list(inHouses).getChildCount() == 1);
        assertEquals("Продам дом", header(inHouses, 0));

        // The flats child on the same list shows only the original flat ad, so the new house is
        // not listed under another rubric.
        tapChild(rubrics, 0, 0);
        OB_RESULT_FOR_RUBRIC inFlats = Robolectric.buildActivity(OB_RESULT_FOR_RUBRIC.class, Wait.nextStartedActivity()).setup().get();
        Wait.until(() -> list(inFlats).getChildCount() == 1);
        assertEquals("Продам 2-комн. квартиру", header(inFlats, 0));
    }

    @Test
    public void rubricTabShowsTheTreeFromTheXmlResources() {
        ExpandableListView rubrics = openClassifieds().findViewById(R.id.ob_change_elv_main);
        ExpandableListAdapter tree = rubrics.getExpandableListAdapter();
        // The tree is read from the adapter without expanding anything. It has seven top groups,
        // and the first has its house icon and three children.
        assertEquals(7, tree.getGroupCount());
        View house = tree.getGroupView(0, false, null, rubrics);
        assertEquals("Недвижимость", text(house, android.R.id.text1));
        ImageView icon = house.findViewById(R.id.ob_rubric_expandable_list_image);
        // getCreatedFromResId reports which drawable resource the ImageView was loaded from.
        assertEquals(R.drawable.ob_house, shadowOf(icon.getDrawable()).getCreatedFromResId());
        View other = tree.getGroupView(6, false, null, rubrics);
        assertEquals("Разное", text(other, android.R.id.text1));
        // The last group has no icon. INVISIBLE, unlike GONE, keeps the icon's space in the row.
        assertEquals(View.INVISIBLE, other.findViewById(R.id.ob_rubric_expandable_list_image).getVisibility());
        assertEquals(3, tree.getChildrenCount(0));
        assertEquals("Аренда", text(tree.getChildView(0, 2, true, null, rubrics), android.R.id.text1));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPages() throws Exception {
        // Adds twelve flats ads with ids 3 to 14, which makes fourteen in all. The first page is
        // expected to hold ten, with the newest, id 14, on top.
        for (int i = 3; i <= 14; i++) ad(String.valueOf(i), "Объявление " + i, "101");
        OB_BUY_SELL ob = openClassifieds();
        Wait.until(() -> list(ob).getChildCount() > 0);
        assertEquals(10, rows(ob));
        assertEquals("Объявление 14", header(ob, 0));
        // Scrolling far past the end reaches the bottom and triggers the next page. The second
        // request to get_ob.php must carry str=2, and the total must grow to 14.
        list(ob).scrollBy(0, 100_000);
        Wait.until(() -> rows(ob) == 14);
        assertEquals("2", server.received("/app/APP_OB/get_ob.php").get(1).get("str"));
        // past the last page: an empty page ends paging, the list stays
        list(ob).scrollBy(0, 100_000);
        // The third request returns nothing. The wait ends once that request is recorded and the
        // bottom progress bar is hidden, and afterwards no panel shows and no rows are dropped.
        Wait.until(() -> server.received("/app/APP_OB/get_ob.php").size() == 3 && !ob.findViewById(R.id._prbar).isShown());
        assertFalse(ob.findViewById(R.id.ob_bs_noconnect).isShown());
        assertEquals(14, rows(ob));

        Context app = RuntimeEnvironment.getApplication();
        // The rubric screen pages the same way through get_ob_rubric.php. The flats rubric has the
        // twelve added ads plus the one initial flat, so ten rows come first and thirteen after
        // scrolling.
        OB_RESULT_FOR_RUBRIC flats = Robolectric.buildActivity(OB_RESULT_FOR_RUBRIC.class, new Intent(app, OB_RESULT_FOR_RUBRIC.class)
                .putExtra("id_child_rubric", "101").putExtra("name_child", "Квартиры")).setup().get();
        Wait.until(() -> list(flats).getChildCount() > 0);
        assertEquals(10, rows(flats));
        list(flats).scrollBy(0, 100_000);
        Wait.until(() -> rows(flats) == 13);
        assertEquals("2", server.received("/app/APP_OB/get_ob_rubric.php").get(1).get("str"));
    }

    @Test
    public void aRecreatedListViewLoadsItsAdsAgain() throws Exception {
        OB_BUY_SELL ob = openClassifieds();
        Wait.until(() -> list(ob).getChildCount() == 2);
        Fragment all = ob.getSupportFragmentManager().getFragments().get(0);
        // Detaching and reattaching the fragment destroys and recreates its view. The new view
        // must load its two rows again, and the central progress bar must end up hidden.
        ob.getSupportFragmentManager().beginTransaction().detach(all).commitNow();
        ob.getSupportFragmentManager().beginTransaction().attach(all).commitNow();
        Wait.until(() -> list(ob).getChildCount() == 2);
        assertFalse(ob.findViewById(R.id.ob_bs_act_progressBar).isShown());
    }

    @Test
    public void noConnectionShowsThePanelOfEachList() throws Exception {
        server.down = true;
        // With the server already down when the screen opens, each list is expected to hide its
        // RecyclerView and show its own panel. The main list and the rubric list are checked in
        // turn.
        OB_BUY_SELL ob = openClassifieds();
        Wait.until(() -> ob.findViewById(R.id.ob_bs_noconnect).isShown());
        assertFalse(list(ob).isShown());

        Context app = RuntimeEnvironment.getApplication();
        OB_RESULT_FOR_RUBRIC flats = Robolectric.buildActivity(OB_RESULT_FOR_RUBRIC.class, new Intent(app, OB_RESULT_FOR_RUBRIC.class)
                .putExtra("id_child_rubric", "101").putExtra("name_child", "Квартиры")).setup().get();
        Wait.until(() -> flats.findViewById(R.id.ob_bs_noconnect_result_rubric).isShown());
        assertFalse(list(flats).isShown());
    }

    @Test
    public void aRowOpensTheAdDetail() throws Exception {
        OB_BUY_SELL ob = openClassifieds();
        Wait.until(() -> list(ob).getChildCount() == 2);
        // The second row is the flat ad. Its whole record is passed as a serializable map under
        // "map", and the detail screen shows its header and rubric name.
        list(ob).getChildAt(1).performClick();
        Intent detail = Wait.nextStartedActivity();
        assertEquals("87001112233", ((HashMap) detail.getSerializableExtra("map")).get("ob_add_phone"));
        OB_BUY_SELL_MORE more = Robolectric.buildActivity(OB_BUY_SELL_MORE.class, detail).setup().get();
        assertEquals("Продам 2-комн. квартиру", text(more.getWindow().getDecorView(), R.id.ob_more_header));
        assertEquals("Квартиры", text(more.getWindow().getDecorView(), R.id.ob_more_rubric));
    }

    @Test
    public void missingFieldsAreRefusedAndAFailedPostKeepsTheForm() throws Exception {
        // An empty phone, even with a rubric picked, shows the error line.
        OB_ADD add = fillForm(openClassifieds(), "Продам дом", "");
        pickRubric(add, 0, 1);
        add.findViewById(R.id.ob_add_btn).performClick();
        assertTrue(add.findViewById(R.id.ob_add_tv_error).isShown());

        OB_ADD noRubric = fillForm(openClassifieds(), "Продам дом", "87001234567");
        noRubric.findViewById(R.id.ob_add_btn).performClick();
        assertTrue(noRubric.findViewById(R.id.ob_add_tv_error).isShown());
        // Neither refused press may send anything to add_ob.php.
        assertTrue(server.received("/app/APP_OB/add_ob.php").isEmpty());

        // With a rubric now picked, the form passes validation, so the error stays hidden. The
        // wait expects the button to be shown again after the failed post, with the form still
        // open and the server still holding only its two ads.
        server.down = true;
        pickRubric(noRubric, 0, 1);
        noRubric.findViewById(R.id.ob_add_btn).performClick();
        assertFalse(noRubric.findViewById(R.id.ob_add_tv_error).isShown());
        Wait.until(() -> noRubric.findViewById(R.id.ob_add_btn).isShown());
        assertFalse(noRubric.isFinishing());
        assertEquals(2, server.ads.size());
    }
}
