/*
 * Holds direct references to the account settings screen's views, so callers read fields instead
 * of searching the view tree each time. A caller passes an already inflated root to bind. bind
 * looks up twelve child views by resource id, in a fixed order. If one is missing, bind throws a
 * NullPointerException that names the first id it could not find; otherwise it builds the binding
 * through the private constructor. getRoot then returns that same root. There is no inflate method
 * here, so the layout must be inflated before bind is called.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * that were found when bind ran.
 */
public final class AccountSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IOTextView contactUsView;

  @NonNull
  public final IOTextView exitView;

  @NonNull
  public final IOTextView gdprAgreementView;

  @NonNull
  public final View greyLineView;

  @NonNull
  public final IOTextView notificationSettingsView;

  @NonNull
  public final IOTextView reviewAppView;

  @NonNull
  public final IOTextView textViewApplicationForm;

  @NonNull
  public final IOTextView textViewRemoveAccount;

  @NonNull
  public final TextView textViewUserContactKey;

  @NonNull
  public final TextView textViewUserFirebaseToken;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final IOTextView userAgreementView;

  /**
   * The constructor is private, so bind is the only way to create a binding and every field is
   * non-null once one exists.
   */
  private AccountSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull IOTextView contactUsView, @NonNull IOTextView exitView,
      @NonNull IOTextView gdprAgreementView, @NonNull View greyLineView,
      @NonNull IOTextView notificationSettingsView, @NonNull IOTextView reviewAppView,
      @NonNull IOTextView textViewApplicationForm, @NonNull IOTextView textViewRemoveAccount,
      @NonNull TextView textViewUserContactKey, @NonNull TextView textViewUserFirebaseToken,
      @NonNull Toolbar toolbar, @NonNull IOTextView userAgreementView) {
    this.rootView = rootView;
    this.contactUsView = contactUsView;
    this.exitView = exitView;
    this.gdprAgreementView = gdprAgreementView;
    this.greyLineView = greyLineView;
    this.notificationSettingsView = notificationSettingsView;
    this.reviewAppView = reviewAppView;
    this.textViewApplicationForm = textViewApplicationForm;
    this.textViewRemoveAccount = textViewRemoveAccount;
    this.textViewUserContactKey = textViewUserContactKey;
    this.textViewUserFirebaseToken = textViewUserFirebaseToken;
    this.toolbar = toolbar;
    this.userAgreementView = userAgreementView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup skip the constructor call with a single break,
    // instead of a nested if for each view. Because the lookups run in a fixed order, a layout
    // missing both contact_us and exit reports only contact_us.
    missingId: {
      id = R.id.contact_us;
      // findChildViewById searches inside the children of rootView, so the root's own id is never
      // matched by these lookups.
      IOTextView contactUsView = ViewBindings.findChildViewById(rootView, id);
      if (contactUsView == null) {
        break missingId;
      }

      id = R.id.exit;
      IOTextView exitView = ViewBindings.findChildViewById(rootView, id);
      if (exitView == null) {
        break missingId;
      }

      id = R.id.gdpr_agreement;
      IOTextView gdprAgreementView = ViewBindings.findChildViewById(rootView, id);
      if (gdprAgreementView == null) {
        break missingId;
      }

      id = R.id.greyLineView;
      View greyLineView = ViewBindings.findChildViewById(rootView, id);
      if (greyLineView == null) {
        break missingId;
      }

      id = R.id.notification_settings;
      IOTextView notificationSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsView == null) {
        break missingId;
      }

      id = R.id.review_app;
      IOTextView reviewAppView = ViewBindings.findChildViewById(rootView, id);
      if (reviewAppView == null) {
        break missingId;
      }

      id = R.id.textViewApplicationForm;
      IOTextView textViewApplicationForm = ViewBindings.findChildViewById(rootView, id);
      if (textViewApplicationForm == null) {
        break missingId;
      }

      id = R.id.textViewRemoveAccount;
      IOTextView textViewRemoveAccount = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemoveAccount == null) {
        break missingId;
      }

      id = R.id.textViewUserContactKey;
      TextView textViewUserContactKey = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserContactKey == null) {
        break missingId;
      }

      id = R.id.textViewUserFirebaseToken;
      TextView textViewUserFirebaseToken = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserFirebaseToken == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      IOTextView userAgreementView = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementView == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout. Any other root type throws
      // ClassCastException here, after all twelve lookups have succeeded.
      return new AccountSettingsBinding((LinearLayout) rootView, contactUsView, exitView,
          gdprAgreementView, greyLineView, notificationSettingsView, reviewAppView,
          textViewApplicationForm, textViewRemoveAccount, textViewUserContactKey,
          textViewUserFirebaseToken, toolbar, userAgreementView);
    }
    // id still holds the failed lookup, so a missing exit view, for example, is reported by the
    // resource name of R.id.exit. getResourceName throws Resources.NotFoundException for an
    // id that is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
