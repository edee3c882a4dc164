/*
 * Builds NAVCompanyEditDocumentFilesViewModel instances for Dagger. The three providers are stored
 * in this order: document use case, profile use case, saved state handle. Each get() call resolves
 * all three again, casts them and passes them to newInstance. create is a static shortcut to the
 * constructor, and newInstance calls the view model constructor directly, so callers that already
 * hold resolved values can skip the providers.
 */
package com.welrero.app.newarchitecture.feature.company.ui.document.edit;

import androidx.lifecycle.SavedStateHandle;

import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile.ProfileUseCase;
import com.welrero.app.newarchitecture.feature.common.domain.usecase.document.DocumentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NAVCompanyEditDocumentFilesViewModel_Factory implements Factory {
  private final Provider documentUseCaseProvider;

  private final Provider profileUseCaseProvider;

  private final Provider savedStateHandleProvider;

  public NAVCompanyEditDocumentFilesViewModel_Factory(
      Provider documentUseCaseProvider,
      Provider profileUseCaseProvider,
      Provider savedStateHandleProvider) {
    this.documentUseCaseProvider = documentUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NAVCompanyEditDocumentFilesViewModel get() {
    // The order here must match newInstance's parameters; a provider that returns the wrong type
    // makes its cast throw ClassCastException.
    return newInstance((DocumentUseCase) documentUseCaseProvider.get(), (ProfileUseCase) profileUseCaseProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static NAVCompanyEditDocumentFilesViewModel_Factory create(
      Provider documentUseCaseProvider,
      Provider profileUseCaseProvider,
      Provider savedStateHandleProvider) {
    return new NAVCompanyEditDocumentFilesViewModel_Factory(documentUseCaseProvider, profileUseCaseProvider, savedStateHandleProvider);
  }

  public static NAVCompanyEditDocumentFilesViewModel newInstance(DocumentUseCase documentUseCase,
      ProfileUseCase profileUseCase, SavedStateHandle savedStateHandle) {
    return new NAVCompanyEditDocumentFilesViewModel(documentUseCase, profileUseCase, savedStateHandle);
  }
}
