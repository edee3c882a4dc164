/*
 * Holds references to the views of the fragment_n_a_v_evaluate_company_not_connect layout: nine
 * public fields plus a ConstraintLayout root returned by getRoot. The fields include a send
 * button, a radio group, three IOTextView widgets and three image views. The inflate overloads
 * inflate the layout and hand the result to bind. bind checks every field's view in turn and
 * builds the instance only when all are present, otherwise it throws naming the first absent one.
 */
package com.welrero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class FragmentNAVEvaluateCompanyNotConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSendEvaluation;

  @NonNull
  public final IOTextView companyName;

  @NonNull
  public final AppCompatImageView jobImage;

  @NonNull
  public final LinearLayout layoutBadge;

  @NonNull
  public final RadioGroup radioGroupComplainReasons;

  @NonNull
  public final IOTextView textViewCompanyScore;

  @NonNull
  public final IOTextView textViewEvaluateHeader;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final AppCompatImageView toolbarClose;

  /**
   * Private, so bind is the only caller, and it passes views only after each null check has
   * passed.
   */
  private FragmentNAVEvaluateCompanyNotConnectBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonSendEvaluation, @NonNull IOTextView companyName, @NonNull AppCompatImageView jobImage, @NonNull LinearLayout layoutBadge, @NonNull RadioGroup radioGroupComplainReasons, @NonNull IOTextView textViewCompanyScore, @NonNull IOTextView textViewEvaluateHeader, @NonNull AppCompatImageView toolbarBack, @NonNull AppCompatImageView toolbarClose) {
    this.rootView = rootView;
    this.buttonSendEvaluation = buttonSendEvaluation;
    this.companyName = companyName;
    this.jobImage = jobImage;
    this.layoutBadge = layoutBadge;
    this.radioGroupComplainReasons = radioGroupComplainReasons;
    this.textViewCompanyScore = textViewCompanyScore;
    this.textViewEvaluateHeader = textViewEvaluateHeader;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNAVEvaluateCompanyNotConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and false; the caller must attach the returned root wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNAVEvaluateCompanyNotConnectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when attachToParent is true. The parent argument only lets
    // the inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.fragment_n_a_v_evaluate_company_not_connect, parent, false);
    if (attachToParent) {
      // This addView is the only attachment step, and it dereferences parent, so true requires a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNAVEvaluateCompanyNotConnectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is
    // updated before each search, it names the view that failed. For example, with toolbarBack
    // absent, id is R.id.toolbarBack when control leaves the block.
    missingId: {
      id = R.id.buttonSendEvaluation;
      Button buttonSendEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendEvaluation == null) {
        break missingId;
      }

      id = R.id.companyName;
      IOTextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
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

      id = R.id.radioGroupComplainReasons;
      RadioGroup radioGroupComplainReasons = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupComplainReasons == null) {
        break missingId;
      }

      id = R.id.textViewCompanyScore;
      IOTextView textViewCompanyScore = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyScore == null) {
        break missingId;
      }

      id = R.id.textViewEvaluateHeader;
      IOTextView textViewEvaluateHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewEvaluateHeader == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      // Both toolbarBack and toolbarClose are required image views, looked up separately by their
      // own IDs.
      AppCompatImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarClose;
      AppCompatImageView toolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClose == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The cast needs the root itself to be a
      // ConstraintLayout.
      return new FragmentNAVEvaluateCompanyNotConnectBinding((ConstraintLayout) rootView, buttonSendEvaluation, companyName, jobImage, layoutBadge, radioGroupComplainReasons, textViewCompanyScore, textViewEvaluateHeader, toolbarBack, toolbarClose);
    }
    // Turns the failed ID into its resource name. Only the first missing view is ever named,
    // because the block stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
