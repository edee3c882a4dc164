/*
 * Binds the description step fragment's six layout views to its fields by id, failing at
 * construction if any is missing or has the wrong type. unbind nulls them once, so the fragment
 * does not keep views after its layout is destroyed.
 */
package com.welrero.app.fragments.company;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyCreateNewJobDescriptionStepFragment_ViewBinding implements Unbinder {
  private CompanyCreateNewJobDescriptionStepFragment target;

  public CompanyCreateNewJobDescriptionStepFragment_ViewBinding(
      CompanyCreateNewJobDescriptionStepFragment target, View source) {
    this.target = target;

    // No listeners are attached here, so unbind only has fields to clear.
    target.relativeLayoutCreateNewJobDescriptionStepContainer = Utils.findRequiredViewAsType(source, R.id.relativeLayoutCreateNewJobDescriptionStepContainer, "field 'relativeLayoutCreateNewJobDescriptionStepContainer'", RelativeLayout.class);
    target.profinity = Utils.findRequiredViewAsType(source, R.id.profinity, "field 'profinity'", EditText.class);
    target.counterTv = Utils.findRequiredViewAsType(source, R.id.counterTv, "field 'counterTv'", IOTextView.class);
    target.rangeTv = Utils.findRequiredViewAsType(source, R.id.rangeTv, "field 'rangeTv'", IOTextView.class);
    target.errorTv = Utils.findRequiredViewAsType(source, R.id.errorTv, "field 'errorTv'", IOTextView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", IOTextView.class);
  }

  @Override
  public void unbind() {
    CompanyCreateNewJobDescriptionStepFragment target = this.target;
    // Calling unbind a second time throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutCreateNewJobDescriptionStepContainer = null;
    target.profinity = null;
    target.counterTv = null;
    target.rangeTv = null;
    target.errorTv = null;
    target.star = null;
  }
}
