/*
 * Binds the serve-job image item, inflated from item_blue_collar_serve_job_image, whose
 * ConstraintLayout root holds one required image view; bind throws a NullPointerException naming
 * that id if the image is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;

public final class ItemTalreNiaServeJobImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewServeJobImage;

  private ItemTalreNiaServeJobImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewServeJobImage) {
    this.rootView = rootView;
    this.imageViewServeJobImage = imageViewServeJobImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalreNiaServeJobImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it still gets parent's layout parameters; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_blue_collar_serve_job_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalreNiaServeJobImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is named in the error.
    int id;
    // With a single lookup, the break can only come from imageViewServeJobImage, so that is always
    // the id named in the error.
    missingId: {
      id = R.id.imageViewServeJobImage;
      AppCompatImageView imageViewServeJobImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewServeJobImage == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after the image is found; a root of another type
      // then throws ClassCastException.
      return new ItemTalreNiaServeJobImageBinding((ConstraintLayout) rootView, imageViewServeJobImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
