/*
 * Creates CompanyNotificationSettingsViewModel objects for Dagger: create wraps a CommonService
 * provider, and each get reads that provider, casts the value and passes it to newInstance.
 */
package app.company.notificationsettings;

import com.welrero.app.newarchitecture.feature.common.data.remote.CommonService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyNotificationSettingsViewModel_Factory implements Factory {
  private final Provider commonServiceProvider;

  public CompanyNotificationSettingsViewModel_Factory(
      Provider commonServiceProvider) {
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public CompanyNotificationSettingsViewModel get() {
    // The raw provider's value is cast to CommonService, so a mismatched value throws
    // ClassCastException. Every call returns a new view model.
    return newInstance((CommonService) commonServiceProvider.get());
  }

  public static CompanyNotificationSettingsViewModel_Factory create(
      Provider commonServiceProvider) {
    return new CompanyNotificationSettingsViewModel_Factory(commonServiceProvider);
  }

  public static CompanyNotificationSettingsViewModel newInstance(CommonService commonService) {
    return new CompanyNotificationSettingsViewModel(commonService);
  }
}
