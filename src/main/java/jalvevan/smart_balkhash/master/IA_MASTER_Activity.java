/*
 * Shows a paged list of job entries fetched from the APP_MASTER/get_job.php endpoint, filtered by
 * the master value from the starting intent when one is given. onCreate requests the first page,
 * and the shared MySyncHTML handler parses each XML response into attribute maps. The first
 * response builds the adapter and later responses append to it. Scrolling near the end requests
 * the next page by raising strNumber, and canLoadMore keeps at most one page request pending. A
 * failed request, or a body with neither expected marker, shows the no-connection panel, whose
 * retry restarts the screen.
 */
package jalvevan.smart_balkhash.master;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpClient;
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

import jalvevan.smart_balkhash.CNST;
import jalvevan.smart_balkhash.LOOPJ_HTTP_CLIENT;
import jalvevan.smart_balkhash.magazin.PREPARE_XPP;
import jalvevan.smart_balkhash.R;

public class IA_MASTER_Activity extends AppCompatActivity {
    String TAG = "IA_MASTER_Activitylog";

    RecyclerView recyclerView;
    AsyncHttpClient client;
    LinearLayout ob_bs_act_progressBar;
    private String master;
    private SharedPreferences sPref;
    private String mail_login;
    /**
     * False until the first successful response has built the adapter; after that, every response
     * is handled as an additional page.
     */
    private boolean flag_loading;
    private Intent intent;
    private ArrayList<Object> dataArrayFB;
    private ArrayList nextPage;
    private RequestParams params;
    private ProgressBar prBar;
    /**
     * Collects every row parsed from all pages, unlike data, which holds only the latest
     * response's rows.
     */
    private ArrayList<Map<String, String>> data_total;

    IA_MASTER_ADAPTER mAdapter;
    private boolean canLoadMore = true;
    /**
     * strNumber is the page counter: page 1 is requested without a str parameter, and later
     * requests send 2, 3 and so on.
     */
    int visibleItemCount, totalItemCount, lastVisibleItem,strNumber = 1;
    LinearLayoutManager layoutManager;
    MySyncHTML mySyncHTMLclient;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null when the screen is opened without a master filter; then the request carries
        // no master parameter and the generic title is used.
        master = getIntent().getStringExtra(CNST.MASTER);
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (master!=null){
            setTitle(master);
        }else {
            setTitle(R.string.ia_master_title);
        }
        setContentView(R.layout.ia_master_activity);
        ob_bs_act_progressBar = (LinearLayout)findViewById(R.id.ob_bs_act_progressBar);
        mySyncHTMLclient = new MySyncHTML();
        params = new RequestParams();
        if (master!=null){
            params.put("master", master);
        }

        // The first page is requested before the list is set up, because the handler's callbacks
        // reach the UI thread through its looper and so run only after onCreate has assigned
        // recyclerView and prBar.
        LOOPJ_HTTP_CLIENT.get("APP_MASTER/get_job.php",params , mySyncHTMLclient);

        recyclerView =  findViewById(R.id.native_template_recycler_view);
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        prBar = findViewById(R.id._prbar);

        data_total =new ArrayList<>();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Retry for the no-connection panel: restarts this screen with its master filter.
     */
    public void ob_no_connect(View view) {
        // The new instance repeats the first-page request, and finishing the old one keeps a
        // single copy of this screen on the back stack.
        startActivity(new Intent(this, IA_MASTER_Activity.class).putExtra(CNST.MASTER, master));
        finish();
    }

    public void fltr(View view) {
        Intent intent = new Intent(this, MASTER_Activity.class);
        intent.putExtra("fltr",true);
        // This screen is not finished, so the current list remains underneath the filter screen.
        startActivity(intent);
    }

    /**
     * Reads the whole body into one string, then walks it with a pull parser and turns each data
     * start tag into a map of its attributes; attributes missing from the tag map to null. Each
     * call starts a fresh data list, so the result holds only this response's rows, while the same
     * maps are also appended to data_total.
     */
    private ArrayList getMapFromNet(byte[] responseBody) throws IOException, XmlPullParserException {
        ByteArrayInputStream inputStream = new ByteArrayInputStream(responseBody);
        data = new ArrayList<>();
        StringBuffer buffer_food = new StringBuffer();
        String string;
        BufferedReader bufferedReader = new BufferedReader(
                new InputStreamReader(inputStream));
        // readLine drops the line breaks, so multi-line XML is joined into one line before
        // parsing.
        while ((string=bufferedReader.readLine()) !=null){
            buffer_food.append(string);
        }
        Log.d(TAG, "getMapFromNet() returned: " + buffer_food.toString());
        String trim = buffer_food.toString().trim();
        Log.d(TAG, "buffer_food.toString()==" + buffer_food.toString());
        // A body containing neither marker is treated as a lost connection and the panel is shown,
        // but parsing still continues below.
        if (!buffer_food.toString().contains("phone") && !buffer_food.toString().contains("notResult"))
        {
            findViewById(R.id.ob_bs_noconnect).setVisibility(View.VISIBLE);

            Log.d(TAG, "getMapFromNet() returned:phone 45");

        }
        Log.d(TAG, "getMapFromNet() returned: " + trim.compareTo("notResult"));
        if (trim.compareTo("notResult")==0){

        }
        XmlPullParser xpp = PREPARE_XPP.prepareXpp(buffer_food.toString());
        // Only START_TAG events named data produce rows; text, other tags and all remaining events
        // are passed over by next until END_DOCUMENT.
        while(xpp.getEventType() != XmlPullParser.END_DOCUMENT) {
            if (xpp.getEventType() == XmlPullParser.START_TAG) {
                if ((xpp.getName().compareTo("data"))==0) {
                    m = new HashMap<String, String>();
                    m.put("_id", xpp.getAttributeValue(null, "_id"));
                    m.put(CNST.HEADER, xpp.getAttributeValue(null, CNST.HEADER));
                    m.put(CNST.PHONE, xpp.getAttributeValue(null, CNST.PHONE));
                    m.put(CNST.WTSP, xpp.getAttributeValue(null, CNST.WTSP));
                    m.put(CNST.PRICE, xpp.getAttributeValue(null, CNST.PRICE));
                    m.put("data", xpp.getAttributeValue(null, "data"));
                    m.put(CNST.MASTER, xpp.getAttributeValue(null, CNST.MASTER));
                    Log.d(TAG, "getMapFromNet() returned:pr "+m.get(CNST.PRICE));
                    data.add(m);
                    data_total.add(m);
                }
            }
            xpp.next();
        }
        return data;

    }
    /**
     * One handler serves every request from this screen, so it uses flag_loading to tell the first
     * response apart from later pages.
     */
    public class MySyncHTML extends AsyncHttpResponseHandler {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            if (!flag_loading){
                Log.d(TAG, " setItemToLv(responseBody);");
                setItemToLv(responseBody);
                flag_loading =true;
                ob_bs_act_progressBar.setVisibility(View.GONE);
            }else {
                Log.d(TAG, "addItemToLv(responseBody);");
                addItemToLv(responseBody);}
            // The bottom progress bar is hidden after every successful response, the first one
            // included.
            prBar.setVisibility(View.GONE);
        }
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // Any failed request, for the first page or a later one, hides the whole list in
            // favour of the no-connection panel; after a failed page request, canLoadMore stays
            // false, so no further pages are requested.
            recyclerView.setVisibility(View.GONE);
            ob_bs_act_progressBar.setVisibility(View.GONE);
            findViewById(R.id.ob_bs_noconnect).setVisibility(View.VISIBLE);

            Log.d(TAG, "onFailure() called with: statusCode = [" + statusCode + "], headers = [" + headers + "], responseBody = [" + responseBody + "], error = [" + error + "]");
        }
    }
    /**
     * dataToAdapter is the list the adapter shows; addItemToLv appends to it in place and hands
     * the same list to setData.
     */
    ArrayList dataToAdapter;
    ArrayList<Object> data;
    Map<String, String> m;
    Map<String, Object> mapData;

    /**
     * Runs only for the first response. It builds the adapter and attaches the scroll listener
     * that drives paging. A parse exception is only printed, which leaves the list with no adapter
     * and no listener.
     */
    private void setItemToLv(byte[] responseBody) {
        try {
            Log.d(TAG, "setItemToLv() returned: ");
            dataToAdapter = getMapFromNet(responseBody);
            mAdapter = new IA_MASTER_ADAPTER(this.getBaseContext(),dataToAdapter);
            recyclerView.setAdapter(mAdapter);


            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // canLoadMore blocks new page requests until the previous page arrives; an empty
                    // page leaves it false, so paging stops for good.
                    if (canLoadMore) {
                        if (dy > 0){
                            // visibleItemCount is refreshed only while scrolling down and
                            // otherwise keeps its last value, starting from 0.
                            visibleItemCount = layoutManager.getChildCount();
                        }
                        totalItemCount = layoutManager.getItemCount();
                        lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                        // Fires when the last visible position plus the visible count reaches the
                        // total. Example: with 20 items, 6 visible and the last visible position
                        // at 14, 14 + 6 = 20 >= 20, so the next page is requested a few rows
                        // before the real end.
                        if (lastVisibleItem + visibleItemCount >= totalItemCount) {
                            // An empty list never requests further pages.
                            if (totalItemCount != 0){
                                prBar.setVisibility(View.VISIBLE);
                                Log.d(TAG, "onScroll() returned: " + strNumber);
                                ++strNumber;
                                // params is the same object used for the first request, so each
                                // later request carries the master filter along with the updated
                                // page number.
                                params.put("str",strNumber);
                                if (master!=null){
                                    params.put("master", master);
                                }
                                LOOPJ_HTTP_CLIENT.get("APP_MASTER/get_job.php", params, mySyncHTMLclient);
                                canLoadMore =false;

                            }

                        }
                    }
                }
            });
        }catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
    }

    private void addItemToLv(byte[] responseBody) {
        try {
            nextPage = getMapFromNet(responseBody);
            Log.d(TAG, "addItemToLv() returned: " + nextPage);
            // Rows are appended to the list object the adapter already holds, and setData receives
            // that same list again.
            if( nextPage.size() > 0){
                dataToAdapter.addAll(nextPage);
                mAdapter.setData(dataToAdapter);
                canLoadMore = true;
            }else {
                canLoadMore = false;
            }
        }catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
    }

    /**
     * The clicked view's tag must hold a String URI, and a tag of another type throws
     * ClassCastException; ACTION_VIEW lets the system choose an app from the URI's scheme.
     */
    public void callk(View view) {
        Log.d(TAG, "callk() returned: " + view.getTag());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse( ((String) view.getTag())));
        startActivity(intent);
    }
}
