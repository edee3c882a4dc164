/*
 * Connects the fragment's annotated view fields to views found by id under the given root view,
 * and sends clicks on the clear button to clearClicked through a debouncing listener. Construction
 * and unbind form a pair: unbind nulls every bound field and detaches the click listener. It may
 * run once only and throws IllegalStateException on a second call.
 */
package com.welrero.app.fragments.company.createparttimejob;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.widget.search.SearchEditText;

public class CompanyCreateNewPartTimeJobChooseJobStepFragment_ViewBinding implements Unbinder {
  private CompanyCreateNewPartTimeJobChooseJobStepFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View searchClearButton;

  public CompanyCreateNewPartTimeJobChooseJobStepFragment_ViewBinding(
      CompanyCreateNewPartTimeJobChooseJobStepFragment target, View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", LinearLayout.class);
    target.generalView = Utils.findRequiredViewAsType(source, R.id.generalView, "field 'generalView'", RelativeLayout.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_edit_text_input, "field 'searchText'", SearchEditText.class);
    target.disabledJobSb = Utils.findRequiredViewAsType(source, R.id.disabledJobSb, "field 'disabledJobSb'", SwitchCompat.class);
    // One lookup serves both the clearSearch field and the click handler, and the description
    // string names both in the failure message.
    view = Utils.findRequiredView(source, R.id.search_clear_button, "field 'clearSearch' and method 'clearClicked'");
    target.clearSearch = Utils.castView(view, R.id.search_clear_button, "field 'clearSearch'", FrameLayout.class);
    searchClearButton = view;
    // The debouncing listener collapses rapid repeated taps into one clearClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyCreateNewPartTimeJobChooseJobStepFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared makes any later unbind call fail at the check
    // above instead of clearing twice.
    this.target = null;

    target.searchView = null;
    target.generalView = null;
    target.searchText = null;
    target.disabledJobSb = null;
    target.clearSearch = null;

    searchClearButton.setOnClickListener(null);
    searchClearButton = null;
  }
}
