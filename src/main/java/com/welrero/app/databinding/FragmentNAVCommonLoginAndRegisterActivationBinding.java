/*
 * Binds the activation code screen used during login and registration: the code input, the timer
 * area and its text, and confirm, change-number and close controls. It also binds the description,
 * wrong-code and header texts. The inflate overloads create the tree and defer to bind, which
 * looks up ten required children in order and throws naming the first one absent. Several fields
 * have names that differ from their layout ids, so renaming either side requires updating the
 * matching lookup in bind.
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
import com.welrero.app.widget.register.CompanyActivationEditText;

public final class FragmentNAVCommonLoginAndRegisterActivationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under R.id.textViewActivationDesc, not an id that matches this field's name.
   */
  @NonNull
  public final IOTextView activationDescText;

  /**
   * Found under R.id.activationGroup. The lookup's generic return lets the assignment compile, so
   * a view of another class at that id fails at runtime with ClassCastException.
   */
  @NonNull
  public final CompanyActivationEditText activationInput;

  /**
   * Looked up under R.id.textViewActivationChangeNumberText.
   */
  @NonNull
  public final IOTextView changeNumberText;

  /**
   * Looked up under R.id.toolbarClose.
   */
  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * Looked up under R.id.buttonConfirmAndLogin.
   */
  @NonNull
  public final IOTextView confirmButton;

  @NonNull
  public final ConstraintLayout constraintTime;

  /**
   * Looked up under R.id.textViewActivationMissingChangeText.
   */
  @NonNull
  public final IOTextView missingChangeText;

  @NonNull
  public final IOTextView textViewWrongCodeText;

  /**
   * Looked up under R.id.textTimer.
   */
  @NonNull
  public final IOTextView timerText;

  @NonNull
  public final IOTextView toolbarHeader;

  /**
   * The constructor is private, so bind is the only way to obtain an instance; arguments arrive in
   * the order bind resolves them.
   */
  private FragmentNAVCommonLoginAndRegisterActivationBinding(@NonNull ConstraintLayout rootView, @NonNull IOTextView activationDescText, @NonNull CompanyActivationEditText activationInput, @NonNull IOTextView changeNumberText, @NonNull AppCompatImageView closeButton, @NonNull IOTextView confirmButton, @NonNull ConstraintLayout constraintTime, @NonNull IOTextView missingChangeText, @NonNull IOTextView textViewWrongCodeText, @NonNull IOTextView timerText, @NonNull IOTextView toolbarHeader) {
    this.rootView = rootView;
    this.activationDescText = activationDescText;
    this.activationInput = activationInput;
    this.changeNumberText = changeNumberText;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.constraintTime = constraintTime;
    this.missingChangeText = missingChangeText;
    this.textViewWrongCodeText = textViewWrongCodeText;
    this.timerText = timerText;
    this.toolbarHeader = toolbarHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNAVCommonLoginAndRegisterActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the tree is returned detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNAVCommonLoginAndRegisterActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, then attaches with addView only when asked, so parent
    // layout params apply either way.
    View root = inflater.inflate(R.layout.fragment_n_a_v_common_login_and_register_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNAVCommonLoginAndRegisterActivationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. For example, a layout lacking R.id.textTimer passes the
    // first eight checks and stops at the ninth, with id holding that value.
    missingId: {
      id = R.id.textViewActivationDesc;
      IOTextView activationDescText = ViewBindings.findChildViewById(rootView, id);
      if (activationDescText == null) {
        break missingId;
      }

      id = R.id.activationGroup;
      CompanyActivationEditText activationInput = ViewBindings.findChildViewById(rootView, id);
      if (activationInput == null) {
        break missingId;
      }

      id = R.id.textViewActivationChangeNumberText;
      IOTextView changeNumberText = ViewBindings.findChildViewById(rootView, id);
      if (changeNumberText == null) {
        break missingId;
      }

      id = R.id.toolbarClose;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.buttonConfirmAndLogin;
      IOTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.constraintTime;
      ConstraintLayout constraintTime = ViewBindings.findChildViewById(rootView, id);
      if (constraintTime == null) {
        break missingId;
      }

      id = R.id.textViewActivationMissingChangeText;
      IOTextView missingChangeText = ViewBindings.findChildViewById(rootView, id);
      if (missingChangeText == null) {
        break missingId;
      }

      id = R.id.textViewWrongCodeText;
      IOTextView textViewWrongCodeText = ViewBindings.findChildViewById(rootView, id);
      if (textViewWrongCodeText == null) {
        break missingId;
      }

      id = R.id.textTimer;
      IOTextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.toolbarHeader;
      IOTextView toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }

      // Reached only when all ten views exist; the cast requires a ConstraintLayout root.
      return new FragmentNAVCommonLoginAndRegisterActivationBinding((ConstraintLayout) rootView, activationDescText, activationInput, changeNumberText, closeButton, confirmButton, constraintTime, missingChangeText, textViewWrongCodeText, timerText, toolbarHeader);
    }
    // Converts the int id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
