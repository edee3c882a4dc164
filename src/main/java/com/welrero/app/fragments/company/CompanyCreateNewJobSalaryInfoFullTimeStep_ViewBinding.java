/*
 * Connects the salary step fragment's fields to views found in the given root by id, and sends
 * clicks on the salary text view to salaryInfoClicked. The constructor fills every bound field and
 * fails if a required view is missing or has the wrong type. unbind nulls those fields and
 * detaches the click listener; a second call throws.
 */
package com.welrero.app.fragments.company;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyCreateNewJobSalaryInfoFullTimeStep_ViewBinding implements Unbinder {
  private CompanyCreateNewJobSalaryInfoFullTimeStep target;

  /**
   * Kept so unbind can remove the click listener from the same view later.
   */
  private View salaryInfoTvView;

  @UiThread
  public CompanyCreateNewJobSalaryInfoFullTimeStep_ViewBinding(
      CompanyCreateNewJobSalaryInfoFullTimeStep target, View source) {
    this.target = target;

    View view;
    // Throws if the view is absent from source or is not of the given class, so a layout change
    // that drops an id fails at bind time.
    target.salaryInfoDoNotGiveInfoRb = Utils.findRequiredViewAsType(source, R.id.salaryInfoDoNotGiveInfoRb, "field 'salaryInfoDoNotGiveInfoRb'", AppCompatRadioButton.class);
    target.salaryInfoGiveInfoRb = Utils.findRequiredViewAsType(source, R.id.salaryInfoGiveInfoRb, "field 'salaryInfoGiveInfoRb'", AppCompatRadioButton.class);
    target.salaryInfoRadioGroup = Utils.findRequiredViewAsType(source, R.id.salaryInfoRadioGroup, "field 'salaryInfoRadioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.salaryInfoTv, "field 'salaryInfoTv' and method 'salaryInfoClicked'");
    target.salaryInfoTv = Utils.castView(view, R.id.salaryInfoTv, "field 'salaryInfoTv'", IOTextView.class);
    salaryInfoTvView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so the salary picker is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.salaryInfoClicked();
      }
    });
    target.salaryInfoErrorTv = Utils.findRequiredViewAsType(source, R.id.salaryInfoErrorTv, "field 'salaryInfoErrorTv'", IOTextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.benefits, "field 'gridView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyCreateNewJobSalaryInfoFullTimeStep target = this.target;
    // The target is cleared first, which makes a second unbind hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.salaryInfoDoNotGiveInfoRb = null;
    target.salaryInfoGiveInfoRb = null;
    target.salaryInfoRadioGroup = null;
    target.salaryInfoTv = null;
    target.salaryInfoErrorTv = null;
    target.gridView = null;

    // Removing the listener drops the view's reference back to the fragment through the anonymous
    // click handler.
    salaryInfoTvView.setOnClickListener(null);
    salaryInfoTvView = null;
  }
}
