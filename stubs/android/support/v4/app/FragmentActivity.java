package android.support.v4.app;

import android.app.Activity;

/** Empty stand-in for the support library's FragmentActivity, named only by Glide 3's overloads. */
public class FragmentActivity extends Activity {
}
