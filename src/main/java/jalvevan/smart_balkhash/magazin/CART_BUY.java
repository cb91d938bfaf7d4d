/*
 * Collects delivery details, prefilled from the saved user record, and posts them to cart_buy.php
 * together with the order CART passes in its extras. send_order checks name and phone, saves the
 * details for next time, builds the request and the history text, and shows a loader; MySyncHTML
 * then hides the loader and either records the order and empties the cart or shows an error. The
 * ordered flag, set only by a successful reply, sends back to the shop list.
 */
package jalvevan.smart_balkhash.magazin;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import jalvevan.smart_balkhash.DB;
import jalvevan.smart_balkhash.FNC;
import jalvevan.smart_balkhash.LOOPJ_HTTP_CLIENT;
import jalvevan.smart_balkhash.PROGRESS_DIALOG;
import jalvevan.smart_balkhash.R;
import jalvevan.smart_balkhash.TOAST;

/**
 * Checkout: the delivery data (kept in user_table) and the order CART hands over in its extras,
 * posted to the server; on success the order goes to the history, the cart is emptied and the
 * success screen shows the order's number.
 */
public class CART_BUY extends AppCompatActivity {
    private static final String TAG = "CART_BUYlog";
    private DB db;
    private EditText et_name, et_tel, et_street, et_house, et_apartment, et_entrance, et_domofon, et_comment, et_change;
    private ArrayList<HashMap<String, String>> dataToAdapter;
    /**
     * Totals and the shop id as CART computed them; each is 0 when its extra is missing.
     */
    private int sumTotalServer, delivery_priceServer, parent_id;
    private String firm_name;
    /**
     * Built in send_order before the post, so the reply handler can store it in the history.
     */
    private String orderMessage;
    /**
     * Set once the server confirms the order; onBackPressed reads it.
     */
    private boolean ordered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cart__buy_activity);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.cart_buy_title);

        Intent intent = getIntent();
        // Each product map must hold name, count and prod_total_price as strings, since
        // getOrderMessage reads those keys.
        dataToAdapter = (ArrayList<HashMap<String, String>>) intent.getSerializableExtra("dataToAdapter");
        sumTotalServer = intent.getIntExtra("sumTotalServer", 0);
        delivery_priceServer = intent.getIntExtra("delivery_priceServer", 0);
        parent_id = intent.getIntExtra("parent_id", 0);
        firm_name = intent.getStringExtra("name");
        // The subtitle shows the firm and the order total in tenge.
        getSupportActionBar().setSubtitle(firm_name + ": " + FNC.formatterNumber(sumTotalServer) + " ₸");

        et_name = (EditText) findViewById(R.id.et_name);
        et_tel = (EditText) findViewById(R.id.et_tel);
        et_street = (EditText) findViewById(R.id.et_street);
        et_house = (EditText) findViewById(R.id.et_house);
        et_apartment = (EditText) findViewById(R.id.et_apartment);
        et_entrance = (EditText) findViewById(R.id.et_entrance);
        et_domofon = (EditText) findViewById(R.id.et_domofon);
        et_comment = (EditText) findViewById(R.id.et_comment);
        et_change = (EditText) findViewById(R.id.et_change);

        db = new DB(this);
        db.open();

        // the delivery data of the last order
        Cursor user = db.getUsersData();
        // Only the first saved row is read; with no saved row the fields stay empty.
        if (user.moveToFirst()) {
            et_name.setText(user.getString(user.getColumnIndex(DB.USER_NAME)));
            et_tel.setText(user.getString(user.getColumnIndex(DB.USER_PHONE)));
            et_street.setText(user.getString(user.getColumnIndex(DB.USER_STREET)));
            et_house.setText(user.getString(user.getColumnIndex(DB.USER_HOUSE)));
            et_apartment.setText(user.getString(user.getColumnIndex(DB.USER_APARTMENT)));
            et_entrance.setText(user.getString(user.getColumnIndex(DB.USER_ENTRANCE)));
            et_domofon.setText(user.getString(user.getColumnIndex(DB.USER_DOMOFON)));
        }
        user.close();
    }

    public void send_order(View view) {
        String name = et_name.getText().toString().trim();
        String phone = et_tel.getText().toString().trim();
        // Only name and phone are required; the address fields may be blank and are sent as empty
        // strings.
        if (name.isEmpty() || phone.isEmpty()) {
            TOAST.TOAST(this, getString(R.string.FillEt));
            return;
        }
        String street = et_street.getText().toString().trim();
        String house = et_house.getText().toString().trim();
        String apartment = et_apartment.getText().toString().trim();
        String entrance = et_entrance.getText().toString().trim();
        String domofon = et_domofon.getText().toString().trim();
        // Saved before the request, so the details are kept even when the order then fails.
        db.insertUsersData(name, phone, street, house, apartment, entrance, domofon);

        // Read again here for the optional bonus extras.
        Intent intent = getIntent();
        RequestParams params = new RequestParams();
        params.put("parent_id", parent_id);
        params.put("firm_name", firm_name);
        // The product maps become a JSON array of objects, sent as one string field.
        params.put("products", new JSONArray(dataToAdapter).toString());
        // Bonus products and the bonus spent are sent only when CART supplied them; a missing int
        // extra is sent as 0.
        if (intent.hasExtra("dataALBonus")) {
            params.put("products_bonus", new JSONArray((ArrayList) intent.getSerializableExtra("dataALBonus")).toString());
            params.put(DB.USER_BONUS_SPEND, intent.getIntExtra("user_bonus_spend", 0));
        }
        if (intent.hasExtra("bonus")) {
            params.put(DB.USER_BONUS, intent.getIntExtra("bonus", 0));
        }
        params.put("delivery_price", delivery_priceServer);
        params.put("total_price", sumTotalServer);
        params.put(DB.USER_NAME, name);
        params.put(DB.USER_PHONE, phone);
        params.put(DB.USER_STREET, street);
        params.put(DB.USER_HOUSE, house);
        params.put(DB.USER_APARTMENT, apartment);
        params.put(DB.USER_ENTRANCE, entrance);
        params.put(DB.USER_DOMOFON, domofon);
        params.put(DB.USER_COMMENT, et_comment.getText().toString().trim());
        params.put(DB.USER_CHANGE, et_change.getText().toString().trim());
        // An empty string is sent when no token has been saved.
        params.put(DB.USER_GSM_TOKEN, getApplicationContext().getSharedPreferences("gsm_token", 0).getString("gsm_token", ""));
        params.put(DB.HISTORY_COLUMN_UUID_DEVICE, FNC.getUid(this));

        // Built before posting, while dataToAdapter and the totals are exactly what is sent.
        orderMessage = getOrderMessage();
        // show replaces any loader already open, so dialogs never stack.
        PROGRESS_DIALOG.show(this);
        LOOPJ_HTTP_CLIENT.post("cart_buy.php", params, new MySyncHTML());
    }

    /** The order as the history keeps it: one line a product, then delivery and total. */
    private String getOrderMessage() {
        StringBuilder msg = new StringBuilder(firm_name);
        for (HashMap<String, String> product : dataToAdapter) {
            // Integer.parseInt needs prod_total_price to be a whole-number string; a product
            // "Pizza" with count "2" and total "3000" adds a line "Pizza × 2 = " followed by the
            // formatted 3000 and " ₸".
            msg.append("\n").append(product.get("name")).append(" × ").append(product.get("count"))
                    .append(" = ").append(FNC.formatterNumber(Integer.parseInt(product.get("prod_total_price")))).append(" ₸");
        }
        msg.append("\n").append(getString(R.string.cart_tv_delivery_price)).append(" ")
                .append(FNC.formatterNumber(delivery_priceServer)).append(" ₸");
        msg.append("\n").append(getString(R.string.total_price)).append(" ")
                .append(FNC.formatterNumber(sumTotalServer)).append(" ₸");
        return msg.toString();
    }

    public class MySyncHTML extends AsyncHttpResponseHandler {

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            // The loader is hidden first, so both branches leave the screen usable.
            PROGRESS_DIALOG.dismiss();
            String response = FNC.getStringResponce(responseBody);
            // the server answers add:zatronuta1;<order id>
            if (response.startsWith("add:zatronuta1;")) {
                // "add:zatronuta1;123" gives the order id "123"; anything after a second ';' is
                // dropped.
                String id_order = response.split(";")[1];
                db.insertHistory(orderMessage, id_order, FNC.getUid(CART_BUY.this));
                // The cart is emptied only after the history row has been written.
                db.cleareTable("cart");
                ordered = true;
                // The form is swapped for the success layout in the same activity, which is why
                // back has to check ordered.
                setContentView(R.layout.succesfull_activity_);
                ((TextView) findViewById(R.id.tv)).setText(getString(R.string.order_successful, id_order));
            } else {
                // Any other reply keeps the form and the cart, so the user can send again.
                TOAST.TOAST(CART_BUY.this, getString(R.string.error_send));
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            PROGRESS_DIALOG.dismiss();
            TOAST.TOAST(CART_BUY.this, getString(R.string.error_send));
        }
    }

    /** After the order, back leads to the shop list, not to the emptied cart. */
    @Override
    public void onBackPressed() {
        if (ordered) {
            FNC.goToActivityClearTop(this, MAIN_FIRM_LIST.class);
        } else {
            // Before an order succeeds, back returns to the cart as usual.
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow goes through onBackPressed, so after an order it also leads to the shop
            // list.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
