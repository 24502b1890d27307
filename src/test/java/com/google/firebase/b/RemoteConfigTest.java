/*
 * Lives in the client's own package so it can call g and the client's package-level members. It
 * checks that configureAnalytics returns the shared instance with developer mode off, and that a
 * result reaches its source.
 */
package com.google.firebase.b;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.cydevex.kids.basic.learn.util.AppUtils;
import com.google.android.gms.internal.pt;

import org.junit.Test;

public class RemoteConfigTest {

    @Test
    public void configureAnalyticsAppliesSettingsToSharedInstance() {
        a config = AppUtils.configureAnalytics();
        assertSame(a.a(), config);
        assertFalse(config.b().a());
    }

    @Test
    public void resultHandedToCallbackCompletesItsSource() {
        com.google.android.gms.b.f source = new com.google.android.gms.b.f();
        pt result = new pt();
        new g(a.a(), source).a(result);
        // source.b() stays null until something completes it, so assertSame shows this exact
        // result arrived.
        assertSame(result, source.b());
    }
}
