/*
 * Binds the two text views of a TalreNiaJobsAdapter.HeaderViewHolder: the constructor looks up
 * no_result_title and no_result_desc in the source view as IOTextView and stores them on the
 * holder, and unbind sets both fields to null again.
 */
package com.welrero.app.adapters;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.welrero.app.R;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class TalreNiaJobsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private TalreNiaJobsAdapter.HeaderViewHolder holder;

  @UiThread
  public TalreNiaJobsAdapter$HeaderViewHolder_ViewBinding(TalreNiaJobsAdapter.HeaderViewHolder holder, View source) {
    this.holder = holder;

    // ButterKnife's required lookup throws if an id is missing or the view is not an IOTextView,
    // so every layout used with this holder must contain both ids.
    holder.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.no_result_title, "field 'title'", IOTextView.class);
    holder.desc = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.no_result_desc, "field 'desc'", IOTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TalreNiaJobsAdapter.HeaderViewHolder holder = this.holder;
    // A second unbind call throws, because the first call has already cleared the holder
    // reference.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");

    this.holder = null;

    holder.title = null;
    holder.desc = null;
  }
}
