package android.support.v4.content;

import android.content.Context;

/** Stand-in for the support library's obfuscated permission checker (ContextCompat's). */
public class a_2 {

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED, as the framework answers. */
    public static int b(Context context, String permission) {
        // checkSelfPermission needs API 23; the support library's check also works on older
        // versions.
        return context.checkSelfPermission(permission);
    }
}
