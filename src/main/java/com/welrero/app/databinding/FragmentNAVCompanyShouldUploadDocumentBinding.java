/*
 * Binds the two children of the should-upload-document layout, a close image and an IOTextView
 * named displayJobButton, beneath a ConstraintLayout root. inflate builds the tree and passes its
 * root to bind. bind returns a holder only when both views are found, and otherwise throws a
 * NullPointerException naming the missing ID.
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

public final class FragmentNAVCompanyShouldUploadDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final IOTextView displayJobButton;

  private FragmentNAVCompanyShouldUploadDocumentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeButton, @NonNull IOTextView displayJobButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.displayJobButton = displayJobButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNAVCompanyShouldUploadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNAVCompanyShouldUploadDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result the layout's root rather than the parent. With attachToParent true
    // and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_n_a_v_company_should_upload_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNAVCompanyShouldUploadDocumentBinding bind(@NonNull View rootView) {
    int id;
    // closeButton is checked first, so if both views are missing, only R.id.closeButton appears in
    // the message.
    missingId: {
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.displayJobButton;
      IOTextView displayJobButton = ViewBindings.findChildViewById(rootView, id);
      if (displayJobButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here instead of the missing-view error.
      return new FragmentNAVCompanyShouldUploadDocumentBinding((ConstraintLayout) rootView, closeButton, displayJobButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
