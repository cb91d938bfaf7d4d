/*
 * Starts three screens through explicit intents built by open and checks what each shows once set
 * up. INFOACTIVITY must show the version line. CONTACT must show the contact string in the first
 * child of its content root. MAP_ACTIVITY's SubsamplingScaleImageView must end up holding an
 * image.
 */
package jalvevan.smart_balkhash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jalvevan.smart_balkhash.map.MAP_ACTIVITY;

/** The drawer's info screens and the map tile: each opens as its caller starts it and shows what it holds. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    /**
     * Builds the activity from an explicit intent naming the class itself, then runs it through
     * create, start and resume with setup, so each screen has a launch intent as if started
     * normally.
     */
    private static <T extends AppCompatActivity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen,
                new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    @Test
    public void infoShowsTheInstalledVersion() {
        INFOACTIVITY activity = open(INFOACTIVITY.class);
        assertEquals("Версия 1.0 (1)", ((TextView) activity.findViewById(R.id.version_text)).getText().toString());
    }

    @Test
    public void contactShowsTheContacts() {
        CONTACT activity = open(CONTACT.class);
        // The layout's root is taken as the single child of android.R.id.content, and the check
        // reads that root's first child, so reordering the layout's children breaks this test.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(activity.getString(R.string.contact_text), ((TextView) root.getChildAt(0)).getText().toString());
    }

    @Test
    public void mapLoadsTheCityMap() throws Exception {
        MAP_ACTIVITY activity = open(MAP_ACTIVITY.class);
        SubsamplingScaleImageView map = activity.findViewById(R.id.imageView);
        // The source width stays 0 until the image is ready, so it is polled until positive before
        // hasImage is asserted.
        Wait.until(() -> map.getSWidth() > 0);
        assertTrue(map.hasImage());
    }
}
