/*
 * Connects the fragment's view fields and click handlers to views looked up by id, and undoes that
 * on unbind. The constructor resolves each view as required and typed, so it fails if a view is
 * missing from the layout. It keeps the continue and close views so unbind can detach their
 * listeners. unbind clears the fragment's fields and may run only once.
 */
package com.welrero.app.fragments.company.companyeditparttime;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyEditPartTimeDescriptionFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which marks the bindings as cleared.
   */
  private CompanyEditPartTimeDescriptionFragment target;

  private View goOnView;

  private View toolbarCloseView;

  public CompanyEditPartTimeDescriptionFragment_ViewBinding(
      final CompanyEditPartTimeDescriptionFragment target, View source) {
    this.target = target;

    View view;
    target.profinity = Utils.findRequiredViewAsType(source, R.id.profinity, "field 'profinity'", EditText.class);
    target.counterTv = Utils.findRequiredViewAsType(source, R.id.counterTv, "field 'counterTv'", IOTextView.class);
    target.rangeTv = Utils.findRequiredViewAsType(source, R.id.rangeTv, "field 'rangeTv'", IOTextView.class);
    target.errorTv = Utils.findRequiredViewAsType(source, R.id.errorTv, "field 'errorTv'", IOTextView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", IOTextView.class);
    // One lookup both fills goOn and attaches the continue handler, so the id must exist for both.
    view = Utils.findRequiredView(source, R.id.goOn, "field 'goOn' and method 'continueClicked'");
    target.goOn = Utils.castView(view, R.id.goOn, "field 'goOn'", Button.class);
    goOnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so continueClicked is not run twice for
    // a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.continueClicked();
      }
    });
    // The close view is not stored on the fragment. It is kept only here so its listener can be
    // removed.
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
  public void unbind() {
    CompanyEditPartTimeDescriptionFragment target = this.target;
    // A second unbind call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profinity = null;
    target.counterTv = null;
    target.rangeTv = null;
    target.errorTv = null;
    target.star = null;
    target.goOn = null;

    // Detaching the listeners stops them from calling into a fragment whose view fields are now
    // null.
    goOnView.setOnClickListener(null);
    goOnView = null;
    toolbarCloseView.setOnClickListener(null);
    toolbarCloseView = null;
  }
}
