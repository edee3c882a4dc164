/*
 * Binds a sort-order bottom sheet with ten child views: two radio buttons, each paired with a
 * header text, plus a title, apply and cancel texts, and separator views. inflate builds the view
 * tree from layout_company_sort_order_bottomsheet_dialog and hands it to bind. bind can also be
 * called directly on a tree inflated elsewhere. bind looks up each child by id in a fixed order
 * and either builds the binding or throws with the first missing id, so a returned binding has
 * every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class CompanySortOrderBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IOTextView addressSortHeader;

  /**
   * This field is looked up with R.id.addressSortRB, and several other fields also have names that
   * differ from their resource ids. When renaming an id in the layout, find its lookup in bind
   * rather than relying on the field name.
   */
  @NonNull
  public final RadioButton addressSortRadio;

  @NonNull
  public final IOTextView applicantDateHeader;

  @NonNull
  public final RadioButton applicantDateRadio;

  @NonNull
  public final IOTextView applyFilterButton;

  @NonNull
  public final IOTextView cancelText;

  @NonNull
  public final View greyLineView;

  @NonNull
  public final IOTextView headerText;

  @NonNull
  public final View workTypeSeparator;

  @NonNull
  public final View workTypeSeparator2;

  private CompanySortOrderBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull IOTextView addressSortHeader, @NonNull RadioButton addressSortRadio,
      @NonNull IOTextView applicantDateHeader, @NonNull RadioButton applicantDateRadio,
      @NonNull IOTextView applyFilterButton, @NonNull IOTextView cancelText,
      @NonNull View greyLineView, @NonNull IOTextView headerText,
      @NonNull View workTypeSeparator, @NonNull View workTypeSeparator2) {
    this.rootView = rootView;
    this.addressSortHeader = addressSortHeader;
    this.addressSortRadio = addressSortRadio;
    this.applicantDateHeader = applicantDateHeader;
    this.applicantDateRadio = applicantDateRadio;
    this.applyFilterButton = applyFilterButton;
    this.cancelText = cancelText;
    this.greyLineView = greyLineView;
    this.headerText = headerText;
    this.workTypeSeparator = workTypeSeparator;
    this.workTypeSeparator2 = workTypeSeparator2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanySortOrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the inflater returns the new root itself
    // rather than the parent. The parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.layout_company_sort_order_bottomsheet_dialog, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // root is added before bind runs, so the lookups see the same tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanySortOrderBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each step stores the id before its lookup, so after a break, id still names the view that
    // was not found. For example, a layout without cancelTv passes the first five lookups and
    // breaks with id set to R.id.cancelTv.
    missingId: {
      id = R.id.addressSortHeader;
      IOTextView addressSortHeader = ViewBindings.findChildViewById(rootView, id);
      if (addressSortHeader == null) {
        break missingId;
      }

      id = R.id.addressSortRB;
      RadioButton addressSortRadio = ViewBindings.findChildViewById(rootView, id);
      if (addressSortRadio == null) {
        break missingId;
      }

      id = R.id.applicantDateHeader;
      IOTextView applicantDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (applicantDateHeader == null) {
        break missingId;
      }

      id = R.id.applicantDateRB;
      RadioButton applicantDateRadio = ViewBindings.findChildViewById(rootView, id);
      if (applicantDateRadio == null) {
        break missingId;
      }

      id = R.id.apply_filter;
      IOTextView applyFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (applyFilterButton == null) {
        break missingId;
      }

      id = R.id.cancelTv;
      IOTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.greyLineView;
      View greyLineView = ViewBindings.findChildViewById(rootView, id);
      if (greyLineView == null) {
        break missingId;
      }

      id = R.id.headerTv;
      IOTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // Error messages report the resource names workTypeSeperator and workTypeSeperator2, not the
      // field names.
      id = R.id.workTypeSeperator;
      View workTypeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (workTypeSeparator == null) {
        break missingId;
      }

      id = R.id.workTypeSeperator2;
      View workTypeSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (workTypeSeparator2 == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A layout with a different top view throws
      // ClassCastException after all ten lookups have succeeded.
      return new CompanySortOrderBottomSheetBinding((ConstraintLayout) rootView, addressSortHeader,
          addressSortRadio, applicantDateHeader, applicantDateRadio, applyFilterButton, cancelText,
          greyLineView, headerText, workTypeSeparator, workTypeSeparator2);
    }
    // getResourceName returns the full name of the failed id, such as a package prefix followed by
    // id/headerTv. It throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
