/*
 * Wraps the suggested-jobs item layout in typed references to its image card, profile and badge
 * images, company name, job title, distance, duration, address, work type, tag texts and star row.
 * inflate() turns the layout resource into a view tree and passes its root to bind(). bind() looks
 * up every child in a fixed order, builds the binding only when all are found, and otherwise
 * throws on the first one it cannot find. After that, each child is reached through a field
 * instead of a repeated lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for item_talrenia_suggested_jobs_updated. All fifteen child views are required.
 * An instance exists only when bind() resolved every one of them, so no field here is ever null.
 */
public final class ItemTalreniaSuggestedJobsBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot(), which returns it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewImage;

  @NonNull
  public final IOTextView companyName;

  /**
   * Declared as plain View, so any view class at this id satisfies the lookup, and only base View
   * methods are available without a cast.
   */
  @NonNull
  public final View greyLineView;

  @NonNull
  public final AppCompatImageView imageViewBadge;

  @NonNull
  public final AppCompatImageView imageViewProfile;

  @NonNull
  public final IOTextView jobDistance;

  @NonNull
  public final IOTextView jobDuration;

  @NonNull
  public final IOTextView jobShortAddress;

  @NonNull
  public final IOTextView jobTitle;

  @NonNull
  public final IOTextView jobWorkTypeView;

  @NonNull
  public final LinearLayout layoutStar;

  @NonNull
  public final LinearLayout linearCompanyName;

  @NonNull
  public final IOTextView tagDescription;

  @NonNull
  public final IOTextView tagDot;

  @NonNull
  public final IOTextView textViewStar;

  /**
   * Private, so instances come only from bind() after every lookup has succeeded.
   */
  private ItemTalreniaSuggestedJobsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewImage, @NonNull IOTextView companyName,
      @NonNull View greyLineView, @NonNull AppCompatImageView imageViewBadge,
      @NonNull AppCompatImageView imageViewProfile, @NonNull IOTextView jobDistance,
      @NonNull IOTextView jobDuration, @NonNull IOTextView jobShortAddress,
      @NonNull IOTextView jobTitle, @NonNull IOTextView jobWorkTypeView,
      @NonNull LinearLayout layoutStar, @NonNull LinearLayout linearCompanyName,
      @NonNull IOTextView tagDescription, @NonNull IOTextView tagDot,
      @NonNull IOTextView textViewStar) {
    this.rootView = rootView;
    this.cardViewImage = cardViewImage;
    this.companyName = companyName;
    this.greyLineView = greyLineView;
    this.imageViewBadge = imageViewBadge;
    this.imageViewProfile = imageViewProfile;
    this.jobDistance = jobDistance;
    this.jobDuration = jobDuration;
    this.jobShortAddress = jobShortAddress;
    this.jobTitle = jobTitle;
    this.jobWorkTypeView = jobWorkTypeView;
    this.layoutStar = layoutStar;
    this.linearCompanyName = linearCompanyName;
    this.tagDescription = tagDescription;
    this.tagDot = tagDot;
    this.textViewStar = textViewStar;
  }

  /**
   * This overrides the ViewBinding contract and returns the layout root, not a child view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalreniaSuggestedJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot set to false lets the parent supply layout params
    // while leaving attachment to the step below.
    View root = inflater.inflate(R.layout.item_talrenia_suggested_jobs_updated, parent, false);
    // When attachToParent is true, parent must not be null or addView throws NullPointerException;
    // when it is false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() runs on the root whether or not it was attached, so the same lookups and failure
    // rules apply in both cases.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return throws ClassCastException, and
   * only after all lookups succeed. Each view found must also match the declared type of its
   * local, or the assignment throws ClassCastException.
   */
  @NonNull
  public static ItemTalreniaSuggestedJobsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id that
    // failed; the message below is built from it.
    int id;
    // Lookups run top to bottom and the first null breaks out. For example, if both jobTitle and
    // tagDot are absent, the exception names jobTitle, because it is checked first.
    missingId: {
      id = R.id.cardViewImage;
      CardView cardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      // The lookup uses the id as it is written in the layout, company_name, while the field uses
      // the camelCase name; renaming the id in the layout means changing this reference too.
      id = R.id.company_name;
      IOTextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.greyLineView;
      View greyLineView = ViewBindings.findChildViewById(rootView, id);
      if (greyLineView == null) {
        break missingId;
      }

      id = R.id.imageViewBadge;
      AppCompatImageView imageViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBadge == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      AppCompatImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.job_distance;
      IOTextView jobDistance = ViewBindings.findChildViewById(rootView, id);
      if (jobDistance == null) {
        break missingId;
      }

      id = R.id.jobDuration;
      IOTextView jobDuration = ViewBindings.findChildViewById(rootView, id);
      if (jobDuration == null) {
        break missingId;
      }

      id = R.id.job_short_address;
      IOTextView jobShortAddress = ViewBindings.findChildViewById(rootView, id);
      if (jobShortAddress == null) {
        break missingId;
      }

      id = R.id.jobTitle;
      IOTextView jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.job_work_type_view;
      IOTextView jobWorkTypeView = ViewBindings.findChildViewById(rootView, id);
      if (jobWorkTypeView == null) {
        break missingId;
      }

      id = R.id.layoutStar;
      LinearLayout layoutStar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStar == null) {
        break missingId;
      }

      id = R.id.linearCompanyName;
      LinearLayout linearCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (linearCompanyName == null) {
        break missingId;
      }

      id = R.id.tagDescription;
      IOTextView tagDescription = ViewBindings.findChildViewById(rootView, id);
      if (tagDescription == null) {
        break missingId;
      }

      id = R.id.tagDot;
      IOTextView tagDot = ViewBindings.findChildViewById(rootView, id);
      if (tagDot == null) {
        break missingId;
      }

      id = R.id.textViewStar;
      IOTextView textViewStar = ViewBindings.findChildViewById(rootView, id);
      if (textViewStar == null) {
        break missingId;
      }

      return new ItemTalreniaSuggestedJobsBinding((ConstraintLayout) rootView, cardViewImage,
          companyName, greyLineView, imageViewBadge, imageViewProfile, jobDistance, jobDuration,
          jobShortAddress, jobTitle, jobWorkTypeView, layoutStar, linearCompanyName,
          tagDescription, tagDot, textViewStar);
    }
    // The full resource name has the form package:type/entry, for example
    // "com.welrero.app:id/jobTitle", so the message shows which id to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so any caller that handles a missing-view failure must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
