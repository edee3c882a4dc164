/*
 * Binds the phone number step of login and registration: a number field, a continue text, an error
 * text, a description and a close icon. inflate creates the tree and calls bind. bind checks the
 * five required children in turn and either returns the binding around the ConstraintLayout root
 * or throws naming the first one missing.
 */
package com.welrero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class FragmentNAVCommonLoginAndRegisterPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IOTextView buttonGoOn;

  @NonNull
  public final IOTextView descText;

  /**
   * The layout must contain this view even while no error is shown, because bind rejects a tree
   * without it; only presence is checked, not visibility.
   */
  @NonNull
  public final IOTextView errorMessageText;

  @NonNull
  public final AppCompatEditText phoneNumberEdit;

  @NonNull
  public final AppCompatImageView toolbarClose;

  private FragmentNAVCommonLoginAndRegisterPhoneNumberBinding(@NonNull ConstraintLayout rootView, @NonNull IOTextView buttonGoOn, @NonNull IOTextView descText, @NonNull IOTextView errorMessageText, @NonNull AppCompatEditText phoneNumberEdit, @NonNull AppCompatImageView toolbarClose) {
    this.rootView = rootView;
    this.buttonGoOn = buttonGoOn;
    this.descText = descText;
    this.errorMessageText = errorMessageText;
    this.phoneNumberEdit = phoneNumberEdit;
    this.toolbarClose = toolbarClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNAVCommonLoginAndRegisterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the caller gets a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNAVCommonLoginAndRegisterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_n_a_v_common_login_and_register_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNAVCommonLoginAndRegisterPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break after, say, the phoneNumberEdit check reports that
    // id and no later one.
    missingId: {
      id = R.id.buttonGoOn;
      IOTextView buttonGoOn = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoOn == null) {
        break missingId;
      }

      id = R.id.descText;
      IOTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.errorMessageText;
      IOTextView errorMessageText = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageText == null) {
        break missingId;
      }

      id = R.id.phoneNumberEdit;
      AppCompatEditText phoneNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEdit == null) {
        break missingId;
      }

      id = R.id.toolbarClose;
      AppCompatImageView toolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClose == null) {
        break missingId;
      }

      // All five views were found; the cast requires the root to be a ConstraintLayout.
      return new FragmentNAVCommonLoginAndRegisterPhoneNumberBinding((ConstraintLayout) rootView, buttonGoOn, descText, errorMessageText, phoneNumberEdit, toolbarClose);
    }
    // getResourceName renders the failing int id as its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
