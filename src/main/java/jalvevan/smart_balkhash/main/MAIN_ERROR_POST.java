/*
 * Sends one text message to mainphp/error_add.php, labelled with a mode taken from the starting
 * intent's extras. The "market" extra is checked before "review", so it wins when both are
 * present, and an intent with neither is an error report. While the request runs, the send button
 * is replaced by a progress bar. Success closes the screen; failure brings the button back with an
 * error line so the user can send again.
 */
package jalvevan.smart_balkhash.main;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;
import jalvevan.smart_balkhash.ADD_FIRM;
import jalvevan.smart_balkhash.LOOPJ_HTTP_CLIENT;
import jalvevan.smart_balkhash.R;

/**
 * Message to the developers, sent as ADD_FIRM sends: an error report (no extra), a request to add a
 * shop ("market") or feedback ("review"). The mode goes before the contact in MAIN_CONT.
 */
public class MAIN_ERROR_POST extends AppCompatActivity {
    private TextView btn;
    private ProgressBar prgbar;
    private String mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSupportActionBar is used without a null check, so the activity's theme has to supply
        // an action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.main__error__post);
        if (getIntent().getStringExtra("market") != null) {
            mode = "MARKET";
            setTitle("Добавить магазин");
        } else if (getIntent().getStringExtra("review") != null) {
            mode = "REVIEW";
            setTitle("Отзыв о приложении");
        } else {
            mode = "ERROR";
            setTitle("Сообщить об ошибке");
        }

        btn = findViewById(R.id.error_add_btn);
        prgbar = findViewById(R.id.error_add_progressbar);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void send() {
        EditText et_error = findViewById(R.id.et_error);
        EditText main_cont = findViewById(R.id.main_cont);
        // An empty message shows a toast and sends nothing; the contact field may be empty.
        if (et_error.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), R.string.FillEt, Toast.LENGTH_LONG).show();
            return;
        }
        // Hiding the button while the request is pending stops a second tap from sending the
        // message twice.
        btn.setVisibility(View.GONE);
        prgbar.setVisibility(View.VISIBLE);
        // Clears an error line left by an earlier failure before the new attempt.
        findViewById(R.id.error_add_tv_error).setVisibility(View.GONE);

        RequestParams params = new RequestParams();
        params.put(ADD_FIRM.ERROR_ADD, et_error.getText().toString());
        // E.g. mode REVIEW with contact "x" gives "REVIEW | x"; an empty contact still sends
        // "ERROR | ".
        params.put(ADD_FIRM.MAIN_CONT, mode + " | " + main_cont.getText().toString());
        LOOPJ_HTTP_CLIENT.get("mainphp/error_add.php", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                Toast.makeText(getApplicationContext(), R.string.error_post_succsusful, Toast.LENGTH_LONG).show();
                finish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // The typed text stays in the fields, so a retry sends it again unchanged.
                prgbar.setVisibility(View.GONE);
                btn.setVisibility(View.VISIBLE);
                findViewById(R.id.error_add_tv_error).setVisibility(View.VISIBLE);
            }
        });
    }
}
