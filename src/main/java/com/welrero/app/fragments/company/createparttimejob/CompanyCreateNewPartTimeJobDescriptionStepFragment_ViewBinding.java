/*
 * Copies five views from the inflated layout into the description-step fragment's fields, and
 * clears them again on unbind. Utils.findRequiredViewAsType throws when an id is missing or the
 * view has another type, and names the field in the message.
 */
package com.welrero.app.fragments.company.createparttimejob;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyCreateNewPartTimeJobDescriptionStepFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks the bindings as already cleared.
   */
  private CompanyCreateNewPartTimeJobDescriptionStepFragment target;

  public CompanyCreateNewPartTimeJobDescriptionStepFragment_ViewBinding(
      CompanyCreateNewPartTimeJobDescriptionStepFragment target, View source) {
    this.target = target;

    target.profinity = Utils.findRequiredViewAsType(source, R.id.profinity, "field 'profinity'", EditText.class);
    target.counterTv = Utils.findRequiredViewAsType(source, R.id.counterTv, "field 'counterTv'", IOTextView.class);
    target.rangeTv = Utils.findRequiredViewAsType(source, R.id.rangeTv, "field 'rangeTv'", IOTextView.class);
    target.errorTv = Utils.findRequiredViewAsType(source, R.id.errorTv, "field 'errorTv'", IOTextView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", IOTextView.class);
  }

  @Override
  public void unbind() {
    CompanyCreateNewPartTimeJobDescriptionStepFragment target = this.target;
    // Unbinding twice is an error: the second call finds target already null and throws before
    // touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profinity = null;
    target.counterTv = null;
    target.rangeTv = null;
    target.errorTv = null;
    target.star = null;
  }
}
