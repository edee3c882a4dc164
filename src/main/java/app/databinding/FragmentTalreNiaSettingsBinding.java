/*
 * Declares the abstract binding for a settings layout as seventeen public final view references. A
 * subclass passes the views by position to the protected constructor. That constructor first hands
 * the binding component, root and local field count to ViewDataBinding, then stores each view
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Abstract holder for fifteen views, assigned once in the constructor. Most parameters are
 * IOTextView, so swapping two of them compiles but binds the wrong view.
 */
public abstract class FragmentTalreNiaSettingsBinding extends ViewDataBinding {

  public final IOTextView accountSettingsHeader;

  /**
   * accountSettingsRoot is the only CardView here, so the subclass must pass a CardView in this
   * second view position.
   */
  public final CardView accountSettingsRoot;

  public final IOTextView agreementButton;

  /**
   * backButton is an AppCompatImageView, so it takes image calls rather than the text calls its
   * neighbours take.
   */
  public final AppCompatImageView backButton;

  public final IOTextView contactUsButton;

  public final IOTextView exitButton;

  public final IOTextView removeAccountButton;

  public final IOTextView notificationSettingsButton;

  public final IOTextView rateAppButton;

  public final IOTextView applicationFormButton;

  /**
   * firstLabel and secondLabel are plain TextView, not IOTextView, so IOTextView-specific calls do
   * not apply to them.
   */
  public final TextView firstLabel;

  public final TextView secondLabel;

  public final Toolbar toolbar;

  public final IOTextView actionText;

  public final IOTextView shareWithFriendButton;

  /**
   * inAppMessageContainer is a FrameLayout, and inAppMessageView below is typed only as View, so
   * callers need a cast for anything beyond View methods.
   */
  public final FrameLayout inAppMessageContainer;

  public final View inAppMessageView;

  protected FragmentTalreNiaSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IOTextView accountSettingsHeader, CardView accountSettingsRoot, IOTextView agreementButton,
      AppCompatImageView backButton, IOTextView contactUsButton, IOTextView exitButton,
      IOTextView removeAccountButton, IOTextView notificationSettingsButton, IOTextView rateAppButton,
      IOTextView applicationFormButton, TextView firstLabel, TextView secondLabel, Toolbar toolbar,
      IOTextView actionText, IOTextView shareWithFriendButton, FrameLayout inAppMessageContainer,
      View inAppMessageView) {
    // ViewDataBinding's constructor runs before any field below is assigned, so every view field
    // is still null while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    // No argument is checked for null, so a null view is stored as given and fails only when a
    // caller uses that field.
    this.accountSettingsHeader = accountSettingsHeader;
    this.accountSettingsRoot = accountSettingsRoot;
    this.agreementButton = agreementButton;
    this.backButton = backButton;
    this.contactUsButton = contactUsButton;
    this.exitButton = exitButton;
    this.removeAccountButton = removeAccountButton;
    this.notificationSettingsButton = notificationSettingsButton;
    this.rateAppButton = rateAppButton;
    this.applicationFormButton = applicationFormButton;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.toolbar = toolbar;
    this.actionText = actionText;
    this.shareWithFriendButton = shareWithFriendButton;
    this.inAppMessageContainer = inAppMessageContainer;
    this.inAppMessageView = inAppMessageView;
  }
}
