/*
 * Gives callers direct references to ten required views of the company-info edit layout. Among
 * them are a nested ConstraintLayout container, two AppCompatEditText inputs, a paired error text
 * and error container for the company name, and toolbar views. inflate builds the tree and hands
 * it to bind. bind resolves each id in a fixed order and builds the object only when all ten
 * exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.welrero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class FragmentCompanyProfileEditCompanyInfoBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. bind casts its argument to ConstraintLayout, so another
   * root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout inside the root, found by id. Because the lookup skips rootView
   * itself, this is a different object from rootView.
   */
  @NonNull
  public final ConstraintLayout companyInfoContainer;

  @NonNull
  public final AppCompatEditText companyNameEdit;

  @NonNull
  public final IOTextView descriptionLengthText;

  @NonNull
  public final IOTextView errorCompanyNameText;

  @NonNull
  public final RelativeLayout errorCompanyNameView;

  @NonNull
  public final AppCompatEditText profinityEdit;

  @NonNull
  public final IOTextView rangeText;

  @NonNull
  public final IOTextView saveCompanyInfo;

  @NonNull
  public final AppCompatImageView toolbarClose;

  @NonNull
  public final IOTextView toolbarHeader;

  private FragmentCompanyProfileEditCompanyInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout companyInfoContainer, @NonNull AppCompatEditText companyNameEdit, @NonNull IOTextView descriptionLengthText, @NonNull IOTextView errorCompanyNameText, @NonNull RelativeLayout errorCompanyNameView, @NonNull AppCompatEditText profinityEdit, @NonNull IOTextView rangeText, @NonNull IOTextView saveCompanyInfo, @NonNull AppCompatImageView toolbarClose, @NonNull IOTextView toolbarHeader) {
    this.rootView = rootView;
    this.companyInfoContainer = companyInfoContainer;
    this.companyNameEdit = companyNameEdit;
    this.descriptionLengthText = descriptionLengthText;
    this.errorCompanyNameText = errorCompanyNameText;
    this.errorCompanyNameView = errorCompanyNameView;
    this.profinityEdit = profinityEdit;
    this.rangeText = rangeText;
    this.saveCompanyInfo = saveCompanyInfo;
    this.toolbarClose = toolbarClose;
    this.toolbarHeader = toolbarHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyProfileEditCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not converted into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyProfileEditCompanyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false. The parent only provides layout parameters, and
    // attaching is done by hand below, so bind receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_company_profile_edit_company_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyProfileEditCompanyInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first absent view. Checks
    // run from companyInfoContainer to toolbarHeader and stop at the first miss.
    missingId: {
      id = R.id.companyInfoContainer;
      // findChildViewById searches rootView's descendants, not rootView itself. A view of the
      // wrong class with this id fails the typed assignment with ClassCastException.
      ConstraintLayout companyInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoContainer == null) {
        break missingId;
      }

      id = R.id.companyNameEdit;
      AppCompatEditText companyNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyNameEdit == null) {
        break missingId;
      }

      id = R.id.descriptionLengthText;
      IOTextView descriptionLengthText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLengthText == null) {
        break missingId;
      }

      id = R.id.errorCompanyNameText;
      IOTextView errorCompanyNameText = ViewBindings.findChildViewById(rootView, id);
      if (errorCompanyNameText == null) {
        break missingId;
      }

      id = R.id.errorCompanyNameView;
      RelativeLayout errorCompanyNameView = ViewBindings.findChildViewById(rootView, id);
      if (errorCompanyNameView == null) {
        break missingId;
      }

      id = R.id.profinityEdit;
      AppCompatEditText profinityEdit = ViewBindings.findChildViewById(rootView, id);
      if (profinityEdit == null) {
        break missingId;
      }

      id = R.id.rangeText;
      IOTextView rangeText = ViewBindings.findChildViewById(rootView, id);
      if (rangeText == null) {
        break missingId;
      }

      // The snake-case id save_company_info maps to the camelCase field saveCompanyInfo.
      id = R.id.save_company_info;
      IOTextView saveCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (saveCompanyInfo == null) {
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

      return new FragmentCompanyProfileEditCompanyInfoBinding((ConstraintLayout) rootView, companyInfoContainer, companyNameEdit, descriptionLengthText, errorCompanyNameText, errorCompanyNameView, profinityEdit, rangeText, saveCompanyInfo, toolbarClose, toolbarHeader);
    }
    // Expands the int id into a name such as package:id/rangeText for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
