/*
 * Wraps an already inflated evaluation screen layout and exposes its 29 required child views as
 * typed public fields. The static bind method is the only way to build an instance. It resolves
 * each child by resource id under the given root, in a fixed order, and passes them to the private
 * constructor. If any lookup fails, no instance is created, and a NullPointerException names the
 * first id that was not found. After bind returns, every field holds a non-null view and none is
 * ever reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds view references only and does not inflate anything itself, so a caller must inflate the
 * layout first and hand its root view to bind.
 */
public final class CompanyEvaluationBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the root it is given to
   * ConstraintLayout, so a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonSendEvaluation;

  @NonNull
  public final CardView cardViewButton;

  @NonNull
  public final CardView cardViewComment;

  @NonNull
  public final CardView cardViewEvaluate;

  @NonNull
  public final AppCompatImageView companyBadge;

  @NonNull
  public final IOTextView companyName;

  @NonNull
  public final LinearLayout counterLl;

  @NonNull
  public final IOTextView counterTv;

  @NonNull
  public final AppCompatEditText editTextComment;

  /**
   * Declared as a plain View, so any view class is accepted under this id; greyLineView2 and
   * viewJob are typed the same way.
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

  @NonNull
  public final ConstraintLayout layoutBadge;

  @NonNull
  public final ConstraintLayout layoutBadgeMain;

  @NonNull
  public final IOTextView rangeTv;

  @NonNull
  public final RecyclerView recyclerViewQuestions;

  @NonNull
  public final IOTextView textViewCompanyScore;

  @NonNull
  public final IOTextView textViewCompanyTitle;

  @NonNull
  public final IOTextView textViewError;

  @NonNull
  public final IOTextView textViewEvaluateHeader;

  @NonNull
  public final IOTextView textViewNotCommunication;

  @NonNull
  public final IOTextView textViewShareCommentHeader;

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
   * Receives only views that bind has already found to be non-null, so it does no checking of its
   * own.
   */
  private CompanyEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonSendEvaluation, @NonNull CardView cardViewButton,
      @NonNull CardView cardViewComment, @NonNull CardView cardViewEvaluate,
      @NonNull AppCompatImageView companyBadge, @NonNull IOTextView companyName,
      @NonNull LinearLayout counterLl, @NonNull IOTextView counterTv,
      @NonNull AppCompatEditText editTextComment, @NonNull View greyLineView,
      @NonNull View greyLineView2, @NonNull CardView imageCv, @NonNull CardView job,
      @NonNull AppCompatImageView jobImage, @NonNull ConstraintLayout layoutBadge,
      @NonNull ConstraintLayout layoutBadgeMain, @NonNull IOTextView rangeTv,
      @NonNull RecyclerView recyclerViewQuestions, @NonNull IOTextView textViewCompanyScore,
      @NonNull IOTextView textViewCompanyTitle, @NonNull IOTextView textViewError,
      @NonNull IOTextView textViewEvaluateHeader, @NonNull IOTextView textViewNotCommunication,
      @NonNull IOTextView textViewShareCommentHeader, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView toolbarBack, @NonNull AppCompatImageView toolbarClose,
      @NonNull IOTextView toolbarHeader, @NonNull View viewJob) {
    // Each parameter is stored in the field of the same name; the order of these assignments has
    // no effect.
    this.rootView = rootView;
    this.buttonSendEvaluation = buttonSendEvaluation;
    this.cardViewButton = cardViewButton;
    this.cardViewComment = cardViewComment;
    this.cardViewEvaluate = cardViewEvaluate;
    this.companyBadge = companyBadge;
    this.companyName = companyName;
    this.counterLl = counterLl;
    this.counterTv = counterTv;
    this.editTextComment = editTextComment;
    this.greyLineView = greyLineView;
    this.greyLineView2 = greyLineView2;
    this.imageCv = imageCv;
    this.job = job;
    this.jobImage = jobImage;
    this.layoutBadge = layoutBadge;
    this.layoutBadgeMain = layoutBadgeMain;
    this.rangeTv = rangeTv;
    this.recyclerViewQuestions = recyclerViewQuestions;
    this.textViewCompanyScore = textViewCompanyScore;
    this.textViewCompanyTitle = textViewCompanyTitle;
    this.textViewError = textViewError;
    this.textViewEvaluateHeader = textViewEvaluateHeader;
    this.textViewNotCommunication = textViewNotCommunication;
    this.textViewShareCommentHeader = textViewShareCommentHeader;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
    this.toolbarHeader = toolbarHeader;
    this.viewJob = viewJob;
  }

  /**
   * Returns the same object that was passed to bind, already narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Every lookup runs before the constructor is called, so a failure never leaves a partly filled
   * binding behind. The lookups run in declaration order, so when several views are missing, only
   * the earliest one in that order is reported.
   */
  @NonNull
  public static CompanyEvaluationBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported below.
    int id;
    // The labeled block works as a forward jump: each break skips the constructor call and lands
    // on the error path after the block, with id still holding the id that failed.
    missingId: {
      // id is set before each lookup rather than after it, so a break always leaves it naming the
      // view that was just searched for.
      id = R.id.buttonSendEvaluation;
      // findChildViewById is generic and its result is assigned to the declared type. A view with
      // this id but an incompatible class therefore fails with a ClassCastException, not a null.
      Button buttonSendEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendEvaluation == null) {
        break missingId;
      }

      id = R.id.cardViewButton;
      CardView cardViewButton = ViewBindings.findChildViewById(rootView, id);
      if (cardViewButton == null) {
        break missingId;
      }

      id = R.id.cardViewComment;
      CardView cardViewComment = ViewBindings.findChildViewById(rootView, id);
      if (cardViewComment == null) {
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

      id = R.id.counterLl;
      LinearLayout counterLl = ViewBindings.findChildViewById(rootView, id);
      if (counterLl == null) {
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

      id = R.id.rangeTv;
      IOTextView rangeTv = ViewBindings.findChildViewById(rootView, id);
      if (rangeTv == null) {
        break missingId;
      }

      id = R.id.recyclerViewQuestions;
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

      id = R.id.textViewEvaluateHeader;
      IOTextView textViewEvaluateHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewEvaluateHeader == null) {
        break missingId;
      }

      id = R.id.textViewNotCommunication;
      IOTextView textViewNotCommunication = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotCommunication == null) {
        break missingId;
      }

      id = R.id.textViewShareCommentHeader;
      IOTextView textViewShareCommentHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewShareCommentHeader == null) {
        break missingId;
      }

      // Example: if every view up to textViewShareCommentHeader is found but this one is not, id
      // holds R.id.toolbar when the block is left. The message then ends with that id's resource
      // name.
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
      // Last lookup; its id is reported only when every earlier view was found and this one was
      // not.
      View viewJob = ViewBindings.findChildViewById(rootView, id);
      if (viewJob == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null views.
      return new CompanyEvaluationBinding((ConstraintLayout) rootView, buttonSendEvaluation,
          cardViewButton, cardViewComment, cardViewEvaluate, companyBadge, companyName, counterLl,
          counterTv, editTextComment, greyLineView, greyLineView2, imageCv, job, jobImage,
          layoutBadge, layoutBadgeMain, rangeTv, recyclerViewQuestions, textViewCompanyScore,
          textViewCompanyTitle, textViewError, textViewEvaluateHeader, textViewNotCommunication,
          textViewShareCommentHeader, toolbar, toolbarBack, toolbarClose, toolbarHeader, viewJob);
    }
    // getResourceName gives the full package:id/name form of the id, so the message shows exactly
    // which id the inflated layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as an unchecked NullPointerException, so callers of bind see no checked
    // exception to handle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
