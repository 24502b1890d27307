package com.google.firebase.b;

import com.google.android.gms.internal.pt;

/**
 * Stand-in for Firebase's obfuscated remote config client: the shared instance keeps the settings
 * applied to it, and completes a source with the result that reaches it through g.
 */
public class a {
    private static a instance;

    private f settings;

    /** The shared instance. */
    public static synchronized a a() {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }

    /** Applies settings. */
    public void a(f settings) {
        this.settings = settings;
    }

    /** The settings applied. */
    public f b() {
        return settings;
    }

    /** Completes the source with the result. */
    final void a(com.google.android.gms.b.f source, pt result) {
        source.a(result);
    }
}
