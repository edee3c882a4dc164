/*
 * Connects the fragment's annotated fields and click methods to views in its inflated layout. The
 * constructor looks up each required view by id and assigns it to the fragment, then attaches
 * click listeners to the update and share buttons that call the matching fragment methods. unbind
 * reverses all of it, clearing the fragment's fields and the listeners, and may be called only
 * once.
 */
package com.welrero.app.fragments.company;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyJobReleaseFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private CompanyJobReleaseFragment target;

  /**
   * Kept so unbind can detach the listener from this view.
   */
  private View updateJobView;

  private View shareJobButtonView;

  @UiThread
  public CompanyJobReleaseFragment_ViewBinding(final CompanyJobReleaseFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view has a different type.
    target.jobQualityLevelTv = Utils.findRequiredViewAsType(source, R.id.jobQualityLevelTv, "field 'jobQualityLevelTv'", TextView.class);
    target.qualityTooLowPb = Utils.findRequiredViewAsType(source, R.id.qualityTooLowPb, "field 'qualityTooLowPb'", ProgressBar.class);
    target.qualityLowPb = Utils.findRequiredViewAsType(source, R.id.qualityLowPb, "field 'qualityLowPb'", ProgressBar.class);
    target.qualityMediumPb = Utils.findRequiredViewAsType(source, R.id.qualityMediumPb, "field 'qualityMediumPb'", ProgressBar.class);
    target.qualityHighPb = Utils.findRequiredViewAsType(source, R.id.qualityHighPb, "field 'qualityHighPb'", ProgressBar.class);
    target.increaseQuality = Utils.findRequiredViewAsType(source, R.id.increaseQuality, "field 'increaseQuality'", IOTextView.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animationView, "field 'animationView'", LinearLayout.class);
    target.greySlideSeperatorView = Utils.findRequiredView(source, R.id.greySlideSeperatorView, "field 'greySlideSeperatorView'");
    target.sliderCl = Utils.findRequiredViewAsType(source, R.id.sliderCl, "field 'sliderCl'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.update_job, "method 'updateJobClicked'");
    updateJobView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handed off,
    // so a quick double tap calls updateJobClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateJobClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.shareJobButton, "method 'shareBtnClicked'");
    shareJobButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareBtnClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyJobReleaseFragment target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after they are gone.
    target.jobQualityLevelTv = null;
    target.qualityTooLowPb = null;
    target.qualityLowPb = null;
    target.qualityMediumPb = null;
    target.qualityHighPb = null;
    target.increaseQuality = null;
    target.animationView = null;
    target.greySlideSeperatorView = null;
    target.sliderCl = null;

    // Removing the listeners drops the views' references back to the fragment through the
    // anonymous listener classes.
    updateJobView.setOnClickListener(null);
    updateJobView = null;
    shareJobButtonView.setOnClickListener(null);
    shareJobButtonView = null;
  }
}
