/*
 * Receives Firebase Cloud Messaging events for the app. A new token is broadcast inside the
 * process as "registrationComplete", and the device subscribes to the "test" topic. A message with
 * a non-empty data payload is wrapped as {"data": payload}. If the app is in the foreground and
 * the payload has a "status" key, that value is broadcast locally as "pushNotification". The
 * wrapped payload then goes to handleDataMessage, which needs "title" and "message", may read
 * "image", and shows a notification through NotificationUtils that opens MAIN_ACTIVITY.
 */
package jalvevan.smart_balkhash.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import jalvevan.smart_balkhash.MAIN_ACTIVITY;
import jalvevan.smart_balkhash.util.NotificationUtils;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMessagingService";
    private NotificationUtils notificationUtils;


    @SuppressLint("LongLogTag")
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // LocalBroadcastManager delivers only to receivers registered in this app process.
        Intent registrationComplete = new Intent("registrationComplete");
        registrationComplete.putExtra("token", token);
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
        Log.e(TAG, "sendRegistrationToServer");
        FirebaseMessaging.getInstance().subscribeToTopic("test");



    }




    @SuppressLint("LongLogTag")
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage == null) {
            return;
        }
        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "Data Payload: " + remoteMessage.getData());

            JSONObject json;
            try {
                Map<String, String> params = remoteMessage.getData();
                 // The data map becomes a nested object under "data", which is the shape
                 // handleDataMessage reads back.
                 json = new JSONObject();
                JSONObject object = new JSONObject(params);
                json.put("data", object);




                // The status broadcast is extra to the notification; handleDataMessage below still
                // runs in the foreground too.
                if (!NotificationUtils.isAppIsInBackground(getApplicationContext())) {

                    // app is in foreground, broadcast the push message
                    if (object.has("status")){
                        String status = object.getString("status");
                        Intent pushNotification = new Intent("pushNotification");
                        pushNotification.putExtra("forUser_Status", status);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification);
                    }

                }

                handleDataMessage(json);

            } catch (Exception e) {
                Log.e(TAG, "Exception:44 " + e.getMessage());
            }
        }

    }

    /**
     * Reads title, message and optional image from the data payload and shows a notification.
     */
    @SuppressLint("LongLogTag")
    private void handleDataMessage(JSONObject json) {

        try {
            // getString throws JSONException when "title" or "message" is absent; it is caught
            // below and logged, and no notification is shown.
            JSONObject data = json.getJSONObject("data");

            String title = data.getString("title");
            String message = data.getString("message");
            String image = null;
            if (data.has("image")){
                 image = data.getString("image");
            }
            Log.e(TAG, "title: " + title);
            Log.e(TAG, "message: " + message);
            Log.e(TAG, "image: " + image);


            // The message text travels as an extra on the Intent for MAIN_ACTIVITY.
            Intent resultIntent = new Intent(getApplicationContext(), MAIN_ACTIVITY.class);
            resultIntent.putExtra("message", message);

                showNotificationMessage(getApplicationContext(), title, message, resultIntent, image);
        } catch (JSONException e) {
            Log.e(TAG, "Json Exception: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }
    }


    /**
     * Showing notification with text and optional image
     */
    private void showNotificationMessage(Context context, String title, String message, Intent intent, String imageUrl) {
        notificationUtils = new NotificationUtils(context);
        // NEW_TASK is needed because the activity is started from a non-activity context;
        // CLEAR_TASK drops any activities already in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationUtils.showNotificationMessage(title, message, intent, imageUrl);
    }

}
