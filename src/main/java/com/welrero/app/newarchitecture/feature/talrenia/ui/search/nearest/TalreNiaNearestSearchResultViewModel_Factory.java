/*
 * Produces TalreNiaNearestSearchResultViewModel instances from providers of TalreNiaDataSource,
 * JobMapper and JobFavoriteUseCase. The constructor and create only keep the three providers, so
 * none is resolved at setup. get resolves them on each call and passes the results to newInstance,
 * which calls the view model constructor. All three methods take their arguments in the same
 * order: data source, mapper, favorite use case.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.search.nearest;

import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource;
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.JobMapper;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.jobfavorite.JobFavoriteUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TalreNiaNearestSearchResultViewModel_Factory implements Factory<TalreNiaNearestSearchResultViewModel> {
  private final Provider<TalreNiaDataSource> talreNiaDataSourceProvider;

  private final Provider<JobMapper> jobMapperProvider;

  private final Provider<JobFavoriteUseCase> jobFavoriteUseCaseProvider;

  public TalreNiaNearestSearchResultViewModel_Factory(
      Provider<TalreNiaDataSource> talreNiaDataSourceProvider,
      Provider<JobMapper> jobMapperProvider,
      Provider<JobFavoriteUseCase> jobFavoriteUseCaseProvider) {
    this.talreNiaDataSourceProvider = talreNiaDataSourceProvider;
    this.jobMapperProvider = jobMapperProvider;
    this.jobFavoriteUseCaseProvider = jobFavoriteUseCaseProvider;
  }

  @Override
  public TalreNiaNearestSearchResultViewModel get() {
    // Resolves the three providers left to right on every call; an exception from any of them
    // propagates before newInstance, so no view model is returned.
    return newInstance(talreNiaDataSourceProvider.get(), jobMapperProvider.get(), jobFavoriteUseCaseProvider.get());
  }

  public static TalreNiaNearestSearchResultViewModel_Factory create(
      Provider<TalreNiaDataSource> talreNiaDataSourceProvider,
      Provider<JobMapper> jobMapperProvider,
      Provider<JobFavoriteUseCase> jobFavoriteUseCaseProvider) {
    return new TalreNiaNearestSearchResultViewModel_Factory(talreNiaDataSourceProvider, jobMapperProvider, jobFavoriteUseCaseProvider);
  }

  // Direct construction path for callers that already hold the three dependencies; get ends here
  // after resolving its providers.
  public static TalreNiaNearestSearchResultViewModel newInstance(
      TalreNiaDataSource talreNiaDataSource, JobMapper jobMapper,
      JobFavoriteUseCase jobFavoriteUseCase) {
    return new TalreNiaNearestSearchResultViewModel(talreNiaDataSource, jobMapper, jobFavoriteUseCase);
  }
}
