/*
 * Gives typed access to a status badge made of a blur image, a status icon and a status text
 * inside a RelativeLayout. It offers only bind, so the layout has to be inflated elsewhere and its
 * root passed in. Lookups run in the order blur, icon, text, and the first one that fails throws
 * an exception naming its id.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class ImageStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatImageView urgentJobBadgeBlur;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final IOTextView statusText;

  private ImageStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView urgentJobBadgeBlur, @NonNull AppCompatImageView statusIcon,
      @NonNull IOTextView statusText) {
    this.rootLayout = rootView;
    this.urgentJobBadgeBlur = urgentJobBadgeBlur;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ImageStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field names differ from the resource ids (blurUrgentJobBadge, image_status_icon,
      // image_status_text), so renaming an id in the layout means changing these lookups, not the
      // fields.
      id = R.id.blurUrgentJobBadge;
      AppCompatImageView urgentJobBadgeBlur = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (urgentJobBadgeBlur == null) {
        break missingId;
      }

      id = R.id.image_status_icon;
      AppCompatImageView statusIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.image_status_text;
      IOTextView statusText = (IOTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast needs rootView to be the RelativeLayout root of this layout; any other root type
      // throws ClassCastException.
      return new ImageStatusBinding((RelativeLayout) rootView, urgentJobBadgeBlur, statusIcon,
          statusText);
    }
    // Only reached after a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
