/*
 * Connects a CompanyCreateNewJobSalaryInfoPartTimeStep to its layout. It binds the salary-info
 * radio group and buttons, the salary input and its card, and the hourly, daily and weekly labels
 * with their cards. It also binds an error text, a money text, a benefits RecyclerView and a
 * container. Taps on the three period labels call hourlyClicked, dailyTvClicked and
 * weeklyTvClicked. unbind nulls every field set here and removes the three listeners, and it may
 * run only once.
 */
package com.welrero.app.fragments.company.createparttimejob;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyCreateNewJobSalaryInfoPartTimeStep_ViewBinding implements Unbinder {
  private CompanyCreateNewJobSalaryInfoPartTimeStep target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * fragment's fields are cleared.
   */
  private View hourlyView;

  private View dailyView;

  private View weeklyView;

  public CompanyCreateNewJobSalaryInfoPartTimeStep_ViewBinding(
      final CompanyCreateNewJobSalaryInfoPartTimeStep target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another class, and any
    // fields assigned before that lookup stay set.
    target.salaryInfoDoNotGiveInfoRb = Utils.findRequiredViewAsType(source, R.id.salaryInfoDoNotGiveInfoRb, "field 'salaryInfoDoNotGiveInfoRb'", AppCompatRadioButton.class);
    target.salaryInfoGiveInfoRb = Utils.findRequiredViewAsType(source, R.id.salaryInfoGiveInfoRb, "field 'salaryInfoGiveInfoRb'", AppCompatRadioButton.class);
    target.salaryInfoRadioGroup = Utils.findRequiredViewAsType(source, R.id.salaryInfoRadioGroup, "field 'salaryInfoRadioGroup'", RadioGroup.class);
    target.salaryInfoTv = Utils.findRequiredViewAsType(source, R.id.salaryInfoTv, "field 'salaryInfoTv'", AppCompatEditText.class);
    target.salaryInfoCV = Utils.findRequiredViewAsType(source, R.id.salaryInfoCV, "field 'salaryInfoCV'", CardView.class);
    View view;
    // hourlyTv is found once, cast to IOTextView for the field, and reused as the click source for
    // hourlyClicked.
    view = Utils.findRequiredView(source, R.id.hourlyTv, "field 'hourlyTv' and method 'hourlyClicked'");
    target.hourlyTv = Utils.castView(view, R.id.hourlyTv, "field 'hourlyTv'", IOTextView.class);
    hourlyView = view;
    // DebouncingOnClickListener ignores a tap made before the previous click has been handled, so a
    // quick double tap calls hourlyClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hourlyClicked();
      }
    });
    // The handler names are called directly on the fragment, here dailyTvClicked and below
    // weeklyTvClicked, so they must match the fragment's method names exactly.
    view = Utils.findRequiredView(source, R.id.dailyTv, "field 'dailyTv' and method 'dailyTvClicked'");
    target.dailyTv = Utils.castView(view, R.id.dailyTv, "field 'dailyTv'", IOTextView.class);
    dailyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dailyTvClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.weeklyTv, "field 'weeklyTv' and method 'weeklyTvClicked'");
    target.weeklyTv = Utils.castView(view, R.id.weeklyTv, "field 'weeklyTv'", IOTextView.class);
    weeklyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weeklyTvClicked();
      }
    });
    // The remaining lookups do not depend on the click wiring above; their order only decides
    // which missing id is reported first.
    target.errorTv = Utils.findRequiredViewAsType(source, R.id.errorTv, "field 'errorTv'", IOTextView.class);
    target.hourlyCardView = Utils.findRequiredViewAsType(source, R.id.hourlyCardView, "field 'hourlyCardView'", CardView.class);
    target.dailyCardView = Utils.findRequiredViewAsType(source, R.id.dailyCardView, "field 'dailyCardView'", CardView.class);
    target.weeklyCardView = Utils.findRequiredViewAsType(source, R.id.weeklyCardView, "field 'weeklyCardView'", CardView.class);
    target.moneyText = Utils.findRequiredViewAsType(source, R.id.moneyText, "field 'moneyText'", IOTextView.class);
    // The field gridView is tied to R.id.benefits by the explicit id, not by its name.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.benefits, "field 'gridView'", RecyclerView.class);
    target.salaryLl = Utils.findRequiredViewAsType(source, R.id.salaryLl, "field 'salaryLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CompanyCreateNewJobSalaryInfoPartTimeStep target = this.target;
    // A repeat unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed so the period labels no longer call into the fragment after unbinding.
    hourlyView.setOnClickListener(null);
    hourlyView = null;
    dailyView.setOnClickListener(null);
    dailyView = null;
    weeklyView.setOnClickListener(null);
    weeklyView = null;
  }
}
