package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/** Stand-in for the support library's AppCompatSpinner: the framework Spinner, inflatable from a layout. */
public class AppCompatSpinner extends Spinner {

    /**
     * Only the layout constructor, and no tinting, unlike the support library's AppCompatSpinner.
     */
    public AppCompatSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
