/*
 * Wires a DepartmentPickerDialogVH to its row views and routes taps on the row's general view to
 * departmentClicked. unbind reverses every assignment, and calling it a second time throws.
 */
package com.welrero.app.adapters;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyTaxDepartmentPickerAdapter$DepartmentPickerDialogVH_ViewBinding implements Unbinder {
  private CompanyTaxDepartmentPickerAdapter.DepartmentPickerDialogVH target;

  private View generalView;

  public CompanyTaxDepartmentPickerAdapter$DepartmentPickerDialogVH_ViewBinding(
      final CompanyTaxDepartmentPickerAdapter.DepartmentPickerDialogVH target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if R.id.title is missing or is not an IOTextView, so layout
    // mismatches fail while the holder is being built.
    target.departmentName = (IOTextView) Utils.findRequiredViewAsType(source, R.id.title, "field 'departmentName'", IOTextView.class);
    view = Utils.findRequiredView(source, R.id.general, "field 'general' and method 'departmentClicked'");
    target.general = (ConstraintLayout) Utils.castView(view, R.id.general, "field 'general'", ConstraintLayout.class);
    // The general view is kept in its own field so that unbind can detach its click listener after
    // the holder's field is cleared.
    generalView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat taps before they reach
    // departmentClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.departmentClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyTaxDepartmentPickerAdapter.DepartmentPickerDialogVH target = this.target;
    // Clearing target first makes a second unbind fail here instead of clearing views that no
    // longer exist.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.departmentName = null;
    target.general = null;

    generalView.setOnClickListener(null);
    generalView = null;
  }
}
