/*
 * Gives callers direct references to the five required views of the account-removal success
 * layout: a background image, header and body texts, a close image and goMainScreenButton. inflate
 * builds the tree and passes it to bind. bind looks each id up in order and builds the object only
 * if all five are present; otherwise it throws a NullPointerException naming the first missing id.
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

public final class FragmentCompanyRemoveAccountSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final IOTextView bodyText;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final IOTextView goMainScreenButton;

  @NonNull
  public final IOTextView headerText;

  private FragmentCompanyRemoveAccountSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backgroundImage, @NonNull IOTextView bodyText, @NonNull AppCompatImageView closeButton, @NonNull IOTextView goMainScreenButton, @NonNull IOTextView headerText) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.bodyText = bodyText;
    this.closeButton = closeButton;
    this.goMainScreenButton = goMainScreenButton;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyRemoveAccountSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyRemoveAccountSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false. The parent only supplies layout parameters, and
    // attaching is done below by hand, so bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_company_remove_account_success, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyRemoveAccountSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first missing view. Checks
    // run from backgroundImage to headerText and stop at the first miss.
    missingId: {
      id = R.id.backgroundImage;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.bodyText;
      IOTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.goMainScreenButton;
      IOTextView goMainScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (goMainScreenButton == null) {
        break missingId;
      }

      id = R.id.headerText;
      IOTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new FragmentCompanyRemoveAccountSuccessBinding((ConstraintLayout) rootView, backgroundImage, bodyText, closeButton, goMainScreenButton, headerText);
    }
    // Expands the int id into a name such as package:id/bodyText for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
