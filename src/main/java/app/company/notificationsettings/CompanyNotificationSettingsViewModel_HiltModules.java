/*
 * Groups two nested holders for CompanyNotificationSettingsViewModel: BindsModule declares an
 * abstract binding of the view model as a ViewModel, and KeyModule.provide always returns true.
 */
package app.company.notificationsettings;

import androidx.lifecycle.ViewModel;

public final class CompanyNotificationSettingsViewModel_HiltModules {
  private CompanyNotificationSettingsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CompanyNotificationSettingsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
