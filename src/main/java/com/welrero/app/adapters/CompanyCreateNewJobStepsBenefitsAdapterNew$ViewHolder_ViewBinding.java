/*
 * Connects the benefit row's root view to the holder's itemClicked. The constructor installs a
 * debouncing click listener on it, and unbind removes that listener and drops both references,
 * after which a second unbind throws.
 */
package com.welrero.app.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;

public class CompanyCreateNewJobStepsBenefitsAdapterNew$ViewHolder_ViewBinding implements Unbinder {
  private CompanyCreateNewJobStepsBenefitsAdapterNew.ViewHolder target;

  private View rootViewClick;

  public CompanyCreateNewJobStepsBenefitsAdapterNew$ViewHolder_ViewBinding(
      CompanyCreateNewJobStepsBenefitsAdapterNew.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws, naming the quoted method in the message, if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.root_view, "method 'itemClicked'");
    rootViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyCreateNewJobStepsBenefitsAdapterNew.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    rootViewClick.setOnClickListener(null);
    rootViewClick = null;
  }
}
