package jalvevan.smart_balkhash;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a long toast with a text or a string resource.
 */
public class TOAST {
    public static void TOAST(Context ctx, String text) {
        Toast.makeText(ctx, text, Toast.LENGTH_LONG).show();
    }

    /**
     * Overloaded on the argument type, so an int is read as a string resource id.
     */
    public static void TOAST(Context ctx, int resId) {
        Toast.makeText(ctx, resId, Toast.LENGTH_LONG).show();
    }
}
