/*
 * Checks LanguageDialog, opened from MainActivity's settings button. It shows the version, lists
 * 15 languages and preselects the saved one. Choosing another language saves it, sets the default
 * locale, closes the dialog and recreates the activity. A saved language missing from the list
 * survives opening the dialog. The help and policy links close the dialog and open their screens.
 */
package com.cydevex.kids.basic.learn.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.cydevex.kids.basic.learn.R;
import com.cydevex.kids.basic.learn.activity.HelpActivity;
import com.cydevex.kids.basic.learn.activity.MainActivity;
import com.cydevex.kids.basic.learn.activity.PolicyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LanguageDialogTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Dialog dialog;

    /**
     * Each test starts MainActivity, saves de and clicks settings, so the dialog opens with German
     * as the saved language.
     */
    @Before
    public void openDialog() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        LocaleHelper.changeLanguage(activity, "de");
        activity.findViewById(R.id.btn_setting).performClick();
        dialog = ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsVersionAndLanguagesAndChangesOnlyToAnotherOne() {
        assertTrue(dialog.isShowing());
        assertEquals("Version 2.5.17", ((TextView) dialog.findViewById(R.id.tv_version)).getText().toString());
        Spinner spinner = dialog.findViewById(R.id.sp_brand);
        assertEquals(15, spinner.getCount());
        assertEquals("German", spinner.getSelectedItem());

        // Selecting position 4 must change nothing. The dialog stays open, and controller.get() is
        // still the same instance, so the activity was not recreated.
        select(spinner, 4);
        assertTrue(dialog.isShowing());
        assertSame(activity, controller.get());

        // Position 3 is French. Choosing it saves fr, sets Locale.FRENCH as the default and closes
        // the dialog, and controller.get() is then a new, recreated activity.
        select(spinner, 3);
        assertEquals("fr", LocaleHelper.getSavedLanguage(activity));
        assertEquals(Locale.FRENCH, Locale.getDefault());
        assertFalse(dialog.isShowing());
        assertNotSame(activity, controller.get());
    }

    @Test
    public void unlistedSavedLanguageStaysWhenOpened() {
        dialog.dismiss();
        // sv is not among the 15 entries. Opening the dialog and idling lets the spinner's first
        // selection callback run, and the saved sv must survive it unchanged.
        LocaleHelper.changeLanguage(activity, "sv");
        activity.findViewById(R.id.btn_setting).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("sv", LocaleHelper.getSavedLanguage(activity));
        assertSame(activity, controller.get());
    }

    @Test
    public void helpOpensHelpActivity() {
        assertOpens(R.id.tv_help, HelpActivity.class, R.id.tv_help_text, R.string.help_text);
    }

    @Test
    public void policyOpensPolicyActivity() {
        assertOpens(R.id.tv_policy, PolicyActivity.class, R.id.tv_policy_text, R.string.policy_text);
    }

    /**
     * setSelection delivers its callback through the main looper, so idling is needed before the
     * effects can be checked.
     */
    private void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The click must close the dialog and start the given screen. The screen is then built from
     * that same intent, and its text view must show the string resource.
     */
    private void assertOpens(int viewId, Class<? extends Activity> screen, int textViewId, int textId) {
        dialog.findViewById(viewId).performClick();
        assertFalse(dialog.isShowing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        Activity opened = Robolectric.buildActivity(screen, started).setup().get();
        TextView text = opened.findViewById(textViewId);
        assertEquals(opened.getString(textId), text.getText().toString());
    }
}
