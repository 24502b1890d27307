/*
 * Keeps the chosen language as a code in the default shared preferences and applies it by
 * replacing the JVM default locale and the context's resource configuration. Language pairs each
 * label with a code: name() gives the label and toString() the code, so callers compare and store
 * codes. changeLanguage always saves before applying.
 */
package com.cydevex.kids.basic.learn.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.Locale;

public class LocaleHelper {

    public enum Language {
        Chinese("zh"),
        Dutch("nl"),
        English("en"),
        French("fr"),
        German("de"),
        India("hi"),
        Italian("it"),
        Indonesian("in"),
        Japanese("ja"),
        Korean("ko"),
        Philippines("tl"),
        Portuguese("pt"),
        Russian("ru"),
        Spanish("es"),
        Vietnamese("vi");

        private final String code;

        Language(String code) {
            this.code = code;
        }

        @Override
        public String toString() {
            return code;
        }
    }

    public static String getSavedLanguage(Context context) {
        // With nothing stored, falls back to the current default locale, which
        // updateResourcesLocale overwrites, so the result is the last applied language or else the
        // device's.
        return readLanguage(context, Locale.getDefault().getLanguage());
    }

    public static void setLocale(Context context, String lang) {
        // A stored code wins over lang, which is used only when nothing is saved; e.g. with "fr"
        // saved, setLocale(ctx, "en") applies "fr".
        changeLanguage(context, readLanguage(context, lang));
    }

    public static void changeLanguage(Context context, String lang) {
        persistLanguage(context, lang);
        updateResourcesLocale(context, lang);
    }

    private static String readLanguage(Context context, String defaultLanguage) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString("Locale.Helper.Selected.Language",
                defaultLanguage);
    }

    private static void persistLanguage(Context context, String lang) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("Locale.Helper.Selected.Language", lang);
        editor.apply();
    }

    private static void updateResourcesLocale(Context context, String lang) {
        Locale locale = new Locale(lang);
        // Replacing the default as well makes getSavedLanguage's fallback and locale-sensitive
        // formatting, such as AppUtils.formatNumber, follow the chosen language.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
