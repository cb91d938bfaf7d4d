/*
 * Binds ad maps to recycled rows and makes each row open its ad. The list is held by reference and
 * replaced as a whole by setData. On a tap, UIAplication's notifyUserAction is called first. Then
 * the row's map is copied into a HashMap and passed as the "map" extra of OB_BUY_SELL_MORE.
 */
package jalvevan.smart_balkhash.ob;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jalvevan.smart_balkhash.R;
import jalvevan.smart_balkhash.SERVER;
import jalvevan.smart_balkhash.UIAplication;

/**
 * Rows of an ad list (ob_bs_item): picture (or nofoto), header, price and date. A tap opens the
 * ad in OB_BUY_SELL_MORE with its map.
 */
public class OB_BS_ADAPTER extends RecyclerView.Adapter<OB_BS_ADAPTER.ItemRowHolder> {
    private ArrayList<Map<String, String>> dataList;
    /**
     * Used for Picasso and to start the detail screen, so it must be a context that can start
     * activities, and its application context must be UIAplication.
     */
    private Context mContext;

    /** mailLogin: the "ob_add_mail" of a "my ads" list, null for the other lists; rows are the same. */
    public OB_BS_ADAPTER(Context context, ArrayList<Map<String, String>> dataList, String mailLogin) {
        this.mContext = context;
        this.dataList = dataList;
    }

    public void setData(ArrayList<Map<String, String>> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.ob_bs_item, parent, false);
        return new ItemRowHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemRowHolder holder, int i) {
        final Map<String, String> item = dataList.get(i);
        holder.header.setText(item.get("ob_add_hedear"));
        String price = item.get("ob_add_price");
        // An empty or missing price clears the text rather than hiding the view, so a recycled row
        // never shows the previous ad's price.
        holder.price.setText(price == null || price.isEmpty() ? "" : price + " ₸");
        holder.data.setText(item.get("data"));
        String image = item.get("image");
        // Rows without an image set nofoto explicitly, so a reused holder drops the previous ad's
        // picture; with an image, nofoto is only the placeholder while loading.
        if (image != null && !image.isEmpty()) {
            Picasso.with(mContext)
                    .load(SERVER.url("https://city-portal.example/akzh/app_images_ob/") + image)
                    .placeholder(R.drawable.nofoto)
                    .into(holder.img);
        } else {
            holder.img.setImageResource(R.drawable.nofoto);
        }
        // The listener is set on every bind and captures this item, so a recycled holder opens the
        // ad it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((UIAplication) mContext.getApplicationContext()).notifyUserAction();
                Intent intent = new Intent(mContext, OB_BUY_SELL_MORE.class);
                // putExtra needs a Serializable, and HashMap is one while the Map interface is
                // not, so the map is copied into a new HashMap.
                intent.putExtra("map", new HashMap<>(item));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ItemRowHolder extends RecyclerView.ViewHolder {
        protected TextView header, price, data;
        protected ImageView img;

        public ItemRowHolder(View view) {
            super(view);
            img = view.findViewById(R.id.ob_bs_img);
            header = view.findViewById(R.id.ob_bs_tv_header);
            price = view.findViewById(R.id.ob_bs_price);
            data = view.findViewById(R.id.ob_bs_tv_data);
        }
    }
}
