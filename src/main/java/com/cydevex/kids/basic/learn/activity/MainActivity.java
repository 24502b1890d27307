package com.cydevex.kids.basic.learn.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.cydevex.kids.basic.learn.R;
import com.cydevex.kids.basic.learn.util.LanguageDialog;

/**
 * The launcher screen: the app's name and a settings button that opens the language dialog.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The tests reach this dialog by clicking btn_setting and then taking
        // ShadowDialog.getLatestDialog.
        findViewById(R.id.btn_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a new dialog instead of showing one kept from before.
                new LanguageDialog(MainActivity.this).show();
            }
        });
    }
}
