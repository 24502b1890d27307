package android.support.v4.content;

import android.content.Context;

/** Stand-in for the support library's ContextCompat, with the obfuscated member the app calls. */
public class ContextCompat {

    /** The colour of a colour resource. */
    public static int c(Context context, int id) {
        // Context.getColor needs API 23, unlike the support library's version, which also covers
        // older versions.
        return context.getColor(id);
    }
}
