/*
 * Shows the current user's bookings as a two-line list. load first checks the stored login in the
 * "kz.akzh_taxi_user" preferences. When no one is signed in, it launches TAXIAPP_USER_LOGIN
 * through loginLauncher and stops; a RESULT_OK comes back into load, any other result closes the
 * screen. When signed in, it shows the progress bar and posts real_id, and the inner MySyncHTML
 * handler turns the JSON reply into rows or shows the no-connection text.
 */
package jalvevan.smart_balkhash.zapis;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.json.JSONArray;
import org.json.JSONException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import cz.msebera.android.httpclient.Header;
import jalvevan.smart_balkhash.FNC;
import jalvevan.smart_balkhash.LOOPJ_HTTP_CLIENT;
import jalvevan.smart_balkhash.R;
import jalvevan.smart_balkhash.taxiApp.TAXIAPP_USER_LOGIN;

/**
 * The signed-in user's bookings, newest first (POST ZAPIS/get_my_books.php with user_real_id).
 * Signed out, it opens TAXIAPP_USER_LOGIN first and loads once the user is stored.
 */
public class ZAPIS_MY_BOOKS extends AppCompatActivity {
    /**
     * The three views are looked up once in onCreate and used later by the response handler.
     */
    private ListView listView;
    private TextView emptyView;
    private ProgressBar progressBar;

    /**
     * Registered as a field initializer, so it exists before the activity starts, which
     * registerForActivityResult needs.
     */
    private final ActivityResultLauncher<Intent> loginLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK) {
                    // load runs its login check again, so it only reaches the network if login
                    // actually stored a user_login.
                    load();
                } else {
                    finish();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zapis_my_books);
        setTitle(getString(R.string.my_books));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        listView = findViewById(R.id.my_books_lv);
        emptyView = findViewById(R.id.my_books_empty);
        progressBar = findViewById(R.id.my_books_progressbar);
        load();
    }

    private void load() {
        SharedPreferences sprf = getSharedPreferences("kz.akzh_taxi_user", MODE_PRIVATE);
        // A missing key defaults to "", so an absent or empty user_login both count as signed out.
        if (sprf.getString("user_login", "").isEmpty()) {
            loginLauncher.launch(new Intent(this, TAXIAPP_USER_LOGIN.class));
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        RequestParams params = new RequestParams();
        // real_id defaults to "" when absent, and the request is still sent with that empty value.
        params.put("user_real_id", sprf.getString("real_id", ""));
        LOOPJ_HTTP_CLIENT.post("ZAPIS/get_my_books.php", params, new MySyncHTML());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The response arrives through LOOPJ_HTTP_CLIENT, and every path through the handler hides the
     * progress bar that load showed.
     */
    class MySyncHTML extends AsyncHttpResponseHandler {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] response) {
            progressBar.setVisibility(View.GONE);
            try {
                // The body is decoded as UTF-8 and must be a JSON array; FNC.getMapFromJsonArr
                // turns each element into one HashMap.
                ArrayList<HashMap> books = FNC.getMapFromJsonArr(new JSONArray(new String(response, StandardCharsets.UTF_8)));
                ArrayList<HashMap<String, String>> rows = new ArrayList<>();
                for (HashMap book : books) {
                    HashMap<String, String> row = new HashMap<>();
                    // Only the first comma-separated part of orderTime is kept, so "10:00,10:30"
                    // adds "10:00"; a missing field is printed as "null" by String.valueOf and
                    // concatenation.
                    row.put("title", book.get("servicesDateOrder") + " " + String.valueOf(book.get("orderTime")).split(",")[0] + " — " + book.get("servicesName"));
                    row.put("subtitle", book.get("nameMaster") + ", " + book.get("servicesPrice") + " ₸");
                    rows.add(row);
                }
                // simple_list_item_2 has the views text1 and text2, which receive "title" and
                // "subtitle" in that order.
                listView.setAdapter(new SimpleAdapter(ZAPIS_MY_BOOKS.this, rows, android.R.layout.simple_list_item_2,
                        new String[]{"title", "subtitle"}, new int[]{android.R.id.text1, android.R.id.text2}));
                // The empty view shows only when the array had no elements.
                emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            } catch (JSONException e) {
                e.printStackTrace();
                // A body that is not a JSON array is handled like a failed request, so the user
                // sees the no-connection text.
                onFailure(statusCode, headers, response, e);
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable error) {
            progressBar.setVisibility(View.GONE);
            // emptyView doubles as the error message; its text is replaced here.
            emptyView.setText(R.string.no_connect);
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
