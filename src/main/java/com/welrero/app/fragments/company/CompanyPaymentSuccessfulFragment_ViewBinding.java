/*
 * Wires the fragment's ButterKnife fields and click handlers to a layout. The constructor looks up
 * each view by id in source, casts it and stores it in the fragment. It also attaches debounced
 * listeners that forward clicks on close and mainPageButton to closeClicked and mainPageClicked.
 * unbind undoes this by nulling the fields and removing both listeners; it may run once, and a
 * second call throws.
 */
package com.welrero.app.fragments.company;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyPaymentSuccessfulFragment_ViewBinding implements Unbinder {
  private CompanyPaymentSuccessfulFragment target;

  /**
   * Kept so unbind can remove the listener after the fragment's close field is nulled.
   */
  private View closeButtonView;

  private View mainPageButtonView;

  public CompanyPaymentSuccessfulFragment_ViewBinding(final CompanyPaymentSuccessfulFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is missing
    // from source.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'closeClicked'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeButtonView = view;
    // DebouncingOnClickListener ignores further clicks until the next frame, so a quick double tap
    // calls closeClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClicked();
      }
    });
    target.jobImage = Utils.findRequiredViewAsType(source, R.id.jobImage, "field 'jobImage'", ImageView.class);
    target.favoriteJob = Utils.findRequiredViewAsType(source, R.id.favoriteJob, "field 'favoriteJob'", ImageView.class);
    target.jobTitle = Utils.findRequiredViewAsType(source, R.id.jobTitle, "field 'jobTitle'", IOTextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", IOTextView.class);
    target.jobDescription = Utils.findRequiredViewAsType(source, R.id.jobDescription, "field 'jobDescription'", IOTextView.class);
    target.jobDistance = Utils.findRequiredViewAsType(source, R.id.job_distance, "field 'jobDistance'", IOTextView.class);
    target.jobLocation = Utils.findRequiredViewAsType(source, R.id.job_location, "field 'jobLocation'", IOTextView.class);
    target.jobDuration = Utils.findRequiredViewAsType(source, R.id.job_duration, "field 'jobDuration'", IOTextView.class);
    target.durationImage = Utils.findRequiredViewAsType(source, R.id.img_job_duration, "field 'durationImage'", AppCompatImageView.class);
    // The main page button has no field in the fragment; only its view is kept here, for removing
    // the listener.
    view = Utils.findRequiredView(source, R.id.mainPageButton, "method 'mainPageClicked'");
    mainPageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mainPageClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyPaymentSuccessfulFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.close = null;
    target.jobImage = null;
    target.favoriteJob = null;
    target.jobTitle = null;
    target.companyName = null;
    target.jobDescription = null;
    target.jobDistance = null;
    target.jobLocation = null;
    target.jobDuration = null;
    target.durationImage = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    mainPageButtonView.setOnClickListener(null);
    mainPageButtonView = null;
  }
}
