/*
 * Binds the salary picker's wheel to its numberPicker field and routes taps on the apply button to
 * applyClicked, dropping the clicked view. The constructor must run before init reads
 * numberPicker. unbind clears the field and the listener, and it throws if repeated.
 */
package com.welrero.app.dialog.company;

import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;

public class CompanySalaryRangePicker_ViewBinding implements Unbinder {
    private CompanySalaryRangePicker target;
    private View applyView;

    public CompanySalaryRangePicker_ViewBinding(final CompanySalaryRangePicker companySalaryRangePicker, View view) {
        this.target = companySalaryRangePicker;
        companySalaryRangePicker.numberPicker = (NumberPicker) Utils.findRequiredViewAsType(view, R.id.numberPicker, "field 'numberPicker'", NumberPicker.class);
        // The view is kept so unbind can remove the listener. The debouncing listener ignores a
        // repeat tap that arrives before the first is handled, so the selection listener is not
        // called twice.
        View foundApply = Utils.findRequiredView(view, R.id.apply, "method 'applyClicked'");
        this.applyView = foundApply;
        foundApply.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View clicked) {
                companySalaryRangePicker.applyClicked();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        CompanySalaryRangePicker companySalaryRangePicker = this.target;
        if (companySalaryRangePicker == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        companySalaryRangePicker.numberPicker = null;
        this.applyView.setOnClickListener(null);
        this.applyView = null;
    }
}
