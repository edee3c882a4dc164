/*
 * Wraps an inflated job card whose root is a CardView, keeping references to its apply controls,
 * icons and text views. inflate builds the layout and delegates to bind, which looks up twelve
 * child IDs in order, uses the root itself as the cardView field, and throws naming the first
 * missing ID. There is only the three-argument inflate, so callers always decide the parent and
 * whether to attach.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * No field is ever null once built, and cardView and the private root refer to the same object.
 */
public final class TalreNiaMapJobItemBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete CardView type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final IOTextView buttonApply;

  /**
   * Not looked up by ID; bind fills it with the root view, so any change to it also changes the
   * root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageViewApply;

  @NonNull
  public final AppCompatImageView imageViewCompanyIcon;

  @NonNull
  public final AppCompatImageView imageViewFavorite;

  @NonNull
  public final LinearLayout layoutApply;

  @NonNull
  public final IOTextView textViewCandidateJobStatusBadge;

  @NonNull
  public final IOTextView textViewCompanyName;

  @NonNull
  public final IOTextView textViewDistanceAndLocationInfo;

  @NonNull
  public final IOTextView textViewJobDurationDayText;

  @NonNull
  public final IOTextView textViewJobTitle;

  @NonNull
  public final IOTextView textViewSponsoredJob;

  @NonNull
  public final IOTextView textViewWorkType;

  /**
   * Typed IOTextView despite its name, so the view under this ID must be of that type or the
   * lookup cast fails.
   */
  @NonNull
  public final IOTextView viewCenterPlaceHolder;

  /**
   * Receives the root twice, as rootView and as cardView, and only stores the references.
   */
  private TalreNiaMapJobItemBinding(@NonNull CardView rootView, @NonNull IOTextView buttonApply,
      @NonNull CardView cardView, @NonNull AppCompatImageView imageViewApply,
      @NonNull AppCompatImageView imageViewCompanyIcon,
      @NonNull AppCompatImageView imageViewFavorite, @NonNull LinearLayout layoutApply,
      @NonNull IOTextView textViewCandidateJobStatusBadge,
      @NonNull IOTextView textViewCompanyName,
      @NonNull IOTextView textViewDistanceAndLocationInfo,
      @NonNull IOTextView textViewJobDurationDayText, @NonNull IOTextView textViewJobTitle,
      @NonNull IOTextView textViewSponsoredJob, @NonNull IOTextView textViewWorkType,
      @NonNull IOTextView viewCenterPlaceHolder) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.cardView = cardView;
    this.imageViewApply = imageViewApply;
    this.imageViewCompanyIcon = imageViewCompanyIcon;
    this.imageViewFavorite = imageViewFavorite;
    this.layoutApply = layoutApply;
    this.textViewCandidateJobStatusBadge = textViewCandidateJobStatusBadge;
    this.textViewCompanyName = textViewCompanyName;
    this.textViewDistanceAndLocationInfo = textViewDistanceAndLocationInfo;
    this.textViewJobDurationDayText = textViewJobDurationDayText;
    this.textViewJobTitle = textViewJobTitle;
    this.textViewSponsoredJob = textViewSponsoredJob;
    this.textViewWorkType = textViewWorkType;
    this.viewCenterPlaceHolder = viewCenterPlaceHolder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * If attachToParent is true, parent must be non-null, otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static TalreNiaMapJobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the new root is returned and then attached by hand, while a
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.item_blue_collar_map_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The rootView must be a CardView containing the twelve IDs looked up below.
   */
  @NonNull
  public static TalreNiaMapJobItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here and falls through to the throw, with id naming the view that
    // was missing.
    missingId: {
      id = R.id.buttonApply;
      IOTextView buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      // The cast runs between lookups: a missing buttonApply is reported first, but with a
      // non-CardView root, ClassCastException is thrown here before the remaining IDs are checked.
      CardView cardView = (CardView) rootView;

      id = R.id.imageViewApply;
      AppCompatImageView imageViewApply = ViewBindings.findChildViewById(rootView, id);
      if (imageViewApply == null) {
        break missingId;
      }

      id = R.id.imageViewCompanyIcon;
      AppCompatImageView imageViewCompanyIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCompanyIcon == null) {
        break missingId;
      }

      id = R.id.imageViewFavorite;
      AppCompatImageView imageViewFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFavorite == null) {
        break missingId;
      }

      id = R.id.layoutApply;
      LinearLayout layoutApply = ViewBindings.findChildViewById(rootView, id);
      if (layoutApply == null) {
        break missingId;
      }

      id = R.id.textViewCandidateJobStatusBadge;
      IOTextView textViewCandidateJobStatusBadge = ViewBindings.findChildViewById(rootView, id);
      if (textViewCandidateJobStatusBadge == null) {
        break missingId;
      }

      id = R.id.textViewCompanyName;
      IOTextView textViewCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompanyName == null) {
        break missingId;
      }

      id = R.id.textViewDistanceAndLocationInfo;
      IOTextView textViewDistanceAndLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewDistanceAndLocationInfo == null) {
        break missingId;
      }

      id = R.id.textViewJobDurationDayText;
      IOTextView textViewJobDurationDayText = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobDurationDayText == null) {
        break missingId;
      }

      id = R.id.textViewJobTitle;
      IOTextView textViewJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobTitle == null) {
        break missingId;
      }

      id = R.id.textViewSponsoredJob;
      IOTextView textViewSponsoredJob = ViewBindings.findChildViewById(rootView, id);
      if (textViewSponsoredJob == null) {
        break missingId;
      }

      id = R.id.textViewWorkType;
      IOTextView textViewWorkType = ViewBindings.findChildViewById(rootView, id);
      if (textViewWorkType == null) {
        break missingId;
      }

      id = R.id.viewCenterPlaceHolder;
      IOTextView viewCenterPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewCenterPlaceHolder == null) {
        break missingId;
      }

      // The first two CardView arguments are the same object, since cardView was taken from the
      // root above.
      return new TalreNiaMapJobItemBinding((CardView) rootView, buttonApply, cardView,
          imageViewApply, imageViewCompanyIcon, imageViewFavorite, layoutApply,
          textViewCandidateJobStatusBadge, textViewCompanyName, textViewDistanceAndLocationInfo,
          textViewJobDurationDayText, textViewJobTitle, textViewSponsoredJob, textViewWorkType,
          viewCenterPlaceHolder);
    }
    // Gives the package:type/entry name of the missing ID; for example, a missing layoutApply
    // yields a message ending in id/layoutApply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
