/*
 * Declares the views of the make-offer-to-serve layout as public final fields, so screen code
 * reads each view directly from the binding. A concrete subclass finds the views and passes them
 * to the one constructor, which only stores them; nothing here binds data or watches state.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

public abstract class FragmentTalreNiaMakeOfferToServeBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; like every field here, it cannot be replaced later.
   */
  @NonNull
  public final Button saveButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final IOTextView titleText;

  @NonNull
  public final IOTextView subtitleText;

  @NonNull
  public final IOTextView descriptionText;

  /**
   * Held as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final IOTextView captionText;

  @NonNull
  public final AppCompatEditText firstEditText;

  @NonNull
  public final IOTextView helperText;

  @NonNull
  public final AppCompatEditText secondEditText;

  @NonNull
  public final IOTextView errorText;

  @NonNull
  public final IOTextView hintText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final IOTextView actionText;

  /**
   * Each argument is stored in the field of the same name. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected FragmentTalreNiaMakeOfferToServeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, ConstraintLayout rootLayout, LinearLayout bottomLayout,
      IOTextView titleText, IOTextView subtitleText, IOTextView descriptionText, View divider,
      IOTextView captionText, AppCompatEditText firstEditText, IOTextView helperText,
      AppCompatEditText secondEditText, IOTextView errorText, IOTextView hintText, Toolbar toolbar,
      AppCompatImageView backButton, AppCompatImageView menuIcon, IOTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.rootLayout = rootLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.captionText = captionText;
    this.firstEditText = firstEditText;
    this.helperText = helperText;
    this.secondEditText = secondEditText;
    this.errorText = errorText;
    this.hintText = hintText;
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.menuIcon = menuIcon;
    this.actionText = actionText;
  }
}
