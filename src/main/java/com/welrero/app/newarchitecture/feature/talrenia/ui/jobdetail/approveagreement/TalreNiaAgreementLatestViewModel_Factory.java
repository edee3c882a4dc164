/*
 * Dagger factory that creates TalreNiaAgreementLatestViewModel from two providers, one for
 * JobUseCase and one for AgreementUseCase, either on each get() or through newInstance with
 * ready-made objects.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail.approveagreement;

import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.job.JobUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement.AgreementUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalreNiaAgreementLatestViewModel_Factory implements Factory {
  private final Provider jobUseCaseProvider;

  private final Provider agreementUseCaseProvider;

  public TalreNiaAgreementLatestViewModel_Factory(Provider jobUseCaseProvider,
      Provider agreementUseCaseProvider) {
    this.jobUseCaseProvider = jobUseCaseProvider;
    this.agreementUseCaseProvider = agreementUseCaseProvider;
  }

  @Override
  public TalreNiaAgreementLatestViewModel get() {
    // Both providers are queried on each call, the job use case first, and their results are cast;
    // a wrong type from either raises ClassCastException before the view model is built.
    return newInstance((JobUseCase) jobUseCaseProvider.get(), (AgreementUseCase) agreementUseCaseProvider.get());
  }

  /**
   * Only stores the providers; nothing is fetched until get runs.
   */
  public static TalreNiaAgreementLatestViewModel_Factory create(
      Provider jobUseCaseProvider, Provider agreementUseCaseProvider) {
    return new TalreNiaAgreementLatestViewModel_Factory(jobUseCaseProvider, agreementUseCaseProvider);
  }

  public static TalreNiaAgreementLatestViewModel newInstance(JobUseCase jobUseCase,
      AgreementUseCase agreementUseCase) {
    return new TalreNiaAgreementLatestViewModel(jobUseCase, agreementUseCase);
  }
}
