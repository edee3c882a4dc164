/*
 * A TextWatcher that rewrites the field after each edit. It keeps only digits, formats them and
 * moves the cursor to the end. The field and activity are held weakly, so a retained watcher does
 * not keep them alive.
 */
package watchers;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.welrero.app.utils.KeyboardUtils;

import java.lang.ref.WeakReference;

/**
 * Formats a mobile number while it is typed: up to ten digits, a leading 0 dropped, shown as
 * "(532)123-45-67". The keyboard is closed once the number is complete.
 */
public class PhoneFormattingTextWatcher implements TextWatcher {

    private static final int MAX_DIGITS = 10;

    private final WeakReference<? extends EditText> editTextReference;
    private final WeakReference<Activity> activityReference;
    /**
     * Set while this watcher rewrites the text, because that replace triggers afterTextChanged
     * again.
     */
    private boolean formatting;

    public PhoneFormattingTextWatcher(WeakReference<? extends EditText> editTextReference, Activity activity) {
        this.editTextReference = editTextReference;
        this.activityReference = new WeakReference<>(activity);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (formatting) return;
        String digits = editable.toString().replaceAll("[^0-9]", "");
        // Only one leading 0 is dropped per pass, so a lone typed 0 leaves the field empty.
        if (digits.startsWith("0")) digits = digits.substring(1);
        // Extra digits are cut from the end, so an eleventh typed digit is discarded.
        if (digits.length() > MAX_DIGITS) digits = digits.substring(0, MAX_DIGITS);
        String formatted = format(digits);
        if (!formatted.equals(editable.toString())) {
            formatting = true;
            editable.replace(0, editable.length(), formatted);
            formatting = false;
        }
        EditText editText = editTextReference.get();
        // Moves the cursor only when the edited text belongs to this field.
        if (editText != null && editText.getText() == editable) {
            editText.setSelection(editable.length());
        }
        Activity activity = activityReference.get();
        // Each edit that leaves ten digits in a focused field closes the keyboard.
        if (digits.length() == MAX_DIGITS && activity != null && editText != null && editText.hasFocus()) {
            KeyboardUtils.hideKeyboard(activity);
        }
    }

    private static String format(String digits) {
        if (digits.isEmpty()) return "";
        // For example, 5321234567 gives "(" then 532, ")" before index 3, and "-" before indexes 6
        // and 8, producing (532)123-45-67. Fewer digits give a partial form such as (53.
        StringBuilder builder = new StringBuilder("(");
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3) builder.append(')');
            else if (i == 6 || i == 8) builder.append('-');
            builder.append(digits.charAt(i));
        }
        return builder.toString();
    }
}
