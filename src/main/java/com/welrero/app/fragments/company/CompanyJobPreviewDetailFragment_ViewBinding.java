/*
 * Extends the detail binding with the preview fragment's call and apply views. The constructor
 * runs the parent's lookups and listeners first, then finds the two extra ids. unbind clears these
 * two fields before delegating to the parent's unbind, which keeps its own target and check.
 */
package com.welrero.app.fragments.company;

import android.view.View;

import butterknife.internal.Utils;

import com.welrero.app.R;

public class CompanyJobPreviewDetailFragment_ViewBinding extends CompanyJobDetailFragment_ViewBinding {
  private CompanyJobPreviewDetailFragment target;

  public CompanyJobPreviewDetailFragment_ViewBinding(CompanyJobPreviewDetailFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.callBtn = Utils.findRequiredView(source, R.id.call, "field 'callBtn'");
    target.applyBtn = Utils.findRequiredView(source, R.id.apply, "field 'applyBtn'");
  }

  @Override
  public void unbind() {
    CompanyJobPreviewDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.callBtn = null;
    target.applyBtn = null;

    super.unbind();
  }
}
