/*
 * Builds ServeJobRepositoryImp objects. create wraps a TalreNiaDataSource provider in a factory,
 * and each get() call takes a data source from that provider and passes it to newInstance, which
 * calls the constructor directly. Nothing is cached here, so every get() returns a new repository.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.repository.serve;

import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger uses this factory to build ServeJobRepositoryImp from a TalreNiaDataSource provider.
 */
public final class ServeJobRepositoryImp_Factory implements Factory<ServeJobRepositoryImp> {
  private final Provider<TalreNiaDataSource> talreNiaDataSourceProvider;

  public ServeJobRepositoryImp_Factory(
      Provider<TalreNiaDataSource> talreNiaDataSourceProvider) {
    this.talreNiaDataSourceProvider = talreNiaDataSourceProvider;
  }

  @Override
  public ServeJobRepositoryImp get() {
    // The provider is asked again on each call, so whether repositories share one data source
    // depends on how that provider is bound.
    return newInstance(talreNiaDataSourceProvider.get());
  }

  public static ServeJobRepositoryImp_Factory create(
      Provider<TalreNiaDataSource> talreNiaDataSourceProvider) {
    return new ServeJobRepositoryImp_Factory(talreNiaDataSourceProvider);
  }

  public static ServeJobRepositoryImp newInstance(TalreNiaDataSource talreNiaDataSource) {
    return new ServeJobRepositoryImp(talreNiaDataSource);
  }
}
