/*
 * Lists the trains read once from the "train" node of the Firebase Realtime Database and shows
 * them in a RecyclerView through TrainAdapter. A progress dialog covers the load and is closed by
 * either callback. FNC.getArrayFromFBOrderBy turns the node's map into a list sorted by each
 * child's "order" field. ClickTrainInfo reuses mFirebaseDatabase to query the "firm" node for
 * idfirm "107" and opens FIRM_ACTIVITY with the first match.
 */
package jalvevan.smart_balkhash.train;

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
import com.google.firebase.database.Query;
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

public class TRAIN_ACTIVITY extends AppCompatActivity {
    private static final String TAG = "TRAIN_ACTIVITYlog";
    private FirebaseDatabase mFirebaseInstance;
    /**
     * Points at "train" in onCreate and is repointed at "firm" by ClickTrainInfo; the train
     * listener is attached before that, so the reassignment does not affect it.
     */
    private DatabaseReference mFirebaseDatabase;
    private SHOW_LOADER loader;
    private SharedPreferences sPref;
    private ArrayList<Object> dataArrayFB;
    private ListView TrainLv;
    RecyclerView recyclerView;
    TrainAdapter mAdapter;
    Map<String, Object> mapData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.train_activity);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(getString(R.string.train_actionbar_title));

        // The progress dialog is dismissed in onDataChange, or in onCancelled with a message.
        PROGRESS_DIALOG.show(this);
        // A fixed size is allowed because item changes do not resize the list view itself.
        recyclerView = (RecyclerView) findViewById(R.id.native_template_recycler_view);
        recyclerView.setHasFixedSize(true);

        sPref=getSharedPreferences("ad", MODE_PRIVATE);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        DividerItemDecoration decoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(manager);

        mFirebaseInstance = FirebaseDatabaseUtils.getDatabase(this);
        mFirebaseDatabase = mFirebaseInstance.getReference("train");
        // Asks Firebase to keep this node synced on the device.
        mFirebaseDatabase.keepSynced(true);
        // A single-value listener fires once with the current data and does not follow later
        // changes.
        mFirebaseDatabase.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot){
                Log.d(TAG, "onDataChange() returned: " + snapshot);
                PROGRESS_DIALOG.dismiss();
                // For a node with children the snapshot value is a Map keyed by child key, which
                // FNC then orders into the adapter's list.
                mapData=(Map<String, Object>)snapshot.getValue();
                dataArrayFB=FNC.getArrayFromFBOrderBy(mapData,"order",null,3);

                // A new adapter is created for each load, built around the list just read.
                mAdapter = new TrainAdapter(TRAIN_ACTIVITY.this,dataArrayFB);
                recyclerView.setAdapter(mAdapter);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                PROGRESS_DIALOG.dismiss();
                TOAST.TOAST(TRAIN_ACTIVITY.this,R.string.no_connect);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Layout click handler. SHOW_LOADER runs until one of the two callbacks stops it.
     */
    public void ClickTrainInfo(View view) {
        loader = new SHOW_LOADER(this);
        loader.start();
        mFirebaseDatabase=mFirebaseInstance.getReference().child("firm");
        // equalTo compares with the string "107", so only firms whose idfirm is stored as that
        // string match.
        Query firmQuery = mFirebaseDatabase.orderByChild("idfirm").equalTo("107");
        firmQuery.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                loader.stop();
                ArrayList firms = FNC.getArrayFromFB((HashMap)snapshot.getValue());
                // With no matching firm nothing opens and no message is shown.
                if(firms.size()>0){
                    Intent aboutFirm = new Intent(TRAIN_ACTIVITY.this,FIRM_ACTIVITY.class);
                    // The whole firm map is passed under the "idfirm" extra.
                    aboutFirm.putExtra("idfirm",(HashMap)firms.get(0));
                    startActivity(aboutFirm);
                }
            }
            @Override
            public void onCancelled(DatabaseError error) {
                loader.stop();
                TOAST.TOAST(TRAIN_ACTIVITY.this,R.string.no_connect);
            }
        });
    }
}
