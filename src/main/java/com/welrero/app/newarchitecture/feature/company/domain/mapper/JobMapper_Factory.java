/*
 * Factory for JobMapper, which needs no dependencies: a single shared factory instance builds a
 * new JobMapper on each get.
 */
package com.welrero.app.newarchitecture.feature.company.domain.mapper;

import dagger.internal.Factory;

public final class JobMapper_Factory implements Factory<JobMapper> {
  @Override
  public JobMapper get() {
    return newInstance();
  }

  public static JobMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JobMapper newInstance() {
    return new JobMapper();
  }

  /**
   * The holder idiom delays creating the single factory until create first reads it, and class
   * initialisation makes that setup happen once.
   */
  private static final class InstanceHolder {
    private static final JobMapper_Factory INSTANCE = new JobMapper_Factory();
  }
}
