/*
 * Shows the schedule of one bus, named by the "name" extra, on two tabs titled with the route's
 * from_name and to_name. onCreate loads that bus's row into a cursor and leaves it on the first
 * row; the tab fragments then read their time lists from it through getCurs. The cursor and DB
 * stay open until onDestroy, so fragments can only use the cursor while this activity lives. The
 * route button opens a web page for this bus, and its label depends on RewardedAdManager's count
 * for today.
 */
package jalvevan.smart_balkhash.bus;

import jalvevan.smart_balkhash.SERVER;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SimpleCursorAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import jalvevan.smart_balkhash.DB;
import jalvevan.smart_balkhash.R;
import jalvevan.smart_balkhash.WEBVIEW_ACTIVITY;
import jalvevan.smart_balkhash.ad.AnalyticsHelper;
import jalvevan.smart_balkhash.ad.RewardedAdManager;

public class BUS_SHEDULE_ACTIVITY extends AppCompatActivity {
    private static final String TAG = "BUS_SHEDULE_ACTIVITYlog";
    private ListView lvData0;
    private SimpleCursorAdapter scAdapter;
    private ViewPager viewPager;
    private ListView lvData;
    private DB db;
    /**
     * Shared with both schedule fragments through getCurs; they read its current row and never
     * move it.
     */
    Cursor c;
    private String busName;
    private String[] timeFrom;
    private String[] timeTo;
    private ArrayAdapter<String> adapterTo;
    private View header1;
    RewardedAdManager mgr;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bus_shedule_layout);
        Intent intent = getIntent();
        Toolbar toolBar = findViewById(R.id.ob_toolbar2);
        setSupportActionBar(toolBar);
        busName = intent.getStringExtra("name");
        setTitle("№ "+busName);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        db = new DB(this);
        db.open();
        c = db.getBusData(busName);

        // Must happen before initTabs, because the tab adapter's field initializer reads from_name
        // and to_name from the current row; an empty result leaves no row to read.
        c.moveToFirst();

        initTabs();
        AnalyticsHelper.screen(this);
        mgr = RewardedAdManager.get(this);
    }//onCreate


    @Override
    protected void onResume() {
        super.onResume();
        Button btn = findViewById(R.id.busRouteBtn);
        Log.d(TAG, "logAdMob   mgr.getTodayCount()"+mgr.getTodayCount());
        // A count of one or more shows the plain route label; zero shows the adText string.
        if (mgr.getTodayCount() >= 1) btn.setText("Показать маршрут");
        else btn.setText(getText(R.string.adText));

        ProgressBar prBar = (ProgressBar) findViewById(R.id.routeLoading);
        if (btn != null) btn.setVisibility(View.VISIBLE);
        if (prBar != null) prBar.setVisibility(View.GONE);
    }


    private void initTabs() {
        viewPager = findViewById(R.id.ob_viewPager);
        BUS_SHED_TABS_ADAPTER adapter = new BUS_SHED_TABS_ADAPTER(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = findViewById(R.id.ob_tabLayout2);
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    public Cursor getCurs() {
        return c;
    }

    public class BUS_SHED_TABS_ADAPTER extends FragmentPagerAdapter {
        /**
         * Built when the adapter is constructed, from the cursor's current row; its length of 2
         * fixes getCount, so getItem is asked only for positions 0 and 1.
         */
        private String[] tabs = new String[]{c.getString(c.getColumnIndex("from_name")), c.getString(c.getColumnIndex("to_name"))};

        public BUS_SHED_TABS_ADAPTER(FragmentManager mgr) {
            super(mgr);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabs[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the from-direction list and position 1 the to-direction list, matching
            // the order of the titles in tabs.
            switch (position) {
                case 0:
                    return BUS_SHEDULE_FRAGMENT_FROM.getInstance();
                case 1:
                    return BUS_SHEDULE_FRAGMENT_TO.getInstance();
            }
            return null;
        }

        @Override
        public int getCount() {
            return tabs.length;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closed here, after the fragments that read it have gone with the activity.
        c.close();
        db.close();
    }


    /**
     * Opens the route page directly; no ad is shown on this path.
     */
    public void clickRewardedRoute(View view) {
        openRouteWebView();
    }

    private void openRouteWebView() {
        Log.d(TAG, "logAdMob openRouteWebView AFTER rewarded dismissed");
        // busName and ".html" are appended to whatever SERVER.url returns; for bus "12" the
        // address ends in "bus_route12.html".
        String address = SERVER.url("http://transit-info.example/bus_route/bus_route") + busName + ".html";
        Intent intent = new Intent(BUS_SHEDULE_ACTIVITY.this, WEBVIEW_ACTIVITY.class);
        intent.putExtra("url", address);
        intent.putExtra("title", "Маршрут №" + busName);
        startActivity(intent);
        AnalyticsHelper.rewardedComplete(this, "bus_route", busName);
        AnalyticsHelper.webviewOpen(this, "bus_route_map");
    }
}
