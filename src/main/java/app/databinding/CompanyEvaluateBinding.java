/*
 * Binds the views of a company evaluation screen to typed, final fields. Unlike
 * CallFilterBottomSheetBinding and PaymentFirstStepBinding it has only bind, so the caller
 * inflates the layout and passes in its root. bind resolves each child id in a fixed order and
 * builds the instance only once every one was found. Otherwise it throws, naming the first id it
 * could not find. The root, a ConstraintLayout, is returned by getRoot.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class CompanyEvaluateBinding implements ViewBinding {
  /**
   * Reached only through getRoot. It is the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSendEvaluation;

  @NonNull
  public final CardView cardViewEvaluate;

  @NonNull
  public final AppCompatImageView companyBadge;

  @NonNull
  public final IOTextView companyName;

  /**
   * Typed as plain View, so a widget of any class carrying this id is accepted.
   */
  @NonNull
  public final View greyLineView;

  @NonNull
  public final View greyLineView2;

  @NonNull
  public final CardView imageCv;

  @NonNull
  public final CardView job;

  @NonNull
  public final AppCompatImageView jobImage;

  /**
   * findChildViewById never matches the root itself, so both badge layouts must be descendants of
   * the root, not the root.
   */
  @NonNull
  public final ConstraintLayout layoutBadge;

  @NonNull
  public final ConstraintLayout layoutBadgeMain;

  @NonNull
  public final LinearLayout ll;

  /**
   * Stored as the RadioGroup alone. This binding checks no button and attaches no listener, so
   * selection handling is up to the caller.
   */
  @NonNull
  public final RadioGroup radioGroupComplainReasons;

  @NonNull
  public final IOTextView textViewCompanyScore;

  @NonNull
  public final IOTextView textViewCompanyTitle;

  @NonNull
  public final IOTextView textViewEvaluateHeader;

  /**
   * This is the androidx Toolbar. A platform android.widget.Toolbar under this id would fail the
   * implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final AppCompatImageView toolbarClose;

  @NonNull
  public final IOTextView toolbarHeader;

  @NonNull
  public final View viewJob;

  /**
   * Parameters follow the field declaration order. Adding a view means adding a field, a
   * parameter, an assignment and a lookup in bind, all in matching positions.
   */
  private CompanyEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSendEvaluation, @NonNull CardView cardViewEvaluate,
      @NonNull AppCompatImageView companyBadge, @NonNull IOTextView companyName,
      @NonNull View greyLineView, @NonNull View greyLineView2, @NonNull CardView imageCv,
      @NonNull CardView job, @NonNull AppCompatImageView jobImage,
      @NonNull ConstraintLayout layoutBadge, @NonNull ConstraintLayout layoutBadgeMain,
      @NonNull LinearLayout ll, @NonNull RadioGroup radioGroupComplainReasons,
      @NonNull IOTextView textViewCompanyScore, @NonNull IOTextView textViewCompanyTitle,
      @NonNull IOTextView textViewEvaluateHeader, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView toolbarBack, @NonNull AppCompatImageView toolbarClose,
      @NonNull IOTextView toolbarHeader, @NonNull View viewJob) {
    this.rootView = rootView;
    this.buttonSendEvaluation = buttonSendEvaluation;
    this.cardViewEvaluate = cardViewEvaluate;
    this.companyBadge = companyBadge;
    this.companyName = companyName;
    this.greyLineView = greyLineView;
    this.greyLineView2 = greyLineView2;
    this.imageCv = imageCv;
    this.job = job;
    this.jobImage = jobImage;
    this.layoutBadge = layoutBadge;
    this.layoutBadgeMain = layoutBadgeMain;
    this.ll = ll;
    this.radioGroupComplainReasons = radioGroupComplainReasons;
    this.textViewCompanyScore = textViewCompanyScore;
    this.textViewCompanyTitle = textViewCompanyTitle;
    this.textViewEvaluateHeader = textViewEvaluateHeader;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
    this.toolbarHeader = toolbarHeader;
    this.viewJob = viewJob;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects a root inflated elsewhere from the matching layout. Passing a root from another layout
   * fails at the first id that layout lacks.
   */
  @NonNull
  public static CompanyEvaluateBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so that, after a break out of the block, it still identifies
    // the missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent:
      // buttonSendEvaluation is checked first and viewJob last.
      id = R.id.buttonSendEvaluation;
      // findChildViewById is generic, so this assignment casts to Button. A view of another class
      // under this id throws ClassCastException here, not the missing-view exception.
      Button buttonSendEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendEvaluation == null) {
        break missingId;
      }

      id = R.id.cardViewEvaluate;
      CardView cardViewEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (cardViewEvaluate == null) {
        break missingId;
      }

      id = R.id.companyBadge;
      AppCompatImageView companyBadge = ViewBindings.findChildViewById(rootView, id);
      if (companyBadge == null) {
        break missingId;
      }

      id = R.id.companyName;
      IOTextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.greyLineView;
      View greyLineView = ViewBindings.findChildViewById(rootView, id);
      if (greyLineView == null) {
        break missingId;
      }

      id = R.id.greyLineView2;
      View greyLineView2 = ViewBindings.findChildViewById(rootView, id);
      if (greyLineView2 == null) {
        break missingId;
      }

      id = R.id.imageCv;
      CardView imageCv = ViewBindings.findChildViewById(rootView, id);
      if (imageCv == null) {
        break missingId;
      }

      id = R.id.job;
      CardView job = ViewBindings.findChildViewById(rootView, id);
      if (job == null) {
        break missingId;
      }

      id = R.id.jobImage;
      AppCompatImageView jobImage = ViewBindings.findChildViewById(rootView, id);
      if (jobImage == null) {
        break missingId;
      }

      id = R.id.layoutBadge;
      ConstraintLayout layoutBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadge == null) {
        break missingId;
      }

      id = R.id.layoutBadgeMain;
      ConstraintLayout layoutBadgeMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadgeMain == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      id = R.id.textViewCompanyTitle;
      IOTextView textViewCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyTitle == null) {
        break missingId;
      }

      id = R.id.textViewEvaluateHeader;
      IOTextView textViewEvaluateHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewEvaluateHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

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

      id = R.id.toolbarHeader;
      IOTextView toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }

      id = R.id.viewJob;
      View viewJob = ViewBindings.findChildViewById(rootView, id);
      if (viewJob == null) {
        break missingId;
      }

      // Every local is non-null by this point. A root that is not a ConstraintLayout throws
      // ClassCastException from the cast.
      return new CompanyEvaluateBinding((ConstraintLayout) rootView, buttonSendEvaluation,
          cardViewEvaluate, companyBadge, companyName, greyLineView, greyLineView2, imageCv, job,
          jobImage, layoutBadge, layoutBadgeMain, ll, radioGroupComplainReasons,
          textViewCompanyScore, textViewCompanyTitle, textViewEvaluateHeader, toolbar, toolbarBack,
          toolbarClose, toolbarHeader, viewJob);
    }
    // Resources.getResourceName throws NotFoundException for an id the resources do not know.
    // Otherwise it yields a name in package:id/entry form, for example one ending in
    // id/toolbarClose.
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended to the message, so the failure points at the layout entry rather than
    // at a later dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
