// Stand-in for the Firebase Realtime Database (the server can't be had): reads are answered
// from an in-memory JSON tree loaded from the file named by the system property
// "smart_balkhash.firebase".
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
