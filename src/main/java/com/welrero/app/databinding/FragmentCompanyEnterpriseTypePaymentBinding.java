/*
 * Wraps the fragment_company_enterprise_type_payment layout so callers reach its twenty child
 * views through final typed fields instead of repeated id lookups: seven AppCompatEditText inputs
 * and thirteen IOTextView texts. Control runs one way. Either inflate overload builds the view
 * tree and hands its root to bind, and bind resolves every id before calling the private
 * constructor. An instance therefore exists only when every view was found; if any is missing,
 * bind throws a NullPointerException that names the first absent id. The object holds no state
 * beyond these view references.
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

/**
 * Implements ViewBinding, so getRoot can be used wherever a ViewBinding is expected without
 * knowing this layout.
 */
public final class FragmentCompanyEnterpriseTypePaymentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IOTextView editTextPhoneError;

  @NonNull
  public final AppCompatEditText enterpriseCompanyNameET;

  @NonNull
  public final IOTextView enterpriseCompanyNameError;

  @NonNull
  public final IOTextView enterpriseDepartmentCityError;

  /**
   * Declared as IOTextView rather than AppCompatEditText, so code that reads or writes it must use
   * the IOTextView type.
   */
  @NonNull
  public final IOTextView enterpriseDepartmentCityTV;

  @NonNull
  public final IOTextView enterpriseDepartmentError;

  @NonNull
  public final IOTextView enterpriseDepartmentTV;

  @NonNull
  public final AppCompatEditText enterpriseSurnameEditText;

  @NonNull
  public final IOTextView enterpriseTaxNumberError;

  /**
   * Declared as AppCompatEditText, not IOTextView, even though its name ends like
   * enterpriseDepartmentTV and enterpriseDepartmentCityTV; casts and reads must follow the
   * declared type.
   */
  @NonNull
  public final AppCompatEditText enterpriseTaxNumberTV;

  @NonNull
  public final AppCompatEditText enterpriseTypeEmailEditText;

  @NonNull
  public final IOTextView enterpriseTypeEmailError;

  @NonNull
  public final AppCompatEditText enterpriseTypeNameEditText;

  @NonNull
  public final IOTextView enterpriseTypeNameError;

  @NonNull
  public final IOTextView enterpriseTypeSurnameError;

  @NonNull
  public final IOTextView givenOfferText;

  /**
   * Typed as IOTextView, not a Button class; the view with this id must be an IOTextView or a
   * subclass, or the typed assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final IOTextView goPaymentButton;

  @NonNull
  public final AppCompatEditText phoneNumberInput;

  @NonNull
  public final AppCompatEditText privateTypeBillAddressEditText;

  @NonNull
  public final IOTextView privateTypeBillAddressError;

  /**
   * Private so that bind is the only way to build an instance, which keeps every field non-null.
   * The parameter order must match the arguments bind passes: many neighbouring parameters share a
   * type, so a swap would still compile and bind the wrong views.
   */
  private FragmentCompanyEnterpriseTypePaymentBinding(@NonNull ConstraintLayout rootView, @NonNull IOTextView editTextPhoneError, @NonNull AppCompatEditText enterpriseCompanyNameET, @NonNull IOTextView enterpriseCompanyNameError, @NonNull IOTextView enterpriseDepartmentCityError, @NonNull IOTextView enterpriseDepartmentCityTV, @NonNull IOTextView enterpriseDepartmentError, @NonNull IOTextView enterpriseDepartmentTV, @NonNull AppCompatEditText enterpriseSurnameEditText, @NonNull IOTextView enterpriseTaxNumberError, @NonNull AppCompatEditText enterpriseTaxNumberTV, @NonNull AppCompatEditText enterpriseTypeEmailEditText, @NonNull IOTextView enterpriseTypeEmailError, @NonNull AppCompatEditText enterpriseTypeNameEditText, @NonNull IOTextView enterpriseTypeNameError, @NonNull IOTextView enterpriseTypeSurnameError, @NonNull IOTextView givenOfferText, @NonNull IOTextView goPaymentButton, @NonNull AppCompatEditText phoneNumberInput, @NonNull AppCompatEditText privateTypeBillAddressEditText, @NonNull IOTextView privateTypeBillAddressError) {
    this.rootView = rootView;
    this.editTextPhoneError = editTextPhoneError;
    this.enterpriseCompanyNameET = enterpriseCompanyNameET;
    this.enterpriseCompanyNameError = enterpriseCompanyNameError;
    this.enterpriseDepartmentCityError = enterpriseDepartmentCityError;
    this.enterpriseDepartmentCityTV = enterpriseDepartmentCityTV;
    this.enterpriseDepartmentError = enterpriseDepartmentError;
    this.enterpriseDepartmentTV = enterpriseDepartmentTV;
    this.enterpriseSurnameEditText = enterpriseSurnameEditText;
    this.enterpriseTaxNumberError = enterpriseTaxNumberError;
    this.enterpriseTaxNumberTV = enterpriseTaxNumberTV;
    this.enterpriseTypeEmailEditText = enterpriseTypeEmailEditText;
    this.enterpriseTypeEmailError = enterpriseTypeEmailError;
    this.enterpriseTypeNameEditText = enterpriseTypeNameEditText;
    this.enterpriseTypeNameError = enterpriseTypeNameError;
    this.enterpriseTypeSurnameError = enterpriseTypeSurnameError;
    this.givenOfferText = givenOfferText;
    this.goPaymentButton = goPaymentButton;
    this.phoneNumberInput = phoneNumberInput;
    this.privateTypeBillAddressEditText = privateTypeBillAddressEditText;
    this.privateTypeBillAddressError = privateTypeBillAddressError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind; after the one-argument inflate it has no parent until the
    // caller attaches it.
    return rootView;
  }

  @NonNull
  public static FragmentCompanyEnterpriseTypePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyEnterpriseTypePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Otherwise
    // LayoutInflater would return the parent rather than the inflated root, and bind needs the
    // layout's own root. A given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_company_enterprise_type_payment, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyEnterpriseTypePaymentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each lookup below stores its id first, then breaks out of this block on null, so the first
    // missing view stops the search and later ids are never checked.
    // ViewBindings.findChildViewById searches only the views under rootView, so an id also used
    // elsewhere, such as goPaymentButton, cannot match a view outside this tree.
    missingId: {
      id = R.id.editTextPhoneError;
      IOTextView editTextPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneError == null) {
        break missingId;
      }

      id = R.id.enterpriseCompanyNameET;
      AppCompatEditText enterpriseCompanyNameET = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseCompanyNameET == null) {
        break missingId;
      }

      id = R.id.enterpriseCompanyNameError;
      IOTextView enterpriseCompanyNameError = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseCompanyNameError == null) {
        break missingId;
      }

      id = R.id.enterpriseDepartmentCityError;
      IOTextView enterpriseDepartmentCityError = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseDepartmentCityError == null) {
        break missingId;
      }

      id = R.id.enterpriseDepartmentCityTV;
      IOTextView enterpriseDepartmentCityTV = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseDepartmentCityTV == null) {
        break missingId;
      }

      id = R.id.enterpriseDepartmentError;
      IOTextView enterpriseDepartmentError = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseDepartmentError == null) {
        break missingId;
      }

      id = R.id.enterpriseDepartmentTV;
      IOTextView enterpriseDepartmentTV = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseDepartmentTV == null) {
        break missingId;
      }

      id = R.id.enterpriseSurnameEditText;
      AppCompatEditText enterpriseSurnameEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseSurnameEditText == null) {
        break missingId;
      }

      id = R.id.enterpriseTaxNumberError;
      IOTextView enterpriseTaxNumberError = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTaxNumberError == null) {
        break missingId;
      }

      id = R.id.enterpriseTaxNumberTV;
      AppCompatEditText enterpriseTaxNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTaxNumberTV == null) {
        break missingId;
      }

      id = R.id.enterpriseTypeEmailEditText;
      AppCompatEditText enterpriseTypeEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTypeEmailEditText == null) {
        break missingId;
      }

      id = R.id.enterpriseTypeEmailError;
      IOTextView enterpriseTypeEmailError = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTypeEmailError == null) {
        break missingId;
      }

      id = R.id.enterpriseTypeNameEditText;
      AppCompatEditText enterpriseTypeNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTypeNameEditText == null) {
        break missingId;
      }

      id = R.id.enterpriseTypeNameError;
      IOTextView enterpriseTypeNameError = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTypeNameError == null) {
        break missingId;
      }

      id = R.id.enterpriseTypeSurnameError;
      IOTextView enterpriseTypeSurnameError = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseTypeSurnameError == null) {
        break missingId;
      }

      id = R.id.givenOfferText;
      IOTextView givenOfferText = ViewBindings.findChildViewById(rootView, id);
      if (givenOfferText == null) {
        break missingId;
      }

      id = R.id.goPaymentButton;
      IOTextView goPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (goPaymentButton == null) {
        break missingId;
      }

      id = R.id.phoneNumberInput;
      AppCompatEditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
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

      // Reached only when all twenty lookups succeeded; the cast throws a ClassCastException if
      // bind is handed a root that is not a ConstraintLayout.
      return new FragmentCompanyEnterpriseTypePaymentBinding((ConstraintLayout) rootView, editTextPhoneError, enterpriseCompanyNameET, enterpriseCompanyNameError, enterpriseDepartmentCityError, enterpriseDepartmentCityTV, enterpriseDepartmentError, enterpriseDepartmentTV, enterpriseSurnameEditText, enterpriseTaxNumberError, enterpriseTaxNumberTV, enterpriseTypeEmailEditText, enterpriseTypeEmailError, enterpriseTypeNameEditText, enterpriseTypeNameError, enterpriseTypeSurnameError, givenOfferText, goPaymentButton, phoneNumberInput, privateTypeBillAddressEditText, privateTypeBillAddressError);
    }
    // getResourceName turns the numeric id into a package:type/entry name. For example, if
    // phoneNumberInput is absent, id was left as R.id.phoneNumberInput, and the message ends with
    // that resource's name, whose entry is phoneNumberInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
