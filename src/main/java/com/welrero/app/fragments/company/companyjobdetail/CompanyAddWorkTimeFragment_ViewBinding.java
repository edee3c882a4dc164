/*
 * Connects CompanyAddWorkTimeFragment's views and clicks for ButterKnife. The constructor looks up
 * the day list and the two hour fields by id, stores them on the fragment, and sets click
 * listeners that call the fragment's start hour, end hour, close and continue handlers. Each
 * clicked view is kept in a field so unbind can remove its listener. unbind also clears the
 * fragment's view fields, and after that the fragment's day loader skips its UI work.
 */
package com.welrero.app.fragments.company.companyjobdetail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyAddWorkTimeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target means unbind has already run.
   */
  private CompanyAddWorkTimeFragment target;

  private View startHourView;

  private View endHourView;

  private View closeView;

  private View goOnView;

  public CompanyAddWorkTimeFragment_ViewBinding(final CompanyAddWorkTimeFragment target,
      View source) {
    this.target = target;

    target.workingDays = Utils.findRequiredViewAsType(source, R.id.workingDays, "field 'workingDays'", RecyclerView.class);
    View view;
    // findRequiredView throws if the id is not in the layout; the description names the field and
    // the method for that error.
    view = Utils.findRequiredView(source, R.id.startHourTv, "field 'startHourTv' and method 'startHourClicked'");
    // castView checks that the view is an IOTextView before it is stored on the fragment.
    target.startHourTv = Utils.castView(view, R.id.startHourTv, "field 'startHourTv'", IOTextView.class);
    startHourView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap opens
    // only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startHourClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.endHourTv, "field 'endHourTv' and method 'endHourClicked'");
    target.endHourTv = Utils.castView(view, R.id.endHourTv, "field 'endHourTv'", IOTextView.class);
    endHourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.endHourClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarClose, "method 'closeClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.goOn, "method 'continueClicked'");
    goOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.continueClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyAddWorkTimeFragment target = this.target;
    // A second unbind call fails here instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.workingDays = null;
    target.startHourTv = null;
    target.endHourTv = null;

    // Listeners are removed so the views no longer keep the fragment reachable through the click
    // handlers, which capture target.
    startHourView.setOnClickListener(null);
    startHourView = null;
    endHourView.setOnClickListener(null);
    endHourView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    goOnView.setOnClickListener(null);
    goOnView = null;
  }
}
