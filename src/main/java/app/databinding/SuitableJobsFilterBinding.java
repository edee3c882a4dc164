/*
 * Holds the root and twenty required child views of the suitable-jobs layout, from toolbar parts
 * and filter cards to a RecyclerView and empty-list texts. A binding is obtained only through
 * bind, given a view tree already built from that layout. bind looks up every child by id in a
 * fixed order and either returns a binding with all references filled or throws, naming the first
 * absent id. References are set once in the private constructor, and getRoot returns the view the
 * tree was bound from.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SuitableJobsFilterBinding implements ViewBinding {
  /**
   * This is the same object as the view passed to bind, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootLayout;

  public final CardView cardViewJobPublishDate;

  public final CardView cardViewWorkTypeFilter;

  public final ConstraintLayout constraintLayoutEmptyScreen;

  public final ConstraintLayout constraintLayoutFilter;

  public final FrameLayout frameLayoutPublishedDateFilter;

  public final FrameLayout frameLayoutWorkTypeFilter;

  /**
   * Typed as a plain View, as are greyLineView2 and greyLineView3, so any view class with these
   * ids satisfies the lookup.
   */
  public final View greyLineView;

  public final View greyLineView2;

  public final View greyLineView3;

  public final AppCompatImageView imageViewApplication;

  /**
   * Only the reference is kept here; nothing in this class gives it an adapter or layout manager.
   */
  public final RecyclerView recyclerViewSuitableJobsItems;

  public final IOTextView textViewJobPublishDate;

  public final IOTextView textViewSuitableJobsDesc;

  public final IOTextView textViewWorkType;

  public final Toolbar toolbar;

  public final AppCompatImageView toolbarBack;

  public final AppCompatImageView toolbarClose;

  public final IOTextView toolbarHeader;

  public final IOTextView txtEmptyListDescription;

  public final IOTextView txtEmptyListMessage;

  private SuitableJobsFilterBinding(ConstraintLayout rootLayout, CardView cardViewJobPublishDate,
      CardView cardViewWorkTypeFilter, ConstraintLayout constraintLayoutEmptyScreen,
      ConstraintLayout constraintLayoutFilter, FrameLayout frameLayoutPublishedDateFilter,
      FrameLayout frameLayoutWorkTypeFilter, View greyLineView, View greyLineView2,
      View greyLineView3, AppCompatImageView imageViewApplication,
      RecyclerView recyclerViewSuitableJobsItems, IOTextView textViewJobPublishDate,
      IOTextView textViewSuitableJobsDesc, IOTextView textViewWorkType, Toolbar toolbar,
      AppCompatImageView toolbarBack, AppCompatImageView toolbarClose, IOTextView toolbarHeader,
      IOTextView txtEmptyListDescription, IOTextView txtEmptyListMessage) {
    this.rootLayout = rootLayout;
    this.cardViewJobPublishDate = cardViewJobPublishDate;
    this.cardViewWorkTypeFilter = cardViewWorkTypeFilter;
    this.constraintLayoutEmptyScreen = constraintLayoutEmptyScreen;
    this.constraintLayoutFilter = constraintLayoutFilter;
    this.frameLayoutPublishedDateFilter = frameLayoutPublishedDateFilter;
    this.frameLayoutWorkTypeFilter = frameLayoutWorkTypeFilter;
    this.greyLineView = greyLineView;
    this.greyLineView2 = greyLineView2;
    this.greyLineView3 = greyLineView3;
    this.imageViewApplication = imageViewApplication;
    this.recyclerViewSuitableJobsItems = recyclerViewSuitableJobsItems;
    this.textViewJobPublishDate = textViewJobPublishDate;
    this.textViewSuitableJobsDesc = textViewSuitableJobsDesc;
    this.textViewWorkType = textViewWorkType;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
    this.toolbarHeader = toolbarHeader;
    this.txtEmptyListDescription = txtEmptyListDescription;
    this.txtEmptyListMessage = txtEmptyListMessage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Lookup order decides which id the exception reports when several are absent:
   * cardViewJobPublishDate is checked first and txt_empty_list_message last.
   */
  public static SuitableJobsFilterBinding bind(View rootView) {
    // The first missing view leaves the block with its id still set.
    int id;
    missingId: {
      id = R.id.cardViewJobPublishDate;
      // findChildViewById is generic, so assigning its result to a CardView inserts a cast. A view
      // with this id but another class fails here with a ClassCastException, not with the
      // missing-view error.
      CardView cardViewJobPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (cardViewJobPublishDate == null) {
        break missingId;
      }

      id = R.id.cardViewWorkTypeFilter;
      CardView cardViewWorkTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewWorkTypeFilter == null) {
        break missingId;
      }

      id = R.id.constraintLayoutEmptyScreen;
      ConstraintLayout constraintLayoutEmptyScreen = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutEmptyScreen == null) {
        break missingId;
      }

      id = R.id.constraintLayoutFilter;
      ConstraintLayout constraintLayoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFilter == null) {
        break missingId;
      }

      id = R.id.frameLayoutPublishedDateFilter;
      FrameLayout frameLayoutPublishedDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutPublishedDateFilter == null) {
        break missingId;
      }

      id = R.id.frameLayoutWorkTypeFilter;
      FrameLayout frameLayoutWorkTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutWorkTypeFilter == null) {
        break missingId;
      }

      id = R.id.greyLineView;
      // Typed as View, this lookup has no class requirement; only an absent id stops it.
      View greyLineView = ViewBindings.findChildViewById(rootView, id);
      if (greyLineView == null) {
        break missingId;
      }

      id = R.id.greyLineView2;
      View greyLineView2 = ViewBindings.findChildViewById(rootView, id);
      if (greyLineView2 == null) {
        break missingId;
      }

      id = R.id.greyLineView3;
      View greyLineView3 = ViewBindings.findChildViewById(rootView, id);
      if (greyLineView3 == null) {
        break missingId;
      }

      id = R.id.imageViewApplication;
      AppCompatImageView imageViewApplication = ViewBindings.findChildViewById(rootView, id);
      if (imageViewApplication == null) {
        break missingId;
      }

      id = R.id.recyclerViewSuitableJobsItems;
      RecyclerView recyclerViewSuitableJobsItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSuitableJobsItems == null) {
        break missingId;
      }

      id = R.id.textViewJobPublishDate;
      IOTextView textViewJobPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobPublishDate == null) {
        break missingId;
      }

      id = R.id.textViewSuitableJobsDesc;
      IOTextView textViewSuitableJobsDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuitableJobsDesc == null) {
        break missingId;
      }

      id = R.id.textViewWorkType;
      IOTextView textViewWorkType = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkType == null) {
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

      // The resource id uses underscores while the field is camel case, so renaming the id in the
      // layout means changing this line and the next lookup's id.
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

      // Reached only after all twenty lookups passed. rootView itself must be a ConstraintLayout,
      // or the cast throws.
      return new SuitableJobsFilterBinding((ConstraintLayout) rootView, cardViewJobPublishDate,
          cardViewWorkTypeFilter, constraintLayoutEmptyScreen, constraintLayoutFilter,
          frameLayoutPublishedDateFilter, frameLayoutWorkTypeFilter, greyLineView, greyLineView2,
          greyLineView3, imageViewApplication, recyclerViewSuitableJobsItems, textViewJobPublishDate,
          textViewSuitableJobsDesc, textViewWorkType, toolbar, toolbarBack, toolbarClose,
          toolbarHeader, txtEmptyListDescription, txtEmptyListMessage);
    }
    // The numeric id left by the failed step becomes its resource name, so if only the toolbar is
    // absent, the message names the toolbar id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no binding ever exists with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
