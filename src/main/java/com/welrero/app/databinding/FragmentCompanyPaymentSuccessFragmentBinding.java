/*
 * Gives callers direct references to the eleven required child views of the payment-success layout
 * instead of id lookups. inflate builds the view tree and hands it to bind, and bind can also take
 * a tree built elsewhere. bind looks each id up in a fixed order. It constructs the object only
 * when all eleven views are present; otherwise it throws a NullPointerException naming the first
 * id it could not find. Every field is final, so an instance does not change once built.
 */
package com.welrero.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public final class FragmentCompanyPaymentSuccessFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a root of another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appliedStatus;

  @NonNull
  public final IOTextView companyName;

  @NonNull
  public final IOTextView companyScore;

  @NonNull
  public final IOTextView goMainScreen;

  @NonNull
  public final IOTextView jobDuration;

  @NonNull
  public final AppCompatImageView jobImage;

  @NonNull
  public final IOTextView jobLocation;

  @NonNull
  public final IOTextView jobTitle;

  @NonNull
  public final IOTextView jobUrgentOrSponsored;

  @NonNull
  public final IOTextView jobWorkTypeView;

  @NonNull
  public final AppCompatImageView toolbarClose;

  private FragmentCompanyPaymentSuccessFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView appliedStatus, @NonNull IOTextView companyName, @NonNull IOTextView companyScore, @NonNull IOTextView goMainScreen, @NonNull IOTextView jobDuration, @NonNull AppCompatImageView jobImage, @NonNull IOTextView jobLocation, @NonNull IOTextView jobTitle, @NonNull IOTextView jobUrgentOrSponsored, @NonNull IOTextView jobWorkTypeView, @NonNull AppCompatImageView toolbarClose) {
    this.rootView = rootView;
    this.appliedStatus = appliedStatus;
    this.companyName = companyName;
    this.companyScore = companyScore;
    this.goMainScreen = goMainScreen;
    this.jobDuration = jobDuration;
    this.jobImage = jobImage;
    this.jobLocation = jobLocation;
    this.jobTitle = jobTitle;
    this.jobUrgentOrSponsored = jobUrgentOrSponsored;
    this.jobWorkTypeView = jobWorkTypeView;
    this.toolbarClose = toolbarClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyPaymentSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's own
    // layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyPaymentSuccessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false. The parent only supplies layout
    // parameters, and attaching happens below by hand, so bind receives the inflated layout itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_company_payment_success_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before binding
      // starts.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyPaymentSuccessFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this labeled block leaves id
    // holding the first missing view's id. Checks run from applied_status to toolbarClose and stop
    // at the first miss.
    missingId: {
      id = R.id.applied_status;
      // findChildViewById searches rootView's children and their subtrees, not rootView itself. A
      // view with this id but of another class fails the typed assignment with ClassCastException
      // instead of yielding null.
      AppCompatImageView appliedStatus = ViewBindings.findChildViewById(rootView, id);
      if (appliedStatus == null) {
        break missingId;
      }

      id = R.id.companyName;
      IOTextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.companyScore;
      IOTextView companyScore = ViewBindings.findChildViewById(rootView, id);
      if (companyScore == null) {
        break missingId;
      }

      id = R.id.goMainScreen;
      IOTextView goMainScreen = ViewBindings.findChildViewById(rootView, id);
      if (goMainScreen == null) {
        break missingId;
      }

      // Snake-case ids map to camelCase fields; for example, job_duration feeds jobDuration.
      id = R.id.job_duration;
      IOTextView jobDuration = ViewBindings.findChildViewById(rootView, id);
      if (jobDuration == null) {
        break missingId;
      }

      id = R.id.job_image;
      AppCompatImageView jobImage = ViewBindings.findChildViewById(rootView, id);
      if (jobImage == null) {
        break missingId;
      }

      id = R.id.job_location;
      IOTextView jobLocation = ViewBindings.findChildViewById(rootView, id);
      if (jobLocation == null) {
        break missingId;
      }

      id = R.id.job_title;
      IOTextView jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.jobUrgentOrSponsored;
      IOTextView jobUrgentOrSponsored = ViewBindings.findChildViewById(rootView, id);
      if (jobUrgentOrSponsored == null) {
        break missingId;
      }

      id = R.id.job_work_type_view;
      IOTextView jobWorkTypeView = ViewBindings.findChildViewById(rootView, id);
      if (jobWorkTypeView == null) {
        break missingId;
      }

      id = R.id.toolbarClose;
      AppCompatImageView toolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (toolbarClose == null) {
        break missingId;
      }

      return new FragmentCompanyPaymentSuccessFragmentBinding((ConstraintLayout) rootView, appliedStatus, companyName, companyScore, goMainScreen, jobDuration, jobImage, jobLocation, jobTitle, jobUrgentOrSponsored, jobWorkTypeView, toolbarClose);
    }
    // getResourceName expands the int id, so a missing job_title produces a message ending in
    // package:id/job_title rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
