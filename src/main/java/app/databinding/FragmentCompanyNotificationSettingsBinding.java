/*
 * Abstract data-binding base for the company notification settings screen. It holds final
 * references to a toolbar, a title, an image view, a divider, a state layout and three switches,
 * all supplied by a subclass constructor. That constructor also passes the binding component, root
 * view and local field count to ViewDataBinding. Two protected variables hold a view model and a
 * fragment, and subclasses decide through the abstract setters whether storing either one
 * schedules a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.welrero.app.newarchitecture.core.widget.IOTextView;
import com.welrero.app.newarchitecture.core.widget.MultiStateFrameLayout;

import app.company.notificationsettings.CompanyNotificationSettingsFragment;
import app.company.notificationsettings.CompanyNotificationSettingsViewModel;

public abstract class FragmentCompanyNotificationSettingsBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final SwitchCompat firstSwitch;

  public final View divider;

  public final MultiStateFrameLayout stateLayout;

  public final SwitchCompat secondSwitch;

  public final SwitchCompat thirdSwitch;

  public final Toolbar toolbar;

  public final IOTextView titleText;

  /**
   * Stored by setJobState in the subclass, which sets no dirty bit, so assigning it never causes a
   * rebind by itself.
   */
  protected CompanyNotificationSettingsViewModel mJobState;

  /**
   * Read by the subclass's click callback, which calls back() on it when the image view is tapped;
   * while it is null, taps do nothing.
   */
  protected CompanyNotificationSettingsFragment mJobAction;

  protected FragmentCompanyNotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, SwitchCompat firstSwitch, View divider,
      MultiStateFrameLayout stateLayout, SwitchCompat secondSwitch, SwitchCompat thirdSwitch,
      Toolbar toolbar, IOTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.firstSwitch = firstSwitch;
    this.divider = divider;
    this.stateLayout = stateLayout;
    this.secondSwitch = secondSwitch;
    this.thirdSwitch = thirdSwitch;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  public abstract void setJobState(CompanyNotificationSettingsViewModel jobState);

  public abstract void setJobAction(CompanyNotificationSettingsFragment jobAction);
}
