/*
 * Builds ExperienceRepositoryImp for Dagger from a single Provider of TalreNiaDataSource. get()
 * resolves the provider and passes the result to newInstance, which calls the constructor, and
 * create only wraps the constructor.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.repository.experience;

import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperienceRepositoryImp_Factory implements Factory<ExperienceRepositoryImp> {
  /**
   * Holds the Provider instead of a resolved TalreNiaDataSource, so the data source is fetched
   * each time get() runs, not when the factory is built.
   */
  private final Provider<TalreNiaDataSource> talreNiaDataSourceProvider;

  public ExperienceRepositoryImp_Factory(Provider<TalreNiaDataSource> talreNiaDataSourceProvider) {
    this.talreNiaDataSourceProvider = talreNiaDataSourceProvider;
  }

  @Override
  public ExperienceRepositoryImp get() {
    return newInstance(talreNiaDataSourceProvider.get());
  }

  public static ExperienceRepositoryImp_Factory create(
      Provider<TalreNiaDataSource> talreNiaDataSourceProvider) {
    return new ExperienceRepositoryImp_Factory(talreNiaDataSourceProvider);
  }

  public static ExperienceRepositoryImp newInstance(TalreNiaDataSource talreNiaDataSource) {
    return new ExperienceRepositoryImp(talreNiaDataSource);
  }
}
