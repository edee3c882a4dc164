/*
 * Holds references to the views of the fragment_n_a_v_complain_chat_reasons layout. getRoot gives
 * the outer ConstraintLayout, and nine public fields give views inside it: four IOTextView
 * widgets, an edit text, a radio group, two nested layouts and an image view. inflate creates the
 * tree and hands it to bind. bind resolves every child in a fixed order and either returns a
 * filled instance or throws, naming the first view it could not find.
 */
package com.welrero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class FragmentNAVComplainChatReasonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IOTextView counterTv;

  @NonNull
  public final AppCompatEditText editTextReason;

  @NonNull
  public final ConstraintLayout layoutComplain;

  @NonNull
  public final LinearLayout layoutReason;

  @NonNull
  public final RadioGroup radioGroupComplainReasons;

  @NonNull
  public final IOTextView rangeTv;

  @NonNull
  public final IOTextView textViewError;

  @NonNull
  public final IOTextView textViewErrorList;

  @NonNull
  public final AppCompatImageView toolbarClose;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has returned
   * a non-null view.
   */
  private FragmentNAVComplainChatReasonsBinding(@NonNull ConstraintLayout rootView, @NonNull IOTextView counterTv, @NonNull AppCompatEditText editTextReason, @NonNull ConstraintLayout layoutComplain, @NonNull LinearLayout layoutReason, @NonNull RadioGroup radioGroupComplainReasons, @NonNull IOTextView rangeTv, @NonNull IOTextView textViewError, @NonNull IOTextView textViewErrorList, @NonNull AppCompatImageView toolbarClose) {
    this.rootView = rootView;
    this.counterTv = counterTv;
    this.editTextReason = editTextReason;
    this.layoutComplain = layoutComplain;
    this.layoutReason = layoutReason;
    this.radioGroupComplainReasons = radioGroupComplainReasons;
    this.rangeTv = rangeTv;
    this.textViewError = textViewError;
    this.textViewErrorList = textViewErrorList;
    this.toolbarClose = toolbarClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNAVComplainChatReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching, so the caller places the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNAVComplainChatReasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed no matter what the caller asked for. The parent, when given, is used only to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_n_a_v_complain_chat_reasons, parent, false);
    if (attachToParent) {
      // Because the inflater was told not to attach, this addView is the only place the root joins
      // the parent. A null parent with true would throw here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNAVComplainChatReasonsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup. Say counterTv through layoutReason are
    // found but radioGroupComplainReasons is not: id still holds R.id.radioGroupComplainReasons
    // when the break leaves the block, and the code after the block reports that name.
    missingId: {
      id = R.id.counterTv;
      IOTextView counterTv = ViewBindings.findChildViewById(rootView, id);
      if (counterTv == null) {
        break missingId;
      }

      id = R.id.editTextReason;
      AppCompatEditText editTextReason = ViewBindings.findChildViewById(rootView, id);
      if (editTextReason == null) {
        break missingId;
      }

      id = R.id.layoutComplain;
      ConstraintLayout layoutComplain = ViewBindings.findChildViewById(rootView, id);
      if (layoutComplain == null) {
        break missingId;
      }

      id = R.id.layoutReason;
      LinearLayout layoutReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutReason == null) {
        break missingId;
      }

      id = R.id.radioGroupComplainReasons;
      RadioGroup radioGroupComplainReasons = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupComplainReasons == null) {
        break missingId;
      }

      id = R.id.rangeTv;
      IOTextView rangeTv = ViewBindings.findChildViewById(rootView, id);
      if (rangeTv == null) {
        break missingId;
      }

      id = R.id.textViewError;
      IOTextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.textViewErrorList;
      IOTextView textViewErrorList = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorList == null) {
        break missingId;
      }

      id = R.id.toolbarClose;
      AppCompatImageView toolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClose == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the root view itself to be
      // a ConstraintLayout.
      return new FragmentNAVComplainChatReasonsBinding((ConstraintLayout) rootView, counterTv, editTextReason, layoutComplain, layoutReason, radioGroupComplainReasons, rangeTv, textViewError, textViewErrorList, toolbarClose);
    }
    // getResourceName turns the numeric ID into its resource name for the message. A missing view
    // is reported by throwing NullPointerException, never by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
