/*
 * Reports whether all given permissions are granted: a null context gives false, while Android
 * below 6.0 (API 23) or a null or empty list gives true. Otherwise each name goes through a_2.b,
 * and any result other than PERMISSION_GRANTED makes the answer false.
 */
package com.cydevex.kids.basic.learn.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.a_2;

public class PermissionHelper {

    /* checking the mandatory permissions for Android version >= Android 6.x */
    public static boolean isAtLeastMarshmallow(){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        boolean allowed = true;
        if (null != context) {
            if (isAtLeastMarshmallow()) {
                if (permissions != null && permissions.length > 0) {
                    for (String permission : permissions) {
                        if (a_2.b(context, permission) != PackageManager.PERMISSION_GRANTED) {
                            // The loop keeps going after a denial, and false is never reset.
                            allowed = false;
                        }
                    }
                }
            }
        }
        else {
            allowed = false;
        }
        return allowed;
    }
}
