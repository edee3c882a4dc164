/*
 * Binds the fragment's fields to views in the inflated layout and sends clicks on the continue,
 * clear and toolbar-close views to the fragment's handlers; unbind undoes all of it. Every lookup
 * is required, so a missing or wrongly typed view fails at bind time with the quoted field or
 * method name in the message.
 */
package com.welrero.app.fragments.company.companyeditparttime;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;

public class CompanyEditPartTimeLocationFragment_ViewBinding implements Unbinder {
  private CompanyEditPartTimeLocationFragment target;

  private View goOnView;

  private View clearSearchView;

  private View toolbarCloseView;

  /**
   * Each handler is wrapped in a DebouncingOnClickListener, which filters out near-simultaneous
   * repeat clicks. The clickable views are kept so unbind can detach their listeners.
   */
  public CompanyEditPartTimeLocationFragment_ViewBinding(final CompanyEditPartTimeLocationFragment target,
      View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", LinearLayout.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.search_edit_text_input, "field 'searchEditText'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.goOn, "field 'goOn' and method 'continueClicked'");
    target.goOn = Utils.castView(view, R.id.goOn, "field 'goOn'", Button.class);
    goOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_clear_button, "field 'clearSearch' and method 'clearClicked'");
    target.clearSearch = Utils.castView(view, R.id.search_clear_button, "field 'clearSearch'", FrameLayout.class);
    clearSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClicked();
      }
    });
    // The close view only gets a click listener, because the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.toolbarClose, "method 'toolbarCloseClicked'");
    toolbarCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolbarCloseClicked();
      }
    });
  }

  /**
   * Can run only once: a second call throws because target has already been cleared. It nulls the
   * fragment's view fields and removes every listener, so the views no longer refer to the
   * fragment.
   */
  @Override
  public void unbind() {
    CompanyEditPartTimeLocationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.searchEditText = null;
    target.goOn = null;
    target.clearSearch = null;

    goOnView.setOnClickListener(null);
    goOnView = null;
    clearSearchView.setOnClickListener(null);
    clearSearchView = null;
    toolbarCloseView.setOnClickListener(null);
    toolbarCloseView = null;
  }
}
