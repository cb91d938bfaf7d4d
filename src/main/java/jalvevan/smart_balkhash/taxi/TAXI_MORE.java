/*
 * Shows the contact numbers of one taxi service chosen in TAXI_ACTIVITY. onCreate takes the
 * service's map from the "taxi" intent extra and uses its name as the title. It then splits the
 * contact string into one map per number and binds these to TaxiMoreAdapter, whose row taps open
 * the dialer.
 */
package jalvevan.smart_balkhash.taxi;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jalvevan.smart_balkhash.R;

public class TAXI_MORE extends AppCompatActivity{
    public static final String TAG = "TAXI_MORElog";
    private ViewPager viewPager;
    View v;
    private long id_table ;
    private ListView listView_contact;
    ArrayList<Object> data;
    RecyclerView recyclerView;
    TaxiMoreAdapter mAdapter;
    ImageView img;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taxi_more_layout);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The extra is the HashMap that TaxiActivityAdapter put as a Serializable; it must hold a
        // non-null "contact", since toString is called on that value.
        HashMap<String,Object> Item = (HashMap<String,Object>) getIntent().getSerializableExtra("taxi");
        setTitle( (String) Item.get("name"));
        // Numbers are separated by semicolons: "111;222" gives two rows, trailing empty parts are
        // dropped by split, and an empty string still yields one empty row. Spaces are kept, so
        // "111; 222" gives " 222".
        String [] contacts = Item.get("contact").toString().split(";");
        data = new ArrayList<>();
        for (int i = 0; i < contacts.length;i++) {
            // Each number is wrapped in its own HashMap under "contact" because TaxiMoreAdapter
            // gives a row only to HashMap entries and reads that key.
            Map<String,Object> object = new HashMap<>();
            object.put("contact", contacts[i]);
            data.add(object);
        }
        recyclerView = (RecyclerView)findViewById(R.id.native_template_recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), llm.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(llm);
        mAdapter = new TaxiMoreAdapter(this, data);
        recyclerView.setAdapter(mAdapter);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()){
            // The up arrow is handled like Back.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

}
