/*
 * Wraps the fragment_blue_collar_job_applied_new layout in a class named
 * FragmentTalreNiaJobAppliedNewBinding. It exposes the layout's buttons, toolbar controls, two
 * RecyclerViews, their container layouts and two empty-list text views as typed fields. inflate
 * produces the root and passes it to bind, which looks up each view in a fixed order and calls the
 * private constructor only when all are present. A missing view stops the lookups and raises a
 * NullPointerException naming it.
 */
package com.welrero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class FragmentTalreNiaJobAppliedNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final ConstraintLayout constraintLayoutSuitableJobs;

  @NonNull
  public final RecyclerView recyclerViewAppliedJobs;

  @NonNull
  public final RecyclerView recyclerViewSuitableJobs;

  @NonNull
  public final IOTextView textViewApplyMultipleJobs;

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

  /**
   * Only bind calls this constructor, so every instance has all fields non-null.
   */
  private FragmentTalreNiaJobAppliedNewBinding(@NonNull ConstraintLayout rootView, @NonNull IOTextView buttonApply, @NonNull IOTextView buttonGoBack, @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayoutApplication, @NonNull ConstraintLayout constraintLayoutApplyContainer, @NonNull ConstraintLayout constraintLayoutSuitableJobs, @NonNull RecyclerView recyclerViewAppliedJobs, @NonNull RecyclerView recyclerViewSuitableJobs, @NonNull IOTextView textViewApplyMultipleJobs, @NonNull AppCompatImageView toolbarBack, @NonNull AppCompatImageView toolbarClose, @NonNull IOTextView toolbarHeader, @NonNull IOTextView txtEmptyListDescription, @NonNull IOTextView txtEmptyListMessage) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.buttonGoBack = buttonGoBack;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutApplication = constraintLayoutApplication;
    this.constraintLayoutApplyContainer = constraintLayoutApplyContainer;
    this.constraintLayoutSuitableJobs = constraintLayoutSuitableJobs;
    this.recyclerViewAppliedJobs = recyclerViewAppliedJobs;
    this.recyclerViewSuitableJobs = recyclerViewSuitableJobs;
    this.textViewApplyMultipleJobs = textViewApplyMultipleJobs;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
    this.toolbarHeader = toolbarHeader;
    this.txtEmptyListDescription = txtEmptyListDescription;
    this.txtEmptyListMessage = txtEmptyListMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that passes no parent and does not attach.
   */
  @NonNull
  public static FragmentTalreNiaJobAppliedNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent only for layout parameters, then attaches by hand when asked. attachToParent
   * set to true with a null parent fails at addView.
   */
  @NonNull
  public static FragmentTalreNiaJobAppliedNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource named here is the one whose ids bind expects to find. Inflating with
    // attach set to false keeps the returned view its root.
    View root = inflater.inflate(R.layout.fragment_blue_collar_job_applied_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs through the required ids in order and breaks at the first null result. Because id is set
   * before each lookup, the error names exactly that view. rootView must be a ConstraintLayout for
   * the final cast to succeed.
   */
  @NonNull
  public static FragmentTalreNiaJobAppliedNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonApply;
      IOTextView buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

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

      id = R.id.constraintLayoutSuitableJobs;
      ConstraintLayout constraintLayoutSuitableJobs = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSuitableJobs == null) {
        break missingId;
      }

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

      // These ids are written in snake_case in the layout but stored in camelCase fields. For
      // example, txt_empty_list_description goes to txtEmptyListDescription, so a field name
      // cannot be searched as the id.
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

      // Reached only when every lookup has returned a view. The root is cast before being stored.
      return new FragmentTalreNiaJobAppliedNewBinding((ConstraintLayout) rootView, buttonApply, buttonGoBack, constraintLayout, constraintLayoutApplication, constraintLayoutApplyContainer, constraintLayoutSuitableJobs, recyclerViewAppliedJobs, recyclerViewSuitableJobs, textViewApplyMultipleJobs, toolbarBack, toolbarClose, toolbarHeader, txtEmptyListDescription, txtEmptyListMessage);
    }
    // Converts the id of the first missing view into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
