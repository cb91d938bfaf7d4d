package jalvevan.smart_balkhash;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher. On the first launch it shows the progress bar while DB loads the bus timetable and
 * the ads from the server; DB starts this screen again when the load is done. Once the load has
 * been stored it opens the main screen.
 */
public class MAIN_ACTIVITY extends AppCompatActivity {
    private DB db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainactivity);

        db = new DB(this);
        // insertFirstVisited2 goes on using db after onCreate returns, so it is not closed here.
        db.open();
        Cursor cursor = db.getVersionUpdate();
        // The update table must hold a row; on an empty cursor getInt would throw.
        cursor.moveToFirst();
        int first_vizited = cursor.getInt(cursor.getColumnIndex(DB.UPDATE_COLUMN_FIRST_VIZITED));
        cursor.close();

        // A value of 0 means the first load has not been stored yet; any other value goes straight
        // to the main screen.
        if (first_vizited == 0) {
            LinearLayout main_ll_pb = findViewById(R.id.main_ll_pb);
            main_ll_pb.setVisibility(View.VISIBLE);
            ProgressBar progressBar_horiz = findViewById(R.id.progressBar_horiz);
            db.insertFirstVisited2(progressBar_horiz);
        } else {
            startActivity(new Intent(this, TWO_MAIN_ACTIVITY.class));
            // finish() removes the launcher from the back stack, so back from the main screen
            // leaves the app.
            finish();
        }
    }
}
