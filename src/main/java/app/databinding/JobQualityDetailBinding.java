/*
 * Declares the data binding for the job-quality detail screen: final fields for the layout's
 * views, plus two bindable variables, a CompanyJobViewModel and a JobQualityPreviewFragment, whose
 * setters are abstract. The page is made of six parallel sections (benefits, description, picture,
 * salary, working days, working hours). Each section has a title text, a description text, an info
 * container and a right-arrow image. These sit under a toolbar with back and close icons and an
 * update button. Instances come only through a subclass, since the class is abstract and its
 * constructor protected.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.jobpreview.CompanyJobViewModel;
import app.jobpreview.JobQualityPreviewFragment;

import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.widget.JobQualityLayout;

public abstract class JobQualityDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a binding points at the
   * same views for its whole life.
   */
  @NonNull
  public final View greyLineView;

  /**
   * The four section containers here, together with workDaysLayout and workHoursLayout below, are
   * the outer layouts of the six sections.
   */
  @NonNull
  public final LinearLayout benefitsLayout;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final LinearLayout pictureLayout;

  @NonNull
  public final LinearLayout salaryLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final IOTextView qualityTypeDescriptionText;

  @NonNull
  public final JobQualityLayout jobQualityLayout;

  /**
   * One arrow per section, in the order benefits, description, image, salary, working days,
   * working hours; each pairs with the matching work...Info container.
   */
  @NonNull
  public final AppCompatImageView rightArrowWorkBenefits;

  @NonNull
  public final AppCompatImageView rightArrowWorkDescription;

  @NonNull
  public final AppCompatImageView rightArrowWorkImage;

  @NonNull
  public final AppCompatImageView rightArrowWorkSalary;

  @NonNull
  public final AppCompatImageView rightArrowWorkingDays;

  @NonNull
  public final AppCompatImageView rightArrowWorkingHours;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final IOTextView toolbarHeader;

  /**
   * updateJobButton is typed IOTextView, so a click handler goes on a text view, not a Button.
   */
  @NonNull
  public final IOTextView updateJobButton;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Sections repeat one pattern: a description text, a title text, then an info LinearLayout; the
   * days and hours sections also add an outer layout at the end.
   */
  @NonNull
  public final IOTextView benefitsDescriptionText;

  @NonNull
  public final IOTextView benefitsTitleText;

  @NonNull
  public final LinearLayout workBenefitsInfo;

  /**
   * The description section names its body text descriptionContentText rather than following the
   * ...DescriptionText pattern.
   */
  @NonNull
  public final IOTextView descriptionContentText;

  @NonNull
  public final IOTextView descriptionTitleText;

  @NonNull
  public final LinearLayout workDescriptionInfo;

  @NonNull
  public final IOTextView pictureDescriptionText;

  @NonNull
  public final IOTextView pictureTitleText;

  @NonNull
  public final LinearLayout workImageInfo;

  @NonNull
  public final IOTextView salaryDescriptionText;

  @NonNull
  public final IOTextView salaryTitleText;

  @NonNull
  public final LinearLayout workSalaryInfo;

  @NonNull
  public final IOTextView workDaysDescriptionText;

  @NonNull
  public final IOTextView workDaysTitleText;

  @NonNull
  public final LinearLayout workingDaysInfo;

  /**
   * workDaysLayout and workHoursLayout are the outer containers of those two sections, listed
   * after their contents rather than with the other four section layouts.
   */
  @NonNull
  public final LinearLayout workDaysLayout;

  @NonNull
  public final IOTextView workHoursDescriptionText;

  @NonNull
  public final IOTextView workHoursTitleText;

  @NonNull
  public final LinearLayout workingHoursInfo;

  @NonNull
  public final LinearLayout workHoursLayout;

  /**
   * Bindable variables, protected so subclasses can read and write them. Nothing in this class
   * assigns them, so they stay null until a subclass does.
   */
  protected CompanyJobViewModel mJobModel;

  /**
   * Holds a JobQualityPreviewFragment despite the employerModel name.
   */
  protected JobQualityPreviewFragment mEmployerModel;

  /**
   * The view arguments must follow the exact parameter order, since many share a type and a swap
   * would compile but wire the wrong view.
   */
  protected JobQualityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View greyLineView, LinearLayout benefitsLayout, LinearLayout descriptionLayout,
      LinearLayout pictureLayout, LinearLayout salaryLayout, NestedScrollView nestedScrollView,
      IOTextView qualityTypeDescriptionText, JobQualityLayout jobQualityLayout, AppCompatImageView rightArrowWorkBenefits,
      AppCompatImageView rightArrowWorkDescription, AppCompatImageView rightArrowWorkImage,
      AppCompatImageView rightArrowWorkSalary, AppCompatImageView rightArrowWorkingDays,
      AppCompatImageView rightArrowWorkingHours, Toolbar toolbar, AppCompatImageView backIcon,
      AppCompatImageView closeIcon, IOTextView toolbarHeader, IOTextView updateJobButton,
      RelativeLayout contentLayout, IOTextView benefitsDescriptionText, IOTextView benefitsTitleText,
      LinearLayout workBenefitsInfo, IOTextView descriptionContentText, IOTextView descriptionTitleText,
      LinearLayout workDescriptionInfo, IOTextView pictureDescriptionText, IOTextView pictureTitleText,
      LinearLayout workImageInfo, IOTextView salaryDescriptionText, IOTextView salaryTitleText,
      LinearLayout workSalaryInfo, IOTextView workDaysDescriptionText,
      IOTextView workDaysTitleText, LinearLayout workingDaysInfo, LinearLayout workDaysLayout,
      IOTextView workHoursDescriptionText, IOTextView workHoursTitleText, LinearLayout workingHoursInfo,
      LinearLayout workHoursLayout) {
    // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable variables
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.greyLineView = greyLineView;
    this.benefitsLayout = benefitsLayout;
    this.descriptionLayout = descriptionLayout;
    this.pictureLayout = pictureLayout;
    this.salaryLayout = salaryLayout;
    this.nestedScrollView = nestedScrollView;
    this.qualityTypeDescriptionText = qualityTypeDescriptionText;
    this.jobQualityLayout = jobQualityLayout;
    this.rightArrowWorkBenefits = rightArrowWorkBenefits;
    this.rightArrowWorkDescription = rightArrowWorkDescription;
    this.rightArrowWorkImage = rightArrowWorkImage;
    this.rightArrowWorkSalary = rightArrowWorkSalary;
    this.rightArrowWorkingDays = rightArrowWorkingDays;
    this.rightArrowWorkingHours = rightArrowWorkingHours;
    this.toolbar = toolbar;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.toolbarHeader = toolbarHeader;
    this.updateJobButton = updateJobButton;
    this.contentLayout = contentLayout;
    this.benefitsDescriptionText = benefitsDescriptionText;
    this.benefitsTitleText = benefitsTitleText;
    this.workBenefitsInfo = workBenefitsInfo;
    this.descriptionContentText = descriptionContentText;
    this.descriptionTitleText = descriptionTitleText;
    this.workDescriptionInfo = workDescriptionInfo;
    this.pictureDescriptionText = pictureDescriptionText;
    this.pictureTitleText = pictureTitleText;
    this.workImageInfo = workImageInfo;
    this.salaryDescriptionText = salaryDescriptionText;
    this.salaryTitleText = salaryTitleText;
    this.workSalaryInfo = workSalaryInfo;
    this.workDaysDescriptionText = workDaysDescriptionText;
    this.workDaysTitleText = workDaysTitleText;
    this.workingDaysInfo = workingDaysInfo;
    this.workDaysLayout = workDaysLayout;
    this.workHoursDescriptionText = workHoursDescriptionText;
    this.workHoursTitleText = workHoursTitleText;
    this.workingHoursInfo = workingHoursInfo;
    this.workHoursLayout = workHoursLayout;
  }

  public abstract void setJobModel(@Nullable CompanyJobViewModel jobModel);

  /**
   * Same contract as setJobModel, for the JobQualityPreviewFragment variable.
   */
  public abstract void setEmployerModel(
      @Nullable JobQualityPreviewFragment employerModel);
}
