/*
 * Screen listing the masters for one parent entry. onCreate reads the HashMap passed under the
 * "map" extra and takes its "parent_id". It posts that id to "ZAPIS/get_masters.php" while a modal
 * progress dialog is shown. On success, MySyncHTML passes the body to setItemToLv, which fills the
 * RecyclerView through ZAPIS_MASTERS_adapter. On failure, the list is hidden and FNC's no-internet
 * dialog appears. The up arrow and the dialog's "Назад" button both call onBackPressed.
 */
package jalvevan.smart_balkhash.zapis;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;

import jalvevan.smart_balkhash.FNC;
import jalvevan.smart_balkhash.LOOPJ_HTTP_CLIENT;
import jalvevan.smart_balkhash.R;

public class ZAPIS_MASTERS extends AppCompatActivity {
    private static final String TAG = "ZAPIS_MASTERSlog";
    private RecyclerView recyclerView;
    private ProgressDialog progressDialog;
    private String URL= "ZAPIS/get_masters.php";

    private ArrayList dataToAdapter;
    private ZAPIS_MASTERS_adapter mAdapter;
    int visibleItemCount,
            totalItemCount,
            firstVisibleItem;
    /**
     * Stays null when the intent carries no "map" extra.
     */
    private String parent_id;
    AlertDialog alertNotInternet;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zapis_masters_activit);
        setTitle(getString(R.string.masters) );

        // Add a home button to the action bar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }


        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        RequestParams rp = new RequestParams();

        // Expects a HashMap<String, String> under "map"; an extra of another class would throw
        // ClassCastException on this cast.
        final HashMap<String, String> hashMap = (HashMap<String, String>) getIntent().getSerializableExtra("map");
        if (hashMap!=null) {
            parent_id=hashMap.get("parent_id");
            Log.d(TAG, "onCreate() returned: " + parent_id);
        }

        // Sent as whatever was found, including null when the extra or its key is absent.
        rp.put("parent_id", parent_id );

        MySyncHTML mySyncHTML = new MySyncHTML();
        progressDialog=new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);

        // Leaves the screen without waiting for the response; the dialog is also closed so it does
        // not outlive the activity.
        progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "Назад", (dialog, which) -> {
            onBackPressed();
            if (progressDialog.isShowing()) progressDialog.dismiss();
        });

        progressDialog.setMessage("Подождите, идет загрузка");
        progressDialog.show();


        LOOPJ_HTTP_CLIENT.post(URL, rp, mySyncHTML);
    }


    /**
     * Makes the action-bar up arrow, enabled above, behave like the back key.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }



    class MySyncHTML extends AsyncHttpResponseHandler {

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] response) {
            // The adapter is built before the dialog closes; a parse error only prints a stack
            // trace and leaves the list empty.
            setItemToLv(response);
            if (progressDialog.isShowing()) progressDialog.dismiss();

        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            // Any failure hides the list and shows the same no-internet dialog, whatever
            // statusCode is.
            recyclerView.setVisibility(View.GONE);

                if (progressDialog.isShowing()) progressDialog.dismiss();

            // Closes an earlier no-internet dialog before FNC shows one.
            if (alertNotInternet!=null&&alertNotInternet.isShowing()) alertNotInternet.dismiss();
            FNC.showNotInternetDialog(ZAPIS_MASTERS.this, alertNotInternet);


        }
    }



    private void setItemToLv(byte[] response) {

        try {
            // Each element is later cast to HashMap<String, String> by the adapter, which reads
            // "name", "title" and "real_id" from it.
            dataToAdapter = FNC.getListMapFromResponceJson(response);
            Log.d(TAG, "setItemToLv() returned: " + dataToAdapter);
            mAdapter = new ZAPIS_MASTERS_adapter(this, dataToAdapter);
            recyclerView.setAdapter(mAdapter);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

    }


}
