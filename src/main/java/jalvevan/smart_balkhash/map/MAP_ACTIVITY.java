/*
 * Shows the bundled city map drawable in a view that can be zoomed and panned.
 */
package jalvevan.smart_balkhash.map;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import jalvevan.smart_balkhash.R;

/** The city map as one image that can be zoomed and moved. */
public class MAP_ACTIVITY extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_layout);
        setTitle("Карта города");

        SubsamplingScaleImageView imageView = findViewById(R.id.imageView);
        // SubsamplingScaleImageView decodes the image in tiles for the zoom level shown, so a
        // large drawable is not loaded into memory whole.
        imageView.setImage(ImageSource.resource(R.drawable.map_city));
    }
}
