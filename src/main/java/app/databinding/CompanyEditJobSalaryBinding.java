/*
 * Declares the view fields and two bindable variables for a job-salary editing screen, leaving the
 * work of applying those variables to a concrete subclass. The constructor forwards the binding
 * component, root and tracked-field count to ViewDataBinding and stores the fourteen view
 * references. The job model and the fragment reach the layout only through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrero.app.model.raw.EditCompanyJob;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.company.ui.editJob.salary.CompanyEditJobSalaryFragmentNew;

public abstract class CompanyEditJobSalaryBinding extends ViewDataBinding {
  @NonNull
  public final IOTextView textViewTitle;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatRadioButton salaryInfoDoNotGiveInfoRb;

  @NonNull
  public final IOTextView salaryInfoErrorTv;

  @NonNull
  public final AppCompatRadioButton salaryInfoGiveInfoRb;

  @NonNull
  public final IOTextView textViewNo;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final IOTextView salaryInfoTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView imageViewBack;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final IOTextView textViewHeader;

  @Bindable
  protected EditCompanyJob mJob;

  /**
   * Fragment instance made available to layout expressions; also starts null.
   */
  @Bindable
  protected CompanyEditJobSalaryFragmentNew mSalaryFragment;

  /**
   * Protected, so only a subclass can construct one, passing views it has already located.
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected CompanyEditJobSalaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IOTextView textViewTitle, Button buttonNext, View divider,
      RecyclerView recyclerView, AppCompatRadioButton salaryInfoDoNotGiveInfoRb, IOTextView salaryInfoErrorTv,
      AppCompatRadioButton salaryInfoGiveInfoRb, IOTextView textViewNo, RadioGroup radioGroup,
      IOTextView salaryInfoTv, Toolbar toolbar, AppCompatImageView imageViewBack,
      AppCompatImageView imageViewClose, IOTextView textViewHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTitle = textViewTitle;
    this.buttonNext = buttonNext;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.salaryInfoDoNotGiveInfoRb = salaryInfoDoNotGiveInfoRb;
    this.salaryInfoErrorTv = salaryInfoErrorTv;
    this.salaryInfoGiveInfoRb = salaryInfoGiveInfoRb;
    this.textViewNo = textViewNo;
    this.radioGroup = radioGroup;
    this.salaryInfoTv = salaryInfoTv;
    this.toolbar = toolbar;
    this.imageViewBack = imageViewBack;
    this.imageViewClose = imageViewClose;
    this.textViewHeader = textViewHeader;
  }

  /**
   * Implemented by the subclass to store the job for binding; null is accepted.
   */
  public abstract void setJob(@Nullable EditCompanyJob job);

  /**
   * Implemented by the subclass to store the fragment for binding; null is accepted.
   */
  public abstract void setSalaryFragment(@Nullable CompanyEditJobSalaryFragmentNew salaryFragment);
}
