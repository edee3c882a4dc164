/*
 * Builds CertificateInfoEditUseCaseImp for Dagger from a CertificateRepository Provider held by
 * the factory; get() resolves the provider and passes the repository to newInstance(), which calls
 * the constructor.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase;

import com.welrero.app.newarchitecture.feature.talrenia.data.repository.certificate.CertificateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CertificateInfoEditUseCaseImp_Factory implements Factory<CertificateInfoEditUseCaseImp> {
  private final Provider<CertificateRepository> certificateRepositoryProvider;

  public CertificateInfoEditUseCaseImp_Factory(
      Provider<CertificateRepository> certificateRepositoryProvider) {
    this.certificateRepositoryProvider = certificateRepositoryProvider;
  }

  @Override
  public CertificateInfoEditUseCaseImp get() {
    // The provider is asked on every get(), so whether the repository is shared depends on how it
    // is bound.
    return newInstance(certificateRepositoryProvider.get());
  }

  public static CertificateInfoEditUseCaseImp_Factory create(
      Provider<CertificateRepository> certificateRepositoryProvider) {
    return new CertificateInfoEditUseCaseImp_Factory(certificateRepositoryProvider);
  }

  /**
   * Static entry that skips providers, usable when a repository is already at hand.
   */
  public static CertificateInfoEditUseCaseImp newInstance(
      CertificateRepository certificateRepository) {
    return new CertificateInfoEditUseCaseImp(certificateRepository);
  }
}
