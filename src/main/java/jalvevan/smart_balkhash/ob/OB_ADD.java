/*
 * Collects an ad from the form and posts it to APP_OB/add_ob.php. The rubric comes back from
 * OB_ADD_CHANGE_RUBRIC through rubricLauncher and is held in id_child_rubric. clickAddOb checks it
 * together with the header and phone before sending. MySyncHTML accepts only one exact reply body
 * as success; any other reply and any transport failure go through notPosted, which brings the
 * send button back so the same form can be sent again.
 */
package jalvevan.smart_balkhash.ob;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.nio.charset.StandardCharsets;

import jalvevan.smart_balkhash.CNST;
import jalvevan.smart_balkhash.LOOPJ_HTTP_CLIENT;
import jalvevan.smart_balkhash.R;
import jalvevan.smart_balkhash.TOAST;

/**
 * Posting an ad: header, description, phone, price, e-mail and a child rubric picked in
 * OB_ADD_CHANGE_RUBRIC, sent to APP_OB/add_ob.php. Header, phone and rubric are required.
 */
public class OB_ADD extends AppCompatActivity {
    public static final String TAG = "OB_ADDlog";
    /**
     * Null until a rubric is picked; a later pick replaces it.
     */
    private String id_child_rubric;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ob_add_activity);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.ob_add_title);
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
     * Registered as a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    ActivityResultLauncher<Intent> rubricLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A cancelled pick leaves the earlier rubric and its label as they were.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        id_child_rubric = result.getData().getStringExtra("id_child_rubric");
                        ((TextView) findViewById(R.id.ob_vibor_rubriki_tv_result)).setText(result.getData().getStringExtra("name_child"));
                    }
                }
            });

    public void clickRubric(View view) {
        rubricLauncher.launch(new Intent(this, OB_ADD_CHANGE_RUBRIC.class));
    }

    public void clickAddOb(View view) {
        String header = ((EditText) findViewById(R.id.ob_add_hedear)).getText().toString();
        String phone = ((EditText) findViewById(R.id.ob_add_phone)).getText().toString();
        // Description, price and e-mail may be empty; only these three checks block the send, and
        // one error line covers all of them.
        if (header.isEmpty() || phone.isEmpty() || id_child_rubric == null) {
            findViewById(R.id.ob_add_tv_error).setVisibility(View.VISIBLE);
            return;
        }
        findViewById(R.id.ob_add_tv_error).setVisibility(View.GONE);
        // The button stays hidden until a reply arrives, so a second tap cannot post the ad twice.
        findViewById(R.id.ob_add_btn).setVisibility(View.GONE);
        findViewById(R.id.ob_add_progressbar).setVisibility(View.VISIBLE);
        RequestParams pp = new RequestParams();
        pp.put(CNST.OB_ADD_HEDEAR, header);
        pp.put(CNST.OB_ADD_DESCRIPTION, ((EditText) findViewById(R.id.ob_add_description)).getText().toString());
        pp.put(CNST.OB_ADD_PHONE, phone);
        pp.put(CNST.OB_ADD_PRICE, ((EditText) findViewById(R.id.ob_add_price)).getText().toString());
        pp.put(CNST.OB_ADD_MAIL, ((EditText) findViewById(R.id.ob_add_mail)).getText().toString());
        pp.put("id_child_rubric", id_child_rubric);
        // The fields are sent as a POST body.
        LOOPJ_HTTP_CLIENT.post("APP_OB/add_ob.php", pp, new MySyncHTML());
    }

    public class MySyncHTML extends AsyncHttpResponseHandler {
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            // The body is decoded as UTF-8 and trimmed, so surrounding whitespace or a trailing
            // newline does not spoil the comparison.
            String response = new String(responseBody, StandardCharsets.UTF_8).trim();
            Log.d(TAG, "onSuccess() returned: " + response);
            // Only this exact marker counts as posted; an HTTP success with any other body is
            // reported as a failure.
            if (response.equals("add:zatronuta1")) {
                TOAST.TOAST(OB_ADD.this, R.string.ob_add_succsusful);
                finish();
            } else {
                notPosted();
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            Log.d(TAG, "onFailure() called with: statusCode = [" + statusCode + "], error = [" + error + "]");
            notPosted();
        }
    }

    private void notPosted() {
        // The error line stays hidden here; the snackbar alone reports the failure, and the filled
        // fields are kept for a retry.
        findViewById(R.id.ob_add_progressbar).setVisibility(View.GONE);
        findViewById(R.id.ob_add_btn).setVisibility(View.VISIBLE);
        Snackbar.make(findViewById(android.R.id.content), R.string.ob_default_succsusful, Snackbar.LENGTH_LONG).show();
    }
}
