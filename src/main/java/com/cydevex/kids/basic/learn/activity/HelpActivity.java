/*
 * Shows the activity_help layout as a static screen; LanguageDialogTest expects its tv_help_text
 * view to hold R.string.help_text.
 */
package com.cydevex.kids.basic.learn.activity;

import android.app.Activity;
import android.os.Bundle;

import com.cydevex.kids.basic.learn.R;

public class HelpActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
    }
}
