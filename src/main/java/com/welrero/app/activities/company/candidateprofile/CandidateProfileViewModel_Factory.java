/*
 * Supplies CandidateProfileViewModel instances to Dagger. get reads a PhoneUseCase from the stored
 * provider and passes it to newInstance, so every call builds a new view model. create wraps a
 * provider in a new factory.
 */
package com.welrero.app.activities.company.candidateprofile;

import com.welrero.app.newarchitecture.feature.common.domain.usecase.phone.PhoneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CandidateProfileViewModel_Factory implements Factory {
  private final Provider phoneUseCaseProvider;

  public CandidateProfileViewModel_Factory(Provider phoneUseCaseProvider) {
    this.phoneUseCaseProvider = phoneUseCaseProvider;
  }

  @Override
  public CandidateProfileViewModel get() {
    // The provider is raw, so its result is cast here, and a provider of another type fails with
    // ClassCastException.
    return newInstance((PhoneUseCase) phoneUseCaseProvider.get());
  }

  public static CandidateProfileViewModel_Factory create(Provider phoneUseCaseProvider) {
    return new CandidateProfileViewModel_Factory(phoneUseCaseProvider);
  }

  public static CandidateProfileViewModel newInstance(PhoneUseCase phoneUseCase) {
    return new CandidateProfileViewModel(phoneUseCase);
  }
}
