/*
 * Lists entries as rows, each a map of strings with "name", "title" and "parent_id", showing the
 * two texts and a picture. The picture is loaded with Picasso from a server path built by
 * SERVER.url, with parent_id and ".jpg" appended, so rows that share a parent_id show the same
 * image. Tapping a row opens ZAPIS_MASTERS and passes it the whole map as the "map" extra.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import jalvevan.smart_balkhash.R;

public class ZAPIS_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "ZAPIS_adapterlog";
    Context ctx;
    /**
     * Raw list whose elements are cast to HashMap<String, String> on bind, so an element of any
     * other type fails there with a ClassCastException.
     */
    ArrayList dataList;
    public ZAPIS_adapter(Context ctx, ArrayList dataList) {
        this.ctx = ctx;
        this.dataList = dataList;
        Log.d(TAG, "ZAPIS_adapter() returned: " + dataList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.zapis_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever creates ItemViewHolder, so this cast always matches.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        final HashMap<String, String> map = (HashMap<String, String>) dataList.get(position);

        itemViewHolder.name.setText(map.get("name"));
        itemViewHolder.title.setText(map.get("title"));

        // For parent_id "12" the path ends in "12.jpg", and a missing parent_id gives "null.jpg".
        Picasso.with(ctx).load(SERVER.url("https://city-portal.example/akzh/ZAPIS/firm/") + map.get("parent_id") + ".jpg").into(itemViewHolder.img);

        itemViewHolder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(ctx, ZAPIS_MASTERS.class);
            // HashMap is Serializable, which lets the whole row map go into the intent as a single
            // extra.
            intent.putExtra("map", map);
            ctx.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView name, title;
        ImageView img;

        ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name);
            title = itemView.findViewById(R.id.title);
            img = itemView.findViewById(R.id.img);

        }

    }
}
