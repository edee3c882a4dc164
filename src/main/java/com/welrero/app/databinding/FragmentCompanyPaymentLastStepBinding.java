/*
 * Wraps the fragment_company_payment_last_step layout, binding its twenty child views under a
 * ConstraintLayout root: three AppCompatEditText inputs, three AppCompatCheckBox toggles, two
 * AppCompatImageView icons and twelve IOTextView texts. Either inflate overload builds the tree
 * and passes its root to bind. bind looks up each id in a fixed order and only then calls the
 * private constructor. The first absent id ends binding with a NullPointerException naming it, so
 * a returned instance always has every field set. Nothing here reads or changes view contents; the
 * fields only hand the views to callers.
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

/**
 * Implements ViewBinding, so getRoot serves any code that works against that interface.
 */
public final class FragmentCompanyPaymentLastStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatEditText cardCVCTV;

  @NonNull
  public final IOTextView cardCvcError;

  /**
   * cardExpirationDateMonth and cardExpirationDateYear are IOTextView, not AppCompatEditText like
   * cardNumberEditText and cardNameEditText, so code using them needs the IOTextView type.
   */
  @NonNull
  public final IOTextView cardExpirationDateMonth;

  @NonNull
  public final IOTextView cardExpirationDateYear;

  @NonNull
  public final IOTextView cardExpirationError;

  @NonNull
  public final AppCompatEditText cardNameEditText;

  @NonNull
  public final IOTextView cardNameError;

  @NonNull
  public final AppCompatEditText cardNumberEditText;

  @NonNull
  public final IOTextView cardNumberError;

  @NonNull
  public final IOTextView goPaymentButton;

  /**
   * preliminaryFormCb, threeDSecure and userAgreementCb are the layout's three AppCompatCheckBox
   * views; their checked state lives in the views, not in this class.
   */
  @NonNull
  public final AppCompatCheckBox preliminaryFormCb;

  @NonNull
  public final IOTextView preliminaryFormCbText;

  @NonNull
  public final IOTextView preliminaryFormError;

  @NonNull
  public final IOTextView textViewGivenOffer;

  @NonNull
  public final AppCompatCheckBox threeDSecure;

  /**
   * Bound to R.id.toolbarClose, an id the first and second payment step bindings also use. Lookups
   * are limited to this root's tree, so each binding gets its own layout's view.
   */
  @NonNull
  public final AppCompatImageView toolbarClose;

  /**
   * Looked up through R.id.userAggrementError, spelled the same way; the layout's id must keep
   * that spelling for bind to find it.
   */
  @NonNull
  public final IOTextView userAggrementError;

  @NonNull
  public final AppCompatCheckBox userAgreementCb;

  @NonNull
  public final IOTextView userAgreementText;

  /**
   * Private, so only bind constructs instances. Its twenty view parameters must stay in the same
   * order as the arguments bind passes: many neighbours share a type, so a swap such as
   * cardNameError with cardNumberError would compile and bind the wrong views.
   */
  private FragmentCompanyPaymentLastStepBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backButton, @NonNull AppCompatEditText cardCVCTV, @NonNull IOTextView cardCvcError, @NonNull IOTextView cardExpirationDateMonth, @NonNull IOTextView cardExpirationDateYear, @NonNull IOTextView cardExpirationError, @NonNull AppCompatEditText cardNameEditText, @NonNull IOTextView cardNameError, @NonNull AppCompatEditText cardNumberEditText, @NonNull IOTextView cardNumberError, @NonNull IOTextView goPaymentButton, @NonNull AppCompatCheckBox preliminaryFormCb, @NonNull IOTextView preliminaryFormCbText, @NonNull IOTextView preliminaryFormError, @NonNull IOTextView textViewGivenOffer, @NonNull AppCompatCheckBox threeDSecure, @NonNull AppCompatImageView toolbarClose, @NonNull IOTextView userAggrementError, @NonNull AppCompatCheckBox userAgreementCb, @NonNull IOTextView userAgreementText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cardCVCTV = cardCVCTV;
    this.cardCvcError = cardCvcError;
    this.cardExpirationDateMonth = cardExpirationDateMonth;
    this.cardExpirationDateYear = cardExpirationDateYear;
    this.cardExpirationError = cardExpirationError;
    this.cardNameEditText = cardNameEditText;
    this.cardNameError = cardNameError;
    this.cardNumberEditText = cardNumberEditText;
    this.cardNumberError = cardNumberError;
    this.goPaymentButton = goPaymentButton;
    this.preliminaryFormCb = preliminaryFormCb;
    this.preliminaryFormCbText = preliminaryFormCbText;
    this.preliminaryFormError = preliminaryFormError;
    this.textViewGivenOffer = textViewGivenOffer;
    this.threeDSecure = threeDSecure;
    this.toolbarClose = toolbarClose;
    this.userAggrementError = userAggrementError;
    this.userAgreementCb = userAgreementCb;
    this.userAgreementText = userAgreementText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns exactly the root passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentCompanyPaymentLastStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyPaymentLastStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root; a non-null
    // parent still provides its layout params.
    View root = inflater.inflate(R.layout.fragment_company_payment_last_step, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyPaymentLastStepBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so a break leaves id naming the failed view. Order
    // counts: if both backButton and cardNumberError were missing, only backButton would be
    // reported, because the search stops at the first null.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cardCVCTV;
      AppCompatEditText cardCVCTV = ViewBindings.findChildViewById(rootView, id);
      if (cardCVCTV == null) {
        break missingId;
      }

      id = R.id.cardCvcError;
      IOTextView cardCvcError = ViewBindings.findChildViewById(rootView, id);
      if (cardCvcError == null) {
        break missingId;
      }

      id = R.id.cardExpirationDateMonth;
      IOTextView cardExpirationDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (cardExpirationDateMonth == null) {
        break missingId;
      }

      id = R.id.cardExpirationDateYear;
      IOTextView cardExpirationDateYear = ViewBindings.findChildViewById(rootView, id);
      if (cardExpirationDateYear == null) {
        break missingId;
      }

      id = R.id.cardExpirationError;
      IOTextView cardExpirationError = ViewBindings.findChildViewById(rootView, id);
      if (cardExpirationError == null) {
        break missingId;
      }

      id = R.id.cardNameEditText;
      AppCompatEditText cardNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNameEditText == null) {
        break missingId;
      }

      id = R.id.cardNameError;
      IOTextView cardNameError = ViewBindings.findChildViewById(rootView, id);
      if (cardNameError == null) {
        break missingId;
      }

      id = R.id.cardNumberEditText;
      AppCompatEditText cardNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = R.id.cardNumberError;
      IOTextView cardNumberError = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberError == null) {
        break missingId;
      }

      id = R.id.goPaymentButton;
      IOTextView goPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (goPaymentButton == null) {
        break missingId;
      }

      id = R.id.preliminaryFormCb;
      AppCompatCheckBox preliminaryFormCb = ViewBindings.findChildViewById(rootView, id);
      if (preliminaryFormCb == null) {
        break missingId;
      }

      id = R.id.preliminaryFormCbText;
      IOTextView preliminaryFormCbText = ViewBindings.findChildViewById(rootView, id);
      if (preliminaryFormCbText == null) {
        break missingId;
      }

      id = R.id.preliminaryFormError;
      IOTextView preliminaryFormError = ViewBindings.findChildViewById(rootView, id);
      if (preliminaryFormError == null) {
        break missingId;
      }

      id = R.id.textViewGivenOffer;
      IOTextView textViewGivenOffer = ViewBindings.findChildViewById(rootView, id);
      if (textViewGivenOffer == null) {
        break missingId;
      }

      id = R.id.threeDSecure;
      AppCompatCheckBox threeDSecure = ViewBindings.findChildViewById(rootView, id);
      if (threeDSecure == null) {
        break missingId;
      }

      id = R.id.toolbarClose;
      AppCompatImageView toolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClose == null) {
        break missingId;
      }

      id = R.id.userAggrementError;
      IOTextView userAggrementError = ViewBindings.findChildViewById(rootView, id);
      if (userAggrementError == null) {
        break missingId;
      }

      id = R.id.userAgreementCb;
      AppCompatCheckBox userAgreementCb = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementCb == null) {
        break missingId;
      }

      id = R.id.userAgreementText;
      IOTextView userAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementText == null) {
        break missingId;
      }

      // All twenty views exist at this point; the cast throws a ClassCastException if rootView is
      // not a ConstraintLayout.
      return new FragmentCompanyPaymentLastStepBinding((ConstraintLayout) rootView, backButton, cardCVCTV, cardCvcError, cardExpirationDateMonth, cardExpirationDateYear, cardExpirationError, cardNameEditText, cardNameError, cardNumberEditText, cardNumberError, goPaymentButton, preliminaryFormCb, preliminaryFormCbText, preliminaryFormError, textViewGivenOffer, threeDSecure, toolbarClose, userAggrementError, userAgreementCb, userAgreementText);
    }
    // For an absent threeDSecure, id is R.id.threeDSecure, and the message is the prefix followed
    // by its package:id/threeDSecure resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
