/*
 * Creates CommunicationInfoEditUseCaseImp for Dagger; the factory keeps a ProfileMapper Provider,
 * and on each get() it fetches a mapper from it and passes it through newInstance() to the use
 * case constructor.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase;

import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.ProfileMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunicationInfoEditUseCaseImp_Factory implements Factory<CommunicationInfoEditUseCaseImp> {
  private final Provider<ProfileMapper> profileMapperProvider;

  public CommunicationInfoEditUseCaseImp_Factory(Provider<ProfileMapper> profileMapperProvider) {
    this.profileMapperProvider = profileMapperProvider;
  }

  @Override
  public CommunicationInfoEditUseCaseImp get() {
    return newInstance(profileMapperProvider.get());
  }

  /**
   * Unlike the mapper factories, create() returns a new factory per call, because each one wraps
   * its own provider.
   */
  public static CommunicationInfoEditUseCaseImp_Factory create(
      Provider<ProfileMapper> profileMapperProvider) {
    return new CommunicationInfoEditUseCaseImp_Factory(profileMapperProvider);
  }

  public static CommunicationInfoEditUseCaseImp newInstance(ProfileMapper profileMapper) {
    return new CommunicationInfoEditUseCaseImp(profileMapper);
  }
}
