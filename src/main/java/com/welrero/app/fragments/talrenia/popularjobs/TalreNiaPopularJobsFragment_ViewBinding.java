/*
 * Connects a TalreNiaPopularJobsFragment to its state container and list, and sends debounced taps
 * on the back view to backClicked. unbind clears both fields and that listener, and throws if
 * called twice.
 */
package com.welrero.app.fragments.talrenia.popularjobs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;

public final class TalreNiaPopularJobsFragment_ViewBinding implements Unbinder {
  private TalreNiaPopularJobsFragment target;

  private View backView;

  public TalreNiaPopularJobsFragment_ViewBinding(final TalreNiaPopularJobsFragment target,
      View source) {
    this.target = target;

    View view;
    target.multiStateFrameLayout = Utils.findRequiredViewAsType(source, R.id.multi_state_frame_layout, "field 'multiStateFrameLayout'", MultiStateFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Looked up only for its handler, so the fragment gets no field for it, and backView alone
    // keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'backClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TalreNiaPopularJobsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiStateFrameLayout = null;
    target.recyclerView = null;

    // Removing the listener drops its captured reference to the fragment.
    backView.setOnClickListener(null);
    backView = null;
  }
}
