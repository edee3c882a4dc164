/*
 * Dagger factory for the upload-files view model. create only stores the two providers and calls
 * neither. Each get call asks the document provider and then the profile provider for a value and
 * passes both to newInstance, which calls the view model constructor. Whether the use cases are
 * shared or new on each call depends on how the providers are scoped.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.upload;

import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile.ProfileUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.document.DocumentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NAVCompanyUploadDocumentFilesViewModel_Factory implements Factory {
  private final Provider documentUseCaseProvider;

  private final Provider profileUseCaseProvider;

  public NAVCompanyUploadDocumentFilesViewModel_Factory(
      Provider documentUseCaseProvider,
      Provider profileUseCaseProvider) {
    this.documentUseCaseProvider = documentUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
  }

  @Override
  public NAVCompanyUploadDocumentFilesViewModel get() {
    // The providers are untyped, so each result is cast; a provider that returns the wrong type
    // makes get throw ClassCastException.
    return newInstance((DocumentUseCase) documentUseCaseProvider.get(), (ProfileUseCase) profileUseCaseProvider.get());
  }

  public static NAVCompanyUploadDocumentFilesViewModel_Factory create(
      Provider documentUseCaseProvider,
      Provider profileUseCaseProvider) {
    return new NAVCompanyUploadDocumentFilesViewModel_Factory(documentUseCaseProvider, profileUseCaseProvider);
  }

  public static NAVCompanyUploadDocumentFilesViewModel newInstance(DocumentUseCase documentUseCase,
      ProfileUseCase profileUseCase) {
    return new NAVCompanyUploadDocumentFilesViewModel(documentUseCase, profileUseCase);
  }
}
