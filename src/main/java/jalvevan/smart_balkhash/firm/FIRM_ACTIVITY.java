/*
 * Builds a firm's card from a map of its fields, taken straight from the intent or read once by id
 * from the Firebase firm node. showFirm turns that map into a header view (name, address,
 * description, schedule rows) and a list of action rows, each row a map holding its text, icon and
 * the Intent a tap starts. split cuts the ';'-separated fields used by the schedule, phones and
 * links, so blank or missing fields simply add no rows.
 */
package jalvevan.smart_balkhash.firm;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import jalvevan.smart_balkhash.CNST;
import jalvevan.smart_balkhash.DB;
import jalvevan.smart_balkhash.FNC;
import jalvevan.smart_balkhash.FirebaseDatabaseUtils;
import jalvevan.smart_balkhash.R;
import jalvevan.smart_balkhash.TOAST;

/**
 * One firm's card: name, description, address, schedule, then its phones, links and showcase.
 * "idfirm" arrives as the firm's map, or as an int id that is looked up in the "firm" node.
 */
public class FIRM_ACTIVITY extends AppCompatActivity {
    /**
     * Keys of each action row map: the SimpleAdapter binds text and icon, and the click listener
     * reads the intent.
     */
    private static final String ROW_TEXT = "text";
    private static final String ROW_ICON = "icon";
    private static final String ROW_INTENT = "intent";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.firm__more_fragment_);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Anything but a HashMap is treated as an id: String.valueOf turns an Integer 42 into "42"
        // for the query, and a missing extra into "null".
        Serializable idfirm = getIntent().getSerializableExtra("idfirm");
        if (idfirm instanceof HashMap) {
            showFirm((HashMap) idfirm);
        } else {
            // A single-value listener reads the matching firms once and does not keep listening
            // for changes.
            FirebaseDatabaseUtils.getDatabase(this).getReference(CNST.FB_FIRM)
                    .orderByChild(DB.FIRM_COLUMN_ID_FIRM).equalTo(String.valueOf(idfirm))
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {
                            // The snapshot value is cast to a HashMap and turned into a list by
                            // FNC.getArrayFromFB; if several firms share the id, only the first in
                            // that list is shown.
                            ArrayList firms = FNC.getArrayFromFB((HashMap) snapshot.getValue());
                            if (firms.size() > 0) {
                                showFirm((HashMap) firms.get(0));
                            } else {
                                // No firm matched the id: the card stays empty and only the toast
                                // tells the user.
                                TOAST.TOAST(FIRM_ACTIVITY.this, "Организация не найдена");
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError error) {
                            TOAST.TOAST(FIRM_ACTIVITY.this, R.string.no_connect);
                        }
                    });
        }
    }

    private void showFirm(HashMap firm) {
        setTitle((String) firm.get(DB.FIRM_COLUMN_NAME));
        // Inflated without a parent because it becomes the list's header view, not a child of a
        // layout.
        View info = LayoutInflater.from(this).inflate(R.layout.firm__more_info_, null);
        ((TextView) info.findViewById(R.id.adress)).setText((String) firm.get(DB.FIRM_COLUMN_ADRESS));
        // The full description is preferred; the short one is used only when the full one is null,
        // not when it is empty.
        String description = (String) firm.get(DB.FIRM_COLUMN_FULLDESCRIPTION);
        ((TextView) info.findViewById(R.id.fm_description)).setText(description != null ? description : (String) firm.get(DB.FIRM_COLUMN_SHORTDESCRIPTION));

        // The schedule is "day: hours" parts separated by ';', one row each.
        LinearLayout ll_shedule = info.findViewById(R.id.ll_shedule);
        for (String part : split((String) firm.get(DB.FIRM_COLUMN_SHEDULE))) {
            View row = LayoutInflater.from(this).inflate(R.layout.firm_listview_shedule_item, ll_shedule, false);
            // A limit of 2 splits on the first colon only, so "Пн: 9:00-18:00" gives day "Пн" and
            // hours "9:00-18:00"; a part with no colon becomes the day with blank hours.
            String[] dayText = part.split(":", 2);
            ((TextView) row.findViewById(R.id.firm_listview_item_shedule_day)).setText(dayText[0].trim());
            ((TextView) row.findViewById(R.id.firm_listview_item_shedule_text)).setText(dayText.length > 1 ? dayText[1].trim() : "");
            ll_shedule.addView(row);
        }

        // Row order: each phone, then each link, then one showcase row.
        ArrayList<HashMap<String, Object>> rows = new ArrayList<>();
        for (String phone : split((String) firm.get(DB.FIRM_COLUMN_PHONE))) {
            // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
            rows.add(row(phone, R.drawable.firm_phone, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone))));
        }
        for (String link : split((String) firm.get(DB.FIRM_COLUMN_LINKS))) {
            rows.add(row(link, R.drawable.firm_link, new Intent(Intent.ACTION_VIEW, Uri.parse(link.startsWith("http") ? link : "http://" + link))));
        }
        Intent showcase = new Intent(this, SHOWCASE_ACTIVITY.class);
        // The id goes to SHOWCASE_ACTIVITY as a string whatever its type in the map.
        showcase.putExtra("idfirm", String.valueOf(firm.get(DB.FIRM_COLUMN_ID_FIRM)));
        rows.add(row(getString(R.string.showcase_actionbar_title), R.drawable.firm_showcase, showcase));

        ListView fragm_lv = findViewById(R.id.fragm_lv);
        // Added before setAdapter and marked not selectable: the header takes position 0, and the
        // wrapped adapter behind getItemAtPosition maps later positions to the action rows.
        fragm_lv.addHeaderView(info, null, false);
        fragm_lv.setAdapter(new SimpleAdapter(this, rows, R.layout.firm_listview_links_item,
                new String[]{ROW_TEXT, ROW_ICON},
                new int[]{R.id.firm_listview_item_links_text, R.id.firm_listview_links_icon}));
        fragm_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Starts the Intent stored in the tapped row's own map.
                startActivity((Intent) ((HashMap) parent.getItemAtPosition(position)).get(ROW_INTENT));
            }
        });
    }

    private static HashMap<String, Object> row(String text, int icon, Intent intent) {
        HashMap<String, Object> row = new HashMap<>();
        row.put(ROW_TEXT, text);
        row.put(ROW_ICON, icon);
        row.put(ROW_INTENT, intent);
        return row;
    }

    /**
     * Returns the trimmed non-blank parts, e.g. "111; ;222 " gives ["111", "222"]; null gives an
     * empty list.
     */
    private static ArrayList<String> split(String value) {
        ArrayList<String> parts = new ArrayList<>();
        if (value != null) {
            for (String part : value.split(";")) {
                if (!part.trim().isEmpty()) parts.add(part.trim());
            }
        }
        return parts;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow acts like back, returning to the screen that opened the card.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
