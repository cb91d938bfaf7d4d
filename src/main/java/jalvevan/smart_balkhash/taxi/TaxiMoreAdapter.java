/*
 * Binds the contact numbers of one taxi service to rows; each row shows a number and opens the
 * phone dialer with it when tapped. HashMap entries are view type 1 and use
 * taxi_more_contact_lv_item, and setData replaces the list and redraws all rows.
 */
package jalvevan.smart_balkhash.taxi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import jalvevan.smart_balkhash.R;

public class TaxiMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    private static final int UNIFIED_HASHMAP_TYPE = 1;
    private static final int UNIFIED_NATIVEAPPINSTALLAD_TYPE = 2;
    private static final int UNIFIED_NATIVECONTENTAD_TYPE = 3;
    private static final int NATIVE_AD_TYPE = 2;

    public static final String TAG = "NativeTemplog";


    private ArrayList<Object> mData;
    Context ctx;
    public TaxiMoreAdapter(Context context, ArrayList<Object> data) {
        ctx = context;
        // The list is kept by reference, so the caller's later edits appear only after setData or
        // another notify call.
        this.mData = data;
        Log.d(TAG, "Adapter() returned: " + mData);
    }
    public void setData(ArrayList<Object> data) {
        this.mData = data;
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case UNIFIED_HASHMAP_TYPE:
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.taxi_more_contact_lv_item, parent, false);
                holder = new ItemViewHolder(itemView);
                Log.d(TAG, "onCreateViewHolder() returned: 45asdf 1 " + holder);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {
            case UNIFIED_HASHMAP_TYPE:
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                HashMap Item = (HashMap) mData.get(position);
                // The "contact" value is cast to String; TAXI_MORE stores the split pieces as
                // Strings, so the cast holds for lists built there.
                itemViewHolder.taxi_more_lv_tv.setText((String) Item.get("contact"));

                // A new listener per bind keeps a recycled row tied to the number it now shows.
                itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_DIAL only opens the dialer with the number filled in, and the
                        // user must still press call; no call permission is needed for it.
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        // The URI is "tel:" plus the raw contact with no encoding, so "111" gives
                        // tel:111, and a leading space from the split stays in the number.
                        callIntent.setData(Uri.parse("tel:"+ Item.get("contact")));
                        ctx.startActivity(callIntent);

                    }
                });

                break;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    @Override
    public int getItemViewType(int position) {
        Object recyclerViewItem = mData.get(position);
        // Only HashMap entries get type 1, the one case onCreateViewHolder inflates a row for.
        if (recyclerViewItem instanceof HashMap) {
            return UNIFIED_HASHMAP_TYPE;
        } else {
            return 0;
        }

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView taxi_more_lv_tv;
        ItemViewHolder(View itemView) {
            super(itemView);
            taxi_more_lv_tv = (TextView) itemView.findViewById(R.id.taxi_more_lv_tv);
        }
    }
}
