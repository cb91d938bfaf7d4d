/*
 * Keeps one rewarded ad loaded for the whole process and shows it on request, running the caller's
 * grant Runnable on the main thread when the ad is dismissed. A show is refused unless 5000 ms
 * have passed since the last earned reward and fewer than 1000 rewards were earned today, both
 * tracked in the "ad_prefs" preferences. A request that is refused or finds no ad stays pending,
 * and the next completed load retries it automatically. Failed loads retry after 30 seconds.
 */
package jalvevan.smart_balkhash.ad;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.text.SimpleDateFormat;
import java.util.Date;

import jalvevan.smart_balkhash.CNST;

public class RewardedAdManager {

    private static final String TAG = "RewardedAdManager";

    /**
     * Created once in get and reused, so the loaded ad and the pending request are shared by every
     * caller.
     */
    private static RewardedAdManager INSTANCE;

    private final String AD_UNIT_ID = CNST.Prod_ADMOB_Rewarded;
    private final Context app;
    /**
     * Posts the auto-show, the load retry and the grant to the main thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Non-null means an ad is ready; it is cleared after each dismissal or failed show, and a new
     * load starts.
     */
    public RewardedAd rewardedAd = null;
    /**
     * Set for the duration of a load so loadIfNeeded never starts a second one.
     */
    private boolean isLoading = false;
    /**
     * Measured from KEY_LAST_REWARDED, which only incTodayCount writes, so the interval counts
     * from the last earned reward, not the last show.
     */
    private static final long MIN_INTERVAL_MS = 5000L;
    private static final int MAX_PER_DAY = 1000;
    private static final String KEY_LAST_REWARDED = "last_rewarded_ts";
    private static final String KEY_COUNT_DAY = "rewarded_count_day";
    private static final String KEY_DAY_DATE = "rewarded_day_date";

    /**
     * The first load starts as soon as the singleton exists.
     */
    private RewardedAdManager(Context ctx) {
        this.app = ctx.getApplicationContext();
        loadIfNeeded();
    }

    public static synchronized RewardedAdManager get(Context ctx) {
        if (INSTANCE == null) {
            INSTANCE = new RewardedAdManager(ctx.getApplicationContext());
        }

        return INSTANCE;
    }

    private void loadIfNeeded() {
        if (isLoading || rewardedAd != null) {
            return;
        }

        isLoading = true;
        AdRequest request = new AdRequest.Builder().build();
        RewardedAd.load(app, AD_UNIT_ID, request, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                rewardedAd = ad;
                isLoading = false;
                Log.d(TAG, "logAdMob RewardedRewarded loaded");
                // The pending fields are cleared before the post; tryShowRewarded stores them
                // again at its start, so a blocked auto-show stays pending.
                if (pendingActivity != null && pendingGrant != null) {
                    final Activity a = pendingActivity;
                    final Runnable run = pendingGrant;
                    pendingActivity = null;
                    pendingGrant = null;
                    pendingPlaceKey = null;
                    main.post(() -> {
                        Log.d(TAG, "logAdMob Auto-show rewarded after load");
                        tryShowRewarded(a, "auto_after_load", run);
                    });
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError e) {
                rewardedAd = null;
                isLoading = false;
                Log.w(TAG, "logAdMob RewardedRewarded failed to load: " + e.getMessage());
                main.postDelayed(() -> loadIfNeeded(), 30_000); // retry с паузой
            }
        });
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("ad_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Local calendar date in the device default time zone, so the daily count resets at local
     * midnight.
     */
    private String todayKey() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(new Date());
    }

    public int getTodayCount() {
        SharedPreferences sp = prefs();
        String today = todayKey();
        String stored = sp.getString(KEY_DAY_DATE, "");

        // A stored date other than today means the stored count belongs to an earlier day, so 0 is
        // returned whatever it holds.
        if (!today.equals(stored)) {
            return 0;
        }

        return sp.getInt(KEY_COUNT_DAY, 0);
    }

    /**
     * Reads the count through getTodayCount before writing, so the first reward on a new day
     * stores 1 with today's date instead of adding to an earlier day's total.
     */
    private void incTodayCount() {
        SharedPreferences sp = prefs();
        String today = todayKey();
        sp.edit()
                .putString(KEY_DAY_DATE, today)
                .putInt(KEY_COUNT_DAY, getTodayCount() + 1)
                .putLong(KEY_LAST_REWARDED, System.currentTimeMillis())
                .apply();
    }

    private long getLastRewardTs() {
        return prefs().getLong(KEY_LAST_REWARDED, 0L);
    }

    private boolean canShowNow() {
        // With no reward on record, the default 0 lets this check pass.
        if (System.currentTimeMillis() - getLastRewardTs() < MIN_INTERVAL_MS) {
            Log.d(TAG, "logAdMob RewardedCannot show: WARNING min interval not passed");
            return false;
        }
        if (getTodayCount() >= MAX_PER_DAY) {
            Log.d(TAG, "logAdMob RewardedCannot show: WARNING daily cap reached");
            return false;
        }
        return true;
    }

    private Activity pendingActivity = null; // последний Activity, где просили показать
    private Runnable pendingGrant = null;
    private String pendingPlaceKey = null;

    /**
     * Stores the request as pending first; every early return leaves it there, so any load that
     * completes later retries it for this activity.
     */
    public void tryShowRewarded(final Activity activity, final String placeKey, final Runnable grant) {
        Log.d(TAG, "logAdMob RewardedlogAdMob RewardedlogAdMob Rewarded tryShowRewarded at place=" + placeKey + " isLoaded=" + (rewardedAd != null));

        // Запомним на случай, если сейчас не показываем
        pendingActivity = activity;
        pendingGrant = grant;
        pendingPlaceKey = placeKey;

        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            Log.w(TAG, "logAdMob RewardedlogAdMob Rewarded Activity invalid");
            AnalyticsHelper.adBlocked(app, "activity_invalid");
            return;
        }

        if (!canShowNow()) {
            Log.d(TAG, "logAdMob RewardedBlocked by cap/interval");
            AnalyticsHelper.adBlocked(app, "cooldown");
            return;
        }

        // Also starts a load; when it finishes, onAdLoaded retries the pending request.
        if (rewardedAd == null) {
            Log.d(TAG, "logAdMob RewardedNo rewarded loaded - triggering load and skipping show");
            AnalyticsHelper.adBlocked(app, "no_fill");
            pendingActivity = activity;
            pendingGrant = grant;
            pendingPlaceKey = placeKey;
            loadIfNeeded();
            return;
        }

        // A failed show reloads but keeps pendingGrant, so with pendingActivity still set the next
        // onAdLoaded retries the show.
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d(TAG, "logAdMob Rewarded dismissed");
                rewardedAd = null;
                loadIfNeeded();

                // The grant is posted on every dismissal, whether or not the reward callback below
                // fired, and is cleared so onAdLoaded will not replay it.
                if (pendingGrant != null) {
                    main.post(pendingGrant);
                    pendingGrant = null;
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError err) {
                Log.w(TAG, "logAdMob Rewarded failed to show: " + err);
                rewardedAd = null;
                loadIfNeeded();
            }
        });

        // Earning the reward only updates the daily count and the interval timestamp.
        rewardedAd.show(activity, reward -> {
            Log.d(TAG, "logAdMob RewardedUser earned reward: " + reward.getType() + " amount=" + reward.getAmount());

            incTodayCount();
        });
    }

    /**
     * Lets callers start loading early; it does nothing while an ad is loading or already loaded.
     */
    public void preload() {
        loadIfNeeded();
    }
}
