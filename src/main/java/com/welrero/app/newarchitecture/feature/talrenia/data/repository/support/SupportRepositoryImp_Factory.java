/*
 * Supplies SupportRepositoryImp objects to Dagger. The factory keeps a TalreNiaDataSource
 * provider, and get() asks it for a data source and hands that to newInstance, which runs the
 * constructor. The static create and newInstance methods build the factory or the repository
 * without going through Dagger's graph.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.repository.support;

import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportRepositoryImp_Factory implements Factory<SupportRepositoryImp> {
  private final Provider<TalreNiaDataSource> talreNiaDataSourceProvider;

  public SupportRepositoryImp_Factory(
      Provider<TalreNiaDataSource> talreNiaDataSourceProvider) {
    this.talreNiaDataSourceProvider = talreNiaDataSourceProvider;
  }

  @Override
  public SupportRepositoryImp get() {
    // Calling get() twice yields two repositories, each built with whatever TalreNiaDataSource
    // the provider returns at that moment.
    return newInstance(talreNiaDataSourceProvider.get());
  }

  public static SupportRepositoryImp_Factory create(
      Provider<TalreNiaDataSource> talreNiaDataSourceProvider) {
    return new SupportRepositoryImp_Factory(talreNiaDataSourceProvider);
  }

  public static SupportRepositoryImp newInstance(TalreNiaDataSource talreNiaDataSource) {
    return new SupportRepositoryImp(talreNiaDataSource);
  }
}
