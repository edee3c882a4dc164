/*
 * Dagger factory for NAVTalreNiaServeDetailViewModel. create() stores seven providers, and get()
 * reads and casts each one before handing them to newInstance(), which calls the ViewModel
 * constructor. newInstance() can also be called directly with ready-made dependencies, with no
 * providers involved.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.detail;

import androidx.lifecycle.SavedStateHandle;

import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.drawnjob.DrawnJobUseCase;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.job.JobUseCase;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.jobfavorite.JobFavoriteUseCase;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.jobreport.JobReportUseCase;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile.ProfileUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.phone.PhoneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds NAVTalreNiaServeDetailViewModel from seven providers; get() asks each provider again on
 * every call, so sharing depends on each provider.
 */
public final class NAVTalreNiaServeDetailViewModel_Factory implements Factory {
  /**
   * Raw Provider fields carry no element type, so only the casts in get() check each value's type.
   */
  private final Provider jobUseCaseProvider;

  private final Provider jobReportUseCaseProvider;

  private final Provider drawnJobUseCaseProvider;

  private final Provider phoneUseCaseProvider;

  private final Provider profileUseCaseProvider;

  private final Provider favoriteUseCaseProvider;

  /**
   * Supplies the SavedStateHandle, which is passed last to the ViewModel constructor.
   */
  private final Provider savedStateHandleProvider;

  /**
   * All seven parameters share type Provider, so swapping two still compiles but makes a cast in get()
   * throw ClassCastException.
   */
  public NAVTalreNiaServeDetailViewModel_Factory(Provider jobUseCaseProvider,
      Provider jobReportUseCaseProvider,
      Provider drawnJobUseCaseProvider,
      Provider phoneUseCaseProvider,
      Provider profileUseCaseProvider,
      Provider favoriteUseCaseProvider,
      Provider savedStateHandleProvider) {
    // The providers are only stored here; none of them is called until get().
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
    // Arguments are evaluated left to right, from JobUseCase to SavedStateHandle. If a provider or
    // cast fails, the later providers are not called and no ViewModel is built.
    return newInstance((JobUseCase) jobUseCaseProvider.get(), (JobReportUseCase) jobReportUseCaseProvider.get(), (DrawnJobUseCase) drawnJobUseCaseProvider.get(), (PhoneUseCase) phoneUseCaseProvider.get(), (ProfileUseCase) profileUseCaseProvider.get(), (JobFavoriteUseCase) favoriteUseCaseProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  /**
   * Only forwards to the constructor, keeping the same parameter order.
   */
  public static NAVTalreNiaServeDetailViewModel_Factory create(
      Provider jobUseCaseProvider,
      Provider jobReportUseCaseProvider,
      Provider drawnJobUseCaseProvider,
      Provider phoneUseCaseProvider,
      Provider profileUseCaseProvider,
      Provider favoriteUseCaseProvider,
      Provider savedStateHandleProvider) {
    return new NAVTalreNiaServeDetailViewModel_Factory(jobUseCaseProvider, jobReportUseCaseProvider, drawnJobUseCaseProvider, phoneUseCaseProvider, profileUseCaseProvider, favoriteUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Maps each parameter one-to-one onto the ViewModel constructor, with no null checks here.
   */
  public static NAVTalreNiaServeDetailViewModel newInstance(JobUseCase jobUseCase,
      JobReportUseCase jobReportUseCase, DrawnJobUseCase drawnJobUseCase,
      PhoneUseCase phoneUseCase, ProfileUseCase profileUseCase, JobFavoriteUseCase favoriteUseCase,
      SavedStateHandle savedStateHandle) {
    return new NAVTalreNiaServeDetailViewModel(jobUseCase, jobReportUseCase, drawnJobUseCase, phoneUseCase, profileUseCase, favoriteUseCase, savedStateHandle);
  }
}
