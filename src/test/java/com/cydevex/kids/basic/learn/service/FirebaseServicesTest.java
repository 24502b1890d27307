/*
 * Starts the messaging and token services with intents, as the host would, and checks what they
 * produce. For messages, that is the notification posted, with its text chosen from the body, then
 * the data, then a fixed string, plus the intent it opens. For tokens, it is the log line.
 */
package com.cydevex.kids.basic.learn.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.cydevex.kids.basic.learn.R;
import com.cydevex.kids.basic.learn.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FirebaseServicesTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Builds and starts the service with the message as its intent, then reads the notification
     * posted under id 1. A second push in the same test replaces it under that id, which the
     * fallback test relies on.
     */
    private Notification push(Intent message) {
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(1);
    }

    private static Intent message() {
        // In a RemoteMessage, "from" becomes the sender and "gcm.notification.body" the body.
        // Every other extra goes into the data map.
        return new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("from", "sender");
    }

    @Test
    public void pushedMessageShowsNotificationThatOpensTheApp() {
        // The message has both a body and a data entry. The body wins as the text, and the title
        // is expected to be the app name.
        Notification notification = push(message().putExtra("gcm.notification.body", "Hello").putExtra("k", "v"));

        assertEquals(app.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Hello", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.icon, notification.getSmallIcon().getResId());
        assertEquals(app.getColor(R.color.colorAccent), notification.color);
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // Tapping must open MainActivity with fromNotification set to true, read from the
        // PendingIntent's saved intent.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("fromNotification", false));
    }

    @Test
    public void pushedMessageFallsBackToDataThenFixedText() {
        // With no body, the single data value v becomes the text. With neither a body nor data,
        // the fixed Play Store line is used.
        Notification data = push(message().putExtra("k", "v"));
        assertEquals("v", data.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        Notification none = push(message());
        assertEquals("New Version Available on PlayStore", none.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void tokenRefreshLogsReceived() {
        Robolectric.buildService(MyFirebaseInstanceIDService.class,
                new Intent("com.google.firebase.INSTANCE_ID_EVENT")).create().startCommand(0, 1);
        // The first FCM line must match exactly, so no token value appears in it.
        assertEquals("Refreshed token: received", ShadowLog.getLogsForTag("FCM").get(0).msg);
    }
}
