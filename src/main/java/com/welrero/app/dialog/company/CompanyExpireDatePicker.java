/*
 * Shows a one-wheel picker for either a card's expiry year or its expiry month, and reports the
 * chosen number through a listener. newInstance stores the type and year in the arguments, and
 * onAttach copies them back into fields. onViewCreated binds the views and sets the wheel's range
 * and title from that type. OK then passes the wheel value to the year or month callback and
 * closes; setListener must be called before OK is pressed.
 */
package com.welrero.app.dialog.company;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import androidx.cardview.widget.CardView;

import ui.dialog.BaseDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import java.util.Calendar;

public class CompanyExpireDatePicker extends BaseDialogFragment {
    @BindView(R.id.card_view)
    CardView cardView;
    private DateSelectionListener dateListener;
    @BindView(R.id.numberPicker)
    NumberPicker datePicker;
    @BindView(R.id.txt_title_date)
    IOTextView txtTitleDate;
    /**
     * Defaults to the current calendar year and is replaced in onAttach by any non-null year given
     * to newInstance.
     */
    private String currentYear = String.valueOf(Calendar.getInstance().get(1));
    // 1 picks the year, 2 the month
    private int pickerType = -1;

    public static CompanyExpireDatePicker newInstance(int pickerType, String currentYear) {
        Bundle bundle = new Bundle();
        bundle.putInt("title_key", pickerType);
        bundle.putString("year_key", currentYear);
        CompanyExpireDatePicker companyExpireDatePicker = new CompanyExpireDatePicker();
        companyExpireDatePicker.setArguments(bundle);
        return companyExpireDatePicker;
    }

    public CompanyExpireDatePicker setListener(DateSelectionListener dateSelectionListener) {
        this.dateListener = dateSelectionListener;
        return this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A missing key reads as 0, which is neither picker type.
        this.pickerType = getArguments().getInt("title_key");
        if (getArguments().getString("year_key") != null) {
            this.currentYear = getArguments().getString("year_key");
        }
    }

    @OnClick
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btnCancel) {
            dismiss();
        } else {
            if (viewId != R.id.btnOk) {
                return;
            }
            int value = this.datePicker.getValue();
            // Any type other than 1 is reported as a month, so a type of 0 still calls
            // selectedMonth.
            if (this.pickerType == 1) {
                this.dateListener.selectedYear(value);
            } else {
                this.dateListener.selectedMonth(value);
            }
            dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        this.datePicker.setWrapSelectorWheel(false);
        this.txtTitleDate.setText(this.pickerType == 1 ? R.string.company_credit_card_year_expire_text : R.string.company_credit_card_month_expire_text);
        // A month wheel runs 1 to 12 whether or not the year passed in is the current one. A year
        // wheel runs from the current year to twenty years later, which gives 21 choices, and it
        // does not wrap past either end. Any other type leaves the wheel's range untouched.
        if (this.pickerType == 2 && this.currentYear.equals(String.valueOf(Calendar.getInstance().get(1)))) {
            this.datePicker.setMinValue(1);
            this.datePicker.setMaxValue(12);
        } else if (this.pickerType == 2 && !this.currentYear.equals(String.valueOf(Calendar.getInstance().get(1)))) {
            this.datePicker.setMinValue(1);
            this.datePicker.setMaxValue(12);
        } else if (this.pickerType == 1) {
            this.datePicker.setMinValue(Calendar.getInstance().get(1));
            this.datePicker.setMaxValue(Calendar.getInstance().get(1) + 20);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_expire_date_picker;
    }

    public interface DateSelectionListener {
        void selectedMonth(int month);

        void selectedYear(int year);
    }
}
