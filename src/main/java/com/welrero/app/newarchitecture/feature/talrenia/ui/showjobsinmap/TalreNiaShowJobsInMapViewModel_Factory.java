/*
 * Creates TalreNiaShowJobsInMapViewModel for the Dagger graph from four use-case providers. get()
 * resolves every provider and passes the results to newInstance. create() builds the factory
 * itself from the same four providers.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.showjobsinmap;

import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.job.JobUseCase;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.jobfavorite.JobFavoriteUseCase;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile.ProfileUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.phone.PhoneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TalreNiaShowJobsInMapViewModel from four providers, one for each constructor argument.
 */
public final class TalreNiaShowJobsInMapViewModel_Factory implements Factory<TalreNiaShowJobsInMapViewModel> {
  private final Provider<JobUseCase> jobUseCaseProvider;

  private final Provider<PhoneUseCase> phoneUseCaseProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  /**
   * Holds the JobFavoriteUseCase supply, which newInstance receives as its last argument.
   */
  private final Provider<JobFavoriteUseCase> favoriteUseCaseProvider;

  public TalreNiaShowJobsInMapViewModel_Factory(Provider<JobUseCase> jobUseCaseProvider,
      Provider<PhoneUseCase> phoneUseCaseProvider, Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<JobFavoriteUseCase> favoriteUseCaseProvider) {
    this.jobUseCaseProvider = jobUseCaseProvider;
    this.phoneUseCaseProvider = phoneUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
  }

  @Override
  public TalreNiaShowJobsInMapViewModel get() {
    // The arguments must keep the constructor order of job, phone, profile and then favorite use
    // case. Each get() asks every provider again, so sharing between view models depends on how
    // each binding is scoped.
    return newInstance(jobUseCaseProvider.get(), phoneUseCaseProvider.get(), profileUseCaseProvider.get(), favoriteUseCaseProvider.get());
  }

  public static TalreNiaShowJobsInMapViewModel_Factory create(
      Provider<JobUseCase> jobUseCaseProvider, Provider<PhoneUseCase> phoneUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<JobFavoriteUseCase> favoriteUseCaseProvider) {
    // Passes the providers through unchanged, in the same order as the constructor parameters.
    return new TalreNiaShowJobsInMapViewModel_Factory(jobUseCaseProvider, phoneUseCaseProvider, profileUseCaseProvider, favoriteUseCaseProvider);
  }

  public static TalreNiaShowJobsInMapViewModel newInstance(JobUseCase jobUseCase,
      PhoneUseCase phoneUseCase, ProfileUseCase profileUseCase, JobFavoriteUseCase favoriteUseCase) {
    // Static, so callers can build a view model from ready use cases without creating a factory.
    return new TalreNiaShowJobsInMapViewModel(jobUseCase, phoneUseCase, profileUseCase, favoriteUseCase);
  }
}
