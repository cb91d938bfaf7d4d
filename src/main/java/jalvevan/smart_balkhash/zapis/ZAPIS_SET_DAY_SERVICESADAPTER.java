/*
 * Shows a list of services as rows, each a map with name, price and time values, and highlights
 * one selected row. A click stores the row's adapter position in mSelectedPosition and rebinds
 * every row, so only that row gets the CNST.clrSet background and the others turn white. It then
 * passes the row's map to the onServicesClick callback.
 */
package jalvevan.smart_balkhash.zapis;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

import jalvevan.smart_balkhash.CNST;
import jalvevan.smart_balkhash.R;

public class ZAPIS_SET_DAY_SERVICESADAPTER extends RecyclerView.Adapter<ZAPIS_SET_DAY_SERVICESADAPTER.ViewHolder> {
    private static final String TAG = "ZAPIS_SET_DAY_servicesAdapterlog";
    private Context mContext;
    /**
     * Each element is cast to HashMap on bind, so every entry must be a map with the keys "name",
     * "price" and "time".
     */
    private List<Object> mData;
    private onServicesClick mListener;

    /**
     * -1 means no row is highlighted. Because the field is public, other code can set it before a
     * rebind to preselect a row.
     */
    public int mSelectedPosition = -1; // Position of the selected item
    public ZAPIS_SET_DAY_SERVICESADAPTER(Context context, List<Object> data, onServicesClick listener) {
        mContext = context;
        mData = data;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.zapis_set_day_servises_item, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HashMap data = (HashMap) mData.get(position);
        holder.bind(data);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Reads the holder's current position, not the one captured at bind time.
                    // NO_POSITION means the holder is detached or waiting for layout, and the
                    // click is then ignored.
                    int clickedPosition = holder.getAdapterPosition();
                    Log.d(TAG, "onBindViewHolder() returned: " + clickedPosition);
                    if (clickedPosition != RecyclerView.NO_POSITION) {
                        // Save the selected position
                        mSelectedPosition = clickedPosition;
                        // Notify the adapter to update the selection
                        notifyDataSetChanged();
                        // Invoke the callback method of the listener with the clicked item
                        mListener.onServicesClick(data);
                    }
                }
            }
        });
       // Runs on every bind because views are recycled. Without the else branch, a reused view
       // would keep the previous row's highlight.
       if (position == mSelectedPosition) {
            holder.itemView.setBackgroundColor(Color.parseColor(CNST.clrSet));
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE);
        }
    }
    @Override
    public int getItemCount() {
        Log.d(TAG, "getItemCount() returned: " + mData);
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTextView, timeTextView, priceTextView;
        public ViewHolder(View itemView) {
            super(itemView);
            nameTextView = itemView.findViewById(R.id.name);
            timeTextView = itemView.findViewById(R.id.time);
            priceTextView = itemView.findViewById(R.id.price);
        }
        void bind(HashMap data) {
            Log.d(TAG, "onBindViewHolder() returned:map " + data);
            nameTextView.setText((String) data.get("name"));
            // Values are joined by string concatenation, so a price of 500 shows as "500 ₸ | " and
            // a missing key shows "null".
            priceTextView.setText(data.get("price")+" ₸ | ");
            timeTextView.setText(data.get("time")+" мин");
        }

    }
    public interface onServicesClick{
        void  onServicesClick(HashMap clickedData);
    }
}
