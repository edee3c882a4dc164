/*
 * Builds CompanyViewModel objects for Dagger by pairing a stored CompanyService provider with the
 * static newInstance constructor call.
 */
package app.company;

import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyViewModel_Factory implements Factory {
  private final Provider companyServiceProvider;

  public CompanyViewModel_Factory(Provider companyServiceProvider) {
    this.companyServiceProvider = companyServiceProvider;
  }

  @Override
  public CompanyViewModel get() {
    // The provider is raw, so its result is cast, and a value that is not a CompanyService fails
    // here with ClassCastException. Each call builds a new view model.
    return newInstance((CompanyService) companyServiceProvider.get());
  }

  public static CompanyViewModel_Factory create(Provider companyServiceProvider) {
    return new CompanyViewModel_Factory(companyServiceProvider);
  }

  public static CompanyViewModel newInstance(CompanyService companyService) {
    return new CompanyViewModel(companyService);
  }
}
