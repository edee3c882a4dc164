/*
 * Looks up each view the personal-info step fragment declares for binding and writes it into that
 * fragment's fields, then clears those fields again in unbind. The constructor needs the inflated
 * root view that contains every id. unbind can succeed only once per binding object.
 */
package com.welrero.app.fragments.company.companyregisterpage;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Holds the fragment until unbind; a null target marks this binding as already cleared.
 */
public class CompanyRegisterPersonalInfoStepFragment_ViewBinding implements Unbinder {
  private CompanyRegisterPersonalInfoStepFragment target;

  /**
   * Each lookup is required. Utils.findRequiredViewAsType throws if an id is missing from the view
   * tree or if the view has another type, and the quoted field name identifies the failing field
   * in that error.
   */
  public CompanyRegisterPersonalInfoStepFragment_ViewBinding(
      CompanyRegisterPersonalInfoStepFragment target, View source) {
    this.target = target;

    target.agreementTextHizmet = Utils.findRequiredViewAsType(source, R.id.agreement_text_hizmet, "field 'agreementTextHizmet'", IOTextView.class);
    target.agreementTextKvkk = Utils.findRequiredViewAsType(source, R.id.agreement_text_kvkk, "field 'agreementTextKvkk'", IOTextView.class);
    target.agreementCheckBoxHizmet = Utils.findRequiredViewAsType(source, R.id.agreement_checkbox_hizmet, "field 'agreementCheckBoxHizmet'", AppCompatCheckBox.class);
    target.agreementCheckBoxIletisim = Utils.findRequiredViewAsType(source, R.id.agreement_checkbox_iletisim, "field 'agreementCheckBoxIletisim'", AppCompatCheckBox.class);
    target.agreementCheckBoxKvkk = Utils.findRequiredViewAsType(source, R.id.agreement_checkbox_kvkk, "field 'agreementCheckBoxKvkk'", AppCompatCheckBox.class);
    target.jobContactPhone = Utils.findRequiredViewAsType(source, R.id.job_contact_phone, "field 'jobContactPhone'", AppCompatEditText.class);
    target.nameSurname = Utils.findRequiredViewAsType(source, R.id.name_surname, "field 'nameSurname'", AppCompatEditText.class);
    target.surname = Utils.findRequiredViewAsType(source, R.id.surname, "field 'surname'", AppCompatEditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", AppCompatEditText.class);
    target.errorNameSurnameView = Utils.findRequiredViewAsType(source, R.id.errorNameSurnameView, "field 'errorNameSurnameView'", RelativeLayout.class);
    target.errorSurnameView = Utils.findRequiredViewAsType(source, R.id.errorSurnameView, "field 'errorSurnameView'", RelativeLayout.class);
    target.errorNameSurnameTv = Utils.findRequiredViewAsType(source, R.id.errorNameSurnameTv, "field 'errorNameSurnameTv'", IOTextView.class);
    target.errorSurnameTv = Utils.findRequiredViewAsType(source, R.id.errorSurnameTv, "field 'errorSurnameTv'", IOTextView.class);
    target.errorPhoneNumberView = Utils.findRequiredViewAsType(source, R.id.errorPhoneNumberView, "field 'errorPhoneNumberView'", RelativeLayout.class);
    target.errorPhoneNumberTv = Utils.findRequiredViewAsType(source, R.id.errorPhoneNumberTv, "field 'errorPhoneNumberTv'", IOTextView.class);
    target.errorEmailView = Utils.findRequiredViewAsType(source, R.id.errorEmailView, "field 'errorEmailView'", RelativeLayout.class);
    target.errorEmailTv = Utils.findRequiredViewAsType(source, R.id.errorEmailTv, "field 'errorEmailTv'", IOTextView.class);
    target.nameSurnameHeaderTv = Utils.findRequiredViewAsType(source, R.id.nameSurnameHeaderTv, "field 'nameSurnameHeaderTv'", IOTextView.class);
    target.surnameHeaderTv = Utils.findRequiredViewAsType(source, R.id.surnameHeaderTv, "field 'surnameHeaderTv'", IOTextView.class);
  }

  /**
   * A second call throws, because target is set to null before the fields are cleared.
   */
  @Override
  public void unbind() {
    CompanyRegisterPersonalInfoStepFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment's view fields are null again, which is the case the
    // null check in setJobContactPhoneMaxLength handles.
    target.agreementTextHizmet = null;
    target.agreementTextKvkk = null;
    target.agreementCheckBoxHizmet = null;
    target.agreementCheckBoxIletisim = null;
    target.agreementCheckBoxKvkk = null;
    target.jobContactPhone = null;
    target.nameSurname = null;
    target.surname = null;
    target.email = null;
    target.errorNameSurnameView = null;
    target.errorSurnameView = null;
    target.errorNameSurnameTv = null;
    target.errorSurnameTv = null;
    target.errorPhoneNumberView = null;
    target.errorPhoneNumberTv = null;
    target.errorEmailView = null;
    target.errorEmailTv = null;
    target.nameSurnameHeaderTv = null;
    target.surnameHeaderTv = null;
  }
}
