package jalvevan.smart_balkhash;

import android.app.Activity;

/**
 * One loader at a time for the whole app: show() opens it over an activity, dismiss() closes it.
 */
public class PROGRESS_DIALOG {
    private static SHOW_LOADER loader;

    public static void show(Activity activity) {
        // Closing the previous loader first keeps at most one on screen.
        dismiss();
        loader = new SHOW_LOADER(activity);
        loader.start();
    }

    public static void dismiss() {
        if (loader != null) {
            loader.stop();
        }
        loader = null;
    }
}
