/*
 * Connects a CompanyEditJobFragment to its layout. The constructor fills six view fields by id and
 * routes clicks on the continue, clear-search and close buttons to the fragment's handlers. It
 * also forwards check changes on the disabled-job switch to onCheckedChanged. unbind clears those
 * fields and listeners and may be called only once per binding.
 */
package com.welrero.app.fragments.company.companyeditfield;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.widget.search.SearchEditText;

public class CompanyEditJobFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and the null check in unbind relies on that.
   */
  private CompanyEditJobFragment target;

  /**
   * These four views are kept only so unbind can remove the listeners attached to them.
   */
  private View goOnView;

  private View clearSearchView;

  private View disabledJobSbView;

  private View toolbarCloseView;

  public CompanyEditJobFragment_ViewBinding(final CompanyEditJobFragment target, View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", LinearLayout.class);
    target.generalView = Utils.findRequiredViewAsType(source, R.id.generalView, "field 'generalView'", RelativeLayout.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_edit_text_input, "field 'searchText'", SearchEditText.class);
    // A required lookup throws when the id is absent, so the layout must contain every one of
    // these views.
    view = Utils.findRequiredView(source, R.id.goOn, "field 'goOn' and method 'continueClicked'");
    target.goOn = Utils.castView(view, R.id.goOn, "field 'goOn'", Button.class);
    goOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.continueClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_clear_button, "field 'clearSearch' and method 'clearClicked'");
    target.clearSearch = Utils.castView(view, R.id.search_clear_button, "field 'clearSearch'", FrameLayout.class);
    clearSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.disabledJobSb, "field 'disabledJobSb' and method 'onCheckedChanged'");
    target.disabledJobSb = Utils.castView(view, R.id.disabledJobSb, "field 'disabledJobSb'", SwitchCompat.class);
    disabledJobSbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // castParam narrows the CompoundButton to SwitchCompat to match the fragment method's
        // parameter type.
        target.onCheckedChanged(Utils.<SwitchCompat>castParam(buttonView, "onCheckedChanged", 0, "onCheckedChanged", 0, SwitchCompat.class), isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarClose, "method 'toolbarCloseClicked'");
    toolbarCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toolbarCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyEditJobFragment target = this.target;
    // Failing on a second call keeps unbind from touching views and listeners that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.generalView = null;
    target.searchText = null;
    target.goOn = null;
    target.clearSearch = null;
    target.disabledJobSb = null;

    goOnView.setOnClickListener(null);
    goOnView = null;
    clearSearchView.setOnClickListener(null);
    clearSearchView = null;
    ((CompoundButton) disabledJobSbView).setOnCheckedChangeListener(null);
    disabledJobSbView = null;
    toolbarCloseView.setOnClickListener(null);
    toolbarCloseView = null;
  }
}
