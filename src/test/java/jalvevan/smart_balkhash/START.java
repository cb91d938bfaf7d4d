/*
 * A single Robolectric test on a 360 by 640 dp xhdpi screen with native graphics, so drawing the
 * view yields real pixels. It asserts nothing itself and fails only when a start, a wait, a class
 * lookup or the file write throws.
 */
package jalvevan.smart_balkhash;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

/**
 * The start (mvn -B test -Dtest=START): starts the stand-in server, launches the launcher under
 * Robolectric, follows the activities it starts until the main screen settles, prints the texts on
 * screen and saves target/START.png. It does the host's part and no more.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class START {
    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        // The firebase property is set before the first activity is built, so the launch sees the
        // local JSON file from its first setup.
        System.setProperty("smart_balkhash.firebase", new File("stubs/server/data/firebase.json").getAbsolutePath());
        System.out.println("stand-in server at " + server.url());

        Activity activity = Robolectric.buildActivity(MAIN_ACTIVITY.class).setup().visible().get();
        // Each pass builds the activity that the last started intent names, so any number of
        // intermediate screens is followed. The loop ends only once a TWO_MAIN_ACTIVITY has been
        // built.
        while (!(activity instanceof TWO_MAIN_ACTIVITY)) {
            Intent next = Wait.nextStartedActivity();
            System.out.println(activity.getClass().getSimpleName() + " started " + next.getComponent().getShortClassName());
            // asSubclass throws at once if the started component is not an Activity.
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, next).setup().visible().get();
        }
        View root = activity.getWindow().getDecorView();
        // Waits until the news list exists and has an adapter before printing and capturing.
        Wait.until(() -> root.findViewById(R.id.recycler_view_list) != null
                && ((androidx.recyclerview.widget.RecyclerView) root.findViewById(R.id.recycler_view_list)).getAdapter() != null);
        print(root);
        save(root, new File("target/START.png"));
    }

    private static void print(View view) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole. Texts print depth-first in child order.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void save(View root, File out) throws Exception {
        // The bitmap takes the decor view's laid-out size, which relies on visible() in the build
        // step having attached and measured it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect on it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot " + root.getWidth() + "x" + root.getHeight() + " -> " + out.getAbsolutePath());
    }
}
