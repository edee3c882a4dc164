/*
 * Builds a typed holder for the fragment_navcompany_serve_job_detail layout, with a
 * ConstraintLayout root and 17 descendant views in public fields. Control runs from either inflate
 * overload into bind, and bind alone calls the private constructor. bind checks each required id
 * in a fixed order and throws with the resource name of the first one that is absent, so any
 * instance a caller gets has every field set.
 */
package com.welrero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class FragmentNavcompanyServeJobDetailBinding implements ViewBinding {
  /**
   * The tree's top view. It is set from the cast in bind and returned by getRoot, and it is not
   * looked up by id like the other fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IOTextView addressText;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CardView companyCard;

  @NonNull
  public final IOTextView companyEmailText;

  @NonNull
  public final IOTextView companyEmployeeText;

  @NonNull
  public final IOTextView companyFoundedText;

  @NonNull
  public final IOTextView companyTaxText;

  @NonNull
  public final IOTextView companyTypeText;

  @NonNull
  public final IOTextView companyWebText;

  @NonNull
  public final ConstraintLayout constraintLayoutAddImagePlaceHolder;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatImageView imageViewMoreOptions;

  @NonNull
  public final RecyclerView jobsList;

  @NonNull
  public final NestedScrollView scrollViewJobContent;

  @NonNull
  public final IOTextView textViewJobRemainingActiveDay;

  /**
   * Only reachable from bind, so each stored reference has already been checked for null.
   */
  private FragmentNavcompanyServeJobDetailBinding(@NonNull ConstraintLayout rootView, @NonNull IOTextView addressText, @NonNull AppCompatImageView backButton, @NonNull View bottomDivider, @NonNull CardView companyCard, @NonNull IOTextView companyEmailText, @NonNull IOTextView companyEmployeeText, @NonNull IOTextView companyFoundedText, @NonNull IOTextView companyTaxText, @NonNull IOTextView companyTypeText, @NonNull IOTextView companyWebText, @NonNull ConstraintLayout constraintLayoutAddImagePlaceHolder, @NonNull ConstraintLayout detailLayout, @NonNull ConstraintLayout footerLayout, @NonNull AppCompatImageView imageViewMoreOptions, @NonNull RecyclerView jobsList, @NonNull NestedScrollView scrollViewJobContent, @NonNull IOTextView textViewJobRemainingActiveDay) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.backButton = backButton;
    this.bottomDivider = bottomDivider;
    this.companyCard = companyCard;
    this.companyEmailText = companyEmailText;
    this.companyEmployeeText = companyEmployeeText;
    this.companyFoundedText = companyFoundedText;
    this.companyTaxText = companyTaxText;
    this.companyTypeText = companyTypeText;
    this.companyWebText = companyWebText;
    this.constraintLayoutAddImagePlaceHolder = constraintLayoutAddImagePlaceHolder;
    this.detailLayout = detailLayout;
    this.footerLayout = footerLayout;
    this.imageViewMoreOptions = imageViewMoreOptions;
    this.jobsList = jobsList;
    this.scrollViewJobContent = scrollViewJobContent;
    this.textViewJobRemainingActiveDay = textViewJobRemainingActiveDay;
  }

  /**
   * Returns the same root that bind received. The public fields all point to views inside this
   * root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent. The root then gets no layout parameters derived from
   * a container.
   */
  @NonNull
  public static FragmentNavcompanyServeJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes the root's layout parameters, and attaching is a separate step. A null
   * parent with attachToParent set to true fails at addView with a NullPointerException.
   */
  @NonNull
  public static FragmentNavcompanyServeJobDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the result the layout's own root, which is what
    // bind needs to search and cast.
    View root = inflater.inflate(R.layout.fragment_navcompany_serve_job_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root and a ConstraintLayout. The lookups search only its
   * descendants, and the final cast throws ClassCastException otherwise.
   */
  @NonNull
  public static FragmentNavcompanyServeJobDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id still set to the failed view's id. Only a
    // complete tree reaches the return inside the block.
    missingId: {
      id = R.id.addressText;
      IOTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.companyCard;
      CardView companyCard = ViewBindings.findChildViewById(rootView, id);
      if (companyCard == null) {
        break missingId;
      }

      id = R.id.companyEmailText;
      IOTextView companyEmailText = ViewBindings.findChildViewById(rootView, id);
      if (companyEmailText == null) {
        break missingId;
      }

      id = R.id.companyEmployeeText;
      IOTextView companyEmployeeText = ViewBindings.findChildViewById(rootView, id);
      if (companyEmployeeText == null) {
        break missingId;
      }

      id = R.id.companyFoundedText;
      IOTextView companyFoundedText = ViewBindings.findChildViewById(rootView, id);
      if (companyFoundedText == null) {
        break missingId;
      }

      id = R.id.companyTaxText;
      IOTextView companyTaxText = ViewBindings.findChildViewById(rootView, id);
      if (companyTaxText == null) {
        break missingId;
      }

      id = R.id.companyTypeText;
      IOTextView companyTypeText = ViewBindings.findChildViewById(rootView, id);
      if (companyTypeText == null) {
        break missingId;
      }

      id = R.id.companyWebText;
      IOTextView companyWebText = ViewBindings.findChildViewById(rootView, id);
      if (companyWebText == null) {
        break missingId;
      }

      id = R.id.constraintLayoutAddImagePlaceHolder;
      ConstraintLayout constraintLayoutAddImagePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAddImagePlaceHolder == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      ConstraintLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.imageViewMoreOptions;
      AppCompatImageView imageViewMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMoreOptions == null) {
        break missingId;
      }

      id = R.id.jobsList;
      RecyclerView jobsList = ViewBindings.findChildViewById(rootView, id);
      if (jobsList == null) {
        break missingId;
      }

      id = R.id.scrollViewJobContent;
      NestedScrollView scrollViewJobContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewJobContent == null) {
        break missingId;
      }

      id = R.id.textViewJobRemainingActiveDay;
      IOTextView textViewJobRemainingActiveDay = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobRemainingActiveDay == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Reaching this line means all 17
      // lookups returned views.
      return new FragmentNavcompanyServeJobDetailBinding((ConstraintLayout) rootView, addressText, backButton, bottomDivider, companyCard, companyEmailText, companyEmployeeText, companyFoundedText, companyTaxText, companyTypeText, companyWebText, constraintLayoutAddImagePlaceHolder, detailLayout, footerLayout, imageViewMoreOptions, jobsList, scrollViewJobContent, textViewJobRemainingActiveDay);
    }
    // The numeric id is converted into its full resource name for the error message. Only the
    // first missing view is reported, because the checks stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
