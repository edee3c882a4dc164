/*
 * Holds typed references to the views of one inflated layout so callers can reach each child
 * without repeated findViewById calls. The static bind method takes an already inflated root and
 * looks up twenty-one child ids in a fixed order. Only when all of them are found does it call the
 * private constructor, which stores them in final fields. If any lookup fails, bind stops at that
 * id and throws a NullPointerException naming its resource, so a returned binding always has every
 * field set. getRoot returns the root ConstraintLayout that was passed to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the view fields are
 * public final, so they are fixed once bind has succeeded and cannot be pointed at other views
 * later.
 */
public final class AppliedJobsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final IOTextView buttonApply;

  @NonNull
  public final IOTextView buttonGoBack;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutApplication;

  @NonNull
  public final ConstraintLayout constraintLayoutApplyContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutContainer;

  @NonNull
  public final ConstraintLayout constraintLayoutSuitableJobs;

  @NonNull
  public final View greyLineView;

  @NonNull
  public final View greyLineView4;

  @NonNull
  public final AppCompatImageView imageViewApplication;

  @NonNull
  public final NestedScrollView nestedScrollViewSuitableJobs;

  /**
   * Only the reference is held here; no adapter or layout manager is set on either RecyclerView by
   * this class.
   */
  @NonNull
  public final RecyclerView recyclerViewAppliedJobs;

  @NonNull
  public final RecyclerView recyclerViewSuitableJobs;

  @NonNull
  public final IOTextView textViewApplyMultipleJobs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final AppCompatImageView toolbarClose;

  @NonNull
  public final IOTextView toolbarHeader;

  @NonNull
  public final IOTextView txtEmptyListDescription;

  @NonNull
  public final IOTextView txtEmptyListMessage;

  @NonNull
  public final IOTextView txtEmptyListWarning;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that every
   * argument was found under the root; the constructor does no checks of its own and only copies
   * each reference.
   */
  private AppliedJobsBinding(@NonNull ConstraintLayout rootView, @NonNull IOTextView buttonApply,
      @NonNull IOTextView buttonGoBack, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayoutApplication,
      @NonNull ConstraintLayout constraintLayoutApplyContainer,
      @NonNull ConstraintLayout constraintLayoutContainer,
      @NonNull ConstraintLayout constraintLayoutSuitableJobs, @NonNull View greyLineView,
      @NonNull View greyLineView4, @NonNull AppCompatImageView imageViewApplication,
      @NonNull NestedScrollView nestedScrollViewSuitableJobs,
      @NonNull RecyclerView recyclerViewAppliedJobs, @NonNull RecyclerView recyclerViewSuitableJobs,
      @NonNull IOTextView textViewApplyMultipleJobs, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView toolbarBack, @NonNull AppCompatImageView toolbarClose,
      @NonNull IOTextView toolbarHeader, @NonNull IOTextView txtEmptyListDescription,
      @NonNull IOTextView txtEmptyListMessage, @NonNull IOTextView txtEmptyListWarning) {
    this.root = rootView;
    this.buttonApply = buttonApply;
    this.buttonGoBack = buttonGoBack;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutApplication = constraintLayoutApplication;
    this.constraintLayoutApplyContainer = constraintLayoutApplyContainer;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.constraintLayoutSuitableJobs = constraintLayoutSuitableJobs;
    this.greyLineView = greyLineView;
    this.greyLineView4 = greyLineView4;
    this.imageViewApplication = imageViewApplication;
    this.nestedScrollViewSuitableJobs = nestedScrollViewSuitableJobs;
    this.recyclerViewAppliedJobs = recyclerViewAppliedJobs;
    this.recyclerViewSuitableJobs = recyclerViewSuitableJobs;
    this.textViewApplyMultipleJobs = textViewApplyMultipleJobs;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
    this.toolbarHeader = toolbarHeader;
    this.txtEmptyListDescription = txtEmptyListDescription;
    this.txtEmptyListMessage = txtEmptyListMessage;
    this.txtEmptyListWarning = txtEmptyListWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Precondition: rootView must itself be a ConstraintLayout that contains these ids among its
   * descendants. A root of another type passes the lookups but then fails with ClassCastException
   * at the final cast.
   */
  @NonNull
  public static AppliedJobsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before every lookup, so after a break it
    // still holds the id that failed, and the error message below names that id.
    int id;
    // The labeled block works as a forward jump: break missingId skips the remaining lookups and
    // the return and lands on the error path. The only other way out of the block is the return.
    missingId: {
      id = R.id.buttonApply;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null rather than throwing when the id is absent.
      IOTextView buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing only the first one is
      // reported. For example, if both buttonGoBack and toolbar are absent, the message names
      // buttonGoBack.
      id = R.id.buttonGoBack;
      IOTextView buttonGoBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoBack == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayoutApplication;
      ConstraintLayout constraintLayoutApplication = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutApplication == null) {
        break missingId;
      }

      id = R.id.constraintLayoutApplyContainer;
      ConstraintLayout constraintLayoutApplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutApplyContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayoutContainer;
      ConstraintLayout constraintLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSuitableJobs;
      ConstraintLayout constraintLayoutSuitableJobs = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSuitableJobs == null) {
        break missingId;
      }

      id = R.id.greyLineView;
      View greyLineView = ViewBindings.findChildViewById(rootView, id);
      if (greyLineView == null) {
        break missingId;
      }

      id = R.id.greyLineView4;
      View greyLineView4 = ViewBindings.findChildViewById(rootView, id);
      if (greyLineView4 == null) {
        break missingId;
      }

      id = R.id.imageViewApplication;
      AppCompatImageView imageViewApplication = ViewBindings.findChildViewById(rootView, id);
      if (imageViewApplication == null) {
        break missingId;
      }

      id = R.id.nestedScrollViewSuitableJobs;
      NestedScrollView nestedScrollViewSuitableJobs = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewSuitableJobs == null) {
        break missingId;
      }

      // Both RecyclerViews are required. A layout variant that drops either one makes bind throw
      // instead of leaving the field null.
      id = R.id.recyclerViewAppliedJobs;
      RecyclerView recyclerViewAppliedJobs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAppliedJobs == null) {
        break missingId;
      }

      id = R.id.recyclerViewSuitableJobs;
      RecyclerView recyclerViewSuitableJobs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSuitableJobs == null) {
        break missingId;
      }

      id = R.id.textViewApplyMultipleJobs;
      IOTextView textViewApplyMultipleJobs = ViewBindings.findChildViewById(rootView, id);
      if (textViewApplyMultipleJobs == null) {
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

      // These ids are snake_case in the layout while the fields are camelCase, so search the
      // layout for txt_empty_list_description rather than txtEmptyListDescription.
      id = R.id.txt_empty_list_description;
      IOTextView txtEmptyListDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyListDescription == null) {
        break missingId;
      }

      id = R.id.txt_empty_list_message;
      IOTextView txtEmptyListMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyListMessage == null) {
        break missingId;
      }

      id = R.id.txt_empty_list_warning;
      IOTextView txtEmptyListWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyListWarning == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast requires rootView itself to be
      // a ConstraintLayout, which matches the type of root and of getRoot.
      return new AppliedJobsBinding((ConstraintLayout) rootView, buttonApply, buttonGoBack,
          constraintLayout, constraintLayoutApplication, constraintLayoutApplyContainer,
          constraintLayoutContainer, constraintLayoutSuitableJobs, greyLineView, greyLineView4,
          imageViewApplication, nestedScrollViewSuitableJobs, recyclerViewAppliedJobs,
          recyclerViewSuitableJobs, textViewApplyMultipleJobs, toolbar, toolbarBack, toolbarClose,
          toolbarHeader, txtEmptyListDescription, txtEmptyListMessage, txtEmptyListWarning);
    }
    // getResourceName turns the failed id into a package:type/name string for the message; if the
    // id is not a known resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding. For example, a missing
    // toolbarClose gives a message ending in id/toolbarClose.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
