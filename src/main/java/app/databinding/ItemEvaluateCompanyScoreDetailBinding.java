/*
 * Wraps an inflated item_evaluate_company_score_detail layout, exposing its progress bar and two
 * text views as typed fields. inflate builds the view tree and passes its root to bind. bind looks
 * up each required child by id in a fixed order and either returns a fully populated binding or
 * throws naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class ItemEvaluateCompanyScoreDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressScore;

  @NonNull
  public final IOTextView nameText;

  @NonNull
  public final IOTextView pointText;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * views is null.
   */
  private ItemEvaluateCompanyScoreDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressScore, @NonNull IOTextView nameText,
      @NonNull IOTextView pointText) {
    this.rootView = rootView;
    this.progressScore = progressScore;
    this.nameText = nameText;
    this.pointText = pointText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateCompanyScoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while inflate
    // returns the item's own root, so bind receives that root. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_evaluate_company_score_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateCompanyScoreDetailBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return, so the code below reports the
    // id assigned last; for example, if textViewName is absent, id still holds R.id.textViewName
    // when the exception is built.
    missingId: {
      id = R.id.progressScore;
      ProgressBar progressScore = ViewBindings.findChildViewById(rootView, id);
      if (progressScore == null) {
        break missingId;
      }

      id = R.id.textViewName;
      IOTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.textViewPoint;
      IOTextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      return new ItemEvaluateCompanyScoreDetailBinding((ConstraintLayout) rootView, progressScore,
          nameText, pointText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
