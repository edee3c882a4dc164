/*
 * Connects the working-days fragment to its inflated layout. The constructor finds the day list
 * and the two hour views and stores them in the fragment's fields. It also attaches click
 * listeners that call the matching fragment methods to the two hour views, the toolbar close
 * button and the continue button. unbind, called once when the fragment's view is torn down,
 * clears those fields and detaches each listener; a second call throws.
 */
package com.welrero.app.fragments.company.companyeditparttime;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyEditPartTimeWorkingDaysFragment_ViewBinding implements Unbinder {
  private CompanyEditPartTimeWorkingDaysFragment target;

  /**
   * Kept so unbind can remove the listeners; toolbarClose and goOn are bound only for clicks and
   * have no fragment field.
   */
  private View startHourTvView;

  private View endHourTvView;

  private View toolbarCloseView;

  private View goOnView;

  public CompanyEditPartTimeWorkingDaysFragment_ViewBinding(
      final CompanyEditPartTimeWorkingDaysFragment target, View source) {
    this.target = target;

    View view;
    target.workingDays = Utils.findRequiredViewAsType(source, R.id.workingDays, "field 'workingDays'", RecyclerView.class);
    // Looked up once as a View and then cast, so one reference serves both the field and listener
    // removal; a missing id or wrong type fails here with the quoted description.
    view = Utils.findRequiredView(source, R.id.startHourTv, "field 'startHourTv' and method 'startHourClicked'");
    target.startHourTv = Utils.castView(view, R.id.startHourTv, "field 'startHourTv'", IOTextView.class);
    startHourTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startHourClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.endHourTv, "field 'endHourTv' and method 'endHourClicked'");
    target.endHourTv = Utils.castView(view, R.id.endHourTv, "field 'endHourTv'", IOTextView.class);
    endHourTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endHourClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarClose, "method 'closeClicked'");
    toolbarCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClicked();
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
    CompanyEditPartTimeWorkingDaysFragment target = this.target;
    // After the first unbind, target is null, so a repeated call fails here instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's loadWorkingDays callback relies on these nulls to skip a response that
    // arrives after the view is gone.
    target.workingDays = null;
    target.startHourTv = null;
    target.endHourTv = null;

    startHourTvView.setOnClickListener(null);
    startHourTvView = null;
    endHourTvView.setOnClickListener(null);
    endHourTvView = null;
    toolbarCloseView.setOnClickListener(null);
    toolbarCloseView = null;
    goOnView.setOnClickListener(null);
    goOnView = null;
  }
}
