/*
 * Checks the messaging service that the manifest registers for messaging events. Each data message
 * with a title becomes a notification plus a local broadcast, and a new token is broadcast and
 * subscribes a topic. Setup resolves the service by its intent action, starts it under
 * Robolectric, and registers one receiver for both local actions. That receiver adds every intent
 * it gets to a shared list in arrival order. Broadcasts reach the list only once the main looper
 * runs, so tests idle it before reading.
 */
package jalvevan.smart_balkhash.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jalvevan.smart_balkhash.MAIN_ACTIVITY;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private StubServer server;
    private Context app;
    private MyFirebaseMessagingService service;
    /**
     * JUnit builds a new test instance for each test, so this list starts empty each time.
     */
    private final List<Intent> broadcasts = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        app = RuntimeEnvironment.getApplication();
        // The service the manifest declares for the messaging event, as Firebase finds it.
        ResolveInfo declared = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        assertEquals(MyFirebaseMessagingService.class.getName(), declared.serviceInfo.name);
        service = Robolectric.setupService(MyFirebaseMessagingService.class);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        };
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, new IntentFilter("pushNotification"));
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, new IntentFilter("registrationComplete"));
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void dataMessageShowsNotificationThatOpensTheApp() {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Автобус №5");
        data.put("message", "Маршрут изменён");
        // The image URL points at the stub server, so the large icon can be fetched without
        // outside network.
        data.put("image", server.url() + "akzh/disc1.png");
        data.put("status", "2");

        service.onMessageReceived(new RemoteMessage(data));

        // The notification manager shadow lists posted notifications; index 0 holds this message's
        // notification.
        Notification n = notifications().get(0);
        assertEquals("Автобус №5", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Маршрут изменён", n.extras.getString(Notification.EXTRA_TEXT));
        assertNotNull(n.getLargeIcon());
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MAIN_ACTIVITY.class.getName(), tap.getComponent().getClassName());
        assertEquals("Маршрут изменён", tap.getStringExtra("message"));
        // Both flags are expected together, so a tap starts the main screen in a fresh task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, tap.getFlags());
        // Local broadcasts are delivered through the main looper, so the list stays empty until
        // the looper is idled.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The data field "status" is forwarded under the extra name forUser_Status.
        assertEquals("2", broadcasts.get(0).getStringExtra("forUser_Status"));

        // a second message's tap opens its own text, not the first one's
        data.put("message", "Маршрут отменён");
        service.onMessageReceived(new RemoteMessage(data));
        // The first listed notification must now carry the second text, so a tap never reuses the
        // extras of an earlier message.
        assertEquals("Маршрут отменён", shadowOf(notifications().get(0).contentIntent).getSavedIntent().getStringExtra("message"));
    }

    @Test
    public void payloadWithoutTitleShowsNothing() {
        Map<String, String> data = new HashMap<>();
        data.put("message", "Маршрут изменён");

        service.onMessageReceived(new RemoteMessage(data));

        // A message without a title is dropped before any notification is built.
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void newTokenIsBroadcastAndSubscribesToTest() {
        // subscribedTopics is static and shared across tests, so it is emptied first to keep the
        // check below meaningful.
        FirebaseMessaging.subscribedTopics.clear();

        service.onNewToken("token-1");

        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("registrationComplete", broadcasts.get(0).getAction());
        assertEquals("token-1", broadcasts.get(0).getStringExtra("token"));
        assertTrue(FirebaseMessaging.subscribedTopics.contains("test"));
    }
}
