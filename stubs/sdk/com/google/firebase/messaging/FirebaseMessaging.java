// Stand-in for Firebase Cloud Messaging (no Firebase project here): a per-install token, and
// topic subscriptions that succeed and are recorded. A test may set nextTokenFailure to make the
// next getToken() task fail, as the real one does without network or Play services.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public final class FirebaseMessaging {

    private static final String TAG = "FirebaseMessaging";
    private static final String PREFS = "com.google.firebase.messaging";
    private static final String KEY_TOKEN = "token";

    /** Every topic subscribed to in this process, in order. */
    public static final Set<String> subscribedTopics =
            Collections.synchronizedSet(new LinkedHashSet<>());

    private static FirebaseMessaging instance;

    /** When set, the next getToken() fails with it, and it is cleared. */
    public static Exception nextTokenFailure;

    /** Used only when no Application is running. */
    private String memoryToken;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** The install's token: a random UUID made on first call and kept in SharedPreferences. */
    public Task<String> getToken() {
        Exception failure = nextTokenFailure;
        nextTokenFailure = null;
        return failure != null ? Tasks.forException(failure) : Tasks.forResult(token());
    }

    public Task<Void> subscribeToTopic(String topic) {
        subscribedTopics.add(topic);
        Log.i(TAG, "subscribeToTopic: " + topic);
        return Tasks.forResult(null);
    }

    private synchronized String token() {
        Application app = ActivityThread.currentApplication();
        if (app == null) {
            if (memoryToken == null) {
                memoryToken = UUID.randomUUID().toString();
            }
            return memoryToken;
        }
        SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_TOKEN, token).commit();
        }
        return token;
    }
}
