/*
 * Lets Dagger build DocumentUseCaseImp objects from two stored providers: one for a
 * DocumentRepository from the company feature's data package, one for DocumentMapper. get() pulls
 * one value from each and hands both to newInstance, which calls the constructor. create wraps the
 * two providers in a new factory.
 */
package com.welrero.app.newarchitecture.feature.common.domain.usecase.document;

import com.welrero.app.newarchitecture.feature.common.domain.mapper.DocumentMapper;
import com.welrero.app.newarchitecture.feature.company.data.repository.DocumentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentUseCaseImp_Factory implements Factory<DocumentUseCaseImp> {
  private final Provider<DocumentRepository> documentRepositoryProvider;

  private final Provider<DocumentMapper> documentMapperProvider;

  public DocumentUseCaseImp_Factory(Provider<DocumentRepository> documentRepositoryProvider,
      Provider<DocumentMapper> documentMapperProvider) {
    this.documentRepositoryProvider = documentRepositoryProvider;
    this.documentMapperProvider = documentMapperProvider;
  }

  @Override
  public DocumentUseCaseImp get() {
    // The repository is fetched first and the mapper second, matching the order of newInstance's
    // parameters; a new use case is constructed on every call.
    return newInstance(documentRepositoryProvider.get(), documentMapperProvider.get());
  }

  public static DocumentUseCaseImp_Factory create(
      Provider<DocumentRepository> documentRepositoryProvider,
      Provider<DocumentMapper> documentMapperProvider) {
    return new DocumentUseCaseImp_Factory(documentRepositoryProvider, documentMapperProvider);
  }

  public static DocumentUseCaseImp newInstance(DocumentRepository repository,
      DocumentMapper mapper) {
    return new DocumentUseCaseImp(repository, mapper);
  }
}
