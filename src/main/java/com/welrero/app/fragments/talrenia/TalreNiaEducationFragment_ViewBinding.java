/*
 * Assigns the recycler view, save button and state layout fields of TalreNiaEducationFragment from
 * the given root view, and routes save clicks to viewClick. unbind nulls those fields and removes
 * the save listener, so the fragment must not touch them after unbinding.
 */
package com.welrero.app.fragments.talrenia;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;

public class TalreNiaEducationFragment_ViewBinding implements Unbinder {
  private TalreNiaEducationFragment target;

  private View btnSaveView;

  @UiThread
  public TalreNiaEducationFragment_ViewBinding(final TalreNiaEducationFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The save view is looked up once, cast to IOTextView for the field, and kept as btnSaveView
    // so unbind can remove its listener. Clicks in quick succession are dropped by the debouncing
    // listener.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'viewClick'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", IOTextView.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.stateFrameLayout = Utils.findRequiredViewAsType(source, R.id.multi_state, "field 'stateFrameLayout'", MultiStateFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalreNiaEducationFragment target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fragment's fields drops its references to the views.
    target.recyclerView = null;
    target.btnSave = null;
    target.stateFrameLayout = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
