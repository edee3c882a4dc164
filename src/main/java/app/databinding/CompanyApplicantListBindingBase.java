/*
 * Holds the four views of the applicant list screen as public final fields. A subclass constructor
 * fills them once, by position, through the protected constructor. No binding logic, variables or
 * flags live here, so the fields are the only way to reach the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

/**
 * Abstract data-binding class of fragment_company_serve_job_detail_applicant_list. layoutNoResult
 * is the binding of the included empty-list layout.
 */
public abstract class CompanyApplicantListBindingBase extends ViewDataBinding {
  @NonNull
  public final CompanyApplicantEmptyListBinding layoutNoResult;

  @NonNull
  public final RecyclerView recyclerViewApplicants;

  @NonNull
  public final IOTextView textViewTotalOfferCount;

  @NonNull
  public final IOTextView textViewFilterApplicants;

  /**
   * The two IOTextView arguments share a type, so swapping them still compiles and silently
   * exchanges the offer-count and filter fields. Callers must keep this exact order.
   */
  protected CompanyApplicantListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CompanyApplicantEmptyListBinding layoutNoResult, RecyclerView recyclerViewApplicants,
      IOTextView textViewTotalOfferCount, IOTextView textViewFilterApplicants) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoResult = layoutNoResult;
    this.recyclerViewApplicants = recyclerViewApplicants;
    this.textViewTotalOfferCount = textViewTotalOfferCount;
    this.textViewFilterApplicants = textViewFilterApplicants;
  }
}
