/*
 * Wraps the fragment_company_payment_first_step layout, giving typed access to its Button,
 * RecyclerView and AppCompatImageView under a ConstraintLayout root. inflate builds the views and
 * hands the root to bind. bind resolves the three ids in order and either returns a fully
 * populated instance or throws a NullPointerException naming the first missing id.
 */
package com.welrero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;

public final class FragmentCompanyPaymentFirstStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBuy;

  @NonNull
  public final RecyclerView recyclerViewPayment;

  @NonNull
  public final AppCompatImageView toolbarClose;

  private FragmentCompanyPaymentFirstStepBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonBuy, @NonNull RecyclerView recyclerViewPayment, @NonNull AppCompatImageView toolbarClose) {
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
    this.recyclerViewPayment = recyclerViewPayment;
    this.toolbarClose = toolbarClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyPaymentFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyPaymentFirstStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, not the parent. addView
    // attaches it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_company_payment_first_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyPaymentFirstStepBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still set. If
    // recyclerViewPayment is absent, buttonBuy has already been found, id holds
    // R.id.recyclerViewPayment, and toolbarClose is never looked up.
    missingId: {
      id = R.id.buttonBuy;
      Button buttonBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.recyclerViewPayment;
      RecyclerView recyclerViewPayment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPayment == null) {
        break missingId;
      }

      id = R.id.toolbarClose;
      AppCompatImageView toolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClose == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException when the given root is not a ConstraintLayout.
      return new FragmentCompanyPaymentFirstStepBinding((ConstraintLayout) rootView, buttonBuy, recyclerViewPayment, toolbarClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
