package jalvevan.smart_balkhash;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Shows the "text" extra: the description of a slider or small ad whose mode_link is "description". */
public class INFO_NOTIFICATION extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info__notification);
        setTitle("Информация");

        TextView info_notif_tv = findViewById(R.id.info_notif_tv);
        // Without a "text" extra, getStringExtra returns null and the view shows empty text.
        info_notif_tv.setText(getIntent().getStringExtra("text"));
    }
}
