/*
 * Fills a detail screen from the HashMap passed as the intent extra "map". Text fields are copied
 * straight from their keys. The rubric name is looked up in the local DB by id_child_rubric. The
 * photo is loaded with Picasso from the server, or the nofoto drawable is shown instead.
 */
package jalvevan.smart_balkhash.ob;

import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import java.util.HashMap;

import jalvevan.smart_balkhash.DB;
import jalvevan.smart_balkhash.R;
import jalvevan.smart_balkhash.SERVER;

/**
 * One classified ad from its "map" (the attributes of an <ob> or <data> row): header, price, text,
 * date, photo, phone, e-mail and the name of its rubric.
 */
public class OB_BUY_SELL_MORE extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ob_buy_sell_more);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A missing key gives null, and TextView.setText(null) shows an empty field; the price
        // line appends " ₸" through string concatenation instead.
        HashMap map = (HashMap) getIntent().getSerializableExtra("map");

        ((TextView) findViewById(R.id.ob_more_header)).setText((String) map.get("ob_add_hedear"));
        ((TextView) findViewById(R.id.ob_more_price)).setText(map.get("ob_add_price") + " ₸");
        ((TextView) findViewById(R.id.ob_more_description)).setText((String) map.get("ob_add_description"));
        ((TextView) findViewById(R.id.ob_more_date)).setText((String) map.get("data"));
        ((TextView) findViewById(R.id.ob_more_phone)).setText((String) map.get("ob_add_phone"));
        ((TextView) findViewById(R.id.ob_more_mail)).setText((String) map.get("ob_add_mail"));

        String id_child_rubric = (String) map.get("id_child_rubric");
        // A null or empty id skips the lookup and leaves ob_more_rubric as the layout sets it; a
        // non-numeric id makes parseInt throw NumberFormatException.
        if (id_child_rubric != null && !id_child_rubric.isEmpty()) {
            DB db = new DB(this);
            db.open();
            Cursor cursor = db.getNameByIdChild(Integer.parseInt(id_child_rubric));
            // When no rubric row matches the id, the cursor is empty and the rubric field is left
            // untouched.
            if (cursor.moveToFirst()) {
                ((TextView) findViewById(R.id.ob_more_rubric)).setText(cursor.getString(cursor.getColumnIndex(DB.OB_CHILD_RUBRIC_COLUMN_NAME)));
            }
            // The cursor is closed before the database it came from.
            cursor.close();
            db.close();
        }

        ImageView img = findViewById(R.id.ob_more_img);
        String image = (String) map.get("image");
        // Only a non-empty file name is fetched; it is appended to the base SERVER.url returns,
        // and nofoto shows until Picasso finishes.
        if (image != null && !image.isEmpty()) {
            Picasso.with(this)
                    .load(SERVER.url("https://city-portal.example/akzh/app_images_ob/") + image)
                    .placeholder(R.drawable.nofoto)
                    .into(img);
        } else {
            // Without an image name the placeholder is set directly, so no request is made.
            img.setImageResource(R.drawable.nofoto);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
