package com.welrero.app.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Writes a card number in groups of four digits split by spaces, keeps digits up to index
 * lastIndex (15: sixteen digits), and clears the layout's error while the number is typed.
 */
public class SpacedInputWatcher implements TextWatcher {

    private final int lastIndex;
    private final TextInputLayout inputLayout;
    private boolean formatting;

    public SpacedInputWatcher(int lastIndex, TextInputLayout inputLayout) {
        this.lastIndex = lastIndex;
        this.inputLayout = inputLayout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) return;
        String digits = s.toString().replaceAll("\\D", "");
        if (digits.length() > lastIndex + 1) digits = digits.substring(0, lastIndex + 1);
        StringBuilder spaced = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) spaced.append(' ');
            spaced.append(digits.charAt(i));
        }
        if (!spaced.toString().equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), spaced);
            formatting = false;
        }
        if (inputLayout != null) {
            inputLayout.setError(null);
            inputLayout.setErrorEnabled(false);
        }
    }
}
