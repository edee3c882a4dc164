/*
 * Provides SupportMapper through one lazily created factory; get() and newInstance() both end in a
 * no-argument constructor call, so each call yields a distinct mapper.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.mapper;

import dagger.internal.Factory;

public final class SupportMapper_Factory implements Factory<SupportMapper> {
  @Override
  public SupportMapper get() {
    return newInstance();
  }

  public static SupportMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupportMapper newInstance() {
    return new SupportMapper();
  }

  private static final class InstanceHolder {
    private static final SupportMapper_Factory INSTANCE = new SupportMapper_Factory();
  }
}
