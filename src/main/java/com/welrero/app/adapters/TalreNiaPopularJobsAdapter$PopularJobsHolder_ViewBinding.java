/*
 * Binds the popular-job row's title view into the holder's field. It also makes a tap on root_view
 * call the holder's itemClicked through a DebouncingOnClickListener, which ignores repeat taps
 * that arrive in quick succession. unbind clears these references once; a second call throws
 * IllegalStateException.
 */
package com.welrero.app.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class TalreNiaPopularJobsAdapter$PopularJobsHolder_ViewBinding implements Unbinder {
  private TalreNiaPopularJobsAdapter.PopularJobsHolder target;

  private View rootView;

  public TalreNiaPopularJobsAdapter$PopularJobsHolder_ViewBinding(
      final TalreNiaPopularJobsAdapter.PopularJobsHolder target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", IOTextView.class);
    // The description strings appear in the exception message if the required view is not found in
    // source.
    view = Utils.findRequiredView(source, R.id.root_view, "method 'itemClicked'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TalreNiaPopularJobsAdapter.PopularJobsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    // Removing the listener stops the view from holding on to the holder after unbinding.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
