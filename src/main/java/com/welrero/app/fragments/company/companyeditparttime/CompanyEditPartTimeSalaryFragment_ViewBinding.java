/*
 * Binds the salary-editing fragment's views from an inflated layout into its fields, and routes
 * taps on five views to the fragment's handler methods: the hourly, daily and weekly options, the
 * toolbar close button and the continue button. The constructor does every lookup and listener
 * registration at once, and unbind later reverses it, so each is called once, in that order,
 * around the fragment's view lifetime. Every lookup is a required one, so a layout lacking any of
 * these ids fails during construction instead of leaving a null field.
 */
package com.welrero.app.fragments.company.companyeditparttime;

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

public class CompanyEditPartTimeSalaryFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the fragment's fields; unbind sets it to null, which is how a
   * second unbind call is detected.
   */
  private CompanyEditPartTimeSalaryFragment target;

  /**
   * Views that got click listeners are kept here, apart from the fragment's fields, because unbind
   * must detach their listeners; toolbarClose and goOn have no fragment field at all.
   */
  private View hourlyTvView;

  private View dailyTvView;

  private View weeklyTvView;

  private View toolbarCloseView;

  private View goOnView;

  public CompanyEditPartTimeSalaryFragment_ViewBinding(final CompanyEditPartTimeSalaryFragment target,
      View source) {
    this.target = target;

    View view;
    target.salaryInfoDoNotGiveInfoRb = Utils.findRequiredViewAsType(source, R.id.salaryInfoDoNotGiveInfoRb, "field 'salaryInfoDoNotGiveInfoRb'", AppCompatRadioButton.class);
    target.salaryInfoGiveInfoRb = Utils.findRequiredViewAsType(source, R.id.salaryInfoGiveInfoRb, "field 'salaryInfoGiveInfoRb'", AppCompatRadioButton.class);
    target.salaryInfoRadioGroup = Utils.findRequiredViewAsType(source, R.id.salaryInfoRadioGroup, "field 'salaryInfoRadioGroup'", RadioGroup.class);
    target.salaryInfoTv = Utils.findRequiredViewAsType(source, R.id.salaryInfoTv, "field 'salaryInfoTv'", AppCompatEditText.class);
    target.salaryInfoCV = Utils.findRequiredViewAsType(source, R.id.salaryInfoCV, "field 'salaryInfoCV'", CardView.class);
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast, so the same reference can be stored for listener removal; the quoted description only
    // feeds the error message when the id is missing or the cast fails.
    view = Utils.findRequiredView(source, R.id.hourlyTv, "field 'hourlyTv' and method 'hourlyClicked'");
    target.hourlyTv = Utils.castView(view, R.id.hourlyTv, "field 'hourlyTv'", IOTextView.class);
    hourlyTvView = view;
    // DebouncingOnClickListener ignores a repeat tap that arrives before the previous one has been
    // reset on the main thread, so a fast double tap calls hourlyClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hourlyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dailyTv, "field 'dailyTv' and method 'dailyTvClicked'");
    target.dailyTv = Utils.castView(view, R.id.dailyTv, "field 'dailyTv'", IOTextView.class);
    dailyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dailyTvClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.weeklyTv, "field 'weeklyTv' and method 'weeklyTvClicked'");
    target.weeklyTv = Utils.castView(view, R.id.weeklyTv, "field 'weeklyTv'", IOTextView.class);
    weeklyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weeklyTvClicked();
      }
    });
    target.errorTv = Utils.findRequiredViewAsType(source, R.id.errorTv, "field 'errorTv'", IOTextView.class);
    target.hourlyCardView = Utils.findRequiredViewAsType(source, R.id.hourlyCardView, "field 'hourlyCardView'", CardView.class);
    target.dailyCardView = Utils.findRequiredViewAsType(source, R.id.dailyCardView, "field 'dailyCardView'", CardView.class);
    target.weeklyCardView = Utils.findRequiredViewAsType(source, R.id.weeklyCardView, "field 'weeklyCardView'", CardView.class);
    target.moneyText = Utils.findRequiredViewAsType(source, R.id.moneyText, "field 'moneyText'", IOTextView.class);
    // The field gridView is bound to the layout id benefits, so field name and id differ here.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.benefits, "field 'gridView'", RecyclerView.class);
    target.salaryLl = Utils.findRequiredViewAsType(source, R.id.salaryLl, "field 'salaryLl'", LinearLayout.class);
    // Bound only for its click; the fragment keeps no field for this view.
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
    CompanyEditPartTimeSalaryFragment target = this.target;
    // After the first unbind, target is null, so a repeated call throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the fragment outlive its views without holding them, and
    // later code sees null instead of a detached view.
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

    // Listeners are removed because each one holds the fragment through target; clearing them
    // stops a retained view from calling back into the fragment.
    hourlyTvView.setOnClickListener(null);
    hourlyTvView = null;
    dailyTvView.setOnClickListener(null);
    dailyTvView = null;
    weeklyTvView.setOnClickListener(null);
    weeklyTvView = null;
    toolbarCloseView.setOnClickListener(null);
    toolbarCloseView = null;
    goOnView.setOnClickListener(null);
    goOnView = null;
  }
}
