package jalvevan.smart_balkhash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The developers' contacts (the text is in the layout). */
public class CONTACT extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The contact text lives entirely in contact_activity; nothing is filled in here.
        setContentView(R.layout.contact_activity);
        setTitle("Контакты");
    }
}
