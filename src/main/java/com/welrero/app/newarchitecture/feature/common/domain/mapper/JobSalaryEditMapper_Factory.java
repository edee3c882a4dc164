/*
 * Gives out a new JobSalaryEditMapper on each get or newInstance call. create returns one shared
 * factory instance, which is held in a nested class and only initialised when create first touches
 * it.
 */
package com.welrero.app.newarchitecture.feature.common.domain.mapper;

import dagger.internal.Factory;

public final class JobSalaryEditMapper_Factory implements Factory<JobSalaryEditMapper> {
  @Override
  public JobSalaryEditMapper get() {
    return newInstance();
  }

  public static JobSalaryEditMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JobSalaryEditMapper newInstance() {
    return new JobSalaryEditMapper();
  }

  private static final class InstanceHolder {
    private static final JobSalaryEditMapper_Factory INSTANCE = new JobSalaryEditMapper_Factory();
  }
}
