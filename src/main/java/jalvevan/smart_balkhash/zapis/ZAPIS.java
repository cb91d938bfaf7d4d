/*
 * Screen that loads a list from "ZAPIS/get_firm.php" and shows it in a RecyclerView through
 * ZAPIS_adapter. onCreate shows a modal progress dialog and sends a POST with no parameters;
 * MySyncHTML handles the reply. On success, setItemToLv builds the adapter from the response
 * bytes; on failure, the list is hidden and FNC shows its no-internet dialog. Either way the
 * progress dialog is closed. The dialog's "Назад" button and the action-bar home item both leave
 * through onBackPressed, and onClickMyBook opens ZAPIS_MY_BOOKS.
 */
package jalvevan.smart_balkhash.zapis;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;

import jalvevan.smart_balkhash.FNC;
import jalvevan.smart_balkhash.LOOPJ_HTTP_CLIENT;
import jalvevan.smart_balkhash.R;

public class ZAPIS extends AppCompatActivity {
    private static final String TAG = "ZAPISlog";
    int visibleItemCount,
            totalItemCount,
            firstVisibleItem;
    private RecyclerView recyclerView;
    /**
     * Relative path handed to LOOPJ_HTTP_CLIENT.post.
     */
    private String URL="ZAPIS/get_firm.php";

    private ArrayList dataToAdapter;
    private ZAPIS_adapter mAdapter;
    private ProgressDialog progressDialog;
    private boolean isResponse=false;
    private LinearLayoutManager layoutManager;
    AlertDialog alertNotInternet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zapis_activity);

        setTitle(getString(R.string.zapis) );

        // Add a home button to the action bar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        recyclerView = findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        MySyncHTML mySyncHTML = new MySyncHTML();
        progressDialog=new ProgressDialog(this);
        // Taps outside the dialog do not close it, so the wait ends through a response or the
        // "Назад" button.
        progressDialog.setCanceledOnTouchOutside(false);

        progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "Назад", (dialog, which) -> {
            onBackPressed();
            if (progressDialog.isShowing()) progressDialog.dismiss();
        });

        progressDialog.setMessage("Подождите, идет загрузка");
        progressDialog.show();


        // The handler is created on the main thread, so loopj delivers its callbacks there and
        // they can touch views directly.
        LOOPJ_HTTP_CLIENT.post(URL, null, mySyncHTML);

    }


    /**
     * Click handler taking a View, as used by an onClick attribute in a layout.
     */
    public void onClickMyBook(View view) {

        FNC.goToActivity(this, ZAPIS_MY_BOOKS.class);
    }

    class MySyncHTML extends AsyncHttpResponseHandler {

        /**
         * The adapter is attached before the dialog closes. If parsing fails, the error is only
         * printed, and the dialog still closes over an empty list.
         */
        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] response) {
            setItemToLv(response);
            isResponse=true;
            if (progressDialog.isShowing()) progressDialog.dismiss();

        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

            // Reached for any failure, whatever statusCode is, so every failure is reported
            // through the same no-internet dialog.
            recyclerView.setVisibility(View.GONE);
            if (progressDialog.isShowing()) progressDialog.dismiss();
            isResponse=true;
            // Closes a previous no-internet dialog still on screen before FNC shows one.
            if (alertNotInternet!=null&&alertNotInternet.isShowing()) alertNotInternet.dismiss();
            FNC.showNotInternetDialog(ZAPIS.this, alertNotInternet);

        }
    }


    private void setItemToLv(byte[] response) {

        try {
            // If this throws, dataToAdapter and the adapter keep their earlier values, and nothing
            // is attached to the RecyclerView.
            dataToAdapter = FNC.getListMapFromResponceJson(response);
            Log.d(TAG, "setItemToLv() returned: " + dataToAdapter);
            mAdapter = new ZAPIS_adapter(this, dataToAdapter);
            recyclerView.setAdapter(mAdapter);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the up arrow enabled in onCreate, and it behaves like the back key.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
