package com.welrero.app.newarchitecture.feature.company.domain.usecase.chat;

import com.welrero.app.newarchitecture.feature.company.data.repository.chat.CompanyChatRepository;

import dl.d_2;

import wn.a_2;

/**
 * Supplies CompanyChatUseCaseImp with a CompanyChatRepository. The binding in CompanyModule
 * decides that CompanyChatRepositoryImp is the one that arrives.
 */
public final class CompanyChatUseCaseImp_Factory implements d_2<CompanyChatUseCaseImp> {
  private final a_2<CompanyChatRepository> repositoryProvider;

  public CompanyChatUseCaseImp_Factory(a_2<CompanyChatRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every get() builds a new use case, so instances are not shared between callers.
   */
  @Override
  public CompanyChatUseCaseImp get() {
    return newInstance(repositoryProvider.get());
  }

  public static CompanyChatUseCaseImp_Factory create(
      a_2<CompanyChatRepository> repositoryProvider) {
    return new CompanyChatUseCaseImp_Factory(repositoryProvider);
  }

  public static CompanyChatUseCaseImp newInstance(CompanyChatRepository repository) {
    return new CompanyChatUseCaseImp(repository);
  }
}
