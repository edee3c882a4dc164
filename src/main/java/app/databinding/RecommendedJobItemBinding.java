/*
 * Binds the recommended-job card layout to typed view references, with no data-binding
 * expressions. inflate creates the card from the layout resource and hands it to bind, which looks
 * up each required child by id in a fixed order and stops at the first one that is absent. On
 * success every field is non-null. On failure the resource name of the missing id goes into a
 * NullPointerException, so a layout edit that drops or renames a view fails at bind time rather
 * than later.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecommendedJobItemBinding implements ViewBinding {
  /**
   * Backing field for getRoot; it holds the same card as rootCard because bind passes the root
   * view for both.
   */
  @NonNull
  private final CardView rootCardView;

  @NonNull
  public final CardView jobImageCard;

  /**
   * Same object as the root returned by getRoot, not a separate child card.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final IOTextView cityInfo;

  @NonNull
  public final IOTextView companyName;

  @NonNull
  public final IOTextView companyRating;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final IOTextView distance;

  @NonNull
  public final AppCompatImageView jobImage;

  @NonNull
  public final IOTextView positionName;

  @NonNull
  public final IOTextView remainingTime;

  @NonNull
  public final AppCompatCheckBox selectionCheckBox;

  @NonNull
  public final ConstraintLayout rootRelativeLayout;

  @NonNull
  public final AppCompatImageView verifiedBadge;

  @NonNull
  public final IOTextView urgentJobLabel;

  @NonNull
  public final IOTextView workType;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private RecommendedJobItemBinding(@NonNull CardView rootCardView, @NonNull CardView jobImageCard,
      @NonNull CardView rootCard, @NonNull AppCompatCheckBox selectionCheckBox,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView jobImage,
      @NonNull AppCompatImageView verifiedBadge, @NonNull ConstraintLayout rootRelativeLayout,
      @NonNull IOTextView cityInfo, @NonNull IOTextView companyName,
      @NonNull IOTextView companyRating, @NonNull IOTextView distance,
      @NonNull IOTextView positionName, @NonNull IOTextView remainingTime,
      @NonNull IOTextView urgentJobLabel, @NonNull IOTextView workType) {
    this.rootCardView = rootCardView;
    this.jobImageCard = jobImageCard;
    this.rootCard = rootCard;
    this.selectionCheckBox = selectionCheckBox;
    this.constraintLayout = constraintLayout;
    this.jobImage = jobImage;
    this.verifiedBadge = verifiedBadge;
    this.rootRelativeLayout = rootRelativeLayout;
    this.cityInfo = cityInfo;
    this.companyName = companyName;
    this.companyRating = companyRating;
    this.distance = distance;
    this.positionName = positionName;
    this.remainingTime = remainingTime;
    this.urgentJobLabel = urgentJobLabel;
    this.workType = workType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCardView;
  }

  @NonNull
  public static RecommendedJobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the parent supplies layout params
    // without the view being added. It is added explicitly below only when requested, which means
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_blue_collar_recommended_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedJobItemBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the view that was not found.
    int id;
    // Each lookup breaks out of this labeled block on null, which skips the return and falls
    // through to the exception; for example, if the checkbox is absent, id still holds its id when
    // the block exits.
    missingId: {
      id = R.id.cardViewJobImage;
      CardView jobImageCard = ViewBindings.findChildViewById(rootView, id);
      if (jobImageCard == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so bind needs a CardView root, or a
      // ClassCastException is thrown before the later lookups run.
      CardView rootCard = (CardView) rootView;

      id = R.id.checkBoxJobSelection;
      AppCompatCheckBox selectionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectionCheckBox == null) {
        break missingId;
      }

      // This id comes from a different R class than the other lookups, so the matching view in the
      // layout must use that same id resource.
      id = com.dengage.sdk.R.id.constraint;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imageViewJobImage;
      AppCompatImageView jobImage = ViewBindings.findChildViewById(rootView, id);
      if (jobImage == null) {
        break missingId;
      }

      id = R.id.imageViewVerifiedBadge;
      AppCompatImageView verifiedBadge = ViewBindings.findChildViewById(rootView, id);
      if (verifiedBadge == null) {
        break missingId;
      }

      id = R.id.rootRelativeView;
      ConstraintLayout rootRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootRelativeLayout == null) {
        break missingId;
      }

      id = R.id.textViewCityInfo;
      IOTextView cityInfo = ViewBindings.findChildViewById(rootView, id);
      if (cityInfo == null) {
        break missingId;
      }

      id = R.id.textViewCompanyName;
      IOTextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.textViewCompanyRating;
      IOTextView companyRating = ViewBindings.findChildViewById(rootView, id);
      if (companyRating == null) {
        break missingId;
      }

      id = R.id.textViewDistance;
      IOTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.textViewPositionName;
      IOTextView positionName = ViewBindings.findChildViewById(rootView, id);
      if (positionName == null) {
        break missingId;
      }

      id = R.id.textViewRemainingTime;
      IOTextView remainingTime = ViewBindings.findChildViewById(rootView, id);
      if (remainingTime == null) {
        break missingId;
      }

      id = R.id.textViewUrgentJob;
      IOTextView urgentJobLabel = ViewBindings.findChildViewById(rootView, id);
      if (urgentJobLabel == null) {
        break missingId;
      }

      id = R.id.textViewWorkType;
      IOTextView workType = ViewBindings.findChildViewById(rootView, id);
      if (workType == null) {
        break missingId;
      }

      // rootCard fills both the root slot and the rootCard slot.
      return new RecommendedJobItemBinding(rootCard, jobImageCard, rootCard,
          selectionCheckBox, constraintLayout, jobImage, verifiedBadge, rootRelativeLayout, cityInfo,
          companyName, companyRating, distance, positionName, remainingTime, urgentJobLabel,
          workType);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // can itself throw if the id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
