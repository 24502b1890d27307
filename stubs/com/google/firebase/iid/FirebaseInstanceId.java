package com.google.firebase.iid;

import java.util.UUID;

/** Stand-in for Firebase's instance id: this install's token, made when first needed and kept. */
public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    private String token;

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /** The token. */
    public synchronized String d() {
        // Kept in memory only; the real token survives restarts.
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
