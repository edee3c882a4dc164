package com.welrero.app.newarchitecture.feature.common.domain.usecase.document;

import com.welrero.app.newarchitecture.feature.common.domain.mapper.DocumentMapper;
import com.welrero.app.newarchitecture.feature.company.data.repository.DocumentRepository;

import dl.d_2;

import wn.a_2;

/**
 * Holds one provider per DocumentUseCaseImp constructor argument: repository first, then mapper.
 */
public final class DocumentUseCaseImp_Factory implements d_2<DocumentUseCaseImp> {
  private final a_2<DocumentRepository> documentRepositoryProvider;

  private final a_2<DocumentMapper> documentMapperProvider;

  public DocumentUseCaseImp_Factory(a_2<DocumentRepository> documentRepositoryProvider,
      a_2<DocumentMapper> documentMapperProvider) {
    this.documentRepositoryProvider = documentRepositoryProvider;
    this.documentMapperProvider = documentMapperProvider;
  }

  @Override
  public DocumentUseCaseImp get() {
    return newInstance(documentRepositoryProvider.get(), documentMapperProvider.get());
  }

  public static DocumentUseCaseImp_Factory create(
      a_2<DocumentRepository> documentRepositoryProvider,
      a_2<DocumentMapper> documentMapperProvider) {
    return new DocumentUseCaseImp_Factory(documentRepositoryProvider, documentMapperProvider);
  }

  /**
   * Argument order mirrors the DocumentUseCaseImp constructor, so keep the two in step.
   */
  public static DocumentUseCaseImp newInstance(DocumentRepository repository,
      DocumentMapper mapper) {
    return new DocumentUseCaseImp(repository, mapper);
  }
}
