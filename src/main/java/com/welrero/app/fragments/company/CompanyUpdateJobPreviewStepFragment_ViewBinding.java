/*
 * Wires the preview fragment to its layout: the constructor finds each required view by id,
 * assigns it to the fragment's field, and gives each clickable row a debouncing listener that
 * calls the matching fragment method. unbind undoes all of it and may run only once per binding.
 */
package com.welrero.app.fragments.company;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public class CompanyUpdateJobPreviewStepFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a second unbind is detected.
   */
  private CompanyUpdateJobPreviewStepFragment target;

  /**
   * Clickable roots are kept so unbind can detach their listeners.
   */
  private View descriptionRootView;

  private View addressRootView;

  private View salaryRootView;

  private View benefitsRootView;

  private View imageRootView;

  private View goOnView;

  private View toolbarCloseView;

  /**
   * Each findRequired call fails with a message naming the field or method when the id is missing
   * from the layout, so every bound id must exist in the fragment's layout.
   */
  public CompanyUpdateJobPreviewStepFragment_ViewBinding(
      final CompanyUpdateJobPreviewStepFragment target, View source) {
    this.target = target;

    // One local reused for each clickable root before it is stored in its own field.
    View view;
    target.workTypeBody = Utils.findRequiredViewAsType(source, R.id.workTypeBody, "field 'workTypeBody'", IOTextView.class);
    target.workNameBody = Utils.findRequiredViewAsType(source, R.id.workNameBody, "field 'workNameBody'", IOTextView.class);
    target.workDescriptionBody = Utils.findRequiredViewAsType(source, R.id.workDescriptionBody, "field 'workDescriptionBody'", IOTextView.class);
    target.workAddressBody = Utils.findRequiredViewAsType(source, R.id.workAddressBody, "field 'workAddressBody'", IOTextView.class);
    target.rightArrowWorkAddress = Utils.findRequiredViewAsType(source, R.id.rightArrowWorkAddress, "field 'rightArrowWorkAddress'", AppCompatImageView.class);
    target.workApplicationTypeBody = Utils.findRequiredViewAsType(source, R.id.workApplicationTypeBody, "field 'workApplicationTypeBody'", IOTextView.class);
    target.workSalaryBody = Utils.findRequiredViewAsType(source, R.id.workSalaryBody, "field 'workSalaryBody'", IOTextView.class);
    target.workBenefitsBody = Utils.findRequiredViewAsType(source, R.id.workBenefitsBody, "field 'workBenefitsBody'", IOTextView.class);
    target.workImageBody = Utils.findRequiredViewAsType(source, R.id.workImageBody, "field 'workImageBody'", IOTextView.class);
    view = Utils.findRequiredView(source, R.id.jobDescriptionRoot, "method 'descriptionClicked'");
    descriptionRootView = view;
    // Repeat clicks in quick succession are filtered by the debouncing listener before
    // descriptionClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.descriptionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.jobAddressRoot, "method 'addressClicked'");
    addressRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addressClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.jobSalaryRoot, "method 'salaryClicked'");
    salaryRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.salaryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.jobBenefitsRoot, "method 'benefitClicked'");
    benefitsRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.benefitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.jobImageRoot, "method 'imageClicked'");
    imageRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.goOn, "method 'goOnClicked'");
    goOnView = view;
    // Submit is also debounced, which keeps a fast double tap from starting two update requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goOnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarClose, "method 'closeClicked'");
    toolbarCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompanyUpdateJobPreviewStepFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields so it keeps no views after unbinding.
    target.workTypeBody = null;
    target.workNameBody = null;
    target.workDescriptionBody = null;
    target.workAddressBody = null;
    target.rightArrowWorkAddress = null;
    target.workApplicationTypeBody = null;
    target.workSalaryBody = null;
    target.workBenefitsBody = null;
    target.workImageBody = null;

    // Each listener is removed before its field is cleared, so the views stop calling into the
    // fragment.
    descriptionRootView.setOnClickListener(null);
    descriptionRootView = null;
    addressRootView.setOnClickListener(null);
    addressRootView = null;
    salaryRootView.setOnClickListener(null);
    salaryRootView = null;
    benefitsRootView.setOnClickListener(null);
    benefitsRootView = null;
    imageRootView.setOnClickListener(null);
    imageRootView = null;
    goOnView.setOnClickListener(null);
    goOnView = null;
    toolbarCloseView.setOnClickListener(null);
    toolbarCloseView = null;
  }
}
