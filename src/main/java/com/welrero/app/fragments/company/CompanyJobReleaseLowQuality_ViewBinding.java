/*
 * Connects the fragment's annotated view fields and click methods to the views of its inflated
 * layout, and disconnects them again. The constructor looks up each required id in the source
 * view, casts it, and assigns it to the fragment. For the four clickable ids, it installs a
 * debouncing listener that calls the matching fragment method. unbind nulls the fields and removes
 * those listeners, and it may run only once per binding.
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

public class CompanyJobReleaseLowQuality_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null afterwards marks the binding as already released.
   */
  private CompanyJobReleaseLowQuality target;

  /**
   * Kept only so unbind can remove its click listener; the share, close and update views below are
   * kept for the same reason.
   */
  private View increaseQualityView;
  private View shareJobButtonView;
  private View closeView;
  private View updateJobView;

  /**
   * Must run on the UI thread. Each findRequired call throws when the id is missing or the view
   * has another type, and the quoted text names the field or method in that error.
   */
  @UiThread
  public CompanyJobReleaseLowQuality_ViewBinding(final CompanyJobReleaseLowQuality target,
      View source) {
    this.target = target;

    View view;
    target.jobQualityLevelTv = Utils.findRequiredViewAsType(source, R.id.jobQualityLevelTv, "field 'jobQualityLevelTv'", TextView.class);
    target.qualityTooLowPb = Utils.findRequiredViewAsType(source, R.id.qualityTooLowPb, "field 'qualityTooLowPb'", ProgressBar.class);
    target.qualityLowPb = Utils.findRequiredViewAsType(source, R.id.qualityLowPb, "field 'qualityLowPb'", ProgressBar.class);
    target.qualityMediumPb = Utils.findRequiredViewAsType(source, R.id.qualityMediumPb, "field 'qualityMediumPb'", ProgressBar.class);
    target.qualityHighPb = Utils.findRequiredViewAsType(source, R.id.qualityHighPb, "field 'qualityHighPb'", ProgressBar.class);
    // increaseQuality is both a field and a click target, so the view is fetched once and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.increaseQuality, "field 'increaseQuality' and method 'increaseJobQualityClicked'");
    target.increaseQuality = Utils.castView(view, R.id.increaseQuality, "field 'increaseQuality'", IOTextView.class);
    increaseQualityView = view;
    // The debouncing listener drops a second tap that arrives before it re-enables itself, so a
    // quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.increaseJobQualityClicked();
      }
    });
    target.jobReleaseTitle = Utils.findRequiredViewAsType(source, R.id.job_release_title, "field 'jobReleaseTitle'", IOTextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", IOTextView.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.animationView, "field 'animationView'", LinearLayout.class);
    // Assigned as a plain View, so no cast is needed.
    target.greySlideSeperatorView = Utils.findRequiredView(source, R.id.greySlideSeperatorView, "field 'greySlideSeperatorView'");
    target.sliderCl = Utils.findRequiredViewAsType(source, R.id.sliderCl, "field 'sliderCl'", CoordinatorLayout.class);
    // The share, close and update buttons have no fragment field; they are only looked up to
    // attach their listeners.
    view = Utils.findRequiredView(source, R.id.shareJobButton, "method 'shareBtnClicked'");
    shareJobButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'closeWindowClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeWindowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.update_job, "method 'updateJobClicked'");
    updateJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateJobClicked();
      }
    });
  }

  /**
   * Subclasses overriding unbind must call through, because this clears the fields and listeners
   * set up in the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    CompanyJobReleaseLowQuality target = this.target;
    // A second call throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jobQualityLevelTv = null;
    target.qualityTooLowPb = null;
    target.qualityLowPb = null;
    target.qualityMediumPb = null;
    target.qualityHighPb = null;
    target.increaseQuality = null;
    target.jobReleaseTitle = null;
    target.subtitle = null;
    target.animationView = null;
    target.greySlideSeperatorView = null;
    target.sliderCl = null;

    // Removing the listeners drops the views' references back to the fragment through the
    // anonymous listener classes.
    increaseQualityView.setOnClickListener(null);
    increaseQualityView = null;
    shareJobButtonView.setOnClickListener(null);
    shareJobButtonView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    updateJobView.setOnClickListener(null);
    updateJobView = null;
  }
}
