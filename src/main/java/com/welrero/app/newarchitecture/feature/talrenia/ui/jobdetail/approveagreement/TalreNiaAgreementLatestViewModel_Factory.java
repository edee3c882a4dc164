package com.welrero.app.newarchitecture.feature.talrenia.ui.jobdetail.approveagreement;

import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.job.JobUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.agreement.AgreementUseCase;

import dl.d_2;

import wn.a_2;

public final class TalreNiaAgreementLatestViewModel_Factory implements d_2 {
  private final a_2 jobUseCaseProvider;

  private final a_2 agreementUseCaseProvider;

  public TalreNiaAgreementLatestViewModel_Factory(a_2 jobUseCaseProvider,
      a_2 agreementUseCaseProvider) {
    this.jobUseCaseProvider = jobUseCaseProvider;
    this.agreementUseCaseProvider = agreementUseCaseProvider;
  }

  @Override
  public TalreNiaAgreementLatestViewModel get() {
    // Providers must be passed in constructor order. Swapping them makes these casts fail at run
    // time.
    return newInstance((JobUseCase) jobUseCaseProvider.get(), (AgreementUseCase) agreementUseCaseProvider.get());
  }

  public static TalreNiaAgreementLatestViewModel_Factory create(
      a_2 jobUseCaseProvider, a_2 agreementUseCaseProvider) {
    return new TalreNiaAgreementLatestViewModel_Factory(jobUseCaseProvider, agreementUseCaseProvider);
  }

  public static TalreNiaAgreementLatestViewModel newInstance(JobUseCase jobUseCase,
      AgreementUseCase agreementUseCase) {
    // Static, so the view model can be built from instances without providers. Argument order
    // follows the constructor.
    return new TalreNiaAgreementLatestViewModel(jobUseCase, agreementUseCase);
  }
}
