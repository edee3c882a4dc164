/*
 * Connects the military status fragment to its layout: the constructor finds the title, list,
 * state layout and save button, throwing with the quoted field name if any id is missing or has
 * the wrong type, and routes save clicks through a debouncing listener to viewClick. unbind clears
 * those fields and the listener, and throws if called a second time.
 */
package com.welrero.app.fragments.talrenia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;

public class TalreNiaMilitaryFragment_ViewBinding implements Unbinder {
  private TalreNiaMilitaryFragment target;

  private View viewBtnSave;

  public TalreNiaMilitaryFragment_ViewBinding(
      final TalreNiaMilitaryFragment target, View source) {
    this.target = target;

    View view;
    target.txtTitle =
        Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", IOTextView.class);
    target.recyclerView =
        Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.stateLayout =
        Utils.findRequiredViewAsType(source, R.id.multi_state, "field 'stateLayout'", MultiStateFrameLayout.class);
    // The save button is both a field and a click target, so it is found once, cast, and kept in
    // viewBtnSave for unbind.
    view =
        Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'viewClick'");
    target.btnSave =
        Utils.castView(view, R.id.btnSave, "field 'btnSave'", IOTextView.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TalreNiaMilitaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.recyclerView = null;
    target.stateLayout = null;
    target.btnSave = null;

    // Detaching the listener drops its captured reference to target.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
