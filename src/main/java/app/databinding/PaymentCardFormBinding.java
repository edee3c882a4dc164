/*
 * Looks up every required child view of an already inflated payment card form by resource id and
 * keeps them as typed final fields, so callers reach the card inputs, error labels, checkboxes,
 * toolbar and payment button without further searching. The only way in is the static bind method,
 * since the constructor is private. bind tries the ids one by one in a fixed order and stops at
 * the first that cannot be found, throwing an exception that names it. Only when every lookup
 * succeeds does it pass all views to the constructor, which stores them. The root layout, returned
 * by getRoot, is the view the caller passed to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Holds references to views that existed when bind ran, so if the layout is inflated again a new
 * instance must be made by calling bind on the new root; the old fields would still point at the
 * detached views.
 */
public final class PaymentCardFormBinding implements ViewBinding {
  /**
   * The root passed to bind, narrowed to ConstraintLayout; it is private and exposed only through
   * getRoot, unlike the child views, which are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Filled from the id LinearLayoutCVC, so the field name and the id differ in case; search for
   * the id, not the field name, when editing the layout.
   */
  @NonNull
  public final LinearLayout linearLayoutCvc;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final IOTextView cardCVCHeader;

  @NonNull
  public final IOTextView cardCVCHint;

  @NonNull
  public final AppCompatEditText cardCVCTV;

  @NonNull
  public final IOTextView cardCvcError;

  @NonNull
  public final IOTextView cardExpirationDate;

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
  public final IOTextView cardNameHeader;

  @NonNull
  public final AppCompatEditText cardNumberEditText;

  @NonNull
  public final IOTextView cardNumberError;

  @NonNull
  public final IOTextView cardNumberHeader;

  /**
   * Its id is read from a different R class than every other id here, so this lookup matches
   * whichever view in the tree carries that id value.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintLayoutBuy;

  @NonNull
  public final IOTextView goPaymentButton;

  @NonNull
  public final AppCompatCheckBox preliminaryFormCb;

  @NonNull
  public final IOTextView preliminaryFormCbText;

  @NonNull
  public final IOTextView preliminaryFormError;

  @NonNull
  public final LinearLayout preliminaryFormLl;

  /**
   * Found by the id scroll_view; the field name is the camel-case form, so renaming the id in the
   * layout means updating the lookup in bind, not this field.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar stepPb;

  @NonNull
  public final IOTextView stepTv;

  @NonNull
  public final IOTextView textTotal;

  @NonNull
  public final IOTextView textViewGivenOffer;

  @NonNull
  public final LinearLayout threeDLl;

  @NonNull
  public final AppCompatCheckBox threeDSecure;

  /**
   * Found by the id threeDSecureText, which differs in case from this field name (a lowercase d
   * after three).
   */
  @NonNull
  public final IOTextView threedSecureText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarClose;

  @NonNull
  public final IOTextView toolbarHeader;

  @NonNull
  public final AppCompatCheckBox userAggrementCb;

  @NonNull
  public final LinearLayout userAggrementCbLl;

  @NonNull
  public final IOTextView userAggrementError;

  @NonNull
  public final IOTextView userAggrementText;

  /**
   * Arguments are positional and many neighbours share a type, such as the run of IOTextView
   * parameters, so passing two in swapped order still compiles and silently wires the wrong view
   * to a field; keep the call in bind in the same order as this list.
   */
  private PaymentCardFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayoutCvc,
      @NonNull AppCompatImageView back, @NonNull IOTextView cardCVCHeader,
      @NonNull IOTextView cardCVCHint, @NonNull AppCompatEditText cardCVCTV,
      @NonNull IOTextView cardCvcError, @NonNull IOTextView cardExpirationDate,
      @NonNull IOTextView cardExpirationDateMonth, @NonNull IOTextView cardExpirationDateYear,
      @NonNull IOTextView cardExpirationError, @NonNull AppCompatEditText cardNameEditText,
      @NonNull IOTextView cardNameError, @NonNull IOTextView cardNameHeader,
      @NonNull AppCompatEditText cardNumberEditText, @NonNull IOTextView cardNumberError,
      @NonNull IOTextView cardNumberHeader, @NonNull ConstraintLayout constraint,
      @NonNull ConstraintLayout constraintLayoutBuy, @NonNull IOTextView goPaymentButton,
      @NonNull AppCompatCheckBox preliminaryFormCb, @NonNull IOTextView preliminaryFormCbText,
      @NonNull IOTextView preliminaryFormError, @NonNull LinearLayout preliminaryFormLl,
      @NonNull NestedScrollView scrollView, @NonNull ProgressBar stepPb, @NonNull IOTextView stepTv,
      @NonNull IOTextView textTotal, @NonNull IOTextView textViewGivenOffer,
      @NonNull LinearLayout threeDLl, @NonNull AppCompatCheckBox threeDSecure,
      @NonNull IOTextView threedSecureText, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView toolbarClose, @NonNull IOTextView toolbarHeader,
      @NonNull AppCompatCheckBox userAggrementCb, @NonNull LinearLayout userAggrementCbLl,
      @NonNull IOTextView userAggrementError, @NonNull IOTextView userAggrementText) {
    // Each assignment copies one reference unchanged; nothing is checked here because bind only
    // calls this after all 39 child lookups have returned non-null.
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.linearLayoutCvc = linearLayoutCvc;
    this.back = back;
    this.cardCVCHeader = cardCVCHeader;
    this.cardCVCHint = cardCVCHint;
    this.cardCVCTV = cardCVCTV;
    this.cardCvcError = cardCvcError;
    this.cardExpirationDate = cardExpirationDate;
    this.cardExpirationDateMonth = cardExpirationDateMonth;
    this.cardExpirationDateYear = cardExpirationDateYear;
    this.cardExpirationError = cardExpirationError;
    this.cardNameEditText = cardNameEditText;
    this.cardNameError = cardNameError;
    this.cardNameHeader = cardNameHeader;
    this.cardNumberEditText = cardNumberEditText;
    this.cardNumberError = cardNumberError;
    this.cardNumberHeader = cardNumberHeader;
    this.constraint = constraint;
    this.constraintLayoutBuy = constraintLayoutBuy;
    this.goPaymentButton = goPaymentButton;
    this.preliminaryFormCb = preliminaryFormCb;
    this.preliminaryFormCbText = preliminaryFormCbText;
    this.preliminaryFormError = preliminaryFormError;
    this.preliminaryFormLl = preliminaryFormLl;
    this.scrollView = scrollView;
    this.stepPb = stepPb;
    this.stepTv = stepTv;
    this.textTotal = textTotal;
    this.textViewGivenOffer = textViewGivenOffer;
    this.threeDLl = threeDLl;
    this.threeDSecure = threeDSecure;
    this.threedSecureText = threedSecureText;
    this.toolbar = toolbar;
    this.toolbarClose = toolbarClose;
    this.toolbarHeader = toolbarHeader;
    this.userAggrementCb = userAggrementCb;
    this.userAggrementCbLl = userAggrementCbLl;
    this.userAggrementError = userAggrementError;
    this.userAggrementText = userAggrementText;
  }

  /**
   * Returns the same root object that was handed to bind, as required by the ViewBinding contract,
   * so a caller can attach it to a window or fragment.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must already be inflated from the matching layout and must be a
   * ConstraintLayout. ViewBindings.findChildViewById searches only the children of rootView and
   * their descendants, so an id carried by rootView itself would not be found. The result is
   * either a fully populated binding or an exception; it never returns null or a binding with
   * missing views.
   */
  @NonNull
  public static PaymentCardFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break out of this labelled block skips the return below and falls through to the error
    // path, with id still holding the id of the lookup that failed.
    missingId: {
      // Assigning id before each lookup, not after, matters: if this search fails, the error
      // message is built from this very value.
      id = R.id.LinearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.LinearLayoutCVC;
      LinearLayout linearLayoutCvc = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCvc == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardCVCHeader;
      IOTextView cardCVCHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardCVCHeader == null) {
        break missingId;
      }

      id = R.id.cardCVCHint;
      IOTextView cardCVCHint = ViewBindings.findChildViewById(rootView, id);
      if (cardCVCHint == null) {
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

      id = R.id.cardExpirationDate;
      IOTextView cardExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (cardExpirationDate == null) {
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

      id = R.id.cardNameHeader;
      IOTextView cardNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardNameHeader == null) {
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

      id = R.id.cardNumberHeader;
      IOTextView cardNumberHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberHeader == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported when several views are missing; for
      // example, if both constraint and toolbar are absent, the loop stops here and the message
      // names only constraint, since toolbar is never searched.
      id = com.dengage.sdk.R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.constraintLayoutBuy;
      ConstraintLayout constraintLayoutBuy = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBuy == null) {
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

      id = R.id.preliminaryFormLl;
      LinearLayout preliminaryFormLl = ViewBindings.findChildViewById(rootView, id);
      if (preliminaryFormLl == null) {
        break missingId;
      }

      // A layout id with an underscore mapped to a camel-case local; if scroll_view is renamed in
      // the layout, this line and the R reference must change together.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stepPb;
      ProgressBar stepPb = ViewBindings.findChildViewById(rootView, id);
      if (stepPb == null) {
        break missingId;
      }

      id = R.id.stepTv;
      IOTextView stepTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTv == null) {
        break missingId;
      }

      id = R.id.textTotal;
      IOTextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.textViewGivenOffer;
      IOTextView textViewGivenOffer = ViewBindings.findChildViewById(rootView, id);
      if (textViewGivenOffer == null) {
        break missingId;
      }

      id = R.id.threeDLl;
      LinearLayout threeDLl = ViewBindings.findChildViewById(rootView, id);
      if (threeDLl == null) {
        break missingId;
      }

      id = R.id.threeDSecure;
      AppCompatCheckBox threeDSecure = ViewBindings.findChildViewById(rootView, id);
      if (threeDSecure == null) {
        break missingId;
      }

      // The id is threeDSecureText while the local and field use threedSecureText; both spellings
      // are needed exactly as written for the code to compile.
      id = R.id.threeDSecureText;
      IOTextView threedSecureText = ViewBindings.findChildViewById(rootView, id);
      if (threedSecureText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.userAggrementCb;
      AppCompatCheckBox userAggrementCb = ViewBindings.findChildViewById(rootView, id);
      if (userAggrementCb == null) {
        break missingId;
      }

      id = R.id.userAggrementCbLl;
      LinearLayout userAggrementCbLl = ViewBindings.findChildViewById(rootView, id);
      if (userAggrementCbLl == null) {
        break missingId;
      }

      id = R.id.userAggrementError;
      IOTextView userAggrementError = ViewBindings.findChildViewById(rootView, id);
      if (userAggrementError == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all 39 children were found under
      // rootView.
      id = R.id.userAggrementText;
      IOTextView userAggrementText = ViewBindings.findChildViewById(rootView, id);
      if (userAggrementText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child lookup succeeded, so a root of
      // another type raises a ClassCastException here rather than the missing-view error. The
      // argument order must match the constructor parameter list exactly.
      return new PaymentCardFormBinding((ConstraintLayout) rootView, linearLayout,
          linearLayoutCvc, back, cardCVCHeader, cardCVCHint, cardCVCTV, cardCvcError,
          cardExpirationDate, cardExpirationDateMonth, cardExpirationDateYear, cardExpirationError,
          cardNameEditText, cardNameError, cardNameHeader, cardNumberEditText, cardNumberError,
          cardNumberHeader, constraint, constraintLayoutBuy, goPaymentButton, preliminaryFormCb,
          preliminaryFormCbText, preliminaryFormError, preliminaryFormLl, scrollView, stepPb, stepTv,
          textTotal, textViewGivenOffer, threeDLl, threeDSecure, threedSecureText, toolbar,
          toolbarClose, toolbarHeader, userAggrementCb, userAggrementCbLl, userAggrementError,
          userAggrementText);
    }
    // Reached only through a break, so id is the first id whose view was absent. getResourceName
    // turns it into a full package:type/entry name, for example one ending in id/cardNameError
    // when that lookup failed, which makes the message readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised so that a caller gets a failure at bind time instead of a
    // null field later; the message is a fixed prefix followed by the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
