/*
 * Renders each cart map from the list shared with CART as a freshly inflated row showing name,
 * price, image, and count with its unit. Each row also stores its adapter position as text in
 * tv_position and the whole map as the tag of lv_price. CART's plus and minus handlers read these
 * two values back to find which map and product to change.
 */
package jalvevan.smart_balkhash.magazin;

import jalvevan.smart_balkhash.SERVER;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import jalvevan.smart_balkhash.FNC;
import jalvevan.smart_balkhash.R;

public class CART_ADAPTER extends BaseAdapter {

    Context ctx;
    LayoutInflater lInflater;
    ArrayList datalinks;
    /**
     * These are overwritten on every getView call and end up pointing at the last row built.
     */
    TextView buttonorder, lv_price, lv_tv, lv_tv1, pr_count, tv_position;
    Button click_plus, click_minus;
    int prod_total_price, bonus;
    LinearLayout comon_ll, ll_plus;
    ImageView img;
    private static final String TAG = "OB_BS_ADAPTERlog";

    CART_ADAPTER(Context context, ArrayList links) {
        ctx = context;
        datalinks = links;
        lInflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return datalinks.size();
    }

    @Override
    public HashMap getItem(int position) {
        // Returns the stored map itself, not a copy, which lets CART remove it by identity.
        return (HashMap) datalinks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call instead of reusing convertView, so the tag and
        // position are always set fresh.
        View view = lInflater.inflate(R.layout.cart_list_item, parent, false);


        lv_tv = view.findViewById(R.id.lv_tv);
        lv_tv1 = view.findViewById(R.id.lv_tv1);
        lv_price = view.findViewById(R.id.lv_price);
        pr_count = view.findViewById(R.id.pr_count);
        click_plus = view.findViewById(R.id.click_plus);
        click_minus = view.findViewById(R.id.click_minus);
        ll_plus = view.findViewById(R.id.ll_plus);
        tv_position = view.findViewById(R.id.tv_position);
        img = view.findViewById(R.id.main_img);

        lv_tv.setText((String) getItem(position).get("name"));
        tv_position.setText(Integer.toString(position));
        lv_price.setTag(getItem(position));
        bonus = Integer.parseInt((String) getItem(position).get("bonus"));
        // CART rewrites prod_total_price after each plus or minus tap; it is parsed here to format
        // the price.
        prod_total_price = Integer.parseInt((String) getItem(position).get("prod_total_price"));
        lv_price.setText(FNC.formatterNumber(prod_total_price));

        Picasso.with(this.ctx).load(SERVER.url("https://images.example/akzh/") + getItem(position).get("path_img")).into(img);

        String count = (String) getItem(position).get("count");
        String measure = (String) getItem(position).get("measure");

        // A "pcs" measure shows the count in pieces and any other measure in kilograms; if either
        // value is missing, the layout text stays.
        if ((count != null) && (measure != null)) {
            if (measure.compareTo("pcs") == 0) {
                pr_count.setText(count + " шт");
            } else {
                pr_count.setText(count + " кг");
            }
        }


        return view;
    }


}
