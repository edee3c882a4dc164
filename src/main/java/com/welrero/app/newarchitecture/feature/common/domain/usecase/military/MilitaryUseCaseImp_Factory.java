package com.welrero.app.newarchitecture.feature.common.domain.usecase.military;

import com.welrero.app.newarchitecture.feature.common.data.repository.military.MilitaryRepository;

import dl.d_2;

import wn.a_2;

/**
 * Builds MilitaryUseCaseImp from the military repository provider alone.
 */
public final class MilitaryUseCaseImp_Factory implements d_2<MilitaryUseCaseImp> {
  private final a_2<MilitaryRepository> militaryRepositoryProvider;

  public MilitaryUseCaseImp_Factory(a_2<MilitaryRepository> militaryRepositoryProvider) {
    this.militaryRepositoryProvider = militaryRepositoryProvider;
  }

  @Override
  public MilitaryUseCaseImp get() {
    return newInstance(militaryRepositoryProvider.get());
  }

  public static MilitaryUseCaseImp_Factory create(
      a_2<MilitaryRepository> militaryRepositoryProvider) {
    return new MilitaryUseCaseImp_Factory(militaryRepositoryProvider);
  }

  public static MilitaryUseCaseImp newInstance(MilitaryRepository repository) {
    return new MilitaryUseCaseImp(repository);
  }
}
