/*
 * Shows listing maps as rows with a title from "ob_add_hedear", a price followed by the tenge
 * sign, and a picture. The picture is loaded from the SERVER.url base joined with the "image"
 * value, or is the bundled nofoto drawable when that value is empty. Tapping a row calls
 * notifyUserAction on the application object and then opens OB_BUY_SELL_MORE with the row's map.
 * The application context must be a UIAplication, because the click handler casts to it.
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
import androidx.recyclerview.widget.SnapHelper;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import jalvevan.smart_balkhash.R;
import jalvevan.smart_balkhash.UIAplication;
import jalvevan.smart_balkhash.ob.OB_BUY_SELL_MORE;

public class ObRecycleAdapter extends RecyclerView.Adapter<ObRecycleAdapter.ItemRowHolder> {
    public static final String TAG = "NewsRecycleAdapterlog";

    private ArrayList<HashMap> dataList;
    private Context mContext;
    private RecyclerView.RecycledViewPool recycledViewPool;

    private SnapHelper snapHelper;

    /**
     * Scratch storage for the current row's image name. It is overwritten at the start of each
     * image step in onBindViewHolder and read only there.
     */
    private String imageName;


    public ObRecycleAdapter(ArrayList<HashMap> dataList, Context context) {
        this.dataList = dataList;
        this.mContext = context;
        Log.d(TAG, "NewsRecycleAdapter() returned: " +dataList);
        recycledViewPool = new RecyclerView.RecycledViewPool();

    }



    @Override
    public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.two_rec_ob_item, null);
        ItemRowHolder mh = new ItemRowHolder(v);
        return mh;
    }

    @Override
    public void onBindViewHolder(ItemRowHolder holder, int i) {
        HashMap Item = dataList.get(i);
        holder.itemTitle.setText((String) Item.get("ob_add_hedear"));
        // The price value is joined as it is, so a value of 1500, whether a number or a string,
        // shows as "1500 ₸".
        holder.tvPrice.setText(Item.get("ob_add_price")+ " ₸");
        // Precondition: every map holds a String under "image", because the cast and the isEmpty
        // call run before any check.
        imageName = (String) Item.get("image");
        // A non-empty name builds the server URL and uses nofoto only as the loading placeholder.
        // An empty name loads nofoto itself, so a recycled ImageView never keeps the previous
        // row's picture.
        if (!imageName.isEmpty()){
            String url = SERVER.url("https://city-portal.example/akzh/app_images_ob/")+ Item.get("image");

            Picasso.with(mContext)
                    .load(url)
                    .placeholder(R.drawable.nofoto)
                    .into(holder.img);
        }
        else
        {
            Picasso.with(mContext)
                    .load(R.drawable.nofoto)
                    .into(holder.img);
        }

        // The listener is set again on every bind, so a recycled row opens the map it shows now. A
        // tap notifies the application first, then starts the detail activity with the map as a
        // Serializable extra under "map".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                ((UIAplication) mContext.getApplicationContext()).notifyUserAction();
                Intent intent = new Intent(mContext, OB_BUY_SELL_MORE.class);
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
        protected TextView tvPrice;
        protected ImageView img;
        protected Button btnMore;

        /**
         * Finds the title, price and image views once per inflated row.
         */
        public ItemRowHolder(View view) {
            super(view);
            this.itemTitle = view.findViewById(R.id.tvTitle);
            this.tvPrice = view.findViewById(R.id.tvPrice);
            this.img =  view.findViewById(R.id.itemImage);
        }

    }

}
