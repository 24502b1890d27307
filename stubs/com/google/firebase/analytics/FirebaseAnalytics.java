package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the Firebase Analytics client; no server is reached. It keeps its settings, and
 * while collection is on writes each logged event to the log with its parameters and user id.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private boolean collectionEnabled = true;
    private long minimumSessionDuration = 10000;
    private long sessionTimeoutDuration = 1800000;
    private String userId;
    private final Bundle userProperties = new Bundle();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        // The context is ignored here, while the real client is set up from it.
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void setMinimumSessionDuration(long millis) {
        minimumSessionDuration = millis;
    }

    public void setSessionTimeoutDuration(long millis) {
        sessionTimeoutDuration = millis;
    }

    public void setUserId(String id) {
        userId = id;
    }

    public void setUserProperty(String name, String value) {
        userProperties.putString(name, value);
    }

    public void logEvent(String name, Bundle params) {
        if (collectionEnabled) {
            Log.i("FA", "Logging event: " + name + ", params " + params + ", user " + userId
                    + ", properties " + userProperties);
        }
    }
}
