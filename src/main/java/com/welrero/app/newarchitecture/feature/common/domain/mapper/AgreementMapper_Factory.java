/*
 * Produces AgreementMapper objects. get and newInstance construct a new one per call, while create
 * hands out the single factory kept in InstanceHolder, which is made when that holder is first
 * used.
 */
package com.welrero.app.newarchitecture.feature.common.domain.mapper;

import dagger.internal.Factory;

public final class AgreementMapper_Factory implements Factory<AgreementMapper> {
  @Override
  public AgreementMapper get() {
    return newInstance();
  }

  public static AgreementMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AgreementMapper newInstance() {
    return new AgreementMapper();
  }

  private static final class InstanceHolder {
    private static final AgreementMapper_Factory INSTANCE = new AgreementMapper_Factory();
  }
}
