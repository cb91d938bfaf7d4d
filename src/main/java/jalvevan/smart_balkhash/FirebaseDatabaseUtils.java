/*
 * Lazily fetches the default FirebaseDatabase on the first getDatabase call and returns that same
 * cached instance to every later caller.
 */
package jalvevan.smart_balkhash;

import android.content.Context;

import com.google.firebase.database.FirebaseDatabase;

/**
 * The app's one FirebaseDatabase instance.
 */
public class FirebaseDatabaseUtils {
    private static FirebaseDatabase database;

    public static synchronized FirebaseDatabase getDatabase(Context context) {
        if (database == null) {
            database = FirebaseDatabase.getInstance();
        }
        return database;
    }
}
