/*
 * Connects the job preview step fragment to its inflated layout: the constructor fills twenty-one
 * view fields and attaches debounced click listeners to ten row containers, each forwarding to a
 * matching handler on the fragment, and unbind reverses all of it. Text and header views are only
 * read into fields. The company profile, hidden job, application type and image rows are both
 * fields and click targets, while the other six rows are click targets only. Construction must
 * follow layout inflation, and unbind must be called exactly once afterward.
 */
package com.welrero.app.fragments.company;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.widget.JobQualityLayout;

public class CompanyCreateNewJobPreviewJobStepFragment_ViewBinding implements Unbinder {
  private CompanyCreateNewJobPreviewJobStepFragment target;

  /**
   * The ten view fields below exist only for unbind: each holds a view whose listener captures the
   * fragment, so unbind must reach them to remove it; six of them back rows the fragment keeps no
   * field for.
   */
  private View viewJobCompanyProfileRoot;

  private View viewJobHiddenJobRoot;

  private View viewJobApplicationTypeRoot;

  private View viewJobImageRoot;

  private View viewWorkTypeRoot;

  private View viewJobNameRoot;

  private View viewJobDescriptionRoot;

  private View viewJobAddressRoot;

  private View viewJobSalaryRoot;

  private View viewJobBenefitsRoot;

  /**
   * Each lookup throws IllegalStateException if its id is absent from source or, for typed
   * lookups, if the view has another class; the quoted description is what the message shows, so a
   * layout change breaks binding here rather than later in the fragment.
   */
  public CompanyCreateNewJobPreviewJobStepFragment_ViewBinding(
      final CompanyCreateNewJobPreviewJobStepFragment target, View source) {
    this.target = target;

    // Reused for every clickable row; it is copied into the matching view field before being
    // reassigned, which is what lets unbind find each listener.
    View view;
    target.workTypeBody = Utils.findRequiredViewAsType(source, R.id.workTypeBody, "field 'workTypeBody'", TextView.class);
    target.workNameBody = Utils.findRequiredViewAsType(source, R.id.workNameBody, "field 'workNameBody'", TextView.class);
    target.workDescriptionHeader = Utils.findRequiredViewAsType(source, R.id.workDescriptionHeader, "field 'workDescriptionHeader'", TextView.class);
    target.workDescriptionBody = Utils.findRequiredViewAsType(source, R.id.workDescriptionBody, "field 'workDescriptionBody'", TextView.class);
    target.workAddressBody = Utils.findRequiredViewAsType(source, R.id.workAddressBody, "field 'workAddressBody'", TextView.class);
    target.workApplicationTypeBody = Utils.findRequiredViewAsType(source, R.id.workApplicationTypeBody, "field 'workApplicationTypeBody'", TextView.class);
    target.workSalaryBody = Utils.findRequiredViewAsType(source, R.id.workSalaryBody, "field 'workSalaryBody'", TextView.class);
    target.workSalaryHeader = Utils.findRequiredViewAsType(source, R.id.workSalaryHeader, "field 'workSalaryHeader'", TextView.class);
    target.workBenefitsBody = Utils.findRequiredViewAsType(source, R.id.workBenefitsBody, "field 'workBenefitsBody'", TextView.class);
    target.workBenefitsHeader = Utils.findRequiredViewAsType(source, R.id.workBenefitsHeader, "field 'workBenefitsHeader'", TextView.class);
    // Fetched untyped and cast separately because the same view is needed both as a LinearLayout
    // field and as the listener holder.
    view = Utils.findRequiredView(source, R.id.jobCompanyProfileRoot, "field 'jobCompanyProfileRoot' and method 'jobCompanyProfileClicked'");
    target.jobCompanyProfileRoot = Utils.castView(view, R.id.jobCompanyProfileRoot, "field 'jobCompanyProfileRoot'", LinearLayout.class);
    viewJobCompanyProfileRoot = view;
    // DebouncingOnClickListener passes one click through and ignores further clicks on bound views
    // until the main thread re-enables them, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jobCompanyProfileClicked();
      }
    });
    // Lookup order among fields carries no dependency: each call searches source independently, so
    // entries can be reordered as long as each listener is set after its view is fetched.
    target.workCompanyProfileBody = Utils.findRequiredViewAsType(source, R.id.workCompanyProfileBody, "field 'workCompanyProfileBody'", TextView.class);
    target.imageViewCompanyProfile = Utils.findRequiredViewAsType(source, R.id.imageViewCompanyProfile, "field 'imageViewCompanyProfile'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.jobHiddenJobRoot, "field 'jobHiddenJobRoot' and method 'jobHiddenJobClicked'");
    target.jobHiddenJobRoot = Utils.castView(view, R.id.jobHiddenJobRoot, "field 'jobHiddenJobRoot'", LinearLayout.class);
    viewJobHiddenJobRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jobHiddenJobClicked();
      }
    });
    target.workHiddenJobBody = Utils.findRequiredViewAsType(source, R.id.workHiddenJobBody, "field 'workHiddenJobBody'", TextView.class);
    target.workImageHeader = Utils.findRequiredViewAsType(source, R.id.workImageHeader, "field 'workImageHeader'", TextView.class);
    target.workImageBody = Utils.findRequiredViewAsType(source, R.id.workImageBody, "field 'workImageBody'", TextView.class);
    // qualityView must be a JobQualityLayout in the layout; any other view type with this id fails
    // the type check.
    target.qualityView = Utils.findRequiredViewAsType(source, R.id.qualityView, "field 'qualityView'", JobQualityLayout.class);
    target.qualityExplanationText = Utils.findRequiredViewAsType(source, R.id.qualityExplanationText, "field 'qualityExplanationText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jobApplicationTypeRoot, "field 'jobApplicationTypeRoot' and method 'jobApplicationTypeClicked'");
    target.jobApplicationTypeRoot = Utils.castView(view, R.id.jobApplicationTypeRoot, "field 'jobApplicationTypeRoot'", LinearLayout.class);
    viewJobApplicationTypeRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jobApplicationTypeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.jobImageRoot, "field 'jobImageRoot' and method 'jobImageClicked'");
    target.jobImageRoot = Utils.castView(view, R.id.jobImageRoot, "field 'jobImageRoot'", LinearLayout.class);
    viewJobImageRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jobImageClicked();
      }
    });
    // From here the rows bind only a method, so the fragment holds no reference to them and the
    // view field is the sole handle.
    view = Utils.findRequiredView(source, R.id.workTypeRoot, "method 'workTypeClicked'");
    viewWorkTypeRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.workTypeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.jobNameRoot, "method 'jobNameClicked'");
    viewJobNameRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jobNameClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.jobDescriptionRoot, "method 'jobDescriptionClicked'");
    viewJobDescriptionRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jobDescriptionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.jobAddressRoot, "method 'jobAddressClicked'");
    viewJobAddressRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jobAddressClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.jobSalaryRoot, "method 'jobSalaryClicked'");
    viewJobSalaryRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jobSalaryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.jobBenefitsRoot, "method 'jobBenefitsClicked'");
    viewJobBenefitsRoot = view;
    // Last row listener; all ten rows must be present in the layout, even though six have no field
    // in the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jobBenefitsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local and the field cleared first, so a second call finds null and throws
    // instead of rerunning the nulling and listener removal on stale views.
    CompanyCreateNewJobPreviewJobStepFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the fragment keeps no views after its view
    // hierarchy goes away; fragment code must not touch these fields after unbind, since they
    // become null.
    target.workTypeBody = null;
    target.workNameBody = null;
    target.workDescriptionHeader = null;
    target.workDescriptionBody = null;
    target.workAddressBody = null;
    target.workApplicationTypeBody = null;
    target.workSalaryBody = null;
    target.workSalaryHeader = null;
    target.workBenefitsBody = null;
    target.workBenefitsHeader = null;
    target.jobCompanyProfileRoot = null;
    target.workCompanyProfileBody = null;
    target.imageViewCompanyProfile = null;
    target.jobHiddenJobRoot = null;
    target.workHiddenJobBody = null;
    target.workImageHeader = null;
    target.workImageBody = null;
    target.qualityView = null;
    target.qualityExplanationText = null;
    target.jobApplicationTypeRoot = null;
    target.jobImageRoot = null;

    // The anonymous listeners capture target, so leaving them attached would keep the fragment
    // reachable from any view that outlives it.
    viewJobCompanyProfileRoot.setOnClickListener(null);
    viewJobCompanyProfileRoot = null;
    viewJobHiddenJobRoot.setOnClickListener(null);
    viewJobHiddenJobRoot = null;
    viewJobApplicationTypeRoot.setOnClickListener(null);
    viewJobApplicationTypeRoot = null;
    viewJobImageRoot.setOnClickListener(null);
    viewJobImageRoot = null;
    viewWorkTypeRoot.setOnClickListener(null);
    viewWorkTypeRoot = null;
    viewJobNameRoot.setOnClickListener(null);
    viewJobNameRoot = null;
    viewJobDescriptionRoot.setOnClickListener(null);
    viewJobDescriptionRoot = null;
    viewJobAddressRoot.setOnClickListener(null);
    viewJobAddressRoot = null;
    viewJobSalaryRoot.setOnClickListener(null);
    viewJobSalaryRoot = null;
    viewJobBenefitsRoot.setOnClickListener(null);
    viewJobBenefitsRoot = null;
  }
}
