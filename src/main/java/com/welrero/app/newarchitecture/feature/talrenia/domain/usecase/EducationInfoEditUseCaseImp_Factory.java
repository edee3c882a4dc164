/*
 * Assembles EducationInfoEditUseCaseImp for Dagger from two providers, one for EducationRepository
 * and one for EducationInfoMapper, kept as final fields. get() resolves both and forwards them to
 * newInstance(), which calls the constructor, and create() wraps the pair in a new factory.
 */
package com.welrero.app.newarchitecture.feature.talrenia.domain.usecase;

import com.welrero.app.newarchitecture.feature.talrenia.data.repository.education.EducationRepository;
import com.welrero.app.newarchitecture.feature.talrenia.domain.mapper.EducationInfoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EducationInfoEditUseCaseImp_Factory implements Factory<EducationInfoEditUseCaseImp> {
  private final Provider<EducationRepository> educationRepositoryProvider;

  private final Provider<EducationInfoMapper> educationInfoMapperProvider;

  public EducationInfoEditUseCaseImp_Factory(
      Provider<EducationRepository> educationRepositoryProvider,
      Provider<EducationInfoMapper> educationInfoMapperProvider) {
    this.educationRepositoryProvider = educationRepositoryProvider;
    this.educationInfoMapperProvider = educationInfoMapperProvider;
  }

  @Override
  public EducationInfoEditUseCaseImp get() {
    // Repository comes first and mapper second, matching the constructor's parameters; both
    // providers are asked again on each call.
    return newInstance(educationRepositoryProvider.get(), educationInfoMapperProvider.get());
  }

  public static EducationInfoEditUseCaseImp_Factory create(
      Provider<EducationRepository> educationRepositoryProvider,
      Provider<EducationInfoMapper> educationInfoMapperProvider) {
    return new EducationInfoEditUseCaseImp_Factory(educationRepositoryProvider, educationInfoMapperProvider);
  }

  /**
   * Lets callers build the use case directly when both dependencies already exist.
   */
  public static EducationInfoEditUseCaseImp newInstance(
      EducationRepository educationRepository, EducationInfoMapper educationInfoMapper) {
    return new EducationInfoEditUseCaseImp(educationRepository, educationInfoMapper);
  }
}
