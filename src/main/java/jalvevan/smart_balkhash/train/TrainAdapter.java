/*
 * Binds train entries to RecyclerView rows. getItemViewType gives type 1 to HashMap items and 0 to
 * anything else, and only type 1 has a layout and is bound. A bound row shows the entry's
 * "direction" and, when tapped, opens TRAIN_ACTIVITY_MORE with the whole entry as the "train"
 * extra.
 */
package jalvevan.smart_balkhash.train;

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

public class TrainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String TAG = "NativeTemplog";
    private static final int UNIFIED_HASHMAP_TYPE = 1;
    private static final int UNIFIED_NATIVEAPPINSTALLAD_TYPE = 2;
    private static final int UNIFIED_NATIVECONTENTAD_TYPE = 3;
    /**
     * Held by reference and read by position; it must not be null, because getItemCount calls size
     * on it.
     */
    private List<Object> mData;
    Context ctx;

    public TrainAdapter(Context context, List<Object> data) {
        this.ctx = context;
        mData = data;
        Log.d(TAG, "Adapter() returned: "+mData);
    }
    /**
     * Replaces the list and redraws every row.
     */
    public void setData(List<Object> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder=null;
        switch (viewType) {
            // Only this type inflates a layout; the cases for types 2 and 3 create no holder.
            case UNIFIED_HASHMAP_TYPE:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.train_listview_item, parent, false);
                holder = new ItemViewHolder(view);
                Log.d(TAG, "onCreateViewHolder() returned: 45asdf 1 " + holder);
                break;
            case UNIFIED_NATIVEAPPINSTALLAD_TYPE:
                break;
            case UNIFIED_NATIVECONTENTAD_TYPE:
                break;
            default:
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        if (getItemViewType(pos) == UNIFIED_HASHMAP_TYPE){
            ItemViewHolder itemHolder=(ItemViewHolder) holder;
            // The entry is captured in a final variable so that the click listener can send the
            // same map.
            final HashMap Item = (HashMap) mData.get(pos);
            // The cast requires "direction" to be a String.
            itemHolder.text1.setText((String) Item.get("direction"));
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((UIAplication) ctx.getApplicationContext()).notifyUserAction();
                    Intent i = new Intent(ctx, TRAIN_ACTIVITY_MORE.class);
                    i.putExtra("train", Item);
                    ctx.startActivity(i);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        // Any item that is not a HashMap gets type 0.
        if(mData.get(position) instanceof HashMap) {viewType=UNIFIED_HASHMAP_TYPE;}//firebase
        return viewType;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView text1;
        ItemViewHolder(View view) {
            super(view);
            text1 = view.findViewById(R.id.text1);
        }
    }
}
