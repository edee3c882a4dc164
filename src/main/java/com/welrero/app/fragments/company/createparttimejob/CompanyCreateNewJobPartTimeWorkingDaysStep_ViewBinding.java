/*
 * Binds the working-days step's RecyclerView and its two hour labels, and sends taps on the labels
 * to startHourClicked and endHourClicked. unbind nulls the three fields, detaches both listeners
 * and throws if called a second time.
 */
package com.welrero.app.fragments.company.createparttimejob;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyCreateNewJobPartTimeWorkingDaysStep_ViewBinding implements Unbinder {
  private CompanyCreateNewJobPartTimeWorkingDaysStep target;

  /**
   * Held apart from the fragment's fields so unbind can detach the listeners after those fields
   * are nulled.
   */
  private View startHourView;

  private View endHourView;

  public CompanyCreateNewJobPartTimeWorkingDaysStep_ViewBinding(
      final CompanyCreateNewJobPartTimeWorkingDaysStep target, View source) {
    this.target = target;

    target.workingDays = Utils.findRequiredViewAsType(source, R.id.workingDays, "field 'workingDays'", RecyclerView.class);
    View view;
    // Each label is looked up once and used both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.startHourTv, "field 'startHourTv' and method 'startHourClicked'");
    target.startHourTv = Utils.castView(view, R.id.startHourTv, "field 'startHourTv'", IOTextView.class);
    startHourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startHourClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.endHourTv, "field 'endHourTv' and method 'endHourClicked'");
    target.endHourTv = Utils.castView(view, R.id.endHourTv, "field 'endHourTv'", IOTextView.class);
    endHourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endHourClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyCreateNewJobPartTimeWorkingDaysStep target = this.target;
    // target becomes null on the first unbind, so a repeat call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workingDays = null;
    target.startHourTv = null;
    target.endHourTv = null;

    startHourView.setOnClickListener(null);
    startHourView = null;
    endHourView.setOnClickListener(null);
    endHourView = null;
  }
}
