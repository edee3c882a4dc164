/*
 * Abstract data-binding base for a working-experience edit form: it keeps final references to the
 * form's inputs, date fields, error containers, labels and toolbar views, plus one fragment
 * variable. A concrete subclass supplies the views through the protected constructor and
 * implements the abstract setFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.workingExperience.TalreNiaEditWorkingExperienceFragment;

public abstract class WorkingExperienceEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox saveCheckBox;

  /**
   * talreNiaEdtEndDate precedes talreNiaEdtStartDate in both the fields and the constructor
   * parameters, so a caller passing start before end would swap them without a compile error.
   */
  @NonNull
  public final AppCompatEditText talreNiaEdtEndDate;

  @NonNull
  public final AppCompatEditText talreNiaEdtStartDate;

  @NonNull
  public final AppCompatEditText companyNameEt;

  @NonNull
  public final IOTextView startDateText;

  @NonNull
  public final IOTextView endDateText;

  @NonNull
  public final IOTextView durationText;

  @NonNull
  public final IOTextView durationLabel;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final IOTextView dateLabel;

  /**
   * First of four RelativeLayout error containers; errorEndTimeView, errorPositionView and
   * errorStartTimeView share its type, so their constructor positions are easy to confuse.
   */
  @NonNull
  public final RelativeLayout errorCompanyNameView;

  @NonNull
  public final IOTextView startDateLabel;

  @NonNull
  public final RelativeLayout errorEndTimeView;

  @NonNull
  public final IOTextView endDateLabel;

  @NonNull
  public final RelativeLayout errorPositionView;

  @NonNull
  public final IOTextView currentJobLabel;

  @NonNull
  public final RelativeLayout errorStartTimeView;

  @NonNull
  public final RelativeLayout saveContainer;

  /**
   * Declared as plain View, so any view class can fill it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText positionEt;

  @NonNull
  public final IOTextView descriptionLabel;

  @NonNull
  public final IOTextView removeExperience;

  @NonNull
  public final IOTextView cancelText;

  @NonNull
  public final IOTextView deleteText;

  @NonNull
  public final IOTextView headerText;

  @NonNull
  public final IOTextView subHeaderText;

  @NonNull
  public final IOTextView errorText;

  @NonNull
  public final IOTextView counterText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final IOTextView titleText;

  /**
   * Protected so a subclass can store the value given to setFragment and read it in its bindings;
   * it stays null until set.
   */
  protected TalreNiaEditWorkingExperienceFragment mFragment;

  /**
   * Every argument is stored as passed; the order must match the subclass's call exactly, since
   * many neighbors share a type, such as startDateText and endDateText or the four
   * AppCompatEditText inputs, and a swap there still compiles.
   */
  protected WorkingExperienceEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox saveCheckBox, AppCompatEditText talreNiaEdtEndDate,
      AppCompatEditText talreNiaEdtStartDate, AppCompatEditText companyNameEt, IOTextView startDateText,
      IOTextView endDateText, IOTextView durationText, IOTextView durationLabel,
      LinearLayout dateContainer, IOTextView dateLabel, RelativeLayout errorCompanyNameView,
      IOTextView startDateLabel, RelativeLayout errorEndTimeView, IOTextView endDateLabel,
      RelativeLayout errorPositionView, IOTextView currentJobLabel,
      RelativeLayout errorStartTimeView, RelativeLayout saveContainer, View divider,
      AppCompatEditText positionEt, IOTextView descriptionLabel, IOTextView removeExperience,
      IOTextView cancelText, IOTextView deleteText, IOTextView headerText,
      IOTextView subHeaderText, IOTextView errorText, IOTextView counterText, Toolbar toolbar,
      AppCompatImageView backIcon, AppCompatImageView menuIcon, IOTextView titleText) {
    // Passes the component, root and local field count to ViewDataBinding before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveCheckBox = saveCheckBox;
    this.talreNiaEdtEndDate = talreNiaEdtEndDate;
    this.talreNiaEdtStartDate = talreNiaEdtStartDate;
    this.companyNameEt = companyNameEt;
    this.startDateText = startDateText;
    this.endDateText = endDateText;
    this.durationText = durationText;
    this.durationLabel = durationLabel;
    this.dateContainer = dateContainer;
    this.dateLabel = dateLabel;
    this.errorCompanyNameView = errorCompanyNameView;
    this.startDateLabel = startDateLabel;
    this.errorEndTimeView = errorEndTimeView;
    this.endDateLabel = endDateLabel;
    this.errorPositionView = errorPositionView;
    this.currentJobLabel = currentJobLabel;
    this.errorStartTimeView = errorStartTimeView;
    this.saveContainer = saveContainer;
    this.divider = divider;
    this.positionEt = positionEt;
    this.descriptionLabel = descriptionLabel;
    this.removeExperience = removeExperience;
    this.cancelText = cancelText;
    this.deleteText = deleteText;
    this.headerText = headerText;
    this.subHeaderText = subHeaderText;
    this.errorText = errorText;
    this.counterText = counterText;
    this.toolbar = toolbar;
    this.backIcon = backIcon;
    this.menuIcon = menuIcon;
    this.titleText = titleText;
  }

  /**
   * Declared abstract so each concrete binding decides how the fragment is stored and whether
   * setting it triggers a rebind; the parameter is marked Nullable, so null is an accepted value.
   */
  public abstract void setFragment(@Nullable
      TalreNiaEditWorkingExperienceFragment fragment);
}
