/*
 * Holds the views of one job-experience list item together with the experience value shown in it.
 * The class is abstract, and setExperience is left to a subclass. The inflate overloads create an
 * instance by inflating item_blue_collar_job_experience_new through ViewDataBinding. The shorter
 * overload simply forwards to the longer one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.R;
import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.model.ui.TalreNiaProfileInfoUI;

/**
 * The five view fields are final and set once in the constructor. Only mExperience changes after
 * construction.
 */
public abstract class ExperienceItemBinding extends ViewDataBinding {
  public final IOTextView titleText;

  public final AppCompatImageView icon;

  public final IOTextView dateText;

  public final IOTextView descriptionText;

  public final ConstraintLayout container;

  /**
   * Receives its value through setExperience, whose body is supplied by the concrete subclass.
   */
  protected TalreNiaProfileInfoUI.ExperienceUI mExperience;

  /**
   * The base ViewDataBinding takes the binding component, the root view and the local field count,
   * and the child views are stored after it.
   */
  protected ExperienceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IOTextView titleText, AppCompatImageView icon, IOTextView dateText,
      IOTextView descriptionText, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.icon = icon;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
    this.container = container;
  }

  public abstract void setExperience(
      TalreNiaProfileInfoUI.ExperienceUI Experience);

  public static ExperienceItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The call below passes the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ExperienceItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal ties this binding to item_blue_collar_job_experience_new. Its result is
    // returned as an ExperienceItemBinding, so that layout must produce a binding of this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_blue_collar_job_experience_new, parent, attachToParent, component);
  }
}
