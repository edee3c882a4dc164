/*
 * Binds a released-job layout whose root is a RelativeLayout to typed fields for its close icon,
 * display button, icon, title and text. bind looks up the five children in order and returns a
 * binding only when all of them are present; otherwise it reports the first missing id through a
 * NullPointerException. There is no inflate factory here, so callers inflate the layout themselves
 * and pass its root.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReleasedJobBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final IOTextView displayJobButton;

  @NonNull
  public final AppCompatImageView releaseIcon;

  @NonNull
  public final IOTextView releasedJobText;

  @NonNull
  public final IOTextView releasedJobTitle;

  /**
   * Only bind calls this, after every view has been found.
   */
  private ReleasedJobBinding2(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull IOTextView displayJobButton,
      @NonNull AppCompatImageView releaseIcon, @NonNull IOTextView releasedJobText,
      @NonNull IOTextView releasedJobTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.displayJobButton = displayJobButton;
    this.releaseIcon = releaseIcon;
    this.releasedJobText = releasedJobText;
    this.releasedJobTitle = releasedJobTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast to RelativeLayout only after all children are found, so a wrong root type
   * surfaces as a ClassCastException at the return rather than as a missing-id error.
   */
  @NonNull
  public static ReleasedJobBinding2 bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block, leaving id set to the view that was not found.
    missingId: {
      id = R.id.close;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.display_job;
      IOTextView displayJobButton = ViewBindings.findChildViewById(rootView, id);
      if (displayJobButton == null) {
        break missingId;
      }

      id = R.id.release_icon;
      AppCompatImageView releaseIcon = ViewBindings.findChildViewById(rootView, id);
      if (releaseIcon == null) {
        break missingId;
      }

      id = R.id.released_job_text;
      IOTextView releasedJobText = ViewBindings.findChildViewById(rootView, id);
      if (releasedJobText == null) {
        break missingId;
      }

      id = R.id.released_job_title;
      IOTextView releasedJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (releasedJobTitle == null) {
        break missingId;
      }

      return new ReleasedJobBinding2((RelativeLayout) rootView, closeButton, displayJobButton,
          releaseIcon, releasedJobText, releasedJobTitle);
    }
    // Builds the message from the resource name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
