/*
 * Holds references to the views of the fragment_n_a_v_complain_chat_mail layout. getRoot returns
 * the outer ConstraintLayout, and four public fields point at views inside it. Both inflate
 * overloads build the view tree and pass it to bind, which looks up each child and creates the
 * instance. bind can also be called on its own for a tree that was inflated elsewhere.
 */
package com.welrero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;

public final class FragmentNAVComplainChatMailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editTextEmail;

  @NonNull
  public final RelativeLayout errorEmailView;

  @NonNull
  public final ConstraintLayout layoutComplain;

  @NonNull
  public final AppCompatImageView toolbarClose;

  private FragmentNAVComplainChatMailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText editTextEmail, @NonNull RelativeLayout errorEmailView, @NonNull ConstraintLayout layoutComplain, @NonNull AppCompatImageView toolbarClose) {
    this.rootView = rootView;
    this.editTextEmail = editTextEmail;
    this.errorEmailView = errorEmailView;
    this.layoutComplain = layoutComplain;
    this.toolbarClose = toolbarClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNAVComplainChatMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root unattached, and no parent supplies its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNAVComplainChatMailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only shapes the root's layout params,
    // and addView below does the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_n_a_v_complain_chat_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNAVComplainChatMailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out with id naming that view. If
    // errorEmailView is absent, for example, the message reports R.id.errorEmailView. Only the
    // first missing view in this order is reported.
    missingId: {
      id = R.id.editTextEmail;
      AppCompatEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.errorEmailView;
      RelativeLayout errorEmailView = ViewBindings.findChildViewById(rootView, id);
      if (errorEmailView == null) {
        break missingId;
      }

      id = R.id.layoutComplain;
      ConstraintLayout layoutComplain = ViewBindings.findChildViewById(rootView, id);
      if (layoutComplain == null) {
        break missingId;
      }

      id = R.id.toolbarClose;
      AppCompatImageView toolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClose == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentNAVComplainChatMailBinding((ConstraintLayout) rootView, editTextEmail, errorEmailView, layoutComplain, toolbarClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
