/*
 * Holds references to the views of the fragment_navblue_collar_make_offer_to_serve layout. There
 * are ten public fields: two AppCompatEditText inputs, six IOTextView widgets, an image view and a
 * nested ConstraintLayout, all under a ConstraintLayout root. The inflate overloads inflate the
 * layout and call bind. bind resolves each field's view in turn and returns a complete instance,
 * or throws naming the first view that is missing.
 */
package com.welrero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class FragmentNavblueCollarMakeOfferToServeBinding implements ViewBinding {
  /**
   * Private; only getRoot hands it out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as IOTextView, so callers treat this control as a text view, not a Button.
   */
  @NonNull
  public final IOTextView buttonMakeServeOffer;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ConstraintLayout constraintLayoutDescriptionErrorView;

  /**
   * Bound from R.id.error_text, whose ID is spelled differently from the field name.
   */
  @NonNull
  public final IOTextView errorText;

  @NonNull
  public final IOTextView errorTvSalaryInfo;

  @NonNull
  public final IOTextView moneyText;

  @NonNull
  public final AppCompatEditText profinity;

  /**
   * Declared as AppCompatEditText, so it is an input field even though its name ends in Tv.
   */
  @NonNull
  public final AppCompatEditText salaryInfoTv;

  @NonNull
  public final IOTextView subtitleText;

  @NonNull
  public final IOTextView titleText;

  /**
   * Private, so every instance comes from bind, which calls it only after all ten views are found.
   */
  private FragmentNavblueCollarMakeOfferToServeBinding(@NonNull ConstraintLayout rootView, @NonNull IOTextView buttonMakeServeOffer, @NonNull AppCompatImageView closeButton, @NonNull ConstraintLayout constraintLayoutDescriptionErrorView, @NonNull IOTextView errorText, @NonNull IOTextView errorTvSalaryInfo, @NonNull IOTextView moneyText, @NonNull AppCompatEditText profinity, @NonNull AppCompatEditText salaryInfoTv, @NonNull IOTextView subtitleText, @NonNull IOTextView titleText) {
    this.rootView = rootView;
    this.buttonMakeServeOffer = buttonMakeServeOffer;
    this.closeButton = closeButton;
    this.constraintLayoutDescriptionErrorView = constraintLayoutDescriptionErrorView;
    this.errorText = errorText;
    this.errorTvSalaryInfo = errorTvSalaryInfo;
    this.moneyText = moneyText;
    this.profinity = profinity;
    this.salaryInfoTv = salaryInfoTv;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavblueCollarMakeOfferToServeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavblueCollarMakeOfferToServeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Giving a parent only lets it build layout params
    // for the root.
    View root = inflater.inflate(R.layout.fragment_navblue_collar_make_offer_to_serve, parent, false);
    if (attachToParent) {
      // This is where attaching happens, and it needs a non-null parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavblueCollarMakeOfferToServeBinding bind(@NonNull View rootView) {
    int id;
    // Before each search id is set to that view's ID, so a failed search breaks out with id naming
    // it. If moneyText is missing, for example, id holds R.id.moneyText and the error path reports
    // it, while profinity and the views after it are not searched.
    missingId: {
      id = R.id.buttonMakeServeOffer;
      IOTextView buttonMakeServeOffer = ViewBindings.findChildViewById(rootView, id);
      if (buttonMakeServeOffer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.constraintLayoutDescriptionErrorView;
      ConstraintLayout constraintLayoutDescriptionErrorView = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutDescriptionErrorView == null) {
        break missingId;
      }

      // The lookup uses R.id.error_text while the local and the field are named errorText, so
      // renaming the layout ID means editing this line.
      id = R.id.error_text;
      IOTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.errorTvSalaryInfo;
      IOTextView errorTvSalaryInfo = ViewBindings.findChildViewById(rootView, id);
      if (errorTvSalaryInfo == null) {
        break missingId;
      }

      id = R.id.moneyText;
      IOTextView moneyText = ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.profinity;
      AppCompatEditText profinity = ViewBindings.findChildViewById(rootView, id);
      if (profinity == null) {
        break missingId;
      }

      id = R.id.salaryInfoTv;
      AppCompatEditText salaryInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (salaryInfoTv == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      IOTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      IOTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The root view itself must be a
      // ConstraintLayout for this cast to succeed.
      return new FragmentNavblueCollarMakeOfferToServeBinding((ConstraintLayout) rootView, buttonMakeServeOffer, closeButton, constraintLayoutDescriptionErrorView, errorText, errorTvSalaryInfo, moneyText, profinity, salaryInfoTv, subtitleText, titleText);
    }
    // Converts the failed ID to its resource name for the exception message. Only the first
    // missing view in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
