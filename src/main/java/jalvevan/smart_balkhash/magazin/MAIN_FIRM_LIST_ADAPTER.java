/*
 * Binds shop attribute maps to firm_list_item rows. getView gets a new or reused ViewHolder for
 * each row. It then fills the name, prices, delivery time and rating from the row's map, sets the
 * closed label, bonus marker and important note, and has Picasso load the shop picture keyed by
 * real_id. addAll lets the list activity append later pages to the same list.
 */
package jalvevan.smart_balkhash.magazin;

import jalvevan.smart_balkhash.SERVER;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import jalvevan.smart_balkhash.FNC;
import jalvevan.smart_balkhash.R;

public class MAIN_FIRM_LIST_ADAPTER extends BaseAdapter {
    Context ctx;
    LayoutInflater lInflater;
    /**
     * The caller's list object itself, so appending here also grows the caller's list; each
     * element is cast to HashMap in getItem.
     */
    ArrayList datalinks;
    /**
     * Holder of the row being bound right now; it is reassigned on every getView call.
     */
    ViewHolder holder;
    private static final String TAG = "OB_BS_ADAPTERlog";
    SimpleDateFormat sdf = new SimpleDateFormat("H:m / dd.MM.yyyy ");



    MAIN_FIRM_LIST_ADAPTER(Context context, ArrayList links) {
        ctx = context;


        datalinks = links;


        lInflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);


    }

    /**
     * Creates the list if the adapter was built with null, then appends the rows and refreshes the
     * view.
     */
    public void addAll(ArrayList<HashMap<String,String>> data) {
       if (datalinks == null ){
           datalinks = new ArrayList<>();
       }
        datalinks.addAll(data);
        this.notifyDataSetChanged();

    }

    // кол-во элементов
    @Override
    public int getCount() {
        return datalinks.size();
    }

    // элемент по позиции
    @Override
    public HashMap getItem(int position) {
        return (HashMap)datalinks.get(position);
    }

    // id по позиции
    @Override
    public long getItemId(int position) {
        // Rows have no stable id, so the position is used as one.
        return position;

    }

    // пункт списка
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // используем созданные, но не используемые view
        View view = convertView;

        // New rows are inflated against parent without being attached, and their child views are
        // looked up once and stored in the tag. Recycled rows reuse that holder.
        if (convertView == null) {
            holder = new ViewHolder();
            view = lInflater.inflate(R.layout.firm_list_item, parent,false);

            holder.lv_tv = (TextView)view.findViewById(R.id.lv_tv);
            holder.tv_import = (TextView)view.findViewById(R.id.tv_import);
            holder.llBonus = (LinearLayout) view.findViewById(R.id.llBonus);
            holder.tv_min_price = (TextView)view.findViewById(R.id.tv_min_price);
            holder.tv_time = (TextView)view.findViewById(R.id.tv_time);

            holder.fl_status = (TextView)view.findViewById(R.id.fl_status);
            holder.tv_delivery_price = (TextView)view.findViewById(R.id.tv_delivery_price);




            holder.fl_ratingBar = (RatingBar) view.findViewById(R.id.fl_ratingBar);
            holder.fl_rating = (TextView)view.findViewById(R.id.fl_rating);
            holder.fl_countReviews = (TextView)view.findViewById(R.id.fl_countReviews);

            holder.img = (ImageView) view.findViewById(R.id.main_img);

            view.setTag(holder);
        } else holder = (ViewHolder) view.getTag();
        // заполняем View в пункте списка данными: название, цены, рейтинг
        // и картинка



        holder.fl_status.setVisibility(View.GONE);
        // Each optional view is hidden first because a recycled row keeps the visibility left by
        // its previous shop. A shop that FNC.isOpen rejects for its shedule then shows the closed
        // label.
        if (!FNC.isOpen((String) getItem(position).get("shedule"))) {
            holder.fl_status.setVisibility(View.VISIBLE);
            holder.fl_status.setText("закрыто");


        }


        holder.llBonus.setVisibility(View.GONE);
        minPriceBonus = (String) getItem(position).get("min_price_bonus");
        // A min_price_bonus of exactly -1 keeps the bonus layout hidden, and any other value shows
        // it. The key must be present, since compareTo is called on its value.
        if (minPriceBonus.compareTo("-1")!=0){
            holder.llBonus.setVisibility(View.VISIBLE);
        }

        holder.tv_import.setVisibility(View.GONE);
        // A non-empty importantly value is shown as a note. The key must be present, since
        // toString is called on it.
        if (!getItem(position).get("importantly").toString().isEmpty()) {
            holder.tv_import.setVisibility(View.VISIBLE);
            holder.tv_import.setText((String) getItem(position).get("importantly"));
        }


        holder.lv_tv.setText((String) getItem(position).get("name"));

        // Prices get the tenge sign appended, for example 500 becomes "500 ₸".
        holder.tv_delivery_price.setText(getItem(position).get("delivery_price")+" ₸");
        holder.tv_time.setText((String) getItem(position).get("delivery_time"));
        holder.tv_min_price.setText(getItem(position).get("min_price")+" ₸");
        holder.fl_rating.setText((String) getItem(position).get("rating"));

        // The same rating string fills the text and, parsed as a float, the stars: "4.5" shows
        // four and a half stars. A non-numeric value throws NumberFormatException.
        holder.fl_ratingBar.setRating(Float.parseFloat((String) getItem(position).get("rating")));

        // The rater count is wrapped in parentheses, for example 12 shows as "(12)".
        holder.fl_countReviews.setText("("+getItem(position).get("number_people_rated")+")");


        // The picture address is the SERVER.url result followed by the shop's real_id and ".jpg";
        // Picasso loads it into the row image asynchronously.
        Picasso.with(ctx)
                .load(SERVER.url("https://images.example/akzh/firm/")+getItem(position).get("real_id")+".jpg")
                .into(holder.img);



        return view;
    }

    /**
     * Scratch value for the row currently being bound.
     */
    private String minPriceBonus;

    /**
     * Caches a row's child views so a reused row skips findViewById.
     */
    private class ViewHolder {
        TextView lv_tv, tv_import , tv_min_price, tv_time ,
                fl_status, fl_rating,fl_countReviews;

        LinearLayout ob_bs_ll_visible;
        LinearLayout comon_ll;
        ImageView img;
        ImageView imgBonus;
        LinearLayout llBonus;
        TextView tv_delivery_price;
        ImageView main_imgLogoRest;

        RatingBar fl_ratingBar;
    }

}
