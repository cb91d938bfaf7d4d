/*
 * Form screen for proposing a new organization. add_click checks three required fields, joins all
 * nine inputs into one " | "-separated string and sends it through LOOPJ_HTTP_CLIENT.get together
 * with a form marker. The answer comes back later to MySyncHTML: on success it shows a toast and
 * leaves the screen, and on failure it brings back the button and shows an error view. The button,
 * progress bar and params are fields so that the click handler and the callbacks work on the same
 * objects.
 */
package jalvevan.smart_balkhash;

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

import java.io.BufferedReader;

public class ADD_FIRM extends AppCompatActivity {
    private String versionName;
    /**
     * Set by add_click and read by the callbacks, so it stays null until the first click.
     */
    private TextView btn;
    private ProgressBar prgbar;
    /**
     * Created once in onCreate and reused on every click, and each click sets the same two keys
     * again.
     */
    RequestParams params;
    public static String ERROR_ADD="error_add";
    public static String MAIN_CONT="main_cont";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the up arrow, which onOptionsItemSelected turns into a back press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setContentView(R.layout.add__firm_activity);
        setTitle("Добавить организацию");

        params=new RequestParams();

         }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home id has an action, but every item is reported as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return true;
    }
    public void add_click(View v){

        // The button is hidden and the progress bar shown until validation fails or a callback
        // restores them.
        btn=  findViewById(R.id.error_add_btn);
        btn.setVisibility(View.GONE);
        prgbar=  findViewById(R.id.error_add_progressbar);
        prgbar.setVisibility(View.VISIBLE);

        EditText addf_name = findViewById(R.id.addf_name);
        EditText addf_descr = findViewById(R.id.addf_descr);
        EditText addf_adr = findViewById(R.id.addf_adr);
        EditText addf_phone = findViewById(R.id.addf_phone);
        EditText addf_shed = findViewById(R.id.addf_shed);
        EditText addf_link = findViewById(R.id.addf_link);
        EditText addf_yourname = findViewById(R.id.addf_yourname);
        EditText addf_yourphone = findViewById(R.id.addf_yourphone);
        EditText addf_rubric = findViewById(R.id.addf_rubric);

        // Only name, address and phone are required, and a field of spaces counts as filled
        // because isEmpty checks only length.
        if (addf_name.getText().toString().isEmpty()  || addf_adr.getText().toString().isEmpty() || addf_phone.getText().toString().isEmpty()) {
            Toast toast = Toast.makeText(getApplicationContext(), R.string.FillEt, Toast.LENGTH_LONG);
            toast.show();
            prgbar.setVisibility(View.GONE);
            btn.setVisibility(View.VISIBLE);
            return;

        }
        // Fields are joined in fixed order with a trailing separator, so the receiver must split
        // by position: name "Cafe", address "Main 1", phone "123" and everything else empty give
        // "Cafe |  | Main 1 | 123 |  |  |  |  |  | ".
        String value_error_add= addf_name.getText().toString()+" | "+
                addf_descr.getText().toString()+" | "+
                addf_adr.getText().toString()+" | "+
                addf_phone.getText().toString()+" | "+
                addf_shed.getText().toString()+" | "+
                addf_link.getText().toString()+" | "+
                addf_yourname.getText().toString()+" | "+
                addf_yourphone.getText().toString()+" | "+
                addf_rubric.getText().toString()+" | ";

        params.put(ERROR_ADD,value_error_add);
        // Marks which form the request came from, since the same keys may carry other submissions.
        params.put(MAIN_CONT,"ADD_FIRM");

        AsyncHttpResponseHandler myresponsehandle= new MySyncHTML();
        // The call returns at once, and the progress bar stays until onSuccess or onFailure runs.
        LOOPJ_HTTP_CLIENT.get("mainphp/error_add.php", params, myresponsehandle);

    }


    /**
     * Inner rather than static so the callbacks can reach the activity's views, its fields and
     * finish.
     */
    public class MySyncHTML extends AsyncHttpResponseHandler {
        private BufferedReader reader;

        private TextView tv_error;

        public MySyncHTML() {
            super();
        }
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            // The response body and status code are not checked, so any reply routed here counts
            // as accepted.
            Toast toast = Toast.makeText(getApplicationContext(), R.string.addf_add_succsusful, Toast.LENGTH_LONG);
            toast.show();
            onBackPressed();
            finish();

        }
        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // Restores the button so the user can resend the same input.
            prgbar.setVisibility(View.GONE);
            btn.setVisibility(View.VISIBLE);
            tv_error=findViewById(R.id.error_add_tv_error);
            tv_error.setVisibility(View.VISIBLE);
        }
    }

}
