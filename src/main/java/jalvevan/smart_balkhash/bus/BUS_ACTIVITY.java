/*
 * Lists the bus routes stored in the local "bus" table and lets the user check a server version
 * file to refresh them. onCreate opens DB, reads the whole table into mData through fillData and
 * hands that list to Adapter. bus_chek_update sends an HTTP GET whose MySyncHTML callbacks lead to
 * setData, which compares the remote number with the stored "bus2" version. When the remote one is
 * larger, ParseTask inserts the new data in the background and, on success, restarts the activity
 * so onCreate reads the updated table. While a check runs the update button is hidden and a
 * progress bar shown; the failure and up-to-date branches swap them back.
 */
package jalvevan.smart_balkhash.bus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jalvevan.smart_balkhash.DB;
import jalvevan.smart_balkhash.FNC;
import jalvevan.smart_balkhash.LOOPJ_HTTP_CLIENT;
import jalvevan.smart_balkhash.R;

public class BUS_ACTIVITY extends AppCompatActivity {
    /**
     * First holds the full bus table cursor from onCreate; setData later reassigns it to the
     * version cursor and closes that one.
     */
    private Cursor c;
    private DB db;
    View vwButton;
    ProgressBar prBar;
    private static final String TAG = "BUS_ACTIVITYlog";
    private MySyncHTML mySyncHTMLclient;
    private static final String URL_UPDATE = "APP_BUS/version.html";
    RecyclerView rv;
    Adapter mAdapter;
    private List<Object> mData;
    private AdLoader adLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bus_layout);
        setTitle(R.string.bus_actionbar_title);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        db = new DB(this);
        db.open();
        c = db.getFullData("bus");
        // startManagingCursor ties this cursor to the activity lifecycle, which is why nothing
        // here closes it explicitly.
        startManagingCursor(c);
        rv = (RecyclerView) findViewById(R.id.native_template_recycler_view);

        rv.setHasFixedSize(true);
        RecyclerView.LayoutManager lm = new LinearLayoutManager(this);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rv.getContext(),
                LinearLayoutManager.VERTICAL);
        rv.addItemDecoration(dividerItemDecoration);
        rv.setLayoutManager(lm);
        // fillData must run before the position calculation below, because it is what creates
        // mData.
        fillData(c, null);

        // Positions at or past the list end are dropped, then while more than 80 items follow the
        // last position, positions are added 40 apart. Example with 200 items and an empty list:
        // the last position starts at 0 and positions 40, 80 and 120 are added; at 120 only 80
        // items remain, so the loop stops.
        List<Integer> nativePositions = FNC.calcNativePositions(mData.size());
        for (Iterator<Integer> it = nativePositions.iterator(); it.hasNext();) {
            if (it.next() >= mData.size()) it.remove();
        }
        int lastNativePosition = nativePositions.isEmpty() ? 0 : nativePositions.get(nativePositions.size() - 1);
        while (mData.size() - lastNativePosition > 80) {
            lastNativePosition += 40;
            if (lastNativePosition >= mData.size()) break;
            nativePositions.add(lastNativePosition);
        }
        mAdapter = new Adapter(this, mData);
        rv.setAdapter(mAdapter);
    }


    /**
     * Builds one map per cursor row with from_name, name and to_name. insertThis, when given, goes
     * in just before the row at cursor position 3. Afterwards the Integer 4 is put at index 0, so
     * each row ends up one index past its cursor position. Example: with insertThis, rows 0–2 land
     * at 1–3, insertThis at 4 and row 3 at 5.
     */
    private void fillData(Cursor c, Object insertThis) {
        mData = new ArrayList<>();
        // moveToFirst then moveToPrevious parks the cursor before row 0, so the while loop's first
        // moveToNext reads row 0. On an empty cursor the loop never runs, and the list holds only
        // the leading 4.
        c.moveToFirst();
        c.moveToPrevious();
        while (c.moveToNext()) {
            Map<String, String> m = new HashMap<String, String>();

            if (insertThis != null && c.getPosition() == 3) mData.add(insertThis);

            Log.d(TAG, "fillData() returned: " + c.getString(c.getColumnIndex("from_name")));
            m.put("from_name", c.getString(c.getColumnIndex("from_name")));
            m.put("name", c.getString(c.getColumnIndex("name")));
            m.put("to_name", c.getString(c.getColumnIndex("to_name")));
            mData.add(m);
        }

        mData.add(0, 4);
        Log.d(TAG, "fillData() returned: " + mData);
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

    }


    /**
     * Takes a View so it fits the click-handler signature. The request is sent first, and the
     * button and progress bar are looked up and stored in fields that the response callbacks later
     * read to restore them.
     */
    public void bus_chek_update(View view) {
        mySyncHTMLclient = new MySyncHTML();
        LOOPJ_HTTP_CLIENT.get(URL_UPDATE, new RequestParams(), mySyncHTMLclient);
        vwButton = (LinearLayout) findViewById(R.id.bus_update_tv);
        vwButton.setVisibility(View.GONE);
        prBar = (ProgressBar) findViewById(R.id.bus_prBar);
        prBar.setVisibility(View.VISIBLE);

    }

    private class MySyncHTML extends AsyncHttpResponseHandler {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            Log.d(TAG, "onSuccess() called with: statusCode = [" + statusCode + "], headers = [" + headers + "], responseBody = [" + responseBody + "]");
            setData(responseBody);

        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                              Throwable error) {
            Log.d(TAG, "onFailure() called with: statusCode = [" + statusCode + "], headers = [" + headers + "], responseBody = [" + responseBody + "], error = [" + error + "]");
            Toast.makeText(BUS_ACTIVITY.this, getString(R.string.no_connect), Toast.LENGTH_SHORT).show();
            vwButton.setVisibility(View.VISIBLE);
            prBar.setVisibility(View.GONE);
        }
    }

    /**
     * Runs from onSuccess. Example: remote "5" with stored bus2 4 starts ParseTask; remote "4"
     * shows the latest-version toast. Integer.parseInt throws NumberFormatException if the text is
     * not a whole number.
     */
    private void setData(byte[] htmlSource) {
        String dataForInsert = FNC.getDataFromNet(htmlSource);
        Log.d(TAG, "setData() returned: " + dataForInsert);
        // When the parsed value is null the no-connection toast shows and the button comes back.
        if (dataForInsert != null) {
            c = db.getVersionUpdate();
            c.moveToFirst();
            int currentBusVersionUpdate = c.getInt(c.getColumnIndex("bus2"));
            Log.d(TAG, "onCreate() returned: " + currentBusVersionUpdate);
            c.close();
            if (Integer.parseInt(dataForInsert) > currentBusVersionUpdate) {
                // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of
                // queuing on the default serial executor.
                new ParseTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                Toast.makeText(BUS_ACTIVITY.this, "У вас последняя версия!", Toast.LENGTH_SHORT).show();
                vwButton.setVisibility(View.VISIBLE);
                prBar.setVisibility(View.GONE);
            }

        } else {
            Toast.makeText(BUS_ACTIVITY.this, getString(R.string.no_connect), Toast.LENGTH_SHORT).show();
            vwButton.setVisibility(View.VISIBLE);
            prBar.setVisibility(View.GONE);
        }
    }


    /**
     * doInBackground maps the insert's boolean to 1 or 0, and onPostExecute acts on that result on
     * the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    private class ParseTask extends AsyncTask<Void, Integer, Integer> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(Void... params) {
            return (db.insertBUSUpdateData()) ? 1 : 0;
        }


        @Override
        protected void onPostExecute(Integer result) {
            if (result == 1) {
                Toast.makeText(getApplicationContext(), "Расписание обновилось", Toast.LENGTH_SHORT).show();
                // Finishing and then starting a fresh BUS_ACTIVITY rebuilds the list from the
                // updated table via onCreate.
                finish();
                Intent intent = new Intent(BUS_ACTIVITY.this, BUS_ACTIVITY.class);
                startActivity(intent);
            }
            if (result == 0) {
                prBar.setVisibility(View.GONE);
                vwButton.setVisibility(View.VISIBLE);
                Toast.makeText(getApplicationContext(), "Возможно, нету соединения с интернетом, или попробуйте позже", Toast.LENGTH_SHORT).show();
            }
        }
        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }
    }
}
