/*
 * Loads one native ad into a given NativeAdView: load requests it through AdLoader, and when it
 * arrives, populate fills and registers each asset view before the container is made visible.
 */
package jalvevan.smart_balkhash.ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import jalvevan.smart_balkhash.R;

public class NativeAdHelper {
    private static final String TAG = "NativeAdHelper";

    /**
     * A load failure is only logged; the view's visibility is not touched, so it keeps whatever
     * state the layout gave it.
     */
    public static void load(Activity a, NativeAdView view, String unitId) {
        AdLoader loader = new AdLoader.Builder(a, unitId)
                .forNativeAd(ad -> {
                    populate(ad, view);
                    // Made visible only after populate, so an empty container is not shown.
                    view.setVisibility(View.VISIBLE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError e) {
                        Log.e(TAG, "Fail: " + e.getMessage());
                    }
                })
                .build();
        loader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Headline and call to action are always set; media, body, advertiser and icon are filled when
     * the ad supplies them, and body, advertiser and icon are hidden when it does not.
     */
    private static void populate(NativeAd ad, NativeAdView view) {
        TextView headline = view.findViewById(R.id.ad_headline);
        headline.setText(ad.getHeadline());
        view.setHeadlineView(headline);

        MediaView media = view.findViewById(R.id.ad_media);
        // The media view is registered only when the layout has one and the ad carries media
        // content.
        if (media != null && ad.getMediaContent() != null) {
            media.setMediaContent(ad.getMediaContent());
            view.setMediaView(media);
        }

        TextView body = view.findViewById(R.id.ad_body);
        if (ad.getBody() != null) {
            body.setText(ad.getBody());
            body.setVisibility(View.VISIBLE);
        } else {
            body.setVisibility(View.GONE);
        }

        // Registered even when hidden, so the NativeAdView still knows this asset view.
        view.setBodyView(body);

        TextView advertiser = view.findViewById(R.id.ad_advertiser);
        if (ad.getAdvertiser() != null) {
            advertiser.setText(ad.getAdvertiser());
            advertiser.setVisibility(View.VISIBLE);
        } else {
            advertiser.setVisibility(View.GONE);
        }

        view.setAdvertiserView(advertiser);

        TextView cta = view.findViewById(R.id.ad_call_to_action);
        cta.setText(ad.getCallToAction());
        view.setCallToActionView(cta);

        ImageView icon = view.findViewById(R.id.ad_app_icon);
        if (ad.getIcon() != null) {
            icon.setImageDrawable(ad.getIcon().getDrawable());
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }

        view.setIconView(icon);

        // Called last, after every asset view has been registered with the container.
        view.setNativeAd(ad);
    }
}
