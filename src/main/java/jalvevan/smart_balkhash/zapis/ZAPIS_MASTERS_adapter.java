/*
 * Binds the masters list: each element is a HashMap<String, String> whose "name" and "title" fill
 * two TextViews. Its "real_id" picks a picture that Picasso loads into the row's ImageView.
 * Tapping a row opens ZAPIS_SET_DAY and passes that row's whole map under "map". The list is kept
 * as given at construction, so new data needs a new adapter, as ZAPIS_MASTERS does in setItemToLv.
 */
package jalvevan.smart_balkhash.zapis;

import jalvevan.smart_balkhash.SERVER;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import jalvevan.smart_balkhash.FNC;
import jalvevan.smart_balkhash.R;

public class ZAPIS_MASTERS_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private static final String TAG="ZAPIS_adapterlog";
    ArrayList dataList;
    Context ctx;

    public ZAPIS_MASTERS_adapter(Context ctx, ArrayList dataList) {
        this.ctx=ctx;
        this.dataList = dataList;
        Log.d(TAG, "ZAPIS_adapter() returned: " + dataList);

    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.zapis_masters_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ItemViewHolder itemViewHolder=(ItemViewHolder) holder;

        // Raw list elements are cast here, so any element that is not a HashMap throws
        // ClassCastException while binding.
        final HashMap<String, String> hashMap = (HashMap<String, String>) dataList.get(position);
        itemViewHolder.name.setText(hashMap.get("name"));
        itemViewHolder.title.setText(hashMap.get("title"));
        // The picture path is SERVER.url(...) plus real_id plus ".jpg"; for example, real_id "7"
        // ends the path in "7.jpg". Picasso loads it asynchronously, and a newer into() on a
        // recycled ImageView replaces the earlier request.
        Picasso.with(ctx).load(SERVER.url("https://service.example/app/ZAPIS/masters/")+hashMap.get("real_id")+".jpg" ).into(itemViewHolder.img);

        // The lambda captures this position's hashMap, so a tap passes the row that was bound, not
        // one read again at tap time.
        itemViewHolder.itemView.setOnClickListener( v -> {
            Intent intent=new Intent(ctx, ZAPIS_SET_DAY.class);
            intent.putExtra("map", hashMap);
            Log.d(TAG, "onBindViewHolder() returned: " + FNC.mapToJson(hashMap));
            ctx.startActivity(intent);
        } );
    }



    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor; nothing here replaces it.
        return dataList.size();
    }




    public class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView name,title;
        ImageView img;


        ItemViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            title = view.findViewById(R.id.title);
            img =  view.findViewById(R.id.img);

        }

    }

}
