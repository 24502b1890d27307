package com.cydevex.kids.basic.learn.util;

import android.content.Context;
import android.provider.Settings;

/**
 * This device's id, as Android gives it.
 */
public class DeviceIdentity {

    /**
     * Null when ANDROID_ID is unset; the startup test puts "device-1" here before onCreate.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
