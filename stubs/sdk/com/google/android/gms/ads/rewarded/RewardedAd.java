// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never fill.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {

    /** Reports "no fill" to the callback on the main looper. */
    public static void load(Context context, String adUnitId, AdRequest request,
                            RewardedAdLoadCallback callback) {
        // Ad unit and request are ignored, unlike the real SDK.
        LoadAdError noFill = new LoadAdError(3, "No fill", "com.google.android.gms.ads");
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(noFill));
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
