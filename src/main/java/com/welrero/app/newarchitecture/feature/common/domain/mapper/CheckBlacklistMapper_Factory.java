/*
 * Creates a new CheckBlacklistMapper on every get or newInstance call. create returns one shared
 * factory, which is built lazily the first time the nested holder class is initialised.
 */
package com.welrero.app.newarchitecture.feature.common.domain.mapper;

import dagger.internal.Factory;

public final class CheckBlacklistMapper_Factory implements Factory<CheckBlacklistMapper> {
  @Override
  public CheckBlacklistMapper get() {
    return newInstance();
  }

  public static CheckBlacklistMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckBlacklistMapper newInstance() {
    return new CheckBlacklistMapper();
  }

  private static final class InstanceHolder {
    private static final CheckBlacklistMapper_Factory INSTANCE = new CheckBlacklistMapper_Factory();
  }
}
