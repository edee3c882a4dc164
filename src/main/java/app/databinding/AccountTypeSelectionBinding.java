/*
 * Resolves fourteen child views of an already inflated layout by resource id and holds them, with
 * the root ConstraintLayout, in public final fields so callers reach them without their own
 * lookups. The constructor is private, so bind is the only way to obtain an instance. bind fetches
 * each view in a fixed order and either returns a fully populated binding or throws, so no field
 * of a returned instance is null. getRoot hands back the same root that bind was given. Nothing
 * here inflates a layout: the caller must supply a view hierarchy that already contains every id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountTypeSelectionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object passed to bind, narrowed
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IOTextView companyRegisterBottomHeader;

  @NonNull
  public final ConstraintLayout enterpriseConstraint;

  @NonNull
  public final View greyLineView;

  @NonNull
  public final ConstraintLayout privateConstraint;

  @NonNull
  public final AppCompatImageView rightArrowEnterprise;

  @NonNull
  public final AppCompatImageView rightArrowPrivate;

  @NonNull
  public final IOTextView textViewEnterpriseHeader;

  @NonNull
  public final IOTextView textViewEnterpriseSubHeader;

  @NonNull
  public final IOTextView textViewPersonalHeader;

  @NonNull
  public final IOTextView textViewPersonalSubHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final AppCompatImageView toolbarClose;

  @NonNull
  public final IOTextView toolbarHeader;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores references and performs no checks.
   */
  private AccountTypeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull IOTextView companyRegisterBottomHeader,
      @NonNull ConstraintLayout enterpriseConstraint, @NonNull View greyLineView,
      @NonNull ConstraintLayout privateConstraint, @NonNull AppCompatImageView rightArrowEnterprise,
      @NonNull AppCompatImageView rightArrowPrivate, @NonNull IOTextView textViewEnterpriseHeader,
      @NonNull IOTextView textViewEnterpriseSubHeader, @NonNull IOTextView textViewPersonalHeader,
      @NonNull IOTextView textViewPersonalSubHeader, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView toolbarBack, @NonNull AppCompatImageView toolbarClose,
      @NonNull IOTextView toolbarHeader) {
    this.rootView = rootView;
    this.companyRegisterBottomHeader = companyRegisterBottomHeader;
    this.enterpriseConstraint = enterpriseConstraint;
    this.greyLineView = greyLineView;
    this.privateConstraint = privateConstraint;
    this.rightArrowEnterprise = rightArrowEnterprise;
    this.rightArrowPrivate = rightArrowPrivate;
    this.textViewEnterpriseHeader = textViewEnterpriseHeader;
    this.textViewEnterpriseSubHeader = textViewEnterpriseSubHeader;
    this.textViewPersonalHeader = textViewPersonalHeader;
    this.textViewPersonalSubHeader = textViewPersonalSubHeader;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
    this.toolbarHeader = toolbarHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each id under rootView and returns a binding only when all fourteen are present. The
   * views are looked up, not created, so calling bind twice on the same root yields two bindings
   * that refer to the same view objects.
   */
  @NonNull
  public static AccountTypeSelectionBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was
    // missing, and that is the id the error message reports.
    int id;
    // Labeled block used as a single exit for every failed lookup. Any null result breaks out past
    // the return straight to the error path, so lookups run in declaration order and stop at the
    // first gap. For example, if the layout lacks greyLineView, the first two lookups succeed, id
    // is left at R.id.greyLineView, and the remaining ids are never searched.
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

      id = R.id.greyLineView;
      View greyLineView = ViewBindings.findChildViewById(rootView, id);
      if (greyLineView == null) {
        break missingId;
      }

      id = R.id.privateConstraint;
      ConstraintLayout privateConstraint = ViewBindings.findChildViewById(rootView, id);
      if (privateConstraint == null) {
        break missingId;
      }

      id = R.id.rightArrowEnterprise;
      AppCompatImageView rightArrowEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowEnterprise == null) {
        break missingId;
      }

      id = R.id.rightArrowPrivate;
      AppCompatImageView rightArrowPrivate = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowPrivate == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.toolbarHeader;
      IOTextView toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root itself to be a
      // ConstraintLayout; any other root type fails here with a ClassCastException rather than the
      // missing-view error.
      return new AccountTypeSelectionBinding((ConstraintLayout) rootView,
          companyRegisterBottomHeader, enterpriseConstraint, greyLineView, privateConstraint,
          rightArrowEnterprise, rightArrowPrivate, textViewEnterpriseHeader,
          textViewEnterpriseSubHeader, textViewPersonalHeader, textViewPersonalSubHeader, toolbar,
          toolbarBack, toolbarClose, toolbarHeader);
    }
    // Turns the numeric id into its full resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of whichever id was left in
    // id, thrown as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
