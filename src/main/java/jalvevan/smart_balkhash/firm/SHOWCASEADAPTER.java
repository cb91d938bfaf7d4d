/*
 * Feeds a ListView with one image per row, each fetched by Picasso from a URL built from a base
 * address, a firm id and a file name held in an array. The activity creates it with a first page
 * of file names and later calls addAll with further pages. addAll swaps the array for a
 * concatenated copy and redraws the list. Each row has its own progress bar, which the load
 * callback hides when the image arrives.
 */
package jalvevan.smart_balkhash.firm;

import jalvevan.smart_balkhash.SERVER;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import jalvevan.smart_balkhash.R;

public class SHOWCASEADAPTER extends BaseAdapter {
    String[] datalinks;
    String id;
    String URL = SERVER.url("https://firm-catalog.example/akzh/APP_FIRM/");
    Context ctx;
    LayoutInflater lInflater;
    ViewHolder holder;
    ProgressBar showcase_progressBar;
    private static final String TAG = "SHOWCASEADAPTERlog";

    SHOWCASEADAPTER(Context context, String[] datalinks, String id) {

        ctx = context;
        this.datalinks = datalinks;
        this.id = id;
        lInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void addAll(String[] datalinksAdd) {

        // Appends a page of file names; notifyDataSetChanged makes the ListView ask getCount
        // again, so the new rows appear below the old ones.
        datalinks = addDatalinks(datalinks, datalinksAdd);
        Log.d(TAG, "addAll() returned:datalinks.length " + datalinks.length);
        notifyDataSetChanged();

    }

    private String[] addDatalinks(String[] one, String[] two) {
        // Combines the two arrays into a new one.
        int oneLen = one.length;
        int twoLen = two.length;
        // For 5 and 2 entries this is 7 slots, with one's entries at 0–4 and two's at 5–6; neither
        // input array is changed.
        String[] newArray = new String[oneLen + twoLen];
        System.arraycopy(one, 0, newArray, 0, oneLen);
        System.arraycopy(two, 0, newArray, oneLen, twoLen);
        return newArray;
    }


    // кол-во элементов
    @Override
    public int getCount() {
        return datalinks.length;
    }

    // элемент по позиции
    @Override
    public String getItem(int position) {

        // Builds the image address for a row: id 42 and entry a.jpg give URL + "42/a.jpg", and
        // Picasso loads exactly this string.
        return URL + id + "/" + datalinks[position] ;
    }

    // id по позиции
    @Override
    public long getItemId(int position) {
        return position;
    }

    // пункт списка
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (convertView == null) {

            // The holder field is shared by all rows and is reassigned on every call before it is
            // read, so it only means the row currently being bound.
            holder = new ViewHolder();
            view = lInflater.inflate(R.layout.firm_showcase_image_listview_item, parent, false);
            holder.img = view.findViewById(R.id.imageViewPicasso);
            view.setTag(holder);

        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Taken from this row, new or recycled, so the callback hides this row's own bar.
        showcase_progressBar = view.findViewById(R.id.showcase_progressBar);

        Picasso.with(ctx)
                .load(getItem(position))
                .into(holder.img, new ImageLoadedCallback(showcase_progressBar) {
                    @Override
                    public void onSuccess() {
                        if (this.progressBar != null) {
                            this.progressBar.setVisibility(View.GONE);
                        }
                    }
                });


        return view; }


    /**
     * Base callback with empty handlers; getView overrides only onSuccess, so after onError the
     * row's progress bar stays visible.
     */
    private class ImageLoadedCallback implements Callback {
        ProgressBar progressBar;

        public ImageLoadedCallback(ProgressBar progBar) {
            progressBar = progBar;
        }

        @Override
        public void onSuccess() {

        }

        @Override
        public void onError() {

        }
    }

    private class ViewHolder {
        ImageView img;
    }

}
