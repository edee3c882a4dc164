/*
 * Gives typed references to the nine child views of the register-type layout. These are two
 * ConstraintLayout containers, each with header and sub-header text, a bottom header text, and
 * back and close images. inflate builds the tree and hands its root to bind. bind looks up the
 * views in a fixed order and either constructs the holder with all nine or throws a
 * NullPointerException naming the first ID it could not find. Fields are final and set once in the
 * private constructor.
 */
package com.welrero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class FragmentNAVCompanyRegisterTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IOTextView companyRegisterBottomHeader;

  /**
   * enterpriseConstraint and privateConstraint are nested containers. The lookup finds views
   * anywhere below the root, so the header text views may sit inside these containers or beside
   * them without any change here.
   */
  @NonNull
  public final ConstraintLayout enterpriseConstraint;

  @NonNull
  public final ConstraintLayout privateConstraint;

  @NonNull
  public final IOTextView textViewEnterpriseHeader;

  @NonNull
  public final IOTextView textViewEnterpriseSubHeader;

  @NonNull
  public final IOTextView textViewPersonalHeader;

  @NonNull
  public final IOTextView textViewPersonalSubHeader;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final AppCompatImageView toolbarClose;

  /**
   * Five parameters are IOTextView, two are ConstraintLayout and two are AppCompatImageView. Only
   * the argument order in bind keeps, for example, toolbarBack and toolbarClose from being
   * swapped; the compiler cannot catch such a swap.
   */
  private FragmentNAVCompanyRegisterTypeBinding(@NonNull ConstraintLayout rootView, @NonNull IOTextView companyRegisterBottomHeader, @NonNull ConstraintLayout enterpriseConstraint, @NonNull ConstraintLayout privateConstraint, @NonNull IOTextView textViewEnterpriseHeader, @NonNull IOTextView textViewEnterpriseSubHeader, @NonNull IOTextView textViewPersonalHeader, @NonNull IOTextView textViewPersonalSubHeader, @NonNull AppCompatImageView toolbarBack, @NonNull AppCompatImageView toolbarClose) {
    this.rootView = rootView;
    this.companyRegisterBottomHeader = companyRegisterBottomHeader;
    this.enterpriseConstraint = enterpriseConstraint;
    this.privateConstraint = privateConstraint;
    this.textViewEnterpriseHeader = textViewEnterpriseHeader;
    this.textViewEnterpriseSubHeader = textViewEnterpriseSubHeader;
    this.textViewPersonalHeader = textViewPersonalHeader;
    this.textViewPersonalSubHeader = textViewPersonalSubHeader;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNAVCompanyRegisterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNAVCompanyRegisterTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root; with true, the inflater returns the
    // parent, and bind would search and cast the parent instead.
    View root = inflater.inflate(R.layout.fragment_n_a_v_company_register_type, parent, false);
    // With attachToParent true and a null parent, the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNAVCompanyRegisterTypeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the failed ID. For example, if
    // privateConstraint is missing, id stays at R.id.privateConstraint, which is the third check,
    // and the remaining six lookups are skipped.
    missingId: {
      id = R.id.companyRegisterBottomHeader;
      IOTextView companyRegisterBottomHeader = ViewBindings.findChildViewById(rootView, id);
      if (companyRegisterBottomHeader == null) {
        break missingId;
      }

      id = R.id.enterpriseConstraint;
      ConstraintLayout enterpriseConstraint = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseConstraint == null) {
        break missingId;
      }

      id = R.id.privateConstraint;
      ConstraintLayout privateConstraint = ViewBindings.findChildViewById(rootView, id);
      if (privateConstraint == null) {
        break missingId;
      }

      id = R.id.textViewEnterpriseHeader;
      IOTextView textViewEnterpriseHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnterpriseHeader == null) {
        break missingId;
      }

      id = R.id.textViewEnterpriseSubHeader;
      IOTextView textViewEnterpriseSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewEnterpriseSubHeader == null) {
        break missingId;
      }

      id = R.id.textViewPersonalHeader;
      IOTextView textViewPersonalHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewPersonalHeader == null) {
        break missingId;
      }

      id = R.id.textViewPersonalSubHeader;
      IOTextView textViewPersonalSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewPersonalSubHeader == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      AppCompatImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarClose;
      AppCompatImageView toolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClose == null) {
        break missingId;
      }

      // Runs only when all nine views are found. The cast requires a ConstraintLayout root; any
      // other root type throws a ClassCastException.
      return new FragmentNAVCompanyRegisterTypeBinding((ConstraintLayout) rootView, companyRegisterBottomHeader, enterpriseConstraint, privateConstraint, textViewEnterpriseHeader, textViewEnterpriseSubHeader, textViewPersonalHeader, textViewPersonalSubHeader, toolbarBack, toolbarClose);
    }
    // The resource name comes back in package:id/entry form, which makes the thrown message
    // identify the exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
