// Stand-in for the Firebase Realtime Database (the server can't be had): reads are answered
// from an in-memory JSON tree loaded from the file named by the system property
// "smart_balkhash.firebase". A data file that cannot be read or parsed fails every read: the
// listener gets onCancelled with PERMISSION_DENIED, as the real database reports a denied read.
package com.google.firebase.database;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Objects;

public final class FirebaseDatabase {

    /** System property giving the path of the JSON file that holds the whole database. */
    static final String DATA_FILE_PROPERTY = "smart_balkhash.firebase";

    private static final String TAG = "FirebaseDatabase";
    private static FirebaseDatabase instance;

    private boolean loaded;
    private String loadedPath;
    private Object tree;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.emptyList());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /**
     * The root of the tree, read on first use and read again whenever the property names a
     * different file than last time. No property or no file gives an empty tree; a file that
     * cannot be read or parsed gives null (read again on next use), and reads are then cancelled.
     */
    synchronized Object tree() {
        String path = System.getProperty(DATA_FILE_PROPERTY);
        if (!loaded || !Objects.equals(path, loadedPath)) {
            tree = read(path);
            loadedPath = path;
            loaded = tree != null;
        }
        return tree;
    }

    private static Object read(String path) {
        if (path == null || !new File(path).isFile()) {
            return new JSONObject();
        }
        try {
            String text = new String(Files.readAllBytes(new File(path).toPath()),
                    StandardCharsets.UTF_8);
            return new JSONTokener(text).nextValue();
        } catch (IOException | JSONException e) {
            Log.e(TAG, "Cannot read " + path + "; every read is cancelled", e);
            return null;
        }
    }
}
