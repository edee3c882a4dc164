/*
 * Binds fifteen child views of a layout into typed fields by looking each one up under a given
 * root view. The static bind method searches for them by id in a fixed order. It stops at the
 * first one not found and throws a NullPointerException naming that view's resource. Only when all
 * are found does it call the private constructor, which stores them together with the root, and
 * getRoot then returns that root as a ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Instances exist only through bind, because the constructor is private, so any instance holds a
 * non-null reference for every view it declares.
 */
public final class UrgentPaymentBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Private and reachable only through getRoot, the single method the ViewBinding interface
   * requires.
   */
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final and are filled only with views that bind has already checked
   * for null.
   */
  public final Button buttonBuy;

  public final ConstraintLayout constraintLayoutBuy;

  public final ConstraintLayout constraintLayoutDesc;

  public final ConstraintLayout constraintLayoutInnerDesc;

  public final AppCompatImageView imageViewUrgentPayment;

  public final NestedScrollView nestedScrollView;

  public final RecyclerView recyclerViewPayment;

  public final IOTextView textViewUrgentPaymentDesc1;

  public final IOTextView textViewUrgentPaymentDesc2;

  public final IOTextView textViewUrgentPaymentDesc3;

  public final IOTextView textViewUrgentPaymentTitle;

  public final Toolbar toolbar;

  public final AppCompatImageView toolbarBack;

  public final AppCompatImageView toolbarClose;

  public final IOTextView toolbarHeader;

  private UrgentPaymentBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Button buttonBuy,
      @NonNull final ConstraintLayout constraintLayoutBuy,
      @NonNull final ConstraintLayout constraintLayoutDesc,
      @NonNull final ConstraintLayout constraintLayoutInnerDesc,
      @NonNull final AppCompatImageView imageViewUrgentPayment,
      @NonNull final NestedScrollView nestedScrollView,
      @NonNull final RecyclerView recyclerViewPayment,
      @NonNull final IOTextView textViewUrgentPaymentDesc1,
      @NonNull final IOTextView textViewUrgentPaymentDesc2,
      @NonNull final IOTextView textViewUrgentPaymentDesc3,
      @NonNull final IOTextView textViewUrgentPaymentTitle,
      @NonNull final Toolbar toolbar, @NonNull final AppCompatImageView toolbarBack,
      @NonNull final AppCompatImageView toolbarClose, @NonNull final IOTextView toolbarHeader) {
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
    this.constraintLayoutBuy = constraintLayoutBuy;
    this.constraintLayoutDesc = constraintLayoutDesc;
    this.constraintLayoutInnerDesc = constraintLayoutInnerDesc;
    this.imageViewUrgentPayment = imageViewUrgentPayment;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewPayment = recyclerViewPayment;
    this.textViewUrgentPaymentDesc1 = textViewUrgentPaymentDesc1;
    this.textViewUrgentPaymentDesc2 = textViewUrgentPaymentDesc2;
    this.textViewUrgentPaymentDesc3 = textViewUrgentPaymentDesc3;
    this.textViewUrgentPaymentTitle = textViewUrgentPaymentTitle;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
    this.toolbarHeader = toolbarHeader;
  }

  /**
   * Returns the narrower ConstraintLayout type in place of the View the interface declares, which
   * Java allows as a covariant override.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout that contains all fifteen views; its type is checked only
   * by the cast at the end, so a root of another type can pass every lookup and then fail with
   * ClassCastException.
   */
  @NonNull
  public static UrgentPaymentBinding bind(@NonNull final View rootView) {
    // each lookup records its id so a missing view can be reported by name
    int id;
    // break missingId leaves this labeled block, skipping the return and landing on the throw
    // below with id still set to the lookup that failed.
    missingId: {
      // Lookups run in field order and the first absent view is the one reported: if toolbarBack
      // were missing, the first twelve lookups succeed, id becomes R.id.toolbarBack, the break
      // fires, and toolbarClose and toolbarHeader are never searched.
      id = R.id.buttonBuy;
      // findChildViewById searches the root's descendants but not the root itself; the cast throws
      // ClassCastException if the view with this id is not a Button, instead of reporting it as
      // missing.
      final Button buttonBuy = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.constraintLayoutBuy;
      final ConstraintLayout constraintLayoutBuy = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBuy == null) {
        break missingId;
      }

      id = R.id.constraintLayoutDesc;
      final ConstraintLayout constraintLayoutDesc = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDesc == null) {
        break missingId;
      }

      id = R.id.constraintLayoutInnerDesc;
      final ConstraintLayout constraintLayoutInnerDesc = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutInnerDesc == null) {
        break missingId;
      }

      id = R.id.imageViewUrgentPayment;
      final AppCompatImageView imageViewUrgentPayment = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (imageViewUrgentPayment == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      final NestedScrollView nestedScrollView = (NestedScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerViewPayment;
      final RecyclerView recyclerViewPayment = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPayment == null) {
        break missingId;
      }

      id = R.id.textViewUrgentPaymentDesc1;
      final IOTextView textViewUrgentPaymentDesc1 = (IOTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textViewUrgentPaymentDesc1 == null) {
        break missingId;
      }

      id = R.id.textViewUrgentPaymentDesc2;
      final IOTextView textViewUrgentPaymentDesc2 = (IOTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textViewUrgentPaymentDesc2 == null) {
        break missingId;
      }

      id = R.id.textViewUrgentPaymentDesc3;
      final IOTextView textViewUrgentPaymentDesc3 = (IOTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textViewUrgentPaymentDesc3 == null) {
        break missingId;
      }

      id = R.id.textViewUrgentPaymentTitle;
      final IOTextView textViewUrgentPaymentTitle = (IOTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (textViewUrgentPaymentTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      final Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      final AppCompatImageView toolbarBack = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarClose;
      final AppCompatImageView toolbarClose = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarClose == null) {
        break missingId;
      }

      id = R.id.toolbarHeader;
      final IOTextView toolbarHeader = (IOTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast of the root to
      // ConstraintLayout is not checked until this point.
      return new UrgentPaymentBinding((ConstraintLayout) rootView, buttonBuy, constraintLayoutBuy,
          constraintLayoutDesc, constraintLayoutInnerDesc, imageViewUrgentPayment,
          nestedScrollView, recyclerViewPayment, textViewUrgentPaymentDesc1,
          textViewUrgentPaymentDesc2, textViewUrgentPaymentDesc3, textViewUrgentPaymentTitle,
          toolbar, toolbarBack, toolbarClose, toolbarHeader);
    }
    // The full resource name, such as com.welrero.app:id/toolbar, makes the message name the
    // view instead of showing a bare integer.
    final String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object;
    // the message carries the resource name of the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
