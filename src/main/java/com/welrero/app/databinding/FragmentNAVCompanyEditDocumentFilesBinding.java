/*
 * Binds the company document editing screen to typed fields. Its views include a company-type
 * RadioGroup and three radio buttons, a document-type list, two ConstraintLayout sections and an
 * empty-section layout, and two RelativeLayout error views. It also binds several title and
 * description texts, plus save, add and toolbar controls. The inflate overloads create the tree
 * and pass it to bind. bind looks up seventeen required children in alphabetical order of id and
 * throws naming the first one missing, so a single layout change that drops any of them makes
 * every bind of this screen fail.
 */
package com.welrero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class FragmentNAVCompanyEditDocumentFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IOTextView buttonSaveDocuments;

  /**
   * The three radio button fields below are looked up by their own ids, independently of this
   * group, so bind does not check that they sit inside it.
   */
  @NonNull
  public final RadioGroup companyTypeRadioGroup;

  /**
   * A ConstraintLayout section distinct from the root; it is found by id like any other child.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutDocumentList;

  @NonNull
  public final ConstraintLayout constraintLayoutVkn;

  /**
   * A RecyclerView found by id; bind only requires that it exists.
   */
  @NonNull
  public final RecyclerView documentTypesRecyclerView;

  /**
   * A RelativeLayout that must exist in the tree. bind never changes its visibility, so showing or
   * hiding it is left to callers.
   */
  @NonNull
  public final RelativeLayout errorEmailView;

  @NonNull
  public final AppCompatImageView imageViewAddDocument;

  /**
   * A third ConstraintLayout child, separate from the two sections above.
   */
  @NonNull
  public final ConstraintLayout layoutEmptyVknSection;

  @NonNull
  public final AppCompatRadioButton radioButtonLtdAndIncCompany;

  @NonNull
  public final AppCompatRadioButton radioButtonPrivateCompany;

  @NonNull
  public final AppCompatRadioButton radioButtonSmallBusinessOwnership;

  /**
   * A second RelativeLayout child, looked up independently of errorEmailView.
   */
  @NonNull
  public final RelativeLayout relativeLayoutVknError;

  @NonNull
  public final IOTextView taxInformationTitleTextView;

  @NonNull
  public final IOTextView textViewDocumentsDescription;

  @NonNull
  public final IOTextView textViewVknMainHeader;

  /**
   * Looked up under R.id.toolbarTalreNiaDocuments, the same name as the field.
   */
  @NonNull
  public final AppCompatImageView toolbarTalreNiaDocuments;

  @NonNull
  public final IOTextView vknSectionTitleTextView;

  /**
   * Takes eighteen arguments: the root plus the seventeen children, in bind's lookup order. It
   * only stores them, so every non-null guarantee comes from bind.
   */
  private FragmentNAVCompanyEditDocumentFilesBinding(@NonNull ConstraintLayout rootView, @NonNull IOTextView buttonSaveDocuments, @NonNull RadioGroup companyTypeRadioGroup, @NonNull ConstraintLayout constraintLayoutDocumentList, @NonNull ConstraintLayout constraintLayoutVkn, @NonNull RecyclerView documentTypesRecyclerView, @NonNull RelativeLayout errorEmailView, @NonNull AppCompatImageView imageViewAddDocument, @NonNull ConstraintLayout layoutEmptyVknSection, @NonNull AppCompatRadioButton radioButtonLtdAndIncCompany, @NonNull AppCompatRadioButton radioButtonPrivateCompany, @NonNull AppCompatRadioButton radioButtonSmallBusinessOwnership, @NonNull RelativeLayout relativeLayoutVknError, @NonNull IOTextView taxInformationTitleTextView, @NonNull IOTextView textViewDocumentsDescription, @NonNull IOTextView textViewVknMainHeader, @NonNull AppCompatImageView toolbarTalreNiaDocuments, @NonNull IOTextView vknSectionTitleTextView) {
    this.rootView = rootView;
    this.buttonSaveDocuments = buttonSaveDocuments;
    this.companyTypeRadioGroup = companyTypeRadioGroup;
    this.constraintLayoutDocumentList = constraintLayoutDocumentList;
    this.constraintLayoutVkn = constraintLayoutVkn;
    this.documentTypesRecyclerView = documentTypesRecyclerView;
    this.errorEmailView = errorEmailView;
    this.imageViewAddDocument = imageViewAddDocument;
    this.layoutEmptyVknSection = layoutEmptyVknSection;
    this.radioButtonLtdAndIncCompany = radioButtonLtdAndIncCompany;
    this.radioButtonPrivateCompany = radioButtonPrivateCompany;
    this.radioButtonSmallBusinessOwnership = radioButtonSmallBusinessOwnership;
    this.relativeLayoutVknError = relativeLayoutVknError;
    this.taxInformationTitleTextView = taxInformationTitleTextView;
    this.textViewDocumentsDescription = textViewDocumentsDescription;
    this.textViewVknMainHeader = textViewVknMainHeader;
    this.toolbarTalreNiaDocuments = toolbarTalreNiaDocuments;
    this.vknSectionTitleTextView = vknSectionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNAVCompanyEditDocumentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the tree comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNAVCompanyEditDocumentFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false. When parent is given, it only lends layout params;
    // addView performs the attach on request.
    View root = inflater.inflate(R.layout.fragment_n_a_v_company_edit_document_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNAVCompanyEditDocumentFilesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the break reports the failing view. For example, if
    // both radio buttons for private company and small business ownership are missing, only
    // R.id.radioButtonPrivateCompany is named, because it is checked tenth and the other eleventh.
    missingId: {
      id = R.id.buttonSaveDocuments;
      IOTextView buttonSaveDocuments = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveDocuments == null) {
        break missingId;
      }

      id = R.id.companyTypeRadioGroup;
      RadioGroup companyTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (companyTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.constraintLayoutDocumentList;
      ConstraintLayout constraintLayoutDocumentList = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDocumentList == null) {
        break missingId;
      }

      id = R.id.constraintLayoutVkn;
      ConstraintLayout constraintLayoutVkn = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutVkn == null) {
        break missingId;
      }

      id = R.id.documentTypesRecyclerView;
      RecyclerView documentTypesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (documentTypesRecyclerView == null) {
        break missingId;
      }

      id = R.id.errorEmailView;
      RelativeLayout errorEmailView = ViewBindings.findChildViewById(rootView, id);
      if (errorEmailView == null) {
        break missingId;
      }

      id = R.id.imageViewAddDocument;
      AppCompatImageView imageViewAddDocument = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddDocument == null) {
        break missingId;
      }

      id = R.id.layoutEmptyVknSection;
      ConstraintLayout layoutEmptyVknSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyVknSection == null) {
        break missingId;
      }

      // A view found here with the wrong class fails with ClassCastException at this assignment
      // rather than with the missing-view exception.
      id = R.id.radioButtonLtdAndIncCompany;
      AppCompatRadioButton radioButtonLtdAndIncCompany = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLtdAndIncCompany == null) {
        break missingId;
      }

      id = R.id.radioButtonPrivateCompany;
      AppCompatRadioButton radioButtonPrivateCompany = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonPrivateCompany == null) {
        break missingId;
      }

      id = R.id.radioButtonSmallBusinessOwnership;
      AppCompatRadioButton radioButtonSmallBusinessOwnership = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSmallBusinessOwnership == null) {
        break missingId;
      }

      id = R.id.relativeLayoutVknError;
      RelativeLayout relativeLayoutVknError = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutVknError == null) {
        break missingId;
      }

      id = R.id.taxInformationTitleTextView;
      IOTextView taxInformationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (taxInformationTitleTextView == null) {
        break missingId;
      }

      id = R.id.textViewDocumentsDescription;
      IOTextView textViewDocumentsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDocumentsDescription == null) {
        break missingId;
      }

      id = R.id.textViewVknMainHeader;
      IOTextView textViewVknMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewVknMainHeader == null) {
        break missingId;
      }

      id = R.id.toolbarTalreNiaDocuments;
      AppCompatImageView toolbarTalreNiaDocuments = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTalreNiaDocuments == null) {
        break missingId;
      }

      id = R.id.vknSectionTitleTextView;
      IOTextView vknSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (vknSectionTitleTextView == null) {
        break missingId;
      }

      // All seventeen lookups succeeded; the root must be a ConstraintLayout or the cast throws.
      return new FragmentNAVCompanyEditDocumentFilesBinding((ConstraintLayout) rootView, buttonSaveDocuments, companyTypeRadioGroup, constraintLayoutDocumentList, constraintLayoutVkn, documentTypesRecyclerView, errorEmailView, imageViewAddDocument, layoutEmptyVknSection, radioButtonLtdAndIncCompany, radioButtonPrivateCompany, radioButtonSmallBusinessOwnership, relativeLayoutVknError, taxInformationTitleTextView, textViewDocumentsDescription, textViewVknMainHeader, toolbarTalreNiaDocuments, vknSectionTitleTextView);
    }
    // Converts the int id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
