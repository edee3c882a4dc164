/*
 * Dagger factory for TalreNiaEditCertificateInfoNewViewModel that pairs a certificate-info edit
 * use case with a blacklist check use case, each taken from its own provider.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.certificateinfo;

import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.CertificateInfoEditUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.blacklist.CheckBlacklistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalreNiaEditCertificateInfoNewViewModel_Factory implements Factory {
  private final Provider certificateInfoEditUseCaseProvider;

  private final Provider checkBlacklistUseCaseProvider;

  public TalreNiaEditCertificateInfoNewViewModel_Factory(
      Provider certificateInfoEditUseCaseProvider,
      Provider checkBlacklistUseCaseProvider) {
    this.certificateInfoEditUseCaseProvider = certificateInfoEditUseCaseProvider;
    this.checkBlacklistUseCaseProvider = checkBlacklistUseCaseProvider;
  }

  @Override
  public TalreNiaEditCertificateInfoNewViewModel get() {
    // Argument order matters: the certificate edit use case goes first and the blacklist check
    // second, matching the view model constructor. Providers are asked anew on each call, so
    // whether instances are reused depends on the providers' own scoping.
    return newInstance((CertificateInfoEditUseCase) certificateInfoEditUseCaseProvider.get(), (CheckBlacklistUseCase) checkBlacklistUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the providers without calling them.
   */
  public static TalreNiaEditCertificateInfoNewViewModel_Factory create(
      Provider certificateInfoEditUseCaseProvider,
      Provider checkBlacklistUseCaseProvider) {
    return new TalreNiaEditCertificateInfoNewViewModel_Factory(certificateInfoEditUseCaseProvider, checkBlacklistUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold both use cases.
   */
  public static TalreNiaEditCertificateInfoNewViewModel newInstance(
      CertificateInfoEditUseCase certificateInfoEditUseCase,
      CheckBlacklistUseCase checkBlacklistUseCase) {
    return new TalreNiaEditCertificateInfoNewViewModel(certificateInfoEditUseCase, checkBlacklistUseCase);
  }
}
