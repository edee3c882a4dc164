/*
 * Binds an applied-job card layout whose CardView root is also exposed as the cardView field. It
 * resolves two container layouts, a tick image and four text views by id. inflate loads the
 * item_blue_collar_applied_job resource, optionally attaches it, and passes the root to bind. bind
 * throws on the first missing child, so a returned binding always has every field non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class ItemTalreNiaAppliedJobBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * Same object as rootView; bind assigns both from the view it receives.
   */
  public final CardView cardView;

  public final ConstraintLayout jobContainer;

  public final ConstraintLayout jobInfoLayout;

  public final AppCompatImageView tickImage;

  public final IOTextView cityInfoText;

  public final IOTextView companyNameText;

  public final IOTextView companyRatingText;

  public final IOTextView positionNameText;

  /**
   * Private, so bind is the only way to create one, after all seven lookups have succeeded.
   */
  private ItemTalreNiaAppliedJobBinding(CardView rootView, CardView cardView,
      ConstraintLayout jobContainer, ConstraintLayout jobInfoLayout, AppCompatImageView tickImage,
      IOTextView cityInfoText, IOTextView companyNameText, IOTextView companyRatingText,
      IOTextView positionNameText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.jobContainer = jobContainer;
    this.jobInfoLayout = jobInfoLayout;
    this.tickImage = tickImage;
    this.cityInfoText = cityInfoText;
    this.companyNameText = companyNameText;
    this.companyRatingText = companyRatingText;
    this.positionNameText = positionNameText;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because addView would otherwise be
   * called on null.
   */
  public static ItemTalreNiaAppliedJobBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The resource name differs from the class name. This is the layout that must contain all
    // seven ids bind requires.
    View root = inflater.inflate(R.layout.item_blue_collar_applied_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, the root has already been added to parent when bind throws.
    return bind(root);
  }

  public static ItemTalreNiaAppliedJobBinding bind(View rootView) {
    // id tracks the current lookup so the error can name a missing view.
    int id;
    missingId: {
      // Cast first, so a root that is not a CardView throws ClassCastException before any child
      // lookup.
      CardView cardView = (CardView) rootView;

      // Each step sets id before the lookup and breaks on null, so the error names the first
      // missing view in the order listed here.
      id = R.id.constraintLayoutAppliedJobContainer;
      ConstraintLayout jobContainer = ViewBindings.findChildViewById(rootView, id);
      if (jobContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayoutAppliedJobInfo;
      ConstraintLayout jobInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobInfoLayout == null) {
        break missingId;
      }

      id = R.id.imageViewAppliedJobTick;
      AppCompatImageView tickImage = ViewBindings.findChildViewById(rootView, id);
      if (tickImage == null) {
        break missingId;
      }

      id = R.id.textViewCityInfo;
      IOTextView cityInfoText = ViewBindings.findChildViewById(rootView, id);
      if (cityInfoText == null) {
        break missingId;
      }

      id = R.id.textViewCompanyName;
      IOTextView companyNameText = ViewBindings.findChildViewById(rootView, id);
      if (companyNameText == null) {
        break missingId;
      }

      // The rating is held in a text view, so the caller must format any number before setting it.
      id = R.id.textViewCompanyRating;
      IOTextView companyRatingText = ViewBindings.findChildViewById(rootView, id);
      if (companyRatingText == null) {
        break missingId;
      }

      id = R.id.textViewPositionName;
      IOTextView positionNameText = ViewBindings.findChildViewById(rootView, id);
      if (positionNameText == null) {
        break missingId;
      }

      // rootView is passed as both the root and cardView, so getRoot() and cardView return one
      // object.
      return new ItemTalreNiaAppliedJobBinding((CardView) rootView, cardView, jobContainer,
          jobInfoLayout, tickImage, cityInfoText, companyNameText, companyRatingText,
          positionNameText);
    }
    // Reached only through a break; id holds the id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
