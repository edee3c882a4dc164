package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.model.raw.EditCompanyJob;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.company.ui.editJob.description.CompanyEditDescriptionNewFragment;

/**
 * Abstract holder for the job-description editing screen. It exposes the input, counter, error and
 * toolbar views and declares two variables that the subclass binds.
 */
public abstract class CompanyEditDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final IOTextView titleText;

  @NonNull
  public final IOTextView subtitleText;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText descriptionInput;

  @NonNull
  public final IOTextView counterText;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final IOTextView hintText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final IOTextView errorText;

  /**
   * Backing field for setJob. It starts null and is reachable only from subclasses.
   */
  protected EditCompanyJob mCompanyEditJob;

  /**
   * Backing field for setFragment. It starts null and is reachable only from subclasses.
   */
  protected CompanyEditDescriptionNewFragment mDescriptionFragment;

  /**
   * Fields are assigned by position. There are five IOTextView and two AppCompatImageView
   * arguments, so swapping same-typed ones compiles but misassigns views.
   */
  protected CompanyEditDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, IOTextView titleText, IOTextView subtitleText,
      Button saveButton, View divider, AppCompatEditText descriptionInput, IOTextView counterText,
      RelativeLayout inputLayout, IOTextView hintText, Toolbar toolbar, AppCompatImageView backButton,
      AppCompatImageView closeButton, IOTextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.saveButton = saveButton;
    this.divider = divider;
    this.descriptionInput = descriptionInput;
    this.counterText = counterText;
    this.inputLayout = inputLayout;
    this.hintText = hintText;
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.errorText = errorText;
  }

  /**
   * Accepts null. The setter name differs from the field it pairs with, mCompanyEditJob.
   */
  public abstract void setJob(@Nullable EditCompanyJob companyEditJob);

  public abstract void setFragment(@Nullable CompanyEditDescriptionNewFragment descriptionFragment);
}
