/*
 * Lists the firms of one category, read once from the Firebase firm node, with the VIP firms moved
 * ahead of the rest. The adapter starts empty and gets the ordered list in the query's callback;
 * the progress bar covers the wait and is hidden whichever way the query ends.
 */
package jalvevan.smart_balkhash.firm;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

import jalvevan.smart_balkhash.CNST;
import jalvevan.smart_balkhash.DB;
import jalvevan.smart_balkhash.FNC;
import jalvevan.smart_balkhash.FirebaseDatabaseUtils;
import jalvevan.smart_balkhash.R;
import jalvevan.smart_balkhash.TOAST;

/**
 * The firms of one category ("tag": "1", "2" or "3") from the "firm" node, VIP firms first as
 * DB.getFirmForRuric orders them; a row opens FIRM_ACTIVITY.
 */
public class RUBRIC_ACTIVITY extends AppCompatActivity {
    private SubRubrAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubriclayout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Matched as a string against each firm's category child.
        String tag = getIntent().getStringExtra("tag");
        ProgressBar progressBar = findViewById(R.id.rubric_progressBar_horiz);
        RecyclerView recyclerView = findViewById(R.id.native_template_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // An empty adapter is set at once so the list exists before the data arrives; setData
        // fills it later.
        adapter = new SubRubrAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(adapter);

        progressBar.setVisibility(View.VISIBLE);
        FirebaseDatabaseUtils.getDatabase(this).getReference(CNST.FB_FIRM)
                .orderByChild(DB.FIRM_COLUMN_CATEGORY).equalTo(tag)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        progressBar.setVisibility(View.GONE);
                        // The snapshot value is cast to a HashMap and turned into a list by
                        // FNC.getArrayFromFB.
                        ArrayList firms = FNC.getArrayFromFB((HashMap) snapshot.getValue());
                        // Two passes keep the list's order within each group: A (vip), B, C (vip)
                        // become A, C, B. Only the exact string "vip" counts; any other value, or
                        // none, puts a firm in the second group.
                        ArrayList vipFirst = new ArrayList();
                        for (Object firm : firms) {
                            if ("vip".equals(((HashMap) firm).get(DB.FIRM_COLUMN_VIP))) vipFirst.add(firm);
                        }
                        for (Object firm : firms) {
                            if (!"vip".equals(((HashMap) firm).get(DB.FIRM_COLUMN_VIP))) vipFirst.add(firm);
                        }
                        adapter.setData(vipFirst);
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        progressBar.setVisibility(View.GONE);
                        // On a cancelled read the list stays empty and the toast reports no
                        // connection.
                        TOAST.TOAST(RUBRIC_ACTIVITY.this, R.string.no_connect);
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow acts like back, returning to the screen that opened the list.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
