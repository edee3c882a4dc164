package com.welrero.app.newarchitecture.utils.fromspace;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public final class IOTextViewUtils {

    private IOTextViewUtils() {
    }

    /**
     * Shows the text, or hides the view (GONE) when the text is null or empty.
     */
    public static void checkAndSetTextGone(TextView textView, CharSequence text) {
        if (textView == null) return;
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }
}
