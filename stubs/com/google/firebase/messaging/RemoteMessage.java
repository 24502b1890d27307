package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase's pushed message, made from an intent's extras: "from" is the sender,
 * "gcm.notification.body" the notification's body, and every other extra the data payload.
 */
public final class RemoteMessage {
    private static final String FROM = "from";
    private static final String BODY = "gcm.notification.body";

    private final String from;
    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    RemoteMessage(Bundle extras) {
        Bundle bundle = extras != null ? extras : Bundle.EMPTY;
        from = bundle.getString(FROM);
        String body = bundle.getString(BODY);
        notification = body != null ? new Notification(body) : null;
        for (String key : bundle.keySet()) {
            // Other gcm.* and google.* keys land in data here, whereas Firebase's getData leaves
            // them out.
            if (!key.equals(FROM) && !key.equals(BODY)) {
                data.put(key, String.valueOf(bundle.get(key)));
            }
        }
    }

    /** The sender. */
    public String a() {
        return from;
    }

    /** The data payload. */
    public Map<String, String> b() {
        return data;
    }

    /** The notification payload, or null. */
    public Notification c() {
        return notification;
    }

    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        /** The body. */
        public String a() {
            return body;
        }
    }
}
