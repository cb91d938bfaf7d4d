/*
 * Builds the rows of a shop's menu from the list FIRM_MORE fills, using two view types told apart
 * by whether the map has a real_id. Product rows read their cart count for real_id from db on
 * every draw, so FIRM_MORE only calls notifyDataSetChanged after a cart change for the rows to
 * switch between buttonorder and the counter.
 */
package jalvevan.smart_balkhash.magazin;

import jalvevan.smart_balkhash.SERVER;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import jalvevan.smart_balkhash.DB;
import jalvevan.smart_balkhash.FNC;
import jalvevan.smart_balkhash.R;

/**
 * Rows of a shop's menu: a rubric row (a map with only menu_rubric) or a product row showing
 * buttonorder, or the plus and minus with the count once the product is in the cart.
 */
public class FIRM_MORE_ADAPTER extends BaseAdapter {
    Context ctx;
    LayoutInflater lInflater;
    ArrayList<HashMap<String, String>> datalinks;
    DB db;

    FIRM_MORE_ADAPTER(Context context, ArrayList<HashMap<String, String>> links, DB db) {
        ctx = context;
        datalinks = links;
        this.db = db;
        lInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return datalinks.size();
    }

    @Override
    public HashMap<String, String> getItem(int position) {
        return datalinks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the two values that getItemViewType returns.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Only product maps carry real_id; the rubric maps built in FIRM_MORE hold menu_rubric
        // alone, so they get type 0.
        return getItem(position).containsKey("real_id") ? 1 : 0;
    }

    /**
     * Inflates a new row on every call, as CART_ADAPTER does; tv_position keeps the row's index
     * for FIRM_MORE's click handlers.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HashMap<String, String> item = getItem(position);
        if (getItemViewType(position) == 0) {
            // The root of the rubric layout is itself the TextView.
            TextView rubric = (TextView) lInflater.inflate(R.layout.firm_menu, parent, false);
            rubric.setText(item.get("menu_rubric"));
            return rubric;
        }

        View view = lInflater.inflate(R.layout.product_menu_list_item, parent, false);
        ((TextView) view.findViewById(R.id.lv_tv)).setText(item.get("name"));
        ((TextView) view.findViewById(R.id.lv_tv1)).setText(item.get("description"));
        ((TextView) view.findViewById(R.id.tv_position)).setText(Integer.toString(position));

        // Only the exact measure "pcs" counts as pieces; any other or missing value is shown per
        // kilogram, in both the price and the count.
        boolean pcs = "pcs".equals(item.get("measure"));
        // The price text passes through FNC.stripNonDigits before parseInt; if nothing is left,
        // parseInt throws NumberFormatException.
        int price = Integer.parseInt(FNC.stripNonDigits(item.get("price")));
        ((TextView) view.findViewById(R.id.lv_price)).setText(FNC.formatterNumber(price) + (pcs ? " ₸" : " ₸/кг"));

        Picasso.with(ctx).load(SERVER.url("https://images.example/akzh/") + item.get("path_img"))
                .into((ImageView) view.findViewById(R.id.main_img));

        int count = db.getTotalPieces(item.get("real_id"));
        // There is no else branch because the row was just inflated and starts from the layout's
        // own state.
        if (count > 0) {
            view.findViewById(R.id.buttonorder).setVisibility(View.GONE);
            view.findViewById(R.id.ll_plus).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.pr_count)).setText(count + (pcs ? " шт" : " кг"));
        }
        return view;
    }
}
