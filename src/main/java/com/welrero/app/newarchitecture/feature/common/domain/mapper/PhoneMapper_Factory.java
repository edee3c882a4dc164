/*
 * Makes a new PhoneMapper on each get or newInstance call. create always returns the one factory
 * stored in InstanceHolder, which is built the first time that holder is used.
 */
package com.welrero.app.newarchitecture.feature.common.domain.mapper;

import dagger.internal.Factory;

public final class PhoneMapper_Factory implements Factory<PhoneMapper> {
  @Override
  public PhoneMapper get() {
    return newInstance();
  }

  public static PhoneMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneMapper newInstance() {
    return new PhoneMapper();
  }

  private static final class InstanceHolder {
    private static final PhoneMapper_Factory INSTANCE = new PhoneMapper_Factory();
  }
}
