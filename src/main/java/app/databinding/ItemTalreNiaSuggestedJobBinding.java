/*
 * Binds the suggested-job item layout, exposing its image card, guideline, job image and three
 * text views as typed fields. inflate creates the view tree from
 * item_talrenia_profile_suggested_job and passes its root to bind. bind resolves the six children
 * in a fixed order and stops at the first one that is absent, so callers receive either a complete
 * binding or an exception naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * View binding for item_talrenia_profile_suggested_job. Every view is resolved once in bind, so
 * an instance that exists always holds all six views.
 */
public final class ItemTalreNiaSuggestedJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView jobImageCard;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView jobImage;

  @NonNull
  public final IOTextView companyNameText;

  @NonNull
  public final IOTextView locationText;

  @NonNull
  public final IOTextView jobNameText;

  private ItemTalreNiaSuggestedJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView jobImageCard, @NonNull Guideline guideline,
      @NonNull AppCompatImageView jobImage, @NonNull IOTextView companyNameText,
      @NonNull IOTextView locationText, @NonNull IOTextView jobNameText) {
    this.rootView = rootView;
    this.jobImageCard = jobImageCard;
    this.guideline = guideline;
    this.jobImage = jobImage;
    this.companyNameText = companyNameText;
    this.locationText = locationText;
    this.jobNameText = jobNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalreNiaSuggestedJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. With attachToRoot false, inflate returns the
    // item's own root, which is then added explicitly, so bind always receives that root and never
    // the parent.
    View root = inflater.inflate(R.layout.item_talrenia_profile_suggested_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalreNiaSuggestedJobBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // The order of lookups decides which id is reported when several are missing. If both
    // cardViewJobImage and textViewJobName are absent, only cardViewJobImage is named, because the
    // first break skips every later lookup.
    missingId: {
      id = R.id.cardViewJobImage;
      CardView jobImageCard = ViewBindings.findChildViewById(rootView, id);
      if (jobImageCard == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageViewJobImage;
      AppCompatImageView jobImage = ViewBindings.findChildViewById(rootView, id);
      if (jobImage == null) {
        break missingId;
      }

      id = R.id.textViewJobCompanyName;
      IOTextView companyNameText = ViewBindings.findChildViewById(rootView, id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.textViewJobLocation;
      IOTextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.textViewJobName;
      IOTextView jobNameText = ViewBindings.findChildViewById(rootView, id);
      if (jobNameText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException instead of the missing-view error.
      return new ItemTalreNiaSuggestedJobBinding((ConstraintLayout) rootView, jobImageCard,
          guideline, jobImage, companyNameText, locationText, jobNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
