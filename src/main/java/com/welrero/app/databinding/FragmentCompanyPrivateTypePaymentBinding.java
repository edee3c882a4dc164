/*
 * Gives callers direct references to a form layout's twelve required child views. There are five
 * AppCompatEditText inputs for phone, bill address, email, name and surname, an IOTextView error
 * view beside each, plus givenOfferTextView and goPaymentButton. inflate builds the tree and
 * passes it to bind, which can also be handed a tree inflated elsewhere. bind resolves every id in
 * a fixed order and returns an instance only when all twelve exist, so the public fields need no
 * null checks. A missing view ends binding with a NullPointerException naming the first absent id.
 */
package com.welrero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class FragmentCompanyPrivateTypePaymentBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts its argument to ConstraintLayout, so a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Error view for phoneEditText; unlike the other four pairs, its name does not carry the
   * privateType prefix.
   */
  @NonNull
  public final IOTextView editTextPhoneError;

  @NonNull
  public final IOTextView givenOfferTextView;

  @NonNull
  public final IOTextView goPaymentButton;

  @NonNull
  public final AppCompatEditText phoneEditText;

  @NonNull
  public final AppCompatEditText privateTypeBillAddressEditText;

  @NonNull
  public final IOTextView privateTypeBillAddressError;

  @NonNull
  public final AppCompatEditText privateTypeEmailEditText;

  @NonNull
  public final IOTextView privateTypeEmailError;

  @NonNull
  public final AppCompatEditText privateTypeNameEditText;

  @NonNull
  public final IOTextView privateTypeNameError;

  @NonNull
  public final AppCompatEditText privateTypeSurnameEditText;

  @NonNull
  public final IOTextView privateTypeSurnameError;

  /**
   * Private, so bind is the only way in, and every argument has already passed a null check.
   */
  private FragmentCompanyPrivateTypePaymentBinding(@NonNull ConstraintLayout rootView, @NonNull IOTextView editTextPhoneError, @NonNull IOTextView givenOfferTextView, @NonNull IOTextView goPaymentButton, @NonNull AppCompatEditText phoneEditText, @NonNull AppCompatEditText privateTypeBillAddressEditText, @NonNull IOTextView privateTypeBillAddressError, @NonNull AppCompatEditText privateTypeEmailEditText, @NonNull IOTextView privateTypeEmailError, @NonNull AppCompatEditText privateTypeNameEditText, @NonNull IOTextView privateTypeNameError, @NonNull AppCompatEditText privateTypeSurnameEditText, @NonNull IOTextView privateTypeSurnameError) {
    this.rootView = rootView;
    this.editTextPhoneError = editTextPhoneError;
    this.givenOfferTextView = givenOfferTextView;
    this.goPaymentButton = goPaymentButton;
    this.phoneEditText = phoneEditText;
    this.privateTypeBillAddressEditText = privateTypeBillAddressEditText;
    this.privateTypeBillAddressError = privateTypeBillAddressError;
    this.privateTypeEmailEditText = privateTypeEmailEditText;
    this.privateTypeEmailError = privateTypeEmailError;
    this.privateTypeNameEditText = privateTypeNameEditText;
    this.privateTypeNameError = privateTypeNameError;
    this.privateTypeSurnameEditText = privateTypeSurnameEditText;
    this.privateTypeSurnameError = privateTypeSurnameError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyPrivateTypePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyPrivateTypePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only supplies layout
    // parameters, and the manual addView below keeps the root handed to bind equal to the inflated
    // layout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_company_private_type_payment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyPrivateTypePaymentBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search, so a break leaves it set to the view that was missing.
    // Checks run from editTextPhoneError to privateTypeSurnameError and stop at the first miss, so
    // with two absent views only the earlier one is reported.
    missingId: {
      id = R.id.editTextPhoneError;
      // findChildViewById looks through rootView's children and their subtrees, not rootView
      // itself. A match of the wrong class fails the typed assignment with ClassCastException
      // instead of returning null.
      IOTextView editTextPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneError == null) {
        break missingId;
      }

      id = R.id.givenOfferTextView;
      IOTextView givenOfferTextView = ViewBindings.findChildViewById(rootView, id);
      if (givenOfferTextView == null) {
        break missingId;
      }

      id = R.id.goPaymentButton;
      IOTextView goPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (goPaymentButton == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      AppCompatEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.privateTypeBillAddressEditText;
      AppCompatEditText privateTypeBillAddressEditText = ViewBindings.findChildViewById(rootView, id);
      if (privateTypeBillAddressEditText == null) {
        break missingId;
      }

      id = R.id.privateTypeBillAddressError;
      IOTextView privateTypeBillAddressError = ViewBindings.findChildViewById(rootView, id);
      if (privateTypeBillAddressError == null) {
        break missingId;
      }

      id = R.id.privateTypeEmailEditText;
      AppCompatEditText privateTypeEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (privateTypeEmailEditText == null) {
        break missingId;
      }

      id = R.id.privateTypeEmailError;
      IOTextView privateTypeEmailError = ViewBindings.findChildViewById(rootView, id);
      if (privateTypeEmailError == null) {
        break missingId;
      }

      id = R.id.privateTypeNameEditText;
      AppCompatEditText privateTypeNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (privateTypeNameEditText == null) {
        break missingId;
      }

      id = R.id.privateTypeNameError;
      IOTextView privateTypeNameError = ViewBindings.findChildViewById(rootView, id);
      if (privateTypeNameError == null) {
        break missingId;
      }

      id = R.id.privateTypeSurnameEditText;
      AppCompatEditText privateTypeSurnameEditText = ViewBindings.findChildViewById(rootView, id);
      if (privateTypeSurnameEditText == null) {
        break missingId;
      }

      id = R.id.privateTypeSurnameError;
      IOTextView privateTypeSurnameError = ViewBindings.findChildViewById(rootView, id);
      if (privateTypeSurnameError == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new FragmentCompanyPrivateTypePaymentBinding((ConstraintLayout) rootView, editTextPhoneError, givenOfferTextView, goPaymentButton, phoneEditText, privateTypeBillAddressEditText, privateTypeBillAddressError, privateTypeEmailEditText, privateTypeEmailError, privateTypeNameEditText, privateTypeNameError, privateTypeSurnameEditText, privateTypeSurnameError);
    }
    // getResourceName converts the int id to its full name, for example package:id/phoneEditText,
    // so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
