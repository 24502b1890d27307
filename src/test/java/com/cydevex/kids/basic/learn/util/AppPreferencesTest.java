/*
 * Checks that AppPreferences stores the consent status by its enum name under
 * PREF_KEY_CONSENT_STATUS in the kids_learn preferences. It also covers the EEA-or-unknown flag,
 * which defaults to false, and the module done and open counters, which resetCounters zeroes.
 */
package com.cydevex.kids.basic.learn.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.ads.consent.ConsentStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {

    /**
     * getInstance takes no Context, so the test relies on it reaching the Robolectric application
     * itself.
     */
    private final AppPreferences preferences = AppPreferences.getInstance();

    @Test
    public void savesConsentAndCountsModules() {
        preferences.saveConsentStatus(ConsentStatus.PERSONALIZED);
        assertEquals("PERSONALIZED", RuntimeEnvironment.getApplication()
                .getSharedPreferences("kids_learn", Context.MODE_PRIVATE)
                .getString("PREF_KEY_CONSENT_STATUS", null));
        assertFalse(preferences.isLocEeaOrUnknown());
        preferences.saveLocEeaOrUnknown(true);
        assertTrue(preferences.isLocEeaOrUnknown());

        // Two done increments and one open increment show that the counters are kept apart: 2 and
        // 1.
        preferences.incrementModuleDoneCounter();
        preferences.incrementModuleDoneCounter();
        preferences.incrementModuleOpenCounter();
        assertEquals(2, preferences.getModuleDoneCounter());
        assertEquals(1, preferences.getModuleOpenCounter());
        preferences.resetCounters();
        assertEquals(0, preferences.getModuleDoneCounter());
        assertEquals(0, preferences.getModuleOpenCounter());
    }
}
