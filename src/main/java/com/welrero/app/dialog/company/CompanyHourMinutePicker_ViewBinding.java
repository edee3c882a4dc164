/*
 * Binds the picker's number wheel to its field and sends taps on the apply button to applyClicked,
 * which takes no arguments, so the clicked view is dropped. unbind nulls the field and detaches
 * the listener, and it throws if run a second time.
 */
package com.welrero.app.dialog.company;

import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;

public class CompanyHourMinutePicker_ViewBinding implements Unbinder {
    private CompanyHourMinutePicker target;
    private View applyView;

    public CompanyHourMinutePicker_ViewBinding(final CompanyHourMinutePicker companyHourMinutePicker, View view) {
        this.target = companyHourMinutePicker;
        companyHourMinutePicker.numberPicker = (NumberPicker) Utils.findRequiredViewAsType(view, R.id.numberPicker, "field 'numberPicker'", NumberPicker.class);
        // The apply view is kept only so unbind can detach its listener. A layout without this id
        // fails the lookup at once, with the quoted handler name in the error.
        View foundApply = Utils.findRequiredView(view, R.id.apply, "method 'applyClicked'");
        this.applyView = foundApply;
        foundApply.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View clicked) {
                companyHourMinutePicker.applyClicked();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        CompanyHourMinutePicker companyHourMinutePicker = this.target;
        if (companyHourMinutePicker == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        companyHourMinutePicker.numberPicker = null;
        this.applyView.setOnClickListener(null);
        this.applyView = null;
    }
}
