/*
 * Holds references to the views of the fragment_n_a_v_evaluate_company layout. These are a send
 * button, a comment edit text, a RecyclerView, five IOTextView widgets, two image views and a
 * LinearLayout, all inside a ConstraintLayout root. Either inflate overload inflates that layout
 * and passes the tree to bind. bind fills all eleven public fields or throws when any one of them
 * is missing. Callers then reach the views directly through the fields and the root through
 * getRoot.
 */
package com.welrero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class FragmentNAVEvaluateCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSendEvaluation;

  @NonNull
  public final IOTextView counterTv;

  @NonNull
  public final AppCompatEditText editTextComment;

  @NonNull
  public final AppCompatImageView jobImage;

  @NonNull
  public final LinearLayout layoutBadge;

  @NonNull
  public final RecyclerView recyclerViewQuestions;

  @NonNull
  public final IOTextView textViewCompanyScore;

  @NonNull
  public final IOTextView textViewCompanyTitle;

  @NonNull
  public final IOTextView textViewError;

  @NonNull
  public final IOTextView textViewNotCommunication;

  @NonNull
  public final AppCompatImageView toolbarClose;

  /**
   * Private, so an instance exists only once bind has found every view, and none of the fields can
   * hold null.
   */
  private FragmentNAVEvaluateCompanyBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonSendEvaluation, @NonNull IOTextView counterTv, @NonNull AppCompatEditText editTextComment, @NonNull AppCompatImageView jobImage, @NonNull LinearLayout layoutBadge, @NonNull RecyclerView recyclerViewQuestions, @NonNull IOTextView textViewCompanyScore, @NonNull IOTextView textViewCompanyTitle, @NonNull IOTextView textViewError, @NonNull IOTextView textViewNotCommunication, @NonNull AppCompatImageView toolbarClose) {
    this.rootView = rootView;
    this.buttonSendEvaluation = buttonSendEvaluation;
    this.counterTv = counterTv;
    this.editTextComment = editTextComment;
    this.jobImage = jobImage;
    this.layoutBadge = layoutBadge;
    this.recyclerViewQuestions = recyclerViewQuestions;
    this.textViewCompanyScore = textViewCompanyScore;
    this.textViewCompanyTitle = textViewCompanyTitle;
    this.textViewError = textViewError;
    this.textViewNotCommunication = textViewNotCommunication;
    this.toolbarClose = toolbarClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNAVEvaluateCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back detached and without layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNAVEvaluateCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false whatever attachToParent says. The parent is passed so
    // the inflater can create layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_n_a_v_evaluate_company, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. A true flag therefore needs a non-null parent,
      // or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNAVEvaluateCompanyBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the field order below, and id always holds the ID being searched. If
    // buttonSendEvaluation and counterTv are found but editTextComment is missing, for example,
    // the break leaves id equal to R.id.editTextComment. Any later missing views go unreported.
    missingId: {
      id = R.id.buttonSendEvaluation;
      Button buttonSendEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendEvaluation == null) {
        break missingId;
      }

      id = R.id.counterTv;
      IOTextView counterTv = ViewBindings.findChildViewById(rootView, id);
      if (counterTv == null) {
        break missingId;
      }

      id = R.id.editTextComment;
      AppCompatEditText editTextComment = ViewBindings.findChildViewById(rootView, id);
      if (editTextComment == null) {
        break missingId;
      }

      id = R.id.jobImage;
      AppCompatImageView jobImage = ViewBindings.findChildViewById(rootView, id);
      if (jobImage == null) {
        break missingId;
      }

      id = R.id.layoutBadge;
      LinearLayout layoutBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadge == null) {
        break missingId;
      }

      id = R.id.recyclerViewQuestions;
      // The RecyclerView is found and stored like any other view; no adapter or layout manager is
      // attached to it by this code.
      RecyclerView recyclerViewQuestions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewQuestions == null) {
        break missingId;
      }

      id = R.id.textViewCompanyScore;
      IOTextView textViewCompanyScore = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyScore == null) {
        break missingId;
      }

      id = R.id.textViewCompanyTitle;
      IOTextView textViewCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyTitle == null) {
        break missingId;
      }

      id = R.id.textViewError;
      IOTextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.textViewNotCommunication;
      IOTextView textViewNotCommunication = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotCommunication == null) {
        break missingId;
      }

      id = R.id.toolbarClose;
      AppCompatImageView toolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClose == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed. The cast throws ClassCastException if the root
      // view is not a ConstraintLayout.
      return new FragmentNAVEvaluateCompanyBinding((ConstraintLayout) rootView, buttonSendEvaluation, counterTv, editTextComment, jobImage, layoutBadge, recyclerViewQuestions, textViewCompanyScore, textViewCompanyTitle, textViewError, textViewNotCommunication, toolbarClose);
    }
    // id still holds the ID of the lookup that failed, so its resource name identifies the missing
    // view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
