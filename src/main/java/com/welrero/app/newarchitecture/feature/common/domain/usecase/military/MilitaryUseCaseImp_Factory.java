/*
 * Lets Dagger build MilitaryUseCaseImp objects from a stored Provider of MilitaryRepository. get()
 * fetches a repository and passes it to newInstance, which constructs the use case.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.military;

import com.welrero.app.newarchitecture.feature.common.data.repository.military.MilitaryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MilitaryUseCaseImp_Factory implements Factory<MilitaryUseCaseImp> {
  private final Provider<MilitaryRepository> militaryRepositoryProvider;

  public MilitaryUseCaseImp_Factory(Provider<MilitaryRepository> militaryRepositoryProvider) {
    this.militaryRepositoryProvider = militaryRepositoryProvider;
  }

  @Override
  public MilitaryUseCaseImp get() {
    // Each call asks the provider for a repository and always constructs a new MilitaryUseCaseImp,
    // so no use case is reused between calls.
    return newInstance(militaryRepositoryProvider.get());
  }

  public static MilitaryUseCaseImp_Factory create(
      Provider<MilitaryRepository> militaryRepositoryProvider) {
    return new MilitaryUseCaseImp_Factory(militaryRepositoryProvider);
  }

  public static MilitaryUseCaseImp newInstance(MilitaryRepository repository) {
    return new MilitaryUseCaseImp(repository);
  }
}
