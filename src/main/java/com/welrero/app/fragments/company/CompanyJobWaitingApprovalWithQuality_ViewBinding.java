/*
 * Connects the job-quality screen's views to fields of a CompanyJobWaitingApprovalWithQuality
 * target and routes two button taps to its methods. The constructor looks up each view by id
 * inside the source view and fails if a required one is missing. unbind undoes this exactly once,
 * clearing the fields and listeners so the target no longer holds the views.
 */
package com.welrero.app.fragments.company;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyJobWaitingApprovalWithQuality_ViewBinding implements Unbinder {
  private CompanyJobWaitingApprovalWithQuality target;

  private View viewClose;

  private View viewGoToMainPage;

  @UiThread
  public CompanyJobWaitingApprovalWithQuality_ViewBinding(final CompanyJobWaitingApprovalWithQuality target,
      View source) {
    this.target = target;

    View view;
    // The text after the id names the field or method, and it appears in the error raised when the
    // view is not found.
    target.jobQualityLevelTv = Utils.findRequiredViewAsType(source, R.id.jobQualityLevelTv, "field 'jobQualityLevelTv'", TextView.class);
    target.qualityTooLowPb = Utils.findRequiredViewAsType(source, R.id.qualityTooLowPb, "field 'qualityTooLowPb'", ProgressBar.class);
    target.qualityLowPb = Utils.findRequiredViewAsType(source, R.id.qualityLowPb, "field 'qualityLowPb'", ProgressBar.class);
    target.qualityMediumPb = Utils.findRequiredViewAsType(source, R.id.qualityMediumPb, "field 'qualityMediumPb'", ProgressBar.class);
    target.qualityHighPb = Utils.findRequiredViewAsType(source, R.id.qualityHighPb, "field 'qualityHighPb'", ProgressBar.class);
    target.jobReleaseTitle = Utils.findRequiredViewAsType(source, R.id.job_release_title, "field 'jobReleaseTitle'", IOTextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'closeWindowClicked'");
    // Kept so that unbind can detach the listener later.
    viewClose = view;
    // A debounced listener, so rapid repeated taps do not call the target more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeWindowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.goToMainPage, "method 'goToMainPageClicked'");
    viewGoToMainPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToMainPageClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyJobWaitingApprovalWithQuality target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jobQualityLevelTv = null;
    target.qualityTooLowPb = null;
    target.qualityLowPb = null;
    target.qualityMediumPb = null;
    target.qualityHighPb = null;
    target.jobReleaseTitle = null;

    // The listeners are removed before the references are dropped, so the views stop calling into
    // the target.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewGoToMainPage.setOnClickListener(null);
    viewGoToMainPage = null;
  }
}
