/*
 * Static helpers that switch a view's enabled and clickable flags together, with Button and
 * TextView variants. Each helper sets both flags to the same value.
 */
package com.welrero.app.utils;

import android.widget.Button;
import android.widget.TextView;

public final class ButtonUtils {

    private ButtonUtils() {}

    /**
     * Both flags are cleared so the view is disabled and also stops accepting clicks. Passing null
     * throws NullPointerException.
     */
    public static void disableButtonViewClick(Button view) {
        view.setEnabled(false);
        view.setClickable(false);
    }

    public static void disableTextViewClick(TextView view) {
        view.setEnabled(false);
        view.setClickable(false);
    }

    public static void enableButtonViewClick(Button view) {
        view.setEnabled(true);
        view.setClickable(true);
    }

    public static void enableTextViewClick(TextView view) {
        view.setEnabled(true);
        view.setClickable(true);
    }
}
