/*
 * Runs the home screen: a navigation drawer, an ad slider built from the local "ad_slider" table,
 * two horizontal lists filled from a server response, two informer images and an update prompt.
 * onCreate opens DB first, then builds the slider, deletes expired discount rows, fires the HTTP
 * sync whose handler calls setData, and starts ParseTask, whose successful finish rebuilds the
 * slider. The four ad arrays are parallel, indexed by slide position, and are read by the pager
 * adapter, the dot row and the auto-advance handler. A Timer posts a message every five seconds to
 * MyHandler on the main thread, which moves the pager; onDestroy cancels that Timer and closes DB.
 */
package jalvevan.smart_balkhash;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.xmlpull.v1.XmlPullParserException;

import jalvevan.smart_balkhash.adapter.NewsRecycleAdapter;
import jalvevan.smart_balkhash.adapter.ObRecycleAdapter;
import jalvevan.smart_balkhash.discounts.DISCOUNT_MORE;
import jalvevan.smart_balkhash.firm.FIRM_ACTIVITY;
import jalvevan.smart_balkhash.firm.RUBRIC_ACTIVITY;
import jalvevan.smart_balkhash.main.MAIN_ERROR_POST;
import jalvevan.smart_balkhash.map.MAP_ACTIVITY;
import jalvevan.smart_balkhash.zapis.ZAPIS;

/**
 * Acts as its own drawer listener: onCreate registers this activity with the NavigationView, so
 * onNavigationItemSelected receives every menu tap.
 */
public class TWO_MAIN_ACTIVITY extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    private static final String TAG = "TWO_MAIN_ACTIVITY";
    private AppOpenAd appOpenAd;
    /**
     * Opened in onCreate before anything reads it and closed in onDestroy; set_Ad_slider and the
     * discount purge both query it, so it must be open whenever they run.
     */
    private DB db;
    /**
     * Filled by set_Ad_slider with one entry per ad row in cursor order; the same index in all
     * four arrays describes one slide, and getCount and addBottomDots use the length of this
     * array.
     */
    String[] array_ad_pathimage;
    String[] array_ad_modelink;
    String[] array_ad_link;
    String[] array_real_id;

    /**
     * Recreated on every set_Ad_slider call; MyHandler reads its count to know when to wrap back
     * to the first slide.
     */
    private MyViewPagerAdapter myViewPagerAdapter;
    private ViewPager viewPager;
    private LinearLayout dotsLayout;
    /**
     * Refreshed from preferences on each onResume; an absent key yields the empty string.
     */
    private String last_id_order;
    private SharedPreferences sprf;
    private SharedPreferences sPrefPROFILE;
    private LinearLayout lltaxiappName;
    private boolean isAdShown = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Log.d(TAG, "onCreate() returned:44 " );
        super.onCreate(savedInstanceState);
        setContentView(R.layout.two__main__activity);
        Toolbar toolbar = findViewById(R.id.two_ma_toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        scr =  findViewById(R.id.scr);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        //DISCOUNT

        db = new DB(this);
        // Must precede set_Ad_slider and the discount queries below, since both read through this
        // DB instance.
        db.open();
        // Builds the slider from whatever ad rows are stored now; ParseTask may rebuild it later
        // once the background update succeeds.
        set_Ad_slider();

        //При заходе удаляем просроченные скидки...
        long millis = System.currentTimeMillis();
        Cursor cursorDiscountCart = db.getAllMyDiscount("0");
        // dumpCursorToString restores the cursor's position after dumping, so the loop below still
        // starts before the first row.
        Log.d(TAG, "CURSOR1: -" + DatabaseUtils.dumpCursorToString(cursorDiscountCart) + millis);
        while(cursorDiscountCart.moveToNext()){
            // validity_period is compared with the current time in milliseconds: a row whose
            // period ended 1000 ms ago gives -1000 and is deleted by its _id, while a row ending
            // exactly now gives 0 and is kept.
            if((cursorDiscountCart.getLong(cursorDiscountCart.getColumnIndex("validity_period"))-millis)<0){
                Log.d(TAG, "onCreate() returned: cursorDiscountCart.getLong(cursorDiscountCart.getColumnIndex(DB.MY_DISCOUNT_COLUMN_VALIDITY_PERIOD))-millis)<0");
                long responseDelete = db.deleteDiscountCart(cursorDiscountCart.getString(cursorDiscountCart.getColumnIndex("_id")));
                Log.d(TAG, "onCreate() returned:" + "responseDelete" + responseDelete);
            }
        }
        cursorDiscountCart.close();

        //SYNC
        LOOPJ_HTTP_CLIENT.get("APP_ALL/get_2.php", null, new MySyncHTML());

        //VERSION & UPDATE
        int versionnow = db.getVersion();
        Cursor cursorVersionUpdate = db.getVersionUpdate();
        // Only the first row of the update table is read; the table is expected to hold at least
        // one row.
        cursorVersionUpdate.moveToFirst();
        int versiondb = cursorVersionUpdate.getInt(cursorVersionUpdate.getColumnIndex("playmarketversion"));
        cursorVersionUpdate.close();

        // The prompt appears only when the stored store version is strictly greater: 12 against 13
        // prompts, 13 against 13 does not.
        if (versionnow < versiondb) {
            // Declared final so the Snackbar callback can reach it; once the Snackbar is
            // dismissed, by timeout, swipe or action, the callback makes this layout visible so
            // the update offer stays on screen.
            final LinearLayout v = (LinearLayout) findViewById(R.id.avialable_update);
            Snackbar snackbarUpd = Snackbar.make(v, "Доступна новая версия!", Snackbar.LENGTH_LONG).
                    setAction("ОБНОВИТЬ", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String packageName = getPackageName();
                            // The market: scheme needs an app that handles it; when none does,
                            // ActivityNotFoundException falls back to the web store page for the
                            // same package.
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                            } catch (android.content.ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                            }
                        }
                    });
            snackbarUpd.setCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar snackbar, int event) {
                    super.onDismissed(snackbar, event);
                    v.setVisibility(View.VISIBLE);
                }
            });
            snackbarUpd.show();
        }
        // Informer images are loaded here and again in every onResume, which follows onCreate.
        setRateWhether(this);
        // Runs on the shared thread pool rather than AsyncTask's serial default, so it does not
        // wait behind other AsyncTasks in the process; its result decides in onPostExecute whether
        // the slider is rebuilt.
        pt = new ParseTask();
        pt.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        navigationView.setNavigationItemSelectedListener(this);

        lltaxiappName = findViewById(R.id.lltaxiappName);
        sprf = getSharedPreferences("kz.akzh_taxi_user", Context.MODE_PRIVATE);
        sPrefPROFILE = getSharedPreferences("profile", Context.MODE_PRIVATE);
        Log.d(TAG, "logAdMob TWO_MAIN_ACTIVITY ONCREATE");
    }
    ScrollView scr;
    ParseTask pt;

    @Override
    protected void onResume() {
        // Only a finished task is replaced, because an AsyncTask instance runs once; a pending or
        // running task is left alone so this path never starts a second overlapping update. If the
        // task from onCreate has already finished by the first onResume, a new update starts at
        // once.
        if(!pt.getStatus().equals(AsyncTask.Status.RUNNING)) {
            if (pt.getStatus().equals(AsyncTask.Status.FINISHED)) {
                pt = new ParseTask();
                Log.d(TAG, "onResume() returned: 70");
                pt.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }


        setRateWhether(this);
        last_id_order = sprf.getString("last_id_order", "");
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Both images use NO_CACHE for network and memory, so each call refetches them and shows the
     * loading placeholder meanwhile instead of an older picture; the parameter only supplies the
     * Picasso context.
     */
    private void setRateWhether(TWO_MAIN_ACTIVITY two_main_activity) {
        ImageView imgrate = findViewById(R.id.two_m_imgrate);
        Picasso.with(two_main_activity)
                .load(SERVER.url("https://kazfin.info/informer/default.png"))
                .placeholder(R.drawable.loading)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .into(imgrate);

        ImageView imgWhether = findViewById(R.id.two_m_imgWhether);
        Picasso.with(two_main_activity)
                .load(SERVER.url("https://info.weather.yandex.net/10293/1_white.ru.png?domain=kz"))
                .placeholder(R.drawable.loading)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .into(imgWhether);
    }


    /**
     * Reads every ad row into the four parallel arrays, then rebuilds pager, dots and auto-advance
     * timer. Called from onCreate and after a successful ParseTask, so each call replaces the
     * adapter with one sized to the current row count; with zero rows the arrays are empty and the
     * slider container is hidden.
     */
    public void set_Ad_slider() {
        Cursor cursor_ad = db.getFullData("ad_slider");
        // Sized from getCount before iterating, so the loop index always fits: 3 rows give length
        // 3 and i runs 0 to 2.
        array_ad_pathimage = new String[cursor_ad.getCount()];
        array_ad_modelink = new String[cursor_ad.getCount()];
        array_ad_link = new String[cursor_ad.getCount()];
        array_real_id = new String[cursor_ad.getCount()];
        int i = 0;
        while (cursor_ad.moveToNext()) {
            array_ad_pathimage[i] = cursor_ad.getString(cursor_ad.getColumnIndex("ad_slider_pathimage"));
            array_ad_modelink[i] = cursor_ad.getString(cursor_ad.getColumnIndex("mode_link"));
            array_ad_link[i] = cursor_ad.getString(cursor_ad.getColumnIndex("link"));
            array_real_id[i] = cursor_ad.getString(cursor_ad.getColumnIndex("real_id"));
            i++;
        }
        viewPager = findViewById(R.id.two_main_view_pager);
        RelativeLayout rl = findViewById(R.id.two_slider_rl);
        Log.d(TAG, "set_Ad_slider() returned: " + cursor_ad.getCount());
        if (cursor_ad.getCount() <= 0){
            rl.setVisibility(View.GONE);
        }
        cursor_ad.close();
        dotsLayout = findViewById(R.id.layoutDots);
        // Dots are redrawn for page 0 to match the new adapter, which the pager shows first after
        // setAdapter.
        addBottomDots(0);
        myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
        if (timer != null){
            timer.cancel();
        }
        timer = new Timer();
        if (tTask != null){
            tTask.cancel();
        }
        // Cancelling the previous Timer and task before scheduling keeps only one auto-advance
        // task and its Timer thread alive, so a reload from ParseTask does not double the slide
        // speed; onDestroy cancels the last Timer.
        timer.schedule(this.tTask =(new TimerTask(){
            @Override
            public void run() {
                mHandler.obtainMessage(1).sendToTarget();
            }
        }), 5000, 5000);
    }



    /**
     * Created with the activity, so it binds to the main thread's looper, where activities are
     * constructed; it holds the activity only weakly.
     */
    private final MyHandler mHandler = new MyHandler(this);

    TimerTask tTask;
    Timer timer;
    /**
     * Defaults to true; checkForShowRubricTaxiApp overwrites it from the profile preferences.
     */
    private boolean isShowRubricTaxiApp = true;

    @Override
    public void onBackPressed() {


        super.onBackPressed();
    }

    /**
     * Returns the page index i steps from the current one without bounds checking; MyHandler
     * passes 1 and handles the wrap itself.
     */
    private int getItem(int i) {
        return viewPager.getCurrentItem() + i;
    }

    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            // Only page selection matters here: the dot row is redrawn to highlight the new page,
            // and scroll callbacks are ignored.
            addBottomDots(position);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    /**
     * The first two ids are tested by separate ifs outside the else-if chain; since a menu item
     * has one id, at most one branch starts an activity. Every path, including an unknown id,
     * closes the drawer and returns true, which marks the tapped item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        if (id == R.id.error_post) {
            startActivity(new Intent(this, MAIN_ERROR_POST.class));
        }
        if (id == R.id.add_firm) {
            Intent intent_add_firm = new Intent(this, ADD_FIRM.class);
            startActivity(intent_add_firm);
        }
        if (id == R.id.add_market) {
            Intent intent_market_error = new Intent(this, MAIN_ERROR_POST.class);
            // MAIN_ERROR_POST is opened by three menu entries that differ only in their extras:
            // none, "market" or "review".
            intent_market_error.putExtra("market", "market");
            startActivity(intent_market_error);

        } else if (id == R.id.info_soglashenie) {
            Intent intent = new Intent(this, WEBVIEW_ACTIVITY.class);
            intent.putExtra("url", SERVER.url("https://app-host.example/app/agreement.html"));
            startActivity(intent);
        } else if (id == R.id.info_app) {
            Intent intent = new Intent(this, INFOACTIVITY.class);
            startActivity(intent);
        } else if (id == R.id.contact) {
            Intent contact = new Intent(this, CONTACT.class);
            startActivity(contact);
        } else if (id == R.id.nav_share2) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // ACTION_SEND with text/plain lets the user pick any app that accepts shared text,
            // passing the shareExtra string.
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.shareExtra));
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        } else if (id == R.id.soobsh) {
            Intent messageServiceIntent = new Intent(this, MAIN_ERROR_POST.class);
            messageServiceIntent.putExtra("review", "review");
            startActivity(messageServiceIntent);
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Pages are plain views: instantiateItem inflates one per position and returns the view itself
     * as the key, which is why isViewFromObject compares by identity and destroyItem just removes
     * it. Clicks are routed by tags stored on each page view.
     */
    private class MyViewPagerAdapter extends PagerAdapter {

        /**
         * Shared by every page's click handler; holds the split of the last store link clicked.
         */
        private String[] urlArray;
        private ImageView imgMyViewHead;
        private Bitmap bmp;
        private Intent intent_sw;
        private int getid;
        private LayoutInflater layoutInflater;

        public MyViewPagerAdapter() {

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            Log.d(TAG, "instantiateItem() returned: " + position);
            View view = layoutInflater.inflate(R.layout.two_main_advert_inflate, container, false);
            String pathImage = array_ad_pathimage[position];
            if (pathImage != null) {
                // The path points to an image file on the device; if it is missing or cannot be
                // decoded, decodeFile returns null, so the page stays blank and gets no tags,
                // which the click handler checks. Setting DENSITY_DEFAULT fixes how the bitmap's
                // size is scaled against the screen density.
                bmp = BitmapFactory.decodeFile(pathImage);
                if (bmp != null) {
                    bmp.setDensity(DisplayMetrics.DENSITY_DEFAULT);
                    imgMyViewHead = view.findViewById(R.id.ad_slider_img_id);
                    view.setTag(R.string.mode_link, array_ad_modelink[position]);
                    view.setTag(R.string.link, array_ad_link[position]);
                    view.setTag(R.string.real_id, array_real_id[position]);
                    imgMyViewHead.setImageBitmap(bmp);
                }
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String mode_link = (String) view.getTag(R.string.mode_link);
                    // slides without a loaded image carry no tags
                    if (mode_link == null) {
                        return;
                    }
                    // "description" passes the link tag as text to INFO_NOTIFICATION, "link" opens
                    // a URL, "firm" opens FIRM_ACTIVITY by numeric id; any other mode does
                    // nothing.
                    switch (mode_link) {
                        case "description":
                            intent_sw = new Intent(getBaseContext(), INFO_NOTIFICATION.class);
                            intent_sw.putExtra("text", (String) view.getTag(R.string.link));
                            startActivity(intent_sw);
                            break;
                        case "link":
                            String link = (String) view.getTag(R.string.link);
                            if (link.contains("play.google.com")) {
                                urlArray = link.split("/");
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("market://" + urlArray[5])));
                                } catch (ActivityNotFoundException anfe) {
                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse((String) view.getTag(R.string.link))));
                                }
                            } else {
                                intent_sw = new Intent(Intent.ACTION_VIEW, Uri.parse((String) view.getTag(R.string.link)));
                                startActivity(intent_sw);
                            }
                            break;
                        case "firm":
                            intent_sw = new Intent(getBaseContext(), FIRM_ACTIVITY.class);
                            String real_id = (String) view.getTag(R.string.real_id);
                            // real_id must be a decimal integer string, since Integer.parseInt
                            // throws otherwise; FIRM_ACTIVITY receives it as the int extra
                            // "idfirm".
                            getid = Integer.parseInt(real_id);
                            intent_sw.putExtra("idfirm", getid);
                            startActivity(intent_sw);
                            break;

                    }
                }
            });
            // The adapter must add the page to the container itself; the pager does not add it.
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            // Follows the array length fixed when this adapter was built; set_Ad_slider makes a
            // new adapter instead of notifying this one.
            return array_ad_pathimage.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }

    }

    /**
     * Static and holding a WeakReference, so queued timer messages do not keep a finished activity
     * alive; once the activity is collected, messages are dropped.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<TWO_MAIN_ACTIVITY> mActivity;

        public MyHandler(TWO_MAIN_ACTIVITY activity) {
            mActivity = new WeakReference<TWO_MAIN_ACTIVITY>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            TWO_MAIN_ACTIVITY activity = mActivity.get();
            if (activity != null) {
                // Wraps to the first page after the last: with 3 slides on page 2, getItem(1) is
                // 3, equal to the count, so it goes to 3 - 3 = 0; on page 0 it moves to 1. The
                // message's what value is not checked.
                int getItem = activity.getItem(1);
                int getCount = activity.myViewPagerAdapter.getCount();
                if (getItem == getCount) {
                    activity.viewPager.setCurrentItem(getCount - getItem);
                } else {

                    activity.viewPager.setCurrentItem(getItem);
                }
            }
        }
    }

    /**
     * Response handler for the sync request; only onSuccess passes the body on.
     */
    private class MySyncHTML extends AsyncHttpResponseHandler {

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            Log.d(TAG, "onSuccess() returned: 45");
            Log.d(TAG, "onSuccess() called with: statusCode = [" + statusCode + "], headers = [" + headers + "], responseBody = [" + responseBody + "]");
            setData(responseBody);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

            Log.d(TAG, "onFailure() called with: statusCode = [" + statusCode + "], headers = [" + headers + "], responseBody = [" + responseBody + "], error = [" + error + "]");
        }
    }

    HashMap mapdisc;
    private HashMap mapNews;




    /**
     * Pulls three sections out of one response body with FNC.getMapFromNet: "disc" feeds the
     * NewsRecycleAdapter list, "ob" the ObRecycleAdapter list, and the "taxiApp" result is
     * discarded. Each list gets its own horizontal LinearLayoutManager, since a RecyclerView
     * cannot share its layout manager. An IO or XML parse error is printed and leaves both lists
     * as they were.
     */
    private void setData(byte[] responseBody) {
        mapdisc = null;
        try {
            final ArrayList mapDisc = FNC.getMapFromNet(responseBody, "disc");
            final ArrayList mapOb = FNC.getMapFromNet(responseBody, "ob");
            FNC.getMapFromNet(responseBody, "taxiApp");

            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view_list);
            RecyclerView recyclerViewOb = (RecyclerView) findViewById(R.id.recycler_view_listOb);
            // setHasFixedSize tells each RecyclerView that adapter changes do not change its own
            // size, so it skips relayout of the view itself.
            recyclerView.setHasFixedSize(true);
            recyclerViewOb.setHasFixedSize(true);

            NewsRecycleAdapter adapter = new NewsRecycleAdapter(mapDisc, this);
            ObRecycleAdapter adapterOb = new ObRecycleAdapter(mapOb, this);
            LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            LinearLayoutManager llmOb = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

            recyclerView.setLayoutManager(llm);
            recyclerViewOb.setLayoutManager(llmOb);

            recyclerView.setAdapter(adapter);
            recyclerViewOb.setAdapter(adapterOb);
            Log.d(TAG, "setData() returned: " + mapOb);

        } catch (IOException e) {
            e.printStackTrace();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }


    }



    /**
     * Routes rubric buttons by their view tag: "map" and "more" are handled directly and any other
     * tag becomes an implicit action; compareTo(...) == 0 is plain string equality here.
     */
    public void main_rubric_click(View v) {
        Log.d(TAG, "main_rubric_click() returned: " + v.getTag());
        if (v.getTag().toString().compareTo("map") == 0) {
            Log.d(TAG, "main_rubric_click() returned:true " + v.getTag());
            Intent intent = new Intent(this, MAP_ACTIVITY.class);
            startActivity(intent);
        } else if (v.getTag().toString().compareTo("more") == 0) {
            Intent intent = new Intent(this, WEBVIEW_ACTIVITY.class);
            intent.putExtra("url", SERVER.url("https://app-host.example/app/APP_MORE/indexPRO.html"));
            startActivity(intent);
        } else {
            // Any other rubric tag is mapped to an implicit action "com.jalvevan.<tag>". It
            // is limited to this package, so an unknown tag throws ActivityNotFoundException.
            String s = "com.jalvevan." + v.getTag();
            Intent i = new Intent(s);
            i.setPackage(getPackageName());
            startActivity(i);
        }

    }

    /**
     * Opens the weather page inside WEBVIEW_ACTIVITY rather than an external browser.
     */
    public void clickWhether(View view) {
        Intent contact = new Intent(this, WEBVIEW_ACTIVITY.class);
        contact.putExtra("url", "https://clck.yandex.ru/redir/dtype=stred/pid=7/cid=1228/*https://yandex.kz/pogoda/10293");
        startActivity(contact);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the Timer thread and any further ticks. DB is closed last; ParseTask's
        // onPostExecute checks isDestroyed, so a late success does not rebuild the slider after
        // this.
        if (timer != null){
            timer.cancel();
        }
        db.close();
    }


    private boolean isFirstLaunchSession = true;

    /**
     * Button handler that opens ZAPIS.
     */
    public void toZapis(View view) {
        Intent intent = new Intent(this, ZAPIS.class);
        startActivity(intent);
    }

    /**
     * Rebuilds the dot row from scratch: one white bullet per slide, then the current page in
     * grey_700, so 3 slides on page 1 give white, grey, white. With no slides nothing is added and
     * the length check skips highlighting; currentPage must be below the slide count.
     */
    private void addBottomDots(int currentPage) {
        int l_ad = array_ad_pathimage.length;
        TextView[] dots = new TextView[l_ad];
        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(25);
            dots[i].setTextColor(ContextCompat.getColor(this, R.color.white));
            dotsLayout.addView(dots[i]);
        }
        if (dots.length > 0) {
            dots[currentPage].setTextColor(ContextCompat.getColor(this, R.color.grey_700));
        }
    }




    /**
     * The taxi-app block's visibility follows the "isShowRubricTaxiApp" profile preference and is
     * shown when the key is absent.
     */
    private void checkForShowRubricTaxiApp() {
        isShowRubricTaxiApp = sPrefPROFILE.getBoolean("isShowRubricTaxiApp", true);
        if(isShowRubricTaxiApp){
            lltaxiappName.setVisibility(View.VISIBLE);
        }else {
            lltaxiappName.setVisibility(View.GONE);
        }
    }

    /**
     * The tag runs through both the switch and the numeric check; the two sets of tags do not
     * overlap, so at most one screen opens. "news_header" uses an implicit action without a
     * package restriction, unlike main_rubric_click, and "number_one_news_more" opens nothing
     * while mapNews is null.
     */
    public void two_main_click_(View view) {
        String tag = (String) view.getTag();
        switch (tag) {
            case "news_header":
                startActivity(new Intent("com.jalvevan.discounts"));
                break;
            case "number_one_news_more":
                if (mapNews != null) {
                    Intent intentDiscountMore = new Intent(this, DISCOUNT_MORE.class);
                    intentDiscountMore.putExtra("map", mapNews);
                    startActivity(intentDiscountMore);
                }
                break;
        }
        if (tag.compareTo("1") == 0 || tag.compareTo("2") == 0 || tag.compareTo("3") == 0) {
            Intent intent = new Intent(this, RUBRIC_ACTIVITY.class);
            intent.putExtra("tag", tag);
            startActivity(intent);
        }
    }

    /**
     * Same store lookup as the Snackbar action: market: first, the web store page on
     * ActivityNotFoundException.
     */
    public void avialable_update(View view) {
        String packageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            Log.d(TAG, "avialable_update() returned: market://details?id=" + packageName);
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            Log.d(TAG, "avialable_update() returned: market://details?id=" + packageName);
        }
    }

    public void toTaxiApp(View view) {
    }
    private boolean isDriver;

    /**
     * One-shot background update: doInBackground drives UPDATE_FROM_SERVICE with this activity as
     * context and returns its onStartCommand result; onResume replaces a finished instance because
     * an AsyncTask cannot run twice.
     */
    private class ParseTask extends AsyncTask<Void, Integer, Boolean> {

        @Override
        protected Boolean doInBackground(Void... params) {
            // получаем данные с внешнего ресурса
            boolean updateFromSetviceOK = false;

            UPDATE_FROM_SERVICE  updateFromSetvice = new UPDATE_FROM_SERVICE();
            // A method named like its class, not a constructor; it is called with the activity
            // before onStartCommand.
            updateFromSetvice.UPDATE_FROM_SERVICE(TWO_MAIN_ACTIVITY.this);
            updateFromSetviceOK = updateFromSetvice.onStartCommand();
            Log.d(TAG, "doInBackground() returned: " + updateFromSetviceOK );
            return updateFromSetviceOK;
        }


        @Override
        protected void onProgressUpdate(Integer... params) {

        }

        @Override
        protected void onPostExecute(Boolean af) {
            // The ad slider is rebuilt only when the background update reports success, so new ad
            // rows show up without restarting the screen; a destroyed screen is not rebuilt.
            if (af && !isDestroyed()){
                set_Ad_slider();
            }
            super.onPostExecute(af);
        }
    }
}
