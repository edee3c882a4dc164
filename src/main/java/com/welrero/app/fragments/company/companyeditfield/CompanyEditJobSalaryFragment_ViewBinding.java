/*
 * Connects the fragment's annotated fields and click handlers to views in the inflated layout, and
 * later undoes that wiring. The constructor looks up each view by id, requires it to exist with
 * the expected type, and assigns the fragment's fields. It also attaches debouncing click
 * listeners that call salaryInfoClicked, toolbarCloseClicked and continueClicked. Unbind nulls
 * those fields and detaches the listeners.
 */
package com.welrero.app.fragments.company.companyeditfield;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyEditJobSalaryFragment_ViewBinding implements Unbinder {

  private CompanyEditJobSalaryFragment target;

  /**
   * view2 through view4 hold the clickable views so unbind can remove their listeners.
   */
  private View view2;

  private View view3;

  private View view4;

  public CompanyEditJobSalaryFragment_ViewBinding(final CompanyEditJobSalaryFragment target,
      View source) {
    this.target = target;

    View view;
    target.salaryInfoDoNotGiveInfoRb = Utils.findRequiredViewAsType(source, R.id.salaryInfoDoNotGiveInfoRb, "field 'salaryInfoDoNotGiveInfoRb'", AppCompatRadioButton.class);
    target.salaryInfoGiveInfoRb = Utils.findRequiredViewAsType(source, R.id.salaryInfoGiveInfoRb, "field 'salaryInfoGiveInfoRb'", AppCompatRadioButton.class);
    target.salaryInfoRadioGroup = Utils.findRequiredViewAsType(source, R.id.salaryInfoRadioGroup, "field 'salaryInfoRadioGroup'", RadioGroup.class);
    // salaryInfoTv serves as both a field and a click target, so it is looked up once, then cast
    // for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.salaryInfoTv, "field 'salaryInfoTv' and method 'salaryInfoClicked'");
    target.salaryInfoTv = Utils.castView(view, R.id.salaryInfoTv, "field 'salaryInfoTv'", IOTextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.salaryInfoClicked();
      }
    });
    target.gridView = Utils.findRequiredViewAsType(source, R.id.benefits, "field 'gridView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbarClose, "method 'toolbarCloseClicked'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolbarCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.goOn, "method 'continueClicked'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyEditJobSalaryFragment target = this.target;
    // A second unbind throws. The fragment avoids this by nulling its unbinder after the first
    // call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first marks the binding as spent before the fields and listeners are
    // released.
    this.target = null;

    target.salaryInfoDoNotGiveInfoRb = null;
    target.salaryInfoGiveInfoRb = null;
    target.salaryInfoRadioGroup = null;
    target.salaryInfoTv = null;
    target.gridView = null;

    this.view2.setOnClickListener(null);
    this.view2 = null;
    this.view3.setOnClickListener(null);
    this.view3 = null;
    this.view4.setOnClickListener(null);
    this.view4 = null;
  }
}
