/*
 * Holds typed references to the views of the item_blue_collar_evaluate_other_company layout, so
 * callers do not have to repeat findViewById lookups. inflate builds the view tree and passes its
 * root to bind. bind resolves each required child by ID in a fixed order and either returns a
 * fully populated instance or throws, naming the first ID it could not find. Once built, the root
 * and every field stay fixed, and nothing is looked up again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * The class is final and its constructor private, so an instance only comes from bind, which has
 * already checked every view reference for null.
 */
public final class EvaluateOtherCompanyBinding implements ViewBinding {
  /**
   * Stored as the layout's root ConstraintLayout and kept private; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IOTextView buttonEvaluateOtherCompany;

  @NonNull
  public final AppCompatImageView companyBadge;

  @NonNull
  public final IOTextView companyName;

  @NonNull
  public final CardView imageCv;

  @NonNull
  public final ConstraintLayout job;

  @NonNull
  public final AppCompatImageView jobImage;

  @NonNull
  public final ConstraintLayout layoutBadge;

  @NonNull
  public final ConstraintLayout layoutBadgeMain;

  @NonNull
  public final IOTextView textViewCompanyScore;

  @NonNull
  public final IOTextView textViewCompanyTitle;

  @NonNull
  public final View viewJob;

  /**
   * The constructor stores references without checking them, since bind breaks out before
   * construction whenever any lookup returned null.
   */
  private EvaluateOtherCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull IOTextView buttonEvaluateOtherCompany, @NonNull AppCompatImageView companyBadge,
      @NonNull IOTextView companyName, @NonNull CardView imageCv, @NonNull ConstraintLayout job,
      @NonNull AppCompatImageView jobImage, @NonNull ConstraintLayout layoutBadge,
      @NonNull ConstraintLayout layoutBadgeMain, @NonNull IOTextView textViewCompanyScore,
      @NonNull IOTextView textViewCompanyTitle, @NonNull View viewJob) {
    this.rootView = rootView;
    this.buttonEvaluateOtherCompany = buttonEvaluateOtherCompany;
    this.companyBadge = companyBadge;
    this.companyName = companyName;
    this.imageCv = imageCv;
    this.job = job;
    this.jobImage = jobImage;
    this.layoutBadge = layoutBadge;
    this.layoutBadgeMain = layoutBadgeMain;
    this.textViewCompanyScore = textViewCompanyScore;
    this.textViewCompanyTitle = textViewCompanyTitle;
    this.viewJob = viewJob;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvaluateOtherCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller wants attaching, so the parent's
    // layout params still apply but the returned View is the layout root itself, not parent; that
    // root is what bind searches and casts.
    View root = inflater.inflate(R.layout.item_blue_collar_evaluate_other_company, parent, false);
    // When attachToParent is true, parent is dereferenced here, so a non-null parent is needed in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvaluateOtherCompanyBinding bind(@NonNull View rootView) {
    // id always holds the resource ID of the lookup in progress, so after any break it names the
    // view that was missing.
    int id;
    // Leaving this labelled block only happens through a break; a complete set of lookups returns
    // from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.buttonEvaluateOtherCompany;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no child has the ID; the generic return is assigned unchecked, so a view of another
      // class under this ID would throw ClassCastException.
      IOTextView buttonEvaluateOtherCompany = ViewBindings.findChildViewById(rootView, R.id.buttonEvaluateOtherCompany);
      if (buttonEvaluateOtherCompany == null) {
        break missingId;
      }

      id = R.id.companyBadge;
      AppCompatImageView companyBadge = ViewBindings.findChildViewById(rootView, R.id.companyBadge);
      if (companyBadge == null) {
        break missingId;
      }

      id = R.id.companyName;
      IOTextView companyName = ViewBindings.findChildViewById(rootView, R.id.companyName);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.imageCv;
      CardView imageCv = ViewBindings.findChildViewById(rootView, R.id.imageCv);
      if (imageCv == null) {
        break missingId;
      }

      id = R.id.job;
      ConstraintLayout job = ViewBindings.findChildViewById(rootView, R.id.job);
      if (job == null) {
        break missingId;
      }

      id = R.id.jobImage;
      AppCompatImageView jobImage = ViewBindings.findChildViewById(rootView, R.id.jobImage);
      if (jobImage == null) {
        break missingId;
      }

      id = R.id.layoutBadge;
      ConstraintLayout layoutBadge = ViewBindings.findChildViewById(rootView, R.id.layoutBadge);
      if (layoutBadge == null) {
        break missingId;
      }

      id = R.id.layoutBadgeMain;
      ConstraintLayout layoutBadgeMain = ViewBindings.findChildViewById(rootView, R.id.layoutBadgeMain);
      if (layoutBadgeMain == null) {
        break missingId;
      }

      id = R.id.textViewCompanyScore;
      IOTextView textViewCompanyScore = ViewBindings.findChildViewById(rootView, R.id.textViewCompanyScore);
      if (textViewCompanyScore == null) {
        break missingId;
      }

      id = R.id.textViewCompanyTitle;
      IOTextView textViewCompanyTitle = ViewBindings.findChildViewById(rootView, R.id.textViewCompanyTitle);
      if (textViewCompanyTitle == null) {
        break missingId;
      }

      id = R.id.viewJob;
      View viewJob = ViewBindings.findChildViewById(rootView, R.id.viewJob);
      if (viewJob == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child lookups have already passed.
      return new EvaluateOtherCompanyBinding((ConstraintLayout) rootView,
          buttonEvaluateOtherCompany, companyBadge, companyName, imageCv, job, jobImage,
          layoutBadge, layoutBadgeMain, textViewCompanyScore, textViewCompanyTitle, viewJob);
    }
    // Example: if companyBadge is absent, the first check passes, the second breaks with id set to
    // R.id.companyBadge, and the message ends with that ID's full resource name, in the form
    // package:id/companyBadge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
