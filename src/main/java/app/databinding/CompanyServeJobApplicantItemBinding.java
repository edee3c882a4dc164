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

/**
 * Abstract binding for item_company_serve_job_applicant. The concrete subclass created by
 * inflateInternal implements setModel.
 */
public abstract class CompanyServeJobApplicantItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageViewAvatar;

  @NonNull
  public final AppCompatImageView imageViewArrow;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final IOTextView textViewName;

  @NonNull
  public final IOTextView textViewAge;

  @NonNull
  public final IOTextView textViewStatus;

  @NonNull
  public final IOTextView textViewDate;

  @NonNull
  public final IOTextView textViewPosition;

  @NonNull
  public final IOTextView textViewMessage;

  @NonNull
  public final IOTextView textViewAction;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * Stored by the subclass's setModel and read by that subclass's binding expressions.
   */
  @Bindable
  protected CompanyServeJobApplicantModel mModel;

  /**
   * Views are assigned by position. A subclass must pass them in this parameter order, because
   * many share a type (seven IOTextViews, two image views, two Views) and a swap would compile.
   */
  protected CompanyServeJobApplicantItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, AppCompatImageView imageViewAvatar,
      AppCompatImageView imageViewArrow, ContentLoadingProgressBar progressBar,
      IOTextView textViewName, IOTextView textViewAge, IOTextView textViewStatus,
      IOTextView textViewDate, IOTextView textViewPosition, IOTextView textViewMessage,
      IOTextView textViewAction, View dividerTop, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageViewAvatar = imageViewAvatar;
    this.imageViewArrow = imageViewArrow;
    this.progressBar = progressBar;
    this.textViewName = textViewName;
    this.textViewAge = textViewAge;
    this.textViewStatus = textViewStatus;
    this.textViewDate = textViewDate;
    this.textViewPosition = textViewPosition;
    this.textViewMessage = textViewMessage;
    this.textViewAction = textViewAction;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  public abstract void setModel(@Nullable CompanyServeJobApplicantModel model);

  @NonNull
  public static CompanyServeJobApplicantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static CompanyServeJobApplicantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds only if this layout is a data-binding layout whose generated class extends
    // this type. With attachToParent true, the root is added to parent.
    return (CompanyServeJobApplicantItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_company_serve_job_applicant, parent, attachToParent, component);
  }
}
