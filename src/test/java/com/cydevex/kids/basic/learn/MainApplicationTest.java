/*
 * Checks what MainApplication.onCreate does at start: it logs an analytics event carrying the
 * device id, applies the saved or device language, and lets MainActivity come up. It also checks
 * which saved languages onConfigurationChanged puts back.
 */
package com.cydevex.kids.basic.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;

import com.cydevex.kids.basic.learn.activity.MainActivity;
import com.cydevex.kids.basic.learn.util.LocaleHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Locale;

/** Also the app's start in Robolectric: the host creates MainApplication, then the launcher. */
@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();

    @Test
    public void startLogsAnalyticsAppliesDeviceLanguageAndShowsLauncher() {
        // DeviceIdentity.getDeviceId reads ANDROID_ID, and the assertions below expect this value
        // as both the event's id parameter and the analytics user id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // The start runs again here because the runner's own call came before ANDROID_ID was set.
        app.onCreate();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Index 1 is the second line logged under the analytics tag FA.
        String event = ShadowLog.getLogsForTag("FA").get(1).msg;
        assertTrue(event.startsWith("Logging event: MAIN_APLICATION_STARTED, params Bundle[{id=device-1"));
        assertTrue(event.contains("user device-1"));
        // Robolectric's default locale is English, so with nothing saved the start is expected to
        // store en.
        assertEquals("en", LocaleHelper.getSavedLanguage(app));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_setting).getVisibility());
        assertTrue(activity.getWindow().getDecorView().isShown());
    }

    @Test
    public void startAppliesSavedLanguage() {
        // commit() writes the key synchronously, so onCreate sees fr and is expected to set it on
        // both Locale.getDefault() and the resources' configuration.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("Locale.Helper.Selected.Language", "fr").commit();
        app.onCreate();
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals("fr", app.getResources().getConfiguration().locale.getLanguage());
    }

    @Test
    public void configurationChangeReappliesOnlyEnglishAndIndonesian() {
        LocaleHelper.changeLanguage(app, "in");
        // Setting German as the default imitates a system locale change. The callback should
        // restore a saved in but leave de in place when fr is saved.
        Locale.setDefault(Locale.GERMAN);
        app.onConfigurationChanged(new Configuration());
        assertEquals(new Locale("in"), Locale.getDefault());

        LocaleHelper.changeLanguage(app, "fr");
        Locale.setDefault(Locale.GERMAN);
        app.onConfigurationChanged(new Configuration());
        assertEquals("de", Locale.getDefault().getLanguage());
    }
}
