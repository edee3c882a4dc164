/*
 * Gives typed access to the views of a payment item layout: a checkbox, four IOTextViews, a plain
 * View and an inner ConstraintLayout, plus the root. inflate creates the layout and delegates to
 * bind. bind resolves each child by id and constructs the binding only if all of them were found.
 * The root is exposed twice: as rootView through getRoot and as the public layoutPayment field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class PaymentFirstStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the id checkBoxJobSelection; the field name does not match the id.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Not a child. bind sets it to the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutPayment;

  @NonNull
  public final IOTextView paymentDay;

  @NonNull
  public final IOTextView paymentNewPrice;

  @NonNull
  public final IOTextView paymentOldPrice;

  @NonNull
  public final IOTextView paymentPopular;

  @NonNull
  public final View view;

  @NonNull
  public final ConstraintLayout withoutDiscountCL;

  private PaymentFirstStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull ConstraintLayout layoutPayment,
      @NonNull IOTextView paymentDay, @NonNull IOTextView paymentNewPrice,
      @NonNull IOTextView paymentOldPrice, @NonNull IOTextView paymentPopular,
      @NonNull View view, @NonNull ConstraintLayout withoutDiscountCL) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.layoutPayment = layoutPayment;
    this.paymentDay = paymentDay;
    this.paymentNewPrice = paymentNewPrice;
    this.paymentOldPrice = paymentOldPrice;
    this.paymentPopular = paymentPopular;
    this.view = view;
    this.withoutDiscountCL = withoutDiscountCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false because LayoutInflater would otherwise return the parent,
    // and bind must receive the inflated root itself.
    View root = inflater.inflate(R.layout.item_company_urgent_payment_first_step, parent, false);
    // A true value requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFirstStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkBoxJobSelection;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children, so the root cannot be found by id and
      // is cast instead. The cast throws ClassCastException if the root is another class, and id
      // still holds checkBoxJobSelection here.
      ConstraintLayout layoutPayment = (ConstraintLayout) rootView;

      id = R.id.textViewPaymentDay;
      IOTextView paymentDay = ViewBindings.findChildViewById(rootView, id);
      if (paymentDay == null) {
        break missingId;
      }

      id = R.id.textViewPaymentNewPrice;
      IOTextView paymentNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (paymentNewPrice == null) {
        break missingId;
      }

      id = R.id.textViewPaymentOldPrice;
      IOTextView paymentOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (paymentOldPrice == null) {
        break missingId;
      }

      id = R.id.textViewPaymentPopular;
      IOTextView paymentPopular = ViewBindings.findChildViewById(rootView, id);
      if (paymentPopular == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.withoutDiscountCL;
      ConstraintLayout withoutDiscountCL = ViewBindings.findChildViewById(rootView, id);
      if (withoutDiscountCL == null) {
        break missingId;
      }

      // rootView and layoutPayment receive the same object, cast twice.
      return new PaymentFirstStepBinding((ConstraintLayout) rootView, checkBox, layoutPayment,
          paymentDay, paymentNewPrice, paymentOldPrice, paymentPopular, view, withoutDiscountCL);
    }
    // Reached only after a break. id then names the first missing view in lookup order, for
    // example textViewPaymentDay when the checkbox was found but that text view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
