/*
 * Creates TalreNiaInterviewsViewModel from a data source provider and a phone use-case provider.
 * create stores the providers, and each get() reads both of them and passes the values to
 * newInstance, which calls the constructor.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.interviews.main;

import com.welrero.app.newarchitecture.feature.talrenia.data.remote.TalreNiaDataSource;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.phone.PhoneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalreNiaInterviewsViewModel_Factory implements Factory<TalreNiaInterviewsViewModel> {
  private final Provider<TalreNiaDataSource> talreNiaDataSourceProvider;

  private final Provider<PhoneUseCase> phoneUseCaseProvider;

  public TalreNiaInterviewsViewModel_Factory(
      Provider<TalreNiaDataSource> talreNiaDataSourceProvider,
      Provider<PhoneUseCase> phoneUseCaseProvider) {
    this.talreNiaDataSourceProvider = talreNiaDataSourceProvider;
    this.phoneUseCaseProvider = phoneUseCaseProvider;
  }

  @Override
  public TalreNiaInterviewsViewModel get() {
    // Builds a new ViewModel on every call, reading the data source before the phone use case,
    // which is the constructor order.
    return newInstance(talreNiaDataSourceProvider.get(), phoneUseCaseProvider.get());
  }

  /**
   * Only wraps the two providers; neither is read until get() runs.
   */
  public static TalreNiaInterviewsViewModel_Factory create(
      Provider<TalreNiaDataSource> talreNiaDataSourceProvider,
      Provider<PhoneUseCase> phoneUseCaseProvider) {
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
