/*
 * Gives typed access to ten views of the email control dialog layout, each found by id once and
 * kept in a final field. Both inflate methods inflate the layout and pass the root to bind. bind
 * looks up every child in a fixed order and either builds the binding or throws an exception that
 * names the first view it could not find. getRoot returns the LinearLayout the layout was inflated
 * into.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class EmailControlDialogBinding implements ViewBinding {
  /**
   * This is the layout's root itself, not one of the looked-up children, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IOTextView cancelButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView emailIcon;

  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final IOTextView errorEmailText;

  @NonNull
  public final RelativeLayout errorEmailView;

  @NonNull
  public final IOTextView messageText;

  @NonNull
  public final IOTextView saveButton;

  @NonNull
  public final IOTextView starEmailText;

  @NonNull
  public final IOTextView titleText;

  /**
   * The constructor is private, so an instance exists only after bind has found every view.
   */
  private EmailControlDialogBinding(@NonNull LinearLayout rootView,
      @NonNull IOTextView cancelButton, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatImageView emailIcon, @NonNull AppCompatEditText emailEditText,
      @NonNull IOTextView errorEmailText, @NonNull RelativeLayout errorEmailView,
      @NonNull IOTextView messageText, @NonNull IOTextView saveButton,
      @NonNull IOTextView starEmailText, @NonNull IOTextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.emailIcon = emailIcon;
    this.emailEditText = emailEditText;
    this.errorEmailText = errorEmailText;
    this.errorEmailView = errorEmailView;
    this.messageText = messageText;
    this.saveButton = saveButton;
    this.starEmailText = starEmailText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailControlDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailControlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching was requested, so that the returned
    // View is the layout's own root and not the parent. A non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.layout_common_email_control_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailControlDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the view that was not
    // found. For example, if cancel_btn, close and email are found but email_et is not, the
    // message names email_et and the later ids are never checked.
    missingId: {
      id = R.id.cancel_btn;
      IOTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.email;
      AppCompatImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.email_et;
      AppCompatEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.error_email_tv;
      IOTextView errorEmailText = ViewBindings.findChildViewById(rootView, id);
      if (errorEmailText == null) {
        break missingId;
      }

      id = R.id.error_email_view;
      RelativeLayout errorEmailView = ViewBindings.findChildViewById(rootView, id);
      if (errorEmailView == null) {
        break missingId;
      }

      id = R.id.message_tv;
      IOTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.save_btn;
      IOTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.star_email_tv;
      IOTextView starEmailText = ViewBindings.findChildViewById(rootView, id);
      if (starEmailText == null) {
        break missingId;
      }

      id = R.id.title_tv;
      IOTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a LinearLayout.
      return new EmailControlDialogBinding((LinearLayout) rootView, cancelButton, closeButton,
          emailIcon, emailEditText, errorEmailText, errorEmailView, messageText, saveButton,
          starEmailText, titleText);
    }
    // This is reached only through a break. getResourceName turns the numeric id into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
