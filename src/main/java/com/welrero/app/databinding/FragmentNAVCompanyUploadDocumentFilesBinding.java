/*
 * Gives typed references to the seventeen child views of the document upload layout. These include
 * a RecyclerView, a RadioGroup together with three AppCompatRadioButtons bound separately, several
 * containers, two RelativeLayout error views, an add-document image and a set of text views.
 * inflate creates the tree and hands its root to bind. bind checks each ID in a fixed order and
 * either builds the holder through the private constructor or throws a NullPointerException naming
 * the first missing view. The holder keeps only these final references and the root.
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

public final class FragmentNAVCompanyUploadDocumentFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final ConstraintLayout constraintLayoutDocumentList;

  @NonNull
  public final ConstraintLayout constraintLayoutVkn;

  /**
   * Bound only as a view; the RecyclerView needs a layout manager and adapter set from outside
   * before it can show any rows.
   */
  @NonNull
  public final RecyclerView documentList;

  @NonNull
  public final IOTextView documentText;

  /**
   * The group and its three buttons are looked up separately by their own IDs anywhere under the
   * root, so nothing here checks that the buttons actually sit inside documentTypeGroup.
   */
  @NonNull
  public final RadioGroup documentTypeGroup;

  /**
   * errorEmailView and relativeLayoutVknError are both RelativeLayouts, so exchanging them in the
   * constructor call would compile without complaint.
   */
  @NonNull
  public final RelativeLayout errorEmailView;

  @NonNull
  public final AppCompatImageView imageViewAddDocument;

  @NonNull
  public final AppCompatRadioButton limitedRadio;

  @NonNull
  public final AppCompatRadioButton privateRadio;

  @NonNull
  public final RelativeLayout relativeLayoutVknError;

  @NonNull
  public final IOTextView saveDocumentsButton;

  @NonNull
  public final AppCompatRadioButton smallBusinessRadio;

  @NonNull
  public final IOTextView textViewDocumentsDescription;

  @NonNull
  public final IOTextView textViewVknMainHeader;

  @NonNull
  public final IOTextView vknHeaderText;

  @NonNull
  public final ConstraintLayout vknInnerLayout;

  /**
   * Private and called only from bind with checked, non-null views. Parameters of the same type
   * depend entirely on argument order, so the call in bind must follow this list exactly.
   */
  private FragmentNAVCompanyUploadDocumentFilesBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeImage, @NonNull ConstraintLayout constraintLayoutDocumentList, @NonNull ConstraintLayout constraintLayoutVkn, @NonNull RecyclerView documentList, @NonNull IOTextView documentText, @NonNull RadioGroup documentTypeGroup, @NonNull RelativeLayout errorEmailView, @NonNull AppCompatImageView imageViewAddDocument, @NonNull AppCompatRadioButton limitedRadio, @NonNull AppCompatRadioButton privateRadio, @NonNull RelativeLayout relativeLayoutVknError, @NonNull IOTextView saveDocumentsButton, @NonNull AppCompatRadioButton smallBusinessRadio, @NonNull IOTextView textViewDocumentsDescription, @NonNull IOTextView textViewVknMainHeader, @NonNull IOTextView vknHeaderText, @NonNull ConstraintLayout vknInnerLayout) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.constraintLayoutDocumentList = constraintLayoutDocumentList;
    this.constraintLayoutVkn = constraintLayoutVkn;
    this.documentList = documentList;
    this.documentText = documentText;
    this.documentTypeGroup = documentTypeGroup;
    this.errorEmailView = errorEmailView;
    this.imageViewAddDocument = imageViewAddDocument;
    this.limitedRadio = limitedRadio;
    this.privateRadio = privateRadio;
    this.relativeLayoutVknError = relativeLayoutVknError;
    this.saveDocumentsButton = saveDocumentsButton;
    this.smallBusinessRadio = smallBusinessRadio;
    this.textViewDocumentsDescription = textViewDocumentsDescription;
    this.textViewVknMainHeader = textViewVknMainHeader;
    this.vknHeaderText = vknHeaderText;
    this.vknInnerLayout = vknInnerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNAVCompanyUploadDocumentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNAVCompanyUploadDocumentFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root. The parent is used only to give that
    // root fitting layout parameters before the optional addView.
    View root = inflater.inflate(R.layout.fragment_n_a_v_company_upload_document_files, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNAVCompanyUploadDocumentFilesBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still at the failed ID. For example, a missing
    // errorEmailView, the seventh check, leaves id at R.id.errorEmailView and skips the remaining
    // ten lookups.
    missingId: {
      id = R.id.closeImage;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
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

      id = R.id.documentList;
      RecyclerView documentList = ViewBindings.findChildViewById(rootView, id);
      if (documentList == null) {
        break missingId;
      }

      id = R.id.documentText;
      IOTextView documentText = ViewBindings.findChildViewById(rootView, id);
      if (documentText == null) {
        break missingId;
      }

      id = R.id.documentTypeGroup;
      RadioGroup documentTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (documentTypeGroup == null) {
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

      // The radio buttons are checked after documentTypeGroup. If the group is present but
      // limitedRadio is not, the message names limitedRadio.
      id = R.id.limitedRadio;
      AppCompatRadioButton limitedRadio = ViewBindings.findChildViewById(rootView, id);
      if (limitedRadio == null) {
        break missingId;
      }

      id = R.id.privateRadio;
      AppCompatRadioButton privateRadio = ViewBindings.findChildViewById(rootView, id);
      if (privateRadio == null) {
        break missingId;
      }

      id = R.id.relativeLayoutVknError;
      RelativeLayout relativeLayoutVknError = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutVknError == null) {
        break missingId;
      }

      id = R.id.saveDocumentsButton;
      IOTextView saveDocumentsButton = ViewBindings.findChildViewById(rootView, id);
      if (saveDocumentsButton == null) {
        break missingId;
      }

      id = R.id.smallBusinessRadio;
      AppCompatRadioButton smallBusinessRadio = ViewBindings.findChildViewById(rootView, id);
      if (smallBusinessRadio == null) {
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

      id = R.id.vknHeaderText;
      IOTextView vknHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (vknHeaderText == null) {
        break missingId;
      }

      id = R.id.vknInnerLayout;
      ConstraintLayout vknInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (vknInnerLayout == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast requires a ConstraintLayout
      // root; any other root type throws a ClassCastException.
      return new FragmentNAVCompanyUploadDocumentFilesBinding((ConstraintLayout) rootView, closeImage, constraintLayoutDocumentList, constraintLayoutVkn, documentList, documentText, documentTypeGroup, errorEmailView, imageViewAddDocument, limitedRadio, privateRadio, relativeLayoutVknError, saveDocumentsButton, smallBusinessRadio, textViewDocumentsDescription, textViewVknMainHeader, vknHeaderText, vknInnerLayout);
    }
    // getResourceName yields the full package:id/entry name, so the message identifies exactly
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a more specific type, so callers that handle a
    // missing view must catch this exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
