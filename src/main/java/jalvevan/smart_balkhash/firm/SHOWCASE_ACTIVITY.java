/*
 * Shows a firm's showcase as a scrolling column of images, loaded five at a time. onCreate reads
 * the firm id and poster flag from the intent, builds the address of the firm's showcase.html page
 * and starts ParseTask. The task downloads the page off the main thread and pulls a
 * semicolon-separated list of image file names from a data_url_image element. Back on the main
 * thread it either shows the no-connection layout or hands the first page to SHOWCASEADAPTER. A
 * scroll listener then asks getArrayFive for each next page when the footer comes into view, and
 * canLoadMore and numberScroll track how far paging has got.
 */
package jalvevan.smart_balkhash.firm;

import jalvevan.smart_balkhash.SERVER;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import jalvevan.smart_balkhash.magazin.PREPARE_XPP;
import jalvevan.smart_balkhash.R;

public class SHOWCASE_ACTIVITY extends AppCompatActivity {
    LinearLayout showcase_main_progressBar;
    private String firm_id;
    /**
     * Static and set in onCreate before the task starts; doInBackground reads it, so the task must
     * not run before onCreate has built it.
     */
    public static String URL;
    String[] arrayGeneral;
    String[] arrayScroll;
    /**
     * Turns false once getArrayFive has returned the last page, or at once when the whole list
     * fits in the first page; after that the scroll listener only hides the footer bar.
     */
    private boolean canLoadMore = true;
    private SHOWCASEADAPTER showcaseadapter;
    HttpURLConnection urlConnection = null;
    BufferedReader reader = null;
    /**
     * An AsyncTask can be executed only once, so a retry restarts the whole activity through
     * no_connect instead of running this task again.
     */
    ParseTask myTask = new ParseTask(this);
    private static final String TAG = "SHOWCASE_ACTIVITYlog";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.firm_showcase__activity);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Intent intent = getIntent();
        firm_id = intent.getStringExtra("idfirm");
        // For firm id 42 this is the base address followed by 42/showcase.html.
        URL = SERVER.url("https://firm-catalog.example/akzh/APP_FIRM/") + firm_id + "/showcase.html";
        Log.d(TAG, "onCreate() returned:URL " + URL);
        SpannableString s = new SpannableString(getResources().getString(R.string.showcase_actionbar_title));
        // The span covers the whole title string, colouring all of it black.
        s.setSpan(new ForegroundColorSpan(Color.BLACK), 0, getResources().getString(R.string.showcase_actionbar_title).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        boolean poster = intent.getBooleanExtra("poster", false);
        if (poster) {

            // With the poster flag set, a fixed title replaces the coloured resource title.
            this.getSupportActionBar().setTitle("Афиша");
        } else {
            this.getSupportActionBar().setTitle(s);
        }
        this.getSupportActionBar().setHomeButtonEnabled(true);
        showcase_main_progressBar = findViewById(R.id.showcase_main_progressBar);

        // The thread-pool executor lets this download run alongside other AsyncTasks instead of
        // queuing behind them on the default serial executor.
        myTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private class ParseTask extends AsyncTask<Void, Void, Bundle> {

        private ProgressBar prBar;
        /**
         * Result carrier: it gets the "vip" key only if a data_url_image element is found, and
         * onPostExecute treats the key's absence as failure.
         */
        Bundle bundle = new Bundle();
        public Activity activity;

        public ParseTask(Activity ac) {
            this.activity = ac;

        }

        /**
         * Number of the last page handed to the adapter; set to 1 after the first page and
         * pre-incremented before each getArrayFive call.
         */
        private int numberScroll;

        @Override
        protected Bundle doInBackground(Void... voids) {

            try {
                URL url = new URL(URL);

                Log.d(TAG, "net    urlConnection = (HttpURLConnection) url.openConnection();\n" +
                        " get");
                urlConnection = (HttpURLConnection) url.openConnection();
                Log.d(TAG, "net urlConnection.setRequestMethod(\"GET\"); get");

                urlConnection.setRequestMethod("GET");
                Log.d(TAG, "net   urlConnection.connect();\n get");

                urlConnection.connect();
                Log.d(TAG, "net   InputStream inputStream = urlConnection.getInputStream() get");
                InputStream inputStream = urlConnection.getInputStream();
                Log.d(TAG, "net                   StringBuffer buffer = new StringBuffer() get");
                StringBuffer buffer = new StringBuffer();
                reader = new BufferedReader(new InputStreamReader(inputStream));
                String line;
                while ((line = reader.readLine()) != null) {
                    // Lines are joined without separators, so line breaks in the page are dropped
                    // before parsing.
                    buffer.append(line);
                }
                XmlPullParser prepareXpp = PREPARE_XPP.prepareXpp(buffer.toString());
                while (prepareXpp.getEventType() != XmlPullParser.END_DOCUMENT) {
                    if (prepareXpp.getEventType() == XmlPullParser.START_TAG) {
                        if (prepareXpp.getName().compareTo("data_url_image") == 0) {

                            String data_url_im = prepareXpp.getAttributeValue(null, "image_url");
                            // For image_url="a.jpg;b.jpg" this stores {a.jpg, b.jpg}; a later
                            // data_url_image element overwrites an earlier one.
                            String[] mas = data_url_im.split(";");
                            bundle.putStringArray("vip", mas);
                        }
                    }

                    prepareXpp.next();
                }

            } catch (XmlPullParserException e) {
                // Parse and network errors are only logged; the bundle then lacks "vip" and the
                // no-connection layout is shown.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // reader and urlConnection are activity fields, released here on success and on
                // error alike.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
            return bundle;
        }

        @Override
        protected void onPostExecute(Bundle bundle) {
            super.onPostExecute(bundle);
            // No image list means the download or parse did not produce one, so the main spinner
            // gives way to the no-connection layout.
            if (bundle.getStringArray("vip") == null) {

                showcase_main_progressBar.setVisibility(View.GONE);
                LinearLayout noconnect = (LinearLayout) findViewById(R.id.showcase_main_noconnect);
                noconnect.setVisibility(View.VISIBLE);

            } else {
                showcase_main_progressBar.setVisibility(View.GONE);

                arrayGeneral = bundle.getStringArray("vip");

                if (arrayGeneral != null) {
                    // With 12 entries the first 5 are shown and numberScroll becomes 1; with 5 or
                    // fewer all are shown and paging is switched off.
                    if (arrayGeneral.length > PAGE_SIZE) {
                        arrayScroll = new String[PAGE_SIZE];
                        System.arraycopy(arrayGeneral, 0, arrayScroll, 0, PAGE_SIZE);
                        numberScroll = 1;
                    } else {

                        arrayScroll = arrayGeneral;
                        canLoadMore = false;
                    }
                }
                {
                    // адаптер
                    showcaseadapter = new SHOWCASEADAPTER(getBaseContext(), arrayScroll, firm_id);

                    ListView lvSimple = (ListView) findViewById(R.id.showcase_image_listview);

                    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // The footer is the list's last row, so the end-of-list test in onScroll is
                    // met exactly when the footer becomes visible.
                    View footer = inflater.inflate(R.layout.ob_bs_prbar, null);

                    if (lvSimple != null) {

                        // set adapter
                        lvSimple.addFooterView(footer);
                        lvSimple.setAdapter(showcaseadapter);

                        // Looked up through the activity after the footer has been attached to the
                        // list.
                        prBar = findViewById(R.id.ob_bs_prbar);


                        lvSimple.setOnScrollListener(new AbsListView.OnScrollListener() {


                            public void onScroll(AbsListView absListView, int firstVisibleItem,
                                                 int visibleItemCount, int totalItemCount) {
                                // Fires when the last row, which is the footer, is visible.
                                // onScroll can be called several times for the same position, so
                                // canLoadMore is what keeps the last page from being added twice.
                                if ((firstVisibleItem + visibleItemCount) == totalItemCount
                                        && totalItemCount != 0) {
                                    if (canLoadMore) {
                                        // With 12 entries the next end of list requests page 2
                                        // (entries 5–9), the one after requests page 3 (entries
                                        // 10–11, which clears canLoadMore), and any later end only
                                        // hides the footer bar.
                                        String[] finalArray = getArrayFive(arrayGeneral, ++numberScroll);
                                        prBar.setVisibility(View.VISIBLE);
                                        showcaseadapter.addAll(finalArray);
                                    } else {
                                        prBar.setVisibility(View.GONE);
                                    }
                                }
                            }

                            @Override
                            public void onScrollStateChanged(AbsListView view, int scrollState) {
                            }
                        });
                    }
                }

            }


        }
    }

    static final int PAGE_SIZE = 5;

    /**
     * Returns page partsNumber (starting at 1) of array, in pages of PAGE_SIZE elements. For 12
     * entries, page 2 is entries 5 to 9; page 3 meets 12/5 = 2.4 <= 3, so it returns the last 2
     * entries (10 and 11) and clears canLoadMore.
     */
    private String[] getArrayFive(String[] array, int partsNumber) {
        // Float division keeps a partial page apart from a full one: 12 entries give 2.4, so page
        // 2 is not yet last, while 10 entries give 2.0, so page 2 returns the final 5.
        if ((array.length / (float) PAGE_SIZE) <= partsNumber) {
            canLoadMore = false;
            // For 12 entries and page 3 this is 12 − 2·5 = 2 entries, copied from index 10.
            int lengthLastPart = array.length - ((partsNumber - 1) * PAGE_SIZE);
            String[] lastArr = new String[lengthLastPart];
            System.arraycopy(array, (PAGE_SIZE * partsNumber) - PAGE_SIZE, lastArr, 0, lengthLastPart);
            return lastArr;
        } else {
            String[] partArr = new String[PAGE_SIZE];
            // A full page starts at index (partsNumber − 1)·PAGE_SIZE, which is index 5 for page
            // 2.
            System.arraycopy(array, (PAGE_SIZE * partsNumber) - PAGE_SIZE, partArr, 0, PAGE_SIZE);
            return partArr;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar's up arrow acts like the back button.
            case android.R.id.home:

                onBackPressed();

                return true;
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Retry handler: restarts this activity with the same firm id and poster flag, and the new
     * instance downloads the page again.
     */
    public void no_connect(View view) {

        Intent intent = new Intent(this, SHOWCASE_ACTIVITY.class);
        intent.putExtra("idfirm", firm_id);
        // Carries the poster flag over so the restarted screen keeps the same title.
        intent.putExtra("poster", getIntent().getBooleanExtra("poster", false));
        startActivity(intent);
        finish();
    }
}
