/*
 * Wires a preview-step fragment to its layout. The constructor looks up each view by id in the
 * given source view and stores it in the fragment's fields. On twelve clickable rows it also
 * installs debounced listeners that call the fragment's matching handler method. Views that only
 * need a listener are kept in this class's own fields rather than the fragment's. unbind undoes
 * both halves by nulling the fragment fields and detaching every listener, and it may run only
 * once after construction; until then the binding keeps a reference to the fragment.
 */
package com.welrero.app.fragments.company.createparttimejob;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.widget.JobQualityLayout;

public class CompanyCreateNewPartTimeJobPreviewJobStepFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private CompanyCreateNewPartTimeJobPreviewJobStepFragment target;

  /**
   * Kept only so unbind can remove this row's click listener; the same holds for each View field
   * below.
   */
  private View jobCompanyProfileRootView;

  private View jobHiddenJobRootView;

  private View jobApplicationTypeRootView;

  private View jobImageRootView;

  /**
   * This and the following root views have no matching fragment field, so these references are the
   * only handle the binding keeps for detaching their listeners.
   */
  private View workTypeRootView;

  private View jobNameRootView;

  private View jobDescriptionRootView;

  private View jobAddressRootView;

  private View jobSalaryRootView;

  private View jobBenefitsRootView;

  private View workingDaysRootView;

  private View workingHoursRootView;

  /**
   * Every lookup is required: if an id is absent from source, or castView finds a different class,
   * ButterKnife throws and names the quoted field or method in its message, so the layout and the
   * fragment must stay in step.
   */
  public CompanyCreateNewPartTimeJobPreviewJobStepFragment_ViewBinding(final CompanyCreateNewPartTimeJobPreviewJobStepFragment target,
      View source) {
    this.target = target;

    // Scratch reference reused for each clickable row across its lookup, optional cast and
    // listener setup.
    View view;
    target.workTypeBody = Utils.findRequiredViewAsType(source, R.id.workTypeBody, "field 'workTypeBody'", TextView.class);
    target.workNameBody = Utils.findRequiredViewAsType(source, R.id.workNameBody, "field 'workNameBody'", TextView.class);
    target.workDescriptionHeader = Utils.findRequiredViewAsType(source, R.id.workDescriptionHeader, "field 'workDescriptionHeader'", TextView.class);
    target.workDescriptionBody = Utils.findRequiredViewAsType(source, R.id.workDescriptionBody, "field 'workDescriptionBody'", TextView.class);
    target.workAddressBody = Utils.findRequiredViewAsType(source, R.id.workAddressBody, "field 'workAddressBody'", TextView.class);
    target.workApplicationTypeBody = Utils.findRequiredViewAsType(source, R.id.workApplicationTypeBody, "field 'workApplicationTypeBody'", TextView.class);
    target.workingDaysHeader = Utils.findRequiredViewAsType(source, R.id.workingDaysHeader, "field 'workingDaysHeader'", TextView.class);
    target.workingDaysBody = Utils.findRequiredViewAsType(source, R.id.workingDaysBody, "field 'workingDaysBody'", TextView.class);
    target.workingHoursHeader = Utils.findRequiredViewAsType(source, R.id.workingHoursHeader, "field 'workingHoursHeader'", TextView.class);
    target.workingHoursBody = Utils.findRequiredViewAsType(source, R.id.workingHoursBody, "field 'workingHoursBody'", TextView.class);
    target.workSalaryHeader = Utils.findRequiredViewAsType(source, R.id.workSalaryHeader, "field 'workSalaryHeader'", TextView.class);
    target.workSalaryBody = Utils.findRequiredViewAsType(source, R.id.workSalaryBody, "field 'workSalaryBody'", TextView.class);
    target.workBenefitsHeader = Utils.findRequiredViewAsType(source, R.id.workBenefitsHeader, "field 'workBenefitsHeader'", TextView.class);
    // Looked up untyped first because the same view serves both the fragment field and the click
    // handler; castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.jobCompanyProfileRoot, "field 'jobCompanyProfileRoot' and method 'jobCompanyProfileClicked'");
    target.jobCompanyProfileRoot = Utils.castView(view, R.id.jobCompanyProfileRoot, "field 'jobCompanyProfileRoot'", LinearLayout.class);
    // Saved before the listener is set so that unbind can reach this exact view again.
    jobCompanyProfileRootView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls the
    // handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the captured target at click time; the listener holds that reference until
        // unbind removes the listener.
        target.jobCompanyProfileClicked();
      }
    });
    target.workCompanyProfileBody = Utils.findRequiredViewAsType(source, R.id.workCompanyProfileBody, "field 'workCompanyProfileBody'", TextView.class);
    target.imageViewCompanyProfile = Utils.findRequiredViewAsType(source, R.id.imageViewCompanyProfile, "field 'imageViewCompanyProfile'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.jobHiddenJobRoot, "field 'jobHiddenJobRoot' and method 'jobHiddenJobClicked'");
    target.jobHiddenJobRoot = Utils.castView(view, R.id.jobHiddenJobRoot, "field 'jobHiddenJobRoot'", LinearLayout.class);
    jobHiddenJobRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jobHiddenJobClicked();
      }
    });
    target.workHiddenJobBody = Utils.findRequiredViewAsType(source, R.id.workHiddenJobBody, "field 'workHiddenJobBody'", TextView.class);
    target.workBenefitsBody = Utils.findRequiredViewAsType(source, R.id.workBenefitsBody, "field 'workBenefitsBody'", TextView.class);
    target.workImageHeader = Utils.findRequiredViewAsType(source, R.id.workImageHeader, "field 'workImageHeader'", TextView.class);
    target.workImageBody = Utils.findRequiredViewAsType(source, R.id.workImageBody, "field 'workImageBody'", TextView.class);
    target.qualityView = Utils.findRequiredViewAsType(source, R.id.qualityView, "field 'qualityView'", JobQualityLayout.class);
    target.qualityExplanationText = Utils.findRequiredViewAsType(source, R.id.qualityExplanationText, "field 'qualityExplanationText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jobApplicationTypeRoot, "field 'jobApplicationTypeRoot' and method 'jobApplicationTypeClicked'");
    target.jobApplicationTypeRoot = Utils.castView(view, R.id.jobApplicationTypeRoot, "field 'jobApplicationTypeRoot'", LinearLayout.class);
    jobApplicationTypeRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jobApplicationTypeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.jobImageRoot, "field 'jobImageRoot' and method 'jobImageClicked'");
    target.jobImageRoot = Utils.castView(view, R.id.jobImageRoot, "field 'jobImageRoot'", LinearLayout.class);
    jobImageRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jobImageClicked();
      }
    });
    // Only a method is bound here, so the view is not cast and the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.workTypeRoot, "method 'workTypeClicked'");
    workTypeRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.workTypeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.jobNameRoot, "method 'jobNameClicked'");
    jobNameRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jobNameClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.jobDescriptionRoot, "method 'jobDescriptionClicked'");
    jobDescriptionRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jobDescriptionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.jobAddressRoot, "method 'jobAddressClicked'");
    jobAddressRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jobAddressClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.jobSalaryRoot, "method 'jobSalaryClicked'");
    jobSalaryRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jobSalaryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.jobBenefitsRoot, "method 'jobBenefitsClicked'");
    jobBenefitsRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jobBenefitsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.workingDaysRoot, "method 'workingDaysClicked'");
    workingDaysRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.workingDaysClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.workingHoursRoot, "method 'workingHoursClicked'");
    workingHoursRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.workingHoursClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyCreateNewPartTimeJobPreviewJobStepFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fragment's fields so that the binding itself no longer refers to the
    // fragment.
    this.target = null;

    // Only the fields set in the constructor are cleared, and the fragment must not use them after
    // this point.
    target.workTypeBody = null;
    target.workNameBody = null;
    target.workDescriptionHeader = null;
    target.workDescriptionBody = null;
    target.workAddressBody = null;
    target.workApplicationTypeBody = null;
    target.workingDaysHeader = null;
    target.workingDaysBody = null;
    target.workingHoursHeader = null;
    target.workingHoursBody = null;
    target.workSalaryHeader = null;
    target.workSalaryBody = null;
    target.workBenefitsHeader = null;
    target.jobCompanyProfileRoot = null;
    target.workCompanyProfileBody = null;
    target.imageViewCompanyProfile = null;
    target.jobHiddenJobRoot = null;
    target.workHiddenJobBody = null;
    target.workBenefitsBody = null;
    target.workImageHeader = null;
    target.workImageBody = null;
    target.qualityView = null;
    target.qualityExplanationText = null;
    target.jobApplicationTypeRoot = null;
    target.jobImageRoot = null;

    // Each anonymous listener captured the fragment, so removing it stops these views from keeping
    // the fragment reachable; for the listener-only roots these lines are the only cleanup.
    jobCompanyProfileRootView.setOnClickListener(null);
    jobCompanyProfileRootView = null;
    jobHiddenJobRootView.setOnClickListener(null);
    jobHiddenJobRootView = null;
    jobApplicationTypeRootView.setOnClickListener(null);
    jobApplicationTypeRootView = null;
    jobImageRootView.setOnClickListener(null);
    jobImageRootView = null;
    workTypeRootView.setOnClickListener(null);
    workTypeRootView = null;
    jobNameRootView.setOnClickListener(null);
    jobNameRootView = null;
    jobDescriptionRootView.setOnClickListener(null);
    jobDescriptionRootView = null;
    jobAddressRootView.setOnClickListener(null);
    jobAddressRootView = null;
    jobSalaryRootView.setOnClickListener(null);
    jobSalaryRootView = null;
    jobBenefitsRootView.setOnClickListener(null);
    jobBenefitsRootView = null;
    workingDaysRootView.setOnClickListener(null);
    workingDaysRootView = null;
    workingHoursRootView.setOnClickListener(null);
    workingHoursRootView = null;
  }
}
