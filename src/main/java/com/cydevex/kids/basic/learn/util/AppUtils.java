/*
 * Static helpers with no shared state: a Firebase configuration builder, locale-aware number
 * formatting, Glide image loading, opening a store listing, delayed view animation and a
 * connectivity check. Four of them absorb their own failures instead of throwing to the caller.
 */
package com.cydevex.kids.basic.learn.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.text.NumberFormat;

public class AppUtils {

    public static com.google.firebase.b.a configureAnalytics() {
        // Applies the settings object built from a(false) to the instance from a() and returns
        // that same instance.
        final com.google.firebase.b.a remoteConfig = com.google.firebase.b.a.a();
        final com.google.firebase.b.f configSettings = new com.google.firebase.b.f.a().a(false).a();
        remoteConfig.a(configSettings);
        return remoteConfig;
    }

    public static String formatNumber(Long val) {
        String numberStr;

        try {
            // Uses the default locale, which LocaleHelper replaces on a language change; e.g.
            // 1234567 gives "1,234,567" under English and "1.234.567" under German.
            numberStr = NumberFormat.getNumberInstance().format(val);
        } catch (Exception e) {
            // A null val makes format throw, so this path yields the string "null".
            numberStr = String.valueOf(val);
        }

        return numberStr;
    }

    public static void loadImage(final int resrcId, final ImageView vImage) {
        try {
            Glide.with(vImage.getContext())
                    .load(resrcId)
                    .into(vImage);
        } catch (Exception ee) {

        }
    }

    public static void openPlayStore(Activity activity, String appName) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // appName must be the package id; when no app handles market: URIs, a toast is shown
            // instead of starting anything.
            intent.setData(Uri.parse("market://details?id=" + appName));
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            } else {
                Toast.makeText(activity, "No application exists to handle the request", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void animateViewDelayed(final View v, final int animResrc, final long delay) {
        // Handler() binds to the calling thread's Looper, so call this from a thread that has one,
        // normally the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setAnimation(AnimationUtils.loadAnimation(v.getContext(), animResrc));
            }
        }, delay);
    }

    public static boolean isNetworkConnected(Context context) {
        boolean networkConnected = false;

        if (null != context) {
            ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (null != conMgr) {
                NetworkInfo[] netInfo = conMgr.getAllNetworkInfo();
                if (null != netInfo) {
                    for (int i = 0; i < netInfo.length; i++) {
                        // Becomes true as soon as any network reports CONNECTED; a null context or
                        // service yields false.
                        if (netInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                            networkConnected = true;
                            break;
                        }
                    }
                }
            }
        }

        return networkConnected;
    }
}
