/*
 * Posts a single app notification and offers two static helpers: one downloads an image for the
 * notification's large icon, the other checks whether this app's package is in a foreground
 * process. The three-argument showNotificationMessage forwards a null imageUrl to the
 * four-argument form. That form drops empty messages, builds a request-code-0 PendingIntent for
 * the given Intent, and hands a builder bound to channelId to showSmallNotification.
 * showSmallNotification registers the channel on Android O and later, fetches the bitmap on the
 * calling thread, builds the notification with sound and posts it under id 100.
 */
package jalvevan.smart_balkhash.util;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import jalvevan.smart_balkhash.R;

public class NotificationUtils {
    private static String TAG = NotificationUtils.class.getSimpleName();
    private Context mContext;
    /**
     * The builder and the NotificationChannel must use this same id, or the notification is not
     * shown on Android O and later.
     */
    String channelId="channel-01";
    String channelName="Channel Northwind";

    public NotificationUtils(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Without a URL, getBitmapFromURL returns null, so the notification gets no large icon.
     */
    public void showNotificationMessage(String title, String message, Intent intent) {
        showNotificationMessage(title, message, intent, null);
    }

    /**
     * Shows a notification; the large icon is loaded from imageUrl when given
     */
    public void showNotificationMessage(final String title, final String message,
                                        final Intent intent, String imageUrl) {

        // A null or empty message posts nothing, and no PendingIntent or channel is created.
        if (TextUtils.isEmpty(message))
            return;

        final int icon = R.drawable.icon_notif;
        PendingIntent resultPendingIntent;

        resultPendingIntent = PendingIntent.getActivity(
                mContext,
                0, intent,
                PendingIntent.FLAG_MUTABLE
        );

        // From Android 12 (API 31, S) a PendingIntent must declare its mutability, so FLAG_MUTABLE
        // is chosen there, with FLAG_UPDATE_CURRENT so that an earlier intent with request code 0
        // takes these extras. Older releases get FLAG_CANCEL_CURRENT, which drops any earlier
        // intent with request code 0 and builds a new one with these extras.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            resultPendingIntent = PendingIntent.getActivity(
                    mContext,
                    0, intent,
                    PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
            );
        }
        else{
            resultPendingIntent = PendingIntent.getActivity(
                    mContext,
                    0, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT
            );
        }

        final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext,channelId);

        showSmallNotification(mBuilder, icon, title, message, resultPendingIntent, null,imageUrl);
    }

    private void showSmallNotification(NotificationCompat.Builder mBuilder, int icon, String title, String message, PendingIntent resultPendingIntent, Uri alarmSound, String imageUrl) {
        Log.d(TAG, "showSmallNotification() returned: ");

        // Inbox style with one line, so the expanded view shows the message as a single row.
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        inboxStyle.addLine(message);

        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // Creating a channel whose id already exists does not add a second channel, so repeating
        // this on every call is harmless.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }

        }
        Log.d(TAG, "showSmallNotification() returned: " + imageUrl);
        // Blocks the calling thread until the download finishes or fails; a null result leaves the
        // large icon unset.
        Bitmap bitmap=getBitmapFromURL(imageUrl);
        Notification notification;

            // setWhen(0) gives a fixed timestamp rather than the posting time.
            notification = mBuilder.setSmallIcon(icon).setTicker(title).setWhen(0)
                    .setAutoCancel(true)
                    .setContentTitle(title)
                    .setContentIntent(resultPendingIntent)
                    .setStyle(inboxStyle)
                    .setLights(Color.BLUE, 2000, 500)
                    .setSmallIcon(R.drawable.icon_notif)
                    .setLargeIcon(bitmap)
                    .setContentText(message)
                    .build();

        // Assigning the field replaces any default flags, leaving only DEFAULT_SOUND.
        notification.defaults = Notification.DEFAULT_SOUND;

        if (notificationManager != null) {
            // The fixed id 100 means each new message replaces the one still shown from the
            // previous call instead of stacking beside it.
            notificationManager.notify(100, notification);
        }
    }

    /**
     * Returns null for a null or empty URL, for any IOException (logged), or when the stream
     * cannot be decoded as an image. HttpURLConnection.getInputStream throws for HTTP status 400
     * and above, so a 404 also ends in the catch and returns null.
     */
    public static Bitmap getBitmapFromURL(String strURL) {
        try {
            if (strURL != null && !strURL.isEmpty()) {
                URL url = new URL(strURL);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();

                InputStream input = connection.getInputStream();
                // The code is read after the stream is opened and is only logged; it does not
                // decide whether decoding runs.
                int responseCode = connection.getResponseCode();
                Log.d("ImageLoader", "Response Code: " + responseCode);

                Bitmap bitmap = BitmapFactory.decodeStream(input);
                input.close();
                connection.disconnect();
                return bitmap;
            }
        } catch (IOException e) {
            Log.e("TAG", "Error in getBitmapFromURL: " + e.getMessage(), e);
        }
        return null;
    }



    /**
     * Starts from true and flips to false only when a process with IMPORTANCE_FOREGROUND lists
     * this app's package in pkgList. With no such process, the result is true.
     */
    public static boolean isAppIsInBackground(Context context) {
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                for (String activeProcess : processInfo.pkgList) {
                    if (activeProcess.equals(context.getPackageName())) {
                        isInBackground = false;
                    }
                }
            }
        }
        return isInBackground;
    }

}
