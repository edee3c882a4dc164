package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.detail;

import androidx.lifecycle.SavedStateHandle;

import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.drawnjob.DrawnJobUseCase;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.job.JobUseCase;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.jobfavorite.JobFavoriteUseCase;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.jobreport.JobReportUseCase;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile.ProfileUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.phone.PhoneUseCase;

import dl.d_2;

import wn.a_2;

/**
 * Builds NAVTalreNiaServeDetailViewModel from seven providers; get() asks each provider again on
 * every call, so sharing depends on each provider.
 */
public final class NAVTalreNiaServeDetailViewModel_Factory implements d_2 {
  private final a_2 jobUseCaseProvider;

  private final a_2 jobReportUseCaseProvider;

  private final a_2 drawnJobUseCaseProvider;

  private final a_2 phoneUseCaseProvider;

  private final a_2 profileUseCaseProvider;

  private final a_2 favoriteUseCaseProvider;

  private final a_2 savedStateHandleProvider;

  /**
   * All seven parameters share type a_2, so swapping two still compiles but makes a cast in get()
   * throw ClassCastException.
   */
  public NAVTalreNiaServeDetailViewModel_Factory(a_2 jobUseCaseProvider,
      a_2 jobReportUseCaseProvider,
      a_2 drawnJobUseCaseProvider,
      a_2 phoneUseCaseProvider,
      a_2 profileUseCaseProvider,
      a_2 favoriteUseCaseProvider,
      a_2 savedStateHandleProvider) {
    this.jobUseCaseProvider = jobUseCaseProvider;
    this.jobReportUseCaseProvider = jobReportUseCaseProvider;
    this.drawnJobUseCaseProvider = drawnJobUseCaseProvider;
    this.phoneUseCaseProvider = phoneUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NAVTalreNiaServeDetailViewModel get() {
    return newInstance((JobUseCase) jobUseCaseProvider.get(), (JobReportUseCase) jobReportUseCaseProvider.get(), (DrawnJobUseCase) drawnJobUseCaseProvider.get(), (PhoneUseCase) phoneUseCaseProvider.get(), (ProfileUseCase) profileUseCaseProvider.get(), (JobFavoriteUseCase) favoriteUseCaseProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static NAVTalreNiaServeDetailViewModel_Factory create(
      a_2 jobUseCaseProvider,
      a_2 jobReportUseCaseProvider,
      a_2 drawnJobUseCaseProvider,
      a_2 phoneUseCaseProvider,
      a_2 profileUseCaseProvider,
      a_2 favoriteUseCaseProvider,
      a_2 savedStateHandleProvider) {
    return new NAVTalreNiaServeDetailViewModel_Factory(jobUseCaseProvider, jobReportUseCaseProvider, drawnJobUseCaseProvider, phoneUseCaseProvider, profileUseCaseProvider, favoriteUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from already resolved dependencies without going through any provider.
   */
  public static NAVTalreNiaServeDetailViewModel newInstance(JobUseCase jobUseCase,
      JobReportUseCase jobReportUseCase, DrawnJobUseCase drawnJobUseCase,
      PhoneUseCase phoneUseCase, ProfileUseCase profileUseCase, JobFavoriteUseCase favoriteUseCase,
      SavedStateHandle savedStateHandle) {
    return new NAVTalreNiaServeDetailViewModel(jobUseCase, jobReportUseCase, drawnJobUseCase, phoneUseCase, profileUseCase, favoriteUseCase, savedStateHandle);
  }
}
