/*
 * Loads the intercity bus list once from the busIntercity node of the Firebase database and shows
 * it in a RecyclerView through BusgAdapter, whose rows open BUSG_ACTIVITY_MORE. A progress dialog
 * opened in onCreate stays up until the read either delivers data or is cancelled. ClickBusGInfo
 * separately queries the firm node for the entry whose idfirm is "101" and opens FIRM_ACTIVITY
 * with the first match. The database instance set in onCreate is shared with ClickBusGInfo, and
 * the mFirebaseDatabase field is reused, so after a click it points at the firm node rather than
 * busIntercity.
 */
package jalvevan.smart_balkhash.busgorod;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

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
import java.util.HashMap;
import java.util.Map;

import jalvevan.smart_balkhash.FNC;
import jalvevan.smart_balkhash.FirebaseDatabaseUtils;
import jalvevan.smart_balkhash.PROGRESS_DIALOG;
import jalvevan.smart_balkhash.R;
import jalvevan.smart_balkhash.SHOW_LOADER;
import jalvevan.smart_balkhash.TOAST;
import jalvevan.smart_balkhash.firm.FIRM_ACTIVITY;

public class BUSG_ACTIVITY extends AppCompatActivity {
    private static final String TAG = "BUSG_ACTIVITYlog";
    private ListView TrainLv;
    private SHOW_LOADER loader;
    private FirebaseDatabase mFirebaseInstance;
    private DatabaseReference mFirebaseDatabase;
    private SharedPreferences sPref;
    private ArrayList<Object> dataArrayFB;
    Map<String, Object> mapData;
    RecyclerView recyclerView;


    BusgAdapter mAdapter;

    @Override
    protected  void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.busg_activity);
        setTitle(getString(R.string.busGorod_actionbar_title));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Shown before the read is started, so the screen stays covered until one of the two
        // callbacks below dismisses it.
        PROGRESS_DIALOG.show(this);

        recyclerView = findViewById(R.id.native_template_recycler_view);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(layoutManager);

        sPref = getSharedPreferences("ad", Context.MODE_PRIVATE);

        mFirebaseInstance = FirebaseDatabaseUtils.getDatabase(this);
        mFirebaseDatabase = mFirebaseInstance.getReference("busIntercity");
        // Keeps the local copy of this location refreshed while the app runs, and the single read
        // below can draw on that copy.
        mFirebaseDatabase.keepSynced(true);
        mFirebaseDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Log.d(TAG, "onDataChange() returned: " + snapshot);
                // The dialog is dismissed here, or in onCancelled with a message.
                PROGRESS_DIALOG.dismiss();
                mapData = (Map<String, Object>) snapshot.getValue();
                // FNC turns the raw snapshot map into the list the adapter shows, given the child
                // key "order". The adapter is created only here, so the RecyclerView has no
                // adapter until data arrives.
                dataArrayFB = FNC.getArrayFromFBOrderBy(mapData,"order",null,3);

                mAdapter = new BusgAdapter(BUSG_ACTIVITY.this, dataArrayFB);
                recyclerView.setAdapter(mAdapter);


            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                PROGRESS_DIALOG.dismiss();
                TOAST.TOAST(BUSG_ACTIVITY.this, R.string.no_connect);
            }
        });
    }


    public void ClickBusGInfo(View view)
    {
        // A new loader is made for each click and kept in the field, so both callbacks stop the
        // one started here.
        loader = new SHOW_LOADER(this);
        loader.start();
        mFirebaseDatabase = mFirebaseInstance.getReference().child("firm");
        // equalTo with the string "101" matches only children whose idfirm is stored as that
        // string, so a numeric 101 in the database would not match.
        mFirebaseDatabase.orderByChild("idfirm").equalTo("101").addListenerForSingleValueEvent(new ValueEventListener()
        {
            @Override
            public void onDataChange( DataSnapshot snapshot)
            {
                loader.stop();
                ArrayList arrayList = FNC.getArrayFromFB((HashMap) snapshot.getValue());
                // With no match nothing is opened, and because the loader is already stopped the
                // tap just ends.
                if(arrayList.size()>0) {
                    Intent intent = new Intent(BUSG_ACTIVITY.this, FIRM_ACTIVITY.class);
                    // Only the first matching firm is passed on, as a HashMap extra under the key
                    // idfirm.
                    intent.putExtra("idfirm", (HashMap) arrayList.get(0));
                    startActivity(intent);
                }
            }

            @Override
            public void onCancelled( DatabaseError databaseError)
            {
                loader.stop();
                TOAST.TOAST(BUSG_ACTIVITY.this, R.string.no_connect);
            }
        });
    }



    @Override
    public boolean onOptionsItemSelected (MenuItem item){
        int id = item.getItemId();
        // The up arrow enabled in onCreate arrives here as android.R.id.home and is handled as a
        // back press.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
