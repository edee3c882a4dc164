/*
 * Holds references to the views of the layout R.layout.fragment_n_a_v_blue_collar_register, which
 * is the layout both inflate paths use. There are fifteen public fields: four edit texts, each
 * with an IOTextView field whose name ends in Error, two checkboxes, three other IOTextView
 * widgets and two toolbar image views. All of them sit under a ConstraintLayout root. inflate
 * hands the inflated tree to bind, which resolves the fields one by one in alphabetical field
 * order and either builds the instance or throws at the first view it cannot find.
 */
package com.welrero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class FragmentNAVTalreNiaRegisterBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An IOTextView, not a Button, so any click handling is attached to a text view widget.
   */
  @NonNull
  public final IOTextView buttonGoOn;

  /**
   * The two checkboxes are separate required views, each looked up by its own ID in bind.
   */
  @NonNull
  public final AppCompatCheckBox checkBoxCommunication;

  @NonNull
  public final AppCompatCheckBox checkBoxExplicitConsent;

  /**
   * Each of the four edit text fields below has an IOTextView field with a matching name ending in
   * Error; bind requires all eight of these views.
   */
  @NonNull
  public final AppCompatEditText editTextTalreNiaRegisterAddress;

  @NonNull
  public final AppCompatEditText editTextTalreNiaRegisterJob;

  @NonNull
  public final AppCompatEditText editTextTalreNiaRegisterName;

  @NonNull
  public final AppCompatEditText editTextTalreNiaRegisterSurname;

  @NonNull
  public final IOTextView textRule;

  @NonNull
  public final IOTextView textSurname;

  @NonNull
  public final IOTextView textViewTalreNiaRegisterAddressError;

  @NonNull
  public final IOTextView textViewTalreNiaRegisterJobError;

  @NonNull
  public final IOTextView textViewTalreNiaRegisterNameError;

  @NonNull
  public final IOTextView textViewTalreNiaRegisterSurnameError;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final AppCompatImageView toolbarClose;

  /**
   * Private, so every instance comes from bind with all fifteen views already checked for null.
   */
  private FragmentNAVTalreNiaRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull IOTextView buttonGoOn, @NonNull AppCompatCheckBox checkBoxCommunication, @NonNull AppCompatCheckBox checkBoxExplicitConsent, @NonNull AppCompatEditText editTextTalreNiaRegisterAddress, @NonNull AppCompatEditText editTextTalreNiaRegisterJob, @NonNull AppCompatEditText editTextTalreNiaRegisterName, @NonNull AppCompatEditText editTextTalreNiaRegisterSurname, @NonNull IOTextView textRule, @NonNull IOTextView textSurname, @NonNull IOTextView textViewTalreNiaRegisterAddressError, @NonNull IOTextView textViewTalreNiaRegisterJobError, @NonNull IOTextView textViewTalreNiaRegisterNameError, @NonNull IOTextView textViewTalreNiaRegisterSurnameError, @NonNull AppCompatImageView toolbarBack, @NonNull AppCompatImageView toolbarClose) {
    this.rootView = rootView;
    this.buttonGoOn = buttonGoOn;
    this.checkBoxCommunication = checkBoxCommunication;
    this.checkBoxExplicitConsent = checkBoxExplicitConsent;
    this.editTextTalreNiaRegisterAddress = editTextTalreNiaRegisterAddress;
    this.editTextTalreNiaRegisterJob = editTextTalreNiaRegisterJob;
    this.editTextTalreNiaRegisterName = editTextTalreNiaRegisterName;
    this.editTextTalreNiaRegisterSurname = editTextTalreNiaRegisterSurname;
    this.textRule = textRule;
    this.textSurname = textSurname;
    this.textViewTalreNiaRegisterAddressError = textViewTalreNiaRegisterAddressError;
    this.textViewTalreNiaRegisterJobError = textViewTalreNiaRegisterJobError;
    this.textViewTalreNiaRegisterNameError = textViewTalreNiaRegisterNameError;
    this.textViewTalreNiaRegisterSurnameError = textViewTalreNiaRegisterSurnameError;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNAVTalreNiaRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNAVTalreNiaRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is fragment_n_a_v_blue_collar_register, and attaching is always false
    // here. The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_n_a_v_blue_collar_register, parent, false);
    if (attachToParent) {
      // The only attachment step. A true flag with a null parent would throw at this addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNAVTalreNiaRegisterBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being searched at each step, so a break leaves it naming the missing view.
    // If the first six views are found but editTextTalreNiaRegisterSurname is not, id is
    // R.id.editTextTalreNiaRegisterSurname and later views are never searched.
    missingId: {
      id = R.id.buttonGoOn;
      IOTextView buttonGoOn = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoOn == null) {
        break missingId;
      }

      id = R.id.checkBoxCommunication;
      AppCompatCheckBox checkBoxCommunication = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCommunication == null) {
        break missingId;
      }

      id = R.id.checkBoxExplicitConsent;
      AppCompatCheckBox checkBoxExplicitConsent = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxExplicitConsent == null) {
        break missingId;
      }

      id = R.id.editTextTalreNiaRegisterAddress;
      AppCompatEditText editTextTalreNiaRegisterAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextTalreNiaRegisterAddress == null) {
        break missingId;
      }

      id = R.id.editTextTalreNiaRegisterJob;
      AppCompatEditText editTextTalreNiaRegisterJob = ViewBindings.findChildViewById(rootView, id);
      if (editTextTalreNiaRegisterJob == null) {
        break missingId;
      }

      id = R.id.editTextTalreNiaRegisterName;
      AppCompatEditText editTextTalreNiaRegisterName = ViewBindings.findChildViewById(rootView, id);
      if (editTextTalreNiaRegisterName == null) {
        break missingId;
      }

      id = R.id.editTextTalreNiaRegisterSurname;
      AppCompatEditText editTextTalreNiaRegisterSurname = ViewBindings.findChildViewById(rootView, id);
      if (editTextTalreNiaRegisterSurname == null) {
        break missingId;
      }

      id = R.id.textRule;
      IOTextView textRule = ViewBindings.findChildViewById(rootView, id);
      if (textRule == null) {
        break missingId;
      }

      id = R.id.textSurname;
      IOTextView textSurname = ViewBindings.findChildViewById(rootView, id);
      if (textSurname == null) {
        break missingId;
      }

      // The four error text views are checked in this order (address, job, name, surname), after
      // all the edit texts have been found.
      id = R.id.textViewTalreNiaRegisterAddressError;
      IOTextView textViewTalreNiaRegisterAddressError = ViewBindings.findChildViewById(rootView, id);
      if (textViewTalreNiaRegisterAddressError == null) {
        break missingId;
      }

      id = R.id.textViewTalreNiaRegisterJobError;
      IOTextView textViewTalreNiaRegisterJobError = ViewBindings.findChildViewById(rootView, id);
      if (textViewTalreNiaRegisterJobError == null) {
        break missingId;
      }

      id = R.id.textViewTalreNiaRegisterNameError;
      IOTextView textViewTalreNiaRegisterNameError = ViewBindings.findChildViewById(rootView, id);
      if (textViewTalreNiaRegisterNameError == null) {
        break missingId;
      }

      id = R.id.textViewTalreNiaRegisterSurnameError;
      IOTextView textViewTalreNiaRegisterSurnameError = ViewBindings.findChildViewById(rootView, id);
      if (textViewTalreNiaRegisterSurnameError == null) {
        break missingId;
      }

      // Both toolbar image views are required; a layout that has only one of them fails bind.
      id = R.id.toolbarBack;
      AppCompatImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarClose;
      AppCompatImageView toolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClose == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views. The root is cast to
      // ConstraintLayout, which throws ClassCastException for any other root type.
      return new FragmentNAVTalreNiaRegisterBinding((ConstraintLayout) rootView, buttonGoOn, checkBoxCommunication, checkBoxExplicitConsent, editTextTalreNiaRegisterAddress, editTextTalreNiaRegisterJob, editTextTalreNiaRegisterName, editTextTalreNiaRegisterSurname, textRule, textSurname, textViewTalreNiaRegisterAddressError, textViewTalreNiaRegisterJobError, textViewTalreNiaRegisterNameError, textViewTalreNiaRegisterSurnameError, toolbarBack, toolbarClose);
    }
    // getResourceName gives the missing view's resource name. It is reported by throwing
    // NullPointerException, never by returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
