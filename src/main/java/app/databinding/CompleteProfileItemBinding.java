/*
 * Binds the profile-completion item card for view binding, built from
 * item_blue_collar_verification_step. inflate creates the view and passes it to bind. bind treats
 * the root itself as a CardView and looks up four children by id, failing with a
 * NullPointerException that names the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class CompleteProfileItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView: bind fills both from the root view cast to CardView.
   */
  @NonNull
  public final CardView cardViewCopy;

  @NonNull
  public final ConstraintLayout constraintLayoutCompleteProfileItem;

  @NonNull
  public final AppCompatImageView imageViewCompleteProfileItem;

  @NonNull
  public final AppCompatImageView imageViewDisabledJobInfo;

  @NonNull
  public final IOTextView textViewCompleteProfileDetailInformation;

  private CompleteProfileItemBinding(@NonNull CardView rootView, @NonNull CardView cardViewCopy,
      @NonNull ConstraintLayout constraintLayoutCompleteProfileItem,
      @NonNull AppCompatImageView imageViewCompleteProfileItem,
      @NonNull AppCompatImageView imageViewDisabledJobInfo,
      @NonNull IOTextView textViewCompleteProfileDetailInformation) {
    this.rootView = rootView;
    this.cardViewCopy = cardViewCopy;
    this.constraintLayoutCompleteProfileItem = constraintLayoutCompleteProfileItem;
    this.imageViewCompleteProfileItem = imageViewCompleteProfileItem;
    this.imageViewDisabledJobInfo = imageViewDisabledJobInfo;
    this.textViewCompleteProfileDetailInformation = textViewCompleteProfileDetailInformation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach set to false gives the new root the parent's layout
    // parameters without adding it yet.
    View root = inflater.inflate(R.layout.item_blue_collar_verification_step, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteProfileItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is named in the error.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException rather than the missing-view error.
      CardView cardViewCopy = (CardView) rootView;

      // Children are searched in this order, so when several are absent the error names the one
      // checked first.
      id = R.id.constraintLayoutCompleteProfileItem;
      ConstraintLayout constraintLayoutCompleteProfileItem = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCompleteProfileItem == null) {
        break missingId;
      }

      id = R.id.imageViewCompleteProfileItem;
      AppCompatImageView imageViewCompleteProfileItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCompleteProfileItem == null) {
        break missingId;
      }

      id = R.id.imageViewDisabledJobInfo;
      AppCompatImageView imageViewDisabledJobInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDisabledJobInfo == null) {
        break missingId;
      }

      id = R.id.textViewCompleteProfileDetailInformation;
      IOTextView textViewCompleteProfileDetailInformation = ViewBindings.findChildViewById(rootView, id);
      if (textViewCompleteProfileDetailInformation == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same view already held in cardViewCopy.
      return new CompleteProfileItemBinding((CardView) rootView, cardViewCopy,
          constraintLayoutCompleteProfileItem, imageViewCompleteProfileItem,
          imageViewDisabledJobInfo, textViewCompleteProfileDetailInformation);
    }
    // id holds the last id tried; for example, it is R.id.imageViewDisabledJobInfo if the first
    // two lookups succeeded and that one failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
