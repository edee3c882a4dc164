/*
 * Binds the step fragment's four views by id and connects the clear button to clearClicked; unbind
 * reverses both, and it may run only once.
 */
package com.welrero.app.fragments.company.companyregisterpage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;

public class CompanyRegisterAddressInfoStep_ViewBinding implements Unbinder {
  private CompanyRegisterAddressInfoStep target;

  private View viewSearchClearButton;

  /**
   * Each required lookup throws if the layout lacks that id or the view has another type, so the
   * layout must provide all four views.
   */
  public CompanyRegisterAddressInfoStep_ViewBinding(final CompanyRegisterAddressInfoStep target,
      View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", LinearLayout.class);
    target.generalView = Utils.findRequiredViewAsType(source, R.id.generalView, "field 'generalView'", RelativeLayout.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text_input, "field 'searchEditText'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.search_clear_button, "field 'clearSearch' and method 'clearClicked'");
    target.clearSearch = Utils.castView(view, R.id.search_clear_button, "field 'clearSearch'", FrameLayout.class);
    viewSearchClearButton = view;
    // The debouncing listener filters clicks that arrive together, so rapid taps lead to a single
    // clearClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyRegisterAddressInfoStep target = this.target;
    // A second unbind throws. The target reference is cleared first, then every bound field and
    // the clear button's listener, so the view no longer holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.generalView = null;
    target.searchEditText = null;
    target.clearSearch = null;

    viewSearchClearButton.setOnClickListener(null);
    viewSearchClearButton = null;
  }
}
