/*
 * Inflates the fragment_navblue_collar_serve_detail layout, or wraps a view tree that is already
 * inflated, and exposes 38 of its descendant views as typed public fields next to the
 * ConstraintLayout root. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so every instance comes from a tree where all required views were found.
 * bind looks the views up one by one in a fixed order and stops at the first one that is absent,
 * throwing with that view's resource name. The object holds only final references, so it keeps no
 * state beyond the view tree it was built from.
 */
package com.welrero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class FragmentNavblueCollarServeDetailBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, returned by getRoot. It is private, unlike the child
   * fields, so callers reach it only through the ViewBinding contract. bind fills it by casting
   * the view it was given, so it is always the exact object passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IOTextView buttonApply;

  @NonNull
  public final IOTextView buttonCallCompany;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider5;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView icon3;

  @NonNull
  public final AppCompatImageView icon6;

  @NonNull
  public final AppCompatImageView imageViewCompanyRating;

  @NonNull
  public final AppCompatImageView imageViewSaveIcon;

  @NonNull
  public final AppCompatImageView imageViewVerifiedBadge;

  @NonNull
  public final AppCompatImageView imageViewVerifiedCompany;

  @NonNull
  public final ConstraintLayout jobImagesContainer;

  @NonNull
  public final IOTextView label3;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final RecyclerView list1;

  @NonNull
  public final RecyclerView list3;

  /**
   * Found by id below the root like every other field, because ViewBindings.findChildViewById
   * searches the root's descendants and skips the root itself. So this is a separate view inside
   * the tree and not the same object as rootView, even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollViewJobContent;

  @NonNull
  public final IOTextView text1;

  @NonNull
  public final IOTextView text11;

  @NonNull
  public final IOTextView text13;

  @NonNull
  public final IOTextView text14;

  @NonNull
  public final IOTextView text15;

  @NonNull
  public final IOTextView text16;

  @NonNull
  public final IOTextView text2;

  @NonNull
  public final IOTextView text4;

  @NonNull
  public final IOTextView text7;

  @NonNull
  public final IOTextView text9;

  @NonNull
  public final IOTextView textViewCompanyName;

  @NonNull
  public final IOTextView textViewCompanyRatingDescription;

  @NonNull
  public final IOTextView textViewShowJobOnMap;

  @NonNull
  public final IOTextView textViewVerifiedCompanyDescription;

  @NonNull
  public final IOTextView titleText;

  @NonNull
  public final AppCompatImageView toolbarIcon;

  /**
   * Private, so an instance can only be made by bind after every lookup has succeeded. The
   * arguments are stored in the same order in which bind passes them. This is how the NonNull
   * marks on the fields hold for any instance a caller can obtain.
   */
  private FragmentNavblueCollarServeDetailBinding(@NonNull ConstraintLayout rootView, @NonNull IOTextView buttonApply, @NonNull IOTextView buttonCallCompany, @NonNull ConstraintLayout container, @NonNull ConstraintLayout contentLayout, @NonNull View divider3, @NonNull View divider5, @NonNull ConstraintLayout footerLayout, @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView icon3, @NonNull AppCompatImageView icon6, @NonNull AppCompatImageView imageViewCompanyRating, @NonNull AppCompatImageView imageViewSaveIcon, @NonNull AppCompatImageView imageViewVerifiedBadge, @NonNull AppCompatImageView imageViewVerifiedCompany, @NonNull ConstraintLayout jobImagesContainer, @NonNull IOTextView label3, @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout2, @NonNull RecyclerView list1, @NonNull RecyclerView list3, @NonNull ConstraintLayout rootLayout, @NonNull NestedScrollView scrollViewJobContent, @NonNull IOTextView text1, @NonNull IOTextView text11, @NonNull IOTextView text13, @NonNull IOTextView text14, @NonNull IOTextView text15, @NonNull IOTextView text16, @NonNull IOTextView text2, @NonNull IOTextView text4, @NonNull IOTextView text7, @NonNull IOTextView text9, @NonNull IOTextView textViewCompanyName, @NonNull IOTextView textViewCompanyRatingDescription, @NonNull IOTextView textViewShowJobOnMap, @NonNull IOTextView textViewVerifiedCompanyDescription, @NonNull IOTextView titleText, @NonNull AppCompatImageView toolbarIcon) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.buttonCallCompany = buttonCallCompany;
    this.container = container;
    this.contentLayout = contentLayout;
    this.divider3 = divider3;
    this.divider5 = divider5;
    this.footerLayout = footerLayout;
    this.frameLayout = frameLayout;
    this.icon3 = icon3;
    this.icon6 = icon6;
    this.imageViewCompanyRating = imageViewCompanyRating;
    this.imageViewSaveIcon = imageViewSaveIcon;
    this.imageViewVerifiedBadge = imageViewVerifiedBadge;
    this.imageViewVerifiedCompany = imageViewVerifiedCompany;
    this.jobImagesContainer = jobImagesContainer;
    this.label3 = label3;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.list1 = list1;
    this.list3 = list3;
    this.rootLayout = rootLayout;
    this.scrollViewJobContent = scrollViewJobContent;
    this.text1 = text1;
    this.text11 = text11;
    this.text13 = text13;
    this.text14 = text14;
    this.text15 = text15;
    this.text16 = text16;
    this.text2 = text2;
    this.text4 = text4;
    this.text7 = text7;
    this.text9 = text9;
    this.textViewCompanyName = textViewCompanyName;
    this.textViewCompanyRatingDescription = textViewCompanyRatingDescription;
    this.textViewShowJobOnMap = textViewShowJobOnMap;
    this.textViewVerifiedCompanyDescription = textViewVerifiedCompanyDescription;
    this.titleText = titleText;
    this.toolbarIcon = toolbarIcon;
  }

  /**
   * Returns the root cast in bind. This is the view a fragment hands back as its content, and the
   * view whose descendants the public fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout parameters are then not built
   * against any container, so the caller must add the view somewhere itself or rely on a fragment
   * to do it.
   */
  @NonNull
  public static FragmentNavblueCollarServeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets the inflater build layout parameters for the root that fit that
   * container type. Attaching is done separately below rather than by the inflater, so bind always
   * receives the layout's own root view and not the parent.
   */
  @NonNull
  public static FragmentNavblueCollarServeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the inflated root. With true, the inflater would
    // return the parent, and bind would then search the wrong tree and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_navblue_collar_serve_detail, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly and a null parent ends in a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order, then builds the binding from the
   * results. rootView must be the root of this layout: the lookups search only below it, and it is
   * cast to ConstraintLayout at the end. No field is set until every lookup has succeeded, so a
   * failed bind leaves no half-filled object behind.
   */
  @NonNull
  public static FragmentNavblueCollarServeDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is declared outside the labeled block so its last
    // value is still readable after a break, when it names the view that was not found.
    int id;
    // Any null lookup breaks out of this block and skips the return, so control reaches the throw
    // below only when some view is missing. A complete tree returns from inside the block and
    // never reaches the throw.
    missingId: {
      // The id is assigned before each lookup, not after, so a break always leaves id on the view
      // that failed. For example, if buttonApply is found but buttonCallCompany is not, id holds
      // R.id.buttonCallCompany at the break, the remaining lookups are skipped, and only that one
      // name appears in the error.
      id = R.id.buttonApply;
      IOTextView buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.buttonCallCompany;
      IOTextView buttonCallCompany = ViewBindings.findChildViewById(rootView, id);
      if (buttonCallCompany == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.icon3;
      AppCompatImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon6;
      AppCompatImageView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.imageViewCompanyRating;
      AppCompatImageView imageViewCompanyRating = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCompanyRating == null) {
        break missingId;
      }

      id = R.id.imageViewSaveIcon;
      AppCompatImageView imageViewSaveIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSaveIcon == null) {
        break missingId;
      }

      id = R.id.imageViewVerifiedBadge;
      AppCompatImageView imageViewVerifiedBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVerifiedBadge == null) {
        break missingId;
      }

      id = R.id.imageViewVerifiedCompany;
      AppCompatImageView imageViewVerifiedCompany = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVerifiedCompany == null) {
        break missingId;
      }

      id = R.id.jobImagesContainer;
      ConstraintLayout jobImagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (jobImagesContainer == null) {
        break missingId;
      }

      id = R.id.label3;
      IOTextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.list1;
      RecyclerView list1 = ViewBindings.findChildViewById(rootView, id);
      if (list1 == null) {
        break missingId;
      }

      id = R.id.list3;
      RecyclerView list3 = ViewBindings.findChildViewById(rootView, id);
      if (list3 == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.scrollViewJobContent;
      NestedScrollView scrollViewJobContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewJobContent == null) {
        break missingId;
      }

      id = R.id.text1;
      IOTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text11;
      IOTextView text11 = ViewBindings.findChildViewById(rootView, id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.text13;
      IOTextView text13 = ViewBindings.findChildViewById(rootView, id);
      if (text13 == null) {
        break missingId;
      }

      id = R.id.text14;
      IOTextView text14 = ViewBindings.findChildViewById(rootView, id);
      if (text14 == null) {
        break missingId;
      }

      id = R.id.text15;
      IOTextView text15 = ViewBindings.findChildViewById(rootView, id);
      if (text15 == null) {
        break missingId;
      }

      id = R.id.text16;
      IOTextView text16 = ViewBindings.findChildViewById(rootView, id);
      if (text16 == null) {
        break missingId;
      }

      id = R.id.text2;
      IOTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text4;
      IOTextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text7;
      IOTextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.text9;
      IOTextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      id = R.id.textViewCompanyName;
      IOTextView textViewCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyName == null) {
        break missingId;
      }

      id = R.id.textViewCompanyRatingDescription;
      IOTextView textViewCompanyRatingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyRatingDescription == null) {
        break missingId;
      }

      id = R.id.textViewShowJobOnMap;
      IOTextView textViewShowJobOnMap = ViewBindings.findChildViewById(rootView, id);
      if (textViewShowJobOnMap == null) {
        break missingId;
      }

      id = R.id.textViewVerifiedCompanyDescription;
      IOTextView textViewVerifiedCompanyDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerifiedCompanyDescription == null) {
        break missingId;
      }

      id = R.id.titleText;
      IOTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbarIcon;
      AppCompatImageView toolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // for example when bind is given some inner view instead of the layout's root. Every
      // argument after the root is known to be non-null at this point.
      return new FragmentNavblueCollarServeDetailBinding((ConstraintLayout) rootView, buttonApply, buttonCallCompany, container, contentLayout, divider3, divider5, footerLayout, frameLayout, icon3, icon6, imageViewCompanyRating, imageViewSaveIcon, imageViewVerifiedBadge, imageViewVerifiedCompany, jobImagesContainer, label3, layout1, layout2, list1, list3, rootLayout, scrollViewJobContent, text1, text11, text13, text14, text15, text16, text2, text4, text7, text9, textViewCompanyName, textViewCompanyRatingDescription, textViewShowJobOnMap, textViewVerifiedCompanyDescription, titleText, toolbarIcon);
    }
    // getResourceName turns the numeric id into its full package-qualified name so the message is
    // readable. This local variable shares its name with the block label, which Java allows
    // because labels and variables are kept apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view in lookup order. Views that come later in the order are
    // never checked once one lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
