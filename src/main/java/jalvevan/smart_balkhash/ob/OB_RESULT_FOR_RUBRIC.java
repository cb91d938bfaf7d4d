/*
 * Shows the ads of one child rubric as a paged list. onCreate reads the rubric id and name from
 * the launching Intent and sends the first GET request with id_child_rubric. Every response goes
 * to the one shared MySyncHTML handler. The first success builds the adapter and installs a scroll
 * listener through setItemToLv; later successes append a page through addItemToLv. Near the end of
 * the list, the scroll listener raises strNumber and asks again with an added "str" parameter.
 * flag_loading tells the first response apart from later ones, and canLoadMore lets only one page
 * request be pending at a time.
 */
package jalvevan.smart_balkhash.ob;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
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

import jalvevan.smart_balkhash.LOOPJ_HTTP_CLIENT;
import jalvevan.smart_balkhash.magazin.PREPARE_XPP;
import jalvevan.smart_balkhash.R;

public class OB_RESULT_FOR_RUBRIC extends AppCompatActivity {
    private final static int LAYOUT = R.layout.ob_result_layout_for_rubric;

    private SharedPreferences sPref;

    String TAG = "TAXI_FRAGMENT_CONTACTlog";

    View view;

    private ProgressBar prBar;
    LinearLayout ob_bs_act_progressBar;
    /**
     * Backing list given to the adapter; each later page is appended to this same list.
     */
    ArrayList dataToAdapter;

    private String id_child_rubric;
    private String name_child;
    private Intent i;

    LinearLayoutManager layoutManager;
    int visibleItemCount, totalItemCount, lastVisibleItem;

    private RequestParams params;

    /**
     * Holds the map of the most recently parsed "data" element; a new map is created for every
     * element.
     */
    Map<String, String> m;

    RecyclerView recyclerView;
    OB_BS_ADAPTER mAdapter;
    Map<String,Object> mapData;
    private ArrayList<Object> dataArrayFB;
    ArrayList<Object> data;
    /**
     * Collects every parsed row across all pages, unlike data, which getMapFromNet replaces on
     * each call.
     */
    private ArrayList<Map<String, String>> data_total;


    private ArrayList nextPage;
    private boolean canLoadMore = true;
    /**
     * False until the first successful response has been handled; onSuccess uses it to choose
     * between building the list and appending to it.
     */
    private boolean flag_loading;
    /**
     * Current page number; the first request carries no "str", so the first scroll-triggered
     * request sends str=2.
     */
    int strNumber=1;

    public static OB_FRAGMENT_ALL getInstance() {
        Bundle args = new Bundle ();
        OB_FRAGMENT_ALL fragment = new OB_FRAGMENT_ALL();
        fragment.setArguments ( args );
        return fragment;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ob_result_layout_for_rubric);



        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Both extras may be null if the caller did not supply them; the id is sent as is and the
        // name becomes the title.
        i = getIntent();
        id_child_rubric = i.getStringExtra("id_child_rubric");
        name_child = i.getStringExtra("name_child");
        setTitle(name_child);




        // The same params object is reused for later pages, so the rubric id is sent with every
        // "str" request.
        params = new RequestParams();
        params.put("id_child_rubric", id_child_rubric);







        ob_bs_act_progressBar = (LinearLayout) findViewById(R.id.ob_bs_act_progressBar_result_rubric);
        mySyncHTMLclient = new MySyncHTML();
        // The results use recyclerView and prBar, which are looked up below; the loopj handler
        // posts its callbacks to the thread that created it, so they run after onCreate returns.
        LOOPJ_HTTP_CLIENT.get("APP_OB/get_ob_rubric.php", params, mySyncHTMLclient);

        recyclerView = (RecyclerView) findViewById(R.id.native_template_recycler_view);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        prBar = (ProgressBar) findViewById(R.id._prbar);
        data_total = new ArrayList<Map<String, String>>();

        // Find the FloatingActionButton
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.ob_fab);
        // Set a click listener for FAB
        if(fab != null){
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Open the screen for adding an ad

                    Intent intent = new Intent ( getBaseContext (),OB_ADD.class );
                    startActivity(intent);




                }
            });
        }

        sPref = getSharedPreferences("ad", MODE_PRIVATE);


    }//end onCreate






    MySyncHTML mySyncHTMLclient;

    /**
     * Turns one response body into a list of row maps, one map per "data" start tag, and also
     * appends each map to data_total.
     */
    private ArrayList getMapFromNet(byte[] responseBody) throws IOException, XmlPullParserException {

        ByteArrayInputStream bais = new ByteArrayInputStream(responseBody);

        data = new ArrayList<>();
        StringBuffer buffer = new StringBuffer();

        // Lines are joined without their separators, so the XML is parsed as one string.
        BufferedReader br = new BufferedReader(new InputStreamReader(bais));
        String read = br.readLine();
        while (read != null) {
            buffer.append(read);
            read = br.readLine();
        }


        Log.d(TAG, "getMapFromNet() returned: " + buffer.toString());
        String notRESULT = buffer.toString().trim();
        Log.d(TAG, "buffer_food.toString()==" + buffer.toString());

        // The comparison with "notResult" is only logged; parsing goes ahead either way.
        int _returnInt = notRESULT.compareTo("notResult");
        Log.d(TAG, "getMapFromNet() returned: " + _returnInt);



        XmlPullParser  xppNet = PREPARE_XPP.prepareXpp(buffer.toString());

        while (xppNet.getEventType() != XmlPullParser.END_DOCUMENT) {
            if (xppNet.getEventType() == XmlPullParser.START_TAG) {
                // Only elements named "data" produce rows; every other event is skipped by next().
                if (xppNet.getName().compareTo("data") == 0) {
                    m = new HashMap<>();
                    // getAttributeValue returns null for an absent attribute, so a missing field
                    // shows up as a null value under its key.
                    m.put("_id", xppNet.getAttributeValue(null, "_id"));
                    m.put("id_child_rubric", xppNet.getAttributeValue(null, "id_child_rubric"));
                    m.put("ob_add_hedear", xppNet.getAttributeValue(null, "ob_add_hedear"));
                    m.put("ob_add_description", xppNet.getAttributeValue(null, "ob_add_description"));
                    m.put("ob_add_phone", xppNet.getAttributeValue(null, "ob_add_phone"));
                    m.put("ob_add_price", xppNet.getAttributeValue(null, "ob_add_price"));
                    m.put("ob_add_mail", xppNet.getAttributeValue(null, "ob_add_mail"));
                    m.put("data", xppNet.getAttributeValue(null, "data"));
                    m.put("image", xppNet.getAttributeValue(null, "image"));
                    m.put("top", xppNet.getAttributeValue(null, "top"));
                    data.add(m);
                    data_total.add(m);
                }



            }
            xppNet.next();
        }
        return data;
    }






    /////// SET FIRST PAGE TO RECYCLERVIEW ////////

    private void setItemToLv(byte[] responseBody) {

        try {
            Log.d(TAG, "setItemToLv() returned: ");
            // If parsing throws, the exception is printed and neither the adapter nor the scroll
            // listener is installed.
            dataToAdapter = getMapFromNet(responseBody);


            mAdapter = new OB_BS_ADAPTER(this, dataToAdapter, null);
            recyclerView.setAdapter(mAdapter);

            // The listener is added once, on the first response, and from then on drives every
            // later page request.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged ( recyclerView, newState );
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled ( recyclerView, dx, dy );
                    // canLoadMore blocks further requests until the pending page arrives, and stays
                    // false for good once a page comes back empty.
                    if(canLoadMore){
                        // visibleItemCount is refreshed only when scrolling down; on other scrolls
                        // the last value, initially 0, is used.
                        if(dy > 0)
                        {
                            visibleItemCount = layoutManager.getChildCount();
                        }

                        totalItemCount = layoutManager.getItemCount ();

                        // The test below fires early: with 10 items, last visible 5 and 5 children
                        // on screen, 5 + 5 >= 10 triggers a load.
                        lastVisibleItem = layoutManager.findLastVisibleItemPosition();


                        if (lastVisibleItem + visibleItemCount >= totalItemCount && totalItemCount != 0)
                        {
                            prBar.setVisibility (View.VISIBLE);
                            Log.d(TAG, "onScroll() returned: "+strNumber);
                            strNumber++;
                            // The page number is raised before the request, so each successful
                            // trigger asks for the next page: 2, then 3, and so on.
                            params.put ("str", strNumber);
                            LOOPJ_HTTP_CLIENT.get("APP_OB/get_ob_rubric.php", params, mySyncHTMLclient);
                            canLoadMore = false;//// проверка на добавление нового списка
                        }

                    }



                }
            });


        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }

    }

    /////// ADD NEXT PAGE TO RECYCLERVIEW ////////

    private  void addItemToLv(byte[] responseBody) {

        try {


            // An empty page stops paging. On a parse error canLoadMore stays false, so no further
            // page is requested.
            nextPage =  getMapFromNet (responseBody);
            Log.d(TAG, "addItemToLv() returned: "+nextPage);

            // A non-empty page is added to the existing list and handed back to the adapter, and
            // paging is opened again.
            if (nextPage.size () > 0) {
                dataToAdapter.addAll(nextPage);
                mAdapter.setData(dataToAdapter);
                canLoadMore = true;

            }else {
                canLoadMore = false;

            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
    }

    public class MySyncHTML extends AsyncHttpResponseHandler
    {
        /**
         * On the first success, the full-screen progress layout is hidden once the first page is
         * shown. The small bottom progress bar is hidden after every success.
         */
        @Override
        public void onSuccess(int statusCode, Header[] headers, final byte[] responseBody) {


                // flag_loading is set only after setItemToLv, so a first response that fails to
                // parse still flips it, and any later response would be appended.
                if (!flag_loading) {
                    Log.d(TAG, " setItemToLv(responseBody);");
                    setItemToLv(responseBody);
                    flag_loading = true;
                    ob_bs_act_progressBar.setVisibility(View.GONE);
                }else {
                    Log.d(TAG, "addItemToLv(responseBody);");
                    addItemToLv (responseBody);
                }
                prBar.setVisibility(View.GONE);


            ///// AD BILLING
            sPref.getBoolean("ad_billiing",false);


        }



        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

            // Any failure, including a failed later page, hides the whole list and shows the
            // no-connection layout; canLoadMore stays false, so no further page is requested.
            recyclerView.setVisibility(View.GONE);
            ob_bs_act_progressBar.setVisibility(View.GONE);
            LinearLayout ob_bs_noconnect = ((LinearLayout) findViewById(R.id.ob_bs_noconnect_result_rubric));
            ob_bs_noconnect.setVisibility(View.VISIBLE);



        }
    }


    //////////////////// MENU///////////////////////

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        int id = item.getItemId();


        // The up arrow enabled in onCreate is handled like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }///____end MENU____





}//end class
