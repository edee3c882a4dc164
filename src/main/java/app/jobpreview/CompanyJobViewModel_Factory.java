/*
 * Builds CompanyJobViewModel instances for Dagger. Each get call pulls a CompanyService from the
 * stored provider and passes it to newInstance, so every get returns a new view model.
 */
package app.jobpreview;

import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyJobViewModel_Factory implements Factory {
  private final Provider companyServiceProvider;

  public CompanyJobViewModel_Factory(Provider companyServiceProvider) {
    this.companyServiceProvider = companyServiceProvider;
  }

  @Override
  public CompanyJobViewModel get() {
    // The provider is untyped, so its result is cast here; a value of any other type throws
    // ClassCastException.
    return newInstance((CompanyService) companyServiceProvider.get());
  }

  public static CompanyJobViewModel_Factory create(Provider companyServiceProvider) {
    return new CompanyJobViewModel_Factory(companyServiceProvider);
  }

  public static CompanyJobViewModel newInstance(CompanyService companyService) {
    return new CompanyJobViewModel(companyService);
  }
}
