package com.welrero.app.fragments.company.createparttimejob;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Binds the salary step's views and the hourly, daily and weekly click targets; unbind clears them
 * and may run only once.
 */
public class CompanyCreateNewJobSalaryInfoPartTimeStep_ViewBinding implements Unbinder {
  private CompanyCreateNewJobSalaryInfoPartTimeStep target;

  /**
   * These three are held only so unbind can detach their listeners, which capture target.
   */
  private View hourlyView;

  private View dailyView;

  private View weeklyView;

  public CompanyCreateNewJobSalaryInfoPartTimeStep_ViewBinding(
      final CompanyCreateNewJobSalaryInfoPartTimeStep target, View source) {
    this.target = target;

    target.salaryInfoDoNotGiveInfoRb = Utils.e(source, R.ViewIds.salaryInfoDoNotGiveInfoRb, "field 'salaryInfoDoNotGiveInfoRb'", AppCompatRadioButton.class);
    target.salaryInfoGiveInfoRb = Utils.e(source, R.ViewIds.salaryInfoGiveInfoRb, "field 'salaryInfoGiveInfoRb'", AppCompatRadioButton.class);
    target.salaryInfoRadioGroup = Utils.e(source, R.ViewIds.salaryInfoRadioGroup, "field 'salaryInfoRadioGroup'", RadioGroup.class);
    target.salaryInfoTv = Utils.e(source, R.ViewIds.salaryInfoTv, "field 'salaryInfoTv'", AppCompatEditText.class);
    target.salaryInfoCV = Utils.e(source, R.ViewIds.salaryInfoCV, "field 'salaryInfoCV'", CardView.class);
    View view;
    // Throws IllegalStateException naming the field and handler if the id is absent, so a layout
    // change fails at bind time.
    view = Utils.findRequiredView(source, R.ViewIds.hourlyTv, "field 'hourlyTv' and method 'hourlyClicked'");
    target.hourlyTv = Utils.b(view, R.ViewIds.hourlyTv, "field 'hourlyTv'", IOTextView.class);
    hourlyView = view;
    // DebouncingClickListener ignores a tap made before the previous click has been handled, so a
    // quick double tap calls hourlyClicked once.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.hourlyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.ViewIds.dailyTv, "field 'dailyTv' and method 'dailyTvClicked'");
    target.dailyTv = Utils.b(view, R.ViewIds.dailyTv, "field 'dailyTv'", IOTextView.class);
    dailyView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.dailyTvClicked();
      }
    });
    view = Utils.findRequiredView(source, R.ViewIds.weeklyTv, "field 'weeklyTv' and method 'weeklyTvClicked'");
    target.weeklyTv = Utils.b(view, R.ViewIds.weeklyTv, "field 'weeklyTv'", IOTextView.class);
    weeklyView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.weeklyTvClicked();
      }
    });
    // Bound after the click targets; the order has no effect because every lookup reads from the
    // same source view.
    target.errorTv = Utils.e(source, R.ViewIds.errorTv, "field 'errorTv'", IOTextView.class);
    target.hourlyCardView = Utils.e(source, R.ViewIds.hourlyCardView, "field 'hourlyCardView'", CardView.class);
    target.dailyCardView = Utils.e(source, R.ViewIds.dailyCardView, "field 'dailyCardView'", CardView.class);
    target.weeklyCardView = Utils.e(source, R.ViewIds.weeklyCardView, "field 'weeklyCardView'", CardView.class);
    target.moneyText = Utils.e(source, R.ViewIds.moneyText, "field 'moneyText'", IOTextView.class);
    target.gridView = Utils.e(source, R.ViewIds.benefits, "field 'gridView'", RecyclerView.class);
    target.salaryLl = Utils.e(source, R.ViewIds.salaryLl, "field 'salaryLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CompanyCreateNewJobSalaryInfoPartTimeStep target = this.target;
    // target is cleared first, so a second unbind throws rather than touching a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases view references so the fragment doesn't keep the old view tree alive after its view
    // is destroyed.
    target.salaryInfoDoNotGiveInfoRb = null;
    target.salaryInfoGiveInfoRb = null;
    target.salaryInfoRadioGroup = null;
    target.salaryInfoTv = null;
    target.salaryInfoCV = null;
    target.hourlyTv = null;
    target.dailyTv = null;
    target.weeklyTv = null;
    target.errorTv = null;
    target.hourlyCardView = null;
    target.dailyCardView = null;
    target.weeklyCardView = null;
    target.moneyText = null;
    target.gridView = null;
    target.salaryLl = null;

    hourlyView.setOnClickListener(null);
    hourlyView = null;
    dailyView.setOnClickListener(null);
    dailyView = null;
    weeklyView.setOnClickListener(null);
    weeklyView = null;
  }
}
