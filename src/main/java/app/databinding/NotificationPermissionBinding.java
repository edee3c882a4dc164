/*
 * Binds the notification-permission prompt for view binding: bind looks up a bell image and two
 * text views by id under a LinearLayout root, and keeps the root itself as permissionLayout. The
 * first missing view stops the lookups with a NullPointerException naming its id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class NotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from the snake_case ids they come from; for example, imageViewBell comes
   * from iv_notification_bell.
   */
  @NonNull
  public final AppCompatImageView imageViewBell;

  /**
   * The same object as the root, not a separate child.
   */
  @NonNull
  public final LinearLayout permissionLayout;

  @NonNull
  public final IOTextView permissionActionTextView;

  @NonNull
  public final IOTextView permissionDescriptionTextView;

  private NotificationPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewBell, @NonNull LinearLayout permissionLayout,
      @NonNull IOTextView permissionActionTextView,
      @NonNull IOTextView permissionDescriptionTextView) {
    this.rootView = rootView;
    this.imageViewBell = imageViewBell;
    this.permissionLayout = permissionLayout;
    this.permissionActionTextView = permissionActionTextView;
    this.permissionDescriptionTextView = permissionDescriptionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is named in the error.
    int id;
    missingId: {
      // The bell is looked up first, so a missing bell is reported even when the root is not a
      // LinearLayout.
      id = R.id.iv_notification_bell;
      AppCompatImageView imageViewBell = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBell == null) {
        break missingId;
      }

      // This cast sits between lookups: if the root is not a LinearLayout, it throws
      // ClassCastException once the bell is found, before the text views are checked.
      LinearLayout permissionLayout = (LinearLayout) rootView;

      id = R.id.tv_notification_permission_action;
      IOTextView permissionActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (permissionActionTextView == null) {
        break missingId;
      }

      id = R.id.tv_notification_permission_description;
      IOTextView permissionDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescriptionTextView == null) {
        break missingId;
      }

      return new NotificationPermissionBinding((LinearLayout) rootView, imageViewBell,
          permissionLayout, permissionActionTextView, permissionDescriptionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
