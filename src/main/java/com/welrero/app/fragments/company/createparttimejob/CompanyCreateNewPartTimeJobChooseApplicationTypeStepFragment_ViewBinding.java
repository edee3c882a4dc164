/*
 * Binds and unbinds the step fragment's views in the form of a ButterKnife binding class. The
 * constructor looks up each view by id in the given root, casts it to the field's type and assigns
 * it to the fragment. ButterKnife's findRequiredViewAsType fails with an exception naming the
 * field if a view is missing or of another type. unbind sets the same fields back to null and
 * drops the fragment reference.
 */
package com.welrero.app.fragments.company.createparttimejob;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Holds the fragment only between construction and unbind.
 */
public class CompanyCreateNewPartTimeJobChooseApplicationTypeStepFragment_ViewBinding implements Unbinder {

  private CompanyCreateNewPartTimeJobChooseApplicationTypeStepFragment target;

  public CompanyCreateNewPartTimeJobChooseApplicationTypeStepFragment_ViewBinding(
      CompanyCreateNewPartTimeJobChooseApplicationTypeStepFragment target, View source) {
    this.target = target;

    target.application_type_via_app = Utils.findRequiredViewAsType(source,
        R.id.application_type_via_app, "field 'application_type_via_app'",
        AppCompatRadioButton.class);
    target.application_type_via_phone = Utils.findRequiredViewAsType(source,
        R.id.application_type_via_phone, "field 'application_type_via_phone'",
        AppCompatRadioButton.class);
    target.jobContactPhone = Utils.findRequiredViewAsType(source, R.id.job_contact_phone,
        "field 'jobContactPhone'", AppCompatEditText.class);
    target.jobContactCV = Utils.findRequiredViewAsType(source, R.id.jobContactCV,
        "field 'jobContactCV'", CardView.class);
    target.errorTv = Utils.findRequiredViewAsType(source,
        R.id.errorApplicationTypeTv, "field 'errorTv'", IOTextView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.starApplicationTypeTv,
        "field 'star'", IOTextView.class);
    target.phoneApplicationContainer = Utils.findRequiredViewAsType(source,
        R.id.phone_application_container, "field 'phoneApplicationContainer'", RelativeLayout.class);
    target.documentStatusIcon = Utils.findRequiredViewAsType(source, R.id.document_status_icon, "field 'documentStatusIcon'", ImageView.class);
    target.documentStatusText = Utils.findRequiredViewAsType(source, R.id.document_status_text, "field 'documentStatusText'", IOTextView.class);
    target.documentActionButton = Utils.findRequiredViewAsType(source, R.id.document_action_button, "field 'documentActionButton'", IOTextView.class);
  }

  @Override
  public void unbind() {
    CompanyCreateNewPartTimeJobChooseApplicationTypeStepFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null. updateDocumentStatusVisibility and
    // setPhoneMaxLength check for that, but the other view code does not.
    target.application_type_via_app = null;
    target.application_type_via_phone = null;
    target.jobContactPhone = null;
    target.jobContactCV = null;
    target.errorTv = null;
    target.star = null;
    target.phoneApplicationContainer = null;
    target.documentStatusIcon = null;
    target.documentStatusText = null;
    target.documentActionButton = null;
  }
}
