/*
 * Shows the web page named by the url intent extra in a WebView, with the optional title extra as
 * the action-bar title. A progress bar covers the page until one second after loading finishes. A
 * load error hides both the bar and the WebView and opens a non-cancelable dialog whose button
 * restarts this screen with the same url. Back and the home arrow first step back through the
 * WebView history, and only at its start call FNC.isLoadAd before closing.
 */
package jalvevan.smart_balkhash;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class WEBVIEW_ACTIVITY extends AppCompatActivity {

    private WebView wv;
    private String url;
    private WebView theWebPage;

    private static final String TAG ="WEBVIEW_ACTIVITYlog";

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.webview__activity_layout);

        if (getSupportActionBar() != null) {

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }

        // Получаем заголовок, если он был передан в Intent
        String title = getIntent().getStringExtra("title");

        if (title != null && getSupportActionBar() != null) {

            getSupportActionBar().setTitle(title);

        }



        wv = findViewById(R.id.webView1);

        ProgressBar progressBar = findViewById(R.id.pageProgress);

        progressBar.setVisibility(View.VISIBLE);

        // bringToFront draws the progress bar above its sibling views, so it stays visible over
        // the WebView while the page loads.
        progressBar.bringToFront();

        url = getIntent().getStringExtra("url");

        CustomWebViewClient customWebViewClient = new CustomWebViewClient();

        wv.setWebViewClient(customWebViewClient);

        // JavaScript is enabled for the loaded pages, and LOAD_NO_CACHE makes every load fetch
        // from the network instead of the WebView cache.
        wv.getSettings().setJavaScriptEnabled(true);

        wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        wv.loadUrl(url);

        this.getSharedPreferences("ad", MODE_PRIVATE);




    }



    @Override

    protected void onStop() {
        super.onStop();
    }



    @Override

    public void onBackPressed() {
        Log.d(TAG, "onOptionsItemSelected() returned: true");
        // Steps back through pages opened inside the WebView first; the activity closes only when
        // there is no history left.
        if (wv.canGoBack()) {

            wv.goBack();

        } else {
            FNC.isLoadAd(WEBVIEW_ACTIVITY.this);

            super.onBackPressed();

        }
    }

    @Override

    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // The home arrow enabled in onCreate goes through the same back logic, including the
            // history check.
            case android.R.id.home:

                onBackPressed();

                return true;

            default:

                return super.onOptionsItemSelected(item);

        }

    }



    // Наш кастомный WebViewClient, который реализует обработку событий, связанных с WebView

    private class CustomWebViewClient extends WebViewClient {

        /**
         * Every link is handled here and true is returned, so ordinary links load inside this same
         * WebView rather than in an external browser.
         */
        @Override

        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no dialer on this device (e.g. a tablet): the link does nothing
                }
                return true;
            }
            // This uses contains rather than startsWith, so any URL with mailto: anywhere in it is
            // handed to the system as an ACTION_VIEW intent.
            if (url.contains("mailto:")) {
                Intent emailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                view.getContext().startActivity(emailIntent);
                return true;
            }

            view.loadUrl(url);

            return true;

        }



        @Override

        public void onPageFinished(WebView view, String url) {

            // Hides the bar one second after loading ends, posted to the main thread. The null
            // check covers findViewById finding no such view.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {

                View pageProgress =  findViewById(R.id.pageProgress);

                if (pageProgress != null) {

                    pageProgress.setVisibility(View.GONE);

                }

            }, 1000);

        }

        @Override

        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            View pageProgress =  findViewById(R.id.pageProgress);

            if (pageProgress != null) {

                pageProgress.setVisibility(View.GONE);

            }
            showDialog();

            // Hiding the WebView keeps the failed page out of sight behind the dialog.
            view.setVisibility(View.GONE);

        }

    }


    private void showDialog() {
        // The dialog is not cancelable, so back and outside touches do not close it; the retry
        // button is the only way out.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        builder.setIcon(R.drawable.no_connect);
        builder.setTitle("Проверьте соединение с интернетом или попробуйте еще раз")
                .setCancelable(false)
                .setPositiveButton("ПОПРОБОВАТЬ СНОВА",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                try_agane_click();
                            }
                        });


        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Starts a fresh copy of this activity with the same url and finishes the current one, so the
     * failed instance does not stay on the back stack. Only url is passed on, not title.
     */
    private void try_agane_click(){

        Intent intent = new Intent(this, this.getClass());

        intent.putExtra("url", url);

        startActivity(intent);

        finish();
    }
}
