/*
 * Dagger factory for NAVTalreNiaMakeOfferToServeViewModel. create() stores five providers. get()
 * fetches and casts each one, then passes them to newInstance(), which calls the ViewModel
 * constructor. Calling newInstance() directly builds the ViewModel from supplied objects, without
 * providers.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.withnav.makeoffer;

import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.job.JobUseCase;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.serve.ServeJobUseCase;
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonService;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.blacklist.CheckBlacklistUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.phone.PhoneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds NAVTalreNiaMakeOfferToServeViewModel from five providers, querying each one again on
 * every get().
 */
public final class NAVTalreNiaMakeOfferToServeViewModel_Factory implements Factory {
  /**
   * Raw Provider fields keep no element type, so the casts in get() are the only type check.
   */
  private final Provider serveJobUseCaseProvider;

  private final Provider checkBlackListUseCaseProvider;

  private final Provider phoneUseCaseProvider;

  private final Provider commonServiceProvider;

  private final Provider jobUseCaseProvider;

  /**
   * All five parameters share type Provider, so their order must match create() and newInstance(); a
   * swap shows up only as a ClassCastException in get().
   */
  public NAVTalreNiaMakeOfferToServeViewModel_Factory(
      Provider serveJobUseCaseProvider,
      Provider checkBlackListUseCaseProvider,
      Provider phoneUseCaseProvider, Provider commonServiceProvider,
      Provider jobUseCaseProvider) {
    // The providers are only stored here and are called for the first time in get().
    this.serveJobUseCaseProvider = serveJobUseCaseProvider;
    this.checkBlackListUseCaseProvider = checkBlackListUseCaseProvider;
    this.phoneUseCaseProvider = phoneUseCaseProvider;
    this.commonServiceProvider = commonServiceProvider;
    this.jobUseCaseProvider = jobUseCaseProvider;
  }

  @Override
  public NAVTalreNiaMakeOfferToServeViewModel get() {
    // Providers are read left to right, starting with ServeJobUseCase. If one throws or a cast
    // fails, the remaining providers are not called and no ViewModel is built.
    return newInstance((ServeJobUseCase) serveJobUseCaseProvider.get(), (CheckBlacklistUseCase) checkBlackListUseCaseProvider.get(), (PhoneUseCase) phoneUseCaseProvider.get(), (CommonService) commonServiceProvider.get(), (JobUseCase) jobUseCaseProvider.get());
  }

  /**
   * Only forwards to the constructor, keeping the same parameter order.
   */
  public static NAVTalreNiaMakeOfferToServeViewModel_Factory create(
      Provider serveJobUseCaseProvider,
      Provider checkBlackListUseCaseProvider,
      Provider phoneUseCaseProvider, Provider commonServiceProvider,
      Provider jobUseCaseProvider) {
    return new NAVTalreNiaMakeOfferToServeViewModel_Factory(serveJobUseCaseProvider, checkBlackListUseCaseProvider, phoneUseCaseProvider, commonServiceProvider, jobUseCaseProvider);
  }

  /**
   * Passes each argument straight to the ViewModel constructor, with no null checks here.
   */
  public static NAVTalreNiaMakeOfferToServeViewModel newInstance(
      ServeJobUseCase serveJobUseCase, CheckBlacklistUseCase checkBlackListUseCase,
      PhoneUseCase phoneUseCase, CommonService commonService, JobUseCase jobUseCase) {
    return new NAVTalreNiaMakeOfferToServeViewModel(serveJobUseCase, checkBlackListUseCase, phoneUseCase, commonService, jobUseCase);
  }
}
