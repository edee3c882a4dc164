/*
 * Looks up the no-result title and description views by ID in the source view and stores them in
 * the header holder's fields when constructed. unbind later sets those fields back to null.
 */
package com.welrero.app.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class TalreNiaJobsAdapterNew$HeaderViewHolder_ViewBinding implements Unbinder {
  private TalreNiaJobsAdapterNew.HeaderViewHolder target;

  public TalreNiaJobsAdapterNew$HeaderViewHolder_ViewBinding(TalreNiaJobsAdapterNew.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.no_result_title, "field 'title'", IOTextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.no_result_desc, "field 'desc'", IOTextView.class);
  }

  @Override
  public void unbind() {
    TalreNiaJobsAdapterNew.HeaderViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind call throws here
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.desc = null;
  }
}
