/*
 * Connects each @BindView field of the step fragment to its view in the inflated layout, and
 * clears those fields again on unbind. The constructor looks up each id with
 * Utils.findRequiredViewAsType. That call throws an exception naming the field when a view is
 * missing or has another type, so a layout mismatch fails at bind time rather than on first use.
 */
package com.welrero.app.fragments.company;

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

public class CompanyCreateNewJobChooseApplicationTypeStepFragment_ViewBinding implements Unbinder {
    private CompanyCreateNewJobChooseApplicationTypeStepFragment target;

    public CompanyCreateNewJobChooseApplicationTypeStepFragment_ViewBinding(CompanyCreateNewJobChooseApplicationTypeStepFragment target, View source) {
        this.target = target;

        target.application_type_via_app = Utils.findRequiredViewAsType(source, R.id.application_type_via_app, "field 'application_type_via_app'", AppCompatRadioButton.class);
        target.application_type_via_phone = Utils.findRequiredViewAsType(source, R.id.application_type_via_phone, "field 'application_type_via_phone'", AppCompatRadioButton.class);
        target.jobContactPhone = Utils.findRequiredViewAsType(source, R.id.job_contact_phone, "field 'jobContactPhone'", AppCompatEditText.class);
        target.jobContactCV = Utils.findRequiredViewAsType(source, R.id.jobContactCV, "field 'jobContactCV'", CardView.class);
        target.errorTv = Utils.findRequiredViewAsType(source, R.id.errorApplicationTypeTv, "field 'errorTv'", IOTextView.class);
        target.star = Utils.findRequiredViewAsType(source, R.id.starApplicationTypeTv, "field 'star'", IOTextView.class);
        target.phoneApplicationContainer = Utils.findRequiredViewAsType(source, R.id.phone_application_container, "field 'phoneApplicationContainer'", RelativeLayout.class);
        target.documentStatusIcon = Utils.findRequiredViewAsType(source, R.id.document_status_icon, "field 'documentStatusIcon'", ImageView.class);
        target.documentStatusText = Utils.findRequiredViewAsType(source, R.id.document_status_text, "field 'documentStatusText'", IOTextView.class);
        target.documentActionButton = Utils.findRequiredViewAsType(source, R.id.document_action_button, "field 'documentActionButton'", IOTextView.class);
    }

    @Override
    public void unbind() {
        CompanyCreateNewJobChooseApplicationTypeStepFragment target = this.target;
        // A second unbind throws, because the first call clears target. After unbind, every bound
        // view field of the fragment is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
