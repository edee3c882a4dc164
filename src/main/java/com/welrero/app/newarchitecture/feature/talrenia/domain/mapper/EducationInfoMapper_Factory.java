/*
 * Supplies EducationInfoMapper, which needs no dependencies, through a lazily built singleton
 * factory whose get() calls newInstance() for a fresh mapper on each request.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.mapper;

import dagger.internal.Factory;

public final class EducationInfoMapper_Factory implements Factory<EducationInfoMapper> {
  @Override
  public EducationInfoMapper get() {
    return newInstance();
  }

  /**
   * Every call returns the same factory object from InstanceHolder.
   */
  public static EducationInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EducationInfoMapper newInstance() {
    return new EducationInfoMapper();
  }

  private static final class InstanceHolder {
    private static final EducationInfoMapper_Factory INSTANCE = new EducationInfoMapper_Factory();
  }
}
