/*
 * Builds ProfileRepositoryImp for Dagger from four data source providers: profile, common,
 * TalreNia and company. The constructor stores each provider, and get() resolves all four in that
 * order and hands them to newInstance. create is a static wrapper around the constructor. Every
 * get() call resolves the providers again and returns a new repository.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.repository.profile;

import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource;
import com.welrero.app.newarchitecture.feature.talrenia.data.remote.ProfileDataSource;
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonDataSource;
import com.welrero.app.newarchitecture.feature.company.data.remote.CompanyDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepositoryImp_Factory implements Factory<ProfileRepositoryImp> {
  /**
   * The four providers are held unresolved, so their data sources are fetched only when get()
   * runs.
   */
  private final Provider<ProfileDataSource> profileDataSourceProvider;

  private final Provider<CommonDataSource> commonDataSourceProvider;

  private final Provider<TalreNiaDataSource> talreNiaDataSourceProvider;

  private final Provider<CompanyDataSource> companyDataSourceProvider;

  public ProfileRepositoryImp_Factory(Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<CommonDataSource> commonDataSourceProvider,
      Provider<TalreNiaDataSource> talreNiaDataSourceProvider,
      Provider<CompanyDataSource> companyDataSourceProvider) {
    this.profileDataSourceProvider = profileDataSourceProvider;
    this.commonDataSourceProvider = commonDataSourceProvider;
    this.talreNiaDataSourceProvider = talreNiaDataSourceProvider;
    this.companyDataSourceProvider = companyDataSourceProvider;
  }

  @Override
  public ProfileRepositoryImp get() {
    // The argument order must match ProfileRepositoryImp's constructor: profile, common, TalreNia,
    // then company.
    return newInstance(profileDataSourceProvider.get(), commonDataSourceProvider.get(), talreNiaDataSourceProvider.get(), companyDataSourceProvider.get());
  }

  public static ProfileRepositoryImp_Factory create(
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<CommonDataSource> commonDataSourceProvider,
      Provider<TalreNiaDataSource> talreNiaDataSourceProvider,
      Provider<CompanyDataSource> companyDataSourceProvider) {
    return new ProfileRepositoryImp_Factory(profileDataSourceProvider, commonDataSourceProvider, talreNiaDataSourceProvider, companyDataSourceProvider);
  }

  /**
   * Takes data sources that are already resolved, so it can build a repository without any
   * Provider. Every call returns a new instance.
   */
  public static ProfileRepositoryImp newInstance(ProfileDataSource profileDataSource,
      CommonDataSource commonDataSource, TalreNiaDataSource talreNiaDataSource,
      CompanyDataSource companyDataSource) {
    return new ProfileRepositoryImp(profileDataSource, commonDataSource, talreNiaDataSource, companyDataSource);
  }
}
