/*
 * Keeps one shared AppPreferences over the "kids_learn" preferences file, holding a consent
 * status, an EEA-or-unknown flag and two module counters. init must run before any getter or
 * saver, because they all use the prefs and editor it sets; MainApplication.onCreate calls it.
 * Every write goes through the single stored editor and is committed synchronously.
 */
package com.cydevex.kids.basic.learn.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.ads.consent.ConsentStatus;

public class AppPreferences {
    private static AppPreferences instance;

    private Context context;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    private AppPreferences() {
        // Singleton pattern
    }

    public static AppPreferences getInstance() {
        if (instance == null) {
            instance = new AppPreferences();
        }

        return instance;
    }

    public void init(Context context) {
        // Rebinds only when given a different Context object; repeated calls with the same one
        // keep the existing prefs and editor.
        if (this.context == null || this.context != context) {
            this.context = context;

            prefs = this.context.getSharedPreferences("kids_learn", Context.MODE_PRIVATE);
            editor = prefs.edit();
            editor.apply();
        }
    }

    public void saveConsentStatus(ConsentStatus consentStatus) {
        editor.putString("PREF_KEY_CONSENT_STATUS", consentStatus.name());
        editor.commit();
    }

    public void saveLocEeaOrUnknown(boolean locEeaOrUnknown) {
        editor.putBoolean("PREF_KEY_LOC_EEA_OR_UNKNOWN", locEeaOrUnknown);
        editor.commit();
    }

    public int getModuleDoneCounter() {
        return prefs.getInt("PREF_MODULE_DONE_COUNTER", 0);
    }

    public void incrementModuleDoneCounter() {
        // Reads with a default of 0, so the first call stores 1; commit writes to disk before
        // returning.
        int currentCount = prefs.getInt("PREF_MODULE_DONE_COUNTER", 0);
        editor.putInt("PREF_MODULE_DONE_COUNTER", currentCount+1);
        editor.commit();
    }

    public int getModuleOpenCounter() {
        return prefs.getInt("PREF_MODULE_OPEN_COUNTER", 0);
    }

    public void incrementModuleOpenCounter() {
        int currentCount = prefs.getInt("PREF_MODULE_OPEN_COUNTER", 0);
        editor.putInt("PREF_MODULE_OPEN_COUNTER", currentCount+1);
        editor.commit();
    }

    public void resetCounters() {
        editor.putInt("PREF_MODULE_DONE_COUNTER", 0);
        editor.putInt("PREF_MODULE_OPEN_COUNTER", 0);
        editor.commit();
    }

    public boolean isLocEeaOrUnknown() {
        return prefs.getBoolean("PREF_KEY_LOC_EEA_OR_UNKNOWN", false);
    }

}
