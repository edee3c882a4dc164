/*
 * Wraps one item layout in a binding that holds eighteen typed child views plus the root. inflate
 * creates the view from R.layout.item_talrenia_job_new_design, optionally adds it to a parent, and
 * hands it to bind. bind can also be called directly on a view inflated elsewhere. bind resolves
 * each id in turn and constructs the binding only when all are found; otherwise it throws
 * NullPointerException naming the first missing id. The constructor only stores the references,
 * and getRoot returns the root ConstraintLayout.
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

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the item_talrenia_job_new_design layout. Field names differ from layout ids,
 * for example favoriteIcon comes from R.id.favorite and dividerView from R.id.greyLineView, so
 * trace views by id rather than by field name.
 */
public final class ItemTalreNiaJobNewDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView appliedStatusIcon;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final View dividerView;

  @NonNull
  public final IOTextView companyName;

  @NonNull
  public final IOTextView companyScore;

  @NonNull
  public final IOTextView jobDistance;

  @NonNull
  public final IOTextView jobDuration;

  @NonNull
  public final AppCompatImageView jobImage;

  @NonNull
  public final CardView jobImageCard;

  @NonNull
  public final IOTextView jobLocation;

  @NonNull
  public final IOTextView jobTitle;

  @NonNull
  public final IOTextView jobWorkType;

  @NonNull
  public final IOTextView jobWorkUrgentOrSponsored;

  /**
   * Found by id among the children, so it is a separate object from root, even though the name
   * suggests a root; its type is ConstraintLayout and its layout id is rootRelativeView.
   */
  @NonNull
  public final ConstraintLayout rootRelativeLayout;

  @NonNull
  public final IOTextView tagDescription;

  @NonNull
  public final CardView tagDescriptionCard;

  @NonNull
  public final ConstraintLayout tagFields;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null; the
   * argument order must match the parameter list, since many parameters share the type IOTextView.
   */
  private ItemTalreNiaJobNewDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appliedStatusIcon, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatImageView favoriteIcon, @NonNull View dividerView,
      @NonNull IOTextView companyName, @NonNull IOTextView companyScore,
      @NonNull IOTextView jobDistance, @NonNull IOTextView jobDuration,
      @NonNull AppCompatImageView jobImage, @NonNull CardView jobImageCard,
      @NonNull IOTextView jobLocation, @NonNull IOTextView jobTitle,
      @NonNull IOTextView jobWorkType, @NonNull IOTextView jobWorkUrgentOrSponsored,
      @NonNull ConstraintLayout rootRelativeLayout, @NonNull IOTextView tagDescription,
      @NonNull CardView tagDescriptionCard, @NonNull ConstraintLayout tagFields) {
    this.root = rootView;
    this.appliedStatusIcon = appliedStatusIcon;
    this.constraintLayout = constraintLayout;
    this.favoriteIcon = favoriteIcon;
    this.dividerView = dividerView;
    this.companyName = companyName;
    this.companyScore = companyScore;
    this.jobDistance = jobDistance;
    this.jobDuration = jobDuration;
    this.jobImage = jobImage;
    this.jobImageCard = jobImageCard;
    this.jobLocation = jobLocation;
    this.jobTitle = jobTitle;
    this.jobWorkType = jobWorkType;
    this.jobWorkUrgentOrSponsored = jobWorkUrgentOrSponsored;
    this.rootRelativeLayout = rootRelativeLayout;
    this.tagDescription = tagDescription;
    this.tagDescriptionCard = tagDescriptionCard;
    this.tagFields = tagFields;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Always inflates with attachToRoot false, so the view gets layout params generated from parent
   * without being attached, then adds it by hand when attachToParent is true. That path needs a
   * non-null parent, because parent.addView on null throws NullPointerException.
   */
  @NonNull
  public static ItemTalreNiaJobNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_talrenia_job_new_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing, the exception is thrown while the new
    // view is already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemTalreNiaJobNewDesignBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break the error path can name the view that
    // was not found.
    int id;
    missingId: {
      // The layout id applied_status becomes the field appliedStatusIcon; several other ids below
      // are renamed in the same way, for example job_work_type_view to jobWorkType and
      // tagDescriptionCv to tagDescriptionCard.
      id = R.id.applied_status;
      AppCompatImageView appliedStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (appliedStatusIcon == null) {
        break missingId;
      }

      // This id is read from com.dengage.sdk.R rather than the app's R, so the lookup succeeds
      // only if that class's constraint value equals the id the inflated layout assigned to this
      // view.
      id = com.dengage.sdk.R.id.constraint;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.favorite;
      AppCompatImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.greyLineView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // From here the job_* ids are snake_case, while the fields drop the job_ prefix for company
      // entries (companyName, companyScore) and keep it as camelCase for the rest.
      id = R.id.job_company_name;
      IOTextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.job_company_score;
      IOTextView companyScore = ViewBindings.findChildViewById(rootView, id);
      if (companyScore == null) {
        break missingId;
      }

      id = R.id.job_distance;
      IOTextView jobDistance = ViewBindings.findChildViewById(rootView, id);
      if (jobDistance == null) {
        break missingId;
      }

      id = R.id.job_duration;
      IOTextView jobDuration = ViewBindings.findChildViewById(rootView, id);
      if (jobDuration == null) {
        break missingId;
      }

      id = R.id.job_image;
      AppCompatImageView jobImage = ViewBindings.findChildViewById(rootView, id);
      if (jobImage == null) {
        break missingId;
      }

      id = R.id.job_image_card;
      CardView jobImageCard = ViewBindings.findChildViewById(rootView, id);
      if (jobImageCard == null) {
        break missingId;
      }

      id = R.id.job_location;
      IOTextView jobLocation = ViewBindings.findChildViewById(rootView, id);
      if (jobLocation == null) {
        break missingId;
      }

      id = R.id.job_title;
      IOTextView jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.job_work_type_view;
      IOTextView jobWorkType = ViewBindings.findChildViewById(rootView, id);
      if (jobWorkType == null) {
        break missingId;
      }

      id = R.id.job_work_urgent_or_sponsored;
      IOTextView jobWorkUrgentOrSponsored = ViewBindings.findChildViewById(rootView, id);
      if (jobWorkUrgentOrSponsored == null) {
        break missingId;
      }

      id = R.id.rootRelativeView;
      ConstraintLayout rootRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tagDescription;
      IOTextView tagDescription = ViewBindings.findChildViewById(rootView, id);
      if (tagDescription == null) {
        break missingId;
      }

      id = R.id.tagDescriptionCv;
      CardView tagDescriptionCard = ViewBindings.findChildViewById(rootView, id);
      if (tagDescriptionCard == null) {
        break missingId;
      }

      id = R.id.tagFields;
      ConstraintLayout tagFields = ViewBindings.findChildViewById(rootView, id);
      if (tagFields == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; rootView must itself be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new ItemTalreNiaJobNewDesignBinding((ConstraintLayout) rootView, appliedStatusIcon, constraintLayout,
          favoriteIcon, dividerView, companyName, companyScore, jobDistance, jobDuration, jobImage,
          jobImageCard, jobLocation, jobTitle, jobWorkType, jobWorkUrgentOrSponsored,
          rootRelativeLayout, tagDescription, tagDescriptionCard, tagFields);
    }
    // Turns the failed id into a package:type/name string for the message; an id unknown to the
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
