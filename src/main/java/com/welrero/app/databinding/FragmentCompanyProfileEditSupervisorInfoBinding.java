/*
 * Gives callers direct references to the twenty-two required views of the supervisor-info edit
 * layout. Five AppCompatEditText inputs (birthDate, emailInput, nameSurnameInput, surnameInput and
 * tcIdentityNumber) sit alongside five error pairs, each made of an IOTextView and a
 * RelativeLayout container. The rest are two headers, the tcIdentityNumberCard CardView,
 * jobContactPhone, saveSupervisorInfo and two toolbar views. inflate builds the tree and hands it
 * to bind. bind resolves each id in a fixed order and constructs the object only when all
 * twenty-two exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.welrero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class FragmentCompanyProfileEditSupervisorInfoBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. bind casts its argument to ConstraintLayout, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain AppCompatEditText like the other four inputs, although its name lacks their Input
   * suffix.
   */
  @NonNull
  public final AppCompatEditText birthDate;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final IOTextView errorBirthDateText;

  @NonNull
  public final RelativeLayout errorBirthDateView;

  @NonNull
  public final IOTextView errorEmailText;

  @NonNull
  public final RelativeLayout errorEmailView;

  /**
   * Separate from the errorSurname pair: the layout has distinct error text and container fields
   * for nameSurname and for surname.
   */
  @NonNull
  public final IOTextView errorNameSurnameText;

  @NonNull
  public final RelativeLayout errorNameSurnameView;

  @NonNull
  public final IOTextView errorSurnameText;

  @NonNull
  public final RelativeLayout errorSurnameView;

  @NonNull
  public final IOTextView errorTcIdentityNumberText;

  @NonNull
  public final RelativeLayout errorTcIdentityNumberView;

  /**
   * An IOTextView rather than an AppCompatEditText, so the binding exposes it as a text view, not
   * as one of the five inputs.
   */
  @NonNull
  public final IOTextView jobContactPhone;

  @NonNull
  public final IOTextView nameSurnameHeader;

  @NonNull
  public final AppCompatEditText nameSurnameInput;

  @NonNull
  public final IOTextView saveSupervisorInfo;

  @NonNull
  public final AppCompatEditText surnameInput;

  @NonNull
  public final AppCompatEditText tcIdentityNumber;

  /**
   * Bound on its own id, separately from the tcIdentityNumber input and tcIdentityNumberHeader.
   */
  @NonNull
  public final CardView tcIdentityNumberCard;

  @NonNull
  public final IOTextView tcIdentityNumberHeader;

  @NonNull
  public final AppCompatImageView toolbarClose;

  @NonNull
  public final IOTextView toolbarHeader;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null.
   */
  private FragmentCompanyProfileEditSupervisorInfoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText birthDate, @NonNull AppCompatEditText emailInput, @NonNull IOTextView errorBirthDateText, @NonNull RelativeLayout errorBirthDateView, @NonNull IOTextView errorEmailText, @NonNull RelativeLayout errorEmailView, @NonNull IOTextView errorNameSurnameText, @NonNull RelativeLayout errorNameSurnameView, @NonNull IOTextView errorSurnameText, @NonNull RelativeLayout errorSurnameView, @NonNull IOTextView errorTcIdentityNumberText, @NonNull RelativeLayout errorTcIdentityNumberView, @NonNull IOTextView jobContactPhone, @NonNull IOTextView nameSurnameHeader, @NonNull AppCompatEditText nameSurnameInput, @NonNull IOTextView saveSupervisorInfo, @NonNull AppCompatEditText surnameInput, @NonNull AppCompatEditText tcIdentityNumber, @NonNull CardView tcIdentityNumberCard, @NonNull IOTextView tcIdentityNumberHeader, @NonNull AppCompatImageView toolbarClose, @NonNull IOTextView toolbarHeader) {
    this.rootView = rootView;
    this.birthDate = birthDate;
    this.emailInput = emailInput;
    this.errorBirthDateText = errorBirthDateText;
    this.errorBirthDateView = errorBirthDateView;
    this.errorEmailText = errorEmailText;
    this.errorEmailView = errorEmailView;
    this.errorNameSurnameText = errorNameSurnameText;
    this.errorNameSurnameView = errorNameSurnameView;
    this.errorSurnameText = errorSurnameText;
    this.errorSurnameView = errorSurnameView;
    this.errorTcIdentityNumberText = errorTcIdentityNumberText;
    this.errorTcIdentityNumberView = errorTcIdentityNumberView;
    this.jobContactPhone = jobContactPhone;
    this.nameSurnameHeader = nameSurnameHeader;
    this.nameSurnameInput = nameSurnameInput;
    this.saveSupervisorInfo = saveSupervisorInfo;
    this.surnameInput = surnameInput;
    this.tcIdentityNumber = tcIdentityNumber;
    this.tcIdentityNumberCard = tcIdentityNumberCard;
    this.tcIdentityNumberHeader = tcIdentityNumberHeader;
    this.toolbarClose = toolbarClose;
    this.toolbarHeader = toolbarHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyProfileEditSupervisorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyProfileEditSupervisorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false. The parent only supplies layout
    // parameters, and attaching happens below by hand, so bind receives the inflated layout rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_company_profile_edit_supervisor_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before binding
      // starts.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyProfileEditSupervisorInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out of this labeled block leaves it on the first
    // view that was absent. Checks run from birthDate to toolbarHeader and stop at the first miss;
    // a layout lacking both emailInput and toolbarClose reports only emailInput.
    missingId: {
      id = R.id.birthDate;
      // findChildViewById searches rootView's children and their subtrees, not rootView itself. A
      // view with this id but of another class fails the typed assignment with ClassCastException
      // instead of yielding null.
      AppCompatEditText birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.emailInput;
      AppCompatEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.errorBirthDateText;
      IOTextView errorBirthDateText = ViewBindings.findChildViewById(rootView, id);
      if (errorBirthDateText == null) {
        break missingId;
      }

      id = R.id.errorBirthDateView;
      RelativeLayout errorBirthDateView = ViewBindings.findChildViewById(rootView, id);
      if (errorBirthDateView == null) {
        break missingId;
      }

      id = R.id.errorEmailText;
      IOTextView errorEmailText = ViewBindings.findChildViewById(rootView, id);
      if (errorEmailText == null) {
        break missingId;
      }

      id = R.id.errorEmailView;
      RelativeLayout errorEmailView = ViewBindings.findChildViewById(rootView, id);
      if (errorEmailView == null) {
        break missingId;
      }

      id = R.id.errorNameSurnameText;
      IOTextView errorNameSurnameText = ViewBindings.findChildViewById(rootView, id);
      if (errorNameSurnameText == null) {
        break missingId;
      }

      id = R.id.errorNameSurnameView;
      RelativeLayout errorNameSurnameView = ViewBindings.findChildViewById(rootView, id);
      if (errorNameSurnameView == null) {
        break missingId;
      }

      id = R.id.errorSurnameText;
      IOTextView errorSurnameText = ViewBindings.findChildViewById(rootView, id);
      if (errorSurnameText == null) {
        break missingId;
      }

      id = R.id.errorSurnameView;
      RelativeLayout errorSurnameView = ViewBindings.findChildViewById(rootView, id);
      if (errorSurnameView == null) {
        break missingId;
      }

      id = R.id.errorTcIdentityNumberText;
      IOTextView errorTcIdentityNumberText = ViewBindings.findChildViewById(rootView, id);
      if (errorTcIdentityNumberText == null) {
        break missingId;
      }

      id = R.id.errorTcIdentityNumberView;
      RelativeLayout errorTcIdentityNumberView = ViewBindings.findChildViewById(rootView, id);
      if (errorTcIdentityNumberView == null) {
        break missingId;
      }

      // The snake-case ids job_contact_phone, save_supervisor_info and tc_identity_number_header
      // map to camelCase fields; the other ids match their field names.
      id = R.id.job_contact_phone;
      IOTextView jobContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (jobContactPhone == null) {
        break missingId;
      }

      id = R.id.nameSurnameHeader;
      IOTextView nameSurnameHeader = ViewBindings.findChildViewById(rootView, id);
      if (nameSurnameHeader == null) {
        break missingId;
      }

      id = R.id.nameSurnameInput;
      AppCompatEditText nameSurnameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameSurnameInput == null) {
        break missingId;
      }

      id = R.id.save_supervisor_info;
      IOTextView saveSupervisorInfo = ViewBindings.findChildViewById(rootView, id);
      if (saveSupervisorInfo == null) {
        break missingId;
      }

      id = R.id.surnameInput;
      AppCompatEditText surnameInput = ViewBindings.findChildViewById(rootView, id);
      if (surnameInput == null) {
        break missingId;
      }

      id = R.id.tcIdentityNumber;
      AppCompatEditText tcIdentityNumber = ViewBindings.findChildViewById(rootView, id);
      if (tcIdentityNumber == null) {
        break missingId;
      }

      id = R.id.tcIdentityNumberCard;
      CardView tcIdentityNumberCard = ViewBindings.findChildViewById(rootView, id);
      if (tcIdentityNumberCard == null) {
        break missingId;
      }

      id = R.id.tc_identity_number_header;
      IOTextView tcIdentityNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (tcIdentityNumberHeader == null) {
        break missingId;
      }

      id = R.id.toolbarClose;
      AppCompatImageView toolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClose == null) {
        break missingId;
      }

      id = R.id.toolbarHeader;
      IOTextView toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCompanyProfileEditSupervisorInfoBinding((ConstraintLayout) rootView, birthDate, emailInput, errorBirthDateText, errorBirthDateView, errorEmailText, errorEmailView, errorNameSurnameText, errorNameSurnameView, errorSurnameText, errorSurnameView, errorTcIdentityNumberText, errorTcIdentityNumberView, jobContactPhone, nameSurnameHeader, nameSurnameInput, saveSupervisorInfo, surnameInput, tcIdentityNumber, tcIdentityNumberCard, tcIdentityNumberHeader, toolbarClose, toolbarHeader);
    }
    // getResourceName expands the int id, for example to package:id/tcIdentityNumberCard, so the
    // message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
