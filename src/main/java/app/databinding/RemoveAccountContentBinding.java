/*
 * Gives typed access to the remove-account content view: a close icon, a button back to the main
 * screen, a header, an HTML body text and a background image. bind resolves each child by id in a
 * fixed order and builds the binding only if all five exist. Callers inflate the layout themselves
 * and pass its ConstraintLayout root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.widget.HtmlTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RemoveAccountContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final IOTextView goMainScreenButton;

  @NonNull
  public final IOTextView headerText;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final HtmlTextView bodyText;

  /**
   * The argument order matches the lookup order in bind, not the field declaration order.
   */
  private RemoveAccountContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull IOTextView goMainScreenButton,
      @NonNull HtmlTextView bodyText, @NonNull IOTextView headerText,
      @NonNull AppCompatImageView backgroundImage) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.goMainScreenButton = goMainScreenButton;
    this.bodyText = bodyText;
    this.headerText = headerText;
    this.backgroundImage = backgroundImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveAccountContentBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks here with id still set to that lookup's id, so the
    // exception names the exact missing view.
    missingId: {
      id = R.id.close;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.goMainScreen;
      IOTextView goMainScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (goMainScreenButton == null) {
        break missingId;
      }

      // The view with this id must be an HtmlTextView; the lookup is generic, so a different
      // widget type would fail here with a ClassCastException.
      id = R.id.removeAccountBody;
      HtmlTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.removeAccountHeader;
      IOTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.removeOrFreezeBg;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, after every child has been found.
      return new RemoveAccountContentBinding((ConstraintLayout) rootView, closeButton,
          goMainScreenButton, bodyText, headerText, backgroundImage);
    }
    // Turns the numeric id into its resource name, so the message shows the layout's id name
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
