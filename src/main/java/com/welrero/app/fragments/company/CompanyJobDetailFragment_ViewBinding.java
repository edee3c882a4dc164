/*
 * Connects a CompanyJobDetailFragment to its inflated layout. The constructor looks up every
 * required view in source and stores each one in the matching fragment field. It also installs
 * debounced click listeners that forward to the fragment's onViewClicked or
 * increaseQualityClicked. The five clickable views are kept in this object's own fields so that
 * unbind can detach their listeners later. unbind works once per instance: it nulls every fragment
 * field it set, then clears the listeners, and a second call throws IllegalStateException.
 */
package com.welrero.app.fragments.company;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyJobDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value here marks this binding as already cleared.
   */
  private CompanyJobDetailFragment target;

  /**
   * jobEditView through shareJobView keep the views that received listeners. The share button has
   * no fragment field, and unbind needs each of these references to remove its listener.
   */
  private View jobEditView;

  private View jobPreviewView;

  private View showOnMapContainerView;

  private View increaseQualityView;

  private View shareJobView;

  /**
   * Each Utils lookup throws IllegalStateException when the id is absent from source, and the
   * description string names the field or method in the message. The AsType and castView variants
   * also fail when the view has another class, so the layout must contain all of these ids with
   * these types.
   */
  public CompanyJobDetailFragment_ViewBinding(final CompanyJobDetailFragment target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.job_image, "field 'image'", ImageView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.job_position, "field 'position'", IOTextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.job_location, "field 'location'", IOTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.job_description, "field 'description'", IOTextView.class);
    target.jobStateText = Utils.findRequiredViewAsType(source, R.id.job_state_switch_text, "field 'jobStateText'", IOTextView.class);
    target.jobStateSwitch = Utils.findRequiredViewAsType(source, R.id.job_state_switch, "field 'jobStateSwitch'", SwitchCompat.class);
    target.switchContainer = Utils.findRequiredViewAsType(source, R.id.switch_container, "field 'switchContainer'", CardView.class);
    target.jobPublicationTime = Utils.findRequiredViewAsType(source, R.id.job_duration, "field 'jobPublicationTime'", IOTextView.class);
    target.contactNumber = Utils.findRequiredViewAsType(source, R.id.contact_number, "field 'contactNumber'", IOTextView.class);
    target.workType = Utils.findRequiredViewAsType(source, R.id.partTime_job, "field 'workType'", IOTextView.class);
    // view is reused for each clickable lookup; each block stores it in a field first and then
    // attaches the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.job_edit, "field 'jobEdit' and method 'onViewClicked'");
    target.jobEdit = Utils.castView(view, R.id.job_edit, "field 'jobEdit'", FloatingActionButton.class);
    jobEditView = view;
    // DebouncingOnClickListener ignores further clicks that arrive in the same main-thread pass as
    // a handled one, so a double tap reaches the fragment once. The clicked view is passed on, so
    // the single onViewClicked handler receives which of its four sources was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_job_preview, "field 'jobPreview' and method 'onViewClicked'");
    target.jobPreview = view;
    jobPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contactNumberContainer = Utils.findRequiredView(source, R.id.contact_number_contaner, "field 'contactNumberContainer'");
    target.companyName = Utils.findRequiredViewAsType(source, R.id.job_company_name, "field 'companyName'", TextView.class);
    target.showJobOnMap = Utils.findRequiredViewAsType(source, R.id.show_job_on_map, "field 'showJobOnMap'", TextView.class);
    view = Utils.findRequiredView(source, R.id.show_job_on_map_container, "field 'showOnMapContainer' and method 'onViewClicked'");
    target.showOnMapContainer = view;
    showOnMapContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gridView = Utils.findRequiredViewAsType(source, R.id.benefits, "field 'gridView'", GridView.class);
    target.disabledJob = Utils.findRequiredView(source, R.id.disabled_job, "field 'disabledJob'");
    target.jobShowCount = Utils.findRequiredViewAsType(source, R.id.job_show_count, "field 'jobShowCount'", TextView.class);
    target.jobApplyCount = Utils.findRequiredViewAsType(source, R.id.job_apply_count, "field 'jobApplyCount'", TextView.class);
    target.shareAndPreviewContainer = Utils.findRequiredView(source, R.id.share_and_preview_container, "field 'shareAndPreviewContainer'");
    target.jobReleaseTimeIcon = Utils.findRequiredViewAsType(source, R.id.release_time_icon, "field 'jobReleaseTimeIcon'", AppCompatImageView.class);
    target.qualityLevel = Utils.findRequiredViewAsType(source, R.id.qualityLevel, "field 'qualityLevel'", IOTextView.class);
    // The increase-quality text calls increaseQualityClicked, which takes no view argument, unlike
    // the other four click targets.
    view = Utils.findRequiredView(source, R.id.increaseQualityTv, "field 'increaseQualityTv' and method 'increaseQualityClicked'");
    target.increaseQualityTv = Utils.castView(view, R.id.increaseQualityTv, "field 'increaseQualityTv'", IOTextView.class);
    increaseQualityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.increaseQualityClicked();
      }
    });
    target.qualityTooLowPb = Utils.findRequiredViewAsType(source, R.id.qualityTooLowPb, "field 'qualityTooLowPb'", ProgressBar.class);
    target.qualityLowPb = Utils.findRequiredViewAsType(source, R.id.qualityLowPb, "field 'qualityLowPb'", ProgressBar.class);
    target.qualityMediumPb = Utils.findRequiredViewAsType(source, R.id.qualityMediumPb, "field 'qualityMediumPb'", ProgressBar.class);
    target.qualityHighPb = Utils.findRequiredViewAsType(source, R.id.qualityHighPb, "field 'qualityHighPb'", ProgressBar.class);
    target.jobQualityHeaderView = Utils.findRequiredView(source, R.id.jobQualityHeaderView, "field 'jobQualityHeaderView'");
    target.jobQualityGl = Utils.findRequiredView(source, R.id.jobQualityGl, "field 'jobQualityGl'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The share button is looked up only for its click; no fragment field receives it, so
    // shareJobView is its only reference here.
    view = Utils.findRequiredView(source, R.id.company_share_job, "method 'onViewClicked'");
    shareJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Copying target to a local and nulling the field before anything else makes a second call fail
   * at the check, so nothing is cleared twice.
   */
  @Override
  public void unbind() {
    CompanyJobDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.position = null;
    target.location = null;
    target.description = null;
    target.jobStateText = null;
    target.jobStateSwitch = null;
    target.switchContainer = null;
    target.jobPublicationTime = null;
    target.contactNumber = null;
    target.workType = null;
    target.jobEdit = null;
    target.jobPreview = null;
    target.contactNumberContainer = null;
    target.companyName = null;
    target.showJobOnMap = null;
    target.showOnMapContainer = null;
    target.gridView = null;
    target.disabledJob = null;
    target.jobShowCount = null;
    target.jobApplyCount = null;
    target.shareAndPreviewContainer = null;
    target.jobReleaseTimeIcon = null;
    target.qualityLevel = null;
    target.increaseQualityTv = null;
    target.qualityTooLowPb = null;
    target.qualityLowPb = null;
    target.qualityMediumPb = null;
    target.qualityHighPb = null;
    target.jobQualityHeaderView = null;
    target.jobQualityGl = null;
    target.scrollView = null;

    // Each anonymous listener holds the fragment through the captured target, so detaching them
    // breaks the link from these views back to the fragment.
    jobEditView.setOnClickListener(null);
    jobEditView = null;
    jobPreviewView.setOnClickListener(null);
    jobPreviewView = null;
    showOnMapContainerView.setOnClickListener(null);
    showOnMapContainerView = null;
    increaseQualityView.setOnClickListener(null);
    increaseQualityView = null;
    shareJobView.setOnClickListener(null);
    shareJobView = null;
  }
}
