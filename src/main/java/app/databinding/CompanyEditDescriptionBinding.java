/*
 * Gives typed, final references to the views of a screen for editing a job description, on top of
 * ViewDataBinding, together with two bindable variables: a job and a fragment. The constructor
 * first passes the binding component, root view and local field count to ViewDataBinding, then
 * stores each view argument in its matching field. setJob and setFragment are abstract, so a
 * concrete subclass decides how the two protected fields are filled and how the views react to
 * them.
 */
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

public abstract class CompanyEditDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final IOTextView counterTv;

  @NonNull
  public final IOTextView errorTv;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText profinity;

  @NonNull
  public final IOTextView rangeTv;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final IOTextView star;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final IOTextView errorText;

  /**
   * Backing field for the job variable; it is protected so a subclass can store it in setJob and
   * read it while binding.
   */
  protected EditCompanyJob mCompanyEditJob;

  protected CompanyEditDescriptionNewFragment mDescriptionFragment;

  /**
   * Arguments are matched to fields by position, and many share a type (counterTv, errorTv,
   * rangeTv, star and errorText are all IOTextView), so a call that swaps two of them still
   * compiles but wires the wrong views.
   */
  protected CompanyEditDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, IOTextView counterTv, IOTextView errorTv,
      Button saveButton, View divider, AppCompatEditText profinity, IOTextView rangeTv,
      RelativeLayout inputLayout, IOTextView star, Toolbar toolbar, AppCompatImageView backButton,
      AppCompatImageView closeButton, IOTextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.counterTv = counterTv;
    this.errorTv = errorTv;
    this.saveButton = saveButton;
    this.divider = divider;
    this.profinity = profinity;
    this.rangeTv = rangeTv;
    this.inputLayout = inputLayout;
    this.star = star;
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.errorText = errorText;
  }

  public abstract void setJob(@Nullable EditCompanyJob companyEditJob);

  public abstract void setFragment(@Nullable CompanyEditDescriptionNewFragment descriptionFragment);
}
