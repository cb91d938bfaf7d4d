/*
 * Shows a list of maps as rows, each with a title from "header" and a picture that Picasso loads
 * from the SERVER.url base joined with "imagepath". Tapping a row opens DISCOUNT_MORE with that
 * row's whole map. The caller's list and Context are kept by reference: the Context serves both
 * Picasso and the activity launch, so it must be able to start activities.
 */
package jalvevan.smart_balkhash.adapter;

import jalvevan.smart_balkhash.SERVER;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import jalvevan.smart_balkhash.R;
import jalvevan.smart_balkhash.discounts.DISCOUNT_MORE;

public class NewsRecycleAdapter extends RecyclerView.Adapter<NewsRecycleAdapter.ItemRowHolder> {
    public static final String TAG = "NewsRecycleAdapterlog";

    /**
     * Kept by reference, not copied; getItemCount reads its size again on every call, so rows
     * follow changes the caller makes to this same list.
     */
    private ArrayList<HashMap> dataList;
    private Context mContext;
    private RecyclerView.RecycledViewPool recycledViewPool;



    public NewsRecycleAdapter(ArrayList<HashMap> dataList, Context context) {
        this.dataList = dataList;
        this.mContext = context;
        Log.d(TAG, "NewsRecycleAdapter() returned: " +dataList);
        recycledViewPool = new RecyclerView.RecycledViewPool();

    }



    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.two_rec_news_item, null);
        ItemRowHolder mh = new ItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(ItemRowHolder holder, int i) {
        HashMap Item = dataList.get(i);
        holder.itemTitle.setText((String) Item.get("header"));
        // The base string from SERVER.url is joined directly to the "imagepath" value, so that
        // value must be a path relative to that base.
        String url = SERVER.url("https://city-portal.example/akzh/")+ Item.get("imagepath");

        // The placeholder shows while the image loads. Because the request targets the holder's
        // ImageView, a new bind replaces the earlier request for a recycled row.
        Picasso.with(mContext)
                .load(url)
                .placeholder(R.drawable.nofoto)
                .into(holder.img);

        // A fresh listener is set on every bind. This makes a recycled row open the map captured
        // for its current position, not the row it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, DISCOUNT_MORE.class);
                // The HashMap goes in as a Serializable extra under "map", so every value it holds
                // must itself be serializable for the launch to work.
                intent.putExtra("map", Item);
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        Log.d(TAG, "getItemCount() returned: " + dataList.size());
        return dataList.size();
    }



    public class ItemRowHolder extends RecyclerView.ViewHolder {

        protected TextView itemTitle;
        protected ImageView img;
        protected Button btnMore;

        /**
         * Looks up the title and image views once per inflated row, so binding does no view
         * searches.
         */
        public ItemRowHolder(View view) {
            super(view);
            this.itemTitle = view.findViewById(R.id.tvTitle);
            this.img =  view.findViewById(R.id.itemImage);
        }

    }
}
