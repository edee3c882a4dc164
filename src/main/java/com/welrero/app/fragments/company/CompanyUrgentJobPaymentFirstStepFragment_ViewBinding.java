/*
 * Connects the payment fragment's view fields to the inflated layout and wires its three click
 * handlers to the close, duration-text and buy views, then undoes all of it in unbind. The
 * constructor looks up each id in the source view and casts it to the field's type. Views that
 * receive clicks are also kept in fields of their own, so unbind can remove their listeners.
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

public class CompanyUrgentJobPaymentFirstStepFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value afterwards marks the binding as cleared.
   */
  private CompanyUrgentJobPaymentFirstStepFragment target;

  private View closeView;

  private View packageInfoView;

  private View buyView;

  public CompanyUrgentJobPaymentFirstStepFragment_ViewBinding(
      CompanyUrgentJobPaymentFirstStepFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has a
    // different type, and it names the field in the message.
    target.jobImage = (ImageView) Utils.findRequiredViewAsType(source, R.id.jobImage, "field 'jobImage'", ImageView.class);
    View view;
    // The close view is both a field and a click target, so it is looked up once and then cast,
    // and that same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'closeClicked'");
    target.close = (ImageView) Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive right after one another, so a
    // quick double tap reaches closeClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClicked();
      }
    });
    target.favoriteJob = (ImageView) Utils.findRequiredViewAsType(source, R.id.favoriteJob, "field 'favoriteJob'", ImageView.class);
    target.jobTitle = (IOTextView) Utils.findRequiredViewAsType(source, R.id.jobTitle, "field 'jobTitle'", IOTextView.class);
    target.companyName = (IOTextView) Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", IOTextView.class);
    view = Utils.findRequiredView(source, R.id.packageDurationInfo, "field 'packageDurationInfo' and method 'packageInfoClicked'");
    target.packageDurationInfo = (IOTextView) Utils.castView(view, R.id.packageDurationInfo, "field 'packageDurationInfo'", IOTextView.class);
    packageInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.packageInfoClicked();
      }
    });
    target.priceInfo = (IOTextView) Utils.findRequiredViewAsType(source, R.id.price, "field 'priceInfo'", IOTextView.class);
    target.jobDescription = (IOTextView) Utils.findRequiredViewAsType(source, R.id.jobDescription, "field 'jobDescription'", IOTextView.class);
    target.jobDistance = (IOTextView) Utils.findRequiredViewAsType(source, R.id.job_distance, "field 'jobDistance'", IOTextView.class);
    target.jobLocation = (IOTextView) Utils.findRequiredViewAsType(source, R.id.job_location, "field 'jobLocation'", IOTextView.class);
    target.jobDuration = (IOTextView) Utils.findRequiredViewAsType(source, R.id.job_duration, "field 'jobDuration'", IOTextView.class);
    target.durationImage = (AppCompatImageView) Utils.findRequiredViewAsType(source, R.id.img_job_duration, "field 'durationImage'", AppCompatImageView.class);
    // The fragment has no field for the buy view; it is kept here only so its listener can be
    // cleared later.
    view = Utils.findRequiredView(source, R.id.buy, "method 'buyClicked'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyUrgentJobPaymentFirstStepFragment target = this.target;
    // Calling unbind a second time throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment let go of views from a hierarchy that is being torn
    // down.
    target.jobImage = null;
    target.close = null;
    target.favoriteJob = null;
    target.jobTitle = null;
    target.companyName = null;
    target.packageDurationInfo = null;
    target.priceInfo = null;
    target.jobDescription = null;
    target.jobDistance = null;
    target.jobLocation = null;
    target.jobDuration = null;
    target.durationImage = null;

    // Removing the listeners stops the old views from calling back into the fragment after
    // unbinding.
    closeView.setOnClickListener(null);
    closeView = null;
    packageInfoView.setOnClickListener(null);
    packageInfoView = null;
    buyView.setOnClickListener(null);
    buyView = null;
  }
}
