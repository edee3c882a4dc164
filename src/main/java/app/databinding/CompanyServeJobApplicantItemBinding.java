/*
 * Holds the views of one job-applicant list item and a single bindable model, and provides helpers
 * that inflate the item from its layout. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, and the shorter one supplies the default binding component. The
 * class is abstract, so the object returned is a concrete subclass, and its setModel is what
 * pushes model data into the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.company.domain.model.CompanyServeJobApplicantModel;

public abstract class CompanyServeJobApplicantItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageViewFavorite;

  @NonNull
  public final AppCompatImageView imageViewCandidate;

  @NonNull
  public final ContentLoadingProgressBar progressBarFavoriteLoading;

  @NonNull
  public final IOTextView textViewBidPrice;

  @NonNull
  public final IOTextView textViewCandidateName;

  @NonNull
  public final IOTextView textViewBidDate;

  @NonNull
  public final IOTextView textViewOfferedServeHeader;

  @NonNull
  public final IOTextView textViewDistance;

  @NonNull
  public final IOTextView textViewServeOfferDateHeader;

  @NonNull
  public final IOTextView textViewLocationInfo;

  @NonNull
  public final View viewEndPlaceHolder;

  @NonNull
  public final View viewLocationSeparator;

  /**
   * Model shown by the item; starts null until setModel assigns it.
   */
  @Bindable
  protected CompanyServeJobApplicantModel mModel;

  /**
   * Protected, so only a concrete subclass builds it, after it has resolved the thirteen views
   * passed in. The first three arguments go straight to ViewDataBinding.
   */
  protected CompanyServeJobApplicantItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, AppCompatImageView imageViewFavorite,
      AppCompatImageView imageViewCandidate, ContentLoadingProgressBar progressBarFavoriteLoading,
      IOTextView textViewBidPrice, IOTextView textViewCandidateName, IOTextView textViewBidDate,
      IOTextView textViewOfferedServeHeader, IOTextView textViewDistance, IOTextView textViewServeOfferDateHeader,
      IOTextView textViewLocationInfo, View viewEndPlaceHolder, View viewLocationSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageViewFavorite = imageViewFavorite;
    this.imageViewCandidate = imageViewCandidate;
    this.progressBarFavoriteLoading = progressBarFavoriteLoading;
    this.textViewBidPrice = textViewBidPrice;
    this.textViewCandidateName = textViewCandidateName;
    this.textViewBidDate = textViewBidDate;
    this.textViewOfferedServeHeader = textViewOfferedServeHeader;
    this.textViewDistance = textViewDistance;
    this.textViewServeOfferDateHeader = textViewServeOfferDateHeader;
    this.textViewLocationInfo = textViewLocationInfo;
    this.viewEndPlaceHolder = viewEndPlaceHolder;
    this.viewLocationSeparator = viewLocationSeparator;
  }

  /**
   * Implemented by the subclass; accepts null.
   */
  public abstract void setModel(@Nullable CompanyServeJobApplicantModel model);

  /**
   * Convenience form for callers with no custom component. It passes whatever DataBindingUtil
   * currently reports as the default, which is null if none has been set.
   */
  @NonNull
  public static CompanyServeJobApplicantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater rules. When attachToParent is true, the inflated view is added to
   * parent. When it is false, a non-null parent only supplies layout parameters and the caller
   * attaches the view later.
   */
  @NonNull
  public static CompanyServeJobApplicantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast assumes the binding created for item_company_serve_job_applicant is of this type;
    // if it is not, a ClassCastException is thrown here.
    return (CompanyServeJobApplicantItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_company_serve_job_applicant, parent, attachToParent, component);
  }
}
