/*
 * Connects the preview fragment to its inflated layout through ButterKnife: the constructor looks
 * up each view by id, stores twenty of them in the fragment's fields, and attaches debounced click
 * listeners to twelve views. Ten of those listeners pass the clicked view to the fragment's shared
 * onViewClicked handler, while the company profile and hidden job rows call their own no-argument
 * methods. Five clickable views have no fragment field and are kept only here so their listeners
 * can be removed later. unbind undoes all of this and may run only once, because a second call
 * throws.
 */
package com.welrero.app.newarchitecture.feature.company.ui.jobupdate;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyUpdateJobPreviewStepFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private CompanyUpdateJobPreviewStepFragment target;

  /**
   * Each view field below matches one listener set in the constructor and is kept so unbind can
   * detach that listener.
   */
  private View jobApplicationTypeRootView;

  private View jobImageRootView;

  private View jobNameRootView;

  private View workTypeRootView;

  private View jobCompanyProfileRootView;

  private View jobHiddenJobRootView;

  private View goOnView;

  private View jobDescriptionRootView;

  private View jobAddressRootView;

  private View jobSalaryRootView;

  private View jobBenefitsRootView;

  private View toolbarCloseView;

  /**
   * source is the root of the inflated layout. Every lookup is required, so a missing id or a
   * wrong view type throws IllegalStateException naming the field, and fields assigned before that
   * point stay assigned.
   */
  public CompanyUpdateJobPreviewStepFragment_ViewBinding(
      final CompanyUpdateJobPreviewStepFragment target, View source) {
    this.target = target;

    // Scratch reference reused for all twelve clickable views between lookup, cast and listener
    // attachment.
    View view;
    // The string argument only feeds the exception message when the view is missing or has another
    // type.
    target.workTypeBody = Utils.findRequiredViewAsType(source, R.id.workTypeBody, "field 'workTypeBody'", IOTextView.class);
    target.workNameBody = Utils.findRequiredViewAsType(source, R.id.workNameBody, "field 'workNameBody'", IOTextView.class);
    target.workDescriptionBody = Utils.findRequiredViewAsType(source, R.id.workDescriptionBody, "field 'workDescriptionBody'", IOTextView.class);
    target.workAddressBody = Utils.findRequiredViewAsType(source, R.id.workAddressBody, "field 'workAddressBody'", IOTextView.class);
    target.rightArrowWorkAddress = Utils.findRequiredViewAsType(source, R.id.rightArrowWorkAddress, "field 'rightArrowWorkAddress'", AppCompatImageView.class);
    target.workApplicationTypeBody = Utils.findRequiredViewAsType(source, R.id.workApplicationTypeBody, "field 'workApplicationTypeBody'", IOTextView.class);
    target.workSalaryBody = Utils.findRequiredViewAsType(source, R.id.workSalaryBody, "field 'workSalaryBody'", IOTextView.class);
    target.workBenefitsBody = Utils.findRequiredViewAsType(source, R.id.workBenefitsBody, "field 'workBenefitsBody'", IOTextView.class);
    target.workImageBody = Utils.findRequiredViewAsType(source, R.id.workImageBody, "field 'workImageBody'", IOTextView.class);
    // Looked up untyped first so the same view can be cast into the field and also get a listener;
    // the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.jobApplicationTypeRoot, "field 'jobApplicationTypeRoot' and method 'onViewClicked'");
    target.jobApplicationTypeRoot = Utils.castView(view, R.id.jobApplicationTypeRoot, "field 'jobApplicationTypeRoot'", LinearLayout.class);
    jobApplicationTypeRootView = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable posted after the
    // previous debounced click has run, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passing the clicked view lets the one handler shared by ten views tell them apart.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.jobImageRoot, "field 'jobImageRoot' and method 'onViewClicked'");
    target.jobImageRoot = Utils.castView(view, R.id.jobImageRoot, "field 'jobImageRoot'", LinearLayout.class);
    jobImageRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.jobNameRoot, "field 'jobNameRoot' and method 'onViewClicked'");
    target.jobNameRoot = Utils.castView(view, R.id.jobNameRoot, "field 'jobNameRoot'", LinearLayout.class);
    jobNameRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.workTypeRoot, "field 'workTypeRoot' and method 'onViewClicked'");
    target.workTypeRoot = Utils.castView(view, R.id.workTypeRoot, "field 'workTypeRoot'", LinearLayout.class);
    workTypeRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rightArrowWorkName = Utils.findRequiredViewAsType(source, R.id.rightArrowWorkName, "field 'rightArrowWorkName'", AppCompatImageView.class);
    // Unlike the rows above, this listener calls a dedicated method that takes no view.
    view = Utils.findRequiredView(source, R.id.jobCompanyProfileRoot, "field 'jobCompanyProfileRoot' and method 'jobCompanyProfileClicked'");
    target.jobCompanyProfileRoot = Utils.castView(view, R.id.jobCompanyProfileRoot, "field 'jobCompanyProfileRoot'", LinearLayout.class);
    jobCompanyProfileRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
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
      public void doClick(View clickedView) {
        target.jobHiddenJobClicked();
      }
    });
    target.workHiddenJobBody = Utils.findRequiredViewAsType(source, R.id.workHiddenJobBody, "field 'workHiddenJobBody'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goOn, "field 'goOn' and method 'onViewClicked'");
    // castView checks the type, so the layout must declare a Button or a subclass of Button under
    // this id.
    target.goOn = Utils.castView(view, R.id.goOn, "field 'goOn'", Button.class);
    goOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here on the rows have no fragment field; only the listener is wired, and the view is
    // kept solely so unbind can clear it.
    view = Utils.findRequiredView(source, R.id.jobDescriptionRoot, "method 'onViewClicked'");
    jobDescriptionRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.jobAddressRoot, "method 'onViewClicked'");
    jobAddressRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.jobSalaryRoot, "method 'onViewClicked'");
    jobSalaryRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.jobBenefitsRoot, "method 'onViewClicked'");
    jobBenefitsRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The toolbar close button shares onViewClicked with the rows and the goOn button.
    view = Utils.findRequiredView(source, R.id.toolbarClose, "method 'onViewClicked'");
    toolbarCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared so the rest of the method can still reach the
    // fragment.
    CompanyUpdateJobPreviewStepFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old view tree be collected after the fragment's view is
    // destroyed, even while the fragment instance lives on.
    target.workTypeBody = null;
    target.workNameBody = null;
    target.workDescriptionBody = null;
    target.workAddressBody = null;
    target.rightArrowWorkAddress = null;
    target.workApplicationTypeBody = null;
    target.workSalaryBody = null;
    target.workBenefitsBody = null;
    target.workImageBody = null;
    target.jobApplicationTypeRoot = null;
    target.jobImageRoot = null;
    target.jobNameRoot = null;
    target.workTypeRoot = null;
    target.rightArrowWorkName = null;
    target.jobCompanyProfileRoot = null;
    target.workCompanyProfileBody = null;
    target.imageViewCompanyProfile = null;
    target.jobHiddenJobRoot = null;
    target.workHiddenJobBody = null;
    target.goOn = null;

    // Each anonymous listener captures target, so a view still holding its listener would keep the
    // fragment reachable from the view tree.
    jobApplicationTypeRootView.setOnClickListener(null);
    jobApplicationTypeRootView = null;
    jobImageRootView.setOnClickListener(null);
    jobImageRootView = null;
    jobNameRootView.setOnClickListener(null);
    jobNameRootView = null;
    workTypeRootView.setOnClickListener(null);
    workTypeRootView = null;
    jobCompanyProfileRootView.setOnClickListener(null);
    jobCompanyProfileRootView = null;
    jobHiddenJobRootView.setOnClickListener(null);
    jobHiddenJobRootView = null;
    goOnView.setOnClickListener(null);
    goOnView = null;
    jobDescriptionRootView.setOnClickListener(null);
    jobDescriptionRootView = null;
    jobAddressRootView.setOnClickListener(null);
    jobAddressRootView = null;
    jobSalaryRootView.setOnClickListener(null);
    jobSalaryRootView = null;
    jobBenefitsRootView.setOnClickListener(null);
    jobBenefitsRootView = null;
    toolbarCloseView.setOnClickListener(null);
    toolbarCloseView = null;
  }
}
