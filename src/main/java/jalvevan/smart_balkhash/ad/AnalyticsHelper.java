/*
 * Logs Firebase Analytics events through static helpers that share one lazily created
 * FirebaseAnalytics instance; each helper packs its arguments as string parameters into a Bundle
 * under a fixed event name.
 */
package jalvevan.smart_balkhash.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsHelper {
    private static FirebaseAnalytics analytics;

    /**
     * Built from the application context on first use, so the cached static instance does not hold
     * the caller's activity.
     */
    private static FirebaseAnalytics get(Context ctx) {
        if (analytics == null) {
            analytics = FirebaseAnalytics.getInstance(ctx.getApplicationContext());
        }

        return analytics;
    }

    public static void screen(Context ctx, String screen) {
        Bundle b = new Bundle();
        b.putString("screen", screen);
        get(ctx).logEvent("screen_view", b);
    }

    public static void rewardedStart(Context ctx, String place) {
        Bundle b = new Bundle();
        b.putString("place", place);
        get(ctx).logEvent("rewarded_start", b);
    }

    public static void rewardedComplete(Context ctx, String place, String busName) {
        Bundle b = new Bundle();
        b.putString("place", place);
        b.putString("bus_name", busName);
        get(ctx).logEvent("rewarded_complete", b);
    }

    public static void webviewOpen(Context ctx, String type) {
        Bundle b = new Bundle();
        b.putString("type", type);
        get(ctx).logEvent("webview_open", b);
    }

    /**
     * Logs the same "screen_view" event as screen(Context, String), taking the activity's simple
     * class name as the screen.
     */
    public static void screen(Activity a) {
        String screen = a.getClass().getSimpleName();
        Bundle b = new Bundle();
        b.putString("screen", screen);
        get(a).logEvent("screen_view", b);
    }

    public static void adBlocked(Context ctx, String reason) {
        Bundle b = new Bundle();
        b.putString("reason", reason);
        get(ctx).logEvent("ad_blocked", b);
    }
}
