/*
 * Shows a list of taxi services read once from the "taxi" node of a Firebase Realtime Database.
 * onCreate sets up the RecyclerView, shows a progress dialog and registers a one-shot listener.
 * When the snapshot arrives, its map is turned into a list by FNC.getArrayFromFBOrderBy and handed
 * to TaxiActivityAdapter, whose row taps open TAXI_MORE. A local DB is opened in onCreate for the
 * small ad setup and closed in onDestroy.
 */
package jalvevan.smart_balkhash.taxi;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Map;

import jalvevan.smart_balkhash.DB;
import jalvevan.smart_balkhash.FNC;
import jalvevan.smart_balkhash.FirebaseDatabaseUtils;
import jalvevan.smart_balkhash.PROGRESS_DIALOG;
import jalvevan.smart_balkhash.R;
import jalvevan.smart_balkhash.TOAST;

public class TAXI_ACTIVITY extends AppCompatActivity {
    private static final String TAG = "TAXI_ACTIVITYlog";
    private ListView lv, lvold;
    private SimpleCursorAdapter sctAdapter, sctAdapterold;
    private DB db;

    Map<String, Object> mapData;
    private DatabaseReference mFirebaseDatabase;
    private FirebaseDatabase mFirebaseInstance;
    private SharedPreferences sPref;
    RecyclerView recyclerView;
    TaxiActivityAdapter mAdapter;
    private ArrayList<Object> dataArrayFB;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.taxi_activity_layout);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The DB is opened here and closed in onDestroy, so this handle lives exactly as long as
        // the activity; FNC.set_Ad_small below receives it.
        db = new DB(this);
        db.open();
        // The progress dialog is dismissed in onDataChange, or in onCancelled with a message.
        PROGRESS_DIALOG.show(this);
        setTitle("Такси");

        recyclerView = (RecyclerView)findViewById(R.id.native_template_recycler_view);
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        // The divider follows the layout manager's orientation, vertical by default, so lines fall
        // between rows.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), llm.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(llm);

        sPref = getSharedPreferences("ad", MODE_PRIVATE);
        mFirebaseInstance = FirebaseDatabaseUtils.getDatabase(this);
        mFirebaseDatabase = mFirebaseInstance.getReference("taxi");
        // keepSynced(true) keeps this location synced into the client's local cache even when no
        // listener is attached.
        mFirebaseDatabase.keepSynced(true);

        // A single-value listener fires once, with either onDataChange or onCancelled, and is then
        // removed, so the list is not refreshed if the node changes later.
        mFirebaseDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (lvold != null && snapshot != null)
                    lvold.setVisibility(View.GONE);
                PROGRESS_DIALOG.dismiss();
                Log.d(TAG, "onDataChange() returned: " + snapshot);
                // For a node holding child objects, getValue returns a Map keyed by child key; the
                // entries end up as rows only if they are HashMaps, since TaxiActivityAdapter
                // gives a row only to that type.
                mapData = (Map<String, Object>) snapshot.getValue();
                dataArrayFB = FNC.getArrayFromFBOrderBy(mapData,"order", null, 3);
                // The adapter is created only here, after data arrives; until then the
                // RecyclerView has no adapter and shows nothing.
                mAdapter = new TaxiActivityAdapter(TAXI_ACTIVITY.this, dataArrayFB);
                recyclerView.setAdapter(mAdapter);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                Log.d(TAG, "onCancelled() called with: databaseError = [" + databaseError + "]");
                PROGRESS_DIALOG.dismiss();
                TOAST.TOAST(TAXI_ACTIVITY.this, R.string.no_connect);
            }
        });

        FNC.set_Ad_small(db, findViewById(android.R.id.content), getIntent(), this);
        // findViewById(android.R.id.content) - вся активити беремся родителя из активити

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the DB opened in onCreate, pairing the two lifecycle calls.
        db.close();

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // The home id comes from the up arrow enabled in onCreate; it is handled as Back,
        // returning to the previous screen, and returning true marks the event as consumed.
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }
}
