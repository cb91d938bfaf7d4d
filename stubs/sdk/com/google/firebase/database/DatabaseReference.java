// Stand-in for the Firebase Realtime Database (the server can't be had): reads are answered
// from an in-memory JSON tree loaded from the file named by the system property
// "smart_balkhash.firebase".
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, null, null);
    }

    public DatabaseReference child(String pathString) {
        // Accepts '.', '#', '$', '[' and ']' in keys, which the real SDK rejects.
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(split(pathString));
        return new DatabaseReference(database, Collections.unmodifiableList(childPath));
    }
}
