/*
 * Shows one discount from the map passed in the "map" extra: picture, header, date line and
 * description. The static period builds that date line and is shared with the discounts list, so
 * both screens show the same text.
 */
package jalvevan.smart_balkhash.discounts;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

import java.util.HashMap;

import jalvevan.smart_balkhash.CNST;
import jalvevan.smart_balkhash.DB;
import jalvevan.smart_balkhash.R;
import jalvevan.smart_balkhash.SERVER;

/**
 * One discount from its "map" (the attributes of a <disc> row): picture, header, date and
 * description.
 */
public class DISCOUNT_MORE extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.discount__more_activity);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The extra must be present and be a HashMap; the discounts list puts the tapped row's map
        // under this key.
        HashMap map = (HashMap) getIntent().getSerializableExtra("map");
        setTitle((String) map.get(CNST.COMON__HEADER));

        ImageView img = findViewById(R.id.content_disc_more_img);
        // Same portal base and placeholder as the list rows, so the picture matches the one
        // already seen.
        Picasso.with(this)
                .load(SERVER.url("https://city-portal.example/akzh/") + map.get(CNST.COMON__IMAGEPATH))
                .placeholder(R.drawable.nofoto)
                .into(img);

        TextView header = findViewById(R.id.content_disc_more_header);
        header.setText((String) map.get(CNST.COMON__HEADER));

        TextView data = findViewById(R.id.content_disc_more_data);
        // E.g. a row with a finish time shows "Действует до" and that date; a row with only a
        // change time shows that date alone.
        data.setText(period(map));

        TextView description = findViewById(R.id.content_disc_description);
        description.setText((String) map.get(CNST.COMON__DESCRIPTION));
    }

    /**
     * The end of the offer when it has one, else the day it was last changed (milliseconds);
     * the discounts list shows the same line under each header.
     */
    static String period(HashMap map) {
        // Both values are optional; null and empty are treated alike as absent.
        String finish = (String) map.get(CNST.COMON__FINISH_TIME);
        String modificate = (String) map.get(CNST.COMON__MODIFICATE_TIME);
        // The finish time wins: a row with both times shows only the end of the offer, and a row
        // with neither yields "", leaving the date line blank.
        if (finish != null && !finish.isEmpty()) {
            return "Действует до " + DB.convertDate(finish, "dd.MM.yyyy");
        } else if (modificate != null && !modificate.isEmpty()) {
            return DB.convertDate(modificate, "dd.MM.yyyy");
        }
        return "";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow acts like back, returning to the screen that opened this one.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
