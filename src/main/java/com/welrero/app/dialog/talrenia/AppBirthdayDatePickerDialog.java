/*
 * Shows a dialog for picking a birth date inside a bounded range and reports the chosen day to a
 * listener. Callers create it with newInstance and then chain setBirthDate, setMinDate, setMaxDate
 * and setListener before the view is created, because onViewCreated reads those fields once to set
 * the picker limits and the day it opens on. Cancel only dismisses. OK builds a Date from the
 * picker fields, passes it to the listener, then dismisses.
 */
package com.welrero.app.dialog.talrenia;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrero.app.R;
import com.welrero.app.dialog.BaseDialogFragment;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import java.util.Calendar;
import java.util.Date;

public class AppBirthdayDatePickerDialog extends BaseDialogFragment {

    @BindView(R.id.txt_title_date)
    IOTextView txtTitleDate;
    @BindView(R.id.datePicker)
    DatePicker datePicker;
    @BindView(R.id.card_view)
    CardView cardView;

    /**
     * Receives the picked date when OK is pressed; it has to be set before the dialog is shown.
     */
    private BirthdayDateListener listener;
    /**
     * Day the picker opens on; null, or a value outside the bounds, makes it open on the maximum
     * day instead.
     */
    private Date birthDate;
    /**
     * Optional bounds in epoch milliseconds; null selects the defaults computed in onViewCreated.
     */
    private Long minDate = null;
    private Long maxDate = null;

    public static AppBirthdayDatePickerDialog newInstance() {
        Bundle args = new Bundle();

        AppBirthdayDatePickerDialog fragment = new AppBirthdayDatePickerDialog();
        fragment.setArguments(args);

        return fragment;
    }

    public AppBirthdayDatePickerDialog setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
        return this;
    }

    public AppBirthdayDatePickerDialog setListener(BirthdayDateListener listener) {
        this.listener = listener;
        return this;
    }

    public AppBirthdayDatePickerDialog setMaxDate(Long maxDate) {
        this.maxDate = maxDate;
        return this;
    }

    public AppBirthdayDatePickerDialog setMinDate(Long minDate) {
        this.minDate = minDate;
        return this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @OnClick({R.id.btnCancel, R.id.btnOk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnOk:
                // DatePicker months are zero-based like Calendar months, so the values can go
                // straight into Calendar.set.
                int day = datePicker.getDayOfMonth();
                int month = datePicker.getMonth();
                int year = datePicker.getYear();

                // set(year, month, day) leaves the hour, minute and second from getInstance in
                // place, so the Date handed out carries the time of day at which OK was pressed.
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, day);

                listener.birthdayDate(calendar.getTime());

                dismiss();
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_birthday_date_picker;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        // Without a minimum, the floor is the first of January of the code's fixed year at
        // midnight. The millisecond field is cleared on its own line because the six-argument set
        // does not touch it.
        Calendar minCalendarDate = Calendar.getInstance();
        if(minDate != null) {
            minCalendarDate.setTimeInMillis(minDate);
        }else {
            minCalendarDate.set(1940, 0, 1, 0, 0, 0);
            minCalendarDate.set(Calendar.MILLISECOND, 0);
        }
        datePicker.setMinDate(minCalendarDate.getTimeInMillis());

        // Without a maximum, the ceiling is the current moment moved back two days and then
        // fifteen years, with the time of day kept. Every selectable date is therefore at least
        // fifteen years and two days in the past.
        Calendar maxCalendarDate = Calendar.getInstance();
        if(maxDate != null) {
            maxCalendarDate.setTimeInMillis(maxDate);
        }else {
            maxCalendarDate.add(Calendar.DATE, -2);
            maxCalendarDate.add(Calendar.YEAR, -15);
        }
        datePicker.setMaxDate(maxCalendarDate.getTimeInMillis());

        if(birthDate != null) {
            Calendar calendarDate = Calendar.getInstance();
            calendarDate.setTime(birthDate);

            // The birth date is compared against both bounds in milliseconds. An out-of-range
            // value is not clamped to the nearer bound: a date before the minimum also opens on
            // the maximum day.
            if((calendarDate.getTimeInMillis() > maxCalendarDate.getTimeInMillis())
                || (calendarDate.getTimeInMillis() < minCalendarDate.getTimeInMillis())) {
                datePicker.updateDate(maxCalendarDate.get(Calendar.YEAR),
                        maxCalendarDate.get(Calendar.MONTH),
                        maxCalendarDate.get(Calendar.DAY_OF_MONTH));
            }else {
                datePicker.updateDate(calendarDate.get(Calendar.YEAR),
                        calendarDate.get(Calendar.MONTH),
                        calendarDate.get(Calendar.DAY_OF_MONTH));
            }
        }else {
            // With no birth date the picker opens on the latest allowed day.
            datePicker.updateDate(maxCalendarDate.get(Calendar.YEAR),
                    maxCalendarDate.get(Calendar.MONTH),
                    maxCalendarDate.get(Calendar.DAY_OF_MONTH));
        }
    }

    /**
     * Callback for the OK button; the Date keeps the time of day at which OK was pressed.
     */
    public interface BirthdayDateListener {
        void birthdayDate(Date date);
    }
}
