/*
 * Builds CompanyDataSource objects. The constructor keeps a Provider of CompanyService, and each
 * get() fetches a service from it, casts it and hands it to newInstance, creating a new data
 * source on every call; create() is a static shortcut for the constructor.
 */
package com.welrero.app.newarchitecture.feature.company.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyDataSource_Factory implements Factory {
  private final Provider companyServiceProvider;

  public CompanyDataSource_Factory(Provider companyServiceProvider) {
    this.companyServiceProvider = companyServiceProvider;
  }

  @Override
  public CompanyDataSource get() {
    return newInstance((CompanyService) companyServiceProvider.get());
  }

  public static CompanyDataSource_Factory create(Provider companyServiceProvider) {
    return new CompanyDataSource_Factory(companyServiceProvider);
  }

  public static CompanyDataSource newInstance(CompanyService companyService) {
    return new CompanyDataSource(companyService);
  }
}
