/*
 * Connects the description fragment to its layout: the constructor looks up each view by id,
 * stores it in the fragment's fields and attaches click listeners that call the continue and close
 * handlers, and unbind undoes all of it.
 */
package com.welrero.app.fragments.company.companyeditfield;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyEditDescriptionFragment_ViewBinding implements Unbinder {
  private CompanyEditDescriptionFragment target;

  private View goOnView;

  private View toolbarCloseView;

  @UiThread
  public CompanyEditDescriptionFragment_ViewBinding(CompanyEditDescriptionFragment target,
      View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name if the id is missing or the view has
    // another type, so layout changes must keep these ids and types.
    target.profinity = Utils.findRequiredViewAsType(source, R.id.profinity, "field 'profinity'", EditText.class);
    target.counterTv = Utils.findRequiredViewAsType(source, R.id.counterTv, "field 'counterTv'", IOTextView.class);
    target.rangeTv = Utils.findRequiredViewAsType(source, R.id.rangeTv, "field 'rangeTv'", IOTextView.class);
    target.errorTv = Utils.findRequiredViewAsType(source, R.id.errorTv, "field 'errorTv'", IOTextView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", IOTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.goOn, "field 'goOn' and method 'continueClicked'");
    target.goOn = Utils.castView(view, R.id.goOn, "field 'goOn'", Button.class);
    goOnView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap on
    // continue runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarClose, "method 'toolbarCloseClicked'");
    toolbarCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toolbarCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyEditDescriptionFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again on fields already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profinity = null;
    target.counterTv = null;
    target.rangeTv = null;
    target.errorTv = null;
    target.star = null;
    target.goOn = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through the
    // click handlers.
    goOnView.setOnClickListener(null);
    goOnView = null;

    toolbarCloseView.setOnClickListener(null);
    toolbarCloseView = null;
  }
}
