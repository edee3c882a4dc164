/*
 * Binds a login-or-register layout, rooted at a ConstraintLayout, to typed fields: a phone-number
 * edit text, several text views for description, label and error message, a go-on text view, two
 * plain View children, and a toolbar with back, close and header children. bind resolves all
 * eleven children by id in declaration order. It either returns a full binding or throws with the
 * first id it could not find. The private constructor only stores those references.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginOrRegisterBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IOTextView buttonGoOn;

  @NonNull
  public final View buttonLine;

  @NonNull
  public final AppCompatEditText editTextLoginOrRegisterPhoneNumber;

  @NonNull
  public final View greyLineView;

  @NonNull
  public final IOTextView textViewLoginOrRegisterDesc;

  @NonNull
  public final IOTextView textViewLoginOrRegisterErrorMessage;

  @NonNull
  public final IOTextView textViewLoginOrRegisterPhoneNumber;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final AppCompatImageView toolbarClose;

  @NonNull
  public final IOTextView toolbarHeader;

  /**
   * Stores references without validation; bind makes sure none of them is null before calling it.
   */
  private LoginOrRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull IOTextView buttonGoOn, @NonNull View buttonLine,
      @NonNull AppCompatEditText editTextLoginOrRegisterPhoneNumber, @NonNull View greyLineView,
      @NonNull IOTextView textViewLoginOrRegisterDesc,
      @NonNull IOTextView textViewLoginOrRegisterErrorMessage,
      @NonNull IOTextView textViewLoginOrRegisterPhoneNumber, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView toolbarBack, @NonNull AppCompatImageView toolbarClose,
      @NonNull IOTextView toolbarHeader) {
    this.rootView = rootView;
    this.buttonGoOn = buttonGoOn;
    this.buttonLine = buttonLine;
    this.editTextLoginOrRegisterPhoneNumber = editTextLoginOrRegisterPhoneNumber;
    this.greyLineView = greyLineView;
    this.textViewLoginOrRegisterDesc = textViewLoginOrRegisterDesc;
    this.textViewLoginOrRegisterErrorMessage = textViewLoginOrRegisterErrorMessage;
    this.textViewLoginOrRegisterPhoneNumber = textViewLoginOrRegisterPhoneNumber;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarClose = toolbarClose;
    this.toolbarHeader = toolbarHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order and stop at the first failure. A layout missing several ids
   * therefore reports only the earliest one in this sequence.
   */
  @NonNull
  public static LoginOrRegisterBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so at a break it identifies the view that returned null.
    int id;
    // Any break out of this label bypasses the return and reaches the exception.
    missingId: {
      id = R.id.buttonGoOn;
      IOTextView buttonGoOn = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoOn == null) {
        break missingId;
      }

      // The id is the snake_case name button_line while the field is buttonLine.
      id = R.id.button_line;
      View buttonLine = ViewBindings.findChildViewById(rootView, id);
      if (buttonLine == null) {
        break missingId;
      }

      id = R.id.editTextLoginOrRegisterPhoneNumber;
      // A match of the wrong widget type under this id, for example a plain TextView, would throw
      // ClassCastException at this assignment instead of reaching the null check.
      AppCompatEditText editTextLoginOrRegisterPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextLoginOrRegisterPhoneNumber == null) {
        break missingId;
      }

      id = R.id.greyLineView;
      View greyLineView = ViewBindings.findChildViewById(rootView, id);
      if (greyLineView == null) {
        break missingId;
      }

      id = R.id.textViewLoginOrRegisterDesc;
      IOTextView textViewLoginOrRegisterDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoginOrRegisterDesc == null) {
        break missingId;
      }

      id = R.id.textViewLoginOrRegisterErrorMessage;
      IOTextView textViewLoginOrRegisterErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoginOrRegisterErrorMessage == null) {
        break missingId;
      }

      id = R.id.textViewLoginOrRegisterPhoneNumber;
      IOTextView textViewLoginOrRegisterPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoginOrRegisterPhoneNumber == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      AppCompatImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarClose;
      AppCompatImageView toolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClose == null) {
        break missingId;
      }

      id = R.id.toolbarHeader;
      IOTextView toolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeader == null) {
        break missingId;
      }

      // Reached only once all eleven views are found. rootView must itself be a ConstraintLayout,
      // or the cast throws.
      return new LoginOrRegisterBinding((ConstraintLayout) rootView, buttonGoOn, buttonLine,
          editTextLoginOrRegisterPhoneNumber, greyLineView, textViewLoginOrRegisterDesc,
          textViewLoginOrRegisterErrorMessage, textViewLoginOrRegisterPhoneNumber, toolbar,
          toolbarBack, toolbarClose, toolbarHeader);
    }
    // getResourceName turns the numeric id into package:type/entry text. If toolbarHeader is
    // missing, for example, the message ends with the toolbarHeader entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used here as the failure type for a missing view, not because a null
    // was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
