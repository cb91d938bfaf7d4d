/*
 * Collects a master listing from a form, posts it to the server and shows the outcome on screen.
 * onCreate reads the category string from the CNST.MASTER extra and shows it as the title.
 * clickAddmstr checks the form, swaps the button for a progress bar and posts the fields through
 * LOOPJ_HTTP_CLIENT. The inner MySyncHTML handler then either hides the form and shows the success
 * view, or restores the button. The handler uses view fields that are set only in clickAddmstr, so
 * a submit must run before any reply is handled.
 */
package jalvevan.smart_balkhash.master;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import jalvevan.smart_balkhash.CNST;
import jalvevan.smart_balkhash.LOOPJ_HTTP_CLIENT;
import jalvevan.smart_balkhash.R;

public class MASTER_ADD_Activity extends AppCompatActivity {
    public static final String TAG = MASTER_ADD_Activity.class.getSimpleName() + "log";
    private Button btn;
    private ProgressBar prgbar;
    /**
     * Reset to false on each submit and set true by the handler when the reply is not the success
     * marker; it chooses between restoring the form and showing the success view.
     */
    private boolean necotoraiaProblema;
    String master;
    LinearLayout llmain;
    TextView mstSucc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_add_activity);
        // The same string is posted as the master field in clickAddmstr, so the listing is filed
        // under the category the screen was opened with.
        master = getIntent().getStringExtra(CNST.MASTER);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(master);

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Views are looked up here rather than in onCreate, so btn, prgbar, llmain and mstSucc used by
     * the handler are set only once a submit has started; hiding the button first means it cannot
     * be tapped again while a request is pending.
     */
    public void clickAddmstr(View view) {

        necotoraiaProblema = false;
        btn = findViewById(R.id.mstbtn);
        llmain = findViewById(R.id.llmain);
        mstSucc = findViewById(R.id.mstSucc);
        prgbar = findViewById(R.id.mstprogressbar);
        if (prgbar != null) prgbar.setVisibility(View.VISIBLE);
        if (btn != null) btn.setVisibility(View.GONE);
        EditText hdr = findViewById(R.id.shto);
        EditText phn = findViewById(R.id.mst_ph);
        EditText wtsp = findViewById(R.id.mst_wt);
        EditText prc = findViewById(R.id.mst_pr);
        String header = hdr.getText().toString();
        String phone = phn.getText().toString();
        String whatsapp = wtsp.getText().toString();
        String prise = prc.getText().toString();
        // Only header and phone are required; WhatsApp and price are sent even when they are empty
        // strings.
        if (!header.isEmpty() && !phone.isEmpty()) {
            RequestParams pp = new RequestParams();
            pp.put(CNST.HEADER, header);
            pp.put(CNST.PHONE, phone);
            pp.put(CNST.WTSP, whatsapp);
            pp.put(CNST.PRICE, prise);
            pp.put(CNST.MASTER, master);
            LOOPJ_HTTP_CLIENT.post("APP_MASTER/add.php", pp, new MySyncHTML());
        } else {
            // Validation failed, so the earlier button/progress swap is reversed before the hint
            // is shown.
            if (btn != null) btn.setVisibility(View.VISIBLE);
            if (prgbar != null) prgbar.setVisibility(View.GONE);
            Snackbar.make(findViewById(android.R.id.content), "\u0417\u0430\u043f\u043e\u043b\u043d\u0438\u0442\u0435 \u043f\u043e\u043b\u044f \u043e\u0442\u043c\u0435\u0447\u0435\u043d\u043d\u044b\u0435 \u0437\u0432\u0435\u0437\u0434\u043e\u0447\u043a\u043e\u0439", Snackbar.LENGTH_LONG).show();
        }
    }

    public class MySyncHTML extends AsyncHttpResponseHandler {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            try {
                ByteArrayInputStream bais = new ByteArrayInputStream(responseBody);
                StringBuffer res = new StringBuffer();
                BufferedReader rd = new BufferedReader(new InputStreamReader(bais));
                String line;
                // readLine strips line breaks and the lines are joined with no separator, so a
                // reply of "add:zatronuta1" followed by a newline still becomes exactly the marker
                // string compared below.
                while ((line = rd.readLine()) != null) {
                    res.append(line);
                }

                Log.d(TAG, "onSuccess() returned: " + res.toString());

                int ms = -1;
                String response = res.toString();
                // Any reply other than this marker is treated as a failure
                if (response.equals("add:zatronuta1")) {
                    ms = 0;
                }
                // ms becomes a string resource id: the success text for the marker, otherwise the
                // default text with the problem flag set.
                switch (ms) {
                    case 0:
                        ms = R.string.ob_add_succsusful;
                        break;
                    default:
                        Log.d(TAG, "onSuccess() returned: " + "46");
                        ms = R.string.ob_default_succsusful;
                        necotoraiaProblema = true;
                        break;
                }

                if (ms != -1) {
                    Snackbar.make(findViewById(android.R.id.content), ms, Snackbar.LENGTH_LONG).show();
                }

                // On a problem the user gets the button back to retry; on success the whole form
                // (llmain) is replaced by the mstSucc view.
                if (necotoraiaProblema) {
                    if (btn != null) btn.setVisibility(View.VISIBLE);
                    if (prgbar != null) prgbar.setVisibility(View.GONE);
                } else {
                    llmain.setVisibility(View.GONE);
                    mstSucc.setVisibility(View.VISIBLE);
                }

            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            Log.d(TAG, "onFailure() called with: statusCode = [" + statusCode + "], headers = [" + headers + "], responseBody = [" + responseBody + "], error = [" + error + "]");
            // A transport or HTTP failure restores the button and reveals the separate
            // ob_add_tv_error view instead of a Snackbar.
            prgbar.setVisibility(View.GONE);
            btn.setVisibility(View.VISIBLE);
            findViewById(R.id.ob_add_tv_error).setVisibility(View.VISIBLE);
        }
    }

}
