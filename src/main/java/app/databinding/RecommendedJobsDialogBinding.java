/*
 * Binds a recommended-jobs dialog layout whose root is a ConstraintLayout, using view binding
 * rather than data binding. inflate builds the view tree and hands it to bind. bind looks up
 * thirteen child views by id in a fixed order and builds the binding only when every one of them
 * is found. The first missing id ends the lookup and is reported by resource name in a
 * NullPointerException. The finished binding exposes each view as a final field and the root
 * through getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecommendedJobsDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this layout typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IOTextView buttonApply;

  @NonNull
  public final ConstraintLayout constraintLayoutAfterApply;

  @NonNull
  public final ConstraintLayout constraintLayoutApplyContainer;

  @NonNull
  public final View greyLineView;

  @NonNull
  public final AppCompatImageView imageViewAfterApply;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final RecyclerView recyclerViewAppliedJobs;

  @NonNull
  public final RecyclerView recyclerViewRecommendedJobs;

  @NonNull
  public final IOTextView textViewAfterApplyDescription;

  @NonNull
  public final IOTextView textViewAfterApplyTitle;

  @NonNull
  public final IOTextView textViewApplyMultipleJobs;

  @NonNull
  public final IOTextView textViewRecommendedJobsDescriptionLine1;

  @NonNull
  public final View viewSeperator;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private RecommendedJobsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull IOTextView buttonApply, @NonNull ConstraintLayout constraintLayoutAfterApply,
      @NonNull ConstraintLayout constraintLayoutApplyContainer, @NonNull View greyLineView,
      @NonNull AppCompatImageView imageViewAfterApply, @NonNull AppCompatImageView imageViewClose,
      @NonNull RecyclerView recyclerViewAppliedJobs,
      @NonNull RecyclerView recyclerViewRecommendedJobs,
      @NonNull IOTextView textViewAfterApplyDescription,
      @NonNull IOTextView textViewAfterApplyTitle, @NonNull IOTextView textViewApplyMultipleJobs,
      @NonNull IOTextView textViewRecommendedJobsDescriptionLine1, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.constraintLayoutAfterApply = constraintLayoutAfterApply;
    this.constraintLayoutApplyContainer = constraintLayoutApplyContainer;
    this.greyLineView = greyLineView;
    this.imageViewAfterApply = imageViewAfterApply;
    this.imageViewClose = imageViewClose;
    this.recyclerViewAppliedJobs = recyclerViewAppliedJobs;
    this.recyclerViewRecommendedJobs = recyclerViewRecommendedJobs;
    this.textViewAfterApplyDescription = textViewAfterApplyDescription;
    this.textViewAfterApplyTitle = textViewAfterApplyTitle;
    this.textViewApplyMultipleJobs = textViewApplyMultipleJobs;
    this.textViewRecommendedJobsDescriptionLine1 = textViewRecommendedJobsDescriptionLine1;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedJobsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and is not
    // attached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedJobsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the new root and not the parent;
    // attachToParent is handled by addView below, which throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_blue_collar_recommended_jobs_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so the lookups behave the same in both
    // cases.
    return bind(root);
  }

  @NonNull
  public static RecommendedJobsDialogBinding bind(@NonNull View rootView) {
    // each lookup stores its id first so that a missing view can be reported by name
    int id;
    // A break from this labelled block skips the return and jumps straight to the error code, with
    // id still holding the id that failed.
    missingId: {
      // Checks run in this fixed order, so if both imageViewClose and viewSeperator were absent,
      // the message would name imageViewClose only.
      id = R.id.buttonApply;
      // findChildViewById returns null when no descendant of rootView carries the id, and that
      // null triggers the break.
      IOTextView buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.constraintLayoutAfterApply;
      ConstraintLayout constraintLayoutAfterApply = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAfterApply == null) {
        break missingId;
      }

      id = R.id.constraintLayoutApplyContainer;
      ConstraintLayout constraintLayoutApplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutApplyContainer == null) {
        break missingId;
      }

      id = R.id.greyLineView;
      // The plain View type accepts any view class with this id; the typed lookups around it are
      // cast at assignment, so a view of the wrong class there throws ClassCastException.
      View greyLineView = ViewBindings.findChildViewById(rootView, id);
      if (greyLineView == null) {
        break missingId;
      }

      id = R.id.imageViewAfterApply;
      AppCompatImageView imageViewAfterApply = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAfterApply == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.recyclerViewAppliedJobs;
      RecyclerView recyclerViewAppliedJobs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAppliedJobs == null) {
        break missingId;
      }

      id = R.id.recyclerViewRecommendedJobs;
      RecyclerView recyclerViewRecommendedJobs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecommendedJobs == null) {
        break missingId;
      }

      id = R.id.textViewAfterApplyDescription;
      IOTextView textViewAfterApplyDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewAfterApplyDescription == null) {
        break missingId;
      }

      id = R.id.textViewAfterApplyTitle;
      IOTextView textViewAfterApplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAfterApplyTitle == null) {
        break missingId;
      }

      id = R.id.textViewApplyMultipleJobs;
      IOTextView textViewApplyMultipleJobs = ViewBindings.findChildViewById(rootView, id);
      if (textViewApplyMultipleJobs == null) {
        break missingId;
      }

      id = R.id.textViewRecommendedJobsDescriptionLine1;
      IOTextView textViewRecommendedJobsDescriptionLine1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecommendedJobsDescriptionLine1 == null) {
        break missingId;
      }

      id = R.id.viewSeperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new RecommendedJobsDialogBinding((ConstraintLayout) rootView, buttonApply,
          constraintLayoutAfterApply, constraintLayoutApplyContainer, greyLineView,
          imageViewAfterApply, imageViewClose, recyclerViewAppliedJobs, recyclerViewRecommendedJobs,
          textViewAfterApplyDescription, textViewAfterApplyTitle, textViewApplyMultipleJobs,
          textViewRecommendedJobsDescriptionLine1, viewSeperator);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
