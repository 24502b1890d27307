/*
 * Builds a notification for each incoming push message and posts it. onMessageReceived starts from
 * a fixed default text, replaces it with the newline-joined values of b() when that is non-empty,
 * and then with c().a() when that is non-null, so the later source wins. It then hands an Intent
 * for MainActivity to sendNotification, which parses the body as HTML and posts it.
 */
package com.cydevex.kids.basic.learn.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.cydevex.kids.basic.learn.R;
import com.cydevex.kids.basic.learn.activity.MainActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService{

    private void sendNotification(Intent notifyIntent, String messageTitle, String messageBody, int notificationId) {

        // The request code and FLAG_UPDATE_CURRENT together mean a repeated notificationId reuses
        // the existing PendingIntent and refreshes its extras, rather than creating a second one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Spanned msgText;

        // The flag overload of Html.fromHtml exists only from API 24, so older devices need the
        // one-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            msgText = Html.fromHtml(messageBody, Html.FROM_HTML_MODE_LEGACY);
        } else {
            msgText = Html.fromHtml(messageBody);
        }

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .a(R.drawable.icon)
                .b(ContextCompat.c(this, R.color.colorAccent))
                .a(messageTitle)
                .b(msgText)
                .a(true)
                .setStyle(new NotificationCompat.BigTextStyle().a(messageBody))
                .setSound(defaultSoundUri)
                .a(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // The caller always passes id 1, so each new message replaces the previous notification
        // instead of adding another.
        notificationManager.notify(notificationId, notificationBuilder.a());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("FCM", "From: " + remoteMessage.a());

        // This text is kept only when neither b() nor c().a() supplies one.
        String newMessage ="New Version Available on PlayStore";
        // Check if message contains a data payload.
        if (remoteMessage.b().size() > 0) {
            Log.d("FCM", "Message data payload: " + remoteMessage.b());
            newMessage = TextUtils.join("\n", remoteMessage.b().values());

        }

        // Check if message contains a notification payload.
        if (remoteMessage.c() != null && remoteMessage.c().a() != null) {
            Log.d("FCM", "Message Notification Body: " + remoteMessage.c().a());
            newMessage = remoteMessage.c().a();
        }

        Intent notifyIntent = new Intent(this, MainActivity.class);
        notifyIntent.putExtra("fromNotification", true);
        // SINGLE_TOP delivers the intent to an existing MainActivity at the top of its task
        // instead of starting a new instance.
        notifyIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        sendNotification(notifyIntent, getString(R.string.app_name) , newMessage,1);
    }
}
