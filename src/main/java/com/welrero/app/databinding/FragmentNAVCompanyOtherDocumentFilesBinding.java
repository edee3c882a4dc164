/*
 * Holds direct, typed references to the four child views of the other-documents layout so callers
 * can reach them without repeated lookups. An instance comes only from bind, either on an existing
 * view tree or through inflate, which builds the tree from the layout resource and then binds it.
 * bind checks every required child before constructing, so a returned object has all its final
 * fields set to non-null views that are never reassigned.
 */
package com.welrero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class FragmentNAVCompanyOtherDocumentFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IOTextView buttonSaveOtherDocuments;

  @NonNull
  public final RadioGroup radioGroupOtherDocuments;

  @NonNull
  public final AppCompatImageView toolbarClose;

  @NonNull
  public final IOTextView toolbarHeader;

  private FragmentNAVCompanyOtherDocumentFilesBinding(@NonNull ConstraintLayout rootView, @NonNull IOTextView buttonSaveOtherDocuments, @NonNull RadioGroup radioGroupOtherDocuments, @NonNull AppCompatImageView toolbarClose, @NonNull IOTextView toolbarHeader) {
    this.rootView = rootView;
    this.buttonSaveOtherDocuments = buttonSaveOtherDocuments;
    this.radioGroupOtherDocuments = radioGroupOtherDocuments;
    this.toolbarClose = toolbarClose;
    this.toolbarHeader = toolbarHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNAVCompanyOtherDocumentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNAVCompanyOtherDocumentFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout parameters.
    // Passing false keeps the returned view the layout's own root rather than the parent, and
    // attaching is done by hand afterwards; with attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_n_a_v_company_other_document_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNAVCompanyOtherDocumentFilesBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that failed.
    // For example, a missing toolbarClose leaves id at R.id.toolbarClose, skips the toolbarHeader
    // lookup, and the message names toolbarClose.
    missingId: {
      id = R.id.buttonSaveOtherDocuments;
      IOTextView buttonSaveOtherDocuments = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveOtherDocuments == null) {
        break missingId;
      }

      id = R.id.radioGroupOtherDocuments;
      RadioGroup radioGroupOtherDocuments = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupOtherDocuments == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentNAVCompanyOtherDocumentFilesBinding((ConstraintLayout) rootView, buttonSaveOtherDocuments, radioGroupOtherDocuments, toolbarClose, toolbarHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
