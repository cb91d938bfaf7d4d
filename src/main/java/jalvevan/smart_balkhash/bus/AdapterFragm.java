/*
 * Renders a schedule list whose elements are either string maps or NativeAd objects, choosing the
 * layout by each element's class. getItemViewType checks only for NativeAd, so every other element
 * is treated as a time row: it is cast to HashMap<String,String> and shows its "from_shedule"
 * value. Ad elements get a native_ad_card filled by NativeHolder.bind. setData replaces the list
 * and redraws all rows.
 */
package jalvevan.smart_balkhash.bus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.HashMap;
import java.util.List;

import jalvevan.smart_balkhash.R;

public class AdapterFragm extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_TIME = 1;
    private static final int TYPE_NATIVE = 2;
    private static final String TAG = "NativeLog";

    private final Context ctx;
    /**
     * Any element that is not a NativeAd must be a HashMap<String,String>, because binding casts
     * it without a check of its value types.
     */
    private List<Object> mData;

    public AdapterFragm(Context ctx, List<Object> data) {
        this.ctx = ctx;
        this.mData = data;
    }

    /**
     * Swaps the list reference and asks for a full rebind. From then on every call reads only the
     * new list.
     */
    public void setData(List<Object> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        // NativeAd is the only class tested; every other class maps to TYPE_TIME, so no third type
        // can occur.
        if (mData.get(position) instanceof NativeAd)

            return TYPE_NATIVE;

        return TYPE_TIME;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inf = LayoutInflater.from(parent.getContext());

        if (viewType == TYPE_NATIVE) {

            View v = inf.inflate(R.layout.native_ad_card, parent, false);

            return new NativeHolder(v);

        }

        // Reached for TYPE_TIME and for any other viewType, since only TYPE_NATIVE is checked
        // above.
        View v = inf.inflate(R.layout.bus_layout__more_item, parent, false);

        return new TimeHolder(v);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) == TYPE_NATIVE) {

            NativeHolder h = (NativeHolder) holder;

            NativeAd ad = (NativeAd) mData.get(position);

            h.bind(ad);

        } else {

            TimeHolder h = (TimeHolder) holder;

            // The cast verifies only that the element is a HashMap; that its values are Strings is
            // assumed.
            HashMap<String,String> item = (HashMap<String,String>) mData.get(position);

            h.bind(item);

        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    // =========================
    // ПРОСТАЯ ЯЧЕЙКА
    // =========================

    static class TimeHolder extends RecyclerView.ViewHolder {

        TextView text;

        TimeHolder(View v) {

            super(v);

            // Only the first text view of the row layout is used, so each row shows a single time
            // value.
            text = v.findViewById(R.id.bus_listview_item_text1);

        }

        void bind(HashMap<String,String> item) {

            // A missing "from_shedule" key gives null, which TextView displays as empty text.
            text.setText(item.get("from_shedule"));

        }

    }

// =========================
// NATIVE ADMOB
// =========================

    static class NativeHolder extends RecyclerView.ViewHolder {

        NativeAdView adView;

        MediaView mediaView;

        TextView headline;

        TextView body;

        TextView adLabel;

        ImageView icon;

        NativeHolder(View v) {

            super(v);

            // Only the NativeAdView is cached; the asset views are looked up again on each bind.
            adView = v.findViewById(R.id.ad_view);

        }

        /**
         * Fills every asset view from the ad and sets each optional one to GONE when its value is
         * null, so a recycled card keeps nothing from a previous ad. The headline falls back to an
         * empty string. It ends with setNativeAd once every view is registered and filled.
         */
        public void bind(NativeAd ad) {

            TextView headlineView =
                    adView.findViewById(R.id.ad_headline);

            TextView advertiserView =
                    adView.findViewById(R.id.ad_advertiser);

            MediaView mediaView =
                    adView.findViewById(R.id.ad_media);

            TextView bodyView =
                    adView.findViewById(R.id.ad_body);

            TextView callToActionView =
                    adView.findViewById(R.id.ad_call_to_action);

            ImageView iconView =
                    adView.findViewById(R.id.ad_app_icon);

            TextView mediaChip =
                    adView.findViewById(R.id.ad_chip);


            // Привязываем views к adView
            adView.setHeadlineView(headlineView);

            // All six asset views, the advertiser included, are registered with the NativeAdView
            // before any text or media is set.
            adView.setMediaView(mediaView);

            adView.setBodyView(bodyView);

            adView.setCallToActionView(callToActionView);

            adView.setIconView(iconView);

            adView.setAdvertiserView(advertiserView);


            // TEXT

            headlineView.setText(
                    ad.getHeadline() != null
                            ? ad.getHeadline()
                            : ""
            );


            // advertiser

            if (ad.getAdvertiser() != null) {

                advertiserView.setText(ad.getAdvertiser());

                advertiserView.setVisibility(View.VISIBLE);

            } else {

                advertiserView.setVisibility(View.GONE);

            }


            // body

            if (ad.getBody() != null) {

                bodyView.setText(ad.getBody());

                bodyView.setVisibility(View.VISIBLE);

            } else {

                bodyView.setVisibility(View.GONE);

            }


            // CTA

            if (ad.getCallToAction() != null) {

                callToActionView.setText(ad.getCallToAction());

                callToActionView.setVisibility(View.VISIBLE);

            } else {

                callToActionView.setVisibility(View.GONE);

            }


            // ICON

            if (ad.getIcon() != null
                    && ad.getIcon().getDrawable() != null) {

                // Runs only when both the icon object and its drawable are non-null; otherwise the
                // icon view is hidden.
                iconView.setImageDrawable(
                        ad.getIcon().getDrawable()
                );

                iconView.setVisibility(View.VISIBLE);

            } else {

                iconView.setVisibility(View.GONE);

            }


            // MEDIA

            if (ad.getMediaContent() != null) {

                mediaView.setMediaContent(
                        ad.getMediaContent()
                );

                mediaView.setVisibility(View.VISIBLE);

                ViewGroup.LayoutParams p =
                        mediaView.getLayoutParams();

                // getDimension returns pixels as a float and the cast truncates it, so 180.5 px
                // becomes a height of 180.
                p.height =
                        (int) itemView.getContext()
                                .getResources()
                                .getDimension(R.dimen.ad_media_height);

                mediaView.setLayoutParams(p);

            } else {

                mediaView.setVisibility(View.GONE);

            }

            // A fixed label is always written to the chip, independent of the ad's content.
            mediaChip.setText("Реклама");


// Регистрируем ad
            adView.setNativeAd(ad);

        }

    }

}
