/*
 * Connects the fragment's four annotated view fields to views in the inflated layout and routes
 * clicks on the clear button to clearClicked; unbind undoes both.
 */
package com.welrero.app.fragments.company.createparttimejob;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;

public class CompanyCreateNewPartTimeJobLocationStepFragment_ViewBinding implements Unbinder {
  private CompanyCreateNewPartTimeJobLocationStepFragment target;

  /**
   * Kept separately so that unbind can remove the click listener.
   */
  private View clearSearchView;

  @UiThread
  public CompanyCreateNewPartTimeJobLocationStepFragment_ViewBinding(
      final CompanyCreateNewPartTimeJobLocationStepFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing or has another view type; the quoted
    // text names the field in that error.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", LinearLayout.class);
    target.generalView = Utils.findRequiredViewAsType(source, R.id.generalView, "field 'generalView'", RelativeLayout.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text_input, "field 'searchEditText'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.search_clear_button, "field 'clearSearch' and method 'clearClicked'");
    target.clearSearch = Utils.castView(view, R.id.search_clear_button, "field 'clearSearch'", FrameLayout.class);
    clearSearchView = view;
    // The debouncing listener drops rapid repeat taps, so clearClicked runs once per burst of
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyCreateNewPartTimeJobLocationStepFragment target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.generalView = null;
    target.searchEditText = null;
    target.clearSearch = null;

    // The listener is removed so the view no longer holds a reference to the fragment.
    clearSearchView.setOnClickListener(null);
    clearSearchView = null;
  }
}
