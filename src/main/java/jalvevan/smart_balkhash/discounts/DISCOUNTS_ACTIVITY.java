/*
 * Fetches the discounts feed through the shared HTTP client, parses its disc rows into maps and
 * lists them; a tap hands the tapped row's map to DISCOUNT_MORE. The request is asynchronous, so
 * after onCreate every update of the screen happens in MySyncHTML. The same ArrayList backs the
 * adapter and the click listener, so a list position indexes the very row it shows.
 */
package jalvevan.smart_balkhash.discounts;

import jalvevan.smart_balkhash.SERVER;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.squareup.picasso.Picasso;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParserException;

import jalvevan.smart_balkhash.CNST;
import jalvevan.smart_balkhash.FNC;
import jalvevan.smart_balkhash.LOOPJ_HTTP_CLIENT;
import jalvevan.smart_balkhash.R;
import jalvevan.smart_balkhash.TOAST;

/**
 * The discounts list (action com.jalvevan.discounts, from the main screen's news header): every
 * <disc> of APP_DISCOUNT/get_.php with its picture, header and dates; a row opens DISCOUNT_MORE
 * with that discount's map, as a card of the main screen's strip does.
 */
public class DISCOUNTS_ACTIVITY extends AppCompatActivity {
    String TAG = "DISCOUNTS_ACTIVITYlog";
    ListView disc_lv;
    ProgressBar my_progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.discounts_activity_layout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Скидки и акции");
        disc_lv = findViewById(R.id.disc_lv);
        my_progressBar = findViewById(R.id.my_progressBar);
        my_progressBar.setVisibility(View.VISIBLE);
        // CNST.APP_DISC_URL is relative to LOOPJ_HTTP_CLIENT's base; onCreate returns at once and
        // the list stays empty until the handler is called back.
        LOOPJ_HTTP_CLIENT.get(CNST.APP_DISC_URL, null, new MySyncHTML());
    }

    /**
     * Handles the reply to the discounts request; for each request one of its two methods runs.
     */
    public class MySyncHTML extends AsyncHttpResponseHandler {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            // The bar is hidden before parsing, so a parse error still leaves it gone.
            my_progressBar.setVisibility(View.GONE);
            try {
                // Final so the click listener below can read it; the adapter gets the same list,
                // so positions in both match.
                final ArrayList data = FNC.getMapFromNet(responseBody, "disc");
                disc_lv.setAdapter(new DiscAdapter(data));
                disc_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent(DISCOUNTS_ACTIVITY.this, DISCOUNT_MORE.class);
                        // The row's HashMap travels as a Serializable extra; DISCOUNT_MORE reads
                        // it back under the same key "map".
                        intent.putExtra("map", (HashMap) data.get(position));
                        startActivity(intent);
                    }
                });
            } catch (IOException | XmlPullParserException e) {
                // A reply that cannot be read as the expected XML is reported like a lost
                // connection, and the list stays empty.
                e.printStackTrace();
                TOAST.TOAST(DISCOUNTS_ACTIVITY.this, R.string.no_connect);
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            Log.d(TAG, "onFailure() called with: statusCode = [" + statusCode + "], error = [" + error + "]");
            // The bar is hidden here too, since onSuccess never runs for a failed request.
            my_progressBar.setVisibility(View.GONE);
            TOAST.TOAST(DISCOUNTS_ACTIVITY.this, R.string.no_connect);
        }
    }

    /** Rows acomon_lv_item: the discount's picture, header and dates. */
    private class DiscAdapter extends BaseAdapter {
        ArrayList data;

        DiscAdapter(ArrayList data) {
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public HashMap getItem(int position) {
            return (HashMap) data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycles convertView when the list offers one and inflates acomon_lv_item only for
            // new rows; every field is set again below, so nothing of an earlier row remains.
            View view = convertView;
            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.acomon_lv_item, parent, false);
            }
            HashMap map = getItem(position);
            ((TextView) view.findViewById(R.id.ob_bs_tv_header)).setText((String) map.get(CNST.COMON__HEADER));
            ((TextView) view.findViewById(R.id.comon_ll_time)).setText(DISCOUNT_MORE.period(map));
            // The row's picture path is appended to the portal base, which goes through SERVER.url
            // so its host can be swapped; nofoto shows while the picture loads.
            Picasso.with(DISCOUNTS_ACTIVITY.this)
                    .load(SERVER.url("https://city-portal.example/akzh/") + map.get(CNST.COMON__IMAGEPATH))
                    .placeholder(R.drawable.nofoto)
                    .into((ImageView) view.findViewById(R.id.ob_bs_img));
            return view;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow acts like back and returns to whatever screen opened the list.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
