/*
 * Shows a paged list of shops for the city saved in preferences. The first reply from get_firm.php
 * builds the adapter and the list listeners. Each later reply adds rows once the list is scrolled
 * to its end. One MySyncHTML handler takes every reply, and flag_loading decides whether a reply
 * builds the list or extends it; canLoadMore, strNumber and the shared params drive the next page
 * request. getMapFromNet turns each XML reply into attribute maps and adds them to both the
 * adapter's list and data_total, which item clicks look up by position.
 */
package jalvevan.smart_balkhash.magazin;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import jalvevan.smart_balkhash.DB;
import jalvevan.smart_balkhash.FNC;
import jalvevan.smart_balkhash.LOOPJ_HTTP_CLIENT;
import jalvevan.smart_balkhash.R;
import jalvevan.smart_balkhash.TOAST;
import jalvevan.smart_balkhash.main.MAIN_ERROR_POST;

public class MAIN_FIRM_LIST extends AppCompatActivity  {

    private static String TAG = "FIRM_LISTlog";
    /**
     * Built by setItemToLv from the first reply; every later page is appended to this same
     * adapter.
     */
    MAIN_FIRM_LIST_ADAPTER firmListAdapter;
    /**
     * One handler serves the first GET and every later POST, so replies are told apart only by
     * flag_loading.
     */
    MySyncHTML mySyncHTMLclient;
    /**
     * Rows of the most recent reply only; getMapFromNet replaces this list on each call and
     * returns it.
     */
    ArrayList<Map<String,String>> data;
    /**
     * A new map is created for each data tag, so rows already added to the lists are never
     * overwritten.
     */
    Map<String,String> m;

    LinearLayout ob_bs_act_progressBar;

    ListView lv;
    /**
     * False until the first reply has been handled; after that every reply is treated as an extra
     * page.
     */
    private boolean flag_loading;


    private TextView tv_menu_price;

    private SharedPreferences sPref;
    private DB db;
    private String htmlOrder;
    private View dialogView;
    private String[] id_name_array;
    private RatingBar ratingBar;
    private AlertDialog alertDialog;
    private String id_order_hist;
    /**
     * City from the fe_main preferences, sent with every page request; empty when none has been
     * saved.
     */
    private String sPrefCity;
    /**
     * Kept in a field so the dialog callback can open the shop that was tapped once the user
     * confirms.
     */
    private int positionFinal;
    /**
     * Last value of the version attribute seen in any reply.
     */
    private String versionServer;
    private boolean blEmpty;
    /**
     * One parameter set is reused for every request; put replaces the city and limitFromGet values
     * rather than adding second copies.
     */
    private RequestParams params;
    /**
     * Progress bar inside the list footer, shown while a page is loading.
     */
    private ProgressBar prBar;
    /**
     * Every row received so far, in list order. Item clicks look shops up here by position, so it
     * must grow in step with the adapter.
     */
    private ArrayList<Map<String,String>> data_total;



    /**
     * data_total is created last, but it is only used from replies. The handler posts those back
     * to the main thread after onCreate has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.firm__list_layout);

        Log.d(TAG, "logAdMob onCreate() returned:" + "blEmpty ");
        params = new RequestParams();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar1);
        setSupportActionBar(toolbar);
        setTitle("Магазины");




        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Log.d(TAG, "onCreate() returned: true");




        // The token is kept in its own preferences file under gsm_token; an empty value means it
        // has not been fetched yet.
        sPref = getApplicationContext().getSharedPreferences("gsm_token", 0);
        SharedPreferences sPref_city = getSharedPreferences("fe_main", MODE_PRIVATE);
        sPrefCity = sPref_city.getString("city", "");

        Log.d(TAG, "onCreate() returned: " + sPrefCity);

        final String gsm_token = sPref.getString("gsm_token", "");

        //обновление общей суммы товаров. когда вернулись с корзины
        tv_menu_price = (TextView) findViewById(R.id.tv_menu_price);

        //получим токен уведомления
        if (gsm_token.isEmpty()) {
            // The fetch is asynchronous, so the rest of onCreate does not wait; the token is
            // stored only when the task completes.
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new OnCompleteListener<String>() {
                        @Override
                        public void onComplete(Task<String> task) {
                            // A failed task leaves the stored token unchanged, so the fetch
                            // is repeated on the next create.
                            if (!task.isSuccessful()) {
                                return;
                            }

                            String token = task.getResult();
                            SharedPreferences.Editor ed = sPref.edit();
                            ed.putString("gsm_token", token);
                            ed.commit();

                        }
                    });
        }


        // Opened here and closed in onDestroy; onResume and ClickCart use it in between.
        db = new DB(this);
        db.open();

        ob_bs_act_progressBar = (LinearLayout) findViewById(R.id.act_progressBar);


        mySyncHTMLclient = new MySyncHTML();
        // The first page is requested with the city and no offset (the server starts at page 1);
        // later pages use POST with both.
        params.put("city",sPrefCity);
        // This reply reaches MySyncHTML while flag_loading is still false, so it builds the list.
        LOOPJ_HTTP_CLIENT.get("get_firm.php", params, mySyncHTMLclient);

        lv = (ListView) findViewById(R.id.lv_firm_main);


        //сдвигаем простыню (отступ) от нижнего края
        LayoutInflater layoutInflaterAndroid = LayoutInflater.from(this);
        //создаем элемент
        View v_footer = layoutInflaterAndroid.inflate(R.layout.bs_prbar, null);
        // The footer holds the progress bar shown while the next page loads, and it also counts as
        // a row in totalItemCount. It is not selectable, so a tap on it opens no shop.
        lv.addFooterView(v_footer, null, false);

        prBar = (ProgressBar) findViewById(R.id._prbar);
        // Stays visible until the first reply arrives; onSuccess hides it after each reply.
        prBar.setVisibility(View.VISIBLE);


        data_total = new ArrayList<>();

    }

    /**
     * Handler for the no-connection view. It starts a fresh copy of this activity, which repeats
     * the first request, and finishes the current one.
     */
    public void no_connect(View view) {
        startActivity(new Intent(this,MAIN_FIRM_LIST.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "logAdMob onDestroy ");
        db.close();
    }

    public void ClickPrice(View view) {
        //переход в корзину
        ClickCart();
    }

    public void onAddShopClick(View view){
        Intent intent = new Intent(this,MAIN_ERROR_POST.class);
        intent.putExtra("market","market");
        startActivity(intent);

    }





    /*
    ***********************************************************************************************
    *********** начало процесса обработки ответа от сервера ***************************************
    ************************************************************************************************
    */

    public class MySyncHTML extends AsyncHttpResponseHandler {

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

            // The first reply builds the adapter and the listeners. flag_loading is set afterwards
            // so that every later reply is appended.
            if (!flag_loading) {
                Log.d(TAG, " setItemToLv(responseBody);");
                setItemToLv(responseBody);
                flag_loading = true;

                ob_bs_act_progressBar.setVisibility(View.GONE);

            } else {
                Log.d(TAG, "addItemToLv(responseBody);");
                addItemToLv(responseBody);

            }
            // Hidden after both first and later pages, ending the spinner that onScroll started.
            prBar.setVisibility(View.GONE);
        }



        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

            // Any failed request, first page or later, hides the whole list and shows the
            // no-connection view.
            lv.setVisibility(View.GONE);
            ob_bs_act_progressBar.setVisibility(View.GONE);

            LinearLayout ll = (LinearLayout)findViewById(R.id.ob_bs_noconnect);
            ll.setVisibility(View.VISIBLE);
        }


    }

    /**
     * canLoadMore stops a second page request while one is in flight; it is true again only after a
     * non-empty page arrives.
     */
    private boolean canLoadMore = true;
    /**
     * True only until the first scroll request. An empty first reply can then show the
     * no-shops-for-city view, but an empty later page cannot.
     */
    private boolean FLAG_NO_RES_CITY = true;

    /**
     * If parsing throws, the exception is only printed: no adapter or listeners are set and the
     * list stays empty.
     */
    private void setItemToLv(byte[] responseBody) {

        try {
            Log.d(TAG, "setItemToLv() returned: ");
            // The adapter receives this same list object, so later addAll calls also grow
            // dataToAdapter.
            dataToAdapter = getMapFromNet(responseBody);

            firmListAdapter = new MAIN_FIRM_LIST_ADAPTER(this, dataToAdapter);
            lv.setAdapter(firmListAdapter);

            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {



                        positionFinal = i;

                        // Rows are read from data_total rather than the adapter. Both receive each
                        // reply's rows in the same order, so position i names the same shop in
                        // each.
                        HashMap fmp = (HashMap) data_total.get(i);

                        // A shop whose shedule FNC.isOpen rejects opens only after the user
                        // confirms the timeClose dialog; an open shop opens at once.
                        if (!FNC.isOpen((String) fmp.get("shedule"))) {

                            FNC.showDialog(MAIN_FIRM_LIST.this, R.string.timeClose, new FNC.AlertDialogFuncPos() {
                                @Override
                                public void PositiveButton() {
                                    // setPackage limits the implicit action to this app's
                                    // components; the whole row map goes along as the map extra.
                                    Intent intent = new Intent("com.jalvevan.FIRM_MORE");
                                    intent.setPackage(getPackageName());
                                    intent.putExtra("map", (HashMap) data_total.get(positionFinal));
                                    startActivity(intent);
                                }
                            });


                        } else {
                            Intent intent = new Intent("com.jalvevan.FIRM_MORE");
                            intent.setPackage(getPackageName());
                            intent.putExtra("map", (HashMap) data_total.get(i));
                            startActivity(intent);
                        }



                }
            });
            lv.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView absListView, int i) {
                    Log.d(TAG, "onScrollStateChanged() called with: view = [" + absListView + "], scrollState = [" + i + "]");
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    Log.d(TAG, "onScroll() called with: view = [" + view + "], firstVisibleItem = [" + firstVisibleItem + "], visibleItemCount = [" + visibleItemCount + "], totalItemCount = [" + totalItemCount + "]");

                    // Fires when the last row, counting the footer, is visible. Example: 10 shops
                    // plus the footer give totalItemCount 11, and with firstVisibleItem 5 and 6
                    // visible rows, 5+6 = 11, so a page is requested. When all rows fit on screen
                    // the sum already matches, so the next page is requested with no scrolling.
                    if (((firstVisibleItem+visibleItemCount) == totalItemCount) && totalItemCount!=0 && canLoadMore)
                    {


                        // From the first scroll request on, an empty reply means the list has
                        // ended, not that the city has no shops.
                        FLAG_NO_RES_CITY = false;

                        prBar.setVisibility(View.VISIBLE);


                        Log.d(TAG, "onScroll() returned: " + strNumber);
                        // strNumber starts at 1, so the first scroll request sends limitFromGet 2,
                        // the next sends 3, and so on.
                        strNumber++;
                        params.put("limitFromGet",strNumber);
                        params.put("city",sPrefCity);
                        LOOPJ_HTTP_CLIENT.post("get_firm.php", params, mySyncHTMLclient);
                        // Cleared after sending, so the repeated onScroll calls while the reply is
                        // pending do not request the same page again.
                        canLoadMore = false;
                    }
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }

        registerForContextMenu(lv);
    }

    /**
     * An empty page leaves canLoadMore false for the rest of this activity, so paging stops. A
     * parse error also leaves it false, because onScroll cleared it before the request.
     */
    private void addItemToLv(byte[] responseBody) {
        try {
            ArrayList mapFromNet = getMapFromNet(responseBody);
            Log.d(TAG, "addItemToLv() returned: " + mapFromNet);

            if (mapFromNet.size()>0) {
                firmListAdapter.addAll(mapFromNet);
                firmListAdapter.notifyDataSetChanged();
                canLoadMore = true;

            } else canLoadMore = false;

        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
    }

    /**
     * The first page's list, which the adapter holds and extends.
     */
    ArrayList dataToAdapter;

    /**
     * Reads the whole body into one string and shows an empty-result or error view where that
     * applies. It then walks the XML and returns one attribute map per data tag.
     */
    private ArrayList getMapFromNet(byte[] responseBody) throws IOException, XmlPullParserException {

        ByteArrayInputStream is = new ByteArrayInputStream(responseBody);


        data = new ArrayList<>();


        StringBuffer sbResult = new StringBuffer();
        String line;

        // заполняем поток для распарсивания
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        // Line breaks are dropped as the lines are joined; the text is only logged, checked and
        // parsed.
        while ((line = reader.readLine()) != null) {

            sbResult.append(line);
        }
        Log.d(TAG, "getMapFromNet() returned: " + sbResult.toString());

        String body = sbResult.toString().trim();
        // A blank reply while FLAG_NO_RES_CITY is still true means the first page for this city
        // has no shops.
        if (body.isEmpty() && FLAG_NO_RES_CITY){
            LinearLayout viewById = (LinearLayout) findViewById(R.id.not_res_city);
            viewById.setVisibility(View.VISIBLE);
        }
        // A non-blank reply without the text real_id is treated as an error page and shows the
        // no-connection view; parsing still continues.
        if (!body.contains("real_id") && !body.isEmpty()){
            LinearLayout viewById = (LinearLayout) findViewById(R.id.ob_bs_noconnect);
            viewById.setVisibility(View.VISIBLE);
        }

        // The untrimmed text is parsed; the trimmed body is used only for the checks above.
        XmlPullParser xpp = PREPARE_XPP.prepareXpp(sbResult.toString());



        while (xpp.getEventType() != XmlPullParser.END_DOCUMENT) {

            switch (xpp.getEventType()) {
                case XmlPullParser.START_TAG:
                    // Every attribute of a data tag becomes a map entry under its own name; the
                    // adapter and the click handler read keys such as shedule and real_id from
                    // these maps.
                    if (xpp.getName().compareTo("data") == 0) {

                        m = new HashMap<>();
                        for (int i = 0; i < xpp.getAttributeCount(); i++) {
                            m.put(xpp.getAttributeName(i), xpp.getAttributeValue(null, xpp.getAttributeName(i)));
                        }
                        data.add(m);
                        // Also appended to data_total, so that list keeps every page's rows while
                        // data holds only this reply's.
                        data_total.add(m);

                    }


                    if (xpp.getName().compareTo("version") == 0) {
                        Log.d(TAG, "getMapFromNet() returned: " + xpp.getAttributeValue(null, "version"));

                        versionServer = xpp.getAttributeValue(null, "version");
                    }
                    break;
            }
            // Advances to the next event until END_DOCUMENT. Malformed XML throws
            // XmlPullParserException to the caller, whose catch only prints it.
            xpp.next();
        }
        return data;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainactivity, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The app's R ids are not constants in this build, so action_cart is no switch case.
        if (item.getItemId() == R.id.action_cart) {
                ClickCart();
                return true;
        }
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up acts like Back and returns to the screen that started this one.
                onBackPressed();
                return true;
            default:
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the cart screen only when the cart table has at least one row; otherwise it shows the
     * cart-empty toast.
     */
    private void ClickCart() {
        Cursor c_cart = db.getFullData("cart");
        int count = c_cart.getCount();
        // The cursor is closed right after counting, so it is not left open on either branch.
        c_cart.close();

        if (count>0) {
            Intent intent = new Intent("com.jalvevan.CART");
            intent.setPackage(getPackageName());
            startActivity(intent);
        } else TOAST.TOAST(this,getString(R.string.cart_empty));
    }

    @Override
    protected void onResume() {
        // Also runs after onCreate, so the total appears on first display as well as on every
        // return.
        int total_price = db.getTotalPrice();
        tv_menu_price.setText(FNC.formatterNumber(total_price));
        super.onResume();
    }

    /**
     * Page number of the last page requested; onScroll increments it before each request.
     */
    int strNumber = 1;



}
