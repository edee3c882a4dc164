/*
 * Binds an inflated force-update screen whose ConstraintLayout root is also exposed as the layout
 * field. It resolves four required children by id and fails fast with the first missing id. Only
 * bind is offered, so the caller inflates and attaches the view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dengage.sdk.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class ForceUpdateBinding implements ViewBinding {
  private final ConstraintLayout rootLayout;

  /**
   * Same object as rootLayout, because bind assigns both from rootView.
   */
  public final ConstraintLayout layout;

  public final IOTextView contentText;

  public final IOTextView updateButton;

  public final IOTextView titleText;

  public final AppCompatImageView backgroundImage;

  private ForceUpdateBinding(ConstraintLayout rootLayout, ConstraintLayout layout,
      IOTextView contentText, IOTextView updateButton, IOTextView titleText,
      AppCompatImageView backgroundImage) {
    this.rootLayout = rootLayout;
    this.layout = layout;
    this.contentText = contentText;
    this.updateButton = updateButton;
    this.titleText = titleText;
    this.backgroundImage = backgroundImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static ForceUpdateBinding bind(View rootView) {
    // id tracks the current lookup so the error can name a missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // immediately instead of a missing-view error.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // id is set before each lookup, so when a break runs it names the view being searched.
      id = R.id.content;
      IOTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.force_update_btn_update;
      IOTextView updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.title_force;
      IOTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.welrero.app.R.id.user_type_chooser_img_bg;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // layout and the root argument are the same view, so getRoot() and layout refer to one
      // object.
      return new ForceUpdateBinding((ConstraintLayout) rootView, layout, contentText, updateButton,
          titleText, backgroundImage);
    }
    // Reached only through a break. id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
