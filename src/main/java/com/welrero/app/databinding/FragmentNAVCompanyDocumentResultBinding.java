/*
 * Binds the company document result screen, exposing only its back text and close icon beside the
 * ConstraintLayout root. bind checks both children and throws naming the first one absent.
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

public final class FragmentNAVCompanyDocumentResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IOTextView buttonBackText;

  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * Private, so instances come only from bind, after both lookups succeed.
   */
  private FragmentNAVCompanyDocumentResultBinding(@NonNull ConstraintLayout rootView, @NonNull IOTextView buttonBackText, @NonNull AppCompatImageView closeIcon) {
    this.rootView = rootView;
    this.buttonBackText = buttonBackText;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNAVCompanyDocumentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNAVCompanyDocumentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView, when requested.
    View root = inflater.inflate(R.layout.fragment_n_a_v_company_document_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNAVCompanyDocumentResultBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, id still holds R.id.buttonBackText at the break, so that is the
    // name reported.
    missingId: {
      id = R.id.buttonBackText;
      IOTextView buttonBackText = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackText == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentNAVCompanyDocumentResultBinding((ConstraintLayout) rootView, buttonBackText, closeIcon);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
