/*
 * Connects CompanyAddFullTimeWorkConditionsFragment to its inflated layout. The constructor looks
 * up each required view by id and assigns it to the fragment's field. It also attaches debounced
 * click listeners that call the fragment's handlers for the salary text, the close button and the
 * continue button. unbind reverses all of this and may be called only once.
 */
package com.welrero.app.fragments.company.companyjobdetail;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyAddFullTimeWorkConditionsFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private CompanyAddFullTimeWorkConditionsFragment target;

  /**
   * Click-target views are kept so unbind can remove their listeners.
   */
  private View salaryInfoTvView;

  private View toolbarCloseView;

  private View goOnView;

  public CompanyAddFullTimeWorkConditionsFragment_ViewBinding(
      final CompanyAddFullTimeWorkConditionsFragment target, View source) {
    this.target = target;

    View view;
    target.salaryInfoDoNotGiveInfoRb = Utils.findRequiredViewAsType(source, R.id.salaryInfoDoNotGiveInfoRb, "field 'salaryInfoDoNotGiveInfoRb'", AppCompatRadioButton.class);
    target.salaryInfoGiveInfoRb = Utils.findRequiredViewAsType(source, R.id.salaryInfoGiveInfoRb, "field 'salaryInfoGiveInfoRb'", AppCompatRadioButton.class);
    target.salaryInfoRadioGroup = Utils.findRequiredViewAsType(source, R.id.salaryInfoRadioGroup, "field 'salaryInfoRadioGroup'", RadioGroup.class);
    // salaryInfoTv is both a field and a click target, so it is looked up once, then cast for the
    // field, and the untyped view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.salaryInfoTv, "field 'salaryInfoTv' and method 'salaryInfoClicked'");
    target.salaryInfoTv = Utils.castView(view, R.id.salaryInfoTv, "field 'salaryInfoTv'", IOTextView.class);
    salaryInfoTvView = view;
    // DebouncingOnClickListener ignores further clicks on bound views until the main thread has
    // run its re-enable post, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.salaryInfoClicked();
      }
    });
    target.gridView = Utils.findRequiredViewAsType(source, R.id.benefits, "field 'gridView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbarClose, "method 'toolbarCloseClicked'");
    toolbarCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolbarCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.goOn, "method 'continueClicked'");
    goOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyAddFullTimeWorkConditionsFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets fragment code, such as the gridView check in loadBenefits, see that
    // the view is gone.
    target.salaryInfoDoNotGiveInfoRb = null;
    target.salaryInfoGiveInfoRb = null;
    target.salaryInfoRadioGroup = null;
    target.salaryInfoTv = null;
    target.gridView = null;

    salaryInfoTvView.setOnClickListener(null);
    salaryInfoTvView = null;
    toolbarCloseView.setOnClickListener(null);
    toolbarCloseView = null;
    goOnView.setOnClickListener(null);
    goOnView = null;
  }
}
