/*
 * Wraps an already inflated activation screen with a ConstraintLayout root and resolves its
 * sixteen required child views by resource id, exposing them as final fields. The only way to get
 * an instance is bind. It looks up each view in a fixed order, then either returns a fully
 * populated binding or throws an exception naming the first id it could not find. Nothing is
 * inflated here, so the caller must inflate the layout and attach the root itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.widget.register.CompanyActivationEditText;

public final class CompanyActivationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  private final ConstraintLayout rootLayout;

  /**
   * Bound from the activationGroup id, so this field name and the layout id differ. Search the
   * layout for activationGroup when changing this view.
   */
  public final CompanyActivationEditText activationInput;

  /**
   * Bound from the buttonConfirmAndLogin id, not from an id matching the field name.
   */
  public final IOTextView confirmButton;

  public final ConstraintLayout activationInfoLayout;

  public final ConstraintLayout timerLayout;

  public final View dividerView;

  public final IOTextView timerText;

  public final IOTextView changeNumberText;

  public final IOTextView activationDescText;

  public final IOTextView missingChangeText;

  public final IOTextView missingCodeText;

  public final IOTextView wrongNumberText;

  public final IOTextView wrongCodeText;

  public final Toolbar toolbar;

  public final AppCompatImageView backButton;

  public final AppCompatImageView closeButton;

  public final IOTextView toolbarHeader;

  /**
   * Private, so bind is the only caller, and by then every argument has been checked as non-null.
   */
  private CompanyActivationBinding(ConstraintLayout rootLayout,
      CompanyActivationEditText activationInput, IOTextView confirmButton,
      ConstraintLayout activationInfoLayout, ConstraintLayout timerLayout, View dividerView,
      IOTextView timerText, IOTextView changeNumberText, IOTextView activationDescText,
      IOTextView missingChangeText, IOTextView missingCodeText, IOTextView wrongNumberText,
      IOTextView wrongCodeText, Toolbar toolbar, AppCompatImageView backButton,
      AppCompatImageView closeButton, IOTextView toolbarHeader) {
    this.rootLayout = rootLayout;
    this.activationInput = activationInput;
    this.confirmButton = confirmButton;
    this.activationInfoLayout = activationInfoLayout;
    this.timerLayout = timerLayout;
    this.dividerView = dividerView;
    this.timerText = timerText;
    this.changeNumberText = changeNumberText;
    this.activationDescText = activationDescText;
    this.missingChangeText = missingChangeText;
    this.missingCodeText = missingCodeText;
    this.wrongNumberText = wrongNumberText;
    this.wrongCodeText = wrongCodeText;
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.toolbarHeader = toolbarHeader;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind.
    return rootLayout;
  }

  /**
   * On the first null lookup this leaves the labelled block and throws, so a partially matching
   * layout never yields a binding. A root that is not a ConstraintLayout can pass every lookup and
   * still fail the cast at the end with a ClassCastException.
   */
  public static CompanyActivationBinding bind(View rootView) {
    // id tracks the current lookup so the error can name a missing view.
    int id;
    // Any break skips the return and falls through to the error path, with id still holding the
    // last id tried.
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself. It returns
      // null when nothing matches or when rootView is not a ViewGroup.
      CompanyActivationEditText activationInput = ViewBindings.findChildViewById(rootView, R.id.activationGroup);
      // id is assigned after the lookup but before the null check, so at the break it names the
      // view that was just missing. For example, if activationGroup is found but
      // buttonConfirmAndLogin is not, id equals buttonConfirmAndLogin when the block exits. Keep
      // each lookup paired with its id assignment when adding or reordering views.
      id = R.id.activationGroup;
      if (activationInput == null) {
        break missingId;
      }

      IOTextView confirmButton = ViewBindings.findChildViewById(rootView, R.id.buttonConfirmAndLogin);
      id = R.id.buttonConfirmAndLogin;
      if (confirmButton == null) {
        break missingId;
      }

      ConstraintLayout activationInfoLayout = ViewBindings.findChildViewById(rootView, R.id.constraintLayoutActivationInfo);
      id = R.id.constraintLayoutActivationInfo;
      if (activationInfoLayout == null) {
        break missingId;
      }

      ConstraintLayout timerLayout = ViewBindings.findChildViewById(rootView, R.id.constraintTime);
      id = R.id.constraintTime;
      if (timerLayout == null) {
        break missingId;
      }

      View dividerView = ViewBindings.findChildViewById(rootView, R.id.greyLineView);
      id = R.id.greyLineView;
      if (dividerView == null) {
        break missingId;
      }

      IOTextView timerText = ViewBindings.findChildViewById(rootView, R.id.textTimer);
      id = R.id.textTimer;
      if (timerText == null) {
        break missingId;
      }

      IOTextView changeNumberText = ViewBindings.findChildViewById(rootView, R.id.textViewActivationChangeNumberText);
      id = R.id.textViewActivationChangeNumberText;
      if (changeNumberText == null) {
        break missingId;
      }

      IOTextView activationDescText = ViewBindings.findChildViewById(rootView, R.id.textViewActivationDesc);
      id = R.id.textViewActivationDesc;
      if (activationDescText == null) {
        break missingId;
      }

      IOTextView missingChangeText = ViewBindings.findChildViewById(rootView, R.id.textViewActivationMissingChangeText);
      id = R.id.textViewActivationMissingChangeText;
      if (missingChangeText == null) {
        break missingId;
      }

      IOTextView missingCodeText = ViewBindings.findChildViewById(rootView, R.id.textViewActivationMissingCodeText);
      id = R.id.textViewActivationMissingCodeText;
      if (missingCodeText == null) {
        break missingId;
      }

      IOTextView wrongNumberText = ViewBindings.findChildViewById(rootView, R.id.textViewActivationWrongNumberText);
      id = R.id.textViewActivationWrongNumberText;
      if (wrongNumberText == null) {
        break missingId;
      }

      IOTextView wrongCodeText = ViewBindings.findChildViewById(rootView, R.id.textViewWrongCodeText);
      id = R.id.textViewWrongCodeText;
      if (wrongCodeText == null) {
        break missingId;
      }

      // The toolbar's back, close and header views are looked up from rootView, not from toolbar.
      // They only need to exist somewhere below the root.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      id = R.id.toolbar;
      if (toolbar == null) {
        break missingId;
      }

      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, R.id.toolbarBack);
      id = R.id.toolbarBack;
      if (backButton == null) {
        break missingId;
      }

      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.toolbarClose);
      id = R.id.toolbarClose;
      if (closeButton == null) {
        break missingId;
      }

      IOTextView toolbarHeader = ViewBindings.findChildViewById(rootView, R.id.toolbarHeader);
      id = R.id.toolbarHeader;
      if (toolbarHeader == null) {
        break missingId;
      }

      // Because the root is cast here rather than at the start, a wrong root type is only reported
      // after all sixteen lookups succeed.
      return new CompanyActivationBinding((ConstraintLayout) rootView, activationInput,
          confirmButton, activationInfoLayout, timerLayout, dividerView, timerText,
          changeNumberText, activationDescText, missingChangeText, missingCodeText, wrongNumberText,
          wrongCodeText, toolbar, backButton, closeButton, toolbarHeader);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than returned, so callers must bind only views inflated from
    // the matching layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
