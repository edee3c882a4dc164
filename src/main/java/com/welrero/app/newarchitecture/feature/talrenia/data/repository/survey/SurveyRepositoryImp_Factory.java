/*
 * Builds SurveyRepositoryImp objects for Dagger. get() takes a TalreNiaDataSource from the stored
 * provider and passes it to newInstance, which calls the constructor, so each get() yields a new
 * repository. create wraps a provider in a factory, and newInstance builds the repository straight
 * from a data source.
 */
package com.welrero.app.newarchitecture.feature.talrenia.data.repository.survey;

import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyRepositoryImp_Factory implements Factory<SurveyRepositoryImp> {
  private final Provider<TalreNiaDataSource> talreNiaDataSourceProvider;

  public SurveyRepositoryImp_Factory(Provider<TalreNiaDataSource> talreNiaDataSourceProvider) {
    this.talreNiaDataSourceProvider = talreNiaDataSourceProvider;
  }

  @Override
  public SurveyRepositoryImp get() {
    return newInstance(talreNiaDataSourceProvider.get());
  }

  public static SurveyRepositoryImp_Factory create(
      Provider<TalreNiaDataSource> talreNiaDataSourceProvider) {
    return new SurveyRepositoryImp_Factory(talreNiaDataSourceProvider);
  }

  public static SurveyRepositoryImp newInstance(TalreNiaDataSource talreNiaDataSource) {
    return new SurveyRepositoryImp(talreNiaDataSource);
  }
}
