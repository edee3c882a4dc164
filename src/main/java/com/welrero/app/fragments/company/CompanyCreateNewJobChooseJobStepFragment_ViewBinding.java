/*
 * Binds the choose-job step fragment's layout to its fields. The constructor looks up each
 * required view by id in the given root and stores it on the target, and it wires the clear
 * button's clicks to clearClicked. unbind reverses this once: it nulls every bound field and
 * detaches the click listener, so the fragment stops holding views after its layout is gone.
 */
package com.welrero.app.fragments.company;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.widget.search.SearchEditText;

public class CompanyCreateNewJobChooseJobStepFragment_ViewBinding implements Unbinder {
  private CompanyCreateNewJobChooseJobStepFragment target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor, since the target's
   * clearSearch field is nulled before that happens.
   */
  private View clearSearchView;

  public CompanyCreateNewJobChooseJobStepFragment_ViewBinding(
      final CompanyCreateNewJobChooseJobStepFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in the message, so a layout change fails here rather than as a
    // later null.
    target.relativeLayoutCreateJobChooseJobStepContainer = Utils.findRequiredViewAsType(source, R.id.relativeLayoutCreateJobChooseJobStepContainer, "field 'relativeLayoutCreateJobChooseJobStepContainer'", RelativeLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", LinearLayout.class);
    target.generalView = Utils.findRequiredViewAsType(source, R.id.generalView, "field 'generalView'", RelativeLayout.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_edit_text_input, "field 'searchText'", SearchEditText.class);
    target.disabledJobSb = Utils.findRequiredViewAsType(source, R.id.disabledJobSb, "field 'disabledJobSb'", SwitchCompat.class);
    // The clear button is fetched untyped first because the same view is used both for the cast
    // field below and for the click listener.
    view = Utils.findRequiredView(source, R.id.search_clear_button, "field 'clearSearch' and method 'clearClicked'");
    target.clearSearch = Utils.castView(view, R.id.search_clear_button, "field 'clearSearch'", FrameLayout.class);
    clearSearchView = view;
    // The debouncing listener ignores clicks that arrive right after one it already handled, so a
    // fast double tap calls clearClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearClicked();
      }
    });
    target.disabledJobLinear = Utils.findRequiredViewAsType(source, R.id.disabledJobLinear, "field 'disabledJobLinear'", LinearLayout.class);
    target.popularJobsLinear = Utils.findRequiredViewAsType(source, R.id.popularJobsLinear, "field 'popularJobsLinear'", LinearLayout.class);
    target.recyclerViewServeTypes = Utils.findRequiredViewAsType(source, R.id.recyclerViewServeTypes, "field 'recyclerViewServeTypes'", RecyclerView.class);
    target.greyLineView = Utils.findRequiredView(source, R.id.greyLineView, "field 'greyLineView'");
  }

  @Override
  public void unbind() {
    CompanyCreateNewJobChooseJobStepFragment target = this.target;
    // A second unbind fails loudly instead of touching a fragment it no longer refers to.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutCreateJobChooseJobStepContainer = null;
    target.searchView = null;
    target.generalView = null;
    target.searchText = null;
    target.disabledJobSb = null;
    target.clearSearch = null;
    target.disabledJobLinear = null;
    target.popularJobsLinear = null;
    target.recyclerViewServeTypes = null;
    target.greyLineView = null;

    clearSearchView.setOnClickListener(null);
    clearSearchView = null;
  }
}
