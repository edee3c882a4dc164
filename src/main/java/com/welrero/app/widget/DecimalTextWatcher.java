package com.welrero.app.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Groups the digits of an amount with dots while it is typed, e.g. "12500" shows as "12.500".
 */
public class DecimalTextWatcher implements TextWatcher {

    private final EditText editText;

    public DecimalTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String formatted = getDecimalFormattedString(s.toString().replaceAll("[^0-9]", ""));
        if (!formatted.equals(s.toString())) {
            editText.removeTextChangedListener(this);
            editText.setText(formatted);
            editText.setSelection(formatted.length());
            editText.addTextChangedListener(this);
        }
    }

    /**
     * Puts a dot between every group of three digits, counting from the right.
     */
    public static String getDecimalFormattedString(String value) {
        StringBuilder builder = new StringBuilder();
        int length = value.length();
        for (int i = 0; i < length; i++) {
            if (i > 0 && (length - i) % 3 == 0) builder.append('.');
            builder.append(value.charAt(i));
        }
        return builder.toString();
    }
}
