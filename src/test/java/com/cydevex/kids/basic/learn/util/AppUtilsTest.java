/*
 * Checks the helpers in AppUtils. formatNumber groups digits by locale and turns null into "null".
 * loadImage fills an ImageView but leaves it untouched once its activity is destroyed.
 * openPlayStore starts a market intent or shows a toast. animateViewDelayed applies its animation
 * only after the delay. isNetworkConnected follows the active network and gives false for a null
 * context.
 */
package com.cydevex.kids.basic.learn.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.cydevex.kids.basic.learn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void formatNumberGroupsDigitsOrFallsBack() {
        // Locale.US uses comma grouping, so 1234567 becomes 1,234,567. The default locale is set
        // first because formatNumber is expected to follow it.
        Locale.setDefault(Locale.US);
        assertEquals("1,234,567", AppUtils.formatNumber(1234567L));
        assertEquals("null", AppUtils.formatNumber(null));
    }

    @Test
    public void loadImageShowsDrawableOrLeavesViewOnError() throws InterruptedException {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        ImageView image = new ImageView(controller.get());
        image.layout(0, 0, 48, 48);
        AppUtils.loadImage(R.drawable.icon, image);
        // The load finishes off the main thread, so this polls up to 100 times at 50 ms each,
        // about 5 seconds. Each pass idles the main looper so the result can be delivered.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());

        // Once the activity is destroyed, loading again must leave the drawable set just before
        // it, the same instance, in place.
        controller.destroy();
        image.setImageResource(R.drawable.icon);
        Drawable before = image.getDrawable();
        AppUtils.loadImage(R.drawable.icon, image);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(before, image.getDrawable());
    }

    @Test
    public void openPlayStoreStartsMarketOrToasts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // No app handles market URIs yet, so nothing starts and the toast text is expected
        // instead.
        AppUtils.openPlayStore(activity, "com.example");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("No application exists to handle the request", ShadowToast.getTextOfLatestToast());

        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example"));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store";
        store.activityInfo.name = "Store";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(market, store);
        AppUtils.openPlayStore(activity, "com.example");
        assertEquals(market.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void animateViewDelayedSetsAnimationAfterDelay() {
        View view = new View(app);
        AppUtils.animateViewDelayed(view, android.R.anim.fade_in, 500);
        // Advancing the clock 499 ms stops 1 ms short of the 500 ms delay, so no animation is set
        // yet. runOneTask then runs the posted task.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertNull(view.getAnimation());
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertNotNull(view.getAnimation());
    }

    @Test
    public void isNetworkConnectedWhenAnyNetworkIs() {
        // Robolectric's default active network counts as connected. Marking it DISCONNECTED must
        // turn the result false.
        assertTrue(AppUtils.isNetworkConnected(app));
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager.getActiveNetworkInfo()).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        assertFalse(AppUtils.isNetworkConnected(app));
        assertFalse(AppUtils.isNetworkConnected(null));
    }
}
