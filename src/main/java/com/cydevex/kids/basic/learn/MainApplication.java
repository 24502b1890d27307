/*
 * Sets up app-wide services when the process starts: Firebase Analytics with a start event, the
 * AppPreferences singleton, and the saved language, all before any activity is created. On later
 * configuration changes it reapplies the saved language, but only for the English and Indonesian
 * codes.
 */
package com.cydevex.kids.basic.learn;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cydevex.kids.basic.learn.util.AppPreferences;
import com.cydevex.kids.basic.learn.util.DeviceIdentity;
import com.cydevex.kids.basic.learn.util.LocaleHelper;

public class MainApplication extends Application implements Application.ActivityLifecycleCallbacks{

    private final String tag = "MainApplication";

    private static MainApplication instance = null;
    private static final DeviceIdentity identity = null;

    private static FirebaseAnalytics analytics;

    @Override
    public void onCreate() {
        super.onCreate();

        initAnalytics();

        AppPreferences.getInstance().init(getApplicationContext());

        setUpLocale();
    }

    private void initAnalytics() {

        // Obtain the FirebaseAnalytics instance.
        analytics = FirebaseAnalytics.getInstance(this);
        analytics.setAnalyticsCollectionEnabled(true);
        // Durations are in milliseconds: a session counts after 5 s and times out after 1,000,000
        // ms of inactivity, about 16.7 minutes.
        analytics.setMinimumSessionDuration(5000);
        analytics.setSessionTimeoutDuration(1000000);
        // The device id serves as the analytics user id and is sent again in the start event's
        // parameters.
        analytics.setUserId(DeviceIdentity.getDeviceId(this));
        analytics.setUserProperty("OPEN_APP", "at " + System.currentTimeMillis());

        // manually send the log event
        Bundle params_batch = new Bundle();
        params_batch.putString("id", DeviceIdentity.getDeviceId(this));
        // The time is sent as a string of epoch milliseconds prefixed with "at ", not as a numeric
        // parameter.
        params_batch.putString("time", "at " + System.currentTimeMillis());
        analytics.logEvent("MAIN_APLICATION_STARTED", params_batch);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public void setUpLocale() {
        // Returns the stored code, or the current default locale's language when nothing is
        // stored; e.g. a first launch on a French device gives "fr", which setLocale then stores
        // and applies.
        String temp = LocaleHelper.getSavedLanguage(MainApplication.this);
        // An empty result falls back to English, code "en".
        if (temp.isEmpty()) {
            LocaleHelper.setLocale(MainApplication.this, LocaleHelper.Language.English.toString());
            Log.d(tag, "setUpLocale1: "+temp);
        }
        else {
            LocaleHelper.setLocale(MainApplication.this, temp);
            Log.d(tag, "setUpLocale2: "+temp);
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        String temp = LocaleHelper.getSavedLanguage(this);
        Log.d(tag, "onConfigurationChanged: temp "+temp);
        // Compares codes, not names: only "en" or "in" is reapplied, and any other saved code is
        // left as the new configuration has it.
        if (temp.equalsIgnoreCase(LocaleHelper.Language.English.toString()) || temp.equalsIgnoreCase(LocaleHelper.Language.Indonesian.toString())){
            LocaleHelper.changeLanguage(MainApplication.this, temp);
        }
    }
}
