/*
 * Builds NAVCompanyOtherDocumentFilesViewModel instances for Dagger from a provider of
 * DocumentUseCase. Each get call asks the provider for a use case and passes it to newInstance.
 * Whether the use case is shared therefore depends on the provider's scope.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.other;

import com.welrero.app.newarchitecture.feature.common.domain.usecase.document.DocumentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NAVCompanyOtherDocumentFilesViewModel_Factory implements Factory {
  private final Provider documentUseCaseProvider;

  public NAVCompanyOtherDocumentFilesViewModel_Factory(
      Provider documentUseCaseProvider) {
    this.documentUseCaseProvider = documentUseCaseProvider;
  }

  @Override
  public NAVCompanyOtherDocumentFilesViewModel get() {
    // The raw Provider makes this cast necessary; a provider that yields another type fails here
    // with ClassCastException.
    return newInstance((DocumentUseCase) documentUseCaseProvider.get());
  }

  public static NAVCompanyOtherDocumentFilesViewModel_Factory create(
      Provider documentUseCaseProvider) {
    return new NAVCompanyOtherDocumentFilesViewModel_Factory(documentUseCaseProvider);
  }

  // Static entry point for callers that already hold a use case and need no factory instance.
  public static NAVCompanyOtherDocumentFilesViewModel newInstance(DocumentUseCase documentUseCase) {
    return new NAVCompanyOtherDocumentFilesViewModel(documentUseCase);
  }
}
