package jalvevan.smart_balkhash;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * One AsyncHttpClient for the app's own server; callers give addresses relative to its base.
 */
public class LOOPJ_HTTP_CLIENT {
    /** The same base as DB.URL_BASE. */
    private static final String BASE_URL = SERVER.url("https://city-app.example/app/");

    /**
     * Every request shares this one client.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();

    public static void get(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        client.get(getAbsoluteUrl(url), params, responseHandler);
    }

    public static void post(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        client.post(getAbsoluteUrl(url), params, responseHandler);
    }

    /**
     * This is plain concatenation, so relative addresses must not start with '/'; "cart_buy.php"
     * is appended right after the base's trailing slash.
     */
    private static String getAbsoluteUrl(String relativeUrl) {
        return SERVER.url(BASE_URL) + relativeUrl;
    }
}
