/*
 * Connects a CompanyJobPreviewListFragment to its card layout. The constructor resolves nine
 * required views into the fragment's fields and routes debounced clicks on my_job_card to
 * onViewClicked. It keeps that card view so that unbind can remove the listener. unbind nulls the
 * fields and detaches the listener once; calling it again throws IllegalStateException.
 */
package com.welrero.app.fragments.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;

public class CompanyJobPreviewListFragment_ViewBinding implements Unbinder {
  private CompanyJobPreviewListFragment target;

  private View jobCardView;

  /**
   * If any of the ten ids is missing from source, or the view has another class, the Utils lookups
   * throw IllegalStateException, naming the field or method.
   */
  public CompanyJobPreviewListFragment_ViewBinding(final CompanyJobPreviewListFragment target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.job_image, "field 'image'", ImageView.class);
    target.jobTitle = Utils.findRequiredViewAsType(source, R.id.job_title, "field 'jobTitle'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.job_company_name, "field 'companyName'", TextView.class);
    target.durationImage = Utils.findRequiredViewAsType(source, R.id.img_job_duration, "field 'durationImage'", ImageView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.job_duration, "field 'duration'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.job_distance, "field 'distance'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.job_location, "field 'location'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.favorite = Utils.findRequiredViewAsType(source, R.id.favorite, "field 'favorite'", ImageView.class);
    View view;
    // The card itself gets no fragment field, so jobCardView is the only place it is kept.
    view = Utils.findRequiredView(source, R.id.my_job_card, "method 'onViewClicked'");
    jobCardView = view;
    // The debounced listener passes the clicked card to onViewClicked, which selects its action by
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Copying target to a local and nulling the field first makes a repeated unbind fail at the
   * check instead of clearing again.
   */
  @Override
  public void unbind() {
    CompanyJobPreviewListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.jobTitle = null;
    target.companyName = null;
    target.durationImage = null;
    target.duration = null;
    target.distance = null;
    target.location = null;
    target.description = null;
    target.favorite = null;

    jobCardView.setOnClickListener(null);
    jobCardView = null;
  }
}
