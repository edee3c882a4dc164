/*
 * Holds typed references to the views of the first step of the working-experience edit screen,
 * plus a view-model slot typed as the work-experience fragment. A subclass finds the eight views
 * in the layout and passes them in once; the fields are final.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.experience.edit.WorkExperienceFragment;

import com.welrero.app.newarchitecture.core.widget.IOTextView;

public abstract class FragmentTalreNiaEditWorkingExperienceFirstStepBinding extends ViewDataBinding {
  public final IOTextView primaryText;

  public final IOTextView secondaryText;

  public final LinearLayout buttonsLayout;

  public final View divider;

  public final Toolbar toolbar;

  public final AppCompatImageView leadingIcon;

  public final AppCompatImageView trailingIcon;

  public final IOTextView titleText;

  /**
   * The subclass's setViewModel only stores it here; its executeBindings updates no view from it.
   */
  protected WorkExperienceFragment viewModel;

  /**
   * The subclass passes 0 for _localFieldCount, as nothing is observed.
   */
  protected FragmentTalreNiaEditWorkingExperienceFirstStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IOTextView primaryText, IOTextView secondaryText, LinearLayout buttonsLayout, View divider,
      Toolbar toolbar, AppCompatImageView leadingIcon, AppCompatImageView trailingIcon,
      IOTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.buttonsLayout = buttonsLayout;
    this.divider = divider;
    this.toolbar = toolbar;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable WorkExperienceFragment viewModel);
}
