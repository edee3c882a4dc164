/*
 * Binds the views of the company applicants screen to typed fields so callers avoid repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind resolves each
 * required child, including the nested empty-state group through NoApplicantLayout.bind, and
 * throws on the first one that is absent. getRoot then returns the ConstraintLayout that was
 * bound.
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

public final class FragmentCompanyServeApplicantsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included empty-state group; by the time this field is set, its own bind has already
   * found the description text and the icon.
   */
  @NonNull
  public final NoApplicantLayout noApplicantLayout;

  @NonNull
  public final IOTextView textViewFilterApplicants;

  @NonNull
  public final IOTextView totalCountText;

  private FragmentCompanyServeApplicantsBinding(@NonNull ConstraintLayout rootView, @NonNull NoApplicantLayout noApplicantLayout, @NonNull IOTextView textViewFilterApplicants, @NonNull IOTextView totalCountText) {
    this.rootView = rootView;
    this.noApplicantLayout = noApplicantLayout;
    this.textViewFilterApplicants = textViewFilterApplicants;
    this.totalCountText = totalCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyServeApplicantsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the inflater applies no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyServeApplicantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false, so the parent only supplies layout params
    // here; attaching happens through addView, and only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_company_serve_applicants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyServeApplicantsBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so a break leaves id on the view that failed. Reaching
    // the return means all three were found.
    missingId: {
      id = R.id.noApplicantLayout;
      View noApplicantLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (noApplicantLayoutView == null) {
        break missingId;
      }
      // The nested bind runs before the two text views are checked, so a missing description or
      // icon throws from here first.
      NoApplicantLayout noApplicantLayout = NoApplicantLayout.bind(noApplicantLayoutView);

      id = R.id.textViewFilterApplicants;
      IOTextView textViewFilterApplicants = ViewBindings.findChildViewById(rootView, id);
      if (textViewFilterApplicants == null) {
        break missingId;
      }

      id = R.id.totalCountText;
      IOTextView totalCountText = ViewBindings.findChildViewById(rootView, id);
      if (totalCountText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // with ClassCastException.
      return new FragmentCompanyServeApplicantsBinding((ConstraintLayout) rootView, noApplicantLayout, textViewFilterApplicants, totalCountText);
    }
    // Turns the int id into its readable resource name, so a missing totalCountText is reported by
    // that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Holds the children of the empty-state group. Unlike the outer binding, its root stays a plain
   * View with no cast.
   */
  public static final class NoApplicantLayout {
    @NonNull
    public final View root;

    @NonNull
    public final IOTextView descriptionText;

    @NonNull
    public final AppCompatImageView iconImage;

    private NoApplicantLayout(@NonNull View root, @NonNull IOTextView descriptionText, @NonNull AppCompatImageView iconImage) {
      this.root = root;
      this.descriptionText = descriptionText;
      this.iconImage = iconImage;
    }

    @NonNull
    public static NoApplicantLayout bind(@NonNull View root) {
      IOTextView descriptionText = ViewBindings.findChildViewById(root, R.id.descriptionText);
      AppCompatImageView iconImage = ViewBindings.findChildViewById(root, R.id.iconImage);
      if (descriptionText == null || iconImage == null) {
        // If both children are missing, the message names descriptionText, because the ternary
        // tests it first.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(descriptionText == null ? R.id.descriptionText : R.id.iconImage)));
      }
      return new NoApplicantLayout(root, descriptionText, iconImage);
    }
  }
}
