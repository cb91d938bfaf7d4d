/*
 * Checks that INFO_NOTIFICATION shows its intent's "text" extra unchanged in info_notif_tv, as a
 * slide or small ad with mode_link "description" would open it.
 */
package jalvevan.smart_balkhash;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class INFO_NOTIFICATIONTest {

    @Test
    public void showsTheAdsDescription() {
        // as a slide or small ad with mode_link "description" builds it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), INFO_NOTIFICATION.class);
        // The same string is expected back character for character, so the screen must not trim,
        // reformat or add to the text.
        intent.putExtra("text", "Скидка 20% на все пиццы до конца недели");
        INFO_NOTIFICATION activity = Robolectric.buildActivity(INFO_NOTIFICATION.class, intent).setup().get();

        assertEquals("Скидка 20% на все пиццы до конца недели",
                ((TextView) activity.findViewById(R.id.info_notif_tv)).getText().toString());
    }
}
