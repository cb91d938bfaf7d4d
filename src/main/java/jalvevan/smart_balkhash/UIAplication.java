package jalvevan.smart_balkhash;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The application. It paces the second interstitial: a list tap is recorded by notifyUserAction,
 * and the detail screen it opens asks for the ad, which is shown at most once a day
 * (FNC.isLoadAd) and only within CNST.DELAY_MS of that tap.
 */
public class UIAplication extends Application {
    private static final String TAG = "UIAplication";
    private long userActionTime;

    /**
     * Called on a list tap; this time starts the CNST.DELAY_MS window.
     */
    public void notifyUserAction() {
        userActionTime = System.currentTimeMillis();
    }

    public void tryShowSecondAfterUserAction(Activity activity) {
        final AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
        // The cast requires the caller to be an AppCompatActivity.
        if (System.currentTimeMillis() - userActionTime > CNST.DELAY_MS || !FNC.isLoadAd(appCompatActivity)) {
            return;
        }
        // Reset before loading, so a second request from the same tap finds the window closed.
        userActionTime = 0;
        InterstitialAd.load(this, CNST.Prod_ADMOB_Interstitial_Second, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // Recorded only once an ad has loaded; a failed load records nothing.
                FNC.setAdIntTimeStap(appCompatActivity);
                interstitialAd.show(appCompatActivity);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, "onAdFailedToLoad() returned: " + loadAdError.getMessage());
            }
        });
    }
}
