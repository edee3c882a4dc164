/*
 * Attaches the expiry date picker's title, wheel and card views to its fields, and sends taps on
 * its cancel and OK buttons to onViewClicked, which branches on the view id. unbind undoes this
 * once: it nulls the fields, removes both click listeners and throws if called again.
 */
package com.welrero.app.dialog.company;

import android.view.View;
import android.widget.NumberPicker;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyExpireDatePicker_ViewBinding implements Unbinder {
    private CompanyExpireDatePicker target;
    private View cancelView;
    private View okView;

    /**
     * Every id must exist in the inflated layout, or the lookup fails with the quoted text naming
     * the missing field or handler.
     */
    public CompanyExpireDatePicker_ViewBinding(final CompanyExpireDatePicker companyExpireDatePicker, View view) {
        this.target = companyExpireDatePicker;
        companyExpireDatePicker.txtTitleDate = (IOTextView) Utils.findRequiredViewAsType(view, R.id.txt_title_date, "field 'txtTitleDate'", IOTextView.class);
        companyExpireDatePicker.datePicker = (NumberPicker) Utils.findRequiredViewAsType(view, R.id.numberPicker, "field 'datePicker'", NumberPicker.class);
        companyExpireDatePicker.cardView = (CardView) Utils.findRequiredViewAsType(view, R.id.card_view, "field 'cardView'", CardView.class);
        View foundCancel = Utils.findRequiredView(view, R.id.btnCancel, "method 'onViewClicked'");
        this.cancelView = foundCancel;
        // The debouncing listener drops a second tap that arrives before the first has been
        // handled, so a quick double tap cannot report a value twice or dismiss twice.
        foundCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View clicked) {
                companyExpireDatePicker.onViewClicked(clicked);
            }
        });
        // Both buttons go to the same handler; each view is kept only so unbind can detach its
        // listener.
        View foundOk = Utils.findRequiredView(view, R.id.btnOk, "method 'onViewClicked'");
        this.okView = foundOk;
        foundOk.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View clicked) {
                companyExpireDatePicker.onViewClicked(clicked);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        CompanyExpireDatePicker companyExpireDatePicker = this.target;
        // A null target marks bindings that were already cleared, so a repeat call throws instead
        // of acting on released views.
        if (companyExpireDatePicker == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        companyExpireDatePicker.txtTitleDate = null;
        companyExpireDatePicker.datePicker = null;
        companyExpireDatePicker.cardView = null;
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
        this.okView.setOnClickListener(null);
        this.okView = null;
    }
}
