/*
 * Builds the classifieds screen: a toolbar whose up arrow acts as Back, a ViewPager filled by the
 * inner OB_TABS_ADAPTER and tied to a TabLayout, and a floating button that opens OB_ADD. The
 * adapter is the only place that decides which fragment sits on which tab and what each tab is
 * called.
 */
package jalvevan.smart_balkhash.ob;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import jalvevan.smart_balkhash.R;

/**
 * Classifieds: the tabs "all ads" (OB_FRAGMENT_ALL) and "rubrics" (OB_FRAGMENT_RUBRIC). The
 * fragments use this screen's _prbar and its intent's "ob_add_mail"; ob_fab opens OB_ADD.
 */
public class OB_BUY_SELL extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ob__buy_sell_activity);
        Toolbar toolBar = findViewById(R.id.ob_toolbar2);
        setSupportActionBar(toolBar);
        setTitle(R.string.ob_title);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        ViewPager viewPager = findViewById(R.id.ob_viewPager);
        // The adapter works with the activity's support FragmentManager, so the tab fragments
        // belong to this activity.
        viewPager.setAdapter(new OB_TABS_ADAPTER(getSupportFragmentManager()));
        TabLayout tabLayout = findViewById(R.id.ob_tabLayout2);
        // setupWithViewPager builds one tab per page and labels each with the adapter's
        // getPageTitle, so names and order come only from OB_TABS_ADAPTER.
        tabLayout.setupWithViewPager(viewPager);

        FloatingActionButton fab = findViewById(R.id.ob_fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OB_BUY_SELL.this, OB_ADD.class));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar arrow enabled above arrives as android.R.id.home, and it is handled
            // exactly like the Back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * An inner, non-static class, so getPageTitle can call the enclosing activity's getString.
     */
    public class OB_TABS_ADAPTER extends FragmentPagerAdapter {
        /**
         * The string ids set both the tab titles and, through getCount, the number of pages, so
         * adding a tab means adding an id here and a case in getItem.
         */
        private int[] tabs = new int[]{R.string.ob_tab_all, R.string.ob_tab_rubric};

        public OB_TABS_ADAPTER(FragmentManager mgr) {
            super(mgr);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position indexes tabs directly: 0 gives ob_tab_all, 1 gives ob_tab_rubric, and
            // anything else would throw ArrayIndexOutOfBoundsException.
            return getString(tabs[position]);
        }

        @Override
        public Fragment getItem(int position) {
            // Only position 0 gets OB_FRAGMENT_ALL; every other position, so far only 1, falls
            // through to OB_FRAGMENT_RUBRIC.
            if (position == 0) {
                return OB_FRAGMENT_ALL.getInstance();
            }
            return OB_FRAGMENT_RUBRIC.getInstance();
        }

        @Override
        public int getCount() {
            return tabs.length;
        }
    }
}
