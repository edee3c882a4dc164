/*
 * Binds the fragment_navcompany_settings layout, exposing its toolbar, several text rows and
 * several ConstraintLayout rows as typed fields beside the root. inflate leads into bind, bind
 * finds each view below the root in a fixed order, and the private constructor runs only when none
 * is missing. Otherwise bind throws with the resource name of the first absent id.
 */
package com.welrero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class FragmentNavcompanySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout applicationFormView;

  @NonNull
  public final IOTextView contactUsView;

  @NonNull
  public final IOTextView exitView;

  @NonNull
  public final IOTextView gdprAgreementView;

  @NonNull
  public final IOTextView notificationSettingsView;

  @NonNull
  public final ConstraintLayout removeAccountView;

  @NonNull
  public final IOTextView reviewAppView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final IOTextView userAgreementView;

  @NonNull
  public final ConstraintLayout userContactKeyView;

  @NonNull
  public final ConstraintLayout userFirebaseTokenView;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private FragmentNavcompanySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout applicationFormView, @NonNull IOTextView contactUsView, @NonNull IOTextView exitView, @NonNull IOTextView gdprAgreementView, @NonNull IOTextView notificationSettingsView, @NonNull ConstraintLayout removeAccountView, @NonNull IOTextView reviewAppView, @NonNull Toolbar toolbar, @NonNull IOTextView userAgreementView, @NonNull ConstraintLayout userContactKeyView, @NonNull ConstraintLayout userFirebaseTokenView) {
    this.rootView = rootView;
    this.applicationFormView = applicationFormView;
    this.contactUsView = contactUsView;
    this.exitView = exitView;
    this.gdprAgreementView = gdprAgreementView;
    this.notificationSettingsView = notificationSettingsView;
    this.removeAccountView = removeAccountView;
    this.reviewAppView = reviewAppView;
    this.toolbar = toolbar;
    this.userAgreementView = userAgreementView;
    this.userContactKeyView = userContactKeyView;
    this.userFirebaseTokenView = userFirebaseTokenView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller decides where the root goes.
   */
  @NonNull
  public static FragmentNavcompanySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for the root's layout parameters unless attachToParent is true. In
   * that case the parent must be non-null, or addView fails.
   */
  @NonNull
  public static FragmentNavcompanySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_navcompany_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is assigned before its lookup. The first null lookup therefore leaves id naming the
   * missing view, which is what the error below reports. The view passed in must be a
   * ConstraintLayout because of the final cast.
   */
  @NonNull
  public static FragmentNavcompanySettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups search below the root, not the root itself, and return null when no descendant
      // has the id.
      id = R.id.applicationFormView;
      ConstraintLayout applicationFormView = ViewBindings.findChildViewById(rootView, id);
      if (applicationFormView == null) {
        break missingId;
      }

      id = R.id.contactUsView;
      IOTextView contactUsView = ViewBindings.findChildViewById(rootView, id);
      if (contactUsView == null) {
        break missingId;
      }

      id = R.id.exitView;
      IOTextView exitView = ViewBindings.findChildViewById(rootView, id);
      if (exitView == null) {
        break missingId;
      }

      id = R.id.gdprAgreementView;
      IOTextView gdprAgreementView = ViewBindings.findChildViewById(rootView, id);
      if (gdprAgreementView == null) {
        break missingId;
      }

      id = R.id.notificationSettingsView;
      IOTextView notificationSettingsView = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsView == null) {
        break missingId;
      }

      id = R.id.removeAccountView;
      ConstraintLayout removeAccountView = ViewBindings.findChildViewById(rootView, id);
      if (removeAccountView == null) {
        break missingId;
      }

      id = R.id.reviewAppView;
      IOTextView reviewAppView = ViewBindings.findChildViewById(rootView, id);
      if (reviewAppView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userAgreementView;
      IOTextView userAgreementView = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementView == null) {
        break missingId;
      }

      id = R.id.userContactKeyView;
      ConstraintLayout userContactKeyView = ViewBindings.findChildViewById(rootView, id);
      if (userContactKeyView == null) {
        break missingId;
      }

      id = R.id.userFirebaseTokenView;
      ConstraintLayout userFirebaseTokenView = ViewBindings.findChildViewById(rootView, id);
      if (userFirebaseTokenView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A rootView that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentNavcompanySettingsBinding((ConstraintLayout) rootView, applicationFormView, contactUsView, exitView, gdprAgreementView, notificationSettingsView, removeAccountView, reviewAppView, toolbar, userAgreementView, userContactKeyView, userFirebaseTokenView);
    }
    // The id left from the failed lookup is turned into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
