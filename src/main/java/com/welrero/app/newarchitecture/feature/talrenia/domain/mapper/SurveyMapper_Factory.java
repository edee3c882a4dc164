/*
 * Supplies SurveyMapper: callers get the one factory from create(), whose holder class is
 * initialized only on first use, and then call get() for a new mapper.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.mapper;

import dagger.internal.Factory;

public final class SurveyMapper_Factory implements Factory<SurveyMapper> {
  @Override
  public SurveyMapper get() {
    return newInstance();
  }

  public static SurveyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SurveyMapper newInstance() {
    return new SurveyMapper();
  }

  private static final class InstanceHolder {
    private static final SurveyMapper_Factory INSTANCE = new SurveyMapper_Factory();
  }
}
