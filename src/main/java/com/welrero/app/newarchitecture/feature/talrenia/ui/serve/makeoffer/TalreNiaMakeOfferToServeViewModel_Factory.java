package com.welrero.app.newarchitecture.feature.talrenia.ui.serve.makeoffer;

import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.serve.ServeJobUseCase;
import com.welrero.app.newarchitecture.feature.common.data.remote.CommonService;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.blacklist.CheckBlacklistUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.phone.PhoneUseCase;

import dl.d_2;

import wn.a_2;

/**
 * Builds the make-offer view model from four providers. Each call to get() reads all four again.
 */
public final class TalreNiaMakeOfferToServeViewModel_Factory implements d_2 {
  private final a_2 serveJobUseCaseProvider;

  private final a_2 checkBlackListUseCaseProvider;

  private final a_2 phoneUseCaseProvider;

  private final a_2 commonServiceProvider;

  public TalreNiaMakeOfferToServeViewModel_Factory(
      a_2 serveJobUseCaseProvider,
      a_2 checkBlackListUseCaseProvider,
      a_2 phoneUseCaseProvider,
      a_2 commonServiceProvider) {
    this.serveJobUseCaseProvider = serveJobUseCaseProvider;
    this.checkBlackListUseCaseProvider = checkBlackListUseCaseProvider;
    this.phoneUseCaseProvider = phoneUseCaseProvider;
    this.commonServiceProvider = commonServiceProvider;
  }

  @Override
  public TalreNiaMakeOfferToServeViewModel get() {
    // Argument order must match the view model constructor. The casts are unchecked, so a provider
    // bound to the wrong type fails here with a ClassCastException.
    return newInstance((ServeJobUseCase) serveJobUseCaseProvider.get(), (CheckBlacklistUseCase) checkBlackListUseCaseProvider.get(), (PhoneUseCase) phoneUseCaseProvider.get(), (CommonService) commonServiceProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is resolved until get() runs.
   */
  public static TalreNiaMakeOfferToServeViewModel_Factory create(
      a_2 serveJobUseCaseProvider,
      a_2 checkBlackListUseCaseProvider,
      a_2 phoneUseCaseProvider,
      a_2 commonServiceProvider) {
    return new TalreNiaMakeOfferToServeViewModel_Factory(serveJobUseCaseProvider, checkBlackListUseCaseProvider, phoneUseCaseProvider, commonServiceProvider);
  }

  /**
   * Builds the view model directly. Null arguments are not checked here and go straight to the
   * constructor.
   */
  public static TalreNiaMakeOfferToServeViewModel newInstance(
      ServeJobUseCase serveJobUseCase, CheckBlacklistUseCase checkBlackListUseCase,
      PhoneUseCase phoneUseCase, CommonService commonService) {
    return new TalreNiaMakeOfferToServeViewModel(serveJobUseCase, checkBlackListUseCase, phoneUseCase, commonService);
  }
}
