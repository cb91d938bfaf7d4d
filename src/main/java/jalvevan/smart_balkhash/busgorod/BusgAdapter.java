/*
 * Adapts a list of Firebase records for the RecyclerView in BUSG_ACTIVITY. Each HashMap element
 * becomes a row showing its direction value, and tapping a row reports a user action to the
 * application and opens BUSG_ACTIVITY_MORE with that map. getItemViewType picks the type for each
 * element, and onCreateViewHolder and onBindViewHolder act only on the HashMap type.
 */
package jalvevan.smart_balkhash.busgorod;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

import jalvevan.smart_balkhash.R;
import jalvevan.smart_balkhash.UIAplication;

public class BusgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int UNIFIED_HASHMAP_TYPE = 1;
    private static final int UNIFIED_NATIVECONTENTAD_TYPE = 3;
    private static final int UNIFIED_NATIVEAPPINSTALLAD_TYPE = 2;
    /**
     * Held by reference, not copied. setData swaps in a new list and redraws every row.
     */
    private List<Object> mData;

    Context ctx;
    public static final String TAG = "NativeTemplog";

    public BusgAdapter(Context context, List<Object> data) {
        this.ctx= context;
        this.mData = data;
        Log.d(TAG, "Adapter() returned: " + this.mData);
    }

    public void setData(List<Object> data) {
        this.mData = data;
        Log.d(TAG, "setData() returned: " + this.mData);
        // Tells RecyclerView that every row may have changed, since the new list is not compared
        // with the old one.
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView text1;


        ItemViewHolder(View itemView) {
            super(itemView);
            text1 = itemView.findViewById(R.id.text1);
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        switch (viewType) {
            case UNIFIED_HASHMAP_TYPE:
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.train_listview_item,
                        parent, false);
                RecyclerView.ViewHolder vi =  new   ItemViewHolder(itemView);
                Log.d(TAG, "onCreateViewHolder() returned: 45asdf 1 " + vi);
                return vi;
        }
        // Any type other than UNIFIED_HASHMAP_TYPE gets null here, so the list must hold only
        // HashMap elements.
        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        switch (viewType) {
            case UNIFIED_HASHMAP_TYPE:
                ItemViewHolder mHolder = ((ItemViewHolder)holder);
                HashMap item = (HashMap) mData.get(position);
                // The direction value is cast to String, so it must be stored as a string or the
                // cast throws.
                mHolder.text1.setText((String)item.get("direction"));
                mHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((UIAplication)(BusgAdapter.this.ctx.getApplicationContext())).notifyUserAction();
                        Intent intent = new Intent(ctx, BUSG_ACTIVITY_MORE.class);
                        // The captured map travels in the Intent as a Serializable extra, which
                        // BUSG_ACTIVITY_MORE reads back under the same key.
                        intent.putExtra("busIntercity", item);
                        ctx.startActivity(intent);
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
        // A HashMap element gives type 1, and anything else, including null, gives 0.
        if (recyclerViewItem instanceof HashMap) {
            return UNIFIED_HASHMAP_TYPE;
        }
        return 0;
    }
}
