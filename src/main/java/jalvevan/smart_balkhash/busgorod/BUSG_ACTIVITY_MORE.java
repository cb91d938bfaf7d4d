/*
 * Shows the details of one intercity route that BusgAdapter passes in as a HashMap extra under
 * busIntercity, filling the title and seven text views from its keys. A quarter second after
 * creation it asks the application object to run tryShowSecondAfterUserAction, which pairs with
 * the notifyUserAction call the adapter makes on the tap that opened this screen.
 */
package jalvevan.smart_balkhash.busgorod;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import jalvevan.smart_balkhash.R;
import jalvevan.smart_balkhash.UIAplication;

public class BUSG_ACTIVITY_MORE extends AppCompatActivity {
    public static final String TAG = "BUSG_ACTIVITY_MORElog";
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.busg__activity__more_activity);

        // The extra itself must be present, and every key read below must hold a non-null value,
        // because toString on a missing one throws.
        HashMap<String, Object> extras = (HashMap<String, Object>) getIntent().getSerializableExtra("busIntercity");

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(extras.get("direction").toString());

        TextView direction = findViewById(R.id.busgDirection);
        TextView departure = findViewById(R.id.busgDepart);
        TextView arrival = findViewById(R.id.busgArraive);
        TextView stopin = findViewById(R.id.busgStopin);
        TextView priceAdult = findViewById(R.id.priceAdult);
        TextView priceChild = findViewById(R.id.priceChild);
        TextView routeFrequency = findViewById(R.id.shastMarshr);

        direction.setText(extras.get("direction").toString());
        departure.setText(extras.get("departure").toString());
        arrival.setText(extras.get("arrival").toString());
        stopin.setText(extras.get("stopin").toString());
        routeFrequency.setText(extras.get("routeFrequency").toString());
        priceAdult.setText(extras.get("priceAdult").toString() + " \u20b8");
        // The escaped letter in this key is not the Latin C, so the key must be kept exactly as
        // written to match the stored field name.
        priceChild.setText(extras.get("price\u0421hild").toString() + " \u20b8");


        UIAplication uiAplication = ((UIAplication) getApplicationContext());
        // Posted to the main looper with a 250 ms delay, so the call runs after onCreate has
        // returned rather than during it.
        new Handler(Looper.getMainLooper()).postDelayed(()->{
            uiAplication.tryShowSecondAfterUserAction(BUSG_ACTIVITY_MORE.this);
        }, 250);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) 
    {
        int id = item.getItemId();
        if (id == android.R.id.home) 
        {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
