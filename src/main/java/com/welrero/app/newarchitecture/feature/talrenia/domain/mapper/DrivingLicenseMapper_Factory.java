/*
 * Gives Dagger one shared factory for DrivingLicenseMapper: create() always returns that same
 * factory, while get() and newInstance() construct a separate mapper each time they are called.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.mapper;

import dagger.internal.Factory;

public final class DrivingLicenseMapper_Factory implements Factory<DrivingLicenseMapper> {
  @Override
  public DrivingLicenseMapper get() {
    return newInstance();
  }

  public static DrivingLicenseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DrivingLicenseMapper newInstance() {
    return new DrivingLicenseMapper();
  }

  /**
   * The holder class puts off building INSTANCE until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final DrivingLicenseMapper_Factory INSTANCE = new DrivingLicenseMapper_Factory();
  }
}
