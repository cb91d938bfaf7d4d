/*
 * Renders a mixed list of bus routes and native ads, picking each row's layout from the runtime
 * class of its item. A HashMap item becomes a route row showing "from_name", "name" and "to_name";
 * tapping it opens BUS_SHEDULE_ACTIVITY with the route name. An Integer item becomes a
 * bus_layout_item_butt row with nothing bound to it. A NativeAd item becomes a native_ad_card
 * filled by AdViewHolder.bind. getItemViewType feeds both onCreateViewHolder and onBindViewHolder,
 * so all three must agree on the type constants, and setData swaps the whole list and redraws
 * every row.
 */
package jalvevan.smart_balkhash.bus;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jalvevan.smart_balkhash.R;
import jalvevan.smart_balkhash.UIAplication;


public class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "NativeTemplog";
    /**
     * Starts the schedule activity and reaches the application object. It must be able to start
     * activities, and its application context must be a UIAplication.
     */
    Context ctx;
    /**
     * The class of each element here decides its row type in getItemViewType. setData replaces
     * this reference as a whole.
     */
    private List<Object> mData;
    private static final int UNIFIED_HASHMAP_TYPE = 1;
    private static final int UNIFIED_NATIVEAPPINSTALLAD_TYPE = 2;
    private static final int UNIFIED_NATIVECONTENTAD_TYPE = 3;
    private static final int UNIFIED_BUTTON_TYPE = 4;
    /**
     * Holds the same value, 2, as UNIFIED_NATIVEAPPINSTALLAD_TYPE. The NATIVE_AD_TYPE case in
     * onBindViewHolder is therefore the one that binds rows whose item is a NativeAd.
     */
    private static final int NATIVE_AD_TYPE = 2;


    private final List<NativeAd> storedAds = new ArrayList<>();

    public Adapter(Context ctx, List<Object> arrayList) {
        this.ctx = ctx;
        mData = arrayList;
        Log.d(TAG, "Adapter() returned: " + mData);
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged. That gives no per-item detail,
     * so every visible row is rebound from the new list.
     */
    public void setData(List<Object> arrayList) {
        mData = arrayList;
        Log.d(TAG, "onBindViewHolder() returned:mData " + mData);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case UNIFIED_HASHMAP_TYPE:
                View unifiedHasMapLayoutView =
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.bus_layout_item, parent, false);
                holder = new ItemViewHolder(unifiedHasMapLayoutView);
                Log.d(TAG, "onCreateViewHolder() returned: 45asdf 1 " + holder);
                break;

            // Integer items arrive here. Their holder has no fields, so the inflated layout is
            // shown exactly as defined.
            case UNIFIED_BUTTON_TYPE:
                View unifiedBtnLayoutView =
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.bus_layout_item_butt, parent, false);
                holder = new ItemViewHolderB(unifiedBtnLayoutView);
                Log.d(TAG, "onCreateViewHolder() returned: UNIFIED_NATIVECONTENTAD_TYPE " + holder);
                break;
            case UNIFIED_NATIVEAPPINSTALLAD_TYPE:
                View unifiedNativeLayoutView =
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.native_ad_card, parent, false);
                holder = new AdViewHolder(unifiedNativeLayoutView);
                Log.d(TAG, "onCreateViewHolder() returned: UNIFIED_NATIVECONTENTAD_TYPE " + holder);
                break;
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Recomputes the type from the item at this position, and that type decides the holder
        // cast below. This holds only while the list has not changed since creation without a
        // notify call.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case UNIFIED_HASHMAP_TYPE:
                final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                // Route maps must hold String values under the three keys. A missing key gives
                // null, which TextView shows as empty text.
                final HashMap Item = (HashMap) mData.get(position);
                itemViewHolder.bus_listview_item_text1.setText((String)Item.get("from_name"));
                itemViewHolder.bus_listview_item_text2.setText((String)Item.get("name"));
                itemViewHolder.bus_listview_item_text3.setText((String)Item.get("to_name"));

                Log.d(TAG, "onBindViewHolder() returned: " + Item);

                // The listener captures the final Item. A new one is set on every bind, so a
                // recycled row opens the route it shows now.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((UIAplication) ctx.getApplicationContext()).notifyUserAction();
                        Intent intent = new Intent(ctx, BUS_SHEDULE_ACTIVITY.class);
                        // Only the route name reaches the schedule screen, as a String extra under
                        // "name".
                        intent.putExtra("name", (String) Item.get("name"));

                        ctx.startActivity(intent);
                    }
                });


                break;
            case NATIVE_AD_TYPE:
                // Casts the list element to NativeAd; the holder then fills every asset view from
                // it.
                NativeAd ad = (NativeAd) mData.get(position);
                ((AdViewHolder) holder).bind(ad);
                 break;
            // getItemViewType never returns 3. Type 4, the Integer rows, also falls to this
            // branch, so those rows receive no binding.
            case UNIFIED_NATIVECONTENTAD_TYPE://nativecontentad
            default:
                // Do nothing
                break;
        }



    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView bus_listview_item_text1, bus_listview_item_text2, bus_listview_item_text3;
        ItemViewHolder(View itemView) {
            super(itemView);
            bus_listview_item_text1 = (TextView) itemView.findViewById(R.id.bus_listview_item_text1);
            bus_listview_item_text2 = (TextView) itemView.findViewById(R.id.bus_listview_item_text2);
            bus_listview_item_text3 = (TextView) itemView.findViewById(R.id.bus_listview_item_text3);
        }
    }
    public class ItemViewHolderB extends RecyclerView.ViewHolder {
        ItemViewHolderB(View itemView) {
            super(itemView);

        }
    }
    /**
     * Static because it needs nothing from the adapter. It caches only the NativeAdView and looks
     * up the asset views again on every bind.
     */
    static class AdViewHolder extends RecyclerView.ViewHolder {

        NativeAdView adView;

        public AdViewHolder(View containingView) {
            super(containingView);
            adView = (NativeAdView) containingView.findViewById(R.id.ad_view);
        }

        /**
         * Each optional asset is shown with its value when present and set to GONE when null, so a
         * recycled card keeps nothing from an earlier ad. The headline falls back to an empty
         * string. setNativeAd runs last, after every registered view has been filled.
         */
        public void bind(NativeAd ad) {
            TextView headlineView = (TextView) adView.findViewById(R.id.ad_headline);
            TextView advertiserView = (TextView) adView.findViewById(R.id.ad_advertiser);
            MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
            TextView bodyView = (TextView) adView.findViewById(R.id.ad_body);
            TextView callToActionView = (TextView) adView.findViewById(R.id.ad_call_to_action);
            ImageView iconView = (ImageView) adView.findViewById(R.id.ad_app_icon);
            TextView mediaChip = (TextView) adView.findViewById(R.id.ad_chip);

            // Registering these views with the NativeAdView lets the ads SDK treat them as this
            // ad's assets. The advertiser view is filled but not registered here.
            adView.setHeadlineView(headlineView);
            adView.setMediaView(mediaView);
            adView.setBodyView(bodyView);
            adView.setCallToActionView(callToActionView);
            adView.setIconView(iconView);

            headlineView.setText(ad.getHeadline() != null ? ad.getHeadline() : "");

            if (ad.getAdvertiser() != null) {
                advertiserView.setText(ad.getAdvertiser());
                advertiserView.setVisibility(View.VISIBLE);
            } else {
                advertiserView.setVisibility(View.GONE);
            }

            if (ad.getBody() != null) {
                bodyView.setText(ad.getBody());
                bodyView.setVisibility(View.VISIBLE);
            } else {
                bodyView.setVisibility(View.GONE);
            }

            // The icon shows only when both the image object and its drawable are present.
            if (ad.getIcon() != null && ad.getIcon().getDrawable() != null) {
                iconView.setImageDrawable(ad.getIcon().getDrawable());
                iconView.setVisibility(View.VISIBLE);
            } else {
                iconView.setVisibility(View.GONE);
            }

            if (ad.getMediaContent() != null) {
                mediaView.setMediaContent(ad.getMediaContent());
                mediaView.setVisibility(View.VISIBLE);
                // Sets the media height from the ad_media_height resource. getDimension returns
                // pixels as a float, which the cast truncates, so 180.5 px becomes 180.
                ViewGroup.LayoutParams params = mediaView.getLayoutParams();
                params.height = (int) itemView.getContext().getResources().getDimension(R.dimen.ad_media_height);
                mediaView.setLayoutParams(params);
            } else {
                mediaView.setVisibility(View.GONE);
            }

            if (ad.getCallToAction() != null) {
                callToActionView.setText(ad.getCallToAction());
                callToActionView.setVisibility(View.VISIBLE);
            } else {
                callToActionView.setVisibility(View.GONE);
            }

            // The chip always shows this fixed label, whatever the ad contains.
            mediaChip.setText("Реклама");

            adView.setNativeAd(ad);
        }
    }


    @Override
    public int getItemCount() {
        // Reads the current list size, so it reflects the list last given to the constructor or
        // setData.
        return mData.size();
    }

    /**
     * Chooses the row type by class: HashMap gives 1, Integer gives 4, NativeAd gives 2, and
     * anything else gives 0.
     */
    @Override
    public int getItemViewType(int position)  {
        Object recyclerViewItem = mData.get(position);
        if (recyclerViewItem instanceof HashMap) {
            return UNIFIED_HASHMAP_TYPE;
        }
        else if(recyclerViewItem instanceof Integer){
            Log.d(TAG, "getItemViewType() returned: " + position);
            return UNIFIED_BUTTON_TYPE;
        }
        else if(recyclerViewItem instanceof NativeAd){
            Log.d(TAG, "getItemViewType() returned: " + position);
            return UNIFIED_NATIVEAPPINSTALLAD_TYPE;
        }
        return 0;
    }
}
