/*
 * Holds typed references to the four required children of the company job-image item layout, whose
 * root is a ConstraintLayout. inflate builds the view tree and hands it to bind. bind looks each
 * child up by id and throws on the first one missing, so a returned binding always has every field
 * set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JobImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewJobImage;

  @NonNull
  public final AppCompatImageView imageViewWaitingApproval;

  @NonNull
  public final IOTextView textViewWaitingApprovalDescription;

  @NonNull
  public final View viewWaitingApproval;

  private JobImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewJobImage,
      @NonNull AppCompatImageView imageViewWaitingApproval,
      @NonNull IOTextView textViewWaitingApprovalDescription, @NonNull View viewWaitingApproval) {
    this.rootView = rootView;
    this.imageViewJobImage = imageViewJobImage;
    this.imageViewWaitingApproval = imageViewWaitingApproval;
    this.textViewWaitingApprovalDescription = textViewWaitingApprovalDescription;
    this.viewWaitingApproval = viewWaitingApproval;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params. If attaching is requested, it is done by hand below.
    View root = inflater.inflate(R.layout.item_company_job_image, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static JobImageBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error path can name the missing view.
    int id;
    // A break out of this labeled block skips the return and lands on the throw below.
    missingId: {
      id = R.id.imageViewJobImage;
      AppCompatImageView imageViewJobImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewJobImage == null) {
        break missingId;
      }

      id = R.id.imageViewWaitingApproval;
      AppCompatImageView imageViewWaitingApproval = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWaitingApproval == null) {
        break missingId;
      }

      id = R.id.textViewWaitingApprovalDescription;
      IOTextView textViewWaitingApprovalDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewWaitingApprovalDescription == null) {
        break missingId;
      }

      id = R.id.viewWaitingApproval;
      View viewWaitingApproval = ViewBindings.findChildViewById(rootView, id);
      if (viewWaitingApproval == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; a different root type fails
      // here with a ClassCastException.
      return new JobImageBinding((ConstraintLayout) rootView, imageViewJobImage,
          imageViewWaitingApproval, textViewWaitingApprovalDescription, viewWaitingApproval);
    }
    // For example, if viewWaitingApproval is absent, the search breaks with id set to
    // R.id.viewWaitingApproval, and the exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
