package com.cydevex.kids.basic.learn.service;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * Runs when the instance token changes; the new value is read only to log whether it arrived, and
 * is neither stored nor sent.
 */
public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().d();
        // The token itself is not written to the log.
        Log.d("FCM", "Refreshed token: " + (refreshedToken != null ? "received" : "none"));
    }
}
