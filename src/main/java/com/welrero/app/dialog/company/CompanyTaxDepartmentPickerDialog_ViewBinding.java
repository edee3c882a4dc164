/*
 * Attaches the tax department dialog's list and title views to its fields, and sends cancel and OK
 * taps to onViewClicked, which decides by view id. The constructor must run before onViewCreated
 * sets the adapter and the title. unbind then nulls both fields and detaches both listeners, and
 * it can run only once.
 */
package com.welrero.app.dialog.company;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyTaxDepartmentPickerDialog_ViewBinding implements Unbinder {
    private CompanyTaxDepartmentPickerDialog target;
    private View cancelView;
    private View okView;

    public CompanyTaxDepartmentPickerDialog_ViewBinding(final CompanyTaxDepartmentPickerDialog companyTaxDepartmentPickerDialog, View view) {
        this.target = companyTaxDepartmentPickerDialog;
        // The ids belong to the shared picker layout, so departmentListRv is found under
        // cityListRv and headerTitle under txt_title_date. A missing id fails here, with the
        // quoted field name in the error.
        companyTaxDepartmentPickerDialog.departmentListRv = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.cityListRv, "field 'departmentListRv'", RecyclerView.class);
        companyTaxDepartmentPickerDialog.headerTitle = (IOTextView) Utils.findRequiredViewAsType(view, R.id.txt_title_date, "field 'headerTitle'", IOTextView.class);
        View foundCancel = Utils.findRequiredView(view, R.id.btnCancel, "method 'onViewClicked'");
        this.cancelView = foundCancel;
        foundCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View clicked) {
                companyTaxDepartmentPickerDialog.onViewClicked(clicked);
            }
        });
        // Both buttons share one handler; keeping each view lets unbind remove its listener.
        View foundOk = Utils.findRequiredView(view, R.id.btnOk, "method 'onViewClicked'");
        this.okView = foundOk;
        foundOk.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View clicked) {
                companyTaxDepartmentPickerDialog.onViewClicked(clicked);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        CompanyTaxDepartmentPickerDialog companyTaxDepartmentPickerDialog = this.target;
        // A null target means this already ran, so a repeat call throws.
        if (companyTaxDepartmentPickerDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        companyTaxDepartmentPickerDialog.departmentListRv = null;
        companyTaxDepartmentPickerDialog.headerTitle = null;
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
        this.okView.setOnClickListener(null);
        this.okView = null;
    }
}
