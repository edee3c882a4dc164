/*
 * Builds the make-offer view model for Dagger from four providers. get() takes one value from each
 * provider and passes them to newInstance, which calls the constructor. create wires the
 * providers, and newInstance builds the view model directly from ready values.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.makeoffer;

import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.serve.ServeJobUseCase;
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonService;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.blacklist.CheckBlacklistUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.phone.PhoneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalreNiaMakeOfferToServeViewModel_Factory implements Factory {
  /**
   * Raw Provider whose value is cast to ServeJobUseCase and passed first to the constructor.
   */
  private final Provider serveJobUseCaseProvider;

  private final Provider checkBlackListUseCaseProvider;

  private final Provider phoneUseCaseProvider;

  private final Provider commonServiceProvider;

  public TalreNiaMakeOfferToServeViewModel_Factory(
      Provider serveJobUseCaseProvider,
      Provider checkBlackListUseCaseProvider,
      Provider phoneUseCaseProvider,
      Provider commonServiceProvider) {
    this.serveJobUseCaseProvider = serveJobUseCaseProvider;
    this.checkBlackListUseCaseProvider = checkBlackListUseCaseProvider;
    this.phoneUseCaseProvider = phoneUseCaseProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public TalreNiaMakeOfferToServeViewModel get() {
    // Each call reads every provider again, so sharing depends on provider scoping. A mismatched
    // type throws a ClassCastException here, and the order must match newInstance's parameters.
    return newInstance((ServeJobUseCase) serveJobUseCaseProvider.get(), (CheckBlacklistUseCase) checkBlackListUseCaseProvider.get(), (PhoneUseCase) phoneUseCaseProvider.get(), (CommonService) commonServiceProvider.get());
  }

  public static TalreNiaMakeOfferToServeViewModel_Factory create(
      Provider serveJobUseCaseProvider,
      Provider checkBlackListUseCaseProvider,
      Provider phoneUseCaseProvider,
      Provider commonServiceProvider) {
    return new TalreNiaMakeOfferToServeViewModel_Factory(serveJobUseCaseProvider, checkBlackListUseCaseProvider, phoneUseCaseProvider, commonServiceProvider);
  }

  public static TalreNiaMakeOfferToServeViewModel newInstance(
      ServeJobUseCase serveJobUseCase, CheckBlacklistUseCase checkBlackListUseCase,
      PhoneUseCase phoneUseCase, CommonService commonService) {
    // Arguments follow the constructor order: serve-job use case, blacklist check, phone use case,
    // common service.
    return new TalreNiaMakeOfferToServeViewModel(serveJobUseCase, checkBlackListUseCase, phoneUseCase, commonService);
  }
}
