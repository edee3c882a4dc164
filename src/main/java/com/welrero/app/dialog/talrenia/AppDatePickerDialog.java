/*
 * Shows a month-and-year picker for either a start or an end date and reports the first day of the
 * chosen month to a listener. newInstance stores the picker type in the arguments and onAttach
 * reads it back. onViewCreated then uses it to choose the title, and OK uses it to choose which
 * listener method to call. The optional bounds and preselected date must be chained on before the
 * view is created, since onViewCreated applies them only once.
 */
package com.welrero.app.dialog.talrenia;

import android.content.Context;
import android.content.res.Resources;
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

public class AppDatePickerDialog extends BaseDialogFragment {

    @BindView(R.id.txt_title_date)
    IOTextView txtTitleDate;
    @BindView(R.id.datePicker)
    DatePicker datePicker;
    @BindView(R.id.card_view)
    CardView cardView;

    /**
     * A value of 1 means start date, and any other value means end date. It stays -1 until
     * onAttach reads the argument.
     */
    private int pickerType = -1;

    private DatePickerListener listener;
    private Date maxDate;
    private Date minDate;
    private Date selectedDate;

    public static AppDatePickerDialog newInstance(int pickerType) {
        Bundle args = new Bundle();
        args.putInt("title_key", pickerType);
        AppDatePickerDialog fragment = new AppDatePickerDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public AppDatePickerDialog setSelectedDate(Date selectedDate) {
        this.selectedDate = selectedDate;
        return this;
    }

    public AppDatePickerDialog setListener(DatePickerListener listener) {
        this.listener = listener;
        return this;
    }

    public AppDatePickerDialog setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
        return this;
    }

    public AppDatePickerDialog setMinDate(Date minDate) {
        this.minDate = minDate;
        return this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Reads back the type stored by newInstance; the arguments are expected to be present,
        // which holds when the dialog is built through newInstance.
        pickerType = this.getArguments().getInt("title_key");
    }

    @OnClick({R.id.btnCancel, R.id.btnOk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnOk:
                // The day is fixed at 1 because the day spinner is hidden. For example, picking
                // March of some year yields the 1st of March, with the current time of day kept by
                // Calendar.set.
                int day = 1;
                int month = datePicker.getMonth();
                int year = datePicker.getYear();

                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, day);
                if (pickerType == 1) {
                    listener.startDate(calendar.getTime());
                } else {
                    listener.endDate(calendar.getTime());
                }

                dismiss();
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_date_picker;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        if (pickerType == 1) {
            txtTitleDate.setText(R.string.blue_collar_date_picker_title_start_date);
        } else {
            txtTitleDate.setText(R.string.blue_collar_date_picker_title_end_date);
        }
        // Without a maximum, the latest selectable moment is the current time, so months in the
        // future cannot be reached.
        datePicker.setMaxDate(maxDate == null ? System.currentTimeMillis() : maxDate.getTime());
        if (minDate != null) {
            datePicker.setMinDate(minDate.getTime());
        }
        if (selectedDate != null) {
            Calendar cal = Calendar.getInstance();;
            cal.setTime(selectedDate);
            // Calendar.DATE is the day of month. It is passed to the hidden day field, but OK
            // ignores it.
            datePicker.updateDate(cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH),
                    cal.get(Calendar.DATE));
        }

        // Hide the day spinner so that only month and year can be picked
        int daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android");
        // The id is the platform's own resource name for the day field, resolved at run time from
        // system resources rather than taken from a public constant.
        View daySpinner = datePicker.findViewById(daySpinnerId);
        daySpinner.setVisibility(View.GONE);

        if (minDate != null) {
            datePicker.setMinDate(minDate.getTime());
        }
    }

    /**
     * OK calls startDate when the type is 1 and endDate for any other value.
     */
    public interface DatePickerListener {
        void endDate(Date date);

        void startDate(Date date);
    }
}
