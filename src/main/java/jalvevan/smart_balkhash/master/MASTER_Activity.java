/*
 * Shows the master categories and routes a tap on one either to the add form or to
 * IA_MASTER_Activity, chosen by the boolean "fltr" extra. In filter mode the iaspec view is
 * hidden.
 */
package jalvevan.smart_balkhash.master;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import jalvevan.smart_balkhash.CNST;
import jalvevan.smart_balkhash.R;

public class MASTER_Activity extends AppCompatActivity {

    public static final String TAG = MASTER_Activity.class.getSimpleName()+"log";
    private boolean FLTR;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_activity);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getString(R.string.master_actionbar_title));
        Intent i = getIntent();
        // Defaults to false when the extra is absent, so a plain launch opens the add form on a
        // category tap.
        FLTR = i.getBooleanExtra("fltr",false);
        findViewById(R.id.iaspec).setVisibility(FLTR? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void clckMstr(View view) {
        Intent in;
        if (!FLTR) in=new Intent(getBaseContext(), MASTER_ADD_Activity.class);
        else in=new Intent(getBaseContext(), IA_MASTER_Activity.class);
        // The tapped view's tag text is the category; MASTER_ADD_Activity shows it as its title
        // and posts it as the master field.
        in.putExtra(CNST.MASTER,view.getTag().toString());
        startActivity(in);
    }

    /**
     * Opens IA_MASTER_Activity without a category extra, unlike clckMstr in filter mode.
     */
    public void clckIaMstr(View view) {
        startActivity(new Intent(getBaseContext(), IA_MASTER_Activity.class));
    }
}
