// Stand-in for the Firebase Realtime Database (the server can't be had): reads are answered
// from an in-memory JSON tree loaded from the file named by the system property
// "smart_balkhash.firebase".
package com.google.firebase.database;

/** Never reported here, since reads from the in-memory tree cannot fail. */
public class DatabaseError {

    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
