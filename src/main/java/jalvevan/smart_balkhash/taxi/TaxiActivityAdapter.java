/*
 * Binds the list of taxi services to rows that show each service's name. HashMap entries get view
 * type 1, which inflates taxi_lv_item. A tap on such a row reports user activity to the
 * application and starts TAXI_MORE with the whole map as the "taxi" extra. setData swaps the list
 * and redraws every row.
 */
package jalvevan.smart_balkhash.taxi;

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

public class TaxiActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    private static final int UNIFIED_HASHMAP_TYPE = 1;
    private static final int UNIFIED_NATIVEAPPINSTALLAD_TYPE = 2;
    private static final int UNIFIED_NATIVECONTENTAD_TYPE = 3;
    private static final int NATIVE_AD_TYPE = 2;
    
    public static final String TAG = "NativeTemplog";

    private List<Object> mData;
    Context ctx;
    public TaxiActivityAdapter(Context context, List<Object> data) {
        ctx = context;
        // The list is kept by reference, not copied, so later changes to it appear only after a
        // notify call.
        this.mData = data;
        Log.d(TAG, "Adapter() returned: " + mData);
    }
    public void setData(List<Object> data) {
        this.mData = data;
        // notifyDataSetChanged rebinds every visible row, since no finer change is reported.
        this.notifyDataSetChanged();
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case UNIFIED_HASHMAP_TYPE:
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.taxi_lv_item, parent, false);
                holder = new ItemViewHolder(itemView);
                Log.d(TAG, "onCreateViewHolder() returned: 45asdf 1 " + holder);
                break;
        }
        return holder;
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        
        // The view type decides the cast: type 1 holders are created as ItemViewHolder in
        // onCreateViewHolder, so the cast below matches.
        switch (getItemViewType(position)) {
            case UNIFIED_HASHMAP_TYPE:
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                HashMap Item = (HashMap) mData.get(position);
                itemViewHolder.taxi_lv_tv.setText((String) Item.get("name"));

                // A new listener is set on each bind, so a recycled row view always opens the
                // entry it currently shows, not the one it was first bound to.
                itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((UIAplication) ctx.getApplicationContext()).notifyUserAction();
                        Intent intent = new Intent(ctx, TAXI_MORE.class);
                        // HashMap is Serializable, so this uses the Serializable overload, which
                        // TAXI_MORE reads back with getSerializableExtra.
                        intent.putExtra("taxi", Item);
                        ctx.startActivity(intent);

                        Log.d(TAG, "onItemClick() returned: 45" + String.valueOf(Item));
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
        // The check is on the concrete HashMap class, so an entry of another Map kind gets type 0
        // instead of 1.
        if (recyclerViewItem instanceof HashMap) {
            return UNIFIED_HASHMAP_TYPE;
        } else {
            return 0;
        }
       
    }
    
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView taxi_lv_tv;
        ItemViewHolder(View itemView) {
            super(itemView);
            taxi_lv_tv = (TextView) itemView.findViewById(R.id.taxi_lv_tv);
        }
    }
}
