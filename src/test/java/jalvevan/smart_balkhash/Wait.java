package jalvevan.smart_balkhash;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Runs the main looper until a condition holds: server answers arrive on real threads. */
public class Wait {
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // Polls every 10 ms for at most 10 s, then fails the test rather than hanging.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling first runs whatever the server threads posted to the main thread, so the
            // condition sees their effect.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met in 10 s");
            }
            Thread.sleep(10);
        }
    }

    /** The next activity intent the app starts, waiting for it as for any answer. */
    public static Intent nextStartedActivity() throws InterruptedException {
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off the queue, so the condition keeps it in the
        // array instead of asking twice.
        until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
