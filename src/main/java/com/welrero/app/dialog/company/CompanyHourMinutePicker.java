/*
 * Fills a 24-slot wheel labelled 00:00 to 23:00, and on apply passes the selected slot index
 * straight on as the hour. The listener is attached by chaining setOnHourSelectedListener after
 * newInstance. onViewCreated binds the view before it fills the wheel.
 */
package com.welrero.app.dialog.company;

import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import com.welrero.app.R;
import com.welrero.app.dialog.BaseDialogFragment;

import java.util.Locale;

import butterknife.ButterKnife;

/**
 * Wheel dialog for a working hour, shown as "09:00" ... ; apply hands the hour (0-23) to the
 * listener and closes the dialog.
 */
public class CompanyHourMinutePicker extends BaseDialogFragment {

    NumberPicker numberPicker;
    private OnHourSelectedListener listener;

    public static CompanyHourMinutePicker newInstance() {
        return new CompanyHourMinutePicker();
    }

    public CompanyHourMinutePicker setOnHourSelectedListener(OnHourSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Slot i is labelled with hour i, so getValue() already is the hour: slot 9 shows "09:00"
        // and reports 9. Locale.ENGLISH keeps the digits Latin whatever the device language.
        String[] hours = new String[24];
        for (int hour = 0; hour < hours.length; hour++) {
            hours[hour] = String.format(Locale.ENGLISH, "%02d:00", hour);
        }
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(hours.length - 1);
        numberPicker.setDisplayedValues(hours);
        // With wrapping off, scrolling stops at 23:00 instead of rolling over to 00:00.
        numberPicker.setWrapSelectorWheel(false);
    }

    /**
     * Without a listener the choice is dropped, but the dialog still closes.
     */
    void applyClicked() {
        if (listener != null) {
            listener.onHourSelected(numberPicker.getValue());
        }
        dismiss();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_hour_minute_picker;
    }

    public interface OnHourSelectedListener {
        void onHourSelected(int hour);
    }
}
