/*
 * Provides JobMapper through a stateless factory that all callers share; each get() call
 * constructs a new mapper because nothing is stored between calls.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.mapper;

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

  private static final class InstanceHolder {
    private static final JobMapper_Factory INSTANCE = new JobMapper_Factory();
  }
}
