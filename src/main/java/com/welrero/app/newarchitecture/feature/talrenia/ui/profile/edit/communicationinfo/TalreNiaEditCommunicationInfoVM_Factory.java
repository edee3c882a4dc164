/*
 * Builds the communication-info edit view model for Dagger. The factory holds two use-case
 * providers, and each get call pulls one instance from each and hands both to newInstance, which
 * calls the constructor. create wraps the providers in a factory, and newInstance lets a caller
 * that already holds both use cases build the model without providers.
 */
package com.welrero.app.newarchitecture.feature.talrenia.ui.profile.edit.communicationinfo;

import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.CommunicationInfoEditUseCase;
import com.welrero.app.newarchitecture.feature.talrenia.domain.usecase.profile.ProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalreNiaEditCommunicationInfoVM_Factory implements Factory<TalreNiaEditCommunicationInfoVM> {
  private final Provider<CommunicationInfoEditUseCase> communicationInfoEditUseCaseProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  public TalreNiaEditCommunicationInfoVM_Factory(
      Provider<CommunicationInfoEditUseCase> communicationInfoEditUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider) {
    this.communicationInfoEditUseCaseProvider = communicationInfoEditUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
  }

  @Override
  public TalreNiaEditCommunicationInfoVM get() {
    // Providers are resolved in constructor order, edit use case first and profile use case
    // second. The factory caches nothing, so whether two view models share a use case depends only
    // on how each provider's binding is scoped.
    return newInstance(communicationInfoEditUseCaseProvider.get(), profileUseCaseProvider.get());
  }

  public static TalreNiaEditCommunicationInfoVM_Factory create(
      Provider<CommunicationInfoEditUseCase> communicationInfoEditUseCaseProvider,
      Provider<ProfileUseCase> profileUseCaseProvider) {
    return new TalreNiaEditCommunicationInfoVM_Factory(communicationInfoEditUseCaseProvider, profileUseCaseProvider);
  }

  /**
   * The argument order must match the view model constructor, since both parameters are passed
   * through unchanged.
   */
  public static TalreNiaEditCommunicationInfoVM newInstance(CommunicationInfoEditUseCase communicationInfoEditUseCase,
      ProfileUseCase profileUseCase) {
    return new TalreNiaEditCommunicationInfoVM(communicationInfoEditUseCase, profileUseCase);
  }
}
