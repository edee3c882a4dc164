/*
 * Builds the detail screen's view model for Dagger. It holds seven providers. Each get() pulls one
 * value from every provider and passes them, in a fixed order, to newInstance, which calls the
 * view model constructor. create is the static way to wire the providers, and newInstance builds a
 * view model directly from values the caller already has. The providers are raw types, so each
 * value is cast to its dependency type inside get().
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.detail;

import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaService;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.drawnjob.DrawnJobUseCase;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.job.JobUseCase;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.jobfavorite.JobFavoriteUseCase;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.jobreport.JobReportUseCase;
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonService;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.phone.PhoneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalreNiaServeDetailViewModel_Factory implements Factory {
  /**
   * Raw Provider; its value is cast to JobUseCase in get() and becomes the first constructor
   * argument.
   */
  private final Provider jobUseCaseProvider;

  private final Provider jobReportUseCaseProvider;

  private final Provider drawnJobUseCaseProvider;

  private final Provider phoneUseCaseProvider;

  private final Provider talreNiaServiceProvider;

  private final Provider commonServiceProvider;

  /**
   * Supplies the JobFavoriteUseCase, passed last to the constructor.
   */
  private final Provider favoriteUseCaseProvider;

  public TalreNiaServeDetailViewModel_Factory(Provider jobUseCaseProvider,
      Provider jobReportUseCaseProvider,
      Provider drawnJobUseCaseProvider,
      Provider phoneUseCaseProvider,
      Provider talreNiaServiceProvider,
      Provider commonServiceProvider,
      Provider favoriteUseCaseProvider) {
    this.jobUseCaseProvider = jobUseCaseProvider;
    this.jobReportUseCaseProvider = jobReportUseCaseProvider;
    this.drawnJobUseCaseProvider = drawnJobUseCaseProvider;
    this.phoneUseCaseProvider = phoneUseCaseProvider;
    this.talreNiaServiceProvider = talreNiaServiceProvider;
    this.commonServiceProvider = commonServiceProvider;
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
  }

  @Override
  public TalreNiaServeDetailViewModel get() {
    // Every call asks each provider again, so whether two view models share a dependency depends
    // on how that provider is scoped. A provider that yields a different type fails here with a
    // ClassCastException, and the cast order must match newInstance's parameter order.
    return newInstance((JobUseCase) jobUseCaseProvider.get(), (JobReportUseCase) jobReportUseCaseProvider.get(), (DrawnJobUseCase) drawnJobUseCaseProvider.get(), (PhoneUseCase) phoneUseCaseProvider.get(), (TalreNiaService) talreNiaServiceProvider.get(), (CommonService) commonServiceProvider.get(), (JobFavoriteUseCase) favoriteUseCaseProvider.get());
  }

  public static TalreNiaServeDetailViewModel_Factory create(Provider jobUseCaseProvider,
      Provider jobReportUseCaseProvider,
      Provider drawnJobUseCaseProvider,
      Provider phoneUseCaseProvider,
      Provider talreNiaServiceProvider,
      Provider commonServiceProvider,
      Provider favoriteUseCaseProvider) {
    // Does the same as the constructor and checks no provider for null.
    return new TalreNiaServeDetailViewModel_Factory(jobUseCaseProvider, jobReportUseCaseProvider, drawnJobUseCaseProvider, phoneUseCaseProvider, talreNiaServiceProvider, commonServiceProvider, favoriteUseCaseProvider);
  }

  public static TalreNiaServeDetailViewModel newInstance(JobUseCase jobUseCase,
      JobReportUseCase jobReportUseCase, DrawnJobUseCase drawnJobUseCase,
      PhoneUseCase phoneUseCase, TalreNiaService talreNiaService,
      com.welrero.app.newarchitecture.feature.common.data.remote.CommonService commonService,
      JobFavoriteUseCase favoriteUseCase) {
    // The argument order follows the view model constructor: job, report, drawn-job and phone use
    // cases, then both services, then the favorite use case.
    return new TalreNiaServeDetailViewModel(jobUseCase, jobReportUseCase, drawnJobUseCase, phoneUseCase, talreNiaService, commonService, favoriteUseCase);
  }
}
