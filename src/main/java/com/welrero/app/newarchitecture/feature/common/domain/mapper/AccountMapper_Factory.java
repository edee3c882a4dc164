/*
 * Supplies new AccountMapper objects. create always returns one shared factory from a lazily
 * loaded holder class, while get and newInstance build a fresh mapper on each call.
 */
package com.welrero.app.newarchitecture.feature.common.domain.mapper;

import dagger.internal.Factory;

public final class AccountMapper_Factory implements Factory<AccountMapper> {
  @Override
  public AccountMapper get() {
    return newInstance();
  }

  public static AccountMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountMapper newInstance() {
    return new AccountMapper();
  }

  private static final class InstanceHolder {
    private static final AccountMapper_Factory INSTANCE = new AccountMapper_Factory();
  }
}
