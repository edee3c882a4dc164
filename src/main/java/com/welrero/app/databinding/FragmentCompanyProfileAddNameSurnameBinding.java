/*
 * Gives callers direct references to five required views of a name-and-surname form: two
 * AppCompatEditText inputs, a RelativeLayout error container for each, and goOnButton. inflate
 * creates the tree and passes it to bind. bind finds each id in order and builds the object only
 * if all five exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.welrero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class FragmentCompanyProfileAddNameSurnameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editTextAddNameSurnameName;

  @NonNull
  public final AppCompatEditText editTextAddNameSurnameSurname;

  /**
   * A RelativeLayout container rather than a text view; the binding holds no separate error text
   * field for either input.
   */
  @NonNull
  public final RelativeLayout errorAddNameSurnameNameView;

  @NonNull
  public final RelativeLayout errorAddNameSurnameSurnameView;

  @NonNull
  public final IOTextView goOnButton;

  private FragmentCompanyProfileAddNameSurnameBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText editTextAddNameSurnameName, @NonNull AppCompatEditText editTextAddNameSurnameSurname, @NonNull RelativeLayout errorAddNameSurnameNameView, @NonNull RelativeLayout errorAddNameSurnameSurnameView, @NonNull IOTextView goOnButton) {
    this.rootView = rootView;
    this.editTextAddNameSurnameName = editTextAddNameSurnameName;
    this.editTextAddNameSurnameSurname = editTextAddNameSurnameSurname;
    this.errorAddNameSurnameNameView = errorAddNameSurnameNameView;
    this.errorAddNameSurnameSurnameView = errorAddNameSurnameSurnameView;
    this.goOnButton = goOnButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyProfileAddNameSurnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyProfileAddNameSurnameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only supplies layout parameters,
    // and the addView below attaches by hand, so bind gets the inflated root.
    View root = inflater.inflate(R.layout.fragment_company_profile_add_name_surname, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyProfileAddNameSurnameBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was absent. Lookups
    // stop at the first miss, running from editTextAddNameSurnameName through goOnButton.
    missingId: {
      id = R.id.editTextAddNameSurnameName;
      AppCompatEditText editTextAddNameSurnameName = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddNameSurnameName == null) {
        break missingId;
      }

      id = R.id.editTextAddNameSurnameSurname;
      AppCompatEditText editTextAddNameSurnameSurname = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddNameSurnameSurname == null) {
        break missingId;
      }

      id = R.id.errorAddNameSurnameNameView;
      RelativeLayout errorAddNameSurnameNameView = ViewBindings.findChildViewById(rootView, id);
      if (errorAddNameSurnameNameView == null) {
        break missingId;
      }

      id = R.id.errorAddNameSurnameSurnameView;
      RelativeLayout errorAddNameSurnameSurnameView = ViewBindings.findChildViewById(rootView, id);
      if (errorAddNameSurnameSurnameView == null) {
        break missingId;
      }

      id = R.id.goOnButton;
      IOTextView goOnButton = ViewBindings.findChildViewById(rootView, id);
      if (goOnButton == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentCompanyProfileAddNameSurnameBinding((ConstraintLayout) rootView, editTextAddNameSurnameName, editTextAddNameSurnameSurname, errorAddNameSurnameNameView, errorAddNameSurnameSurnameView, goOnButton);
    }
    // Turns the int id into its full resource name, such as package:id/goOnButton, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
