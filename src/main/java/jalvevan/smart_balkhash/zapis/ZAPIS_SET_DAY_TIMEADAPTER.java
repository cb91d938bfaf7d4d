/*
 * Lists time slots as selectable rows and greys out and disables any slot found in a list of busy
 * entries. Each busy entry is a comma-separated string of times, and a slot is busy when its text
 * equals one of the pieces exactly. Clicking an enabled slot stores its position and rebinds all
 * rows, so only that slot gets the CNST.clrSet background. The slot's text is then reported
 * through OnTimeClickListener.
 */
package jalvevan.smart_balkhash.zapis;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jalvevan.smart_balkhash.CNST;
import jalvevan.smart_balkhash.R;

public class ZAPIS_SET_DAY_TIMEADAPTER extends RecyclerView.Adapter<ZAPIS_SET_DAY_TIMEADAPTER.ViewHolder> {
    private static final String TAG = "ZAPIS_SET_DAY_tig";
    private Context mContext;
    private List<String> mTimes;
    private OnTimeClickListener mListener;
    private int mSelectedPosition = -1; // Position of the selected item
    /**
     * Each string lists the times of one busy segment separated by commas, for example
     * "10:00,10:30". The list is read on every bind, so changes to it show after the next rebind.
     */
    private  ArrayList<String> mArrayListBusyScheduleForAdapter;

    /**
     * Receives only the slot text, not its position.
     */
    public interface OnTimeClickListener {
        void onTimeClick(String time);
    }
    public ZAPIS_SET_DAY_TIMEADAPTER(Context mContext, List<String> mTimes, ArrayList<String> mArrayListBusyScheduleForAdapter, OnTimeClickListener listener) {
        this.mContext = mContext;
        this.mTimes = mTimes;
        this.mListener = listener;
        this.mArrayListBusyScheduleForAdapter = mArrayListBusyScheduleForAdapter;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.time_item, parent, false);

        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull ZAPIS_SET_DAY_TIMEADAPTER.ViewHolder holder, int position) {
        final String time = mTimes.get(position);
        Log.d(TAG, "onBindViewHolder() returned:mTimes " + mTimes.get(position));
        holder.timeTextView.setText(time);

        // Проверяем является ли текущее время частью отрезка времени
        for (int i = 0; i < mArrayListBusyScheduleForAdapter.size(); i++) {
            Log.d(TAG, "onBindViewHolder() returned: "+ time);
            // The split does not trim, so matching is exact: the entry "10:00, 10:30" yields "
            // 10:30" with a leading space, which does not match the slot "10:30".
            String[] elements = mArrayListBusyScheduleForAdapter.get(i).split(",");
            Log.d(TAG, "onBindViewHolder() returned: "+ String.valueOf(Arrays.asList(elements)));
            if (Arrays.asList(elements).contains(time)) {
                Log.d(TAG, "onBindViewHolder() returned: busy");
                holder.timeTextView.setTextColor(mContext.getResources().getColor(R.color.grey_500));
                // A disabled item view does not deliver clicks, so the listener set below does not
                // fire for a busy slot.
                holder.itemView.setEnabled(false);
                holder.timeTextView.setText(time);
                // Stops at the first matching entry. Otherwise a later non-matching entry would
                // reach the else branch and make the slot black and enabled again.
                break;
            }else {
                // Resets a non-matching slot to the available look, because the holder may be
                // recycled from a busy slot.
                holder.timeTextView.setTextColor(mContext.getResources().getColor(R.color.black));
                holder.itemView.setEnabled(true);
            }
        }
        // The lambda keeps this bind's time string, while the position is read again when the
        // click happens.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                int clickedPosition = holder.getAdapterPosition();
                Log.d(TAG, "onBindViewHolder() returned: "+ clickedPosition);
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    // Save the selected position
                    mSelectedPosition = clickedPosition;
                    // Notify the adapter to update the selection
                    notifyDataSetChanged();
                    // Invoke the callback method of the listener with the clicked item
                    mListener.onTimeClick(time);
                }
            }
        });
        // Change the background color of the selected item
        if (position == mSelectedPosition) {
            holder.itemView.setBackgroundColor(Color.parseColor(CNST.clrSet));
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE); // Reset background color for other items
        }
    }

    @Override
    public int getItemCount() {
        Log.d(TAG, "getItemCount() returned: " + mTimes);
        return mTimes.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView timeTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            timeTextView = itemView.findViewById(R.id.time);
        }
    }
}
