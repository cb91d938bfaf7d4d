package jalvevan.smart_balkhash;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * A loader shown over one activity while a lookup runs: start() shows it, stop() hides it.
 */
public class SHOW_LOADER {
    private final ProgressDialog dialog;

    public SHOW_LOADER(Activity activity) {
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Загрузка...");
        // Not cancelable: back does not close it, only stop() does.
        dialog.setCancelable(false);
    }

    public void start() {
        dialog.show();
    }

    public void stop() {
        // Dismissing only a showing dialog lets stop() be called more than once.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
