/*
 * Settings dialog anchored in the bottom end corner of the activity, holding a language spinner, a
 * version label and links to help and policy screens. onCreate finds the views, then calls
 * setupSpinner, which fills the spinner from languageNames, preselects the entry matching the
 * saved code and only then attaches the listener. Picking a different language saves and applies
 * its code through LocaleHelper, dismisses the dialog and recreates the activity so it is rebuilt
 * in that language. LanguageAdapter draws each row as a fresh styled TextView.
 */
package com.cydevex.kids.basic.learn.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatSpinner;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.cydevex.kids.basic.learn.R;
import com.cydevex.kids.basic.learn.activity.HelpActivity;
import com.cydevex.kids.basic.learn.activity.PolicyActivity;
import com.cydevex.kids.basic.learn.util.LocaleHelper.Language;

public class LanguageDialog extends Dialog{
    /**
     * Host activity: used for the adapter's views and colours, for reading and saving the
     * language, and as the one recreated or used to start the help and policy screens.
     */
    private final Activity activity;
    private AppCompatSpinner languageSpinner;
    private TextView versionView;
    private TextView helpView;
    private TextView policyView;

    /**
     * Spinner labels in display order, taken from Language.name(); the two if-else chains below
     * turn a label into its code, so a new language needs an entry here and a branch in each
     * chain, or its name would be compared and saved in place of a code.
     */
    private final String [] languageNames = {Language.Chinese.name(),
            Language.Dutch.name(),
            Language.English.name(),
            Language.French.name(),
            Language.German.name(),
            Language.India.name(),
            Language.Italian.name(),
            Language.Indonesian.name(),
            Language.Japanese.name(),
            Language.Korean.name(),
            Language.Philippines.name(),
            Language.Portuguese.name(),
            Language.Russian.name(),
            Language.Spanish.name(),
            Language.Vietnamese.name()};

    public LanguageDialog(Activity activity) {
        super(activity, R.style.SettingDialog);
        this.activity = activity;
    }

    private void setupSpinner(){
        // The adapter reads languageNames directly, so list positions match this array's indices.
        LanguageAdapter adapter = new LanguageAdapter(activity, languageNames);
        languageSpinner.setAdapter(adapter);
        // Takes up the spinner's initial selection before the listener is attached, so a saved
        // code that matches none of the entries does not switch the language to the first one.
        languageSpinner.setSelection(0, false);
        if (LocaleHelper.getSavedLanguage(activity)!=null){
            for (int i=0; i<adapter.getCount(); i++){
                // Maps the label at i to its code, e.g. "Indonesian" becomes "in"; labels outside
                // the chain stay unchanged.
                String temp = adapter.getItem(i).toString();
                if (temp.equalsIgnoreCase(Language.Chinese.name())){
                    temp = Language.Chinese.toString();
                } else if (temp.equalsIgnoreCase(Language.Dutch.name())){
                    temp = Language.Dutch.toString();
                } else if (temp.equalsIgnoreCase(Language.English.name())) {
                    temp = Language.English.toString();
                } else if (temp.equalsIgnoreCase(Language.French.name())){
                    temp = Language.French.toString();
                } else if (temp.equalsIgnoreCase(Language.German.name())){
                    temp = Language.German.toString();
                } else if (temp.equalsIgnoreCase(Language.India.name())){
                    temp = Language.India.toString();
                } else if (temp.equalsIgnoreCase(Language.Italian.name())){
                    temp = Language.Italian.toString();
                } else if (temp.equalsIgnoreCase(Language.Indonesian.name())){
                    temp = Language.Indonesian.toString();
                } else if (temp.equalsIgnoreCase(Language.Japanese.name())){
                    temp = Language.Japanese.toString();
                } else if (temp.equalsIgnoreCase(Language.Korean.name())){
                    temp = Language.Korean.toString();
                } else if (temp.equalsIgnoreCase(Language.Philippines.name())){
                    temp = Language.Philippines.toString();
                } else if (temp.equalsIgnoreCase(Language.Portuguese.name())){
                    temp = Language.Portuguese.toString();
                } else if (temp.equalsIgnoreCase(Language.Russian.name())){
                    temp = Language.Russian.toString();
                } else if (temp.equalsIgnoreCase(Language.Spanish.name())){
                    temp = Language.Spanish.toString();
                } else if (temp.equalsIgnoreCase(Language.Vietnamese.name())){
                    temp = Language.Vietnamese.toString();
                }

                // Case-insensitive match against the saved code; with "in" saved, the loop stops
                // at index 7, Indonesian.
                if (temp.equalsIgnoreCase(LocaleHelper.getSavedLanguage(activity))){
                    languageSpinner.setSelection(i, false);
                    // If the saved code matches none of the entries, the spinner stays on its
                    // first item, selected above.
                    break;
                }
            }
        }
        // Attached after the preselection so that setting it fires no change; should a callback
        // still arrive for the item already shown, the saved-code check below makes it do nothing.
        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The item is the label string from LanguageAdapter.getItem; the chain below
                // converts it to a code the same way as the loop above.
                String lang = adapterView.getItemAtPosition(i).toString();
                if (lang.equalsIgnoreCase(Language.Chinese.name())){
                    lang = Language.Chinese.toString();
                } else if (lang.equalsIgnoreCase(Language.Dutch.name())){
                    lang = Language.Dutch.toString();
                } else if (lang.equalsIgnoreCase(Language.English.name())) {
                    lang = Language.English.toString();
                } else if (lang.equalsIgnoreCase(Language.French.name())){
                    lang = Language.French.toString();
                } else if (lang.equalsIgnoreCase(Language.German.name())){
                    lang = Language.German.toString();
                } else if (lang.equalsIgnoreCase(Language.India.name())){
                    lang = Language.India.toString();
                } else if (lang.equalsIgnoreCase(Language.Italian.name())){
                    lang = Language.Italian.toString();
                } else if (lang.equalsIgnoreCase(Language.Indonesian.name())){
                    lang = Language.Indonesian.toString();
                } else if (lang.equalsIgnoreCase(Language.Japanese.name())){
                    lang = Language.Japanese.toString();
                } else if (lang.equalsIgnoreCase(Language.Korean.name())){
                    lang = Language.Korean.toString();
                } else if (lang.equalsIgnoreCase(Language.Philippines.name())){
                    lang = Language.Philippines.toString();
                } else if (lang.equalsIgnoreCase(Language.Portuguese.name())){
                    lang = Language.Portuguese.toString();
                } else if (lang.equalsIgnoreCase(Language.Russian.name())){
                    lang = Language.Russian.toString();
                } else if (lang.equalsIgnoreCase(Language.Spanish.name())){
                    lang = Language.Spanish.toString();
                } else if (lang.equalsIgnoreCase(Language.Vietnamese.name())){
                    lang = Language.Vietnamese.toString();
                }
                // Acts only when the picked code differs from the saved one, so reselecting the
                // current language leaves the dialog open.
                if(!lang.equalsIgnoreCase(LocaleHelper.getSavedLanguage(activity))) {
                    // Saves and applies the code before recreate, so the rebuilt activity inflates
                    // its resources in the new language.
                    LocaleHelper.changeLanguage(activity, lang);
                    // Dismissed before recreate so the dialog is not still showing when the
                    // activity is destroyed.
                    dismiss();
                    activity.recreate();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since window features cannot be requested once content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(R.layout.dialog_setting);
        languageSpinner = findViewById(R.id.sp_brand);
        versionView = findViewById(R.id.tv_version);
        helpView = findViewById(R.id.tv_help);
        policyView = findViewById(R.id.tv_policy);

        // Appended to whatever text the layout already gives tv_version.
        versionView.append(" 2.5.17");

        // Needs languageSpinner, so it must follow the findViewById calls.
        setupSpinner();

        // place the dialog in the bottom end corner
        Window window = getWindow();
        WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
        windowLayoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        // With END|BOTTOM gravity, x and y are pixel offsets inward from the end and bottom edges.
        windowLayoutParams.x = 30;
        windowLayoutParams.y = 30;

        window.setAttributes(windowLayoutParams);

        helpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed first so the dialog does not remain over the activity when the user
                // comes back from help.
                dismiss();
                Intent helpIt = new Intent(activity, HelpActivity.class);
                activity.startActivity(helpIt);
            }
        });

        policyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                Intent policyIt = new Intent(activity, PolicyActivity.class);
                activity.startActivity(policyIt);
            }
        });

        // Lets the back key close the dialog.
        setCancelable(true);
    }

    /**
     * Spinner adapter over a fixed label array; each call to getView or getDropDownView builds a
     * new TextView and ignores convertView, so nothing is reused between rows.
     */
    public class LanguageAdapter extends BaseAdapter implements SpinnerAdapter {

        private final Context context;
        private final String[] items;
        private Typeface typeface;
        private int selected= 0;



        public LanguageAdapter(Context context, String[] items) {
            this.items = items;
            this.context = context;
            // getContext() here is the enclosing Dialog's, not the context parameter; the font is
            // loaded once and shared by all rows.
            typeface = ResourcesCompat.getFont(getContext(), R.font.app_font);
        }

        @Override
        public int getCount() {
            return items.length;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // Open-list row: 20 px padding on every side, 18 sp text, white bold app font on sky
            // blue.
            TextView textView = new TextView(activity);
            textView.setPadding(20, 20, 20, 20);
            textView.setTextSize(18);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setText(items[position]);
            textView.setBackgroundResource(R.color.blue_sky);
            textView.setTextColor(activity.getResources().getColor(R.color.content_white));
            textView.setTypeface(typeface, Typeface.BOLD);
            // Shadow of radius 2, offset 1 px downward and 0 sideways, in content_black.
            textView.setShadowLayer(2, 0, 1, activity.getResources().getColor(R.color.content_black));
            return textView;
        }

        @Override
        public Object getItem(int position) {
            return items[position];
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the stable id, matching the array index.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Closed-spinner view: the selected label at 16 sp, end-aligned, with the same font,
            // colour and shadow as the drop-down rows but no background or padding.
            TextView textView = new TextView(activity);
            textView.setGravity(Gravity.END);
            textView.setTextSize(16);

            textView.setText(items[position]);
            textView.setTextColor(activity.getResources().getColor(R.color.content_white));
            textView.setTypeface(typeface, Typeface.BOLD);
            textView.setShadowLayer(2, 0, 1, activity.getResources().getColor(R.color.content_black));

            return textView;
        }
    }
}
