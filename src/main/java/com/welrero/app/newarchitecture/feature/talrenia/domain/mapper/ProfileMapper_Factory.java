/*
 * Builds ProfileMapper, which CommunicationInfoEditUseCaseImp takes in its constructor; create()
 * hands back one shared factory, and each get() constructs a new mapper.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.mapper;

import dagger.internal.Factory;

public final class ProfileMapper_Factory implements Factory<ProfileMapper> {
  @Override
  public ProfileMapper get() {
    return newInstance();
  }

  public static ProfileMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileMapper newInstance() {
    return new ProfileMapper();
  }

  private static final class InstanceHolder {
    private static final ProfileMapper_Factory INSTANCE = new ProfileMapper_Factory();
  }
}
