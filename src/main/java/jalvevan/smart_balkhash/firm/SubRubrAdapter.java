/*
 * Binds a list of firm entries to a RecyclerView, each entry a HashMap read by key.
 * getItemViewType picks the row type from the entry's "vip" value, and onCreateViewHolder inflates
 * the same row layout for both firm types, painting the VIP one white. onBindViewHolder fills in
 * name, short description and address plus a placeholder image, and for VIP entries adds quoted ad
 * text and a head image from the server. Tapping a row reports user activity to the application
 * and opens FIRM_ACTIVITY with the entry's map. setData swaps the whole list and redraws.
 */
package jalvevan.smart_balkhash.firm;

import jalvevan.smart_balkhash.SERVER;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;

import jalvevan.smart_balkhash.R;
import jalvevan.smart_balkhash.UIAplication;

public class SubRubrAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder >{
    public static final String TAG = "NativeTemplog";
    Context ctx;
    /**
     * Holds the list passed in, not a copy; entries that are not HashMaps get view type 0.
     */
    private List<Object> mData;
    private  String imageUrl;
    /**
     * Overwritten by every bind and read straight away to build the VIP image address, so it holds
     * only the most recently bound firm.
     */
    String firm_id;

    /**
     * getItemViewType returns 1 or 5 for map entries and 0 for anything else.
     */
    private static final int UNIFIED_HASHMAP_TYPE = 1;
    private static final int UNIFIED_NATIVEAPPINSTALLAD_TYPE = 2;
    private static final int UNIFIED_NATIVECONTENTAD_TYPE = 3;
    private static final int UNIFIED_HASHMAP_TYPE_VIP = 5;


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView imgMyViewHead;
        View view;
        private TextView firm_lavri_ad_text;
        private TextView txtadress;
        private TextView txtadressreal;
        private TextView txtName;


        /**
         * Looks up each child view once per inflated row, so binding does not search the layout
         * again.
         */
        ItemViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            firm_lavri_ad_text = itemView.findViewById(R.id.rubric_expandable_child_ad_text);
            txtadress = itemView.findViewById(R.id.rubric_expandable_child_adress);
            txtadressreal = itemView.findViewById(R.id.rubric_expandable_child_adressreal);
            txtName = itemView.findViewById(R.id.text1);
            imgMyViewHead = itemView.findViewById(R.id.rubric_expandable_child_image);
        }
    }



    public SubRubrAdapter(Context context,  List<Object> rubricData) {
        ctx = context;
        this.mData=rubricData;
        Log.d(TAG, "Adapter() returned: " + mData);
    }

    public void setData(List<Object> myList){
        mData=myList;
        notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case UNIFIED_HASHMAP_TYPE:
                View unifiedHashmapLayoutView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.rubric_expandable_child_item, parent, false);

                return new ItemViewHolder( unifiedHashmapLayoutView);
            case UNIFIED_HASHMAP_TYPE_VIP:
                View unifiedHashmapLayoutViewvip = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.rubric_expandable_child_item, parent, false);
               // The white background is set when the row is created, so a VIP row keeps it every
               // time it is rebound.
               unifiedHashmapLayoutViewvip.setBackgroundColor(Color.WHITE);


                return new ItemViewHolder(unifiedHashmapLayoutViewvip);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The type is recomputed from the data at this position, which is why both branches can
        // cast the entry to HashMap.
        final int viewType = getItemViewType(position);



        switch (viewType) {
            case UNIFIED_HASHMAP_TYPE:
                HashMap item = (HashMap) mData.get(position);

                ((ItemViewHolder) holder).txtadress.setText((String) item.get("shortdescription"));
                ((ItemViewHolder) holder).txtName.setText((String) item.get("name"));
                ((ItemViewHolder) holder).txtadressreal.setText((String) item.get("adress"));
                firm_id = (String) item.get("idfirm");

                // Starting a Picasso load of the placeholder into this ImageView replaces any
                // request still pending for it, so a recycled row does not later receive another
                // firm's head image.
                Picasso.with(ctx).load(R.drawable.two_firm_placeh1).into(((ItemViewHolder) holder).imgMyViewHead);

                ((ItemViewHolder) holder).firm_lavri_ad_text.setVisibility(View.GONE);


                // An entry without a "vip" key falls to the else branch, which resets the image
                // and hides the ad text.
                if (item.get("vip") != null) {
                    if (((String) item.get("vip")).compareTo("vip") == 0) {

                        ((ItemViewHolder) holder).firm_lavri_ad_text.setVisibility(View.VISIBLE);
                        // The ad text is wrapped in double quotes; a missing ad_text value shows
                        // as the text null inside them.
                        String adText = "\"" + item.get("ad_text") + "\"";

                        ((ItemViewHolder) holder).firm_lavri_ad_text.setText(adText);

                        // For idfirm 42 this is the base address followed by
                        // 42/firm_head_image42.jpg.
                        imageUrl = SERVER.url("https://firm-catalog.example/akzh/APP_FIRM/") + firm_id + "/" + "firm_head_image" + firm_id + ".jpg";
                        Picasso.with(ctx).load(imageUrl).into(((ItemViewHolder) holder).imgMyViewHead);
                        Log.d(TAG, "getView() returned: " + imageUrl);

                    }
                } else {
                    ((ItemViewHolder) holder).imgMyViewHead.setImageResource(R.drawable.two_firm_placeh1);
                    ((ItemViewHolder) holder).firm_lavri_ad_text.setVisibility(View.GONE);
                    Log.d(TAG, "bindChildView() returned:else ");

                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Casts the application object to UIAplication; its notifyUserAction runs
                        // before the firm screen opens.
                        UIAplication uiAplication = (UIAplication) ctx.getApplicationContext();
                        uiAplication.notifyUserAction();
                        Intent intent = new Intent(ctx, FIRM_ACTIVITY.class);
                        // The whole entry map, not only the id string, travels under the "idfirm"
                        // key through the Serializable overload of putExtra.
                        intent.putExtra("idfirm", item);
                        ctx.startActivity(intent);
                    }
                });
                break;


            // Same binding as the ordinary case; only the background set in onCreateViewHolder
            // differs.
            case UNIFIED_HASHMAP_TYPE_VIP:
                HashMap item1 = (HashMap) mData.get(position);

                ((ItemViewHolder) holder).txtadress.setText((String) item1.get("shortdescription"));
                ((ItemViewHolder) holder).txtName.setText((String) item1.get("name"));
                ((ItemViewHolder) holder).txtadressreal.setText((String) item1.get("adress"));
                firm_id = (String) item1.get("idfirm");

                Picasso.with(ctx).load(R.drawable.two_firm_placeh1).into(((ItemViewHolder) holder).imgMyViewHead);

                ((ItemViewHolder) holder).firm_lavri_ad_text.setVisibility(View.GONE);


                if (item1.get("vip") != null) {
                    if (((String) item1.get("vip")).compareTo("vip") == 0) {

                        ((ItemViewHolder) holder).firm_lavri_ad_text.setVisibility(View.VISIBLE);
                        String adText = "\"" + item1.get("ad_text") + "\"";

                        ((ItemViewHolder) holder).firm_lavri_ad_text.setText(adText);

                        imageUrl = SERVER.url("https://firm-catalog.example/akzh/APP_FIRM/") + firm_id + "/" + "firm_head_image" + firm_id + ".jpg";
                        Picasso.with(ctx).load(imageUrl).into(((ItemViewHolder) holder).imgMyViewHead);
                        Log.d(TAG, "getView() returned: " + imageUrl);

                    }
                } else {
                    ((ItemViewHolder) holder).imgMyViewHead.setImageResource(R.drawable.two_firm_placeh1);
                    ((ItemViewHolder) holder).firm_lavri_ad_text.setVisibility(View.GONE);
                    Log.d(TAG, "bindChildView() returned:else ");

                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UIAplication uiAplication = (UIAplication) ctx.getApplicationContext();
                        uiAplication.notifyUserAction();
                        Intent intent = new Intent(ctx, FIRM_ACTIVITY.class);
                        intent.putExtra("idfirm", item1);
                        ctx.startActivity(intent);
                    }
                });
                break;

        }
    }

    @Override
    public int getItemCount()  {
        return   mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A map with vip=vip gives 5, one with vip=gold or no vip key gives 1, and a non-map entry
        // gives 0.
        Object recyclerViewItem = mData.get(position);

        if (recyclerViewItem instanceof HashMap) {
            String vip = (String) ((HashMap) recyclerViewItem).get("vip");
            if (vip != null) {
                if (vip.compareTo("vip") == 0) {
                    return UNIFIED_HASHMAP_TYPE_VIP;
                } else return UNIFIED_HASHMAP_TYPE;
            } else {
                return UNIFIED_HASHMAP_TYPE;
            }
        }


        return 0;
    }





}
