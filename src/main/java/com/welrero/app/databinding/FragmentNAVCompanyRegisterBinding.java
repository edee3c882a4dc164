/*
 * Gives typed, final references to the eighteen child views of the company registration layout:
 * four text inputs with their label and error text views, two check boxes, a rule text, and three
 * button or image views. inflate builds the view tree and passes its root to bind, which looks up
 * each child in a fixed order and calls the private constructor only when all eighteen are found.
 * If any lookup fails, bind throws a NullPointerException naming the first missing ID, so a caller
 * either gets a complete binding or none at all. The object keeps no other state, and getRoot
 * returns the same root that bind received.
 */
package com.welrero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class FragmentNAVCompanyRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IOTextView buttonCompanyRegister;

  @NonNull
  public final AppCompatImageView buttonCompanyRegisterBack;

  @NonNull
  public final AppCompatImageView buttonCompanyRegisterClose;

  /**
   * findChildViewById casts without checking, so if the view under this ID is not an
   * AppCompatCheckBox or a subclass, the assignment in bind fails with a ClassCastException rather
   * than the missing-view error.
   */
  @NonNull
  public final AppCompatCheckBox checkBoxCompanyRegisterCommunicationPermission;

  @NonNull
  public final AppCompatCheckBox checkBoxCompanyRegisterConsent;

  @NonNull
  public final AppCompatEditText editTextCompanyRegisterAddress;

  @NonNull
  public final AppCompatEditText editTextCompanyRegisterCompanyName;

  @NonNull
  public final AppCompatEditText editTextCompanyRegisterName;

  @NonNull
  public final AppCompatEditText editTextCompanyRegisterSurname;

  @NonNull
  public final IOTextView textViewCompanyRegisterAddress;

  /**
   * The error text views are required like every other field, so they must exist in the layout
   * even when no error is shown; the lookup depends only on presence, not on visibility.
   */
  @NonNull
  public final IOTextView textViewCompanyRegisterAddressError;

  @NonNull
  public final IOTextView textViewCompanyRegisterCompanyName;

  @NonNull
  public final IOTextView textViewCompanyRegisterCompanyNameError;

  @NonNull
  public final IOTextView textViewCompanyRegisterName;

  @NonNull
  public final IOTextView textViewCompanyRegisterNameError;

  @NonNull
  public final IOTextView textViewCompanyRegisterRule;

  @NonNull
  public final IOTextView textViewCompanyRegisterSurname;

  @NonNull
  public final IOTextView textViewCompanyRegisterSurnameError;

  private FragmentNAVCompanyRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull IOTextView buttonCompanyRegister, @NonNull AppCompatImageView buttonCompanyRegisterBack, @NonNull AppCompatImageView buttonCompanyRegisterClose, @NonNull AppCompatCheckBox checkBoxCompanyRegisterCommunicationPermission, @NonNull AppCompatCheckBox checkBoxCompanyRegisterConsent, @NonNull AppCompatEditText editTextCompanyRegisterAddress, @NonNull AppCompatEditText editTextCompanyRegisterCompanyName, @NonNull AppCompatEditText editTextCompanyRegisterName, @NonNull AppCompatEditText editTextCompanyRegisterSurname, @NonNull IOTextView textViewCompanyRegisterAddress, @NonNull IOTextView textViewCompanyRegisterAddressError, @NonNull IOTextView textViewCompanyRegisterCompanyName, @NonNull IOTextView textViewCompanyRegisterCompanyNameError, @NonNull IOTextView textViewCompanyRegisterName, @NonNull IOTextView textViewCompanyRegisterNameError, @NonNull IOTextView textViewCompanyRegisterRule, @NonNull IOTextView textViewCompanyRegisterSurname, @NonNull IOTextView textViewCompanyRegisterSurnameError) {
    this.rootView = rootView;
    this.buttonCompanyRegister = buttonCompanyRegister;
    this.buttonCompanyRegisterBack = buttonCompanyRegisterBack;
    this.buttonCompanyRegisterClose = buttonCompanyRegisterClose;
    this.checkBoxCompanyRegisterCommunicationPermission = checkBoxCompanyRegisterCommunicationPermission;
    this.checkBoxCompanyRegisterConsent = checkBoxCompanyRegisterConsent;
    this.editTextCompanyRegisterAddress = editTextCompanyRegisterAddress;
    this.editTextCompanyRegisterCompanyName = editTextCompanyRegisterCompanyName;
    this.editTextCompanyRegisterName = editTextCompanyRegisterName;
    this.editTextCompanyRegisterSurname = editTextCompanyRegisterSurname;
    this.textViewCompanyRegisterAddress = textViewCompanyRegisterAddress;
    this.textViewCompanyRegisterAddressError = textViewCompanyRegisterAddressError;
    this.textViewCompanyRegisterCompanyName = textViewCompanyRegisterCompanyName;
    this.textViewCompanyRegisterCompanyNameError = textViewCompanyRegisterCompanyNameError;
    this.textViewCompanyRegisterName = textViewCompanyRegisterName;
    this.textViewCompanyRegisterNameError = textViewCompanyRegisterNameError;
    this.textViewCompanyRegisterRule = textViewCompanyRegisterRule;
    this.textViewCompanyRegisterSurname = textViewCompanyRegisterSurname;
    this.textViewCompanyRegisterSurnameError = textViewCompanyRegisterSurnameError;
  }

  /**
   * Returns the exact root given to bind; for inflate callers, that is the freshly inflated view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container, and the
   * caller must attach it.
   */
  @NonNull
  public static FragmentNAVCompanyRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNAVCompanyRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root. With true, the inflater would
    // return the parent instead, and bind would then search and cast the parent. The parent is
    // still passed so the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.fragment_n_a_v_company_register, parent, false);
    // With attachToParent true and a null parent, the addView call below throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNAVCompanyRegisterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the last assigned ID survives the break and the error
    // path can report which lookup failed.
    int id;
    // Lookups run in the order written and stop at the first null. For example, if both
    // editTextCompanyRegisterName and textViewCompanyRegisterRule are absent, only
    // R.id.editTextCompanyRegisterName is reported, since it is checked eighth and the rule text
    // sixteenth.
    missingId: {
      id = R.id.buttonCompanyRegister;
      IOTextView buttonCompanyRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonCompanyRegister == null) {
        break missingId;
      }

      id = R.id.buttonCompanyRegisterBack;
      AppCompatImageView buttonCompanyRegisterBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonCompanyRegisterBack == null) {
        break missingId;
      }

      id = R.id.buttonCompanyRegisterClose;
      AppCompatImageView buttonCompanyRegisterClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonCompanyRegisterClose == null) {
        break missingId;
      }

      // The two check boxes are looked up fourth and fifth, right after the three button and image
      // views and before any text input.
      id = R.id.checkBoxCompanyRegisterCommunicationPermission;
      AppCompatCheckBox checkBoxCompanyRegisterCommunicationPermission = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCompanyRegisterCommunicationPermission == null) {
        break missingId;
      }

      id = R.id.checkBoxCompanyRegisterConsent;
      AppCompatCheckBox checkBoxCompanyRegisterConsent = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCompanyRegisterConsent == null) {
        break missingId;
      }

      id = R.id.editTextCompanyRegisterAddress;
      AppCompatEditText editTextCompanyRegisterAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextCompanyRegisterAddress == null) {
        break missingId;
      }

      id = R.id.editTextCompanyRegisterCompanyName;
      AppCompatEditText editTextCompanyRegisterCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (editTextCompanyRegisterCompanyName == null) {
        break missingId;
      }

      id = R.id.editTextCompanyRegisterName;
      AppCompatEditText editTextCompanyRegisterName = ViewBindings.findChildViewById(rootView, id);
      if (editTextCompanyRegisterName == null) {
        break missingId;
      }

      id = R.id.editTextCompanyRegisterSurname;
      AppCompatEditText editTextCompanyRegisterSurname = ViewBindings.findChildViewById(rootView, id);
      if (editTextCompanyRegisterSurname == null) {
        break missingId;
      }

      id = R.id.textViewCompanyRegisterAddress;
      IOTextView textViewCompanyRegisterAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyRegisterAddress == null) {
        break missingId;
      }

      id = R.id.textViewCompanyRegisterAddressError;
      IOTextView textViewCompanyRegisterAddressError = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyRegisterAddressError == null) {
        break missingId;
      }

      id = R.id.textViewCompanyRegisterCompanyName;
      IOTextView textViewCompanyRegisterCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyRegisterCompanyName == null) {
        break missingId;
      }

      id = R.id.textViewCompanyRegisterCompanyNameError;
      IOTextView textViewCompanyRegisterCompanyNameError = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyRegisterCompanyNameError == null) {
        break missingId;
      }

      id = R.id.textViewCompanyRegisterName;
      IOTextView textViewCompanyRegisterName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyRegisterName == null) {
        break missingId;
      }

      id = R.id.textViewCompanyRegisterNameError;
      IOTextView textViewCompanyRegisterNameError = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyRegisterNameError == null) {
        break missingId;
      }

      id = R.id.textViewCompanyRegisterRule;
      IOTextView textViewCompanyRegisterRule = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyRegisterRule == null) {
        break missingId;
      }

      id = R.id.textViewCompanyRegisterSurname;
      IOTextView textViewCompanyRegisterSurname = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyRegisterSurname == null) {
        break missingId;
      }

      id = R.id.textViewCompanyRegisterSurnameError;
      IOTextView textViewCompanyRegisterSurnameError = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyRegisterSurnameError == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast requires the layout's root to be
      // a ConstraintLayout; otherwise a ClassCastException is thrown here.
      return new FragmentNAVCompanyRegisterBinding((ConstraintLayout) rootView, buttonCompanyRegister, buttonCompanyRegisterBack, buttonCompanyRegisterClose, checkBoxCompanyRegisterCommunicationPermission, checkBoxCompanyRegisterConsent, editTextCompanyRegisterAddress, editTextCompanyRegisterCompanyName, editTextCompanyRegisterName, editTextCompanyRegisterSurname, textViewCompanyRegisterAddress, textViewCompanyRegisterAddressError, textViewCompanyRegisterCompanyName, textViewCompanyRegisterCompanyNameError, textViewCompanyRegisterName, textViewCompanyRegisterNameError, textViewCompanyRegisterRule, textViewCompanyRegisterSurname, textViewCompanyRegisterSurnameError);
    }
    // getResourceName returns the full name in package:type/entry form, so the message ends in
    // something like id/textViewCompanyRegisterRule.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException rather than a more specific type, so a caller that
    // wants to handle a missing view has to catch this exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
