package android.support.v4.content.res;

import android.content.Context;
import android.graphics.Typeface;

/** Stand-in for the support library's ResourcesCompat: font resources through the framework. */
public class ResourcesCompat {

    public static Typeface getFont(Context context, int id) {
        // Resources.getFont needs API 26, unlike the support library, which also loads fonts on
        // older versions.
        return context.getResources().getFont(id);
    }
}
