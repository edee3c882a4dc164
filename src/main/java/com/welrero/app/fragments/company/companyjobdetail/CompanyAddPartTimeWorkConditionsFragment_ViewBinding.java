/*
 * Connects CompanyAddPartTimeWorkConditionsFragment to its layout. The constructor finds each
 * required view by id and stores it in the fragment's field with the expected type. It attaches
 * debounced click listeners to the hourly, daily and weekly texts and to the close and continue
 * buttons, each calling the matching fragment handler. unbind nulls the fields, detaches those
 * five listeners, and throws if the bindings were already cleared.
 */
package com.welrero.app.fragments.company.companyjobdetail;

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

public class CompanyAddPartTimeWorkConditionsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind nulls it and uses that null to detect a second call.
   */
  private CompanyAddPartTimeWorkConditionsFragment target;

  /**
   * Views with click listeners are kept so unbind can detach them; views bound only as fields need
   * no such reference.
   */
  private View hourlyTvView;

  private View dailyTvView;

  private View weeklyTvView;

  private View toolbarCloseView;

  private View goOnView;

  public CompanyAddPartTimeWorkConditionsFragment_ViewBinding(
      final CompanyAddPartTimeWorkConditionsFragment target, View source) {
    this.target = target;

    View view;
    target.salaryInfoDoNotGiveInfoRb = Utils.findRequiredViewAsType(source, R.id.salaryInfoDoNotGiveInfoRb, "field 'salaryInfoDoNotGiveInfoRb'", AppCompatRadioButton.class);
    target.salaryInfoGiveInfoRb = Utils.findRequiredViewAsType(source, R.id.salaryInfoGiveInfoRb, "field 'salaryInfoGiveInfoRb'", AppCompatRadioButton.class);
    target.salaryInfoRadioGroup = Utils.findRequiredViewAsType(source, R.id.salaryInfoRadioGroup, "field 'salaryInfoRadioGroup'", RadioGroup.class);
    // Here salaryInfoTv is bound as an editable text field, unlike the full-time screen where the
    // same id is a clickable IOTextView. The part-time layout must therefore declare it as an
    // AppCompatEditText, or the typed lookup throws.
    target.salaryInfoTv = Utils.findRequiredViewAsType(source, R.id.salaryInfoTv, "field 'salaryInfoTv'", AppCompatEditText.class);
    target.salaryInfoCV = Utils.findRequiredViewAsType(source, R.id.salaryInfoCV, "field 'salaryInfoCV'", CardView.class);
    // hourlyTv, dailyTv and weeklyTv are each both a field and a click target. Each is found once,
    // cast for the field, and kept untyped for unbind.
    view = Utils.findRequiredView(source, R.id.hourlyTv, "field 'hourlyTv' and method 'hourlyClicked'");
    target.hourlyTv = Utils.castView(view, R.id.hourlyTv, "field 'hourlyTv'", IOTextView.class);
    hourlyTvView = view;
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
    // The views from here on are field-only. A missing id makes the lookup throw with the field
    // name in the message.
    target.errorTv = Utils.findRequiredViewAsType(source, R.id.errorTv, "field 'errorTv'", IOTextView.class);
    target.hourlyCardView = Utils.findRequiredViewAsType(source, R.id.hourlyCardView, "field 'hourlyCardView'", CardView.class);
    target.dailyCardView = Utils.findRequiredViewAsType(source, R.id.dailyCardView, "field 'dailyCardView'", CardView.class);
    target.weeklyCardView = Utils.findRequiredViewAsType(source, R.id.weeklyCardView, "field 'weeklyCardView'", CardView.class);
    target.moneyText = Utils.findRequiredViewAsType(source, R.id.moneyText, "field 'moneyText'", IOTextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.benefits, "field 'gridView'", RecyclerView.class);
    target.salaryLl = Utils.findRequiredViewAsType(source, R.id.salaryLl, "field 'salaryLl'", LinearLayout.class);
    // The close button has no field, only a listener. It calls closeClicked, where the full-time
    // screen calls toolbarCloseClicked.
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
    CompanyAddPartTimeWorkConditionsFragment target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are dropped so the fragment does not hold views of a destroyed layout.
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

    // Listeners are removed from the five click targets before their references are dropped.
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
