/*
 * Shows the details of one train from the HashMap that TrainAdapter passes as the "train" extra.
 * The "direction" value becomes the title, and six other values fill the TextViews. Each value is
 * read with toString, so every key used here must be present in the map.
 */
package jalvevan.smart_balkhash.train;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import jalvevan.smart_balkhash.CNST;
import jalvevan.smart_balkhash.R;

public class TRAIN_ACTIVITY_MORE extends AppCompatActivity {
    private static final String TAG = "TRAIN_ACTIVITY_MORElog";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.train__activity__more_activity);
        Intent intent = getIntent();
        // The map arrives serialized in the intent; HashMap is Serializable, so it can be read
        // back with getSerializableExtra.
        HashMap<String,Object> train=(HashMap<String,Object>)intent.getSerializableExtra("train");
        Log.d(TAG, "onCreate() returned: " + train);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(train.get("direction").toString());

        TextView trainNumberT = findViewById(R.id.trainNumber);
        TextView trainArriveT = findViewById(R.id.trainArrive);
        TextView trainParkingT = findViewById(R.id.trainParking);
        TextView trainDepartT = findViewById(R.id.trainDepart);
        TextView trainPeriodT = findViewById(R.id.trainPeriod);
        TextView trainOddT = findViewById(R.id.trainOdd);

        // The train number is read with the CNST.TRAIN_number key; the other keys are written
        // inline.
        trainNumberT.setText(train.get(CNST.TRAIN_number).toString());
        trainArriveT.setText(train.get("arrival").toString());
        trainParkingT.setText(train.get("parking").toString());
        trainDepartT.setText(train.get("departure").toString());
        trainPeriodT.setText(train.get("period").toString());
        trainOddT.setText(train.get("periodOdd").toString());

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
}
