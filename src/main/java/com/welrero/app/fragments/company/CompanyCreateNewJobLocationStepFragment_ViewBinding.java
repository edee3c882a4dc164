/*
 * Wires the location step fragment to its inflated layout: the constructor looks up five views
 * into the fragment's fields and sends debounced taps on the search clear button to clearClicked,
 * and unbind reverses both. Construct only after the layout is inflated, and call unbind once when
 * those views go away.
 */
package com.welrero.app.fragments.company;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;

public class CompanyCreateNewJobLocationStepFragment_ViewBinding implements Unbinder {
  private CompanyCreateNewJobLocationStepFragment target;

  /**
   * Held only so unbind can detach the listener, which captures the fragment and would otherwise
   * keep it reachable from the view.
   */
  private View viewSearchClearButton;

  public CompanyCreateNewJobLocationStepFragment_ViewBinding(
      final CompanyCreateNewJobLocationStepFragment target, View source) {
    this.target = target;

    View view;
    target.relativeLayoutCreateJobLocationStepContainer = Utils.findRequiredViewAsType(source, R.id.relativeLayoutCreateJobLocationStepContainer, "field 'relativeLayoutCreateJobLocationStepContainer'", RelativeLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", LinearLayout.class);
    target.generalView = Utils.findRequiredViewAsType(source, R.id.generalView, "field 'generalView'", RelativeLayout.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text_input, "field 'searchEditText'", AppCompatEditText.class);
    // Looked up untyped and then cast, because this view is both the clearSearch field and the
    // listener holder; a missing id or a view that is not a FrameLayout throws
    // IllegalStateException naming the quoted field.
    view = Utils.findRequiredView(source, R.id.search_clear_button, "field 'clearSearch' and method 'clearClicked'");
    target.clearSearch = Utils.castView(view, R.id.search_clear_button, "field 'clearSearch'", FrameLayout.class);
    viewSearchClearButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyCreateNewJobLocationStepFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutCreateJobLocationStepContainer = null;
    target.searchView = null;
    target.generalView = null;
    target.searchEditText = null;
    target.clearSearch = null;

    viewSearchClearButton.setOnClickListener(null);
    viewSearchClearButton = null;
  }
}
