/*
 * Dagger factory that builds AccountUseCaseImp from a repository and a mapper supplied through two
 * providers.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.account;

import com.welrero.app.newarchitecture.feature.common.data.repository.account.AccountRepository;
import com.welrero.app.newarchitecture.feature.common.domain.mapper.AccountMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountUseCaseImp_Factory implements Factory {
  private final Provider accountRepositoryProvider;

  private final Provider accountMapperProvider;

  public AccountUseCaseImp_Factory(Provider accountRepositoryProvider,
      Provider accountMapperProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountMapperProvider = accountMapperProvider;
  }

  /**
   * Pulls a fresh value from each provider on every call and casts it, since the providers are raw
   * types, so each get() yields a new AccountUseCaseImp.
   */
  @Override
  public AccountUseCaseImp get() {
    return newInstance((AccountRepository) accountRepositoryProvider.get(),
        (AccountMapper) accountMapperProvider.get());
  }

  public static AccountUseCaseImp_Factory create(
      Provider accountRepositoryProvider,
      Provider accountMapperProvider) {
    return new AccountUseCaseImp_Factory(accountRepositoryProvider, accountMapperProvider);
  }

  /**
   * Builds the use case directly from ready instances, skipping the providers; get() routes
   * through it.
   */
  public static AccountUseCaseImp newInstance(AccountRepository accountRepository,
      AccountMapper accountMapper) {
    return new AccountUseCaseImp(accountRepository, accountMapper);
  }
}
