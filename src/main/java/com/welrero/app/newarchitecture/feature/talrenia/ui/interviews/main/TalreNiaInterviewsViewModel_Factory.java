package com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main;

import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.phone.PhoneUseCase;

import dl.d_2;

import wn.a_2;

/**
 * Reads both providers on every get(), never at construction.
 */
public final class TalreNiaInterviewsViewModel_Factory implements d_2<TalreNiaInterviewsViewModel> {
  private final a_2<TalreNiaDataSource> talreNiaDataSourceProvider;

  private final a_2<PhoneUseCase> phoneUseCaseProvider;

  public TalreNiaInterviewsViewModel_Factory(
      a_2<TalreNiaDataSource> talreNiaDataSourceProvider,
      a_2<PhoneUseCase> phoneUseCaseProvider) {
    this.talreNiaDataSourceProvider = talreNiaDataSourceProvider;
    this.phoneUseCaseProvider = phoneUseCaseProvider;
  }

  @Override
  public TalreNiaInterviewsViewModel get() {
    // A new view model per call, with the data source first, then the phone use case.
    return newInstance(talreNiaDataSourceProvider.get(), phoneUseCaseProvider.get());
  }

  public static TalreNiaInterviewsViewModel_Factory create(
      a_2<TalreNiaDataSource> talreNiaDataSourceProvider,
      a_2<PhoneUseCase> phoneUseCaseProvider) {
    return new TalreNiaInterviewsViewModel_Factory(talreNiaDataSourceProvider, phoneUseCaseProvider);
  }

  /**
   * Argument order must match the TalreNiaInterviewsViewModel constructor.
   */
  public static TalreNiaInterviewsViewModel newInstance(TalreNiaDataSource talreNiaDataSource,
      PhoneUseCase phoneUseCase) {
    return new TalreNiaInterviewsViewModel(talreNiaDataSource, phoneUseCase);
  }
}
