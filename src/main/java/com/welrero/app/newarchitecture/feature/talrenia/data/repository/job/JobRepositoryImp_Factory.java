/*
 * Supplies JobRepositoryImp to Dagger from one TalreNiaDataSource provider. get() resolves the
 * provider and hands the result to newInstance, which calls the constructor directly.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.repository.job;

import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobRepositoryImp_Factory implements Factory<JobRepositoryImp> {
  private final Provider<TalreNiaDataSource> talreNiaDataSourceProvider;

  public JobRepositoryImp_Factory(Provider<TalreNiaDataSource> talreNiaDataSourceProvider) {
    this.talreNiaDataSourceProvider = talreNiaDataSourceProvider;
  }

  @Override
  public JobRepositoryImp get() {
    return newInstance(talreNiaDataSourceProvider.get());
  }

  public static JobRepositoryImp_Factory create(
      Provider<TalreNiaDataSource> talreNiaDataSourceProvider) {
    return new JobRepositoryImp_Factory(talreNiaDataSourceProvider);
  }

  /**
   * Can be called with a data source already in hand, without any Provider. Each call creates a
   * new JobRepositoryImp.
   */
  public static JobRepositoryImp newInstance(TalreNiaDataSource talreNiaDataSource) {
    return new JobRepositoryImp(talreNiaDataSource);
  }
}
