/*
 * Binds job-listing maps to recycled rows: text fields are copied straight in, while the price
 * block and the WhatsApp view are shown or hidden per row. The phone and WhatsApp views also get
 * tags built from the same values, and the rows' click handler in the activity reads those tags.
 */
package jalvevan.smart_balkhash.master;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Map;

import jalvevan.smart_balkhash.CNST;
import jalvevan.smart_balkhash.R;

/**
 * Rows of the job listing (edite_lv_item): header, date, price, category, and the phone and
 * WhatsApp views whose tags hold the addresses that IA_MASTER_Activity.callk opens.
 */
public class IA_MASTER_ADAPTER extends RecyclerView.Adapter<IA_MASTER_ADAPTER.ItemRowHolder> {
    private ArrayList<Map<String, String>> dataList;

    public IA_MASTER_ADAPTER(Context context, ArrayList<Map<String, String>> dataList) {
        // The list is kept by reference; setData swaps in another list and redraws every row.
        this.dataList = dataList;
    }

    public void setData(ArrayList<Map<String, String>> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is the activity, where the rows' onClick="callk" is looked up.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.edite_lv_item, parent, false);
        return new ItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemRowHolder holder, int i) {
        Map<String, String> item = dataList.get(i);
        holder.header.setText(item.get(CNST.HEADER));
        holder.data.setText(item.get("data"));
        String price = item.get(CNST.PRICE);
        // Both branches set visibility because holders are reused; without the VISIBLE branch, a
        // row that earlier showed an item with no price would stay hidden.
        if (price == null || price.isEmpty()) {
            holder.priceVisible.setVisibility(View.GONE);
        } else {
            holder.priceVisible.setVisibility(View.VISIBLE);
            holder.price.setText(price + " ₸");
        }
        holder.master.setText(item.get(CNST.MASTER));
        holder.phone.setText(item.get(CNST.PHONE));
        // The tag is the phone text with a tel: prefix, otherwise unchanged.
        holder.phone.setTag("tel:" + item.get(CNST.PHONE));
        String wtsp = item.get(CNST.WTSP);
        if (wtsp == null || wtsp.isEmpty()) {
            holder.wtsp.setVisibility(View.GONE);
        } else {
            holder.wtsp.setVisibility(View.VISIBLE);
            holder.wtsp.setText("WhatsApp: " + wtsp);
            // Every non-digit is removed for the link, e.g. "+1 (23) 4-5" becomes "12345"; the
            // visible text keeps the original form.
            holder.wtsp.setTag("https://wa.me/" + wtsp.replaceAll("\\D", ""));
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ItemRowHolder extends RecyclerView.ViewHolder {
        protected TextView header, data, price, master, phone, wtsp;
        protected LinearLayout priceVisible;

        public ItemRowHolder(View view) {
            super(view);
            header = view.findViewById(R.id.ob_bs_tv_header);
            data = view.findViewById(R.id.ob_bs_tv_data);
            price = view.findViewById(R.id.ob_bs_price);
            priceVisible = view.findViewById(R.id.ob_bs_price_visible);
            master = view.findViewById(R.id.tvmaster);
            phone = view.findViewById(R.id.mst_phone);
            wtsp = view.findViewById(R.id.mst_wtsp);
        }
    }
}
