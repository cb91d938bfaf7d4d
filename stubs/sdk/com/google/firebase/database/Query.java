// Stand-in for the Firebase Realtime Database (the server can't be had): reads are answered
// from an in-memory JSON tree loaded from the file named by the system property
// "smart_balkhash.firebase".
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Query {

    final FirebaseDatabase database;
    final List<String> path;
    private final String orderByChild;
    private final String equalTo;

    Query(FirebaseDatabase database, List<String> path, String orderByChild, String equalTo) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
        this.equalTo = equalTo;
    }

    /** Nothing to sync: every read comes from the in-memory tree. */
    public void keepSynced(boolean keepSynced) {
    }

    public Query orderByChild(String child) {
        return new Query(database, path, child, equalTo);
    }

    /** Keeps the children whose ordered child is the string value given (strings only). */
    public Query equalTo(String value) {
        return new Query(database, path, orderByChild, value);
    }

    /**
     * Takes the current value now and hands it to the listener later on the main looper; when the
     * data file cannot be read, hands it PERMISSION_DENIED through onCancelled instead.
     */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        if (database.tree() == null) {
            DatabaseError error = new DatabaseError(DatabaseError.PERMISSION_DENIED, "Permission denied");
            new Handler(Looper.getMainLooper()).post(() -> listener.onCancelled(error));
            return;
        }
        DataSnapshot snapshot = new DataSnapshot(key(), DataSnapshot.toValue(filter(lookup())));
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    private String key() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** Walks the tree along the path; null when any step is missing. */
    private Object lookup() {
        Object node = database.tree();
        for (String segment : path) {
            node = childOf(node, segment);
            if (node == null) {
                return null;
            }
        }
        return node;
    }

    private Object filter(Object node) {
        if (equalTo == null || node == null) {
            return node;
        }
        JSONObject result = new JSONObject();
        if (node instanceof JSONObject) {
            JSONObject object = (JSONObject) node;
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                putIfMatches(result, key, object.opt(key));
            }
        } else if (node instanceof JSONArray) {
            JSONArray array = (JSONArray) node;
            for (int i = 0; i < array.length(); i++) {
                putIfMatches(result, String.valueOf(i), array.opt(i));
            }
        }
        return result;
    }

    private void putIfMatches(JSONObject result, String key, Object child) {
        // With no orderByChild the child's own value is compared; the real SDK compares its
        // priority.
        Object ordered = orderByChild == null ? child : childOf(child, orderByChild);
        if (equalTo.equals(ordered)) {
            try {
                result.put(key, child);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The child of a JSON node under a (possibly slash-separated) key, or null. */
    static Object childOf(Object node, String key) {
        for (String segment : split(key)) {
            if (node instanceof JSONObject) {
                node = ((JSONObject) node).opt(segment);
            } else if (node instanceof JSONArray && segment.matches("\\d+")) {
                node = ((JSONArray) node).opt(Integer.parseInt(segment));
            } else {
                return null;
            }
            if (node == null || node == JSONObject.NULL) {
                return null;
            }
        }
        return node;
    }

    static List<String> split(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments;
    }
}
