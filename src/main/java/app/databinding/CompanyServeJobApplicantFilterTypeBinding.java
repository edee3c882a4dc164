/*
 * Declares the data-binding class for the applicant filter type item layout. It holds the layout's
 * root constraint layout and its text view, and its static factories inflate that layout through
 * the data-binding runtime and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;

public abstract class CompanyServeJobApplicantFilterTypeBinding extends ViewDataBinding {
  @NonNull
  public final IOTextView filterTypeText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Subclasses created by the data-binding runtime pass in the two views found in the layout, and
   * the local field count goes unchanged to the base class.
   */
  protected CompanyServeJobApplicantFilterTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, IOTextView filterTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.filterTypeText = filterTypeText;
  }

  @NonNull
  public static CompanyServeJobApplicantFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // the default component is looked up and passed on
    // Delegates with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the item layout and attaches it to parent only when attachToParent is
   * true; it returns the binding the runtime maps to that layout, which is then cast here.
   */
  @NonNull
  public static CompanyServeJobApplicantFilterTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (CompanyServeJobApplicantFilterTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_company_serve_job_applicant_filter_type, parent, attachToParent, component);
  }
}
