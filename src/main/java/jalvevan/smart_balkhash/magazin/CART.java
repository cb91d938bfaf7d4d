/*
 * Shows the shopping cart for one firm. Cart rows from the local database become a list of
 * column-name maps, which CART_ADAPTER displays between a header and a footer. Each plus or minus
 * tap changes the database first, then patches the matching map and recomputes the totals. Firm
 * settings (minimum order, delivery price, free-delivery threshold, bonus minimum) are read once
 * in onCreate and kept in fields that setPrice and cart_buy compare against. setPrice fills the
 * delivery and total values that toCartBuy passes to CART_BUY, and the bonus cursor opened in
 * setBonusItem stays open until onDestroy.
 */
package jalvevan.smart_balkhash.magazin;

import jalvevan.smart_balkhash.SERVER;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jalvevan.smart_balkhash.DB;
import jalvevan.smart_balkhash.FNC;
import jalvevan.smart_balkhash.R;
import jalvevan.smart_balkhash.TOAST;

public class CART extends AppCompatActivity {
    private CART_ADAPTER cart_adapter;
    /**
     * Holds HashMap rows and is shared by reference with the adapter. The click handlers index it
     * by the row's tv_position text, so their edits appear after notifyDataSetChanged.
     */
    private ArrayList dataToAdapter;
    private String userLogin;
    private DB db;
    private TextView cart_tv_delivery_price, cart_tv_min_price, cart_tv_min_delivery_price, cart_tv_total_price, cart_tv_price_prod;
    private ListView lv;
    /**
     * These are filled from the first cart row in onCreate. delivMinPrice is the goods total at or
     * above which delivery is free; with 0 every total qualifies, so delivery is always free.
     */
    private int delivMinPrice, minPrice, parent_id, delivPrice;
    /**
     * Set by cart_buy from the database. A nonzero value means bonus items are in the cart, and it
     * is then sent as user_bonus_spend.
     */
    int bonusTotalPrice;
    private int bonusForCartBuy;
    private String firm_name;
    private LinearLayout cartllbon;
    private LinearLayout llwrap_bonus;
    /**
     * Opened in setBonusItem, rewound and read again in cart_buy, and closed in onDestroy.
     */
    private Cursor cursorBonus;
    /**
     * A value of -1 turns the bonus feature off: the bonus panel and sign-in prompt are hidden,
     * and no bonus extra is sent to CART_BUY.
     */
    private int minBonus;
    private Menu currentMenu;
    private static final String TAG = "CARTlog";
    private TextView cartLlSign, cart_bonus;
    /**
     * Stays null unless cart_buy found bonus items and the goods total met their minimum; only
     * then are both bonus extras added in toCartBuy.
     */
    ArrayList dataALBonus = null;
    /**
     * Written only by setPrice, so they always reflect the totals from the last recalculation.
     */
    private int sumTotalServer, delivery_priceServer;
    private String email;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cart_activity_);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        db = new DB(this);
        db.open();

        lv = (ListView) findViewById(R.id.lv_firm_main2);

        // Loaded before the adapter is built because the adapter keeps this same list object.
        dataToAdapter = getListFromDB();

        Log.d(TAG, "onCreate() returned: " + dataToAdapter);


        cart_adapter = new CART_ADAPTER(this, dataToAdapter);

        View footerView = getLayoutInflater().inflate(R.layout.cart_lv_footer, null);
        View headerView = getLayoutInflater().inflate(R.layout.cart_lv_header, null);
        // Header and footer are added before setAdapter, which older Android versions require. The
        // header shifts ListView positions by one, so the click handlers rely on tv_position
        // rather than list positions.
        lv.addFooterView(footerView);
        lv.addHeaderView(headerView);

        lv.setAdapter(cart_adapter);


        cart_tv_delivery_price = findViewById(R.id.cart_tv_delivery_price);
        cart_tv_min_price = (TextView) findViewById(R.id.cart_tv_min_price);
        cart_tv_min_delivery_price = (TextView) findViewById(R.id.cart_tv_min_delivery_price);
        cart_tv_total_price = (TextView) findViewById(R.id.cart_tv_total_price);
        cart_tv_price_prod = (TextView) findViewById(R.id.cart_tv_price_prod);

        cartLlSign = (TextView) findViewById(R.id.cartLlSign);
        cartllbon = (LinearLayout) findViewById(R.id.cartllbon);
        cart_bonus = findViewById(R.id.cart_bonus);
        // Firm settings are taken from the first cart row only.
        Cursor cursor = db.getFullData("cart");

        cursor.moveToFirst();

        delivMinPrice =
                cursor.getInt(cursor.getColumnIndex("delivery_free_minpr"));
        delivPrice =
                cursor.getInt(cursor.getColumnIndex("delivery_price"));

        minPrice =
                cursor.getInt(cursor.getColumnIndex("min_price"));

        parent_id =
                cursor.getInt(cursor.getColumnIndex("parent_id"));

        minBonus = cursor.getInt(cursor.getColumnIndex("min_price_bonus"));

        firm_name = cursor.getString(cursor.getColumnIndex("firm_name"));
        cursor.close();
        cart_tv_min_price.setText(getString(R.string.cart_min_price) + "  "
                + FNC.formatterNumber(minPrice));


        // When there is no free-delivery threshold, the threshold line keeps its layout text.
        if (delivMinPrice != 0) {
            cart_tv_min_delivery_price.setText(getString(R.string.cart_delivery_price) + " "
                    + FNC.formatterNumber(delivMinPrice));

        }
        // Both calls need the views found above, since setPrice writes into them.
        setBonusItem();
        setPrice();

        // An empty login means the user is not signed in. That shows the sign-in prompt here and
        // the cart_menu in onCreateOptionsMenu.
        SharedPreferences sPref = getSharedPreferences("kz.foodexpresso_user_auth", Context.MODE_PRIVATE);
        userLogin = sPref.getString("user_login", "");


        if (userLogin.isEmpty()) {
            cartLlSign.setVisibility(View.VISIBLE);
        }

        Log.d(TAG, "onCreate() returned: " + minBonus);

        // Runs after the login check, so a disabled bonus feature hides the sign-in prompt even
        // when it was just made visible.
        if (minBonus == -1) {
            cartllbon.setVisibility(View.GONE);
            cartLlSign.setVisibility(View.GONE);
        }


    }

    /**
     * Builds the bonus panel only when the cart has bonus items. It adds one title row with a 35dp
     * icon, then one row per item with a 90dp image loaded by Picasso and text of the form "name,
     * blank line, value BB". A 1-pixel gray divider is placed between item rows.
     */
    private void setBonusItem() {
        cursorBonus = db.getCartBonus();
        if (cursorBonus.getCount() > 0) {
            Log.d(TAG, "setBonusItem() returned: " + cursorBonus.getCount());
            llwrap_bonus = findViewById(R.id.llwrap_bonus);
            LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            LinearLayout.LayoutParams paramsText = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            paramsText.gravity = Gravity.CENTER_VERTICAL;


            // Converts dp to pixels for the current screen; at density 2.0, 90dp becomes 180 px
            // and 35dp becomes 70 px.
            int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, getResources().getDisplayMetrics());

            int pixelsicon = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics());
            LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(
                    pixels,
                    pixels);
            LinearLayout.LayoutParams paramicon = new LinearLayout.LayoutParams(
                    pixelsicon,
                    pixelsicon);


            LinearLayout.LayoutParams param0 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1);

            ImageView img2 = new ImageView(this);
            img2.setLayoutParams(paramicon);
            img2.setImageResource(R.drawable.bonus2);
            TextView tvBonusTitle = new TextView(this);
            LinearLayout ll = new LinearLayout(this);
            ll.setOrientation(LinearLayout.HORIZONTAL);
            tvBonusTitle.setGravity(Gravity.CENTER_VERTICAL);
            tvBonusTitle.setPadding(5, 0, 0, 0);
            tvBonusTitle.setText(R.string.edazab);
            tvBonusTitle.setLayoutParams(paramsText);
            tvBonusTitle.setTextColor(getResources().getColor(R.color.colorPrice, null));
            ll.addView(img2);
            ll.addView(tvBonusTitle);
            llwrap_bonus.addView(ll);

            // A fresh cursor sits before the first row (getCount does not move it), so the first
            // moveToNext lands on row one. After the loop the cursor is past the last row.
            while (cursorBonus.moveToNext()) {
                LinearLayout ll2 = new LinearLayout(this);
                ll2.setOrientation(LinearLayout.HORIZONTAL);
                ll2.setPadding(0, 10, 0, 10);
                ImageView img = new ImageView(this);
                img.setLayoutParams(param2);
                Picasso.with(this).load(SERVER.url("https://images.example/akzh/") + cursorBonus.getString(cursorBonus.getColumnIndex("path_img"))).into(img);

                ll2.addView(img);

                TextView tv = new TextView(this);
                tv.setPadding(16, 0, 0, 0);
                tv.setTextColor(getResources().getColor(R.color.grenn3, null));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                tv.setLayoutParams(param1);
                tv.setText(String.format("%s\n\n%s BB", cursorBonus.getString(cursorBonus.getColumnIndex("name")), cursorBonus.getString(cursorBonus.getColumnIndex("BB"))));
                ImageView img3 = new ImageView(this);
                // Full width and one pixel high, so the ImageView draws as a thin divider line.
                img3.setLayoutParams(param0);
                img3.setBackgroundColor(Color.LTGRAY);

                ll2.addView(tv);
                llwrap_bonus.addView(ll2);
                // divider between bonus rows, not after the last one
                if (!cursorBonus.isLast()) {
                    llwrap_bonus.addView(img3);
                }
            }
        }


    }


    @Override
    protected void onPause() {
        super.onPause();

        // Saves this class name as the last activity; commit writes synchronously before the pause
        // finishes.
        SharedPreferences sPref = getSharedPreferences("last_activity", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString("lastActivity", this.getClass().getName());
        ed.commit();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cursorBonus is always set, because onCreate always calls setBonusItem.
        cursorBonus.close();
        db.close();
    }

    /**
     * Turns each row of the grouped cart query into a HashMap of column name to string value, in
     * cursor order. An empty cursor gives an empty list. The adapter reads name, bonus,
     * prod_total_price, path_img, count and measure from these maps, and the click handlers read
     * products_real_id.
     */
    private ArrayList getListFromDB() {
        Cursor cursorMenuList = db.getCartDataGroup();

        ArrayList group = new ArrayList();

        Map<String, String> to;
        for (int i = 0; i < cursorMenuList.getCount(); i++) {

            cursorMenuList.moveToPosition(i);
            to = new HashMap<>();
            for (int j = 0; j < cursorMenuList.getColumnCount(); j++) {
                // Keys are column names, so a later column with the same name overwrites the
                // earlier entry.
                to.put(cursorMenuList.getColumnName(j), cursorMenuList.getString(cursorMenuList.getColumnIndex(cursorMenuList.getColumnName(j))));
                Log.d(TAG, "getListFromDB() returned:45 " + group);
            }
            group.add(to);
        }
        cursorMenuList.close();
        return group;
    }

    /**
     * Removes one unit of the tapped product. The row map comes from the lv_price tag that the
     * adapter set. Only when the database deletes something are the group count and total re-read
     * and written into the map at the row's position. When the count reaches zero the map is
     * removed and a toast is shown, and the totals are then recalculated.
     */
    public void click_minus(View view) {


        // Relies on the row layout nesting: the button sits in a container whose parent is the row
        // root.
        View viewRoot = (View) view.getParent().getParent();
        TextView textView = viewRoot.findViewById(R.id.lv_price);
        HashMap<String, Object> tag = (HashMap<String, Object>) textView.getTag();
        String prod_real_id = (String) tag.get("products_real_id");


        int deleteCount = db.deleteToCart(prod_real_id);

        TextView textView2 = viewRoot.findViewById(R.id.tv_position);
        // tv_position holds the adapter position as text; for example, "2" selects
        // dataToAdapter.get(2).
        String tv_pos = (String) textView2.getText();


        if (deleteCount > 0) {
            int total_price = db.getTotalPriceGroup(prod_real_id);

            int total_pieces = db.getTotalPieces(prod_real_id);


            HashMap<String, Object> tag2 = (HashMap<String, Object>) dataToAdapter.get(Integer.parseInt(tv_pos));

            tag2.put("count", Integer.toString(total_pieces));
            tag2.put("prod_total_price", Integer.toString(total_price));


            if (total_pieces == 0) {
                // Removes by object, since getItem returns the stored map itself. Later rows shift
                // down, and getView renumbers their tv_position.
                dataToAdapter.remove(cart_adapter.getItem(Integer.parseInt(tv_pos)));
                cart_adapter.notifyDataSetChanged();
                TOAST.TOAST(this, getString(R.string.deleteBonus));
            }

            setPrice();
            cart_adapter.notifyDataSetChanged();
        }


    }

    /**
     * Adds one unit by copying the product described in the row's tag map into the cart table.
     * Only a successful insert updates the map's count and total and the price views.
     */
    public void click_plus(View view) {


        View viewRoot = (View) view.getParent().getParent();
        TextView textView = viewRoot.findViewById(R.id.lv_price);
        HashMap<String, Object> textViewTag = (HashMap<String, Object>) textView.getTag();
        String prod_real_id = (String) textViewTag.get("products_real_id");


        long insertCount = db.insertCopyPrToCart(textViewTag);


        if (insertCount > 0) {
            int total_price = db.getTotalPriceGroup(prod_real_id);
            int total_pieces = db.getTotalPieces(prod_real_id);
            TextView textView2 = viewRoot.findViewById(R.id.tv_position);
            String tv_pos = (String) textView2.getText();

            HashMap<String, Object> tag2 = (HashMap<String, Object>) dataToAdapter.get(Integer.parseInt(tv_pos));
            tag2.put("count", Integer.toString(total_pieces));
            tag2.put("prod_total_price", Integer.toString(total_price));
            setPrice();
            cart_adapter.notifyDataSetChanged();

        }
    }

    /**
     * Computes the displayed and sent totals from the database goods sum. Take delivMinPrice 5000
     * and delivPrice 500. Goods of 3000 give a total of 3500 with delivery 500 sent. Goods of 6000
     * give a total of 6000 with delivery 0. Goods of 0 give zeros everywhere. Bonus is 10%
     * truncated, so 3000 gives 300 and 2999 gives 299.
     */
    private void setPrice() {

        int int_price_prod = db.getTotalPrice();
        int total_price;
        cart_tv_price_prod.setText(FNC.formatterNumber(int_price_prod));

        if (int_price_prod >= delivMinPrice) {
            total_price = int_price_prod;
            cart_tv_delivery_price.setText(String.format("%s    %s", getString(R.string.cart_tv_delivery_price), getString(R.string.delivery_free)));
            cart_tv_total_price.setText(String.format("%s    %s", getString(R.string.total_price), FNC.formatterNumber(total_price)));
            sumTotalServer = total_price;
            delivery_priceServer = 0;
        } else {
            cart_tv_delivery_price.setText(String.format("%s    %s", getString(R.string.cart_tv_delivery_price), FNC.formatterNumber(delivPrice)));
            // An empty cart shows no delivery price and a zero total, and sends zero for both.
            if (int_price_prod == 0) {
                cart_tv_delivery_price.setText(String.format("%s    ", getString(R.string.cart_tv_delivery_price)));
                cart_tv_total_price.setText(String.format("%s    %s", getString(R.string.total_price), FNC.formatterNumber(int_price_prod)));
                sumTotalServer = 0;
                delivery_priceServer = 0;

            } else {
                total_price = int_price_prod + delivPrice;
                cart_tv_total_price.setText(String.format("%s    %s", getString(R.string.total_price), FNC.formatterNumber(total_price)));
                delivery_priceServer = delivPrice;
                sumTotalServer = delivPrice + int_price_prod;
            }
        }

        // bonus points earned: 10% of the goods total
        bonusForCartBuy = (int) (int_price_prod * 0.1);
        // Tells the user how many points they will earn.
        cart_bonus.setText(String.format("Вы получите %d баллов", bonusForCartBuy));

    }

    /**
     * Asks for confirmation; only the positive button empties the cart.
     */
    public void clearCart(View view) {
        FNC.showDialog(this, R.string.clear_cart, new FNC.AlertDialogFuncPos() {

            @Override
            public void PositiveButton() {
                DBclearCart();

            }
        });
    }

    /**
     * Empties the cart table, closes this screen and opens the firm list.
     */
    public void DBclearCart() {
        db.cleareTable("cart");


        finish();
        Intent i = new Intent(this, MAIN_FIRM_LIST.class);
        i.putExtra("", "");
        startActivity(i);
    }

    /**
     * Checks bonus items first. If any are in the cart, the goods total must reach min_price_bonus
     * from the first bonus row; otherwise a toast is shown and the method stops. Goods are then
     * checked against minPrice with delivery added when below the free threshold. For example,
     * with minPrice 2000, delivMinPrice 5000 and delivPrice 500, goods of 1600 count as 2100 and
     * pass. A cart holding only bonus items proceeds with no minimum check, and a cart holding
     * nothing shows the empty-cart toast.
     */
    public void cart_buy(View view) {

        bonusTotalPrice = db.getBonusTotalPrice();
        int totalPrice = db.getTotalPrice();

        if (bonusTotalPrice != 0) {
            // Rewinds the cursor, because the loop in setBonusItem left it past the last row.
            cursorBonus.moveToFirst();
            int min_price_bonus = cursorBonus.getInt(cursorBonus.getColumnIndex("min_price_bonus"));
            if (totalPrice < min_price_bonus) {
                TOAST.TOAST(this, getString(R.string.min_price_bonus) + " " + FNC.formatterNumber(min_price_bonus));
                return;
            } else {
                dataALBonus = FNC.getArrayListFromDB(cursorBonus);
            }

        }

        if (totalPrice != 0) {


            if (totalPrice < delivMinPrice) totalPrice += delivPrice;
            if (totalPrice >= minPrice) {

                toCartBuy();

            } else {
                TOAST.TOAST(this, getString(R.string.cart_min_price) + "  "
                        + FNC.formatterNumber(minPrice));
            }

        } else {

            if (bonusTotalPrice == 0) {
                TOAST.TOAST(this, getString(R.string.cart_empty));
            } else {

                toCartBuy();

            }

        }
    }


    /**
     * Sends the cart rows and the server totals from the last setPrice, plus parent_id and the
     * firm name, to CART_BUY. The bonus count is added only when the feature is enabled. The bonus
     * items and spend are added only after cart_buy accepted them.
     */
    private void toCartBuy() {
        Intent i = new Intent(this, CART_BUY.class);
        i.putExtra("dataToAdapter", dataToAdapter);
        if (minBonus != -1) i.putExtra("bonus", bonusForCartBuy);
        i.putExtra("delivery_priceServer", delivery_priceServer);
        i.putExtra("sumTotalServer", sumTotalServer);


        if (dataALBonus != null)
            i.putExtra("dataALBonus", dataALBonus);

        if (dataALBonus != null)
            i.putExtra("user_bonus_spend", bonusTotalPrice);

        i.putExtra("parent_id", parent_id);
        i.putExtra("name", firm_name);


        startActivity(i);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated only for signed-out users; returning true still shows the (empty)
        // menu otherwise.
        if (userLogin.isEmpty()) {
            MenuInflater menuInflater = getMenuInflater();
            menuInflater.inflate(R.menu.cart_menu, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // The up arrow enabled in onCreate behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void signIn() {
    }
}
