/*
 * Shows one shop's menu and lets the user fill the cart from it. onCreate reads the shop map from
 * the intent, builds the header card and adds a progress footer. It then requests
 * get_firm_menu.php with the shop's real_id, and MySyncHTML flattens the reply into dataToAdapter,
 * inserting a rubric map wherever menu_rubric changes. Click handlers declared in the row layouts
 * find their product through the row's tv_position, change the cart through db and call
 * setCartPrice, which refreshes the toolbar total and redraws the rows so their counts follow.
 * dataToAdapter is shared with FIRM_MORE_ADAPTER by reference, so it is filled in place and never
 * replaced.
 */
package jalvevan.smart_balkhash.magazin;

import jalvevan.smart_balkhash.SERVER;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.squareup.picasso.Picasso;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParserException;

import jalvevan.smart_balkhash.DB;
import jalvevan.smart_balkhash.FNC;
import jalvevan.smart_balkhash.LOOPJ_HTTP_CLIENT;
import jalvevan.smart_balkhash.R;
import jalvevan.smart_balkhash.TOAST;

/**
 * A shop's menu (action com.jalvevan.FIRM_MORE, extra "map": the shop's get_firm attributes): the
 * shop's header and its products from the server, a rubric row before each menu_rubric. buttonorder
 * and the plus and minus views add to and take from the cart; the price in the toolbar is the cart
 * total and opens the cart.
 */
public class FIRM_MORE extends AppCompatActivity {

    private static final String TAG = "FIRM_MORElog";
    private DB db;
    /**
     * The shop's attributes from the "map" extra; its real_id is used both for the menu request
     * and for the cart checks.
     */
    private HashMap<String, String> firm;
    /**
     * Passed by reference to the adapter and read by getProduct, so it is filled in place and the
     * adapter always sees the same list.
     */
    private ArrayList<HashMap<String, String>> dataToAdapter = new ArrayList<>();
    private FIRM_MORE_ADAPTER adapter;
    private ListView lv;
    private TextView tv_menu_price;
    private ProgressBar prBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.firm__menu_activity_);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The extra is required: the title, the header card and the menu request all read from it.
        firm = (HashMap<String, String>) getIntent().getSerializableExtra("map");
        setTitle(firm.get("name"));

        db = new DB(this);
        // Opened once here and then used by the adapter, the click handlers and onResume for as
        // long as the screen lives.
        db.open();

        tv_menu_price = (TextView) findViewById(R.id.tv_menu_price);
        lv = (ListView) findViewById(R.id.lv_firm_main1);

        // Passing false makes the header and the footer unselectable, so taps on them reach no row
        // handler; both are added before setAdapter, so the ListView wraps the adapter with them.
        lv.addHeaderView(getHeaderView(), null, false);
        View v_footer = getLayoutInflater().inflate(R.layout.bs_prbar, null);
        lv.addFooterView(v_footer, null, false);
        prBar = (ProgressBar) v_footer.findViewById(R.id._prbar);
        // The footer spinner stands for the pending menu request and is hidden by either callback.
        prBar.setVisibility(View.VISIBLE);

        adapter = new FIRM_MORE_ADAPTER(this, dataToAdapter, db);
        lv.setAdapter(adapter);

        RequestParams params = new RequestParams();
        params.put("real_id", firm.get("real_id"));
        // The reply arrives later on MySyncHTML; until then the list holds only the header and the
        // footer.
        LOOPJ_HTTP_CLIENT.get("get_firm_menu.php", params, new MySyncHTML());
    }

    /** The shop's card above the products, filled as MAIN_FIRM_LIST_ADAPTER fills a shop row. */
    private View getHeaderView() {
        View view = getLayoutInflater().inflate(R.layout.firm_menu_header, null);

        ((TextView) view.findViewById(R.id.lv_tv)).setText(firm.get("name"));

        String shedule = firm.get("shedule");
        TextView lv_tv1 = (TextView) view.findViewById(R.id.lv_tv1);
        if (shedule != null && !shedule.isEmpty()) {
            lv_tv1.setText(getString(R.string.firm_shedule) + " " + shedule);
        }
        // FNC.isOpen receives the raw schedule, null or empty included, and the closed mark is
        // appended whether or not the schedule text was set above.
        if (!FNC.isOpen(shedule)) {
            lv_tv1.append(" · закрыто");
        }

        TextView tv_import = (TextView) view.findViewById(R.id.tv_import_);
        if (!firm.get("importantly").isEmpty()) {
            tv_import.setVisibility(View.VISIBLE);
            tv_import.setText(firm.get("importantly"));
        }

        // Any value other than the string "-1" reveals the bonus block.
        if (firm.get("min_price_bonus").compareTo("-1") != 0) {
            ((LinearLayout) view.findViewById(R.id.llBonus)).setVisibility(View.VISIBLE);
        }

        ((TextView) view.findViewById(R.id.tv_delivery_price)).setText(firm.get("delivery_price") + " ₸");
        ((TextView) view.findViewById(R.id.tv_time)).setText(firm.get("delivery_time"));
        ((TextView) view.findViewById(R.id.tv_min_price)).setText(firm.get("min_price") + " ₸");
        ((TextView) view.findViewById(R.id.fl_rating)).setText(firm.get("rating"));
        ((RatingBar) view.findViewById(R.id.fl_ratingBar)).setRating(Float.parseFloat(firm.get("rating")));
        ((TextView) view.findViewById(R.id.fl_countReviews)).setText("(" + firm.get("number_people_rated") + ")");

        Picasso.with(this)
                .load(SERVER.url("https://images.example/akzh/firm/") + firm.get("real_id") + ".jpg")
                .into((ImageView) view.findViewById(R.id.main_img));
        return view;
    }

    public class MySyncHTML extends AsyncHttpResponseHandler {

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            // Hidden before parsing, so the spinner goes away even when parsing throws.
            prBar.setVisibility(View.GONE);
            try {
                ArrayList products = FNC.FUNCTION_getMapFromNet(responseBody);
                // a rubric row before the first product of each menu_rubric
                String menu_rubric = null;
                // Example: products with rubrics Pizza, Pizza, Drinks become [rubric Pizza, p1,
                // p2, rubric Drinks, p3]; rubrics merge only when adjacent, so Pizza, Drinks,
                // Pizza yields two Pizza rows.
                for (Object o : products) {
                    HashMap<String, String> product = (HashMap<String, String>) o;
                    // menu_rubric starts as null, so the first product always opens a rubric;
                    // equals is called on the product's own value, so each product needs a
                    // menu_rubric.
                    if (!product.get("menu_rubric").equals(menu_rubric)) {
                        menu_rubric = product.get("menu_rubric");
                        HashMap<String, String> rubric = new HashMap<>();
                        rubric.put("menu_rubric", menu_rubric);
                        dataToAdapter.add(rubric);
                    }
                    dataToAdapter.add(product);
                }
                // A single refresh, made after the whole reply has been added.
                adapter.notifyDataSetChanged();
            } catch (IOException e) {
                // On a parse error the list is not refreshed and no message is shown; only a stack
                // trace is printed.
                e.printStackTrace();
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            prBar.setVisibility(View.GONE);
            // The list stays empty, and nothing in this class repeats the request.
            TOAST.TOAST(FIRM_MORE.this, getString(R.string.no_connect));
        }
    }

    /** The product of a row: its tv_position is the index into dataToAdapter. */
    private HashMap<String, String> getProduct(View row) {
        TextView tv_position = (TextView) row.findViewById(R.id.tv_position);
        // tv_position holds the adapter position, which leaves out the ListView header, so it
        // indexes dataToAdapter directly; e.g. dataToAdapter's third item carries "2" while the
        // ListView shows it at position 3.
        return dataToAdapter.get(Integer.parseInt(tv_position.getText().toString()));
    }

    public void buttonorder(View view) {
        // buttonorder sits directly in the row, so its parent is the row itself.
        addToCart(getProduct((View) view.getParent()));
    }

    /** The button's parent is ll_plus, whose parent is the row, as in CART. */
    public void click_plus(View view) {
        addToCart(getProduct((View) view.getParent().getParent()));
    }

    public void click_minus(View view) {
        HashMap<String, String> product = getProduct((View) view.getParent().getParent());
        // Works only on the product's real_id with no other-shop check; the minus is shown only
        // for products already counted in the cart.
        db.deleteToCart(product.get("real_id"));
        setCartPrice();
    }

    /**
     * A cart holding another shop's products is emptied first, once the user agrees.
     */
    private void addToCart(final HashMap<String, String> product) {
        // The check uses this shop's real_id; if the dialog is declined, the cart and the total
        // stay unchanged.
        if (db.checkCartOtherFirm(firm.get("real_id"))) {
            FNC.showDialog(this, R.string.cart_other_firm, new FNC.AlertDialogFuncPos() {
                @Override
                public void PositiveButton() {
                    // The whole cart table is cleared before the insert, so afterwards the cart
                    // holds only this shop's product.
                    db.cleareTable("cart");
                    db.insertToCart(product, firm);
                    setCartPrice();
                }
            });
        } else {
            db.insertToCart(product, firm);
            setCartPrice();
        }
    }

    /** The cart total in the toolbar; the rows show their counts again. */
    private void setCartPrice() {
        tv_menu_price.setText(FNC.formatterNumber(db.getTotalPrice()) + " ₸");
        // The redraw makes each row read its count again, switching it between buttonorder and the
        // plus block.
        adapter.notifyDataSetChanged();
    }

    public void ClickPrice(View view) {
        ClickCart();
    }

    private void ClickCart() {
        // Only the row count of the cart table decides whether the cart opens.
        Cursor c_cart = db.getFullData("cart");

        if (c_cart.getCount() > 0) {
            Intent intent = new Intent("com.jalvevan.CART");
            // The implicit action is limited to this app's package.
            intent.setPackage(getPackageName());
            startActivity(intent);
        } else TOAST.TOAST(this, getString(R.string.cart_empty));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainactivity, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_cart) {
            ClickCart();
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // after the cart, the counts and the total may have changed
        setCartPrice();
        super.onResume();
    }
}
