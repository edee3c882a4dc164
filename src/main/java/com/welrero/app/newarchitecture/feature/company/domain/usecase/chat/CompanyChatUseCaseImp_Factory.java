/*
 * Implements Dagger's Factory for CompanyChatUseCaseImp, whose only dependency is a
 * CompanyChatRepository taken from an injected Provider.
 */
package com.welrero.app.newarchitecture.feature.company.domain.usecase.chat;

import com.welrero.app.newarchitecture.feature.company.data.repository.chat.CompanyChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyChatUseCaseImp_Factory implements Factory<CompanyChatUseCaseImp> {
  private final Provider<CompanyChatRepository> repositoryProvider;

  public CompanyChatUseCaseImp_Factory(Provider<CompanyChatRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CompanyChatUseCaseImp get() {
    // Each call pulls a repository from the provider and wraps it in a new use case, so whether
    // the repository is shared is up to the provider.
    return newInstance(repositoryProvider.get());
  }

  public static CompanyChatUseCaseImp_Factory create(
      Provider<CompanyChatRepository> repositoryProvider) {
    return new CompanyChatUseCaseImp_Factory(repositoryProvider);
  }

  public static CompanyChatUseCaseImp newInstance(CompanyChatRepository repository) {
    return new CompanyChatUseCaseImp(repository);
  }
}
